// Stand-in for the support library's Fragment (not served by Maven Central): the type Glide 3.7 links; its
// SupportRequestManagerFragment is a headless fragment that follows its FragmentActivity's start, stop and destroy.
package android.support.v4.app;

import android.app.Activity;

/** A headless part of a FragmentActivity that gets the activity's lifecycle calls once added. */
public class Fragment {
    FragmentActivity activity;
    String tag;

    public final FragmentActivity getActivity() {
        return activity;
    }

    /** Always null: fragments here are added to activities only. */
    public final Fragment getParentFragment() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
