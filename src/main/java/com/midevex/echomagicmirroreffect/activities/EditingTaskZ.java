package com.midevex.echomagicmirroreffect.activities;

/**
 * Runnable that hands control back to the owning listener's activity through
 * Editing_Activity.captureMirrorImage.
 */
final class EditingTaskZ implements Runnable {
  final EffectClickListener owner;

  EditingTaskZ(EffectClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Editing_Activity.captureMirrorImage(this.owner.activity);
  }
}
