/*
 * Caches the TextView that FontAdapter restyles with each row's typeface.
 */
package com.midevex.echomagicmirroreffect.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.midevex.echomagicmirroreffect.R;

public final class FontHolder extends RecyclerView.ViewHolder {
    final FontAdapter adapter;
    TextView label;

    public FontHolder(FontAdapter fontAdapter, View view) {
        super(view);
        this.adapter = fontAdapter;
        this.label = (TextView) view.findViewById(R.id.fontstyle);
    }
}
