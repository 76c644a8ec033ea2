// Stand-in for the support library's FragmentManager (not served by Maven Central): holds the fragments of a
// FragmentActivity (Glide 3.7 adds its SupportRequestManagerFragment here).
package android.support.v4.app;

import java.util.ArrayList;

/** The fragments added to one FragmentActivity. */
public class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            // A null tag throws here; the library returns null.
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Attaches fragment and, if the activity has started, starts it. */
    void add(Fragment fragment) {
        fragments.add(fragment);
        fragment.activity = activity;
        fragment.onAttach(activity);
        if (activity.started) {
            fragment.onStart();
        }
    }
}
