/*
 * Drives the save from the share screen with a progress dialog. onPreExecute hides the save layout
 * and shows a progress dialog that can't be cancelled. doInBackground only posts
 * SaveImageRunnable, so the save itself runs on the UI thread. onPostExecute then schedules
 * SaveDoneRunnable 1500 ms later to close the dialog and update the screen.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

final class SaveImageTask2 extends AsyncTask {

    SaveImageTask2(Share_Activity share_activity) {
        super();
        activity = share_activity;
    }

    /**
     * The raw AsyncTask signature forwards to the Void overload.
     */
    protected final Object doInBackground(Object params[]) {
        return doInBackground((Void[]) params);
    }

    protected final Void doInBackground(Void params[]) {
        // Returns as soon as the runnable is queued; it doesn't wait for saveBitmapToGallery.
        activity.runOnUiThread(new SaveImageRunnable(this));
        return null;
    }

    protected final void onPostExecute(Object obj) {
        onPostExecute((Void) obj);
    }

    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        (new Handler()).postDelayed(new SaveDoneRunnable(this), 1500L);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        activity.saveLayout.setVisibility(View.GONE);
        // If show throws, progressDialog stays null, which SaveDoneRunnable checks for.
        try {
            progressDialog = ProgressDialog.show(activity, null, "Saving image,please wait...", false, false);
            return;
        } catch (Exception exception) {
            return;
        }
    }

    final Share_Activity activity;
    ProgressDialog progressDialog;
}
