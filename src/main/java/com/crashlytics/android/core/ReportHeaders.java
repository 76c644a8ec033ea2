package com.crashlytics.android.core;

import java.util.Collections;
import java.util.Map;

/**
 * Headers every report starts with.
 */
final class ReportHeaders {
    
    /**
     * Empty and unmodifiable; any put throws UnsupportedOperationException.
     */
    static final Map<String, String> DEFAULT_HEADERS = Collections.emptyMap();
    
}
