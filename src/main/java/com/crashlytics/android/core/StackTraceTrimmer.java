package com.crashlytics.android.core;

/**
 * Shortens a stack trace; may return the input itself, never null.
 */
interface StackTraceTrimmer {
    
    /**
     * The result may be the input array; copy it before changing it.
     */
    StackTraceElement[] getTrimmedStackTrace( StackTraceElement[] stackTrace );
    
}
