// Stand-in for the support library's RecyclerView (not served by Maven Central): creates and binds a view for every item
// of its adapter, lays them out in the lines or spans of its layout manager and hands touches to its
// OnItemTouchListeners. No recycling, no scrolling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Shows all items of its adapter; a layout pass after setAdapter or notifyDataSetChanged makes them anew. */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private OnItemTouchListener activeListener;
    private Adapter adapter;
    private LayoutManager layout;
    private boolean stale;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A size hint; every layout pass measures anew here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        // A null adapter throws here; the library accepts null.
        adapter.view = this;
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    void dataChanged() {
        stale = true;
        requestLayout();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The topmost item view (with its translation) that contains x, y in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of an item view, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        // Before the layout that follows notifyDataSetChanged this still gives old positions; the
        // library gives NO_POSITION then.
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /** Makes a holder for each item (with this view as parent), binds it and adds its view. */
    private void populate() {
        stale = false;
        removeAllViewsInLayout();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type is always 0 here; the library passes getItemViewType of the position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            LayoutParams params = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, params == null ? generateDefaultLayoutParams()
                    : checkLayoutParams(params) ? params : generateLayoutParams(params), true);
        }
    }

    /** Spans share the cross axis (width when vertical); the main axis is unbounded. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        if (stale) {
            populate();
        }
        boolean vertical = layout.vertical;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int span = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / layout.spans,
                MeasureSpec.getMode(crossSpec));
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(vertical ? span : unbounded, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(vertical ? unbounded : span, lp.topMargin + lp.bottomMargin, lp.height));
            cross = Math.max(cross, vertical ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int crossSize = resolveSize(cross * layout.spans + crossPadding, crossSpec);
        int mainSize = resolveSize(place(false) + mainPadding, vertical ? heightSpec : widthSpec);
        setMeasuredDimension(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            place(true);
        }
    }

    /**
     * Puts each item at the end of the span that ends first (from the far end if reversed) and returns the
     * longest span's length; lays the items out if asked.
     */
    private int place(boolean layoutChildren) {
        boolean vertical = layout.vertical;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int[] ends = new int[layout.spans];
        int longest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int s = 0;
            for (int j = 1; j < ends.length; j++) {
                if (ends[j] < ends[s]) {
                    s = j;
                }
            }
            int start = ends[s];
            ends[s] += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            longest = Math.max(longest, ends[s]);
            if (layoutChildren) {
                int main = layout.reverse ? (vertical ? height : width) - ends[s] : start;
                int cross = s * (vertical ? width : height) / layout.spans;
                int x = getPaddingLeft() + lp.leftMargin + (vertical ? cross : main);
                int y = getPaddingTop() + lp.topMargin + (vertical ? main : cross);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
        return longest;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return layout.generateDefaultLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Offers the event to the touch listeners; the first that takes it gets the rest of the gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
            activeListener = null;
        }
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    /** Events after the down go to the listener that took the gesture, else are offered to all listeners. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeListener != null && action != MotionEvent.ACTION_DOWN) {
            activeListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
            return true;
        }
        activeListener = null;
        if (action != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener listener : touchListeners) {
                if (listener.onInterceptTouchEvent(this, e)) {
                    activeListener = listener;
                    return true;
                }
            }
        }
        return layout != null;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /** Makes (onCreateViewHolder) and fills (onBindViewHolder) the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Makes the RecyclerView create and bind all items again on its next layout. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.dataChanged();
            }
        }
    }

    /** An item view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // A null itemView is kept here; the library throws.
            this.itemView = itemView;
        }
    }

    /** Sees the RecyclerView's touches before its items do. */
    public interface OnItemTouchListener {
        /** True takes the rest of the gesture. */
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** Where items go: spans (rows when horizontal, columns when vertical) filled along the orientation. */
    public abstract static class LayoutManager {
        final int spans;
        final boolean vertical;
        final boolean reverse;

        LayoutManager(int spans, boolean vertical, boolean reverse) {
            this.spans = spans;
            this.vertical = vertical;
            this.reverse = reverse;
        }

        /** Layout params for item views that have none. */
        public abstract LayoutParams generateDefaultLayoutParams();
    }
}
