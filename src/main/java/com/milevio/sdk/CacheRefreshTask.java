/*
 * Runnable that shows the first pending banner ad through the controller that StatsSDK.init
 * created.
 */
package com.milevio.sdk;

class CacheRefreshTask implements Runnable {
  final AdFailureHandler failureHandler;

  CacheRefreshTask(AdFailureHandler failureHandler) {
    this.failureHandler = failureHandler;
  }

  @Override public void run() {
    StatsSDK.getController().showAdAt(0);
  }
}
