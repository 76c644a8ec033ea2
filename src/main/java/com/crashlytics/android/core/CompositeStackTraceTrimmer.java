/*
 * Shortens a stack trace to at most maxLength frames by trying a sequence of trimmers and, if none
 * gets it short enough, cutting the last result with a head-and-tail trimmer.
 */
package com.crashlytics.android.core;

final class CompositeStackTraceTrimmer
        implements StackTraceTrimmer {
    
    private final HeadTailStackTraceTrimmer finalTrimmer;
    private final int maxLength;
    private final StackTraceTrimmer[] trimmers;
    
    public CompositeStackTraceTrimmer( int maxLength, StackTraceTrimmer... trimmers ) {
        this.maxLength = maxLength;
        this.trimmers = trimmers;
        finalTrimmer = new HeadTailStackTraceTrimmer(maxLength);
    }
    
    @Override
    public final StackTraceElement[] getTrimmedStackTrace( StackTraceElement[] stackTraceElementsIn ) {
        StackTraceElement[] trimmed;

        if ( stackTraceElementsIn.length <= maxLength ) {
            trimmed = stackTraceElementsIn;
        } else {
            StackTraceElement[] tempStackTraceElements = stackTraceElementsIn;
            int i;

            // Each trimmer is tried on the original trace until one result is short enough
            for ( i = 0; i < trimmers.length; ++i ) {
                StackTraceTrimmer trimmer = trimmers[i];
                
                // The length is checked before each call, so the loop stops after the first
                // trimmer whose output fits; with maxLength 10 and outputs of 15 then 8 frames,
                // the 8-frame result is kept and later trimmers never run.
                if ( tempStackTraceElements.length <= maxLength ) {
                    break;
                }

                tempStackTraceElements = trimmer.getTrimmedStackTrace(stackTraceElementsIn);
            }

            // When every trimmer leaves too many frames, or the array is empty, the last result or
            // the original trace is cut to exactly maxLength frames.
            if (  tempStackTraceElements.length > maxLength ) {
                trimmed = finalTrimmer.getTrimmedStackTrace(tempStackTraceElements);
            } else {
                trimmed = tempStackTraceElements;
            }
        }
        
        return trimmed;
    }
}
