/*
 * Contract for each ad provider: show an ad from a session, load it inside StatsActivity, and give
 * its name and its stats keys.
 */
package com.milevio.sdk;

import android.content.Context;

abstract class AdNetwork {
  abstract void show(Context activity, AdSession adSession);

  abstract void loadAd(StatsActivity activity);

  abstract boolean isAvailable(Context activity);

  abstract String getName();

  abstract String getShowKey();

  abstract String getClickKey();

  abstract String[] getClassNames();

  abstract String getInstallTimeKey();

  int getPriority() {
    return 0;
  }

  /**
   * By default the only gate is whether the library is available; subclasses may add conditions.
   */
  boolean canShow(Context activity) {
    return isAvailable(activity);
  }
}
