/*
 * Cuts a stack trace longer than maxLength down to exactly maxLength frames by keeping frames from
 * its start and its end.
 */
package com.crashlytics.android.core;

final class HeadTailStackTraceTrimmer
        implements StackTraceTrimmer {
    
    private final int maxLength;
    
    public HeadTailStackTraceTrimmer( int maxLength ) {
        this.maxLength = maxLength;
    }
    
    @Override
    public final StackTraceElement[] getTrimmedStackTrace( StackTraceElement[] elements ) {
        StackTraceElement[] trimmedElements;
        int tailCount;
        int headCount;
        
        // Traces that already fit are returned as the same array, not a copy.
        if ( elements.length <= maxLength ) {
            trimmedElements = elements;
        } else {
            // Keep the first and the last frames, dropping the middle
            tailCount = maxLength / 2;
            headCount = maxLength - tailCount;
            trimmedElements = new StackTraceElement[maxLength];
            System.arraycopy(elements, 0, trimmedElements, 0, headCount);
            System.arraycopy(elements, elements.length - tailCount, trimmedElements, headCount, tailCount);
        }
        
        return trimmedElements;
    }
}
