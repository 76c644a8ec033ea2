// Stand-in for the support library's FragmentTransaction (not served by Maven Central): adds fragments to a
// FragmentManager; a commit takes effect at once.
package android.support.v4.app;

import java.util.ArrayList;

/** Fragments to add, added on commit. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Fragment> added = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        fragment.tag = tag;
        added.add(fragment);
        return this;
    }

    /** Adds the fragments; -1, as nothing goes on a back stack. */
    public int commitAllowingStateLoss() {
        // Applied now; the library queues commits for later.
        for (Fragment fragment : added) {
            manager.add(fragment);
        }
        return -1;
    }
}
