/*
 * Callback that only logs the outcome through the shared AdSession logger, prefixed with the name
 * of the listener's adType.
 */
package com.milevio.sdk;

class AdClickListener implements Callback {
  final DebugItemClickListener clickListener;

  AdClickListener(DebugItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override public void onComplete() {
    AdSession.logger.log(clickListener.adType.getName() + " onComplete");
  }

  @Override public void onError(String error) {
    AdSession.logger.log(clickListener.adType.getName() + " onError " + error);
  }
}
