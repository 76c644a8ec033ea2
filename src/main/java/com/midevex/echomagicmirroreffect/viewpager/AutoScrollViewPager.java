package com.midevex.echomagicmirroreffect.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The home screen's slider; AutoSlideRunnable does the scrolling.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Only the XML-inflation constructor exists.
     */
    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
