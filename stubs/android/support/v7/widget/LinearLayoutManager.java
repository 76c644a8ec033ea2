// Stand-in for the support library's LinearLayoutManager (not served by Maven Central): items in one line.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

/** Lays a RecyclerView's items in one row (HORIZONTAL) or column (VERTICAL), from the far end if reversed. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Unknown orientations mean horizontal; the library throws.
        super(1, orientation == VERTICAL, reverseLayout);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
