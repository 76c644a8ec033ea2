/*
 * Logging contract in which log writes at a priority the caller supplies, and isLoggable reports
 * whether a tag at a given level would be written.
 */
package app.callbacks;

/**
 * Logging interface; priorities are the {@code android.util.Log} constants.
 */
public interface Logger {
  void d(String tag, String text);
  void d(String tag, String text, Throwable throwable);
  void e(String tag, String text);
  void e(String tag, String text, Throwable throwable);
  void i(String tag, String text);
  /**
   * Lets a caller skip building a costly message when the result is false.
   */
  boolean isLoggable(String tag, int level);
  void log(int priority, String tag, String msg);
  void v(String tag, String text);
  void w(String tag, String text);
  void w(String tag, String text, Throwable throwable);
}
