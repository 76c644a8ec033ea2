/*
 * Builds an echo or mirror picture from a cutout bitmap whose path is read from
 * EarserActivity.savedImagePath, lets the user add backgrounds, stickers and styled text, and
 * writes the result as a PNG. onCreate records the screen size in static fields, sizes the layouts
 * from it, creates mirrorLayer, and only then calls buildMirrorImages, which stacks five
 * translucent copies of sourceBitmap inside mirrorLayer within frameLayout. captureMirrorImage
 * snapshots frameLayout into mirrorImageView and removes the live layer. Helper listener objects
 * get the activity itself and reach its package-private fields and static helpers.
 * onActivityResult either sets a gallery image as the background or, on result code 3, reloads the
 * cutout and rebuilds the mirror copies.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.b.ColorAdapter;
import com.midevex.echomagicmirroreffect.b.FontAdapter;
import com.midevex.echomagicmirroreffect.b.ImageIdAdapter;
import com.midevex.echomagicmirroreffect.classes.ClipArt;
import com.midevex.echomagicmirroreffect.classes.MatrixTouchListener;
import com.midevex.echomagicmirroreffect.colorPicker.ColorPickerDialog;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener2;
import com.midevex.echomagicmirroreffect.sticker.StickerView;
import com.midevex.echomagicmirroreffect.state.AppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * Holds the views, bitmaps and style state for one editing session; the static fields let static
 * helpers and listener objects reach the sticker view, the two navigation bars and the screen size
 * without holding a view reference.
 */
public class Editing_Activity extends AppCompatActivity {
    /**
     * Static so that the static deselectSticker can reach it; it is assigned in onCreate and stays
     * null until then.
     */
    static StickerView stickerView;
    ClipArt clipArt;
    public static BottomNavigationView bottomNavigation;
    public static BottomNavigationView topNavigation;

    /**
     * Set in onCreate from the display metrics, in pixels; every size and offset in
     * buildMirrorImages and onCreate is computed from these two values.
     */
    public static int screenWidth, screenHeight;

    ImageView topMirrorView;
    ImageView bottomReflection;
    ImageView leftMirrorView;
    ImageView rightMirrorView;
    RelativeLayout mirrorLayer;
    /**
     * The cutout image decoded from EarserActivity.savedImagePath; all five mirror copies display
     * this same bitmap.
     */
    Bitmap sourceBitmap;
    /**
     * captureMirrorImage recycles this bitmap and sets it to null when it is non-null, before it
     * takes a new snapshot.
     */
    Bitmap photo;
    /**
     * Request code that onActivityResult compares against to recognise the gallery pick result.
     */
    int PICK_IMAGE_REQUEST = 414;

    ImageView mirrorImageView;
    RelativeLayout frameLayout;
    RelativeLayout backgroundLayout;
    RelativeLayout editLayout,textDialogLayout;

    private Context         context;
    /**
     * 22 drawable ids shown in mirrorEffectRecycler through an ImageIdAdapter; EffectClickListener
     * handles the item clicks.
     */
    public static int[]            mirrorEffectImages =  {
            R.drawable.e0,R.drawable.e1,R.drawable.e2,
            R.drawable.e3,R.drawable.e4,R.drawable.e5,
            R.drawable.e6,R.drawable.e7,R.drawable.e8,
            R.drawable.e9,R.drawable.e10,R.drawable.e11,
            R.drawable.e12,R.drawable.e13,R.drawable.e14,
            R.drawable.e15,R.drawable.e16,R.drawable.e17,
            R.drawable.e18,R.drawable.e19,R.drawable.e20,
            R.drawable.e21};

    /**
     * 25 drawable ids shown as background choices in bgEffectRecycler; BackgroundPickListener
     * handles the clicks.
     */
    public static int[]            bgImages =  {
            R.drawable.b0,R.drawable.b1,R.drawable.b2,
            R.drawable.b3,R.drawable.b4,R.drawable.b5,
            R.drawable.b6,R.drawable.b7,R.drawable.b8,
            R.drawable.b9,R.drawable.b10,R.drawable.b11,
            R.drawable.b12,R.drawable.b13,R.drawable.b14,
            R.drawable.b15,R.drawable.b16,R.drawable.b17,
            R.drawable.b18,R.drawable.b19,R.drawable.b20,
            R.drawable.b21,R.drawable.b23,R.drawable.b24,R.drawable.b25};
    /**
     * 30 drawable ids shown in stickerRecycler; StickerPickListener handles the clicks.
     */
    public static int[]               stickerImages =  {
            R.drawable.stickers_1,R.drawable.stickers_2,R.drawable.stickers_3,R.drawable.stickers_4,
            R.drawable.stickers_5,R.drawable.stickers_6,R.drawable.stickers_7,R.drawable.stickers_8,
            R.drawable.stickers_9,R.drawable.stickers_10,R.drawable.stickers_11,R.drawable.stickers_12,
            R.drawable.stickers_13,R.drawable.stickers_14,R.drawable.stickers_15,R.drawable.stickers_16,
            R.drawable.stickers_17,R.drawable.stickers_18,R.drawable.stickers_19,R.drawable.stickers_20,
            R.drawable.stickers_21,R.drawable.stickers_22,R.drawable.stickers_23,R.drawable.stickers_24,
            R.drawable.stickers_25,R.drawable.stickers_26,R.drawable.stickers_27,R.drawable.stickers_28,
            R.drawable.stickers_29,R.drawable.stickers_30
            };

    /**
     * Built in onCreate as the external storage root plus the app name string; the folder is
     * created when it is not already a directory.
     */
    private String appFolderPath;
    private File appFolder;
    /**
     * Passed to Share_Activity under the extras "temp_withWM" and "temp_withoutWM" by
     * openShareActivity.
     */
    String withWatermarkPath, withoutWatermarkPath;
    private String savedImagePath;
    /**
     * Assigned twice in onCreate, first to the background adapter and then to the sticker adapter,
     * so after onCreate it refers to the sticker list's adapter.
     */
    private ImageIdAdapter mAdapter;
    ImageView watermarkView;

    ImageView rightReflection;

    RecyclerView mirrorEffectRecycler, bgEffectRecycler, stickerRecycler;

    private float touchStartX = 0.0F;
    private float touchStartY = 0.0F;
    private float touchEndX = 0.0F;
    private float touchEndY = 0.0F;
    private float[] touchPoint1 = new float[1];
    private float[] touchPoint2 = new float[1];


    /**
     * Starts Share_Activity with "from" set to "edit" and both watermark paths. Static, so
     * listener classes can call it with the activity they hold; null paths are sent as null
     * extras.
     */
    static void openShareActivity(Editing_Activity activity) {
        Intent intent = new Intent(activity, Share_Activity.class);
        intent.putExtra("from", "edit");
        intent.putExtra("temp_withWM", activity.withWatermarkPath);
        intent.putExtra("temp_withoutWM", activity.withoutWatermarkPath);
        activity.startActivity(intent);
    }


    /**
     * This rebuilds all five reflection views from sourceBitmap. It needs screenWidth and a
     * non-null sourceBitmap with a non-zero height, because the height is used as a divisor.
     */
    private void buildMirrorImages() {

        mirrorImageView.setImageBitmap(null);
        frameLayout.removeView(mirrorLayer);
        topMirrorView = new ImageView(this);
        // Every copy is 2W/3 tall, and its width keeps the source aspect ratio. With W=1080 and a
        // 600x800 source, the height is 720 and the width is 720*600/800 = 540. Multiplying before
        // dividing keeps integer precision.
        topMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((screenWidth * 2) / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight(), (screenWidth * 2) / 3));
        // The top image sits at the bottom of the W-square mirrorLayer. With W=1080, Y = 1080-720 =
        // 360, so it reaches exactly to the square's lower edge.
        topMirrorView.setY((screenWidth) - (screenWidth * 2 / 3));
        // The subtraction comes after the width product, so this is (W - copyWidth)/2 and centres
        // the copy: (1080-540)/2 = 270.
        topMirrorView.setX(((screenWidth) - (screenWidth * 2 / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight()) / 2);
        topMirrorView.setImageBitmap(sourceBitmap);

        leftMirrorView = new ImageView(this);
        // This copy has the same width as the top one but only 90% of its height: 1080*0.9*2/3 =
        // 648.
        leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((screenWidth * 2) / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight(), (int) (screenWidth * 0.9 * 2.0 / 3.0)));
        // Starting from 360 as the top copy's Y, this one is 10% lower, at 396, so it peeks out
        // below the full-opacity image.
        leftMirrorView.setY((int) (((screenWidth) - (screenWidth * 2 / 3)) * 1.1));
        // It uses the same free horizontal space as the centring, scaled by 0.3/2. With the
        // numbers above that is 540*0.15 = 81, which is left of centre.
        leftMirrorView.setX((int) (((screenWidth) - (screenWidth * 2 / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight()) * 0.3 / 2.0));
        leftMirrorView.setImageBitmap(sourceBitmap);
        leftMirrorView.setAlpha(0.9f);

        rightMirrorView = new ImageView(this);
        rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((screenWidth * 2) / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight(), (int) (screenWidth * 0.8 * 2.0 / 3.0)));
        // Height is 80%, 576 for W=1080, and Y is 360*1.2 = 432. The X below comes to 540*-0.2 =
        // -108.
        rightMirrorView.setY((int) (((screenWidth) - (screenWidth * 2 / 3)) * 1.2));
        // Only this copy has a negative factor, which places it partly outside the left side of
        // mirrorLayer.
        rightMirrorView.setX((int) (((screenWidth) - (screenWidth * 2 / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight()) * -0.4 / 2.0));
        rightMirrorView.setImageBitmap(sourceBitmap);
        rightMirrorView.setAlpha(0.8f);

        rightReflection = new ImageView(this);
        rightReflection.setLayoutParams(new LinearLayout.LayoutParams(((screenWidth * 2) / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight(), (int) (screenWidth * 0.9 * 2.0 / 3.0)));
        rightReflection.setY((int) (((screenWidth) - (screenWidth * 2 / 3)) * 1.1));
        // With the example numbers X = 540*0.85 = 459, to the right of the centred copy and
        // mirroring the left one at 81.
        rightReflection.setX((int) (((screenWidth) - (screenWidth * 2 / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight()) * 1.7 / 2.0));
        rightReflection.setImageBitmap(sourceBitmap);
        rightReflection.setAlpha(0.9f);

        bottomReflection = new ImageView(this);
        bottomReflection.setLayoutParams(new LinearLayout.LayoutParams(((screenWidth * 2) / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight(), (int) (screenWidth * 0.8 * 2.0 / 3.0)));
        bottomReflection.setY((int) (((screenWidth) - (screenWidth * 2 / 3)) * 1.2));
        // X = 540*1.2 = 648 with the example numbers. With a 540-wide copy this one runs past the
        // 1080 square's right edge.
        bottomReflection.setX((int) (((screenWidth) - (screenWidth * 2 / 3) * sourceBitmap.getWidth() / sourceBitmap.getHeight()) * 2.4 / 2.0));
        bottomReflection.setImageBitmap(sourceBitmap);
        bottomReflection.setAlpha(0.8f);


        // Views added later draw on top. Adding the faintest, lowest copies first and topMirrorView
        // last keeps the full-opacity original in front.
        mirrorLayer.addView(bottomReflection);
        mirrorLayer.addView(rightReflection);
        mirrorLayer.addView(rightMirrorView);
        mirrorLayer.addView(leftMirrorView);
        mirrorLayer.addView(topMirrorView);
        // buildMirrorImages removes mirrorLayer from frameLayout at the start and adds it back here. This
        // lets it be called again on the same layout without adding the view twice.
        frameLayout.addView(mirrorLayer);

        Handler handler = new Handler();

        // A Handler created on the UI thread posts EditingRefreshRunnable to run about 100 ms
        // later on that thread, after the views added above have had a chance to lay out.
        handler.postDelayed(new EditingRefreshRunnable(this), 100);

    }


    /**
     * Renders one line of text at 45 px into a bitmap just big enough to hold it. An empty string
     * measures 0 wide, and Bitmap.createBitmap throws IllegalArgumentException for a zero width,
     * so the text must be non-empty.
     */
    public static Bitmap getImageFromEditText(String str, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(45);

        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);


        // Drawing at y = -ascent puts the tallest glyph tops at row 0 of the bitmap.
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(str) + 0.5f); // round
        // Height is ascent plus descent, rounded to the nearest pixel, so descenders fit below the
        // baseline.
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(str, 0, baseline, paint);
        return image;

    }

    /**
     * Deletes frame.jpg at the external storage root if it exists; the boolean result of delete is
     * not checked.
     */
    static void deleteFrameFile() {

        File direct = new File(Environment.getExternalStorageDirectory() + File.separator);
        File file = new File(direct, "frame.jpg");
        Log.e("Info", "file Path==>" + file.getAbsolutePath());
        if (file.exists()) {
            file.delete();

        }
    }


    /**
     * Removes eraser.png from the .photoeditor folder under external storage, doing nothing when
     * the file is absent.
     */
    static void deleteEraserFile() {
        File direct = new File(Environment.getExternalStorageDirectory() + "/.photoeditor");
        File file = new File(direct, "eraser.png");
        if (file.exists()) {
            file.delete();

        }
    }


    //Exit Dialog
    final void showExitDialog() {
        // The dialog is 1/1.2 of the screen width, for example 1080/1.2 = 900 px, and as tall as
        // its content.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_title);
        dialog.getWindow().setLayout((int) (screenWidth / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);


        dialog.show();
        // Since it is not cancelable, back presses and outside touches do not close it; only the
        // Exit and Cancel buttons act.
        dialog.setCancelable(false);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setText("Do you want to exit?");
        final Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("Cancel");
        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        btn_exit.setText("Exit");

        btn_exit.setOnClickListener(new CloseEditingListener(this));
        // EditCancelListener also gets the dialog so it can act on this particular instance.
        btn_cancel.setOnClickListener(new EditCancelListener(this,dialog));
    }


    // Snapshots the mirror layout into the mirror image view and makes it movable
    static void captureMirrorImage(Editing_Activity activity) {
        // The old snapshot is released first so two full-size snapshots are not kept at once.
        if (activity.photo != null) {
            activity.photo.recycle();
            activity.photo = null;
        }
        activity.frameLayout.invalidate();
        activity.frameLayout.requestLayout();
        // Turning the drawing cache off and on again discards any earlier cache, so the next
        // getDrawingCache call renders the current layout.
        activity.frameLayout.setDrawingCacheEnabled(false);
        activity.frameLayout.setDrawingCacheEnabled(true);
        MatrixTouchListener touchListener = new MatrixTouchListener();
        // A new MatrixTouchListener is made per capture, and its matrix is given to mirrorImageView so
        // touch moves act on the new snapshot.
        activity.mirrorImageView.setImageMatrix(touchListener.getMatrix());
        activity.mirrorImageView.setOnTouchListener(touchListener);
        // The cache bitmap belongs to frameLayout, so it is copied into a mutable ARGB_8888 bitmap
        // first. The live mirrorLayer is removed only after that, leaving the snapshot as the only
        // copy on screen.
        activity.mirrorImageView.setImageBitmap(activity.frameLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true));
        activity.frameLayout.removeView(activity.mirrorLayer);
    }

    /**
     * Opens the color picker seeded with selectedColor; ColorPickCallback receives the choice.
     */
    static void showColorPicker(Editing_Activity activity) {
        new ColorPickerDialog(activity, activity.selectedColor, new ColorPickCallback(activity)).show();
    }

    /**
     * Opens the same picker with the same starting color, but ColorSelectListener receives the
     * choice instead.
     */
    static void showTextColorPicker(Editing_Activity activity) {
        new ColorPickerDialog(activity, activity.selectedColor, new ColorSelectListener(activity)).show();
    }

    /**
     * With no focused view there is no window token to pass, so the keyboard is left as it is.
     */
    static void hideKeyboard(Editing_Activity activity) {
        if (activity.getCurrentFocus() != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Turns off the shifting animation on a support-library bottom bar through its private field
     * mShiftingMode. If that field is absent, the exception is swallowed and the per-item loop
     * never runs, so labels keep their default mode.
     */
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Access is switched back off once the write is done; the change to the field value
            // remains.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                // The cast assumes every child of the menu view is a BottomNavigationItemView.
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                //noinspection RestrictedApi
                item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }



    /**
     * Uses the static bottomNavigation, so it may only be called after onCreate has assigned it.
     */
    public static void uncheckBottomOptions() {
        bottomNavigation.getMenu().findItem(R.id.action_bg).setChecked(false);
        bottomNavigation.getMenu().findItem(R.id.action_mirror).setChecked(false);
        bottomNavigation.getMenu().findItem(R.id.action_sticker).setChecked(false);
        bottomNavigation.getMenu().findItem(R.id.action_textview).setChecked(false);
    }

    /**
     * Clears the four top bar items; like uncheckBottomOptions, it needs topNavigation to be
     * assigned first.
     */
    public static void uncheckTopOptions() {
        topNavigation.getMenu().findItem(R.id.action_edit_erasers).setChecked(false);
        topNavigation.getMenu().findItem(R.id.action_color).setChecked(false);
        topNavigation.getMenu().findItem(R.id.action_gallery).setChecked(false);
        topNavigation.getMenu().findItem(R.id.action_save).setChecked(false);
    }


    /**
     * Clearing selectedSticker and then invalidating makes stickerView redraw without its
     * selection.
     */
    public static void deselectSticker() {
        stickerView.selectedSticker = null;
        stickerView.invalidate();


    }

    /**
     * For each ClipArt child it clears that child's selection, and it also clears the sticker
     * selection in stickerView.
     */
    public void deselectAll() {
        // ClipArt.disableAll is static and runs once for each ClipArt child. When editLayout holds
        // no ClipArt, neither it nor deselectSticker is called.
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ClipArt) {
                ClipArt.disableAll();
                deselectSticker();

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must match the gallery request and be RESULT_OK; data is read only then.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data.getData();
            InputStream inputStream;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel, half of ARGB_8888, so a large gallery photo
                // takes less memory as a background, but it has no alpha.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                inputStream = getContentResolver().openInputStream(selectedImageUri);
                Bitmap image = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
                Drawable addImage = new BitmapDrawable(getResources(), image);
                backgroundLayout.setBackground(addImage);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // This is checked separately from requestCode, so any result that returns code 3 reloads
        // the cutout from the path EarserActivity holds now.
        if (resultCode == 3)
        {
            AppData.fromEditing =false;
            savedImagePath = EarserActivity.savedImagePath;
            sourceBitmap = BitmapFactory.decodeFile(savedImagePath);
            // The old reflection views are detached before buildMirrorImages creates new ones, so none
            // remain inside mirrorLayer.
            mirrorLayer.removeView(bottomReflection);
            mirrorLayer.removeView(rightReflection);
            mirrorLayer.removeView(rightMirrorView);
            mirrorLayer.removeView(leftMirrorView);
            mirrorLayer.removeView(topMirrorView);
            buildMirrorImages();


        }
    }



    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; it shows the exit dialog, whose buttons
        // decide.
        showExitDialog();
    }

    /**
     * Set in onCreate from R.color.abccolor and passed as the starting color to both color
     * pickers.
     */
    int selectedColor;

    /**
     * A Typeface style constant that onRadioButtonClicked updates; it is always applied together
     * with fontPaths[fontIndex].
     */
    int style = Typeface.NORMAL;
    /**
     * Color strings given to ColorAdapter for colorRecycler; ColorItemListener handles the item
     * clicks.
     */
    String[] colorArray = {"", "#293375", "#4f70b0", "#489ebf", "#87ccde", "#a4cde3", "#ef5a24", "#f5911e", "#000000", "#333333", "#65b200"};

    /**
     * 24 asset paths; fontIndex indexes this array, so it must stay within 0 to 23.
     */
    String fontPaths[] = {"font/hellofont6.otf", "font/font1.ttf", "font/f1.ttf", "font/hellofont3.TTF", "font/f2.ttf",
            "font/f3.ttf", "font/f4.ttf", "font/f5.ttf", "font/hellofont4.otf", "font/hellofont5.ttf",
            "font/hellofont1.ttf", "font/hellofont7.TTF", "font/hellofont8.ttf", "font/hellofont9.ttf", "font/hellofont10.ttf",
            "font/hellofont11.otf", "font/hellofont12.ttf", "font/hellofont13.ttf", "font/hellofont14.otf", "font/hellofont15.ttf",
            "font/hellofont17.ttf", "font/hellofont18.otf", "font/hellofont19.ttf", "font/hellofont20.ttf"};

    /**
     * Starts at the first font; FontItemListener gets the activity and can reach this field.
     */
    int fontIndex = 0;

    private RecyclerView fontRecycler, colorRecycler;
    EditText textInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        selectedColor = getColor(R.color.abccolor);
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }


        // sourceBitmap is read from the path stored by EarserActivity. Every later layout in this
        // method depends on it.
        savedImagePath = EarserActivity.savedImagePath;
        sourceBitmap = BitmapFactory.decodeFile(savedImagePath);
        context = this;
        // The app folder sits directly under external storage; the result of mkdirs is not
        // checked.
        appFolderPath = Environment.getExternalStorageDirectory().toString();
        appFolderPath = appFolderPath + File.separator + getString(R.string.app_name);
        appFolder = new File(appFolderPath);
        if (!appFolder.isDirectory()) appFolder.mkdirs();
        // The screen size must be captured before any sizing below and before buildMirrorImages, which
        // reads these static fields.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Toolbar toolbar = (Toolbar) findViewById(R.id.edit_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new EditingClickListener(this));
        frameLayout = (RelativeLayout) findViewById(R.id.frame_layout);
        mirrorLayer = new RelativeLayout(this);
        // mirrorLayer is a W by W square. Its Y offset is 1/40 of the screen height, for example
        // 1920/40 = 48.
        mirrorLayer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        mirrorLayer.setY(screenHeight / 40);


        mirrorImageView = (ImageView) findViewById(R.id.mirror_img_view);


        stickerView = (StickerView) findViewById(R.id.single_image_sticker_view);
        // stickerView, backgroundLayout and editLayout all get full width and 60% of the screen
        // height, for example 1920*60/100 = 1152.
        stickerView.getLayoutParams().height = (screenHeight * 60 / 100);
        stickerView.getLayoutParams().width = (screenWidth);


        backgroundLayout = (RelativeLayout) findViewById(R.id.center_lay_out);
        backgroundLayout.getLayoutParams().height = (screenHeight * 60 / 100);
        backgroundLayout.getLayoutParams().width = (screenWidth);


        editLayout = (RelativeLayout) findViewById(R.id.edit_layout);
        editLayout.getLayoutParams().height = (screenHeight * 60 / 100);
        editLayout.getLayoutParams().width = (screenWidth);


        watermarkView = (ImageView) findViewById(R.id.water_maker);
        // The watermark is a square 40% of the screen width, 432 px for W=1080.
        watermarkView.getLayoutParams().height = screenWidth * 40 / 100;
        watermarkView.getLayoutParams().width = screenWidth * 40 / 100;


        mirrorEffectRecycler = (RecyclerView) findViewById(R.id.mirror_effect_recycler_view);
        mirrorEffectRecycler.setHasFixedSize(true);
        // One span with horizontal orientation gives a single row that scrolls sideways; the other
        // pickers use the same setup.
        mirrorEffectRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));


        bgEffectRecycler = (RecyclerView) findViewById(R.id.bg_effect_recycler_view);
        bgEffectRecycler.setHasFixedSize(true);
        bgEffectRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mAdapter = new ImageIdAdapter(this, bgImages);
        bgEffectRecycler.setAdapter(mAdapter);

        stickerRecycler = (RecyclerView) findViewById(R.id.sticker_recycler_view);
        stickerRecycler.setHasFixedSize(true);
        stickerRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mAdapter = new ImageIdAdapter(this, stickerImages);
        stickerRecycler.setAdapter(mAdapter);


        // This runs after frameLayout and mirrorLayer exist, because buildMirrorImages removes and re-adds
        // mirrorLayer.
        buildMirrorImages();


        textDialogLayout = (RelativeLayout) findViewById(R.id.text_dialog_lay_out);
        // The text dialog takes half the screen height, 960 for a 1920 px screen.
        textDialogLayout.getLayoutParams().height = (screenHeight * 50 / 100);

        fontRecycler = (RecyclerView) findViewById(R.id.font_recycler_view);
        colorRecycler = (RecyclerView) findViewById(R.id.colorrecyclerview);
        textInput = (EditText) findViewById(R.id.edit_text);
        RadioGroup radiogroup = (RadioGroup) findViewById(R.id.speed_style);
        RadioButton radioButton = (RadioButton) radiogroup.findViewById(R.id.radio_regular);
        radiogroup.findViewById(R.id.radio_bold);
        radiogroup.findViewById(R.id.radio_italic);
        radiogroup.findViewById(R.id.radio_bolditalic);
        radioButton.setChecked(true);
        // The text field is a sixth of the screen width tall, 180 px for W=1080.
        textInput.getLayoutParams().height = (screenWidth / 6);
        // The edit text starts with the font at fontIndex 0 and the NORMAL style, matching the
        // regular radio button checked above.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), fontPaths[fontIndex]), style);


        ColorAdapter colorAdapter = new ColorAdapter(this, colorArray, screenWidth,screenHeight);

        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.setHasFixedSize(true);
        colorRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // RecyclerItemClickListener2 turns touches on the color list into item events for
        // ColorItemListener.
        colorRecycler.addOnItemTouchListener(new RecyclerItemClickListener2(this, colorRecycler, new ColorItemListener(this)));


        FontAdapter fontAdapter = new FontAdapter(this, fontPaths, screenWidth,screenHeight);
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.setHasFixedSize(true);
        fontRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // Font list clicks go to FontItemListener in the same way.
        fontRecycler.addOnItemTouchListener(new RecyclerItemClickListener2(this, fontRecycler, new FontItemListener(this)));


        Button done_btn = (Button) findViewById(R.id.done_button);
        done_btn.setOnClickListener(new TextAddListener(this));
        Button close_btn = (Button) findViewById(R.id.close_button);
        close_btn.setOnClickListener(new TextCancelListener(this));
        // Touches on editLayout go to DisableTouchListener.
        editLayout.setOnTouchListener(new DisableTouchListener(this));





        ImageIdAdapter effectAdapter = new ImageIdAdapter(this, mirrorEffectImages);
        mirrorEffectRecycler.setAdapter(effectAdapter);
        mirrorEffectRecycler.addOnItemTouchListener(new RecyclerItemClickListener2(this, mirrorEffectRecycler, new EffectClickListener(this)));
        mirrorEffectRecycler.setVisibility(View.VISIBLE);

        bottomNavigation = (BottomNavigationView) findViewById(R.id.edit_bottom_navigation);
        // Shift mode is disabled before any item state is changed; the items are then cleared and
        // the item at index 1 is checked as the initial bottom selection.
        disableShiftMode(bottomNavigation);
        uncheckBottomOptions();
        MenuItem menuItem = bottomNavigation.getMenu().getItem(1);
        menuItem.setChecked(true);
        topNavigation = (BottomNavigationView) findViewById(R.id.edit_top_navigation);
        disableShiftMode(topNavigation);
        uncheckTopOptions();
        // The navigation listeners are set only after the initial check state above.
        bottomNavigation.setOnNavigationItemSelectedListener(new EditingToolbarListener(this));
        topNavigation.setOnNavigationItemSelectedListener(new EditingActionListener(this));

        bgEffectRecycler.addOnItemTouchListener(new RecyclerItemClickListener2(this, bgEffectRecycler, new BackgroundPickListener(this)));
        stickerRecycler.addOnItemTouchListener(new RecyclerItemClickListener2(this, stickerRecycler, new StickerPickListener(this)));


    }






    /**
     * Maps the clicked radio button's id to a Typeface style and applies it at once, together with
     * the current font, to textInput.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_regular:
                ((RadioButton) view).setChecked(checked);
                if (checked)
                    style = Typeface.NORMAL;
                break;
            case R.id.radio_bold:
                ((RadioButton) view).setChecked(checked);
                if (checked)
                    style = Typeface.BOLD;
                break;
            case R.id.radio_italic:
                ((RadioButton) view).setChecked(checked);
                if (checked)
                    style = Typeface.ITALIC;
                break;
            case R.id.radio_bolditalic:
                ((RadioButton) view).setChecked(checked);
                if (checked)
                    style = Typeface.BOLD_ITALIC;
                break;
        }

        // The typeface is loaded from assets again on each click, using the current fontIndex and
        // the style just chosen.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), fontPaths[fontIndex]), style);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // topNavigation is assigned in onCreate, which runs before onResume; each resume shows the
        // save item unchecked.
        MenuItem menuItem = topNavigation.getMenu().findItem(R.id.action_save);
        menuItem.setChecked(false);
    }



    /**
     * Renders stickerView into a bitmap and writes it to file as a PNG. Exceptions are only
     * printed, so the absolute path is returned even when writing failed.
     */
    public String saveImage(File file) {
        Bitmap bmap;
        stickerView.setDrawingCacheEnabled(true);
        // The cache bitmap is owned by the view and is released when the cache is disabled on the
        // next line, so it is copied into a mutable ARGB_8888 bitmap first.
        bmap = stickerView.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
        stickerView.setDrawingCacheEnabled(false);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // try-with-resources closes the stream even when compress or flush throws; PNG is
        // lossless, so the quality value 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }


}
