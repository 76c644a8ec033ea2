// Stand-in for the support library's Toolbar (not served by Maven Central): the framework Toolbar.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A framework Toolbar, inflated from layouts. */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
