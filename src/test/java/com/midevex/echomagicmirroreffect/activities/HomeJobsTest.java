/*
 * Drives the splash and home activities under Robolectric against a local feed server that is
 * started once for the class. The tests cover the splash countdown, the home layout and
 * auto-scrolling slider, the more-apps list, the exit dialog, the rate link, the offline and
 * network-error paths, and the filtering of installed apps. AppData keeps its lists in static
 * fields shared by every test, so they are emptied before each one. Feed results arrive off the
 * main thread, so tests poll with waitFor, which sleeps and drains the main looper until a
 * condition holds. Activities started by taps are read back one intent at a time from the home
 * activity's shadow.
 */
package com.midevex.echomagicmirroreffect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.viewpager.AutoScrollViewPager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.MoreAppsServer;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Prefix of the store links in the feed; tests append a package suffix such as "notes" to
     * build the expected URL.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";
    /**
     * Shared by all tests in the class: started before the first and stopped after the last.
     */
    private static MoreAppsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MoreAppsServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Both proxy properties are cleared once the server is gone, so later HTTP in the same JVM
        // is not sent to its address.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Before
    public void clearLists() {
        // These lists are static, so without clearing them one test's feed entries would carry
        // into the next and break size checks such as sharedApps holding 3 entries.
        AppData.homeApps.clear();
        AppData.sharedApps.clear();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock, so callbacks
        // posted by background work take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all, draining the main looper
        // on each pass because fetched results are posted to it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails the test if the condition never became true within the polling budget.
        assertTrue(done.getAsBoolean());
    }

    /** Home started online, once its three lists have arrived. */
    private static Home_Main_Activity onlineHome() throws InterruptedException {
        Home_Main_Activity home = Robolectric.buildActivity(Home_Main_Activity.class).setup().get();
        // A non-empty sharedApps is the only readiness signal checked; the other lists are assumed
        // filled by then.
        waitFor(() -> !AppData.sharedApps.isEmpty());
        return home;
    }

    private static String nextUrl(Home_Main_Activity home) {
        // Each call consumes the intent it returns; if no activity was started it is null and the
        // next line throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static void tap(View parent, View child) {
        // Centre of the child in the parent's coordinates; a child at left 0, top 120 and size
        // 300x100 gives (150, 170).
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent through the parent so the touch reaches whichever child lies under the point,
        // exercising the list's own touch handling instead of calling the child directly.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void splashOpensHomeAfterFifteenTicks() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stopping the real timer means no tick runs in the background, so the test controls the
        // exact count by running timerTask by hand.
        splash.timer.cancel();
        idle();
        // Starts from whatever tickCount setup already reached; if it is 0, this runs 14 ticks, no
        // activity starts yet, and the run at 113 is the 15th.
        for (int i = splash.tickCount; i < 14; i++) {
            splash.timerTask.run();
            idle();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.timerTask.run();
        idle();
        assertEquals(Home_Main_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows home was started exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertNull(splash.timer);
    }

    @Test
    public void homeShowsToolbarSliderAndTiles() throws Exception {
        Home_Main_Activity home = onlineHome();
        assertEquals(home.getString(R.string.app_name), home.getActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_toolbar).getVisibility());
        for (int id : new int[] {R.id.cam_lay, R.id.gall_lay, R.id.view_lay, R.id.rate_lay}) {
            assertTrue(home.findViewById(id).hasOnClickListeners());
        }
        AutoScrollViewPager pager = home.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
        // Each 5000 ms step moves the slider one page; the sequence 1, 2, 3, 2 shows it turns back
        // after the last of four pages rather than wrapping to 0.
        for (int item : new int[] {1, 2, 3, 2}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            assertEquals(item, pager.getCurrentItem());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        int width = pager.getWidth();
        assertTrue(width > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Integer division of left by width gives each laid-out page's index; with width 480,
            // a page at left 960 is index 2. That page is the current one after the sequence above
            // and is expected at full size and opacity, and the others at 0.85 scale and 0.5
            // alpha.
            float scale = page.getLeft() / width == 2 ? 1f : 0.85f;
            assertEquals(scale, page.getScaleX(), 0.001f);
            assertEquals(scale == 1f ? 1f : 0.5f, page.getAlpha(), 0.001f);
        }
    }

    @Test
    public void moreAppsListShowsFeedAndOpensLinks() throws Exception {
        Home_Main_Activity home = onlineHome();
        assertEquals(4, home.appList.size());
        assertEquals(3, AppData.sharedApps.size());
        RecyclerView list = home.findViewById(R.id.more_app_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getChildCount());
        View notes = list.getChildAt(1);
        assertEquals("Sample Notes", ((TextView) notes.findViewById(R.id.textInListView)).getText().toString());
        // The tap goes through the RecyclerView so its item click path opens the row's store link.
        tap(list, notes);
        assertEquals(STORE + "notes", nextUrl(home));
        TextView ads = home.findViewById(R.id.text_ads);
        assertEquals("More Apps[Ad]", ads.getText().toString());
        ads.performClick();
        // The ad label opens a publisher search rather than a single app's page.
        assertEquals("market://search?q=pub:Demo+Studio", nextUrl(home));
    }

    @Test
    public void backOnlineShowsExitDialogWithFourApps() throws Exception {
        Home_Main_Activity home = onlineHome();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int[] names = {R.id.firstText, R.id.secondText, R.id.thirdText, R.id.fourthText};
        String[] expected = {"One", "Two", "Three", "Four"};
        for (int i = 0; i < 4; i++) {
            assertEquals("Sample App " + expected[i], ((TextView) dialog.findViewById(names[i])).getText().toString());
        }
        ImageView first = dialog.findViewById(R.id.firstImage);
        ImageView fourth = dialog.findViewById(R.id.fourthImage);
        // Glide loads images asynchronously and ends with a cross-fade, so the fourth image only
        // becomes a TransitionDrawable once its load is done; the check on its second layer must
        // wait until then.
        waitFor(() -> fourth.getDrawable() instanceof TransitionDrawable);
        assertTrue(((TransitionDrawable) fourth.getDrawable()).getDrawable(1) instanceof GlideDrawable);
        first.performClick();
        assertEquals(STORE + "sample1", nextUrl(home));
        fourth.performClick();
        assertEquals(STORE + "sample4", nextUrl(home));
        // Cancel closes the dialog but keeps the activity; the next back press builds a new
        // dialog, whose exit button finishes home.
        dialog.findViewById(R.id.cancelImage).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.exitImage).performClick();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensThisAppsStorePage() throws Exception {
        Home_Main_Activity home = onlineHome();
        home.findViewById(R.id.rate_lay).performClick();
        assertEquals("market://details?id=com.midevex.echomagicmirroreffect", nextUrl(home));
    }

    @Test
    public void offlineHomeFetchesNothingAndBackFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, home skips fetching: appList stays null, the ad label is gone
        // and back finishes without a dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Home_Main_Activity home = Robolectric.buildActivity(Home_Main_Activity.class).setup().get();
        idle();
        assertNull(home.appList);
        assertTrue(AppData.homeApps.isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.text_ads).getVisibility());
        home.onBackPressed();
        // Null means no dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    @Test
    public void networkErrorShowsTimeoutToast() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Binding port 0 yields a free port; once the socket closes nothing listens there, so
        // requests through that proxy port fail.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", Integer.toString(free.getLocalPort()));
        }
        try {
            Robolectric.buildActivity(Home_Main_Activity.class).setup();
            waitFor(() -> "error_network_timeout".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(AppData.homeApps.isEmpty());
        } finally {
            // Restores the earlier port so later tests reach the server again.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void installedAppsAreLeftOutOfTheLists() throws Exception {
        // Registered as installed before home starts, so the feed entries for these packages are
        // dropped from the lists.
        for (String name : new String[] {"notes", "camera"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Home_Main_Activity home = onlineHome();
        assertTrue(AppData.installedPackages.contains("com.example.notes"));
        RecyclerView list = home.findViewById(R.id.more_app_recycler_view);
        // With notes removed, two rows remain and weather moves into the second row; sharedApps
        // loses one entry, leaving clock first.
        assertEquals(2, list.getChildCount());
        assertEquals("Sample Weather", ((TextView) list.getChildAt(1).findViewById(R.id.textInListView)).getText().toString());
        assertEquals(2, AppData.sharedApps.size());
        assertEquals(STORE + "clock", AppData.sharedApps.get(0).getAppUrl());
    }
}
