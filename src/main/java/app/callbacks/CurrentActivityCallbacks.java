package app.callbacks;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity listener that keeps the current activity of a {@link Controller} up to date.
 */
final class CurrentActivityCallbacks extends ActivityListener {
  final Controller owner;

  /**
   * Events not overridden here, such as pause, stop and destroy, leave the current activity
   * unchanged.
   */
  CurrentActivityCallbacks(Controller controller) {
    this.owner = controller;
  }

  /**
   * Created, started and resumed all update it, so the activity most recently moved forward wins.
   */
  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    owner.setCurrentActivity(activity);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    owner.setCurrentActivity(activity);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    owner.setCurrentActivity(activity);
  }
}
