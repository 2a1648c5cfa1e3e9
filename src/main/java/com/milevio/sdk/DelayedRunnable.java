/*
 * Runs on the UI thread and posts a BannerCacheTask through the given Handler five seconds later.
 * This delay matches the lastRequestTime offset used in AdFailureHandler.
 */
package com.milevio.sdk;

import android.os.Handler;

class DelayedRunnable implements Runnable {
  final AdFailureHandler failureHandler;
  final Handler handler;

  DelayedRunnable(AdFailureHandler failureHandler, Handler handler) {
    this.failureHandler = failureHandler;
    this.handler = handler;
  }

  @Override public void run() {
    handler.postDelayed(new BannerCacheTask(this), 5000);
  }
}
