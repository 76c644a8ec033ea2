/*
 * Reports Volley request failures. Only timeouts and missing connections show a long toast, and
 * every other error type is ignored without any message.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorListener  implements Response.ErrorListener {
    final Home_Main_Activity activity;

    VolleyErrorListener(Home_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error instanceof com.android.volley.TimeoutError||error instanceof com.android.volley.NoConnectionError){
            Toast.makeText(this.activity, "error_network_timeout", Toast.LENGTH_LONG).show();
        }

    }
}
