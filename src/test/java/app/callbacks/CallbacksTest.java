/*
 * Robolectric tests of the task controller, the activity lifecycle registrar and the default
 * logger. Tasks A, B and C share Base, which records its class name in `ran` when its background
 * work runs. A Base task can be made to throw or to refuse in onPreExecute. @Dependencies makes C
 * wait for B and B wait for A. Results reach `recorder` and collect in `results`, and finish waits
 * for queued work before any assertion reads them.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.callbacks.support.tasks.Dependencies;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Static because the task classes are static nested classes, and synchronized because
     * doInBackground runs on executor threads; each test clears it first.
     */
    static final List<String> ran = Collections.synchronizedList(new ArrayList<>());
    final List<Object> results = new ArrayList<>();
    final ResultCallback recorder = new ResultCallback() {
        public void failure(Exception e) { results.add(e); }
        public void success(Object data) { results.add(data); }
    };

    static class Base extends Task {
        /**
         * Set to false to make the task refuse to start in onPreExecute.
         */
        boolean pre = true;
        /**
         * When set, doInBackground throws it before recording anything.
         */
        RuntimeException boom;
        protected Object doInBackground() {
            if (boom != null) throw boom;
            ran.add(getIdentifier());
            return getIdentifier();
        }
        protected boolean onPreExecute() { return pre; }
        public String getIdentifier() { return getClass().getSimpleName(); }
        public String getVersion() { return "1"; }
    }
    static class A extends Base {}
    /**
     * B depends on A and C depends on B, which gives the expected run order A, B, C.
     */
    @Dependencies(A.class) static class B extends Base {}
    @Dependencies(B.class) static class C extends Base {}

    private void finish(Controller c) throws Exception {
        // Waits up to five seconds for an empty job on the controller's executor. It then runs
        // everything queued on the main looper, so callbacks posted there have happened before the
        // checks.
        c.getExecutorService().submit(() -> {}).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registeredListenerGetsLifecycleUntilReset() {
        List<String> events = new ArrayList<>();
        ActivityListener listener = new ActivityListener() {
            public void onActivityCreated(Activity a, Bundle b) { events.add("create"); }
            public void onActivityStarted(Activity a) { events.add("start"); }
            public void onActivityResumed(Activity a) { events.add("resume"); }
            public void onActivityPaused(Activity a) { events.add("pause"); }
            public void onActivityStopped(Activity a) { events.add("stop"); }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { events.add("save"); }
            public void onActivityDestroyed(Activity a) { events.add("destroy"); }
        };
        CallbackRegistrar registrar = new CallbackRegistrar(RuntimeEnvironment.getApplication());
        assertTrue(registrar.registerCallbacks(listener));
        ActivityController<Activity> ac = Robolectric.buildActivity(Activity.class).setup();
        // Drives the activity to destruction, with a state save between pause and stop, which
        // gives the seven expected events in order.
        ac.pause().saveInstanceState(new Bundle()).stop().destroy();
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "save", "stop", "destroy"), events);
        // After the reset, a second full lifecycle must deliver no events at all.
        registrar.resetCallbacks();
        events.clear();
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void controllerRunsTasksInDependencyOrderAndTracksActivity() throws Exception {
        ran.clear();
        Application app = RuntimeEnvironment.getApplication();
        Task a = new A();
        // The tasks are passed in reverse dependency order, so getting A, B, C shows the order
        // comes from @Dependencies. Success reports the controller itself, once.
        Controller c = new Controller(app, recorder, new C(), new B(), a);
        finish(c);
        assertEquals(Arrays.asList("A", "B", "C"), ran);
        assertTrue(c.initialized.get());
        assertEquals(Collections.singletonList(c), results);
        File dir = a.getContext().getFilesDir();
        // Each task's context has its own files folder named after its identifier, under the app's
        // files directory, and the folder exists by the time the work is done.
        assertEquals(new File(app.getFilesDir(), ".Fabric/A"), dir);
        assertTrue(dir.isDirectory());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity just set up is the one the controller reports as current.
        assertSame(activity, c.getCurrentActivity());
    }

    @Test
    public void failedOrRefusedTasksReportFailureAndNeverInitialize() throws Exception {
        ran.clear();
        RuntimeException boom = new IllegalStateException("boom");
        // A throws and B refuses; C depends on B yet still runs, as `ran` shows.
        Base thrower = new A(), refuser = new B();
        thrower.boom = boom;
        refuser.pre = false;
        Controller c = new Controller(RuntimeEnvironment.getApplication(), recorder, thrower, refuser, new C());
        finish(c);
        // Exactly two failures come back: the thrown exception itself and a CancellationException.
        // The controller stays uninitialized.
        assertEquals(2, results.size());
        assertTrue(results.contains(boom));
        assertTrue(results.stream().anyMatch(r -> r instanceof CancellationException));
        assertEquals(Collections.singletonList("C"), ran);
        assertFalse(c.initialized.get());
    }

    @Test
    public void loggerDropsBelowThresholdUnlessForced() {
        // With the default threshold the debug line is dropped and the info line is kept.
        new DefaultLogger().d("T", "debug");
        new DefaultLogger().i("T", "info");
        // A WARN threshold drops info2 but keeps the error.
        DefaultLogger warn = new DefaultLogger(Log.WARN);
        warn.i("T", "info2");
        warn.e("T", "error");
        // A threshold of 8 is above every Log priority constant, so only the forced flag lets this
        // debug line through.
        new DefaultLogger(8).log(Log.DEBUG, "T", "forced", true);
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("T")) msgs.add(item.msg);
        assertEquals(Arrays.asList("info", "error", "forced"), msgs);
    }
}
