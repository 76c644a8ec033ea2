// Stand-in for the support library's PagerAdapter (not served by Maven Central): supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/** Makes and removes the pages of a ViewPager; subclasses override instantiateItem and destroyItem. */
public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    /** Whether view is the page of the key that instantiateItem returned. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Adds the page of position to container; returns its key. */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /** Removes the page of position from container. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /** Makes the pager drop pages past the new count and add missing ones. */
    public void notifyDataSetChanged() {
        // Tells only the pager; the library also notifies observers.
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
