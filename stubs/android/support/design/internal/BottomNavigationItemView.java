// Stand-in for the design library's BottomNavigationItemView (not served by Maven Central): one item of a
// BottomNavigationView, showing its menu item's title; checked items are selected, with a dark label.
package android.support.design.internal;

import android.content.Context;
import android.graphics.Color;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A menu item's title, shown or hidden by the label visibility mode, shifting and checked state. */
public class BottomNavigationItemView extends FrameLayout {
    private final MenuItem itemData;
    private final TextView label;
    private int labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_AUTO;
    private boolean shifting;
    private boolean checked;

    public BottomNavigationItemView(Context context, MenuItem itemData) {
        super(context);
        this.itemData = itemData;
        label = new TextView(context);
        label.setText(itemData.getTitle());
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setChecked(itemData.isChecked());
    }

    public MenuItem getItemData() {
        return itemData;
    }

    public void setShifting(boolean shifting) {
        this.shifting = shifting;
        setChecked(checked);
    }

    public void setLabelVisibilityMode(int mode) {
        labelVisibilityMode = mode;
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        boolean onlyChecked = labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                || labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_AUTO && shifting;
        boolean hidden = labelVisibilityMode == LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED || onlyChecked && !checked;
        label.setVisibility(hidden ? INVISIBLE : VISIBLE);
        // Fixed black and gray, unlike the library, which takes label colors from the bar's
        // itemTextColor.
        label.setTextColor(checked ? Color.BLACK : Color.GRAY);
        setSelected(checked);
        requestLayout();
    }
}
