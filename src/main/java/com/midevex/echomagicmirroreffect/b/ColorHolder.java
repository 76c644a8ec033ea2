/*
 * Caches the Button for one swatch, which ColorAdapter sizes and tints on each bind.
 */
package com.midevex.echomagicmirroreffect.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.midevex.echomagicmirroreffect.R;

public final class ColorHolder extends RecyclerView.ViewHolder {
    final ColorAdapter adapter;
    Button swatch;

    public ColorHolder(ColorAdapter colorAdapter, View view) {
        super(view);
        this.adapter = colorAdapter;
        // The view with id circleImg must be a Button, or this cast throws ClassCastException.
        this.swatch = (Button) view.findViewById(R.id.circleImg);
    }
}
