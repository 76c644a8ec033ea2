package com.crashlytics.android.core;

/**
 * Holds a run of bytes, such as a log's contents.
 */
final class ByteString {
    
    private final byte[] bytes;
    
    ByteString( byte[] bytes ) {
        this.bytes = bytes;
    }
    
    /**
     * Returns the array given to the constructor, not a copy.
     */
    byte[] toByteArray() {
        return bytes;
    }
}
