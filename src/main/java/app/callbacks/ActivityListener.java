/*
 * Base for receivers of activity lifecycle events. A subclass overrides only the events it cares
 * about, and every other event falls through to an empty body.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives activity lifecycle events; every method does nothing unless overridden.
 */
public abstract class ActivityListener {
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  public void onActivityStarted(Activity activity) {}

  public void onActivityResumed(Activity activity) {}

  public void onActivityPaused(Activity activity) {}

  public void onActivityStopped(Activity activity) {}

  /**
   * Receives the Bundle the activity is saving its state into, so an override can add entries of
   * its own.
   */
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  public void onActivityDestroyed(Activity activity) {}
}
