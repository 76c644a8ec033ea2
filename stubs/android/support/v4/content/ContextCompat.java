// Stand-in for the support library's ContextCompat (not served by Maven Central): permission check and drawable lookup through the Context.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Context helpers. */
public class ContextCompat {

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
