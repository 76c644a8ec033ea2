package com.midevex.echomagicmirroreffect;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.midevex.echomagicmirroreffect.activities.Home_Main_Activity;
import com.midevex.echomagicmirroreffect.activities.SplashActivity;
import com.midevex.echomagicmirroreffect.state.AppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import server.MoreAppsServer;

/**
 * The start (`mvn -Pstart test`, not part of the test run): launches the app from its launcher
 * activity in Robolectric with the more-apps replacement running, lets the splash timer open
 * Home and the feeds fill it, and writes a screenshot of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The more-apps replacement must be up before Home asks for its feeds. finally stops it
        // even if a step throws.
        MoreAppsServer server = MoreAppsServer.startAsProxy();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            screenshot(splash, "1-splash");
            // The splash's own Timer ticks once a second; Home opens after 15 ticks.
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30000);
            // This consumes the intent peeked at above.
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash opened " + next.getComponent().getShortClassName());
            // Home is built from the splash's intent, because Robolectric does not start it by
            // itself.
            Activity home = Robolectric.buildActivity(Home_Main_Activity.class, next).setup().get();
            View list = home.findViewById(R.id.more_app_recycler_view);
            // waitFor returns at its timeout without failing, so a slow feed yields a screenshot
            // of an unfilled list rather than an error.
            waitFor(() -> list.getVisibility() == View.VISIBLE && AppData.sharedApps.size() > 0, 20000);
            waitFor(() -> false, 3000); // lets Glide deliver the icons
            screenshot(home, "2-home");
            System.out.println("Home reached: more-apps list " + AppData.homeApps.size()
                    + " apps, latest apps " + AppData.sharedApps.size());
        } finally {
            server.stop();
        }
    }

    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // It sleeps in real time and then idles the main looper, so work posted from other threads
        // gets to run.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out, since a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " -> " + file.getPath());
    }
}
