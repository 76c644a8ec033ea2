package app.callbacks;

import java.util.concurrent.CountDownLatch;

/**
 * A {@link ResultCallback} which counts down to zero and passes result events back to an outer
 * {@link ResultCallback}.
 */
final class CountDownCallback implements ResultCallback {
  final int count;
  final CountDownLatch latch;
  final Controller owner;

  /**
   * The count should equal the number of expected successes; with zero, initialization is never
   * signalled, because success only fires after a countdown.
   */
  CountDownCallback(Controller owner, int count) {
    this.owner = owner;
    this.count = count;
    latch = new CountDownLatch(count);
  }

  /**
   * Failures do not count down, so one failure leaves initialization pending indefinitely.
   */
  @Override
  public final void failure(Exception ex) {
    owner.resultCallback.failure(ex);
  }

  @Override
  public final void success(Object result) {
    latch.countDown();
    // Only the success that reaches zero marks the owner initialized and reports it once; later
    // successes find zero again and would report repeatedly.
    if (latch.getCount() == 0L) {
      owner.initialized.set(true);
      owner.resultCallback.success(owner);
    }
  }
}
