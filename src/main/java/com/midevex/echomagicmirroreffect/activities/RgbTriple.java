/*
 * Holds mutable red, green and blue ints together with a BitmapProcessor reference. No range is
 * enforced on the three values.
 */
package com.midevex.echomagicmirroreffect.activities;

public final class RgbTriple {
    final BitmapProcessor owner;
    public int r;
    public int g;
    public int b;
    
    public RgbTriple(BitmapProcessor owner, int r, int g, int b) {
        this.owner = owner;
        
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
