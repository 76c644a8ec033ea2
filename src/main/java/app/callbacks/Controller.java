package app.callbacks;

import android.app.Activity;
import android.content.Context;

import app.callbacks.support.common.IdManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the tasks: runs them, dependencies first, on one background thread, reports to its
 * {@link ResultCallback} once all have succeeded, and keeps the current activity.
 */
public class Controller {
  private static final Logger logger = new DefaultLogger();

  ResultCallback resultCallback = ResultCallback.NO_OP;
  final AtomicBoolean initialized = new AtomicBoolean(false);
  private final ExecutorService executorService = Executors.newSingleThreadExecutor();
  private Activity currentActivity;

  /**
   * Starts the tasks at once; each runs only after the tasks named in its Dependencies.
   */
  public Controller(Context context, ResultCallback resultCallback, Task... tasks) {
    this.resultCallback = resultCallback;
    new CallbackRegistrar(context).registerCallbacks(new CurrentActivityCallbacks(this));
    // One callback shared by every task, given the task count so it reports only after all of them
    // succeed.
    ResultCallback countDown = new CountDownCallback(this, tasks.length);
    IdManager idManager = new IdManager();
    List<Task> order = new ArrayList<>();
    Set<Task> seen = new HashSet<>();
    for (Task task : tasks) {
      task.init(context, this, countDown, idManager);
      visit(task, tasks, seen, order);
    }
    // Every task is initialized in the loop above before any task executes.
    for (Task task : order) {
      task.execute();
    }
  }

  /**
   * Adds the task after the tasks it depends on; a cycle is cut where it is met again.
   */
  private static void visit(Task task, Task[] tasks, Set<Task> seen, List<Task> order) {
    // add returns false for a task already visited, so each task enters order once and a cycle
    // stops here.
    if (seen.add(task)) {
      for (Class<?> cls : task.asyncTask.getDependencies()) {
        for (Task other : tasks) {
          // A dependency class matches tasks of that type or any subtype, and every match is
          // visited.
          if (cls.isAssignableFrom(other.getClass())) {
            visit(other, tasks, seen, order);
          }
        }
      }
      // Added only after its dependencies, so order lists each dependency before the tasks that
      // need it.
      order.add(task);
    }
  }

  public static Logger getLogger() {
    return logger;
  }

  public ExecutorService getExecutorService() {
    return executorService;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  void setCurrentActivity(Activity activity) {
    currentActivity = activity;
  }
}
