package com.midevex.echomagicmirroreffect.activities;

/**
 * Runnable that hands control back to the owning listener's activity through
 * Editing_Activity.captureMirrorImage.
 */
final class EditingTaskX implements Runnable {
  final EffectClickListener owner;

  EditingTaskX(EffectClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Editing_Activity.captureMirrorImage(owner.activity);
  }
}
