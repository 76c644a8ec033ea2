/*
 * Adapts a Task to Android's AsyncTask. onPreExecute can veto the run on the main thread, and
 * doInBackground runs the work and captures any throwable. Then either onPostExecute or
 * onCancelled reports one success or failure to task.callback.
 */
package app.callbacks;

import android.os.AsyncTask;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs a {@link Task}'s hooks as an AsyncTask and reports the outcome to the task's callback.
 */
final class TaskRunner extends AsyncTask<Void, Void, Object> {
  final Task task;
  private Exception error;

  TaskRunner(Task task) {
    this.task = task;
  }

  /**
   * The task's dependency classes; empty when it has no Dependencies annotation.
   */
  Collection<Class<?>> getDependencies() {
    return task.dependencies == null
        ? Collections.<Class<?>>emptyList() : Arrays.asList(task.dependencies.value());
  }

  @Override
  protected void onPreExecute() {
    // Cancelling here makes doInBackground return at once and AsyncTask call onCancelled instead
    // of onPostExecute, so a vetoed task reports a CancellationException.
    if (!task.onPreExecute()) {
      cancel(true);
    }
  }

  @Override
  protected Object doInBackground(Void... params) {
    if (isCancelled()) {
      return null;
    }
    try {
      return task.doInBackground();
    } catch (Throwable t) {
      // Errors that are not Exceptions are wrapped in ExecutionException so failure always gets an
      // Exception. The field is read back on the main thread in onPostExecute.
      error = t instanceof Exception ? (Exception) t : new ExecutionException(t);
      return null;
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    if (error != null) {
      task.callback.failure(error);
      return;
    }
    task.onPostExecute(result);
    task.callback.success(result);
  }

  @Override
  protected void onCancelled(Object result) {
    task.onCancelled(result);
    task.callback.failure(new CancellationException(task.getIdentifier() + " cancelled"));
  }
}
