/*
 * Passes an ad session and network to StatsActivity through its static fields and then starts that
 * activity; it also capitalizes names for log lines.
 */
package com.milevio.sdk;

import android.content.Context;
import android.content.Intent;

class AdDisplayHelper {
  static String formatName(String name) {
    // The name must not be empty; "mopub" becomes "Mopub".
    return name.substring(0, 1).toUpperCase() + name.substring(1);
  }

  static void display(Context activity, AdSession adSession, AdNetwork adType) {
    // These are set before startActivity so that StatsActivity.onCreate finds them.
    StatsActivity.adSession = adSession;
    StatsActivity.adType = adType;
    activity.startActivity(new Intent(activity, StatsActivity.class));
  }
}
