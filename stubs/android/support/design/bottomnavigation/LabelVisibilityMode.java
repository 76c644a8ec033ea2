// Stand-in for the design library's LabelVisibilityMode (not served by Maven Central): when a bottom navigation item
// shows its label.
package android.support.design.bottomnavigation;

/** Label modes: AUTO (only while checked if shifting, else always), SELECTED (only while checked), LABELED, UNLABELED. */
public @interface LabelVisibilityMode {
    int LABEL_VISIBILITY_AUTO = -1;
    int LABEL_VISIBILITY_SELECTED = 0;
    int LABEL_VISIBILITY_LABELED = 1;
    int LABEL_VISIBILITY_UNLABELED = 2;
}
