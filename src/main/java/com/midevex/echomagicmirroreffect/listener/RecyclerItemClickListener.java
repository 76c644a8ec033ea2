package com.midevex.echomagicmirroreffect.listener;

import android.view.View;

/**
 * Receives taps and long presses on a RecyclerView item (see RecyclerItemClickListener2).
 */
public interface RecyclerItemClickListener {
    /**
     * position comes from getChildAdapterPosition, so it can be RecyclerView.NO_POSITION.
     */
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
