/*
 * Handles the cutting screen's bottom bar, which has two actions. Cut opens the soft-edge dialog,
 * but only once a lasso has points. The other action clears the lasso.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.Toast;

import com.midevex.echomagicmirroreffect.R;

final class CutNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    CutNavListener(CutingActivity cutingactivity) {
        super();
        activity = cutingactivity;
    }

    public final boolean onNavigationItemSelected(MenuItem menuitem) {
        // This runs before either item is re-checked by hand in the cases below.
        activity.uncheckBottomOptions();

        switch(menuitem.getItemId()) {
            case R.id.action_cut: {
                activity.bottomNavigation.getMenu().findItem(R.id.action_cut).setChecked(true);
                // With no lasso points, a toast is shown and no dialog opens.
                if(CutingActivity.cropView.getPoints().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please select area to crop", Toast.LENGTH_SHORT).show();
                    break;
                }
                activity.showSoftEdgeDialog();
                break;
            }
            case R.id.action_rest: {
                activity.bottomNavigation.getMenu().findItem(R.id.action_rest).setChecked(true);
                CutingActivity.cropView.clearLasso();
                break;
            }
        }
        // Returning false tells BottomNavigationView not to select the item itself. The checked
        // state is set explicitly in each case instead.
        return false;
    }

    final CutingActivity activity;
}
