/*
 * Chooses its mode from the launch intent. From the album it shows an already saved file, hides
 * the save panel and offers delete in the menu. Otherwise it shows the watermarked temp image and
 * keeps the plain path as well. Saving writes the shown bitmap as a new timestamped PNG and asks
 * the media scanner to index it. Sharing sends imagePath through the FileProvider to one chosen
 * package. onCreate also sets up a rewarded-video ad, a one-time connectivity check and an
 * app-list refresh posted on a Handler.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ConnectionDetector;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the edited or album image; saves it to the album folder, shares it to an installed app,
 * lists more apps and deletes album images.
 */
public class Share_Activity extends AppCompatActivity {

    Context context;
    int screenWidth;
    /**
     * imagePath is what is shown and shared. watermarkedPath and plainPath are the two temp images
     * passed in the launch intent.
     */
    String imagePath, watermarkedPath, plainPath;
    // "save" or "share": what the resolution panel's buttons do
    String pendingAction;
    Bitmap bitmap;
    File savedFile;
    /**
     * isOnline is sampled once, in onCreate.
     */
    boolean isOnline, rewardGranted;
    int sharePosition, pollCount;
    ConnectionDetector connectionDetector;
    ProgressDialog progressDialog;
    RewardedVideoAd rewardedVideoAd;
    View resolutionLayout, saveLayout;
    ImageView savedImage;
    ArrayList shareApps;
    RecyclerView appGrid;
    TextView moreAppsText;
    ShareGridAdapter appGridAdapter;
    /**
     * Created on the main thread in onCreate, so posted tasks run there.
     */
    Handler handler;
    Runnable appListRefreshTask;
    Menu optionsMenu;

    /**
     * Uses no activity state. startActivity throws ActivityNotFoundException when nothing can view
     * the URL, and this method does not catch it.
     */
    static void viewInBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // Installed apps that take an image share
    final ArrayList getShareApps() {
        ArrayList apps = new ArrayList();
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        // queryIntentActivities returns one entry per matching activity, so an app with two share
        // targets is listed twice.
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            InstalledAppInfo app = new InstalledAppInfo(this);
            app.setAppName(info.loadLabel(pm).toString());
            // Only the package is kept, so callShareIntent targets the package and lets the system
            // pick among its activities.
            app.setPackName(info.activityInfo.packageName);
            app.setIcon(info.loadIcon(pm));
            apps.add(app);
        }
        return apps;
    }

    final void callShareIntent(int position) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Converts the file to a content URI under authority <package>.provider. getUriForFile
        // rejects a file outside the paths that provider declares.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imagePath)));
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // position must index shareApps in the order the share list adapter shows it.
        intent.setPackage(((InstalledAppInfo) shareApps.get(position)).getPackName());
        startActivity(intent);
    }

    // Writes bitmap as a PNG into the album folder; savedFile stays null when the write fails
    final void saveBitmapToGallery() {
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        folder.mkdirs();
        // The name is Image_ followed by the current time in milliseconds, so repeated saves get
        // distinct files.
        File file = new File(folder, "Image_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            savedFile = file;
            // Asks the media scanner to index the file so gallery apps list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            Log.e("Share_Activity", "save failed", e);
        }
    }

    final void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_title);
        // The dialog is 1/1.2 of the screen wide: 1080 px gives 900 px.
        dialog.getWindow().setLayout((int) (screenWidth / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);
        dialog.show();
        // Back does not dismiss it; only the two buttons end it.
        dialog.setCancelable(false);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setText("Delete this image?");
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("Cancel");
        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        btn_exit.setText("Delete");
        btn_exit.setOnClickListener(new DeleteImageClickListener(this));
        btn_cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        optionsMenu = menu;
        // An image from Albums is already saved and can be deleted
        menu.findItem(R.id.delete).setVisible(savedFile != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            showDeleteDialog();
            return true;
        }
        // Every item other than delete goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        context = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Full display width in pixels, read before any layout and used to size dialogs.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        Toolbar toolbar = (Toolbar) findViewById(R.id.share_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ShareFinishClickListener(this));

        savedImage = (ImageView) findViewById(R.id.savedImage);
        saveLayout = findViewById(R.id.saveLayout);
        resolutionLayout = findViewById(R.id.resolutionLayout);

        Intent intent = getIntent();
        // Comparing from the constant means a missing extra, which is null, counts as the editor
        // path.
        if ("albums".equals(intent.getStringExtra("from"))) {
            imagePath = intent.getStringExtra("final_image_path");
            // A non-null savedFile here is what makes onCreateOptionsMenu show the delete item.
            savedFile = new File(imagePath);
            // The image is already stored, so the save panel is hidden.
            saveLayout.setVisibility(View.GONE);
        } else {
            watermarkedPath = intent.getStringExtra("temp_withWM");
            plainPath = intent.getStringExtra("temp_withoutWM");
            // The watermarked image is the one shown and shared first.
            imagePath = watermarkedPath;
        }
        // decodeFile returns null for a missing or unreadable file, and the ImageView then shows
        // nothing.
        bitmap = BitmapFactory.decodeFile(imagePath);
        savedImage.setImageBitmap(bitmap);

        findViewById(R.id.btn_save).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.btn_hd).setOnClickListener(new SaveShareAdClickListener(this));
        findViewById(R.id.btn_watermark).setOnClickListener(new SaveShareClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new HideViewClickListener(this));
        // Giving the panel a click listener makes it clickable, so taps on it do not reach the
        // views beneath.
        resolutionLayout.setOnClickListener(new NoOpClickListener(this));

        // Queried once, so apps installed later appear only after the screen is reopened.
        shareApps = getShareApps();
        GridView shareList = (GridView) findViewById(R.id.shareList);
        shareList.setAdapter(new ShareListAdapter(this, context, shareApps));

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedAdCallback(this));
        connectionDetector = new ConnectionDetector(getApplicationContext());
        // Checked once; when offline at this point, the app-list refresh is not posted from here.
        isOnline = connectionDetector.isConnectingToInternet();

        moreAppsText = (TextView) findViewById(R.id.moreAppsText);
        appGrid = (RecyclerView) findViewById(R.id.appGrid);
        appGrid.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        appGrid.addOnItemTouchListener(new RecyclerItemClickListener2(this, appGrid, new AppItemClickListener(this)));
        handler = new Handler();
        appListRefreshTask = new AdListRefreshRunnable(this);
        if (isOnline) {
            // post queues the task on the main thread, so it runs after onCreate returns, not at
            // once.
            handler.post(appListRefreshTask);
        }
    }
}
