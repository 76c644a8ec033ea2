/*
 * Adapts an ActivityListener to the platform's Application.ActivityLifecycleCallbacks so it can be
 * registered on an Application. Each of the seven lifecycle callbacks passes its arguments
 * unchanged to the listener method of the same name. CallbackRegistrar creates one per
 * registration and keeps that instance so it can later be unregistered.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards activity lifecycle events to an {@link ActivityListener}.
 */
final class ForwardingCallbacks implements Application.ActivityLifecycleCallbacks {
  final CallbackHub hub;
  final ActivityListener listener;

  ForwardingCallbacks(CallbackHub hub, ActivityListener listener) {
    this.hub = hub;
    this.listener = listener;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // savedInstanceState is null for a fresh start and is passed on as is.
    listener.onActivityCreated(activity, savedInstanceState);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    listener.onActivityDestroyed(activity);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    listener.onActivityPaused(activity);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    listener.onActivityResumed(activity);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    listener.onActivitySaveInstanceState(activity, bundle);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    listener.onActivityStarted(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    listener.onActivityStopped(activity);
  }
}
