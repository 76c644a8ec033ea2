/*
 * Decodes the image at AppData.selectedImageUri at full size and shows it in a CropView. The view
 * records the finger's stroke twice: as integer view-pixel points and as a drawn Path.
 * CutNavListener and the dialog's button listeners drive the crop. setFeather chooses the edge
 * before cropBitmap maps the screen lasso back to image pixels through the inverse of the view's
 * fit matrix. The view is kept in a static field, so it can be reached without an activity
 * reference.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picked image; a finger draws a lasso around the part to keep, Cut crops it (asking for
 * a soft edge) and opens EarserActivity, Reset clears the lasso.
 */
public class CutingActivity extends AppCompatActivity {
    /**
     * Static, so it keeps its bitmap referenced after this activity is gone, until the next
     * onCreate replaces it.
     */
    static CropView cropView;
    Bitmap croppedBitmap;
    BottomNavigationView bottomNavigation;
    private Toolbar toolbar;
    private RelativeLayout cropLayout;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuting);

        toolbar = (Toolbar) findViewById(R.id.cut_toolbar);
        toolbar.setTitle(getResources().getString(R.string.cut));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new FinishActivityClickListener(this));
        // Read once here; it sizes the soft-edge dialog.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // openInputStream reads both the camera's file:// and the gallery's content:// URI.
        Bitmap bitmap = null;
        try {
            InputStream inputStream = getContentResolver().openInputStream(AppData.selectedImageUri);
            // decodeStream returns null for data it cannot decode. CropView then skips fitting and
            // draws only the lasso.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            // openInputStream's FileNotFoundException is an IOException, so a missing image also
            // lands here, and the screen opens with bitmap still null.
            e.printStackTrace();
        }
        cropLayout = (RelativeLayout) findViewById(R.id.crop_lay);
        // Added in code. Its size, and so the fit, is known only when onSizeChanged runs after
        // layout.
        cropView = new CropView(this, bitmap);
        cropLayout.addView(cropView);

        bottomNavigation = (BottomNavigationView) findViewById(R.id.cut_bottom_navigation);
        // Clears both checks so neither option shows as selected at the start.
        uncheckBottomOptions();
        bottomNavigation.setOnNavigationItemSelectedListener(new CutNavListener(this));
    }

    public void uncheckBottomOptions() {
        bottomNavigation.getMenu().findItem(R.id.action_cut).setChecked(false);
        bottomNavigation.getMenu().findItem(R.id.action_rest).setChecked(false);
    }

    // Asks whether the cut gets a soft edge: Yes crops feathered, No crops sharp.
    void showSoftEdgeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_title);
        // The dialog is 1/1.2 of the screen wide: 1080 px gives 900 px.
        dialog.getWindow().setLayout((int) (screenWidth / 1.2), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);
        dialog.show();
        // Back does not dismiss it, so the user must choose Yes or No.
        dialog.setCancelable(false);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setText("Do you want a soft edge?");
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("No");
        Button btn_exit = (Button) dialog.findViewById(R.id.btn_exit);
        btn_exit.setText("Yes");

        // btn_exit, labelled Yes, gets a listener that is given the dialog; btn_cancel, labelled
        // No, gets one that is given only the activity.
        btn_exit.setOnClickListener(new CropConfirmListener(this, dialog));
        btn_cancel.setOnClickListener(new CropClickListener(this));
    }

    /**
     * Draws the image fitted into the view and the finger's lasso over it; cropBitmap cuts the
     * lasso out of the full-size image and writes it to .photoeditor/crop.png.
     */
    static class CropView extends View {
        private final Bitmap bitmap;
        /**
         * Maps image pixels to view pixels. It is set in onSizeChanged and inverted in cropBitmap.
         */
        private final Matrix matrix = new Matrix();
        /**
         * Lasso vertices in view pixels, truncated to int. cropBitmap reads these; the Path below
         * is only for drawing.
         */
        private final List<Point> points = new ArrayList<Point>();
        private final Path path = new Path();
        private final Paint linePaint;
        /**
         * View pixels per image pixel. It stays 1 until the first layout with an image.
         */
        private float scale = 1f;
        /**
         * Set through setFeather before cropBitmap runs; false gives a hard edge.
         */
        private boolean feather;
        /**
         * Absolute path of the last crop written. It is null until a cropBitmap call succeeds.
         */
        private String url;

        CropView(CutingActivity activity, Bitmap bitmap) {
            super(activity);
            this.bitmap = bitmap;
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.RED);
            linePaint.setStrokeWidth(5f);
        }

        /**
         * Returns the live list, so a caller sees later touches and clearLasso.
         */
        public List<Point> getPoints() {
            return points;
        }

        public String getUrl() {
            return url;
        }

        public void setFeather(boolean feather) {
            this.feather = feather;
        }

        public void clearLasso() {
            points.clear();
            path.reset();
            invalidate();
        }

        /**
         * Maps the lasso to image pixels, keeps only what lies inside it (outside transparent,
         * edge blurred when feathered), trims to the lasso bounds and saves it as PNG. Returns
         * null when the lasso holds no pixels or the file cannot be written.
         */
        public Bitmap cropBitmap() {
            // Needs at least one point, because pts[0] and pts[1] seed both the bounds and the
            // path start.
            float[] pts = new float[points.size() * 2];
            for (int i = 0; i < points.size(); i++) {
                pts[2 * i] = points.get(i).x;
                pts[2 * i + 1] = points.get(i).y;
            }
            // Inverse of the fit. With scale 0.5 and offset (0,100), view point (50,150) maps to
            // image pixel (100,100).
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            inverse.mapPoints(pts);
            Path lasso = new Path();
            // Starts as a zero-size rect at the first point and grows by union with each later
            // point.
            RectF bounds = new RectF(pts[0], pts[1], pts[0], pts[1]);
            lasso.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                lasso.lineTo(pts[i], pts[i + 1]);
                bounds.union(pts[i], pts[i + 1]);
            }
            // Joins the last point to the first, so an open finger stroke still encloses a filled
            // region.
            lasso.close();
            Rect rect = new Rect();
            // Widens to whole pixels: 10.4 to 20.6 becomes 10 to 21.
            bounds.roundOut(rect);
            // intersect clips the rect to the image and returns false when they do not overlap, so
            // a lasso wholly outside the image yields null.
            if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                return null;
            }

            // ARGB_8888 has an alpha channel, so whatever the mask leaves undrawn stays
            // transparent.
            Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Draws in image coordinates, so image pixel (rect.left, rect.top) lands at the
            // result's origin.
            canvas.translate(-rect.left, -rect.top);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // INNER blurs only inside the lasso, 10 screen px deep, so the trimmed bounds still hold it.
            if (feather) {
                // Divided by scale because this canvas is in image pixels: at scale 0.5, 20 image
                // pixels match 10 screen pixels.
                maskPaint.setMaskFilter(new BlurMaskFilter(10f / scale, BlurMaskFilter.Blur.INNER));
            }
            // The filled lasso is drawn first as an alpha mask, opaque inside and fading toward a
            // feathered edge.
            canvas.drawPath(lasso, maskPaint);
            Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // SRC_IN keeps the image only where the mask has alpha, weighted by that alpha, so
            // everything outside the lasso becomes transparent.
            imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, imagePaint);

            // The file name is fixed, so each crop overwrites the previous one.
            File dir = new File(Environment.getExternalStorageDirectory() + "/.photoeditor");
            dir.mkdirs();
            File file = new File(dir, "crop.png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG keeps the transparency; the quality value is ignored for PNG.
                result.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure url keeps its earlier value.
                return null;
            }
            // Set only after a complete write, so getUrl names a finished file.
            url = file.getAbsolutePath();
            return result;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Without an image there is nothing to fit, and scale and matrix keep their defaults.
            if (bitmap == null) return;
            // the smaller ratio, so the whole image fits, centred
            scale = Math.min(w * 1f / bitmap.getWidth(), h * 1f / bitmap.getHeight());
            matrix.setScale(scale, scale);
            // Centres the image: a 1000x500 image in a 500x600 view gets scale 0.5 and moves down
            // (600-250)/2 = 175 px.
            matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap != null) canvas.drawBitmap(bitmap, matrix, null);
            // Drawn after the image so the lasso stays on top.
            canvas.drawPath(path, linePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Masking strips the pointer index. Extra-finger down and up events then fall to
            // default, while moves still follow the first finger.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch starts a new lasso.
                    points.clear();
                    path.reset();
                    path.moveTo(x, y);
                    points.add(new Point(x, y));
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    points.add(new Point(x, y));
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes only the drawn outline. cropBitmap closes its own path built from
                    // points.
                    path.close();
                    break;
                default:
                    break;
            }
            invalidate();
            // Returning true claims the gesture, so MOVE and UP keep arriving after DOWN.
            return true;
        }
    }
}
