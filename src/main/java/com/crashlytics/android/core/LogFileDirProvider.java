/*
 * Supplies the directory in which log files are kept, through a single getter.
 */
package com.crashlytics.android.core;

import java.io.File;

public interface LogFileDirProvider {
    
    File getLogFileDir();
    
}
