/*
 * Drives the home screen. onCreate builds a pulsing scale animation, stores the non-system
 * installed packages in AppData, checks connectivity once, sizes views from the display metrics,
 * starts an auto-advancing image pager and wires the camera, gallery, albums and rate tiles to
 * listener classes. When online it also resets the shared AppData server lists, fetches an app
 * list through Volley and adds a banner ad. Camera and gallery results are written into AppData
 * (capture file, chosen Uri, camera flag) before CutingActivity starts, so that screen can read
 * them. The static context must be assigned in onCreate before getInstalledApps runs.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.b.AppAdapter;
import com.midevex.echomagicmirroreffect.classes.ConnectionDetector;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener2;
import com.midevex.echomagicmirroreffect.c.AppInfo;
import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.viewpager.AutoScrollViewPager;
import com.midevex.echomagicmirroreffect.viewpager.ImagePagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Home_Main_Activity extends AppCompatActivity{

    /**
     * Read by exit(), which uses only the first four entries and only when at least four are
     * present; onCreate replaces it with a new empty list when online.
     */
    ArrayList appList;
    AppAdapter moreAppsAdapter;
    RecyclerView recyclerView;

    RelativeLayout topLayout;
    static String highAppsUrl = "http://apps.example/highapps.xml";
    Dialog exitDialog;
    /**
     * Reset to zero on every onCreate.
     */
    static int feedIndex;
    /**
     * Filled by exit() from the resource display metrics and used only to size the exit dialog.
     */
    private int screenWidth, screenHeight,dialogWidth,dialogHeight;


    private Toolbar toolbar;

    /**
     * Taken from the window's display metrics in onCreate; sizes the options layout, the pager
     * adapter and the no-internet dialog.
     */
    private int displayWidth, displayHeight;

    private RelativeLayout cameraLayout, galleryLayout, viewLayout, rateLayout;

    AutoScrollViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    int pagerId = 0;
    int[] sliderImages = {R.drawable.image4, R.drawable.image3, R.drawable.image1, R.drawable.image2};

    /**
     * Replaced by a fresh Handler in onCreate; the auto-scroll runnable is posted there and
     * removed in onPause and on an offline back press.
     */
    Handler handler=new Handler();
    /**
     * Milliseconds before the first pager advance, so 5 seconds.
     */
    int autoScrollDelay=5000;

    /**
     * Chooses what a granted storage permission opens: the gallery picker when false,
     * Albums_Activity when true.
     */
    boolean albumsEnabled = false;
    boolean slidingBackward = false;
    private Uri imageUri;
    /**
     * Matched in onActivityResult to tell a camera result from a gallery result.
     */
    private int cameraRequestCode = 121;
    private int galleryRequestCode = 212;

    boolean isScrolling = false;

    /**
     * Matched in onRequestPermissionsResult to choose between the camera and storage branches.
     */
    final int cameraPermissionCode = 101;
    final int storagePermissionCode = 102;

    private ArrayList pendingApps = new ArrayList<>();
    private ConnectionDetector networkChecker;
    private RequestQueue requestQueue;

    /**
     * Sampled once in onCreate; it gates the server fetch, the banner, the exit dialog and the
     * exit-dialog app taps.
     */
    boolean isOnline = false;

    /**
     * Set to this activity in onCreate so the static getInstalledApps can reach a PackageManager;
     * calling it earlier would dereference null.
     */
    private static Context context;
    /**
     * One instance is shared by all four exit-dialog images, so they pulse together.
     */
    private Animation scaleAnimation;

    // Reads the text of the first child of the first element with the given tag
    static String getTagValue(String tag, Element element) {
        // If no element has the tag, or it has no child node, item(0) returns null and the chained
        // call throws NullPointerException.
        return element.getElementsByTagName(tag).item(0).getChildNodes().item(0).getNodeValue();
    }

    //------------------------------------------------Open Camera--------------------------------------------------------
    final void openCamera() {
        // The capture goes to one fixed file in the external storage root, so each capture
        // overwrites the previous one. The File is kept in AppData so onActivityResult can rebuild
        // its Uri after the camera returns.
        File camDirectory= new File(Environment.getExternalStorageDirectory() + File.separator);
        AppData.capturedImageFile = new File(camDirectory,"privider.jpg");
        imageUri = Uri.fromFile(AppData.capturedImageFile);
        Log.e("jbujb sjn"," Before flag"+imageUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            File newfile = new File(imageUri.getPath());
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName()+ ".provider", newfile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        }
        Log.e("jbujb sjn"," Before flag");
        // Gives the receiving camera app read access to the Uri placed in the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Log.e("jbujb sjn"," After flag");
        // If no app can handle image capture, resolveActivity returns null and the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, cameraRequestCode);
        }
    }

    //-------------------------------------------------Open Gallery-------------------------------------------------------
    final void openGallery() {
        // Picks one image from external media; the result arrives in onActivityResult with
        // galleryRequestCode, and the chosen Uri is in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, galleryRequestCode);
    }

    //-------------------------------------------------Permission Dialog--------------------------------------------------------
    private void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must press Ok or Exit; what each does lives in the listener
        // classes built with this activity.
        builder.setCancelable(false);
        builder.setTitle("App requires Storage permissions to work perfectly..!");
        builder.setPositiveButton("Ok", new OpenAppSettingsListener(this));
        builder.setNegativeButton("Exit", new DismissDialogListener(this));
        builder.show();
    }

    //----------------------------------------------Get Installed Apps----------------------------------------------------------------
    public static ArrayList getInstalledApps() {
        ArrayList packages = new ArrayList<>();
        // Flags 0 asks for no extra package details. Each package whose application carries
        // FLAG_SYSTEM is skipped, which also drops updated system apps because they keep that
        // flag. The result is a list of package-name strings that onCreate stores in
        // AppData.installedPackages.
        final PackageManager pm = context.getPackageManager();
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        for (int i = 0; i < packInfos.size(); i++) {

            PackageInfo p = packInfos.get(i);
            boolean isSystemPackage = (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            if (!isSystemPackage) {
                String packageName = p.packageName;
                Log.e(" PackageName ", " info " + packageName);
                packages.add(packageName);
            }
        }

        return packages;
    }

    /**
     * Created during field initialization with this activity and first posted from onCreate.
     */
    public final Runnable autoScrollRunnable = new AutoSlideRunnable(this);

    /**
     * Returns how far the right edge of a width-by-height view moves inward when it is turned
     * about the Y axis by |degrees|. The sign follows degrees: positive stays positive, zero or
     * negative is negated. At 0 degrees the corner maps back to x = width, so the result is 0.
     */
    protected static float getOffsetXForRotation(float degrees, int width, int height) {
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        float[] mapPoints = new float[2];
        matrix.reset();
        camera.save();
        camera.rotateY(Math.abs(degrees));
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the origin to the view centre before the rotation and back after it makes the
        // view turn about its middle, not its top-left corner.
        matrix.preTranslate(-0.5f * width, -0.5f * height);
        matrix.postTranslate(0.5f * width, 0.5f * height);
        // Only the bottom-right corner (width, height) is mapped; its new x gives the inward
        // shift.
        mapPoints[0] = width;
        mapPoints[1] = height;
        matrix.mapPoints(mapPoints);
        return (width - mapPoints[0]) * (degrees > 0.0f ? 1.0f : -1.0f);
    }


    /**
     * Keeps only entries whose package, taken as the text after the first '=' in the app URL, is
     * not in AppData.installedPackages. Each URL must contain '=', otherwise urlParts[1] throws.
     * AppData.installedPackages must be filled before this is called. An empty list gives an empty
     * result.
     */
    public static ArrayList loadUndownloadedApps(ArrayList list) {
        String[] urlParts;
        ArrayList temp = new ArrayList();

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // For an URL such as "a?id=p.q", split gives ["a?id", "p.q"] and p.q is the
                // package checked. With more than one '=', only the piece after the first is used.
                urlParts = ((AppInfo) list.get(i)).getAppUrl().split("=");

                Log.e("info ", "URl==>" + urlParts[1]);
                if (!AppData.installedPackages.contains(urlParts[1])) {
                    temp.add(list.get(i));
                }
            }
        }
        return temp;
    }

    /**
     * Returns the larger value, with a on a tie; if either value is NaN the comparison is false
     * and a is returned.
     */
    protected static float max(float a, float b) {
        if (a < b) {
            return b;
        }
        return a;
    }

    public void showNoInternetDialog() {
        final Dialog dialog = new Dialog(Home_Main_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_title);
        // Width is the display width divided by 1.2, e.g. 1080 px gives 900 px, and the height
        // wraps its content.
        dialog.getWindow().setLayout((int) (displayWidth / 1.2), LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);
        dialog.show();
        // Cancelable is false, so back or an outside touch won't close it; only the two buttons
        // act, through the listener classes given the dialog.
        dialog.setCancelable(false);

        TextView txt = (TextView) dialog.findViewById(R.id.txt_title);
        txt.setText("Sorry No Internet Connection, Please try again later");

        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("Cancel");

        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        btn_exit.setText("Ok");

        btn_exit.setOnClickListener(new DismissDialogClickListener(this, dialog));

        btn_cancel.setOnClickListener(new DialogCancelClick(this, dialog));

    }

    String pf2Url = "http://apps.example/pf2.xml";
    String latestAppsUrl = "http://apps.example/latestapps.xml";

    @Override
    public void onBackPressed() {
        // Online, the exit dialog is shown instead of closing. Offline, the pending pager runnable
        // is removed first so it can't fire after finish.
        if (isOnline) {
            exit();
        } else {
            handler.removeCallbacks(autoScrollRunnable);

            this.finish();
        }

    }

    public void exit() {

        exitDialog = new Dialog(Home_Main_Activity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_screen);

        // Example for a 1080x1920 screen: dialogWidth = 1080 - 108 = 972 and dialogHeight = 1920 -
        // 80 = 1840, so l1 becomes 1840 / 1.3 = 1415 px tall.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        dialogWidth = screenWidth - (screenWidth / 10);
        dialogHeight = screenHeight - (screenHeight / 24);


        LinearLayout l1 = (LinearLayout) exitDialog.findViewById(R.id.exitlinear);
        l1.getLayoutParams().height = (int) (dialogHeight / 1.3);
        LinearLayout l11 = (LinearLayout) exitDialog.findViewById(R.id.linear442);
        l11.getLayoutParams().width = dialogWidth;
        // Integer division runs before the multiply: 1840 / 10 = 184 and 1840 / 12 = 153, with 153
        // * 4.5 = 688.5 cut to 688, so the height is 872. l2 below is 153 * 6 = 918.
        l11.getLayoutParams().height = (dialogHeight / 10) + ((int) ((dialogHeight / 12) * 4.5));


        final LinearLayout l2 = (LinearLayout) exitDialog.findViewById(R.id.linear22);
        l2.getLayoutParams().width = dialogWidth;
        l2.getLayoutParams().height = (dialogHeight / 12) * 6;

        RelativeLayout r1 = (RelativeLayout) exitDialog.findViewById(R.id.real12);
        r1.getLayoutParams().width = dialogWidth;
        // 1840 / 15 = 122, so r1 is 122 * 1.8 = 219 px and r2 is 122 * 1.5 = 183 px after the
        // casts.
        r1.getLayoutParams().height = (int) ((dialogHeight / 15) * 1.8);

        RelativeLayout r2 = (RelativeLayout) exitDialog.findViewById(R.id.real22);
        r2.getLayoutParams().width = dialogWidth;
        r2.getLayoutParams().height = (int) ((dialogHeight / 15) * 1.5);

        View v1 = exitDialog.findViewById(R.id.view2);
        v1.getLayoutParams().width = dialogWidth;
        v1.getLayoutParams().height = dialogHeight / 11;

        ImageView first = (ImageView) exitDialog.findViewById(R.id.firstImage);
        // Each app icon is square at a third of the dialog width minus 20, e.g. 972 / 3 - 20 = 304
        // px. The buttons below are 243 by 162 px.
        first.getLayoutParams().width = dialogWidth / 3 - 20;
        first.getLayoutParams().height = dialogWidth / 3 - 20;
        ImageView second = (ImageView) exitDialog.findViewById(R.id.secondImage);
        second.getLayoutParams().width = dialogWidth / 3 - 20;
        second.getLayoutParams().height = dialogWidth / 3 - 20;
        ImageView third = (ImageView) exitDialog.findViewById(R.id.thirdImage);
        third.getLayoutParams().width = dialogWidth / 3 - 20;
        third.getLayoutParams().height = dialogWidth / 3 - 20;
        ImageView fourth = (ImageView) exitDialog.findViewById(R.id.fourthImage);
        fourth.getLayoutParams().width = dialogWidth / 3 - 20;
        fourth.getLayoutParams().height = dialogWidth / 3 - 20;

        Button exitButton = (Button) exitDialog.findViewById(R.id.exitImage);
        exitButton.getLayoutParams().width = dialogWidth / 4;
        exitButton.getLayoutParams().height = dialogWidth / 6;
        Button cancelButton = (Button) exitDialog.findViewById(R.id.cancelImage);
        cancelButton.getLayoutParams().width = dialogWidth / 4;
        cancelButton.getLayoutParams().height = dialogWidth / 6;

        // The shared animation pulses each icon between full and 90% size; it starts here whether
        // or not appList has data.
        first.startAnimation(scaleAnimation);
        second.startAnimation(scaleAnimation);
        third.startAnimation(scaleAnimation);
        fourth.startAnimation(scaleAnimation);


        TextView tv1 = (TextView) exitDialog.findViewById(R.id.firstText);
        TextView tv2 = (TextView) exitDialog.findViewById(R.id.secondText);
        TextView tv3 = (TextView) exitDialog.findViewById(R.id.thirdText);
        TextView tv4 = (TextView) exitDialog.findViewById(R.id.fourthText);
        // Names and icons are filled only when at least four apps are present; with fewer, the
        // tiles keep their layout defaults. Selecting each TextView lets marquee text scroll.
        if (appList!=null && appList.size() >=4) {
            tv1.setText(((AppInfo) appList.get(0)).getAppName());
            tv1.setSelected(true);
            tv2.setText(((AppInfo) appList.get(1)).getAppName());
            tv2.setSelected(true);
            tv3.setText(((AppInfo) appList.get(2)).getAppName());
            tv3.setSelected(true);
            tv4.setText(((AppInfo) appList.get(3)).getAppName());
            tv4.setSelected(true);
        }

        if (appList!=null && appList.size() >= 4) {
            // Glide shows ic_stub while loading and the launcher icon if the load fails.
            Glide.with(getApplicationContext()).load(((AppInfo) appList.get(0)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub)
                    .error(R.mipmap.ic_launcher)
                    .into(first);

            Glide.with(getApplicationContext()).load(((AppInfo) appList.get(1)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub)
                    .error(R.mipmap.ic_launcher)
                    .into(second);

            Glide.with(getApplicationContext()).load(((AppInfo) appList.get(2)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub)
                    .error(R.mipmap.ic_launcher)
                    .into(third);

            Glide.with(getApplicationContext()).load(((AppInfo) appList.get(3)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub)
                    .error(R.mipmap.ic_launcher)
                    .into(fourth);
            first.startAnimation(scaleAnimation);
            second.startAnimation(scaleAnimation);
            third.startAnimation(scaleAnimation);
            fourth.startAnimation(scaleAnimation);
        }
        // Icon taps are wired only when online and four apps exist; otherwise tapping an icon does
        // nothing.
        if (isOnline &&  appList!=null && appList.size() >= 4) {
            first.setOnClickListener(new FirstAppClickListener(this));
            second.setOnClickListener(new SecondAppClickListener(this));
            third.setOnClickListener(new ThirdAppClickListener(this));
            fourth.setOnClickListener(new FourthAppClickListener(this));
        }

        cancelButton.setOnClickListener(new DismissDialogClick(this));
        exitButton.setOnClickListener(new ExitDialogClick(this));

        // Not cancelable, so only the cancel and exit buttons close it.
        exitDialog.setCancelable(false);
        exitDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //----- After using Camera
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            AppData.isFromCamera = true;
            AppData.selectedImageUri = Uri.fromFile(AppData.capturedImageFile);
            Intent intent = new Intent(Home_Main_Activity.this, CutingActivity.class);
            startActivity(intent);
            //-----After selecting image from Gallery
        } else if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            AppData.isFromCamera = false;
            // The gallery returns the picked image as the intent's data Uri.
            AppData.selectedImageUri = data.getData();
            Intent intent = new Intent(Home_Main_Activity.this, CutingActivity.class);
            startActivity(intent);
        }
    }

    //=======================================on  Create================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        feedIndex = 0;

        // One pulse: 300 ms shrinking to 90% around the centre, then 300 ms back because of
        // REVERSE, repeating without end.
        scaleAnimation = new ScaleAnimation(
                1.0f, 0.9f, // Start and end values for the X axis scaling
                1.0f, 0.9f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        // Must come before getInstalledApps on the next line, which reads this static field.
        context = this;
        AppData.installedPackages = getInstalledApps();
        //----------------------findViews-----------------------------

        networkChecker = new ConnectionDetector(getApplicationContext());

        // Checked only here, so a connection change while the screen is open is not seen.
        isOnline = networkChecker.isConnectingToInternet();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);

        LinearLayout lay = (LinearLayout) findViewById(R.id.options_lay);
        // The options row is 90% of the display width, e.g. 1080 gives 972 px.
        lay.getLayoutParams().width = displayWidth - (displayWidth / 10);

        topLayout = (RelativeLayout) findViewById(R.id.top_lay);

        //------------View Pager
        viewPager = (AutoScrollViewPager) findViewById(R.id.pager);
        viewPager.setId(pagerId);
        // The adapter receives the four slider drawables and the display width.
        pagerAdapter = new ImagePagerAdapter(context, sliderImages, displayWidth);
        viewPager.setAdapter(pagerAdapter);

        //-------------------Set views and buttons------------------------------

        handler=new Handler();
        // The first advance comes after autoScrollDelay ms; onPause removes it again.
        handler.postDelayed(autoScrollRunnable, autoScrollDelay);

        cameraLayout = (RelativeLayout) findViewById(R.id.cam_lay);
        cameraLayout.setOnClickListener(new CameraPermissionClick(this));

        galleryLayout = (RelativeLayout) findViewById(R.id.gall_lay);
        galleryLayout.setOnClickListener(new StoragePermissionClick(this));

        viewLayout = (RelativeLayout) findViewById(R.id.view_lay);
        viewLayout.setOnClickListener(new AlbumsOpenClick(this));

        rateLayout = (RelativeLayout) findViewById(R.id.rate_lay);
        rateLayout.setOnClickListener(new RateClickListener(this));


        recyclerView = (RecyclerView) findViewById(R.id.more_app_recycler_view);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(Home_Main_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Touches on recycler items are turned into clicks and handled by HomeAppClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener2(this, recyclerView, new HomeAppClickListener(this)));

        if (isOnline) {
            // New lists drop any data from an earlier instance, since AppData is shared static
            // state.
            appList = new ArrayList();
            AppData.serverAppList = new ArrayList();
            AppData.serverAppExtraList = new ArrayList();

            AppData.serverAppList.clear();
            AppData.serverAppExtraList.clear();

            // The response text goes to AppListResponseListener, which this class builds with
            // itself.
            xmlParsingUsingVolley(pf2Url);

            // Any exception while setting up the banner is caught and ignored, so onCreate goes on
            // and the screen just has no ad.
            try {
                RelativeLayout bannerSpace = (RelativeLayout) findViewById(R.id.bannerspace);
                // Shrinks the spacer to 5 dp, converted by SplashActivity.dpToPx.
                bannerSpace.getLayoutParams().height = SplashActivity.dpToPx(5);
                LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.banner_lay);
                bannerLayout.setVisibility(View.VISIBLE);

                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
                FrameLayout container = (FrameLayout) findViewById(R.id.banner);
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable stops the pager advancing while the activity is not in the
        // foreground.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatch threads so queued requests are not sent for a
        // destroyed activity.
        if (requestQueue != null)
            requestQueue.stop();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == cameraPermissionCode) {
            // Camera use needs the first result granted; a denial or an empty result shows the
            // settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showPermissionDialog();
            }
        }
        if (requestCode == storagePermissionCode) {
            // Both the first and second results must be granted, then albumsEnabled picks the
            // gallery or Albums_Activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (!albumsEnabled) {
                    openGallery();
                } else {
                    Intent intent = new Intent(Home_Main_Activity.this, Albums_Activity.class);
                    startActivity(intent);
                }
            } else {
                showPermissionDialog();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //-------------------Fetching Apps Details From Server----------------------
    public void xmlParsingUsingVolley(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new AppListResponseListener(this),
                new VolleyErrorListener(this));

        // One request queue serves the activity's calls and is stopped in onDestroy. The response
        // and error are delivered to the listeners built with this activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        // Adding to the queue starts the request asynchronously; this method returns at once and
        // results arrive later through the listeners.
        requestQueue.add(stringRequest);
    }
}
