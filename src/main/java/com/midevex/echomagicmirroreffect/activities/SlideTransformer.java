/*
 * Page transformer for the home-screen ViewPager that runs one of many page animations, chosen by
 * the style code fixed at construction. ViewPager calls transformPage for each visible page on
 * every scroll frame. Position 0 is the centered page, -1 one full page to the left and 1 one full
 * page to the right. Each case sets the page's pivot, scale, rotation, translation or alpha from
 * that value, and any translation is added on top of the pager's own offset.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public final class SlideTransformer implements ViewPager.PageTransformer {
    final Home_Main_Activity activity;
    private final int style;

    SlideTransformer(Home_Main_Activity activity, int style) {
        this.activity = activity;
        this.style = style;
    }

    @Override
    public final void transformPage(View view, float position) {
        // Style values are 1-based
        switch (SlideStyleMap.caseIndexes[style - 1]) {
        case 4:
            if (position >= -1F && position <= 1F) {
                Math.max(0.85F, 1.0F - Math.abs(position));
                view.getHeight();
                view.getWidth();
            }
            break;

        // Within one page of center, pages shrink to no less than 85%, fade to no less than half
        // opacity, and are pulled sideways.
        case 13:
            if (position >= -1F && position <= 1F) {
                float height = view.getHeight();
                float width = view.getWidth();
                // Position 0.1 gives scale 0.9. Position 0.5 or further out gives the 0.85 floor.
                float scale = Math.max(0.85F, 1.0F - Math.abs(position));
                float shrink = 1.0F - scale;
                float vertMargin = height * shrink / 2.0F;
                float horzMargin = shrink * width / 2.0F;
                view.setPivotY(0.5F * height);
                view.setPivotX(0.5F * width);
                if (position < 0.0F)
                {
                    // For a 1000x1000 page at -0.5: shrink is 0.15, both margins are 75, and
                    // translationX is 75 - 37.5 = 37.5, moving the left page rightward.
                    view.setTranslationX(horzMargin - vertMargin / 2.0F);
                } else
                {
                    view.setTranslationX(-horzMargin + vertMargin / 2.0F);
                }
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Maps scale 0.85 to 1 onto alpha 0.5 to 1. For example, scale 0.925 gives about
                // 0.75.
                view.setAlpha((scale - 0.85F) / 0.14999998F * 0.5F + 0.5F);
            }
            break;

        case 2:
            Log.e("SLIDE", "sliding");
            if (position < 0.0F && position > -1F) {
                Math.abs(Math.abs(position) - 1.0F);
                Math.max(0.35F, 1.0F - Math.abs(position));
                view.getWidth();
            }
            break;

        case 5:
        {
            // Flip effect: 180 degrees of Y rotation per page about the vertical center line.
            // Position 0.4 gives 72 degrees and stays visible. Position 0.6 gives 108 degrees, so
            // the page faces away and is hidden.
            float angle = 180F * position;
            float alpha;
            if (angle > 90F || angle < -90F)
            {
                alpha = 0.0F;
            } else
            {
                alpha = 1.0F;
            }
            view.setAlpha(alpha);
            view.setPivotX(0.5F * view.getWidth());
            view.setPivotY(0.5F * view.getHeight());
            view.setRotationY(angle);
            break;
        }

        // Cube effect: each page hinges on the edge next to the centered page and turns 90 degrees
        // per page, so a page at -1 pivots on its right edge at -90 degrees.
        case 6:
            if (position < 0.0F)
            {
                view.setPivotX(view.getWidth());
            } else
            {
                view.setPivotX(0.0F);
            }
            view.setPivotY(0.5F * view.getHeight());
            view.setRotationY(90F * position);
            break;

        case 7:
        {
            float height = view.getHeight();
            float width = view.getWidth();
            // Pages to the left keep full size; a page at position 0.5 uses max(0.5, 0.5).
            float scale = Home_Main_Activity.max(position < 0.0F ? 1.0F : Math.abs(1.0F - position), 0.5F);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(0.5F * width);
            view.setPivotY(0.5F * height);
            float translation;
            if (position < 0.0F)
            {
                // A left page at -0.5 on a 1000px width shifts a further -500px, so it leaves
                // twice as fast as the pager moves it.
                translation = width * position;
            } else
            {
                // A right page at 0.2 on 1000px shifts back 50px, cancelling a quarter of its
                // offset so it trails behind.
                translation = -width * position * 0.25F;
            }
            view.setTranslationX(translation);
            break;
        }

        // Depth effect: pages at or left of center keep normal size and place. A right page
        // cancels the pager offset, so it stays put while fading and shrinking.
        case 8:
            if (position <= 0.0F)
            {
                view.setTranslationX(0.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
            } else
            if (position <= 1.0F)
            {
                // Position 0.4 gives scale 0.6 * 0.25 + 0.75 = 0.9, alpha 0.6 and translationX
                // -400 on a 1000px page.
                float scale = (1.0F - Math.abs(position)) * 0.25F + 0.75F;
                view.setAlpha(1.0F - position);
                view.setPivotY(0.5F * view.getHeight());
                view.setTranslationX(view.getWidth() * -position);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            break;

        case 14:
        {
            // Pages grow as they leave center. Position 0.3 gives scale 1.3 and alpha 0.7, and
            // alpha drops to 0 beyond one page.
            float scale = 1.0F + Math.abs(position);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(view.getWidth() * 0.5F);
            view.setPivotY(view.getHeight() * 0.5F);
            float alpha;
            if (position < -1F || position > 1F)
            {
                alpha = 0.0F;
            } else
            {
                alpha = 1.0F - (scale - 1.0F);
            }
            view.setAlpha(alpha);
            if (position == -1F)
            {
                // Only a page at exactly -1 is shifted one more width to the left.
                view.setTranslationX(view.getWidth() * -1);
            }
            break;
        }

        case 15:
        {
            float translation;
            if (position < 0.0F)
            {
                translation = 0.0F;
            } else
            {
                // A right page cancels its whole pager offset and stays pinned in place while the
                // centered page slides away.
                translation = -view.getWidth() * position;
            }
            view.setTranslationX(translation);
            break;
        }

        case 9:
        {
            // 30 degrees per page, with the sign flipped by side: -0.5 gives 15 degrees and 0.5
            // gives -15 degrees. The sideways offset comes from
            // Home_Main_Activity.getOffsetXForRotation using that angle and the page size.
            float angle = (position < 0.0F ? 30F : -30F) * Math.abs(position);
            view.setTranslationX(Home_Main_Activity.getOffsetXForRotation(angle, view.getWidth(), view.getHeight()));
            view.setPivotX(view.getWidth() * 0.5F);
            view.setPivotY(0.0F);
            view.setRotationY(angle);
            break;
        }

        case 10:
        {
            view.setPivotX(0.5F * view.getWidth());
            view.setPivotY(view.getHeight());
            // The constants multiply to 18.75 degrees per page about the bottom center, so
            // position 1 tilts 18.75 degrees.
            view.setRotation(position * -15F * -1.25F);
            break;
        }

        case 11:
            view.setPivotX(0.5F * view.getWidth());
            view.setPivotY(0.0F);
            view.setTranslationX(0.0F);
            // Tilts -15 degrees per page about the top center. Translation is reset to 0 so that
            // no offset from another style lingers.
            view.setRotation(position * -15F);
            break;

        case 12:
        {
            // Each side page shrinks toward its outer edge: left pages toward the left edge, right
            // pages toward the right.
            float pivotX;
            if (position < 0.0F)
            {
                pivotX = 0.0F;
            } else
            {
                pivotX = view.getWidth();
            }
            view.setPivotX(pivotX);
            view.setPivotY(view.getHeight() / 2.0F);
            float scale;
            if (position < 0.0F)
            {
                // Position -0.25 gives scale 0.75, and ±1 reaches 0.
                scale = position + 1.0F;
            } else
            {
                scale = 1.0F - position;
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            break;
        }

        case 1:
            Log.e("SLIDE", "flowing");
            // Turns -100 degrees per page about the Y axis, so position 0.5 gives -50 degrees.
            view.setRotationY(position * -100F);
            break;

        case 3:
            if (position > 0.0F && position < 1.0F)
            {
                Math.abs(position);
                view.getWidth();
            }
            break;
        }
    }
}
