/*
 * A movable, resizable and rotatable sticker view that shows one bitmap, with delete, rotate and
 * scale handles. The constructor inflates the layout, sizes the view and its handles from
 * Editing_Activity.screenWidth, and attaches separate listeners for drag, scale, rotate and
 * delete. Those listeners share this object's package fields: the touch offsets, center, start
 * margins and layoutParams. Each listener does nothing while locked is true. The handle views are
 * static, so disableAll and showAll always act on the handles of the most recently constructed
 * ClipArt.
 */
package com.midevex.echomagicmirroreffect.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.activities.Editing_Activity;

public class ClipArt extends RelativeLayout {
    /**
     * Static, so each new ClipArt replaces the previous instance's reference.
     */
    static ImageButton delButton;
    static ImageView previewImage;
    static ImageButton rotateButton;
    static ImageButton scaleButton;
    /**
     * Static, and it points at the image of the latest ClipArt built.
     */
    public static ImageView clipArtImage;
    RelativeLayout root;
    /**
     * These hold the view center in parent coordinates, recorded by RotateTouchListener on press.
     */
    int centerX;
    int centerY;
    Context context;
    /**
     * When true, the drag, resize, rotate and delete listeners make no change to the view.
     */
    boolean locked = false;
    public LayoutInflater inflater;
    int height;
    /**
     * The drag listener edits these params in place. The resize and rotate listeners re-read them
     * from root, so all three see the same margins.
     */
    RelativeLayout.LayoutParams layoutParams;
    /**
     * The meaning depends on the listener. It is the finger-to-margin offset while dragging, the
     * raw press point while resizing, and the press vector from the center while rotating.
     */
    int touchOffsetX;
    int touchOffsetY;
    RelativeLayout parentLayout;
    float startRotation;
    /**
     * Margins at the start of a resize, used so growth stays centered.
     */
    int startTopMargin;
    int startLeftMargin;
    int width;
    /**
     * Initialized to 1 and not changed in the code shown.
     */
    float scaleFactor = 1.0F;

    /**
     * Static, so it can be called from the resize and rotate listeners on touch release.
     */
    public static void disableAll() {
        delButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        scaleButton.setVisibility(View.INVISIBLE);
        previewImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Editing_Activity.screenWidth must already hold the screen width. Every size below is a
     * fraction of it, and a value of 0 gives zero-size views.
     */
    public ClipArt(Context context, Bitmap clipBitmap) {
        super(context);
        this.context = context;
        root = this;
        touchOffsetX = 0;
        touchOffsetY = 0;
        centerX = 0;
        centerY = 0;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clipart, this, true);
        delButton = (ImageButton) findViewById(R.id.del);
        rotateButton = (ImageButton) findViewById(R.id.rotate);
        scaleButton = (ImageButton) findViewById(R.id.sacle);
        previewImage = (ImageView) findViewById(R.id.image);

        // For example, 1080 px gives 720 by 432, since the int cast truncates 1080 / 2.5 = 432.
        layoutParams = new RelativeLayout.LayoutParams((int) (Editing_Activity.screenWidth / 1.5d), (int) (Editing_Activity.screenWidth / 2.5d));

        root.setLayoutParams(layoutParams);
        clipArtImage = (ImageView) findViewById(R.id.clipart);
        clipArtImage.setImageBitmap(clipBitmap);
        // delButton's params are fetched twice as the same object. The later assignments win, so
        // the delete button ends at screenWidth / 12, which is 90 px for a width of 1080.
        ViewGroup.LayoutParams layoutParams = delButton.getLayoutParams();
        layoutParams.width = Editing_Activity.screenWidth / 2;
        layoutParams.height = Editing_Activity.screenWidth / 5;
        ViewGroup.LayoutParams layoutParams2 = delButton.getLayoutParams();
        layoutParams2.width = Editing_Activity.screenWidth / 12;
        layoutParams2.height = Editing_Activity.screenWidth / 12;

        ViewGroup.LayoutParams layoutParams3 = rotateButton.getLayoutParams();
        layoutParams3.width = Editing_Activity.screenWidth / 12;
        layoutParams3.height = Editing_Activity.screenWidth / 12;

        ViewGroup.LayoutParams layoutParams4 = scaleButton.getLayoutParams();
        layoutParams4.width = Editing_Activity.screenWidth / 12;
        layoutParams4.height = Editing_Activity.screenWidth / 12;

        clipArtImage.setTag(0);
        // Touching the body drags the view, and each handle gets its own gesture listener.
        setOnTouchListener(new DragTouchListener(this));
        scaleButton.setOnTouchListener(new ResizeTouchListener(this));
        rotateButton.setOnTouchListener(new RotateTouchListener(this));
        delButton.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Shows the handles of the most recently built ClipArt, not necessarily this one.
     */
    public void showAll() {
        delButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        scaleButton.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);
    }
}
