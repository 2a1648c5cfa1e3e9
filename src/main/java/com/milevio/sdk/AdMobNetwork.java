/*
 * AdMob provider, kept as a single instance made on first use. show reads the ad unit key from the
 * session's JSON and starts StatsActivity, whose onCreate calls back into loadAd. show must
 * therefore run before loadAd, which uses the stored key. The interstitial is kept in a shared
 * field so that AdMobAdListener can reach the current one.
 */
package com.milevio.sdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;

class AdMobNetwork extends AdNetwork {
  private static AdMobNetwork instance = null;
  InterstitialAd interstitial;
  private String admobKey;

  private AdMobNetwork() {
  }

  static AdMobNetwork getInstance() {
    if (instance == null) {
      instance = new AdMobNetwork();
    }

    return instance;
  }

  @Override void show(Context activity, AdSession adSession) {

    if (canShow(activity)) {
      try {
        // A missing admob_key throws JSONException, which is logged as "admob JSONException", and
        // no activity starts.
        admobKey = adSession.data.getString("admob_key");
        AdDisplayHelper.display(activity, adSession, this);
      } catch (JSONException e) {
        StatsSDK.logException(e);
        AdSession.logger.log(getName() + " JSONException");
      }
    } else {
      AdSession.logger.log(getName() + " not Show");
    }
  }

  @Override void loadAd(StatsActivity activity) {
    // The layout comes first because loading can lead straight to onAdOpened, which paints
    // activity.layout.
    ViewHelper.setUpLayout(activity);
    // Each load replaces the interstitial held in the shared field.
    interstitial = new InterstitialAd(activity);
    interstitial.setAdUnitId(admobKey);
    interstitial.setAdListener(new AdMobAdListener(activity));
    interstitial.loadAd(new AdRequest.Builder().build());
  }

  @Override boolean isAvailable(Context activity) {
    try {
      // Passing false only checks that the ad library is on the class path, without running its
      // static initializers.
      Class.forName("com.google.android.gms.ads.InterstitialAd", false, activity.getClass().getClassLoader());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  @Override String getName() {
    return "admob";
  }

  @Override String getShowKey() {
    return "admob/show";
  }

  @Override String getClickKey() {
    return "admob/click";
  }

  @Override String[] getClassNames() {
    return new String[] {"com.google.android.gms.ads.AdActivity"};
  }

  @Override String getInstallTimeKey() {
    return "installTime";
  }
}
