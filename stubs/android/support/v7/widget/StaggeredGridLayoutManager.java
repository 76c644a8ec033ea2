// Stand-in for the support library's StaggeredGridLayoutManager (not served by Maven Central): items in spans, each item
// going to the span that ends first.
package android.support.v7.widget;

import android.view.ViewGroup;

/** Lays a RecyclerView's items in spanCount rows (HORIZONTAL) or columns (VERTICAL). */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // Unknown orientations mean horizontal; the library throws.
        super(spanCount, orientation == VERTICAL, false);
    }

    /** Items without layout params fill their span. */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
