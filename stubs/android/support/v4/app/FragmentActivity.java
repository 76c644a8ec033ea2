// Stand-in for the support library's FragmentActivity (not served by Maven Central): an Activity with a support
// FragmentManager whose fragments follow its start, stop, low memory and destroy (what Glide 3.7's with(activity) uses).
package android.support.v4.app;

import android.app.Activity;

/** An Activity that passes its lifecycle on to its fragments. */
public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    boolean started;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /**
     * Fragments get no create, resume or pause calls here, unlike the library.
     */
    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onLowMemory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : fragmentManager.fragments) {
            fragment.onDestroy();
            fragment.onDetach();
        }
    }
}
