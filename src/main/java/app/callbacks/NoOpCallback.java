package app.callbacks;

/**
 * A default no-op implementation of {@link ResultCallback} which simply discards incoming events.
 */
public final class NoOpCallback implements ResultCallback {
  /**
   * Package-private so callers use the shared ResultCallback.NO_OP instance.
   */
  NoOpCallback() {}

  @Override
  public final void failure(Exception exception) {}

  @Override
  public final void success(Object data) {}
}
