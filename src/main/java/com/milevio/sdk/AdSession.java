/*
 * One attempt to show an ad. data holds the chosen ad's JSON, and show hands it to the provider
 * whose name matches its network field. When nothing matches, AdFailureHandler takes over.
 */
package com.milevio.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class AdSession {
  /**
   * Filled by the ads request that StatsSDK.init starts.
   */
  static List<JSONObject> contextAds = new ArrayList<JSONObject>();
  static AdLogger logger = new AdLogger();
  final Activity activity;
  final Callback callback;
  JSONObject data;

  AdSession(Activity activity, Callback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  static void showAt(AdSession adSession, int i) {
    // An out-of-range index leaves data unchanged, which is null for a new session, so show
    // reports a failure.
    if (i >= 0 && i < contextAds.size()) {
      adSession.data = contextAds.get(i);
    }
    adSession.show();
  }

  void show() {
    if (data != null) {
      for (AdNetwork adType : new AdProviderList()) {
        // optString never returns null, so a missing network field simply matches no provider.
        if (adType.getName().equals(data.optString("network"))) {
          adType.show(activity, this);
          return;
        }
      }
    }
    new AdFailureHandler(activity).reportFailure();
  }
}
