/*
 * Attaches activity lifecycle listeners to the application behind a context. Each listener is
 * wrapped in a ForwardingCallbacks, registered on the Application and recorded in a CallbackHub,
 * so resetCallbacks can later unregister each wrapper added here. Below API level 14 no hub is
 * created, so registration returns false and reset does nothing.
 */
package app.callbacks;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Manages lifecycle listener registrations.
 */
public final class CallbackRegistrar {
  private final Application application;
  private CallbackHub callbackHub;

  public CallbackRegistrar(Context context) {
    // The cast needs the application context to be an Application, or it throws
    // ClassCastException.
    application = (Application) context.getApplicationContext();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      callbackHub = new CallbackHub(application);
    }
  }

  /**
   * Registers a listener for activity lifecycle events.
   */
  public final boolean registerCallbacks(ActivityListener listener) {
    // A false result tells the caller the listener was not attached.
    if (callbackHub != null && callbackHub.application != null) {
      ForwardingCallbacks callbacks = new ForwardingCallbacks(callbackHub, listener);
      callbackHub.application.registerActivityLifecycleCallbacks(callbacks);
      callbackHub.callbacks.add(callbacks);
      return true;
    }
    return false;
  }

  /**
   * Unregisters all lifecycle callbacks registered through this registrar.
   */
  public final void resetCallbacks() {
    if (callbackHub != null) {
      for (Application.ActivityLifecycleCallbacks callbacks : callbackHub.callbacks) {
        callbackHub.application.unregisterActivityLifecycleCallbacks(callbacks);
      }
    }
  }
}
