/*
 * Handles a tap on an effect list item by rebuilding a layered set of copies of the activity's
 * source bitmap, with one fixed layout for each position from 0 to 21. Each branch runs the same
 * steps: clear the main mirror image, detach the mirror layer, strip the copy views, size and
 * place the copies it uses from the static screen width and the bitmap's aspect ratio, re-add
 * them, reattach the layer and post a task 100 ms later. Values a branch leaves unset, such as
 * some alphas, carry over from the previous tap. Other positions change nothing.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener;

// Arranges the mirrored copies of the source bitmap for the chosen effect, then refreshes after a short delay.
final class EffectClickListener implements RecyclerItemClickListener {
    /**
     * Activity whose views and bitmap every branch reads and rewrites; the listener keeps no state
     * of its own, so each tap fully depends on what the activity's fields hold at that moment,
     * including values an earlier tap left behind.
     */
    final Editing_Activity activity;

    /**
     * Stores the activity reference; nothing is computed or attached here, so the views it names
     * must exist by the time the first tap arrives, since onClick dereferences them without any
     * null check.
     */
    EffectClickListener(Editing_Activity editing_Activity) {
        this.activity = editing_Activity;
    }

    /**
     * Rebuilds the copy layout for the tapped position. Positions 0, 1 and 2 are plain if blocks
     * that post their own delayed task, then fall into the else-if chain, where they match nothing
     * before the final "not 20" branch, which returns without a second post. Positions 3 to 19 and
     * 20 only assign the handler and task, and the single post at the end sends them. Position 21
     * posts inside its own branch and returns; any other value returns having changed nothing.
     */
    @Override
    public final void onClick(View view, int position) {
        // Assigned only on the paths that reach the shared post at the end (positions 3 to 20);
        // every other path returns first, which is what lets the compiler accept the final
        // postDelayed without an initial value.
        Handler refreshHandler;
        // Paired with refreshHandler: set in the same branches and consumed only by the single
        // post at the end of the method.
        Runnable refreshTask;
        // Position 0: a five-copy cascade at two thirds of the screen width in height. With
        // screenWidth 1080 and an 800×600 bitmap the centred top copy is 960×720 at (60, 360); the
        // other four keep width 960, shrink in height and shift down, and are paired by size, Y
        // and alpha: left copy with right reflection, right copy with bottom reflection.
        if (position == 0) {
            // Clears the activity's single mirror image so only the layered copies built below are
            // visible; every branch starts with this same step.
            this.activity.mirrorImageView.setImageBitmap(null);
            // The layer is detached before its children change and reattached at the end, so the
            // frame never holds it while it is half rebuilt, and the later frame addView cannot
            // hit a view that already has a parent.
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            // All five copy views are removed whatever the previous effect used, because addView
            // on a view that still has a parent throws IllegalStateException; ViewGroup.removeView
            // ignores a view that is not a child, so removing unattached copies is harmless.
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Width keeps the bitmap's aspect ratio at a height of two thirds of screenWidth, in
            // integer steps: with 1080 and an 800×600 bitmap, (1080*2)/3 = 720, 720*800 = 576000,
            // /600 = 960, giving 960×720. A bitmap height of 0 would throw ArithmeticException
            // here; the int product only overflows for absurd widths, above about three million
            // pixels at this screen width.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            // Places the top edge so the bottom edge lands exactly at screenWidth: 1080 − 720 =
            // 360, and 360 + 720 = 1080; screenWidth is used for vertical positions too, so the
            // layout assumes a square area of that side.
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Centres the copy horizontally: (1080 − 960) / 2 = 60, so it spans 60 to 1020. A
            // bitmap wider than the resulting space makes the difference negative and pushes the
            // copy left of zero.
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight()) / 2);
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Same width as the top copy, height scaled by 0.9: (int)(1080 × 0.9 × 2 / 3) = 648,
            // so this copy is 960×648.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            // The gap above the top copy, 360, scaled by 1.1 gives about 396, so this copy starts
            // lower than the top copy and its bottom edge sits near 396 + 648 = 1044.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.1d) / 1.0d)));
            // The horizontal slack 1080 − 960 = 120 is scaled by 0.3 and halved: 120 × 0.3 / 2 =
            // 18, so this copy sits slightly left of the centred top copy at 60.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 0.3d) / 2.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Alpha 0.9 lets copies beneath show through; in this branch the alpha steps down from
            // the unset top copy to 0.8 on the smallest ones.
            this.activity.leftMirrorView.setAlpha(0.9f);
            // Height scaled by 0.8: (int)(1080 × 0.8 × 2 / 3) = 576, so 960×576, the smaller of
            // the two copy sizes in this layout.
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            // 360 × 1.2 ≈ 432, lower again than the left copy's 396; the bottom edge lands near
            // 432 + 576 = 1008.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.2d) / 1.0d)));
            // A negative factor puts this copy left of zero: 120 × −0.4 / 2 = −24, so it spans
            // about −24 to 936 and is clipped at the left edge by whatever clips the layer.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.4d) / 2.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setAlpha(0.8f);
            // Same 960×648 size as the left copy, so these two form a matching pair on either side
            // of the centre.
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            // Same factor 1.1 as the left copy, about 396, keeping the pair level.
            this.activity.rightReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.1d) / 1.0d)));
            // 120 × 1.7 / 2 ≈ 102, right of the centred top copy's 60, mirroring the left copy's
            // 18 around it.
            this.activity.rightReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 1.7d) / 2.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setAlpha(0.9f);
            // Same 960×576 size as the right copy, pairing the two smallest copies.
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            // Same factor 1.2 as the right copy, about 432, so the pair is level.
            this.activity.bottomReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.2d) / 1.0d)));
            // 120 × 2.4 / 2 ≈ 144, the furthest right of the five, mirroring the right copy's −24
            // around the centre.
            this.activity.bottomReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.4d) / 2.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setAlpha(0.8f);
            // Add order sets child order: the bottom reflection goes in first and the top copy
            // last, so with ViewGroup's default index drawing order the top copy is drawn over all
            // others and the smallest, faintest copies sit at the back.
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            // Reattaches the rebuilt layer as the frame's last child, so by default it draws above
            // the frame's earlier children.
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            // The no-argument Handler binds to the calling thread's Looper, so onClick must run on
            // a thread that has one, as the UI thread does. This branch posts its own task;
            // control then falls into the chain below, which returns before the shared post, so
            // only one task is queued.
            new Handler().postDelayed(new EditingTaskX(this), 100);
        }
        // Position 1: a diagonal cascade built in double arithmetic at 0.7 of screenWidth. With
        // 1080 and 800×600 each copy is about 1008 wide, and the five step right and down with
        // heights 756, 680, 604, 529, 453 and alphas 1.0 down to 0.8, so every copy's bottom edge
        // rises a little from 1080.
        if (position == 1) {
            // Same opening as every branch: clear the main image, detach the layer, remove all
            // five copies before any of them is re-added.
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Double arithmetic instead of integer steps: 1080 × 0.7 ≈ 756, × 800 / 600 ≈ 1008
            // wide, 756 tall; the cast truncates. A height of 0 here gives no exception but an
            // infinite or NaN double, which the int cast turns into Integer.MAX_VALUE or 0.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) ((((double) (Editing_Activity.screenWidth * 1)) * 0.7d) * 1.0d)));
            // 1080 − 756 ≈ 324, so again the top copy's bottom edge sits at screenWidth: 324 + 756
            // = 1080.
            this.activity.topMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            // Slack 1080 − 1008 = 72, times −0.6, halved ≈ −21.6; the int cast truncates toward
            // zero, giving −21, so the largest copy hangs off the left edge.
            this.activity.topMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * -0.6d / 2.0d)));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // The top copy's alpha is set back to fully opaque here, unlike position 0, so an
            // earlier effect's transparency does not carry over.
            this.activity.topMirrorView.setAlpha(1.0f);
            // Height 1080 × 0.9 × 0.7 ≈ 680, width unchanged at about 1008.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) (Editing_Activity.screenWidth * 1)) * 0.9d * 0.7d)));
            // 324 × 1.15 ≈ 372; the bottom edge lands near 372 + 680 = 1052, 28 above the top
            // copy's.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.15d)));
            // 72 × 0.2 / 2 ≈ 7, the second step of the rightward cascade after −21.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 0.2d / 2.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Alpha falls by 0.05 per copy in this layout: 1.0, 0.95, 0.9, 0.85, 0.8.
            this.activity.leftMirrorView.setAlpha(0.95f);
            // Height 1080 × 0.8 × 0.7 ≈ 604.
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.8d * 0.7d)));
            // 324 × 1.3 ≈ 421, continuing the downward step of roughly 48 pixels per copy.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.3d)));
            // 72 × 1.0 / 2 = 36, which centres this copy exactly in the horizontal slack.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.0d / 2.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setAlpha(0.9f);
            // Height 1080 × 0.7 × 0.7 ≈ 529.
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.7d * 0.7d)));
            // 324 × 1.45 ≈ 469.
            this.activity.rightReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.45d)));
            // 72 × 1.8 / 2 ≈ 64.8, truncated to 64.
            this.activity.rightReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.8d / 2.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setAlpha(0.85f);
            // Height 1080 × 0.6 × 0.7 ≈ 453, the smallest copy.
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.6d * 0.7d)));
            // 324 × 1.6 ≈ 518, the lowest start; its bottom edge sits near 971.
            this.activity.bottomReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.6d)));
            // 72 × 2.6 / 2 ≈ 93.6, truncated to 93, the furthest right.
            this.activity.bottomReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 2.6d / 2.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setAlpha(0.8f);
            // Same back-to-front order as position 0: smallest and faintest first, full-size top
            // copy last and drawn on top.
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            // Like position 0, this branch queues its own task and later returns through the
            // chain's "not 20" branch, so it is posted once.
            new Handler().postDelayed(new EditingTaskX(this), 100);
        }
        // Position 2: the same sizes, vertical steps and alphas as position 1, with the horizontal
        // factors reversed, so the cascade runs from right to left: top ≈ 93, left ≈ 64, right 36,
        // right reflection ≈ 7, bottom ≈ −21 with 1080 and 800×600.
        if (position == 2) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Same ≈1008×756 size as position 1's top copy; only the X factors differ between
            // positions 1 and 2.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) (Editing_Activity.screenWidth * 1)) * 0.7d * 1.0d)));
            this.activity.topMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            // 72 × 2.6 / 2 ≈ 93, so the largest copy now sits furthest right.
            this.activity.topMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 2.6d / 2.0d)));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.9d * 0.7d)));
            this.activity.leftMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.15d)));
            // Factor 1.8 gives ≈ 64, position 1's right reflection offset, now used for the second
            // copy.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.8d / 2.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.leftMirrorView.setAlpha(0.95f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.8d * 0.7d)));
            this.activity.rightMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.3d)));
            // Factor 1.0 keeps the middle copy at 36 in both positions 1 and 2, the pivot of the
            // mirrored cascade.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.0d / 2.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.7d * 0.7d)));
            this.activity.rightReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.45d)));
            // Factor 0.2 gives ≈ 7, taking the slot the left copy had in position 1.
            this.activity.rightReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 0.2d / 2.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setAlpha(0.85f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.6d * 0.7d)));
            this.activity.bottomReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.6d)));
            // Factor −0.6 gives ≈ −21 after truncation toward zero, so the smallest copy now hangs
            // off the left edge.
            this.activity.bottomReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * -0.6d / 2.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            // Queues its own task; the chain below then returns through the "not 20" branch
            // without posting again.
            new Handler().postDelayed(new EditingTaskX(this), 100);
        }
        // Position 3 starts the else-if chain whose branches only assign the handler and task for
        // the shared post at the end. The layout is position 1's sizes, X offsets and alphas with
        // every Y factor 1.0, so all five copies start at about 324 and differ only in height and
        // X.
        if (position == 3) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) (Editing_Activity.screenWidth * 1)) * 0.7d * 1.0d)));
            // Y ≈ 324 for the top copy, as in positions 1 and 2.
            this.activity.topMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.topMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * -0.6d / 2.0d)));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.9d * 0.7d)));
            // Factor 1.0 instead of 1.15: this copy starts level with the top copy at ≈324 and,
            // being shorter, ends above it.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 0.2d / 2.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.leftMirrorView.setAlpha(0.95f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.8d * 0.7d)));
            // Also level at ≈324; with the whole row aligned at the top, the shorter copies show
            // their bottom edges stepping upward.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.0d / 2.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.7d * 0.7d)));
            // Also ≈324.
            this.activity.rightReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.rightReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.8d / 2.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setAlpha(0.85f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.6d * 0.7d)));
            // Also ≈324; the smallest copy, ≈453 tall, ends near 777.
            this.activity.bottomReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.bottomReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 2.6d / 2.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            // Only the handler and task are prepared here; the post happens once after the chain,
            // so no branch in the chain calls postDelayed itself except position 21.
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 4) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) (Editing_Activity.screenWidth * 1)) * 0.7d * 1.0d)));
            this.activity.topMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            // Factor 2.6 gives ≈ 93, the largest copy on the right.
            this.activity.topMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 2.6d / 2.0d)));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.9d * 0.7d)));
            // Y factor 1.0, level at ≈324 like every copy in this branch.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.8d / 2.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.leftMirrorView.setAlpha(0.95f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.8d * 0.7d)));
            this.activity.rightMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.0d / 2.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.7d * 0.7d)));
            this.activity.rightReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.rightReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 0.2d / 2.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setAlpha(0.85f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.6d * 0.7d)));
            this.activity.bottomReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            // Factor −0.6 gives ≈ −21, the smallest copy at the far left.
            this.activity.bottomReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * -0.6d / 2.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            // Deferred to the shared post after the chain, as in the other chain branches.
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 5) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Same integer sizing as position 0: 960×720 with 1080 and 800×600.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            // Here the bitmap is set before the position, unlike position 0; the order of these
            // setters on an unattached view makes no difference to the result.
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Integer centring as in position 0: (1080 − 960) / 2 = 60.
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Factor 1.0 (divided by 1.0) leaves the top gap unchanged, 360, so this copy aligns
            // with the top copy.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 0.3d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Also 360; with equal tops, the 576-tall copies end at 936 while the top copy ends at
            // 1080.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × −0.4 / 2 = −24, as in position 0.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.4d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × 1.7 / 2 ≈ 102, as in position 0.
            this.activity.rightReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 1.7d) / 2.0d)));
            this.activity.rightReflection.setAlpha(0.9f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            this.activity.bottomReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × 2.4 / 2 ≈ 144, as in position 0.
            this.activity.bottomReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.4d) / 2.0d)));
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 6) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.2 ≈ 432, the higher of the two rows below the top copy.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.2d) / 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 0.3d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.4 = 504; with a height of 576 this copy ends near 1080, level with the top
            // copy's bottom edge.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.4d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.9d) * 2.0d / 3.0d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            // Same 1.2 factor as the left copy, keeping the 648-tall pair level at about 432.
            this.activity.rightReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.2d) / 1.0d)));
            this.activity.rightReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 1.7d) / 2.0d)));
            this.activity.rightReflection.setAlpha(0.9f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            // Same 1.4 factor as the right copy, about 504.
            this.activity.bottomReflection.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.bottomReflection.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.4d) / 2.0d)));
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 7) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Same ≈1008×756 top copy as positions 1 to 4.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) (Editing_Activity.screenWidth * 1)) * 0.7d * 1.0d)));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.0d)));
            this.activity.topMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * -0.6d / 2.0d)));
            // Top copy reset to opaque, as in positions 1 to 4.
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.9d * 0.7d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 324 × 1.235 ≈ 400; the factors climb by 0.23 per copy, about 74.5 pixels per step.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.235d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 0.2d / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.95f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.8d * 0.7d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 324 × 1.465 ≈ 474.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.465d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.0d / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.rightReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.7d * 0.7d)));
            this.activity.rightReflection.setImageBitmap(this.activity.sourceBitmap);
            // 324 × 1.69 ≈ 547.
            this.activity.rightReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.69d)));
            this.activity.rightReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 1.8d / 2.0d)));
            this.activity.rightReflection.setAlpha(0.85f);
            this.activity.bottomReflection.setLayoutParams(new LinearLayout.LayoutParams((int) (((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())), (int) (((double) Editing_Activity.screenWidth) * 0.6d * 0.7d)));
            this.activity.bottomReflection.setImageBitmap(this.activity.sourceBitmap);
            // 324 × 1.915 ≈ 620; with a height of ≈453 the smallest copy ends near 1073, just
            // inside screenWidth.
            this.activity.bottomReflection.setY((float) ((int) ((((double) Editing_Activity.screenWidth) - (((double) Editing_Activity.screenWidth) * 0.7d)) * 1.915d)));
            this.activity.bottomReflection.setX((float) ((int) ((((double) Editing_Activity.screenWidth) - ((double) Editing_Activity.screenWidth) * 0.7d * ((double) this.activity.sourceBitmap.getWidth()) / ((double) this.activity.sourceBitmap.getHeight())) * 2.6d / 2.0d)));
            this.activity.bottomReflection.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.bottomReflection);
            this.activity.mirrorLayer.addView(this.activity.rightReflection);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 8) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // Integer-sized 960×720 top copy, centred at (60, 360), the same geometry as position
            // 0.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            // Height scaled by 0.8: (int)(1080 × 0.8 × 2 / 3) = 576.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.22 ≈ 439; both side copies use this, so they sit level and end near 1015.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.22d) / 1.0d)));
            // 120 × −0.5 / 2 = −30, so the left copy spans about −30 to 930, behind the top copy's
            // left half.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            // Same 960×576 as the left copy.
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.22d) / 1.0d)));
            // 120 × 2.5 / 2 = 150, so the right copy spans 150 to 1110, past the screen width on
            // the right.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            // Both side copies share alpha 0.9; the top copy's alpha is not set here.
            this.activity.rightMirrorView.setAlpha(0.9f);
            // Right copy first, then left, then top: with default drawing order the left copy
            // covers the right one where they overlap, and the top copy covers both.
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 9) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            // (1080 × 1 × 2) / 3 = 720 in integer arithmetic, the same height as the top copy.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 1 * 2) / 3));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Factor 1.0 keeps Y at 360, so all three copies share top and bottom edges (360 to
            // 1080).
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × −0.5 / 2 = −30.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            // Opaque side copies: where the top copy does not cover them they show at full
            // strength, and where it does, only the top copy is visible.
            this.activity.leftMirrorView.setAlpha(1.0f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 1 * 2) / 3));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × 2.5 / 2 = 150.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(1.0f);
            // Same back-to-front order as position 8: right, left, then top.
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 10) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            // 576 tall with 1080, as in position 8.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.4 = 504.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Same 1.4 factor, keeping both side copies level.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 11) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // (screenWidth * 2) / 2 is screenWidth itself, so this Y is 0: the top copy spans 0 to
            // 720 vertically with 1080, overlapping the side copies only from 504 to 720.
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 2));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.4 = 504, as in position 10.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.8d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Also 504.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.4d) / 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.9f);
            // Left, top, right: the right copy is added last, so with default drawing order it is
            // drawn over the top copy where they overlap, unlike positions 8 to 10.
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 12) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
            // (int)(1080 × 0.7 × 2 / 3) ≈ 504.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 0.7 = 252, a factor below 1, so this copy starts 108 above the top copy and
            // ends near 756.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 0.7d) / 1.0d)));
            // 120 × −0.5 / 2 = −30.
            this.activity.leftMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Also 252.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 0.7d) / 1.0d)));
            // 120 × 2.5 / 2 = 150.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.9f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 13) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            // 960×720 top copy as in the other integer branches.
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // The centred-offset expression is scaled by −0.5 here: 120 × −0.5 / 2 = −30,
            // truncated to int before setX widens it to float.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d));
            // About 504 tall, like position 12's side copies.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.3 = 468; with height ≈504 this copy ends near 972.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.3d) / 1.0d)));
            // Integer centring: 120 × 1 / 2 = 60, the position the top copy has in most other
            // branches.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            // Half-scaled height: (int)(1080 × 0.5 × 2 / 3) = 360, the smallest copy in this
            // family.
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.45 = 522, ending near 882.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.45d) / 1.0d)));
            // 120 × 2.5 / 2 = 150.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            // Right, left, then top: the top copy, shifted left, is drawn over the other two where
            // they overlap.
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 14) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Same −30 offset for the top copy as position 13.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d));
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Factor 1.0: 360, level with the top copy.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × 1 / 2 = 60.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Also 360; the 360-tall right copy ends at 720, well above the top copy's 1080.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 15) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Top copy at −30, as in positions 13 and 14.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d));
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.59 ≈ 572; with height ≈504 the left copy ends near 1076.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.59d) / 1.0d)));
            // 120 × 1 / 2 = 60.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.98 ≈ 712; with height 360 this copy ends near 1072.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.98d) / 1.0d)));
            // 120 × 2.5 / 2 = 150.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 16) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Factor 2.5 instead of −0.5: (int)(120 × 2.5 / 2) = 150, so the top copy spans 150 to
            // 1110.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d));
            // Top copy forced opaque, unlike positions 13 to 15 where its alpha carries over.
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.3 = 468, as in position 13.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.3d) / 1.0d)));
            // 120 × 1 / 2 = 60.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.45 = 522, as in position 13.
            this.activity.rightMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.45d) / 1.0d)));
            // 120 × −0.5 / 2 = −30, the side the top copy took in position 13.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 17) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // (int)(120 × 2.5 / 2) = 150.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d));
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // 360 × 1.6 ≈ 576; with height ≈504 the left copy ends near 1080.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.6d) / 1.0d)));
            // 120 × 1 / 2 = 60.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Integer arithmetic: (1080 − 720) × 2 = 720, so the 360-tall right copy spans 720 to
            // 1080, ending exactly at screenWidth.
            this.activity.rightMirrorView.setY((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3)) * 2);
            // 120 × −0.5 / 2 = −30.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 18) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // 150, as in positions 16 and 17.
            this.activity.topMirrorView.setX((int) ((((double) (Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight())) * 2.5d) / 2.0d));
            this.activity.topMirrorView.setAlpha(1.0f);
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.7d) * 2.0d / 3.0d)));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Factor 1.0: 360.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 1.0d) / 1.0d)));
            // 120 × 1 / 2 = 60.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 1 / 2);
            this.activity.leftMirrorView.setAlpha(0.9f);
            this.activity.rightMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (int) ((((double) Editing_Activity.screenWidth) * 0.5d) * 2.0d / 3.0d)));
            this.activity.rightMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Integer (1080 − 720) × 1 = 360, level with the others.
            this.activity.rightMirrorView.setY((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3)) * 1);
            // 120 × −0.5 / 2 = −30.
            this.activity.rightMirrorView.setX((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight())) * -0.5d) / 2.0d)));
            this.activity.rightMirrorView.setAlpha(0.8f);
            this.activity.mirrorLayer.addView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position == 19) {
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
            // Integer arithmetic with × 2 / 2 leaves the slack unchanged: 120, so the top copy's
            // right edge lands exactly at screenWidth (120 + 960 = 1080).
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - (((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth()) / this.activity.sourceBitmap.getHeight()) * 2 / 2);
            this.activity.topMirrorView.setAlpha(1.0f);
            // (1080 × 1 × 2) / 3 = 720, full size like the top copy.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 1 * 2) / 3));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // (1080 − 720) × 1 = 360, level with the top copy.
            this.activity.leftMirrorView.setY((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3)) * 1);
            // Multiplying by 0 makes this X 0 whatever the screen or bitmap size, pinning the copy
            // to the left edge.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 0 / 2);
            this.activity.leftMirrorView.setAlpha(1.0f);
            // Left first, then top: the top copy is drawn over the left one across their 840-pixel
            // overlap.
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        } else if (position != 20) {
            // Position 21: a single centred copy, 960×720 at (60, 360) with 1080 and 800×600; the
            // four other copy views are removed above and not re-added.
            if (position == 21) {
                this.activity.mirrorImageView.setImageBitmap(null);
                this.activity.frameLayout.removeView(this.activity.mirrorLayer);
                this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
                this.activity.mirrorLayer.removeView(this.activity.rightReflection);
                this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
                this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
                this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
                // Same integer sizing as position 0.
                this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
                this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
                this.activity.topMirrorView.setY(Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3));
                // (1080 − 960) / 2 = 60, centred.
                this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) / 2);
                // Forced opaque, so no transparency from an earlier effect remains on the only
                // visible copy.
                this.activity.topMirrorView.setAlpha(1.0f);
                // Only the top copy goes back into the layer.
                this.activity.mirrorLayer.addView(this.activity.topMirrorView);
                this.activity.frameLayout.addView(this.activity.mirrorLayer);
                // Posts inline because the return just below skips the shared post at the end.
                new Handler().postDelayed(new EditingTaskX(this), 100);
            }
            // Ends the method for position 21, for positions 0 to 2 after their blocks, and for
            // unhandled positions such as negatives or 22 and above, which leave the views
            // untouched.
            return;
        } else {
            // Position 20: position 19's two-copy layout raised to Y 180, half of the usual 360
            // gap, so both copies span 180 to 900 vertically with 1080 and 800×600.
            this.activity.mirrorImageView.setImageBitmap(null);
            this.activity.frameLayout.removeView(this.activity.mirrorLayer);
            this.activity.mirrorLayer.removeView(this.activity.bottomReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightReflection);
            this.activity.mirrorLayer.removeView(this.activity.rightMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.removeView(this.activity.topMirrorView);
            this.activity.topMirrorView.setLayoutParams(new LinearLayout.LayoutParams((Editing_Activity.screenWidth * 2) / 3 * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 2) / 3));
            this.activity.topMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // (int)(360 × 0.5) = 180.
            this.activity.topMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 0.5d) / 1.0d)));
            // Slack × 2 / 2 in integers: 120, so the top copy's right edge again meets
            // screenWidth.
            this.activity.topMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 2 / 2);
            this.activity.topMirrorView.setAlpha(1.0f);
            // 720 tall, the same as the top copy.
            this.activity.leftMirrorView.setLayoutParams(new LinearLayout.LayoutParams(((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight(), (Editing_Activity.screenWidth * 1 * 2) / 3));
            this.activity.leftMirrorView.setImageBitmap(this.activity.sourceBitmap);
            // Also 180, level with the top copy.
            this.activity.leftMirrorView.setY((float) ((int) ((((double) (Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3))) * 0.5d) / 1.0d)));
            // Zero factor pins the left copy to X 0.
            this.activity.leftMirrorView.setX((Editing_Activity.screenWidth - ((Editing_Activity.screenWidth * 2) / 3) * this.activity.sourceBitmap.getWidth() / this.activity.sourceBitmap.getHeight()) * 0 / 2);
            this.activity.leftMirrorView.setAlpha(1.0f);
            // Left first, then top, so the top copy is drawn over the shared area.
            this.activity.mirrorLayer.addView(this.activity.leftMirrorView);
            this.activity.mirrorLayer.addView(this.activity.topMirrorView);
            this.activity.frameLayout.addView(this.activity.mirrorLayer);
            refreshHandler = new Handler();
            refreshTask = new EditingTaskX(this);
        }
        // Single post for positions 3 to 20, which fill refreshHandler and refreshTask without
        // posting; the task runs on the Looper of the thread that created the handler, 100 ms
        // after this call.
        refreshHandler.postDelayed(refreshTask, 100);
    }

    /**
     * Long presses on an effect item do nothing; only taps change the layout.
     */
    @Override
    public final void onLongClick(View view, int position) {
    }
}
