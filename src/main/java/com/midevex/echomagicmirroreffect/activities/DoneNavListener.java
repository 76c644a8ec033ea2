/*
 * Handles the eraser screen's top bar: done, redo, reset and undo. The done action saves the
 * working bitmap of the shared static eraser view. It then returns a result of 3 when the screen
 * was opened from editing, or otherwise starts the editing screen, and finishes either way. Redo,
 * reset and undo are passed on to the eraser view. Each action disables the seekbar.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.state.AppData;

final class DoneNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    DoneNavListener(EarserActivity earseractivity) {
        super();
        activity = earseractivity;
    }

    public final boolean onNavigationItemSelected(MenuItem menuitem) {
        // Both rows are cleared before one item is checked below, so a tap on the top bar also
        // unchecks the bottom tool row.
        activity.uncheckBottomOptions();
        activity.uncheckTopOptions();
        switch(menuitem.getItemId()) {
            case R.id.action_done: {
                activity.topNavigation.getMenu().findItem(R.id.action_done).setChecked(true);
                activity.seekbarState(false);
                // The save happens before setResult or startActivity, so the next screen can read
                // the saved output.
                activity.saveBitmap(EarserActivity.eraserView.workBitmap);
                if(AppData.fromEditing) {
                    // Result code 3 is what the caller receives when AppData.fromEditing is set.
                    // No new activity starts in that case.
                    activity.setResult(3);
                } else {
                    activity.startActivity(new Intent(activity, Editing_Activity.class));
                }
                activity.finish();
                break;
            }
            case R.id.action_redo: {
                activity.topNavigation.getMenu().findItem(R.id.action_redo).setChecked(true);
                activity.seekbarState(false);
                EarserActivity.eraserView.redo();
                break;
            }
            case R.id.action_reset1: {
                activity.topNavigation.getMenu().findItem(R.id.action_reset1).setChecked(true);
                activity.seekbarState(false);
                EarserActivity.eraserView.reset();
                break;
            }
            case R.id.action_undo: {
                activity.topNavigation.getMenu().findItem(R.id.action_undo).setChecked(true);
                activity.seekbarState(false);
                EarserActivity.eraserView.undo();
                break;
            }
        }
        // The inverse matrix is recomputed after any action if edit mode is on and a working
        // bitmap exists. Touch mapping then matches the current matrix after undo, redo or reset.
        if(EarserActivity.eraserView.isEditMode() && EarserActivity.eraserView.workBitmap != null) {
            EarserActivity.eraserView.matrix.invert(EarserActivity.eraserView.inverseMatrix);
        }
        // False keeps BottomNavigationView from marking the item itself; setChecked above does
        // that.
        return false;
    }

    final EarserActivity activity;
}
