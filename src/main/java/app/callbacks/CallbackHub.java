package app.callbacks;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the application and the lifecycle callbacks registered on it.
 */
final class CallbackHub {
  /**
   * Every wrapper registered on the application, kept for bulk unregistering.
   */
  final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<>();
  final Application application;

  CallbackHub(Application application) {
    this.application = application;
  }
}
