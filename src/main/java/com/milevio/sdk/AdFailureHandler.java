/*
 * Reacts to an ad load failure by logging it, sending a stats request that lists the shown ad ids,
 * and scheduling a follow-up. When the controller has no pending ads, it may post a
 * DelayedRunnable on the UI thread, which waits five seconds and then runs a BannerCacheTask. When
 * ads are pending, it posts a CacheRefreshTask instead. In debug mode both follow-ups and the
 * stats request are skipped.
 */
package com.milevio.sdk;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdFailureHandler {

  final Activity activity;

  AdFailureHandler(Activity activity) {
    this.activity = activity;
  }

  void reportFailure() {
    handleFailure(null, false);
  }

  /**
   * adType may be null; only the log message depends on it.
   */
  void handleFailure(AdNetwork adType, final boolean waitForCache) {
    try {
      if (adType == null) {
        StatsSDK.log("onAdFailedToLoad Activity");
      } else {
        StatsSDK.log(
            String.format("%s onAdFailedToLoad Activity", AdDisplayHelper.formatName(adType.getName())));
      }
      boolean isDebug = "debug".equals(StatsSDK.getController().debugType);

      // Reset here; the scheduling condition below also requires finished to be false.
      StatsSDK.getController().finished = false;
      if (BannerController.pendingAds.isEmpty()) {
        sendRequests();

        if (!isDebug) {
          BannerController controller = StatsSDK.getController();
          // Because && binds tighter than ||, a null debugType alone is enough. A "banner"
          // debugType schedules only when no request is in flight or the last stamp is over 60
          // seconds old.
          if (controller != null && !controller.finished && (controller.debugType == null
              || controller.debugType.equals("banner") && (
              !controller.requesting || System.currentTimeMillis() - controller.lastRequestTime
                  > 60 * 1000))) {
            controller.requesting = true;
            // The stamp is set five seconds ahead to match DelayedRunnable's delay. Example: a
            // stamp of t+5s and a new failure at t+30s give 25s elapsed, so nothing is scheduled
            // while requesting stays true.
            controller.lastRequestTime = System.currentTimeMillis() + 5000L;
            activity.runOnUiThread(new DelayedRunnable(this, new Handler()));
          }
        }
      } else if (!isDebug) {
        activity.runOnUiThread(new CacheRefreshTask(this));
      }
    } catch (Exception e) {
      StatsSDK.logException(e);
    }
  }

  void sendRequests() {
    // Null-safe debug check, so no stats request is sent in debug mode.
    if (StatsSDK.getController().debugType != null && StatsSDK.getController().debugType.equals("debug")) {
      return;
    }
    JSONObject requests = new JSONObject();
    JSONArray array = new JSONArray();
    for (String item : BannerController.shownAdIds) {
      array.put(item);
    }
    try {
      requests.put("requests", array);
      // The response is discarded through EmptyCallback, and the task instance is not kept.
      new RequestTask(activity, new EmptyCallback(), "stats", requests.toString(), null, null);
    } catch (JSONException e) {
      StatsSDK.logException(e);
    }
  }
}
