// Stand-in for the design library's BottomNavigationView (not served by Maven Central): a bar with one item view per item
// of the menu named by the layout's app:menu; a tap on an item reports it to the OnNavigationItemSelectedListener.
package android.support.design.widget;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/** Child 0 is a BottomNavigationMenuView with a BottomNavigationItemView per menu item. */
public class BottomNavigationView extends FrameLayout {
    private final Menu menu;
    private final BottomNavigationMenuView menuView;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No five-item limit, unlike the library's menu, which throws on a sixth item.
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        menuView = new BottomNavigationMenuView(context);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < menu.size(); i++) {
            BottomNavigationItemView item = new BottomNavigationItemView(context, menu.getItem(i));
            // app:labelVisibilityMode in the layout is never read here, unlike the library.
            item.setShifting(menu.size() > 3);
            item.setOnClickListener(this::select);
            menuView.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Reports the tapped item; if the listener returns true (or there is none) it becomes the only checked item. */
    private void select(View view) {
        MenuItem item = ((BottomNavigationItemView) view).getItemData();
        if (listener == null || listener.onNavigationItemSelected(item)) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setChecked(menu.getItem(i) == item);
            }
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setChecked(itemView.getItemData().isChecked());
        }
    }

    /** Told of each tapped item; true makes it the checked one. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
