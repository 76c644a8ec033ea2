package com.crashlytics.android.core;

/**
 * Supplies the Unity version; null when unknown.
 */
interface UnityVersionSource {
    
    /**
     * Callers must handle null, which means the version is unknown.
     */
    String getUnityVersion();
    
}
