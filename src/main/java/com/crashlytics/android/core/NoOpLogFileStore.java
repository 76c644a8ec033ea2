/*
 * Implements the log store with methods that do nothing: writes are dropped and both getters
 * return null, so callers must handle a missing log.
 */
package com.crashlytics.android.core;

/**
 * Log file implementation which is a NoOp.
 */
final class NoOpLogFileStore
        implements LogFileStore {
    
    private NoOpLogFileStore() {}
    
    /**
     * The byte argument is ignored; it only makes the private constructor reachable inside the
     * package.
     */
    NoOpLogFileStore( byte b ) {
        this();
    }
    
    @Override
    public final void closeLogFile() {}
    
    @Override
    public final void deleteLogFile() {}
    
    @Override
    public final ByteString getLogAsByteString() {
        return null;
    }
    
    @Override
    public final byte[] getLogAsBytes() {
        return null;
    }
    
    @Override
    public final void writeToLog(long timestamp, String msg) {}
    
}
