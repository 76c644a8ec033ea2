/*
 * Drives the home screen's automatic slideshow. Each run moves the ViewPager one page in the
 * current direction using the auto-scroll transformer and reverses direction at either end. It
 * then re-posts itself on the activity's handler after autoScrollDelay, so it keeps cycling until
 * it is removed from that handler.
 */
package com.midevex.echomagicmirroreffect.activities;

/**
 * Ping-pongs the pager between first and last slide.
 */
final class AutoSlideRunnable implements Runnable {
    final Home_Main_Activity activity;

    AutoSlideRunnable(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Scroll forward to the last page, then back to the first, and repeat
        if (!activity.slidingBackward) {
            // With 4 slider images, forward runs set pagerId to 1, 2, 3, and the direction flips
            // at 3 (length - 1).
            activity.pagerId = 1 + activity.pagerId;
            activity.viewPager.setPageTransformer(true, new SlideTransformer(activity, ToolType.AUTO_SCROLL));
            activity.viewPager.setCurrentItem(activity.pagerId, true);
            if (activity.pagerId >= -1 + activity.sliderImages.length) {
                activity.slidingBackward = true;
            }
        } else {
            activity.pagerId = -1 + activity.pagerId;
            activity.viewPager.setPageTransformer(true, new SlideTransformer(activity, ToolType.AUTO_SCROLL));
            activity.viewPager.setCurrentItem(activity.pagerId, true);
            if (activity.pagerId == 0) {
                activity.slidingBackward = false;
            }
        }
        // Re-posted on every run whatever the direction, so stopping needs removeCallbacks on the
        // handler.
        activity.handler.postDelayed(activity.autoScrollRunnable, activity.autoScrollDelay);
    }
}
