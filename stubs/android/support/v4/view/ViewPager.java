// Stand-in for the support library's ViewPager (not served by Maven Central): shows its adapter's current page filling its
// bounds, keeps the pages beside it ready, moves on setCurrentItem (animated if smooth) and applies its PageTransformer to
// the pages as they move. No swiping; pages are drawn in the order they were added.
package android.support.v4.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/** Pages side by side, each as large as the pager, scrolled so that the current one shows. */
public class ViewPager extends ViewGroup {
    private final SparseArray<Object> items = new SparseArray<>();
    private PagerAdapter adapter;
    private PageTransformer transformer;
    private ValueAnimator scroller;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes the old adapter's pages and shows the new adapter from its first page. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.pager = null;
            for (int i = 0; i < items.size(); i++) {
                this.adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            items.clear();
        }
        this.adapter = adapter;
        // A null adapter throws here; the support library accepts null and empties the pager.
        adapter.pager = this;
        current = 0;
        scrollTo(0, 0);
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to item, animated once the pager has been laid out. */
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Moves to item (clamped to the pages there are); smoothScroll animates the move once laid out. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        // A null adapter throws here; the support library ignores the call.
        current = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
        if (scroller != null) {
            scroller.cancel();
        }
        if (smoothScroll && isLaidOut()) {
            scroller = ValueAnimator.ofInt(getScrollX(), current * getWidth());
            scroller.addUpdateListener(animator -> scrollTo((Integer) animator.getAnimatedValue(), 0));
            scroller.start();
        } else {
            scrollTo(current * getWidth(), 0);
        }
    }

    /** transformer gets every page on each move; the drawing-order flag is not used here. */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Kept pages are never remade; the library asks getItemPosition, which may drop them.
     */
    void dataSetChanged() {
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
    }

    /** Keeps the pages from current - 1 to current + 1 and destroys the others. */
    private void populate() {
        int count = adapter.getCount();
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position >= count || Math.abs(position - current) > 1) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (items.indexOfKey(position) < 0) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    /** Page n lies at n page widths from the left. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            for (int j = 0; j < items.size(); j++) {
                if (adapter.isViewFromObject(page, items.valueAt(j))) {
                    page.layout(items.keyAt(j) * width, 0, (items.keyAt(j) + 1) * width, b - t);
                }
            }
        }
        if (scroller == null || !scroller.isStarted()) {
            scrollTo(current * width, 0);
        }
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    /** A page's position is its offset from the shown place in page widths: 0 shown, -1 one page to the left. */
    private void transformPages() {
        if (transformer == null || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - getScrollX()) / (float) getWidth());
        }
    }

    /** Changes a page's look for its position while the pager moves. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
