/*
 * Plain holder for one app listing: a name, an app URL and an image URL. Each field is null until
 * its setter runs. AppAdapter reads only the name and the image URL.
 */
package com.midevex.echomagicmirroreffect.c;

public final class AppInfo {
    private String appName;
    private String appUrl;
    private String imgUrl;

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppUrl() {
        return this.appUrl;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
