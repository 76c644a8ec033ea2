/*
 * Switches the eraser view's tool from the bottom option bar. The choices are repair (add), auto,
 * eraser and zoom. The three brush tools enable the seekbar and zoom disables it. Both option rows
 * are cleared first, and only the chosen item is checked again. The tool method is then called on
 * the static eraser view.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.midevex.echomagicmirroreffect.R;

final class EraserNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    EraserNavListener(EarserActivity earseractivity) {
        super();
        activity = earseractivity;
    }

    public final boolean onNavigationItemSelected(MenuItem menuitem) {
        activity.uncheckBottomOptions();
        activity.uncheckTopOptions();

        switch(menuitem.getItemId()) {
            case R.id.action_add: {
                activity.optionNavigation.getMenu().findItem(R.id.action_add).setChecked(true);
                activity.seekbarState(true);
                // The add item maps to repair(), not to any adding method.
                EarserActivity.eraserView.repair();
                break;
            }
            case R.id.action_auto: {
                activity.optionNavigation.getMenu().findItem(R.id.action_auto).setChecked(true);
                activity.seekbarState(true);
                EarserActivity.eraserView.autoSet();
                break;
            }
            case R.id.action_eraser: {
                activity.optionNavigation.getMenu().findItem(R.id.action_eraser).setChecked(true);
                activity.seekbarState(true);
                EarserActivity.eraserView.eraser();
                break;
            }
            case R.id.action_zoom: {
                activity.optionNavigation.getMenu().findItem(R.id.action_zoom).setChecked(true);
                // Zoom has no brush, so the size and spacing sliders are turned off.
                activity.seekbarState(false);
                EarserActivity.eraserView.zoom();
                break;
            }
        }
        // The inverse matrix is refreshed after any tool change, only with editMode set and a
        // bitmap present.
        if(EarserActivity.eraserView.isEditMode() && EarserActivity.eraserView.workBitmap != null) {
            EarserActivity.eraserView.matrix.invert(EarserActivity.eraserView.inverseMatrix);
        }
        // Returning false leaves selection to the manual setChecked calls. BottomNavigationView
        // would otherwise mark the item itself.
        return false;
    }

    final EarserActivity activity;
}
