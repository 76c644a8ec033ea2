/*
 * Reads a version string stored under a fixed key in the given package's application metadata,
 * returning null when it cannot be found.
 */
package com.crashlytics.android.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

final class UnityVersionProvider
        implements UnityVersionSource {
    
    private final Context context;
    private final String packageName;
    
    public UnityVersionProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
    
    @Override
    public final String getUnityVersion() {
        String unityVersion = null;
        PackageManager packageManager = this.context.getPackageManager();
        
        try {
            Bundle metaData = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA).metaData;
            
            // Applications without meta-data entries give a null bundle, which leaves the result
            // null.
            if (metaData != null) {
                unityVersion = metaData.getString("io.fabric.unity.crashlytics.version");
            }
        } catch ( Exception ignore ) {
        
        }
        
        return unityVersion;
    }
}
