// Stand-in for the design library's BottomNavigationMenuView (not served by Maven Central): the row of item views in a
// BottomNavigationView; in shifting mode (more than three items) the checked item is twice as wide as the others.
package android.support.design.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** The items of a bottom navigation bar side by side. */
public class BottomNavigationMenuView extends LinearLayout {
    private boolean mShiftingMode = true;

    public BottomNavigationMenuView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            ((LayoutParams) item.getLayoutParams()).weight = mShiftingMode && getChildCount() > 3 && item.isSelected() ? 2 : 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
