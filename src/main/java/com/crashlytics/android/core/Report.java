/*
 * Contract for a crash report kept on disk: identifier, type, main file and file set, extra upload
 * headers, and a remove operation.
 */
package com.crashlytics.android.core;

import java.io.File;
import java.util.Map;

/**
 * A crash report stored in files.
 */
interface Report {
    
    Map<String, String> getCustomHeaders();
    
    File getFile();
    
    String getFileName();
    
    File[] getFiles();
    
    String getIdentifier();
    
    ReportType getType();
    
    void remove();
    
}
