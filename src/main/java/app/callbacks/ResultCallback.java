package app.callbacks;

/**
 * Used to pass runtime results from a {@link Task} back to a {@link
 * Controller}.
 */
public interface ResultCallback {
  /**
   * A {@link ResultCallback} implementation that discards all incoming events.
   */
  public static final ResultCallback NO_OP = new NoOpCallback();

  /**
   * Implementations receive each task's outcome; the controller is notified through these.
   */
  void failure(Exception exception);
  void success(Object data);
}
