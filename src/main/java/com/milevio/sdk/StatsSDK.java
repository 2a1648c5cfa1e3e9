/*
 * Public entry point. init must come first: it sets the request server, builds the controller and
 * starts fetching ads into AdSession.contextAds. showAd then shows either the debug list or the
 * first fetched ad.
 */
package com.milevio.sdk;

import android.app.Activity;
import android.util.Log;

public final class StatsSDK {
  private static BannerController controller;

  private StatsSDK() {
  }

  public static void init(Activity activity, String server, String debugType) {
    // Set before the request below, whose constructor starts it at once.
    RequestTask.server = server;
    controller = new BannerController(activity, debugType);
    new RequestTask(activity, new EmptyCallback(), "ads", "{}", AdSession.contextAds, "ads");
  }

  public static void showAd(Activity activity) {
    AdSession adSession = new AdSession(activity, new EmptyCallback());
    if ("debug".equals(controller.debugType)) {
      DebugAd.getInstance().show(activity, adSession);
    } else {
      // showAt does not remove the entry, so every call shows the same first ad.
      AdSession.showAt(adSession, 0);
    }
  }

  static BannerController getController() {
    return controller;
  }

  static void log(String message) {
    Log.d("StatsSDK", message);
  }

  static void logException(Exception e) {
    Log.e("StatsSDK", e.toString(), e);
  }
}
