/*
 * Tests the crash-reporting pieces: stack trace trimmers, report files, the no-op log store,
 * reading a version string from manifest meta-data, and the handler behind a dynamic proxy for
 * analytics events. frames and range build synthetic stack elements that differ only in line
 * number. Comparing arrays of them therefore checks exactly which frames survive a trim.
 */
package com.crashlytics.android.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import app.callbacks.Controller;
import app.callbacks.ResultCallback;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashCoreTest {
    interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    private static StackTraceElement[] frames(int... lines) {
        StackTraceElement[] out = new StackTraceElement[lines.length];
        for (int i = 0; i < lines.length; i++) out[i] = new StackTraceElement("C", "m", "F", lines[i]);
        return out;
    }

    private static StackTraceElement[] range(int from, int to) {
        int[] lines = new int[to - from];
        for (int i = 0; i < lines.length; i++) lines[i] = from + i;
        return frames(lines);
    }

    @Test
    public void trimmersKeepHeadAndTailAndStopAtFirstShortResult() {
        StackTraceElement[] ten = range(0, 10);
        // Trimming ten frames to five keeps the first three and the last two, so the head takes
        // the larger share.
        assertArrayEquals(frames(0, 1, 2, 8, 9), new HeadTailStackTraceTrimmer(5).getTrimmedStackTrace(ten));
        // An array already within the limit comes back as the same instance, not a copy.
        assertSame(ten, new HeadTailStackTraceTrimmer(10).getTrimmedStackTrace(ten));
        StackTraceTrimmer dropThree = in -> Arrays.copyOfRange(in, 3, in.length);
        StackTraceTrimmer keepSix = in -> Arrays.copyOf(in, 6);
        StackTraceTrimmer never = in -> { throw new AssertionError("tried after a short result"); };
        // dropThree leaves seven frames, still over six, so keepSix runs and yields six. That
        // result fits, so never is not tried.
        assertArrayEquals(range(0, 6),
                new CompositeStackTraceTrimmer(6, dropThree, keepSix, never).getTrimmedStackTrace(ten));
        // dropThree alone leaves frames 3 to 9, which is seven, still over five. They are cut
        // further to the first three and the last two of those.
        assertArrayEquals(frames(3, 4, 5, 8, 9),
                new CompositeStackTraceTrimmer(5, dropThree).getTrimmedStackTrace(ten));
    }

    @Test
    public void crashReportRemovesItsFilesAndNoOpStoreKeepsNothing() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File[] files = {new File(dir, "r1.cls"), new File(dir, "r1_extra.cls")};
        for (File f : files) assertTrue(f.createNewFile());
        // The report's file name matches the first file's, and remove deletes every file it holds.
        Report report = new JavaCrashReport("r1", files);
        assertEquals("r1.cls", report.getFileName());
        assertEquals(ReportType.JAVA, report.getType());
        assertEquals(ReportHeaders.DEFAULT_HEADERS, report.getCustomHeaders());
        // The default headers come back as an unmodifiable map.
        assertThrows(UnsupportedOperationException.class, () -> report.getCustomHeaders().put("k", "v"));
        report.remove();
        assertFalse(files[0].exists() || files[1].exists());
        LogFileStore store = new NoOpLogFileStore((byte) 0);
        // The no-op store accepts writes and returns null for both kinds of log read.
        store.writeToLog(1L, "msg");
        assertNull(store.getLogAsBytes());
        assertNull(store.getLogAsByteString());
    }

    @Test
    public void unityVersionComesFromManifestMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        UnityVersionProvider provider = new UnityVersionProvider(app, app.getPackageName());
        // The lookup gives null before the meta-data is set. Setting it afterwards is seen by the
        // same provider, so that earlier null was not cached.
        assertNull(provider.getUnityVersion());
        Bundle meta = new Bundle();
        meta.putString("io.fabric.unity.crashlytics.version", "2021.3.1");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
        assertEquals("2021.3.1", provider.getUnityVersion());
        // An unknown package gives null rather than an exception.
        assertNull(new UnityVersionProvider(app, "no.such.pkg").getUnityVersion());
    }

    @Test
    public void eventListenerTakesFourArgEventsAndRejectsOtherArity() {
        Controller controller = new Controller(RuntimeEnvironment.getApplication(), ResultCallback.NO_OP);
        AppMeasurementEventListener handler =
                new AppMeasurementEventListener(new AppMeasurementEventRegistrar(controller));
        // The proxy implements a local interface with the same four-argument shape, and every call
        // on the proxy goes to the handler.
        OnEventListener proxy = (OnEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {OnEventListener.class}, handler);
        proxy.onEvent("crash", "crashEvent", new Bundle(), 1L);
        proxy.onEvent("app", "purchase", new Bundle(), 2L);
        // Only the non-crash event is logged under the CrashlyticsCore tag; the crash-origin event
        // writes no log line.
        assertEquals("Analytics event purchase: Bundle[{}]",
                ShadowLog.getLogsForTag("CrashlyticsCore").stream().map(l -> l.msg).reduce("", String::concat));
        // equals takes one argument, so the handler rejects it with this message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> proxy.equals(proxy));
        assertEquals("Unexpected AppMeasurement.OnEventListener signature", e.getMessage());
    }
}
