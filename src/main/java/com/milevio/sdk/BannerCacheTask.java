/*
 * Runnable that requests the ads list again and replaces BannerController.pendingAds with the
 * answer, ignoring the outcome through EmptyCallback.
 */
package com.milevio.sdk;

class BannerCacheTask implements Runnable {
  final DelayedRunnable delayedRunnable;

  BannerCacheTask(DelayedRunnable delayedRunnable) {
    this.delayedRunnable = delayedRunnable;
  }

  @Override public void run() {
    new RequestTask(delayedRunnable.failureHandler.activity, new EmptyCallback(), "ads", "{}",
        BannerController.pendingAds, "ads");
  }
}
