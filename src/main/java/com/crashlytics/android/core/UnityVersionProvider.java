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
        String string = null;
        PackageManager packageManager = this.context.getPackageManager();
        
        // A missing package or any other lookup error is swallowed so the version is simply null.
        try {
            // 128 requests the application's meta-data bundle
            Bundle metaData = packageManager.getApplicationInfo(this.packageName, 128).metaData;
            
            if (metaData != null) {
                string = metaData.getString("io.fabric.unity.crashlytics.version");
            }
        } catch ( Exception ignore ) {
        
        }
        
        return string;
    }
}
