/*
 * Describes a Java crash report as a group of files with an identifier and the fixed JAVA report
 * type, starting its headers from a copy of the default report headers.
 */
package com.crashlytics.android.core;

import app.callbacks.Controller;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class JavaCrashReport
        implements Report {
    
    private final Map<String, String> customHeaders;
    private final String identifier;
    private final File[] files;
    
    public JavaCrashReport( String identifier, File[] files ) {
        this.files = files;
        // Copying gives this report a map separate from the shared defaults, and callers only see
        // it read-only through getCustomHeaders.
        customHeaders = new HashMap<>(ReportHeaders.DEFAULT_HEADERS);
        this.identifier = identifier;
    }
    
    @Override
    public final Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap( customHeaders );
    }
    
    @Override
    public final File getFile() {
        // The first file is treated as the primary one; an empty array makes this and getFileName
        // throw ArrayIndexOutOfBoundsException.
        return files[0];
    }
    
    @Override
    public final String getFileName() {
        return files[0].getName();
    }
    
    @Override
    public final File[] getFiles() {
        return files;
    }
    
    @Override
    public final String getIdentifier() {
        return identifier;
    }
    
    @Override
    public final ReportType getType() {
        return ReportType.JAVA;
    }
    
    @Override
    public final void remove() {
        // Each file is logged with its path before being deleted.
        for ( File file : files ) {
            Controller.getLogger().d("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
            file.delete();
        }
    }
}
