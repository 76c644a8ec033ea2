/*
 * Drives Home, Albums, the lasso cut screen and the share screen through Robolectric. Fake apps
 * are registered in the shadow package manager, solid-colour PNGs are written to the emulated
 * external storage, and shared state passes through AppData. Permission requests and their answers
 * are fed in by hand. Pixel colours of shown and saved bitmaps check which image each path
 * produced. The share tests also cover the rewarded-ad flows: a failed ad falls back to the
 * watermarked image, and a reward callback called directly switches to the plain one.
 */
package com.midevex.echomagicmirroreffect.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardItem;
import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.c.AppInfo;
import com.midevex.echomagicmirroreffect.state.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Camera, gallery and albums from Home, the cut screen and the share screen. */
@RunWith(RobolectricTestRunner.class)
public class CaptureAndShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File ext = Environment.getExternalStorageDirectory();
    private File album;

    @Before
    public void setUp() {
        // Images are saved to, and listed from, a folder named after the app in external storage.
        album = new File(ext, app.getString(R.string.app_name));
        // AppData fields are static, so each test starts with empty shared-app and
        // installed-package lists.
        AppData.sharedApps.clear();
        AppData.installedPackages = new ArrayList<>();
    }

    /**
     * Runs everything on the main looper that is already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the parent folders as needed and overwrites any file of the same name.
     */
    private static File png(File f, int w, int h, int color) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (OutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event with down time and event time both set to now and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Taps the middle of a child, in the parent's coordinates, by sending down and then up to the
     * parent. The parent's own touch handling, such as an item touch listener, therefore sees the
     * tap.
     */
    private static void tap(ViewGroup parent, int child) {
        View c = parent.getChildAt(child);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        touch(parent, MotionEvent.ACTION_DOWN, x, y);
        touch(parent, MotionEvent.ACTION_UP, x, y);
    }

    private Home_Main_Activity home() {
        // A null active network makes the app see no connection before Home starts.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(Home_Main_Activity.class).setup().get();
    }

    private void installApp(String pkg, String action, String type) throws Exception {
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        // Adds an activity pkg.Main whose filter holds the action, the default category and, when
        // one is given, a MIME type, so matching implicit intents resolve to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) f.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, f);
    }

    private static String started(Activity a) {
        // Takes the next started activity off the queue, and throws if none was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cameraCaptureOpensCut() throws Exception {
        // A camera app must be installed for the capture intent to resolve. The permission is
        // granted up front, so the click goes straight to the camera.
        installApp("com.example.camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        shadowOf(app).grantPermissions(CAMERA);
        Home_Main_Activity a = home();
        a.findViewById(R.id.cam_lay).performClick();
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        Uri out = cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri is a content Uri whose authority is the package name plus ".provider",
        // followed by the file's absolute path.
        assertEquals("content://" + a.getPackageName() + ".provider" + AppData.capturedImageFile.getAbsolutePath(), out.toString());
        // Writing through the content resolver must land in AppData.capturedImageFile, which the
        // three-byte length then shows.
        try (OutputStream o = a.getContentResolver().openOutputStream(out)) {
            o.write(new byte[] {1, 2, 3});
        }
        assertEquals(3, AppData.capturedImageFile.length());
        // An OK result opens the cut screen with the camera flag set and the selected Uri pointing
        // at the captured file.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
        assertEquals(CutingActivity.class.getName(), started(a));
        assertTrue(AppData.isFromCamera);
        assertEquals(Uri.fromFile(AppData.capturedImageFile), AppData.selectedImageUri);
    }

    @Test
    public void deniedCameraShowsSettingsDialog() {
        Home_Main_Activity a = home();
        a.findViewById(R.id.cam_lay).performClick();
        // Without camera permission the click asks for it with request code 101, and Robolectric
        // records that request as a started activity.
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        // A denial shows a dialog and starts nothing. The dialog's positive button opens this
        // app's page in system settings and closes the dialog.
        a.onRequestPermissionsResult(101, new String[] {CAMERA}, new int[] {PERMISSION_DENIED});
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent s = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, s.getAction());
        assertEquals("package:" + a.getPackageName(), s.getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void galleryPickOpensCut() {
        Home_Main_Activity a = home();
        a.findViewById(R.id.gall_lay).performClick();
        String[] perms = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // The gallery asks for both storage permissions together, and the granted answer comes
        // back with request code 102.
        assertEquals(Arrays.asList(perms), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(perms);
        a.onRequestPermissionsResult(102, perms, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick targets the external images collection. The returned Uri becomes the selected
        // image, with the camera flag cleared.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        Uri img = Uri.parse("content://media/external/images/media/7");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(img));
        assertEquals(CutingActivity.class.getName(), started(a));
        assertFalse(AppData.isFromCamera);
        assertEquals(img, AppData.selectedImageUri);
    }

    @Test
    public void albumsListSavedImagesAndOpenShare() throws Exception {
        File one = png(new File(album, "a.png"), 4, 4, Color.RED), two = png(new File(album, "b.png"), 4, 4, Color.BLUE);
        // A non-PNG file in the album must not be listed.
        new File(album, "notes.txt").createNewFile();
        Home_Main_Activity a = home();
        a.findViewById(R.id.view_lay).performClick();
        String[] perms = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(perms);
        a.onRequestPermissionsResult(102, perms, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Albums_Activity.class.getName(), open.getComponent().getClassName());
        Albums_Activity albums = Robolectric.buildActivity(Albums_Activity.class, open).setup().get();
        idle();
        // Only the two PNGs come back, in the order a then b.
        assertEquals(Arrays.asList(one.getPath(), two.getPath()), Albums_Activity.getImagePaths());
        ViewGroup grid = albums.findViewById(R.id.albums_recycler_view);
        assertEquals(2, grid.getChildCount());
        // Tapping the second cell opens the share screen marked as coming from albums, with b's
        // path.
        tap(grid, 1);
        Intent share = shadowOf(albums).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        assertEquals("albums", share.getStringExtra("from"));
        assertEquals(two.getPath(), share.getStringExtra("final_image_path"));
    }

    @Test
    public void albumImageDeletedAfterConfirm() throws Exception {
        File one = png(new File(album, "a.png"), 4, 4, Color.RED), two = png(new File(album, "b.png"), 4, 4, Color.BLUE);
        // Albums is built first so its static list of image paths is filled before the share
        // screen changes it.
        Robolectric.buildActivity(Albums_Activity.class).setup();
        Intent i = new Intent(app, Share_Activity.class).putExtra("from", "albums").putExtra("final_image_path", one.getPath());
        Share_Activity a = Robolectric.buildActivity(Share_Activity.class, i).setup().get();
        idle();
        // When opened from albums, the share screen hides the save controls and offers delete at
        // once.
        assertEquals(View.GONE, a.saveLayout.getVisibility());
        assertTrue(a.optionsMenu.findItem(R.id.delete).isVisible());
        shadowOf(a).clickMenuItem(R.id.delete);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Delete this image?", ((TextView) d.findViewById(R.id.txt_title)).getText().toString());
        // Cancel closes the confirm dialog and keeps the file. The confirm button deletes the
        // file, drops it from the albums list and finishes the share screen.
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(one.exists());
        shadowOf(a).clickMenuItem(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertFalse(one.exists());
        assertEquals(Arrays.asList(two.getPath()), Albums_Activity.getImagePaths());
        assertTrue(a.isFinishing());
    }

    /**
     * Draws a triangle inside a square of side 2r centred on (cx, cy). It goes down at the
     * top-left corner, makes four moves right along the top edge, then four moves down-left along
     * the diagonal to the bottom-left corner, and lifts there. With r = 100 each move changes x by
     * 50, which gives the nine points the test expects.
     */
    private void lasso(View v, int cx, int cy, int r) {
        touch(v, MotionEvent.ACTION_DOWN, cx - r, cy - r);
        for (int k = 1; k <= 4; k++) touch(v, MotionEvent.ACTION_MOVE, cx - r + k * r / 2, cy - r);
        for (int k = 1; k <= 4; k++) touch(v, MotionEvent.ACTION_MOVE, cx + r - k * r / 2, cy - r + k * r / 2);
        touch(v, MotionEvent.ACTION_UP, cx - r, cy + r);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutCropsTheLasso() throws Exception {
        AppData.selectedImageUri = Uri.fromFile(png(new File(ext, "pick.png"), 400, 400, Color.RED));
        CutingActivity a = Robolectric.buildActivity(CutingActivity.class).setup().get();
        idle();
        CutingActivity.CropView v = CutingActivity.cropView;
        // r is a quarter of the smaller side, so the triangle spans half of that side and sits in
        // the middle.
        int w = v.getWidth(), h = v.getHeight(), r = Math.min(w, h) / 4;
        Bitmap shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shown));
        // The picked red image shows under the view's centre before any cutting.
        assertEquals(Color.RED, shown.getPixel(w / 2, h / 2));
        ViewGroup bar = (ViewGroup) a.bottomNavigation.getChildAt(0);
        View cut = bar.getChildAt(0), reset = bar.getChildAt(1);
        // Cutting before any lasso only shows a toast and opens no dialog.
        cut.performClick();
        assertEquals("Please select area to crop", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        lasso(v, w / 2, h / 2, r);
        assertEquals(9, v.getPoints().size());
        // Reset clears the recorded points.
        reset.performClick();
        assertTrue(v.getPoints().isEmpty());
        lasso(v, w / 2, h / 2, r);
        cut.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Do you want a soft edge?", ((TextView) d.findViewById(R.id.txt_title)).getText().toString());
        // Declining a soft edge saves a sharp crop to .photoeditor/crop.png in external storage
        // and opens the eraser.
        d.findViewById(R.id.btn_cancel).performClick();
        assertEquals(new File(ext, ".photoeditor/crop.png").getPath(), v.getUrl());
        // Decoded now because the soft cut below writes to the same path.
        Bitmap sharp = BitmapFactory.decodeFile(v.getUrl());
        assertEquals(EarserActivity.class.getName(), started(a));
        cut.performClick();
        d = ShadowDialog.getLatestDialog();
        // Accepting the soft edge saves over the same file and opens the eraser again.
        d.findViewById(R.id.btn_exit).performClick();
        assertFalse(d.isShowing());
        assertEquals(EarserActivity.class.getName(), started(a));
        Bitmap soft = BitmapFactory.decodeFile(v.getUrl());
        int cw = sharp.getWidth(), ch = sharp.getHeight();
        // Inside the triangle both crops stay red. Near the bottom-right corner, past the
        // diagonal, both are fully transparent.
        assertEquals(Color.RED, sharp.getPixel(cw / 4, ch / 4));
        assertEquals(Color.RED, soft.getPixel(cw / 4, ch / 4));
        assertEquals(0, Color.alpha(sharp.getPixel(cw - 3, ch - 3)));
        assertEquals(0, Color.alpha(soft.getPixel(cw - 3, ch - 3)));
        // The left edge is a side of the triangle; there the sharp crop is opaque while the soft
        // one is partly faded.
        assertEquals(255, Color.alpha(sharp.getPixel(3, ch / 3)));
        assertTrue(Color.alpha(soft.getPixel(3, ch / 3)) < 240);
    }

    private Share_Activity share() throws Exception {
        // The watermarked image is blue and the plain one is green, so a pixel colour tells which
        // one was shown, saved or shared.
        Intent i = new Intent(app, Share_Activity.class)
                .putExtra("temp_withWM", png(new File(ext, "wm.png"), 6, 6, Color.BLUE).getPath())
                .putExtra("temp_withoutWM", png(new File(ext, "plain.png"), 6, 6, Color.GREEN).getPath());
        Share_Activity a = Robolectric.buildActivity(Share_Activity.class, i).setup().get();
        idle();
        return a;
    }

    private static int savedColor(Share_Activity a, File previous) throws InterruptedException {
        // Checks up to 50 times, 100 ms apart, for savedFile to differ from the earlier value. It
        // then advances the main looper by 1.5 s so that later posts, such as the toast, have run.
        for (int i = 0; i < 50 && a.savedFile == previous; i++) {
            Thread.sleep(100);
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return BitmapFactory.decodeFile(a.savedFile.getPath()).getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareScreenSavesWatermarkedImage() throws Exception {
        Share_Activity a = share();
        // The preview shows the watermarked image, and delete stays hidden until something has
        // been saved.
        assertEquals(Color.BLUE, ((BitmapDrawable) a.savedImage.getDrawable()).getBitmap().getPixel(0, 0));
        assertFalse(a.optionsMenu.findItem(R.id.delete).isVisible());
        a.findViewById(R.id.btn_save).performClick();
        // Save first asks for a resolution; the watermark choice then saves the blue image into
        // the album folder.
        assertEquals(View.VISIBLE, a.resolutionLayout.getVisibility());
        a.findViewById(R.id.btn_watermark).performClick();
        assertEquals(Color.BLUE, savedColor(a, null));
        assertEquals(album, a.savedFile.getParentFile());
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(a.optionsMenu.findItem(R.id.delete).isVisible());
        // Saving the same image a second time is refused with a toast.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("File already Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedAdSavesWatermarkedRewardSavesPlain() throws Exception {
        Share_Activity a = share();
        a.findViewById(R.id.btn_save).performClick();
        a.findViewById(R.id.btn_hd).performClick();
        // The HD choice shows a progress dialog. After idling the dialog is gone, the ad has
        // failed and the watermarked image is saved.
        assertTrue(a.progressDialog.isShowing());
        idle();
        assertFalse(a.progressDialog.isShowing());
        assertEquals(Color.BLUE, savedColor(a, null));
        // Calling the reward callback directly saves the plain image as a new file, so savedColor
        // waits for savedFile to change from the earlier one.
        new RewardedAdCallback(a).onRewarded(new RewardItem("coins", 1));
        assertEquals(Color.GREEN, savedColor(a, a.savedFile));
    }

    @Test
    public void shareToInstalledAppFallsBackToWatermarkWhenAdFails() throws Exception {
        // One installed app that accepts image sends becomes the only entry in the share grid.
        installApp("com.example.share", Intent.ACTION_SEND, "image/*");
        Share_Activity a = share();
        GridView list = a.findViewById(R.id.shareList);
        assertEquals(1, list.getCount());
        String wm = "content://" + a.getPackageName() + ".provider" + a.watermarkedPath;
        View icon = list.getChildAt(0).findViewById(R.id.shareicon);
        icon.performClick();
        assertEquals(View.VISIBLE, a.resolutionLayout.getVisibility());
        // The watermark choice sends the watermarked file's content Uri to that app's package.
        a.findViewById(R.id.btn_watermark).performClick();
        Intent s = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("com.example.share", s.getPackage());
        assertEquals(wm, s.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        icon.performClick();
        // With HD and a failed ad, the share still uses the watermarked file; a reward afterwards
        // shares the plain one.
        a.findViewById(R.id.btn_hd).performClick();
        idle();
        assertEquals(wm, shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString());
        new RewardedAdCallback(a).onRewarded(new RewardItem("coins", 1));
        assertEquals("content://" + a.getPackageName() + ".provider" + a.plainPath,
                shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Offline, HD shows a toast and shares the watermarked file straight away.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        icon.performClick();
        a.findViewById(R.id.btn_hd).performClick();
        assertEquals("No internet, image is sharing with watermark", ShadowToast.getTextOfLatestToast());
        assertEquals(wm, shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    private static AppInfo appInfo(String name, String pkg) {
        AppInfo i = new AppInfo();
        i.setAppName(name);
        i.setAppUrl("market://details?id=" + pkg);
        i.setImgUrl("file:///none/" + pkg + ".png");
        return i;
    }

    @Test
    public void moreAppsGridOpensAppUrl() throws Exception {
        AppData.sharedApps.addAll(Arrays.asList(appInfo("Game", "com.example.game"), appInfo("Old", "com.example.old")));
        // An app listed as installed is left out, so only Game reaches the grid.
        AppData.installedPackages.add("com.example.old");
        Share_Activity a = share();
        idle();
        assertEquals(View.VISIBLE, a.appGrid.getVisibility());
        assertEquals("More Apps [AD]:-", a.moreAppsText.getText().toString());
        assertEquals(1, a.appGrid.getChildCount());
        assertEquals("Game", ((TextView) a.appGrid.getChildAt(0).findViewById(R.id.tv_cache_name)).getText().toString());
        tap(a.appGrid, 0);
        // Tapping the cell opens that app's market URL.
        assertEquals("market://details?id=com.example.game", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsPollingStopsAfter25Tries() throws Exception {
        Share_Activity a = share();
        // After ten seconds the refresh task is still scheduled and the grid is shown. Thirty
        // seconds later the task has stopped, pollCount is back to 0 and the grid is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(a.handler.hasCallbacks(a.appListRefreshTask));
        assertEquals(View.VISIBLE, a.appGrid.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(a.handler.hasCallbacks(a.appListRefreshTask));
        assertEquals(0, a.pollCount);
        assertEquals(View.GONE, a.appGrid.getVisibility());
    }
}
