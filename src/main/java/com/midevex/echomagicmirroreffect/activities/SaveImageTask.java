/*
 * Saves the edited image while a progress dialog is shown, then opens the share screen. The
 * background step only posts SaveTempImagesRunnable to the UI thread and returns null, so
 * onPostExecute receives null.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

final class SaveImageTask extends AsyncTask<Void, Void, String>
{

    final Editing_Activity editingActivity;
    ProgressDialog progressDialog;

    SaveImageTask(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    protected final String doInBackground(Void... voids)
    {
        editingActivity.runOnUiThread(new SaveTempImagesRunnable(this));
        return null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is created in onPreExecute, which runs on the UI thread before the background
        // step starts.
        progressDialog = new ProgressDialog(editingActivity);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    protected final void onPostExecute(String s) {
        super.onPostExecute(s);
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The watermark view was hidden while the second copy was saved. It is shown again here
        // before the share screen opens.
        editingActivity.watermarkView.setVisibility(View.VISIBLE);
        Editing_Activity.openShareActivity(editingActivity);
    }
}
