/*
 * Sends log messages to android.util.Log, filtered by one minimum level. Each two-argument method
 * passes a null throwable to its three-argument form, and that form checks isLoggable before
 * writing. Calling log with forceLog true skips the filter. The tag takes no part in filtering.
 */
package app.callbacks;

import android.util.Log;

/**
 * Default logger implementation backed by {@code android.util.Log}.
 */
public final class DefaultLogger implements Logger {
  // Log level - match field constants from android.util.Log
  private int level;

  /**
   * Creates a logger defaulting to log level {@link android.util.Log#INFO}.
   */
  public DefaultLogger() {
    level = Log.INFO;
  }

  /**
   * Creates a logger with the specified log level.
   *
   * @param level The log level.
   */
  public DefaultLogger(int level) {
    // Any int is accepted; a value above Log.ASSERT (7) blocks every call except a forced log.
    this.level = level;
  }

  @Override
  public final void d(String tag, String text) {
    d(tag, text, null);
  }

  @Override
  public final void d(String tag, String text, Throwable throwable) {
    if (isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, text, throwable);
    }
  }

  @Override
  public final void e(String tag, String text) {
    e(tag, text, null);
  }

  @Override
  public final void e(String tag, String text, Throwable throwable) {
    if (isLoggable(tag, Log.ERROR)) {
      Log.e(tag, text, throwable);
    }
  }

  @Override
  public final void i(String tag, String text) {
    i(tag, text, null);
  }

  public final void i(String tag, String text, Throwable throwable ) {
    if (isLoggable(tag, Log.INFO)) {
      Log.i(tag, text, throwable);
    }
  }

  @Override
  public final boolean isLoggable(String tag, int level) {
    // Log priorities rise from VERBOSE (2) to ASSERT (7). With the default INFO (4), DEBUG (3) is
    // dropped and WARN (5) passes.
    return this.level <= level;
  }

  @Override
  public final void log(int priority, String tag, String msg) {
    log(priority, tag, msg, false);
  }

  public final void log(int priority, String tag, String msg, boolean forceLog) {
    // When forceLog is true, the message prints even below the configured level.
    if (forceLog || isLoggable(tag, priority)) {
      Log.println(priority, tag, msg);
    }
  }

  @Override
  public final void v(String tag, String text) {
    v(tag, text, null);
  }

  public final void v(String tag, String text, Throwable throwable) {
    if (isLoggable(tag, Log.VERBOSE)) {
      Log.v(tag, text, throwable);
    }
  }

  @Override
  public final void w(String tag, String text) {
    w(tag, text, null);
  }

  @Override
  public final void w(String tag, String text, Throwable throwable) {
    if (isLoggable(tag, Log.WARN)) {
      Log.w(tag, text, throwable);
    }
  }
}
