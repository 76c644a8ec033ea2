/*
 * Robolectric tests that drive Editing_Activity through its real views. open() writes a green
 * 40x60 PNG to the eraser path and points EarserActivity.savedImagePath at it before building the
 * activity, so each test starts from the state the eraser's Done leaves. Bottom-navigation items
 * are clicked by child index, RecyclerView items by a touch down/up pair at their centre, and the
 * colour dialog by setting its bars. Touch events come from EraserTest.ev and main-looper draining
 * from EraserTest.idle or idle100. Navigation bars, the sticker view and the clip-art image are
 * static fields, so tests read them from the class rather than the instance.
 */
package com.midevex.echomagicmirroreffect.activities;

import static com.midevex.echomagicmirroreffect.activities.EraserTest.ev;
import static com.midevex.echomagicmirroreffect.activities.EraserTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.classes.ClipArt;
import com.midevex.echomagicmirroreffect.state.AppData;
import com.midevex.echomagicmirroreffect.sticker.DrawableSticker;
import com.midevex.echomagicmirroreffect.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditingTest {
    /**
     * The same path EraserTest expects its Done to save to; open() writes it and the exit test
     * checks that it is deleted.
     */
    static File eraser() {
        return new File(Environment.getExternalStorageDirectory(), ".photoeditor/eraser.png");
    }

    /**
     * idleFor moves the paused main looper's clock forward 100 ms and runs every task due by then,
     * so work posted with a delay also runs; plain idle() runs only tasks that are already due.
     */
    static void idle100() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Editing_Activity on a green 40x60 eraser.png, as the eraser's Done leaves it. */
    static Editing_Activity open() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File f = eraser();
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Assigned before setup() so the activity is built on this file and not on a path left
        // behind by an earlier test.
        EarserActivity.savedImagePath = f.getPath();
        Editing_Activity a = Robolectric.buildActivity(Editing_Activity.class).setup().get();
        // Without this wait the mirror image would not yet be filled; the first test asserts it is
        // non-null straight after open().
        idle100();
        return a;
    }

    /**
     * The menu items are children of the navigation view's first child, so item is a zero-based
     * menu position; idle() then runs whatever the click posted.
     */
    static void tap(BottomNavigationView nav, int item) {
        ((ViewGroup) nav.getChildAt(0)).getChildAt(item).performClick();
        idle();
    }

    /**
     * position counts the currently attached children, not adapter positions. A child with left 0
     * and width 100 is tapped at x 50. Sending real touches makes the tap go through the
     * RecyclerView's own touch dispatch.
     */
    static void tapItem(RecyclerView rv, int position) {
        View c = rv.getChildAt(position);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        rv.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
        rv.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x, y));
    }

    static void touch(View v, int action, float... xy) {
        v.dispatchTouchEvent(ev(action, xy));
    }

    /** Sets the colour picker's red, green and blue bars and presses OK. */
    static Dialog pickColour(int r, int g, int b) {
        // Assumes the newest dialog is the colour picker, whose content root holds the red, green
        // and blue bars at children 1 to 3 and OK at child 4.
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((SeekBar) layout.getChildAt(1)).setProgress(r);
        ((SeekBar) layout.getChildAt(2)).setProgress(g);
        ((SeekBar) layout.getChildAt(3)).setProgress(b);
        layout.getChildAt(4).performClick();
        return d;
    }

    static Bitmap shown(ImageView v) {
        // Throws if the view shows no BitmapDrawable, and returns null when that drawable holds no
        // bitmap, which is how the tests see a cleared mirror image.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void effectThumbnailLaysOutMirrorsAndSnapshotsThemMovable() throws Exception {
        Editing_Activity a = open();
        assertNotNull(shown(a.mirrorImageView));
        // Effect 2 clears the shown image and builds mirrorLayer with five children, the top
        // mirror last, hosted in frameLayout until the delayed snapshot runs.
        tapItem(a.mirrorEffectRecycler, 2);
        assertNull(shown(a.mirrorImageView));
        assertEquals(5, a.mirrorLayer.getChildCount());
        assertSame(a.topMirrorView, a.mirrorLayer.getChildAt(4));
        assertSame(a.frameLayout, a.mirrorLayer.getParent());
        // After 100 ms the layer has been captured into mirrorImageView at frameLayout's width and
        // detached from its parent.
        idle100();
        assertEquals(a.frameLayout.getWidth(), shown(a.mirrorImageView).getWidth());
        assertNull(a.mirrorLayer.getParent());
        touch(a.mirrorImageView, MotionEvent.ACTION_DOWN, 10, 10);
        // The first MOVE repeats the DOWN point; the drag from (10, 10) to (40, 30) must then
        // translate the image by 40 - 10 = 30 and 30 - 10 = 20 from an untranslated start.
        touch(a.mirrorImageView, MotionEvent.ACTION_MOVE, 10, 10);
        touch(a.mirrorImageView, MotionEvent.ACTION_MOVE, 40, 30);
        touch(a.mirrorImageView, MotionEvent.ACTION_UP, 40, 30);
        float[] m = new float[9];
        a.mirrorImageView.getImageMatrix().getValues(m);
        assertEquals(30, m[Matrix.MTRANS_X], 0);
        assertEquals(20, m[Matrix.MTRANS_Y], 0);
    }

    @Test
    public void backgroundFromImageColourPickerAndGallery() throws Exception {
        Editing_Activity a = open();
        tap(Editing_Activity.bottomNavigation, 0);
        assertEquals(View.VISIBLE, a.bgEffectRecycler.getVisibility());
        tapItem(a.bgEffectRecycler, 1);
        // getCreatedFromResId confirms the background was loaded from R.drawable.b1, the drawable
        // for list item 1.
        assertEquals(R.drawable.b1, shadowOf(a.backgroundLayout.getBackground()).getCreatedFromResId());
        tap(Editing_Activity.topNavigation, 1);
        Dialog d = pickColour(10, 20, 30);
        assertFalse(d.isShowing());
        assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) a.backgroundLayout.getBackground()).getColor());
        tap(Editing_Activity.topNavigation, 2);
        // Top item 2 starts an ACTION_PICK for result; the eraser PNG's file URI is fed back as
        // the picked image, and it becomes a bitmap background.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(eraser())));
        assertTrue(a.backgroundLayout.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void stickerTapAddsItThenFingersMoveScaleRotateAndDeselect() throws Exception {
        Editing_Activity a = open();
        tap(Editing_Activity.bottomNavigation, 2);
        tapItem(a.stickerRecycler, 0);
        StickerView sv = Editing_Activity.stickerView;
        DrawableSticker s = sv.selectedSticker;
        assertNotNull(s);
        // The matrix is private, so it is read by reflection once; the later checks rely on the
        // field holding this same Matrix object while touches change it.
        Field f = DrawableSticker.class.getDeclaredField("matrix");
        f.setAccessible(true);
        Matrix m = (Matrix) f.get(s);
        float[] v0 = new float[9], v1 = new float[9], unit = {1, 0};
        m.getValues(v0);
        float x = sv.getWidth() / 2f, y = sv.getHeight() / 2f;
        touch(sv, MotionEvent.ACTION_DOWN, x, y);
        // A drag of 20 by 10 from the view centre, where the new sticker sits, moves the sticker
        // by exactly that amount.
        touch(sv, MotionEvent.ACTION_MOVE, x, y);
        touch(sv, MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(sv, MotionEvent.ACTION_UP, x + 20, y + 10);
        m.getValues(v1);
        assertEquals(v0[Matrix.MTRANS_X] + 20, v1[Matrix.MTRANS_X], 1e-3);
        assertEquals(v0[Matrix.MTRANS_Y] + 10, v1[Matrix.MTRANS_Y], 1e-3);
        x += 20;
        y += 10;
        touch(sv, MotionEvent.ACTION_DOWN, x, y);
        // Pointer index 1 is encoded in the action bits. The fingers start 50 px apart
        // horizontally and move to 100 px apart vertically, so their span doubles and their
        // direction turns from 0 to 90 degrees.
        touch(sv, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 25, y, x + 25, y);
        touch(sv, MotionEvent.ACTION_MOVE, x - 25, y, x + 25, y);
        touch(sv, MotionEvent.ACTION_MOVE, x, y - 50, x, y + 50);
        assertSame(s, sv.selectedSticker);
        // mapVectors ignores translation, so the mapped (1, 0) has a length equal to the scale and
        // an angle equal to the rotation. Doubling MSCALE_X assumes the sticker started unrotated.
        m.mapVectors(unit);
        assertEquals(v0[Matrix.MSCALE_X] * 2, Math.hypot(unit[0], unit[1]), 1e-3);
        assertEquals(90, Math.toDegrees(Math.atan2(unit[1], unit[0])), 1e-3);
        touch(sv, MotionEvent.ACTION_UP, x, y);
        // (2, 2) is taken to lie outside the sticker, so touching it clears the selection.
        touch(sv, MotionEvent.ACTION_DOWN, 2, 2);
        assertNull(sv.selectedSticker);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textPanelAddsStyledClipArtThatMovesResizesRotatesAndDeletes() throws Exception {
        Editing_Activity a = open();
        tap(Editing_Activity.bottomNavigation, 3);
        assertEquals(View.VISIBLE, a.textDialogLayout.getVisibility());
        a.textInput.setText("Hi");
        tapItem((RecyclerView) a.findViewById(R.id.font_recycler_view), 1);
        assertEquals(1, a.fontIndex);
        RecyclerView colours = (RecyclerView) a.findViewById(R.id.colorrecyclerview);
        // Binding position 0 and then position 1 into one holder checks that a reused holder does
        // not keep a BitmapDrawable background after it is rebound.
        RecyclerView.ViewHolder reused = colours.getAdapter().onCreateViewHolder(colours, 0);
        colours.getAdapter().onBindViewHolder(reused, 0);
        colours.getAdapter().onBindViewHolder(reused, 1);
        assertFalse(reused.itemView.findViewById(R.id.circleImg).getBackground() instanceof BitmapDrawable);
        tapItem(colours, 1);
        assertEquals(Color.parseColor("#293375"), a.textInput.getCurrentTextColor());
        // Colour item 0 opens the colour dialog instead of applying a fixed colour, and the picked
        // colour is also stored in selectedColor.
        tapItem(colours, 0);
        pickColour(1, 2, 3);
        assertEquals(Color.rgb(1, 2, 3), a.textInput.getCurrentTextColor());
        assertEquals(Color.rgb(1, 2, 3), a.selectedColor);
        a.findViewById(R.id.radio_bold).performClick();
        assertEquals(Typeface.BOLD, a.style);
        a.findViewById(R.id.done_button).performClick();
        idle();
        ClipArt c = a.clipArt;
        assertSame(a.editLayout, c.getParent());
        assertEquals(View.GONE, a.textDialogLayout.getVisibility());

        // Dragging from (100, 60) to (130, 100) must set the margins to the deltas 30 and 40,
        // starting from zero margins.
        touch(c, MotionEvent.ACTION_DOWN, 100, 60);
        touch(c, MotionEvent.ACTION_MOVE, 130, 100);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) c.getLayoutParams();
        assertEquals(30, lp.leftMargin);
        assertEquals(40, lp.topMargin);
        idle();
        int[] at = new int[2];
        a.editLayout.getLocationOnScreen(at);
        // The clip art's screen centre is editLayout's screen origin plus the margins plus half
        // its size. The rotate handle moves from 50 px right of that centre to 50 px below it, a
        // turn from 0 to 90 degrees.
        int w = c.getWidth(), h = c.getHeight(), cx = at[0] + 30 + w / 2, cy = at[1] + 40 + h / 2;
        View rotate = c.findViewById(R.id.rotate);
        touch(rotate, MotionEvent.ACTION_DOWN, cx + 50, cy);
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy + 50);
        assertEquals(90, c.getRotation(), 0);
        View scale = c.findViewById(R.id.sacle);
        // A scale-handle drag of -30 in x and +40 in y must grow the width by 80 and the height by
        // 60, within 2 px.
        touch(scale, MotionEvent.ACTION_DOWN, 100, 100);
        touch(scale, MotionEvent.ACTION_MOVE, 70, 140);
        touch(scale, MotionEvent.ACTION_UP, 70, 140);
        assertEquals(w + 80, lp.width, 2);
        assertEquals(h + 60, lp.height, 2);
        c.findViewById(R.id.del).performClick();
        assertNull(c.getParent());

        // Reopening the panel and closing it discards the text "No", so no clip art is added and
        // editLayout, emptied by the delete, stays empty.
        tap(Editing_Activity.bottomNavigation, 3);
        a.textInput.setText("No");
        a.findViewById(R.id.close_button).performClick();
        assertEquals(View.GONE, a.textDialogLayout.getVisibility());
        assertEquals(0, a.editLayout.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyTextDrawsTheSampleTextInTheDefaultColour() throws Exception {
        Editing_Activity a = open();
        int pink = a.getColor(R.color.abccolor);
        // With the text field left empty, Done renders "Your Text" in abccolor; the width must
        // match getImageFromEditText's output, and at least one pixel must be exactly that colour.
        a.findViewById(R.id.done_button).performClick();
        Bitmap b = shown(ClipArt.clipArtImage);
        assertEquals(Editing_Activity.getImageFromEditText("Your Text", pink, a.textInput.getTypeface()).getWidth(), b.getWidth());
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        boolean drawn = false;
        for (int p : px) {
            drawn |= p == pink;
        }
        assertTrue(drawn);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eraseAgainReturnsResult3AndRebuildsTheMirrors() throws Exception {
        Editing_Activity a = open();
        // Top item 0 sets AppData.fromEditing and starts the eraser with request code 3.
        tap(Editing_Activity.topNavigation, 0);
        assertTrue(AppData.fromEditing);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        EarserActivity e = EraserTest.openEraser(started.intent);
        // The auto tap inside the red half clears it, and Done returns result code 3 and finishes,
        // overwriting the green eraser.png with the cut-out.
        EraserTest.autoTap(e, 10.5f, 20.5f);
        EraserTest.tap(e.topNavigation, 3);
        assertEquals(3, shadowOf(e).getResultCode());
        assertTrue(e.isFinishing());
        // Delivering result 3 clears fromEditing and reloads sourceBitmap from the saved file:
        // transparent on the left, blue on the right, also set on the top mirror.
        shadowOf(a).receiveResult(started.intent, 3, null);
        assertFalse(AppData.fromEditing);
        assertEquals(0, a.sourceBitmap.getPixel(6, 20));
        assertEquals(Color.BLUE, a.sourceBitmap.getPixel(30, 20));
        assertSame(a.sourceBitmap, shown(a.topMirrorView));
        assertEquals(5, a.mirrorLayer.getChildCount());
        idle100();
        assertNotNull(shown(a.mirrorImageView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesBothTempImagesAndOpensShare() throws Exception {
        Editing_Activity a = open();
        tap(Editing_Activity.topNavigation, 3);
        Intent share = null;
        // Polls up to 50 times, sleeping 100 ms and draining the looper each time, about 5 s in
        // all, until an activity start appears.
        for (int i = 0; i < 50 && (share = shadowOf(a).getNextStartedActivity()) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        File dir = new File(Environment.getExternalStorageDirectory(), ".temparary");
        assertEquals(new File(dir, ".tempFile_withWM.png").getPath(), share.getStringExtra("temp_withWM"));
        assertEquals(new File(dir, ".tempFile_withoutWM.png").getPath(), share.getStringExtra("temp_withoutWM"));
        Bitmap with = BitmapFactory.decodeFile(share.getStringExtra("temp_withWM"));
        Bitmap without = BitmapFactory.decodeFile(share.getStringExtra("temp_withoutWM"));
        assertEquals(with.getWidth(), without.getWidth());
        // The watermarked and plain files share a width but differ in pixels, and the watermark
        // view is visible again after saving.
        assertFalse(with.sameAs(without));
        assertEquals(View.VISIBLE, a.watermarkView.getVisibility());
    }

    @Test
    public void exitDialogCancelStaysAndExitDeletesTheEraserFile() throws Exception {
        Editing_Activity a = open();
        // Back shows the exit dialog; Cancel keeps the activity and the file, while Exit deletes
        // eraser.png and finishes.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) d.findViewById(R.id.txt_title)).getText().toString());
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertTrue(eraser().exists());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertFalse(eraser().exists());
        assertTrue(a.isFinishing());
    }
}
