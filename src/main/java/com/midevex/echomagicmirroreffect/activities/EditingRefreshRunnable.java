/*
 * A runnable that, when run, calls the static mirror capture on the editing activity it was built
 * with.
 */
package com.midevex.echomagicmirroreffect.activities;

final class EditingRefreshRunnable implements Runnable
{
    final Editing_Activity editingActivity;

    EditingRefreshRunnable(Editing_Activity editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override
    public final void run()
    {
        Editing_Activity.captureMirrorImage(editingActivity);
    }
}
