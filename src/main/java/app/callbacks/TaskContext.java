package app.callbacks;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/**
 * Context of one task: its files and cache live in the subdirectory {@code path} of the base's.
 */
final class TaskContext extends ContextWrapper {
  private final String path;

  TaskContext(Context base, String identifier, String path) {
    super(base);
    this.path = path;
  }

  @Override
  public File getFilesDir() {
    return scoped(super.getFilesDir());
  }

  @Override
  public File getCacheDir() {
    return scoped(super.getCacheDir());
  }

  private File scoped(File parent) {
    // Resolved under the base directory, e.g. <base files dir>/<path>; created on first use and
    // reused after.
    File dir = new File(parent, path);
    dir.mkdirs();
    return dir;
  }
}
