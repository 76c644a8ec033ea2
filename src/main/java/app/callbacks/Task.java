package app.callbacks;

import app.callbacks.support.common.IdManager;

import app.callbacks.support.tasks.Dependencies;

import android.content.Context;

import java.io.File;
import java.util.Collection;

public abstract class Task implements Comparable {
  Controller fabric;
  Context context;

  IdManager idManager;

  TaskRunner asyncTask = new TaskRunner(this);
  ResultCallback callback;

  /**
   * Read once per instance; null when the subclass has no Dependencies annotation.
   */
  final Dependencies dependencies = getClass().getAnnotation(Dependencies.class);

  private boolean hasAnnotation() {
    return dependencies != null;
  }

  /**
   * Matches subclasses too, since isAssignableFrom accepts any task whose class extends a listed
   * type.
   */
  private boolean dependsOn(Task task) {
    if (hasAnnotation()) {
      for (Class cls : dependencies.value()) {
        if (cls.isAssignableFrom(task.getClass())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Initialization method invoked internally by the framework. Developers should not invoke
   * this method directly.
   */
  final void init(Context context, Controller fabric, ResultCallback resultCallback, IdManager idManager) {
    this.fabric = fabric;
    // The wrapped context is built with getIdentifier and getPath, so subclasses must answer those
    // before init runs.
    this.context = new TaskContext(context, getIdentifier(), getPath());
    this.callback = resultCallback;
    this.idManager = idManager;
  }

  /**
   * A positive result orders this task after the argument. Dependents sort after their
   * dependencies, then annotated after unannotated; otherwise equal. This is not a total order
   * across indirect dependencies.
   */
  public int compareTo(Task task) {
    if (dependsOn(task)) {
      return 1;
    } else if (task.dependsOn(this)) {
      return -1;
    }

    if (hasAnnotation() && !task.hasAnnotation()) {
      return 1;
    }

    if (!hasAnnotation() && task.hasAnnotation()) {
      return -1;
    }

    return 0;
  }

  @Override
  public int compareTo(Object object) {
    // Throws ClassCastException when the argument is not a Task.
    return compareTo((Task) object);
  }

  protected abstract Object doInBackground();

  /**
   * @return The identifier of this {@link Task}, also used to build its path.
   */
  public abstract String getIdentifier();

  /**
   * @return The version String of this {@link Task}.
   */
  public abstract String getVersion();

  final void execute() {
    // Runs on the controller's executor, which must be set before execute is called.
    asyncTask.executeOnExecutor(fabric.getExecutorService(), new Void[]{null});
  }

  /**
   * @return Context wrapping the one passed to init, scoped to this task's identifier and path.
   */
  public Context getContext() {
    return context;
  }

  protected Collection getDependencies() {
    return asyncTask.getDependencies();
  }

  public Controller getFabric() {
    return fabric;
  }

  protected IdManager getIdManager() {
    return idManager;
  }

  /**
   * For example, identifier "abc" gives ".Fabric/abc" on a platform whose separator is "/".
   */
  public String getPath() {
    return ".Fabric" + File.separator + getIdentifier();
  }

  /**
   * Hook run before the background work; returns true by default.
   */
  protected boolean onPreExecute() {
    return true;
  }

  /**
   * Called with the result of the doInBackground method.
   */
  protected void onPostExecute(Object result) {}

  protected void onCancelled(Object result) {}
}
