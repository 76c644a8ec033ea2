package com.crashlytics.android.core;

/**
 * Kind of a crash report.
 */
enum ReportType {
    /**
     * Sole constant, so values() has length one.
     */
    JAVA
}
