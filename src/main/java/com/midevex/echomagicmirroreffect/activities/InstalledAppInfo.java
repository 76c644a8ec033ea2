/*
 * Mutable holder for one app's display name, icon and package name, filled through setters and
 * read back through getters. Each field is null until its setter is called. The Share_Activity
 * reference is stored but never read here.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.graphics.drawable.Drawable;

public final class InstalledAppInfo {
    String appName;
    final Share_Activity activity;
    Drawable icon;
    String packName;
    
    public InstalledAppInfo(Share_Activity activity) {
        this.activity = activity;
    }
    
    public final String getAppName() {
        return appName;
    }
    
    public final Drawable getIcon() {
        return icon;
    }
    
    public final String getPackName() {
        return packName;
    }
    
    public final void setAppName(String s) {
        appName = s;
    }
    
    public final void setIcon(Drawable drawable) {
        icon = drawable;
    }
    
    public final void setPackName(String s) {
        packName = s;
    }
}
