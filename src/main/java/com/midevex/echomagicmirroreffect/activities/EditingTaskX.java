package com.midevex.echomagicmirroreffect.activities;

/**
 * Runnable that hands control back to the owning listener's activity through
 * Editing_Activity.access$3500.
 */
final class EditingTaskX implements Runnable {
  final EffectClickListener owner;

  EditingTaskX(EffectClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Editing_Activity.access$3500(owner.activity);
  }
}
