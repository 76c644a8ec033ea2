/*
 * Lets the user erase parts of an image, or paint the original back in, using an image path taken
 * from CutingActivity.cropView. The activity sets up a toolbar, two seekbars and two bottom
 * navigation bars, and adds an EraserView to the layout. The view draws a working copy of the
 * source bitmap through a pan, zoom and rotate matrix. In edit mode it paints finger strokes into
 * that copy, either clearing pixels or restoring source pixels through a shader. Each finished
 * stroke appends a snapshot to the static history list, and undo and redo move snapshots between
 * history and redoStack. onSizeChanged must run before any drawing or editing, because it creates
 * workBitmap, drawCanvas and the matrices.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.midevex.echomagicmirroreffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class EarserActivity extends AppCompatActivity {
	/**
	 * Set by saveBitmap only once the output stream has opened. If opening the file fails, it
	 * keeps its previous value.
	 */
	public static String savedImagePath;

	/**
	 * Builds the UI and starts the view in zoom mode with editing off. Nothing can be edited until
	 * the view's onSizeChanged has created its bitmaps.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.actiivty_earser);

		toolbar = (Toolbar) findViewById(R.id.earseToolbar);
		toolbar.setTitle(getResources().getString(R.string.earser));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FinishClickListener(this));
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		seekbarLayout = (LinearLayout) findViewById(R.id.seekbarLayout);
		// The seekbar strip takes a tenth of the screen height, for example 1920 / 10 = 192 px.
		seekbarLayout.getLayoutParams().height = screenHeight / 10;
		optionLayout = (RelativeLayout) findViewById(R.id.opt_lay);

		// The view is kept in the static eraserView field so that the static addUndoStep and the
		// touch rotation code can reach it.
		eraserView = new EraserView(this, this, CutingActivity.cropView.getUrl());

		optionLayout.addView(eraserView);
		spaceSeekBar = (SeekBar) findViewById(R.id.seekBar_space);
		sizeSeekBar = (SeekBar) findViewById(R.id.seekBar_size);

		sizeSeekBar.setProgress(50);
		spaceSeekBar.setProgress(50);
		// The seekbars start at 50 and stay hidden until seekbarState(true) is called.
		seekbarState(false);
		// zoom() sets editMode to false, so the first touches pan and scale the image instead of
		// erasing.
		eraserView.zoom();
		spaceSeekBar.setOnSeekBarChangeListener(seekBarListener);
		sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);
		optionNavigation = (BottomNavigationView) findViewById(R.id.erase_bottom_navigation);
		disableShiftMode(optionNavigation);
		uncheckBottomOptions();

		// All four options are cleared first, so only the item at index 3 shows as checked.
		optionNavigation.getMenu().getItem(3).setChecked(true);
		topNavigation = (BottomNavigationView) findViewById(R.id.erase_top_navigations);
		disableShiftMode(topNavigation);
		uncheckTopOptions();
		optionNavigation
				.setOnNavigationItemSelectedListener(new EraserNavListener(this));
		topNavigation.setOnNavigationItemSelectedListener(new DoneNavListener(
				this));

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * INVISIBLE rather than GONE keeps the strip's space in the layout.
	 */
	public void seekbarState(boolean show) {

		if (show)
			seekbarLayout.setVisibility(View.VISIBLE);
		else
			seekbarLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Turns off shifting by writing the private mShiftingMode field through reflection, then makes
	 * every item show its label. If the field does not exist, the exception is swallowed and the
	 * item loop is skipped, because the loop sits inside the same try block.
	 */
	public void disableShiftMode(BottomNavigationView view) {

		BottomNavigationMenuView menuView = (BottomNavigationMenuView) view
				.getChildAt(0);

		try {
			Field shiftingMode = menuView.getClass().getDeclaredField(
					"mShiftingMode");
			shiftingMode.setAccessible(true);
			shiftingMode.setBoolean(menuView, false);
			shiftingMode.setAccessible(false);
			for (int i = 0; i < menuView.getChildCount(); i++) {
				BottomNavigationItemView item = (BottomNavigationItemView) menuView
						.getChildAt(i);
				item.setShifting(false);

				item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);


				item.setChecked(item.getItemData().isChecked());
			}

		} catch (NoSuchFieldException e) {

		} catch (IllegalAccessException e) {

		}
	}

	public void uncheckBottomOptions() {

		optionNavigation.getMenu().findItem(R.id.action_auto).setChecked(false);
		optionNavigation.getMenu().findItem(R.id.action_eraser)
				.setChecked(false);
		optionNavigation.getMenu().findItem(R.id.action_add).setChecked(false);
		optionNavigation.getMenu().findItem(R.id.action_zoom)
				.setChecked(false);
	}

	public void uncheckTopOptions() {

		topNavigation.getMenu().findItem(R.id.action_undo)
				.setChecked(false);
		topNavigation.getMenu().findItem(R.id.action_redo)
				.setChecked(false);
		topNavigation.getMenu().findItem(R.id.action_reset1)
				.setChecked(false);
		topNavigation.getMenu().findItem(R.id.action_done)
				.setChecked(false);
	}

	/**
	 * Appends an immutable copy of the current working bitmap, so later strokes cannot change the
	 * snapshot.
	 */
	public static void addUndoStep() {
		eraserView.invalidate();
		history.add(eraserView.workBitmap.copy(
				eraserView.workBitmap.getConfig(), false));
	}

	/**
	 * Writes the bitmap as PNG to .photoeditor/eraser.png under external storage, replacing any
	 * older file. PNG is lossless, so the quality value of 100 has no effect.
	 */
	public void saveBitmap(Bitmap bitmap) {
		String root = Environment.getExternalStorageDirectory().toString();
		File dir = new File(root + "/.photoeditor");
		dir.mkdirs();
		File file = new File(dir, "eraser.png");
		if (file.exists())
			file.delete();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			savedImagePath = file.getAbsolutePath();
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Holds the bitmaps and matrices for editing. matrix maps bitmap pixels to view pixels.
	 * workBitmap is the editable copy, drawn into through drawCanvas.
	 */
	static class EraserView extends View {
		private int viewWidth;
		private int viewHeight;
		Paint strokePaint;
		Paint dotPaint;
		Path path;
		private float lastX;
		private float lastY;
		Bitmap workBitmap;
		Bitmap originalBitmap;
		Canvas drawCanvas;
		/**
		 * Sets only the size of the red cursor circle and cross hair. The erase width comes from
		 * strokeRadius.
		 */
		int brushSize = 50;
		boolean autoMode = false;
		boolean editMode = false;
		public Matrix matrix = new Matrix();
		public Matrix savedMatrix = new Matrix();
		/**
		 * 0 means no gesture, 1 means a one-finger drag and 2 means a two-finger pinch or rotate.
		 */
		int touchMode = 0;
		PointF startPoint = new PointF();
		PointF midPoint = new PointF();
		float startDistance = 1f;
		float[] touchPoints = null;
		float startAngle = 0f;
		float angle = 0f;
		/**
		 * Vertical distance in pixels between the finger and the cursor that does the drawing.
		 */
		int cursorOffset = 140;
		/**
		 * Gives a stroke width of 2 × 10 = 20 px.
		 */
		float strokeRadius = 10f;

	
		private Shader shader;
		private Bitmap eraseIcon;
		/**
		 * Inverted once from the fitting matrix in onSizeChanged. onDraw uses it to turn
		 * view-space strokes into bitmap pixels.
		 */
		Matrix inverseMatrix;
		private Matrix iconMatrix;
		float scale = 0f;
		float cursorX = 50;
		float cursorY = 100;
		Paint greenPaint;
		Paint redCirclePaint;
		float circleX;
		float circleY;
		Paint linePaint;
		private Bitmap sourceBitmap;
		private Context context;
		ProgressDialog loadingDialog;
		final EarserActivity activity;

		public EraserView(EarserActivity activity, Context c, String imagePath) {

			super(c);
			this.activity = activity;
			this.context = c;
			if (sourceBitmap != null) {
				sourceBitmap.recycle();
				sourceBitmap = null;
			}
			// BitmapFactory returns null when the file cannot be decoded. onSizeChanged then fails
			// on bm.getWidth() and closes the activity.
			sourceBitmap = BitmapFactory.decodeFile(imagePath);

			loadingDialog = new ProgressDialog(context);
			loadingDialog.setTitle("Loading Data...");
			loadingDialog.setMessage("Its loading....");
			loadingDialog.setCancelable(false);
			strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setColor(Color.TRANSPARENT);
			strokePaint.setDither(true);
			strokePaint.setStrokeJoin(Paint.Join.ROUND);
			strokePaint.setStrokeWidth(strokeRadius * 2);
			// CLEAR makes every pixel under the stroke fully transparent, whatever the paint
			// colour.
			strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			dotPaint.setStyle(Paint.Style.FILL);
			dotPaint.setColor(Color.RED);
			dotPaint.setStrokeWidth(5f);
			path = new Path();
			eraseIcon = BitmapFactory.decodeResource(getResources(),
					R.drawable.erase);
			iconMatrix = new Matrix();
			greenPaint = new Paint();
			greenPaint.setAntiAlias(true);
			greenPaint.setColor(Color.GREEN);
			greenPaint.setStyle(Style.FILL);

			redCirclePaint = new Paint();
			redCirclePaint.setAntiAlias(true);
			redCirclePaint.setColor(Color.RED);
			redCirclePaint.setStyle(Style.STROKE);
			redCirclePaint.setStrokeWidth(7);

			linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setColor(Color.RED);
			linePaint.setStyle(Style.STROKE);
			linePaint.setStrokeWidth(3);

			if (workBitmap != null) {
				workBitmap.recycle();
				workBitmap = null;
			}

		}

		/**
		 * Shows a Yes/No dialog and leaves auto mode. What happens next is up to the listeners
		 * attached to the two buttons.
		 */
		public void reset() {
			autoMode = false;
			final Dialog resetDialog = new Dialog(activity);
			resetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			resetDialog.setContentView(R.layout.dialog_title);
			// The dialog width is the screen width divided by 1.2, for example 1080 / 1.2 = 900
			// px.
			resetDialog.getWindow().setLayout(
					(int) (activity.screenWidth / 1.2), ViewGroup.LayoutParams.WRAP_CONTENT);
			resetDialog.getWindow().setBackgroundDrawableResource(
					R.drawable.dialog_round);
			resetDialog.show();
			resetDialog.setCancelable(false);
			TextView title = (TextView) resetDialog.findViewById(R.id.txt_title);
			title.setText("Do you want to Reset?");
			Button cancel = (Button) resetDialog.findViewById(R.id.btn_cancel);
			cancel.setText("No");
			Button done = (Button) resetDialog.findViewById(R.id.btn_exit);
			done.setText("Yes");
			done.setOnClickListener(new ClearConfirmListener(activity, resetDialog));
			cancel.setOnClickListener(new CancelDialogListener(activity, resetDialog));

		}

		/**
		 * Moves the newest history snapshot onto the redo stack, then repaints from what is left.
		 * Shows a toast instead when only the base entry is left.
		 */
		public void undo() {

			if (history.size() > 1) {
				activity.redoStack.add(history.remove(history.size() - 1));
				redrawFromHistory();
				invalidate();
			} else
					Toast.makeText(activity.getApplicationContext(), "U can not undo", Toast.LENGTH_SHORT).show();
		}

		/**
		 * Moves the newest redo entry back onto history and repaints from it. A new stroke empties
		 * redoStack, so redo only works right after undo.
		 */
		public void redo() {

			if (!activity.redoStack.isEmpty()) {
				history.add(activity.redoStack
						.remove(activity.redoStack.size() - 1));
				redrawFromHistory();
				invalidate();
			} else
					Toast.makeText(activity.getApplicationContext(), "U can not redo", Toast.LENGTH_SHORT).show();
		}

		/**
		 * Zoom mode: with editMode off, touches pan, pinch and rotate the matrix instead of
		 * drawing.
		 */
		public void zoom() {
			autoMode = false;
			setEditMode(false);
		}

		public void autoSet() {
			autoMode = true;
			setEditMode(true);
			invalidate();
		}

		/**
		 * Turns strokes back into clearing strokes. Removing the shader stops a previous repair()
		 * from painting source pixels.
		 */
		public void eraser() {
			autoMode = false;

			setEditMode(true);

			strokePaint.setColor(Color.TRANSPARENT);
			strokePaint.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.CLEAR));
			strokePaint.setShader(null);
		}

		/**
		 * Strokes now paint the original image back in through a clamped BitmapShader, with normal
		 * blending because the xfermode is null.
		 */
		public void repair() {
			autoMode = false;

			setEditMode(true);

			shader = new BitmapShader(originalBitmap, Shader.TileMode.CLAMP,
					Shader.TileMode.CLAMP);
			// The shader gets a copy of the current view matrix, so later pans do not move it
			// until repair() is called again.
			shader.setLocalMatrix(new Matrix(matrix));
			strokePaint.setShader(shader);
			strokePaint.setColor(Color.WHITE);
			strokePaint.setXfermode(null);

		}

		/**
		 * Rebuilds the drawing from the newest history entry, at an identity matrix since the
		 * snapshots are in bitmap pixels. With one entry or fewer it falls back to
		 * originalBitmap. Because history[0] is the live workBitmap, undoing down to a single
		 * entry always shows the unedited source.
		 */
		public void redrawFromHistory() {
			Bitmap b = originalBitmap;
			if (history.size() > 1) {
				b = history.get(history.size() - 1);
			}
			drawCanvas.setMatrix(new Matrix());
			drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			drawCanvas.drawBitmap(b, 0, 0, null);
		}

		@SuppressLint("FloatMath")
		private static float distanceBetween(MotionEvent event) {
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			// x*x + y*y = c*c --> Pythagoras
			return (float) Math.sqrt(x * x + y * y);
		}

		/**
		 * Angle in degrees from pointer 1 to pointer 0, in the range -180 to 180, as returned by
		 * atan2.
		 */
		private static float angleBetween(MotionEvent event) {
			double delta_x = (event.getX(0) - event.getX(1));
			double delta_y = (event.getY(0) - event.getY(1));
			double radians = Math.atan2(delta_y, delta_x);
			return (float) Math.toDegrees(radians);
		}

		public boolean isEditMode() {
			return editMode;
		}

		public void setEditMode(boolean editMode) {

			this.editMode = editMode;
			invalidate();
		}

		/**
		 * In edit mode every frame also replays the current path into workBitmap through
		 * inverseMatrix, so erasing shows up while the finger is still moving.
		 */
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (workBitmap != null) {
				canvas.drawColor(Color.TRANSPARENT);
				canvas.drawBitmap(workBitmap, matrix, null);
				if (editMode) {
					circleX = cursorX;
					circleY = cursorY - cursorOffset;
					scale = (strokeRadius * 2) / (eraseIcon.getWidth() * 1f);
					iconMatrix.setScale(scale, scale);
					iconMatrix.postTranslate(circleX - strokeRadius, circleY
							- strokeRadius);
					drawCanvas.setMatrix(inverseMatrix);
					if (!autoMode)
						drawCanvas.drawPath(path, strokePaint);
					// The red circle and cross mark the cursor. The green dot is drawn back at the
					// finger: for a finger at (300, 800), the cursor is at (300, 660) and the dot
					// at (300, 800).
					canvas.drawCircle(cursorX, cursorY, brushSize / 2,
							redCirclePaint);
					canvas.drawCircle(cursorX, cursorY + cursorOffset, 10,
							greenPaint);
					canvas.drawLine(cursorX - brushSize / 2, cursorY, cursorX
							+ brushSize / 2, cursorY, linePaint);
					canvas.drawLine(cursorX, cursorY - brushSize / 2, cursorX,
							cursorY + brushSize / 2, linePaint);
				}
			} else {
				// With no bitmap, only a "No image" label is drawn, a quarter of the way across
				// and half way down.
				strokePaint.setTextSize(50f);
				canvas.drawText("No image", viewWidth / 4, viewHeight / 2,
						strokePaint);
			}

		}


		/**
		 * Runs on every size change and starts again from the source image, replacing workBitmap
		 * and clearing both history and redoStack.
		 */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			viewWidth = w;
			viewHeight = h;

			Bitmap bm = sourceBitmap;
			originalBitmap = bm;


			history.add(originalBitmap);
			// A null or failed source bitmap lands here as an exception. The user sees a toast and
			// the activity closes before any matrix is set.
			try{
				workBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
						Bitmap.Config.ARGB_8888);
			}catch(Exception e){
				Toast.makeText(context, "Try to another pics", Toast.LENGTH_LONG).show();
				activity.finish();
				return;
			}float scale1 = (viewWidth * 1f) / (bm.getWidth() * 1f);
			float scale2 = (viewHeight * 1f) / (bm.getHeight() * 1f);
			// the larger ratio, so the image covers the whole view
			float scale = (scale1 > scale2) ? scale1 : scale2;
			// Example: a 1080 × 1500 view and a 720 × 1280 bitmap give 1.5 and about 1.17. The
			// scale is 1.5, so the image fills the width and its 1920 px height overflows the
			// view.
			matrix.setScale(scale, scale);
			drawCanvas = new Canvas(workBitmap);
			inverseMatrix = new Matrix();
			matrix.invert(inverseMatrix);
			drawCanvas.drawBitmap(bm, 0, 0, null);

			shader = new BitmapShader(bm, Shader.TileMode.CLAMP,
					Shader.TileMode.CLAMP);
			shader.setLocalMatrix(new Matrix(matrix));

			// history ends up with a single entry, the live workBitmap. undo() keeps that entry as
			// its base.
			history.clear();
			activity.redoStack.clear();
			//current status should be kept here
			history.add(workBitmap);
			invalidate();
		}

		/**
		 * Touches are handled in one of three ways. In edit mode they draw strokes. In auto mode
		 * they pick a seed pixel on release. Otherwise they move the matrix. The method always
		 * returns true, so the view receives the whole gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// the cursor is drawn above the finger so the touched area stays visible
			cursorX = event.getX();
			cursorY = event.getY() - cursorOffset;
			float touchX = cursorX;
			float touchY = cursorY;
			switch (event.getAction() & MotionEvent.ACTION_MASK) {

				case MotionEvent.ACTION_DOWN:
					if (editMode) {
						// Starting a new stroke drops any undone steps, because they no longer
						// follow from the current image.
						if (!activity.redoStack.isEmpty()) {
							activity.redoStack.clear();
						}
						path.reset();
						path.moveTo(touchX, touchY);
						lastX = touchX;
						lastY = touchY;
					} else {
						savedMatrix.set(matrix);
						startPoint.set(event.getX(), event.getY());
						// The drag starts from a saved copy of the matrix, so each move applies
						// the total offset since ACTION_DOWN and not a running sum.
						touchMode = 1;
					}
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					if (!editMode) {
						startDistance = distanceBetween(event);
						if (startDistance > 10f) { // If finger is too close
							// together, don't do
							// anything
							savedMatrix.set(matrix);
							midPoint.set(
									(event.getX(0) + event.getX(1)) / 2,
									(event.getY(0) + event.getY(1)) / 2);
							touchMode = 2;
						}
						// The first positions of both pointers and their starting angle are
						// recorded, even when the fingers are too close for pinch mode.
						touchPoints = new float[4];
						touchPoints[0] = event.getX(0);
						touchPoints[1] = event.getX(1);
						touchPoints[2] = event.getY(0);
						touchPoints[3] = event.getY(1);
						startAngle = angleBetween(event);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (editMode) {
						float dx = Math.abs(touchX - lastX);
						float dy = Math.abs(touchY - lastY);
						// Moves of less than 4 px on both axes are ignored. Otherwise the path
						// curves toward the midpoint with the previous point as the control. For
						// example, going from (100, 100) to (106, 100) adds a curve ending at
						// (103, 100).
						if (dx >= 4 || dy >= 4) {
							path.quadTo(lastX, lastY, (touchX + lastX) / 2,
									(touchY + lastY) / 2);
							lastX = touchX;
							lastY = touchY;

						}

					} else {
						if (touchMode == 1) { // movement of 1 finger
							matrix.set(savedMatrix);
							matrix.postTranslate(event.getX() - startPoint.x,
									event.getY() - startPoint.y); // create the
							// transformation
							// in the matrix
							// of points

						} else if (touchMode == 2) {
							float dist = distanceBetween(event);
							if (dist > 10f) { // zoom
								matrix.set(savedMatrix);
								// Example: fingers that start 200 px apart and are now 300 px
								// apart scale the image by 1.5 around their first midpoint.
								float scale = dist / startDistance;
								matrix.postScale(scale, scale, midPoint.x,
										midPoint.y);

							}
							if (touchPoints != null) { // rotate
								angle = angleBetween(event);
								float rotate = angle - startAngle;
								// Rotation uses the change in angle since the second finger went
								// down, around the centre of the view.
								matrix.postRotate(
										rotate,
										eraserView.getMeasuredWidth() / 2,
										eraserView.getMeasuredHeight() / 2);
							}
						}
					}
					break;
				case MotionEvent.ACTION_UP:
					if (editMode) {
						if (autoMode) {
							if (workBitmap != null) {
								Matrix mat = new Matrix();
								matrix.invert(mat);
								float[] pt = new float[2];
								float[] xy = {lastX, lastY};
								mat.mapPoints(pt, xy);
								// The release point is mapped into bitmap pixels through the
								// inverse of the current matrix. Points on row or column 0, or
								// outside the bitmap, are rejected with a toast.
								if (pt[0] < workBitmap.getWidth() && pt[1] < workBitmap.getHeight() && pt[0] > 0f && pt[1] > 0f) {

									int colorValue = workBitmap.getPixel(
											(int) pt[0], (int) pt[1]);
									if (colorValue != Color.TRANSPARENT) {

										try {
											// Only a non-transparent pixel starts the worker
											// thread. It is given the dialog, workBitmap, the seed
											// point and that pixel's colour.
											new BitmapRenderThread(loadingDialog, new NoopRunnable(this), workBitmap, new Point((int) pt[0], (int) pt[1]), colorValue).start();
										} catch (Exception e) {
										}
									}
								} else {
									Toast.makeText(getContext(),
											"choose image touch points properly", Toast.LENGTH_SHORT).show();
								}
							}
							break;
						}
						// The stroke has already reached workBitmap through onDraw. Here it is
						// closed and an immutable snapshot is stored as one undo step.
						path.lineTo(lastX, lastY );
						history.add(workBitmap.copy(workBitmap.getConfig(),
								false));
						path.reset();


					} else {
						if (!editMode) {
							touchPoints = null;
							touchMode = 0;
						}
					}
					break;
				// Lifting either finger of a pinch ends the gesture. The remaining finger does not
				// drag until the next ACTION_DOWN.
				case MotionEvent.ACTION_POINTER_UP:
					if (!editMode) {
						touchPoints = null;
						touchMode = 0;
					}
					break;
				default:
					break;
			}
			invalidate();
			return true;
		}



	}

	BottomNavigationView optionNavigation;
	static EraserView eraserView;
	private RelativeLayout optionLayout;
	private LinearLayout seekbarLayout;
	private Toolbar toolbar;
	BottomNavigationView topNavigation;
	int screenWidth;
	private int screenHeight;
	private SeekBar sizeSeekBar, spaceSeekBar;
	/**
	 * This list is static, so it is shared by every instance and outlives a single activity. Entry
	 * 0 is the live working bitmap, and later entries are immutable snapshots.
	 */
	static ArrayList<Bitmap> history = new ArrayList<Bitmap>();
	/**
	 * Holds the snapshots removed by undo, newest last. It is emptied when a stroke starts or the
	 * view is resized.
	 */
	ArrayList<Bitmap> redoStack = new ArrayList<Bitmap>();
	private SeekBar.OnSeekBarChangeListener seekBarListener = new EraserSeekBarListener(this);

}
