package com.crashlytics.android.core;

/**
 * Log file which collects log messages.
 */
interface LogFileStore {
    
    /**
     * Appends one timestamped message to the current log.
     */
    void writeToLog(long timestamp, String msg);
    
    /**
     * Returns the log contents; null when nothing is kept.
     */
    ByteString getLogAsByteString();
    
    byte[] getLogAsBytes();
    
    void deleteLogFile();
    
    void closeLogFile();
    
}
