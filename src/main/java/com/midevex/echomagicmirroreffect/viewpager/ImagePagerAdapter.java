/*
 * Creates one ImageView per position on demand, adds it to the pager and returns the view itself
 * as the page key. destroyItem removes that same view, so a page is rebuilt from its drawable id
 * each time it comes back into range.
 */
package com.midevex.echomagicmirroreffect.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-size ImageView page per drawable id; the width argument is not needed.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] imageIds;

    public ImagePagerAdapter(Context context, int[] imageIds, int width) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works only because instantiateItem returns the view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP keeps the aspect ratio, fills the page and cuts off whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
