/*
 * Holds the queue of banner ads and the ids already shown; showAdAt takes one entry out of the
 * queue and shows it in a fresh session.
 */
package com.milevio.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class BannerController {
  static List<JSONObject> pendingAds = new ArrayList<JSONObject>();
  static List<String> shownAdIds = new ArrayList<String>();
  final Activity activity;
  /**
   * StatsSDK.showAd shows the debug list when this equals "debug".
   */
  final String debugType;
  boolean finished;
  boolean requesting;
  long lastRequestTime;

  BannerController(Activity activity, String debugType) {
    this.activity = activity;
    this.debugType = debugType;
  }

  void showAdAt(int i) {
    AdSession adSession = new AdSession(activity, new EmptyCallback());
    // remove consumes the entry, so each pending ad shows at most once; i must be a valid index or
    // remove throws.
    adSession.data = pendingAds.remove(i);
    adSession.show();
  }
}
