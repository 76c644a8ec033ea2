/*
 * Robolectric tests, in native graphics mode, for EarserActivity, plus helpers that EditingTest
 * reuses. openEraser paints a 40x40 picture with a red left half and a blue right half, cuts it
 * out whole through CutingActivity's crop view, then starts the eraser on the cut-out. Each touch
 * or navigation click is followed by drawing eraserView once off screen, as a display frame would.
 * at() maps bitmap coordinates through eraserView.matrix, so strokes land on known pixels and px()
 * reads the results from workBitmap. The eraser view, its history, the crop view and AppData are
 * static and shared across activities and tests.
 */
package com.midevex.echomagicmirroreffect.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch event with one pointer per x, y pair. */
    static MotionEvent ev(int action, float... xy) {
        // One pointer per x, y pair; an odd trailing value is dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // Down time, event time and meta state are 0, precision is 1, and the source is the
        // touchscreen, so views treat the event as a finger touch.
        return MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    static void touch(View v, int action, float... xy) {
        v.dispatchTouchEvent(ev(action, xy));
        // Draws a frame after every event so the view's per-frame drawing runs between touches, as
        // it would on a device.
        frame();
    }

    static void tap(BottomNavigationView nav, int item) {
        ((ViewGroup) nav.getChildAt(0)).getChildAt(item).performClick();
        frame();
    }

    /** Draws the eraser view once, as a display frame would. */
    static void frame() {
        View v = EarserActivity.eraserView;
        // Bitmap.createBitmap throws for a zero width or height, so the view must already be laid
        // out.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A 40x40 picture, red left half and blue right half, cut out whole in CutingActivity; then the eraser. */
    static EarserActivity openEraser(Intent intent) throws Exception {
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLUE);
        Paint p = new Paint();
        p.setColor(Color.RED);
        // The rectangle covers x 0 to 19, so the left half is red and columns 20 to 39 stay blue.
        new Canvas(src).drawRect(0, 0, 20, 40, p);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppData.selectedImageUri = Uri.fromFile(f);
        Robolectric.buildActivity(CutingActivity.class).setup();
        idle();
        View crop = CutingActivity.cropView;
        int w = crop.getWidth(), h = crop.getHeight();
        // The path runs around the view's four corners from (0, 0), so the cut keeps the whole
        // picture; the assertion confirms a crop bitmap exists.
        crop.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0, 0));
        crop.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, w, 0));
        crop.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, w, h));
        crop.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 0, h));
        crop.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 0, h));
        assertNotNull(CutingActivity.cropView.cropBitmap());
        // intent is null in this class's tests and the request intent from Editing_Activity in
        // EditingTest.
        EarserActivity a = Robolectric.buildActivity(EarserActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** The view point of bitmap point (x, y). */
    static float[] at(float x, float y) {
        float[] p = {x, y};
        // Maps bitmap to view coordinates: with scale 2 and translation (10, 5), bitmap point (3,
        // 4) becomes (16, 13).
        EarserActivity.eraserView.matrix.mapPoints(p);
        return p;
    }

    static void stroke(float y, float x0, float x1) {
        View v = EarserActivity.eraserView;
        // One MOVE sweeps along bitmap row y from x0 to x1.
        float[] a = at(x0, y), b = at(x1, y);
        touch(v, MotionEvent.ACTION_DOWN, a[0], a[1]);
        touch(v, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(v, MotionEvent.ACTION_UP, b[0], b[1]);
    }

    /** Auto mode, a tap at bitmap point (x, y), and (on the image) a wait for the fill's undo step. */
    static void autoTap(EarserActivity a, float x, float y) throws InterruptedException {
        tap(a.optionNavigation, 1);
        ((SeekBar) a.findViewById(R.id.seekBar_space)).setProgress(0);
        int steps = EarserActivity.history.size();
        float[] p = at(x, y);
        touch(EarserActivity.eraserView, MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(EarserActivity.eraserView, MotionEvent.ACTION_UP, p[0], p[1]);
        // The fill completes asynchronously and adds a history step, so the loop waits up to about
        // 5 s for the size to change. For x of zero or less no wait is made, since the tap is off
        // the image.
        for (int i = 0; i < 50 && x > 0 && EarserActivity.history.size() == steps; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    static int px(int x, int y) {
        // Reads the working bitmap directly rather than what was drawn on screen.
        return EarserActivity.eraserView.workBitmap.getPixel(x, y);
    }

    @Test
    public void eraserZoomsErasesRepairsUndoesResetsAndSaves() throws Exception {
        // Reset because another test may leave it set; with it false, Done starts
        // Editing_Activity, as checked below.
        AppData.fromEditing = false;
        EarserActivity a = openEraser(null);
        EarserActivity.EraserView v = EarserActivity.eraserView;
        float[] m0 = new float[9], m1 = new float[9];
        v.matrix.getValues(m0);
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, MotionEvent.ACTION_MOVE, 130, 110);
        touch(v, MotionEvent.ACTION_UP, 130, 110);
        touch(v, MotionEvent.ACTION_DOWN, 100, 200);
        // The two fingers go from 100 px apart to 200 px apart about the midpoint x 150, doubling
        // the scale. The earlier 30 px pan plus a scale about x 150 gives (t + 30 - 150) * 2 +
        // 150.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 200, 200);
        touch(v, MotionEvent.ACTION_MOVE, 50, 200, 250, 200);
        touch(v, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 50, 200, 250, 200);
        v.matrix.getValues(m1);
        assertEquals(m0[Matrix.MSCALE_X] * 2, m1[Matrix.MSCALE_X], 1e-3);
        assertEquals((m0[Matrix.MTRANS_X] + 30 - 150) * 2 + 150, m1[Matrix.MTRANS_X], 1e-3);

        tap(a.optionNavigation, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.seekbarLayout).getVisibility());
        ((SeekBar) a.findViewById(R.id.seekBar_size)).setProgress(60);
        ((SeekBar) a.findViewById(R.id.seekBar_space)).setProgress(0);
        // Size 60 yields a stroke radius of 30.
        assertEquals(30f, v.strokeRadius, 0);
        assertEquals(0, v.cursorOffset);
        stroke(20.5f, 2, 18);
        assertEquals(0, Color.alpha(px(6, 20)));
        assertEquals(Color.BLUE, px(30, 20));
        // Top items 0 and 1 are undo and redo; the erased pixel comes back and then goes again.
        tap(a.topNavigation, 0);
        assertEquals(Color.RED, px(6, 20));
        tap(a.topNavigation, 1);
        assertEquals(0, Color.alpha(px(6, 20)));
        tap(a.optionNavigation, 3);
        // A drag in option 3, followed by undo and redo, leaves the erased pixel erased and the
        // blue pixel untouched.
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, MotionEvent.ACTION_MOVE, 140, 100);
        touch(v, MotionEvent.ACTION_UP, 140, 100);
        tap(a.topNavigation, 0);
        tap(a.topNavigation, 1);
        assertEquals(0, Color.alpha(px(6, 20)));
        assertEquals(Color.BLUE, px(30, 20));
        tap(a.optionNavigation, 0);
        // Option 0 paints the original back, so the stroke restores red along the row.
        stroke(20.5f, 2, 18);
        assertEquals(Color.RED, px(6, 20));

        tap(a.optionNavigation, 2);
        stroke(20.5f, 2, 18);
        // Top item 2 asks for confirmation, and Exit resets the picture to the original.
        tap(a.topNavigation, 2);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Reset?", ((TextView) d.findViewById(R.id.txt_title)).getText().toString());
        d.findViewById(R.id.btn_exit).performClick();
        frame();
        assertFalse(d.isShowing());
        assertEquals(Color.RED, px(6, 20));

        tap(a.optionNavigation, 2);
        stroke(20.5f, 2, 18);
        // Top item 3 saves the picture, records savedImagePath, starts Editing_Activity and
        // finishes.
        tap(a.topNavigation, 3);
        File saved = new File(Environment.getExternalStorageDirectory(), ".photoeditor/eraser.png");
        assertEquals(saved.getAbsolutePath(), EarserActivity.savedImagePath);
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(0, Color.alpha(out.getPixel(6, 20)));
        assertEquals(Color.BLUE, out.getPixel(30, 20));
        assertEquals(Editing_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Overwrites the crop's file with a single byte, so the next eraser cannot load a picture,
        // shows a toast and finishes.
        try (FileOutputStream bad = new FileOutputStream(CutingActivity.cropView.getUrl())) {
            bad.write(1);
        }
        EarserActivity broken = Robolectric.buildActivity(EarserActivity.class).setup().get();
        assertEquals("Try to another pics", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());
    }

    @Test
    public void autoTapClearsOnlyTheTappedColourRegion() throws Exception {
        EarserActivity a = openEraser(null);
        // x -5 lies off the image, so only a toast results. The tap at (10.5, 20.5) then leaves
        // two history entries and clears the whole red half, corners included, to 0 while the blue
        // half stays.
        autoTap(a, -5, 20);
        assertEquals("choose image touch points properly", ShadowToast.getTextOfLatestToast());
        autoTap(a, 10.5f, 20.5f);
        assertEquals(2, EarserActivity.history.size());
        assertEquals(0, px(6, 20));
        assertEquals(0, px(0, 39));
        assertEquals(Color.BLUE, px(20, 20));
        assertEquals(Color.BLUE, px(39, 0));
    }

    @Test
    public void undoAndRedoToastWhenNothingIsLeft() throws Exception {
        EarserActivity a = openEraser(null);
        // Redo and undo on a fresh picture only show toasts.
        tap(a.topNavigation, 1);
        assertEquals("U can not redo", ShadowToast.getTextOfLatestToast());
        tap(a.topNavigation, 0);
        assertEquals("U can not undo", ShadowToast.getTextOfLatestToast());
        tap(a.optionNavigation, 2);
        ((SeekBar) a.findViewById(R.id.seekBar_space)).setProgress(0);
        stroke(5.5f, 2, 18);
        stroke(34.5f, 2, 18);
        // After strokes on rows 5 and 34, one undo restores only the later stroke's row.
        tap(a.topNavigation, 0);
        assertEquals(0, Color.alpha(px(6, 5)));
        assertEquals(Color.RED, px(6, 34));
    }
}
