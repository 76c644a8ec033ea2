package com.midevex.echomagicmirroreffect.activities;

/**
 * Runnable that hands control back to the owning listener's activity through
 * Editing_Activity.access$3500.
 */
final class EffectTaskAdapter implements Runnable {
  final EffectClickListener owner;

  EffectTaskAdapter(EffectClickListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Editing_Activity.access$3500(this.owner.activity);
  }
}
