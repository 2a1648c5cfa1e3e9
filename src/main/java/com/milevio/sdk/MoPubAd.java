/*
 * The MoPub interstitial network, held as one shared instance. show() reads the session's
 * mopub_key and hands off to AdDisplayHelper. loadAd later builds an interstitial with that stored
 * key, attaches MoPubAdListener and starts loading, so show must run first for the key to be set.
 */
package com.milevio.sdk;

import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import org.json.JSONException;

class MoPubAd extends AdNetwork {
  private static MoPubAd instance = null;
  MoPubInterstitial interstitial;
  private String mopubKey;

  private MoPubAd() {
  }

  static MoPubAd getInstance() {
    if (instance == null) {
      instance = new MoPubAd();
    }

    return instance;
  }

  @Override void show(Context activity, AdSession adSession) {

    if (canShow(activity)) {
      try {
        // If mopub_key is missing, the JSONException skips the display call, so the ad is not
        // shown.
        mopubKey = adSession.data.getString("mopub_key");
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
    ViewHelper.setUpLayout(activity);
    interstitial = new MoPubInterstitial(activity, mopubKey);
    interstitial.setInterstitialAdListener(new MoPubAdListener(activity));
    interstitial.load();
  }

  /**
   * Probes for the MoPub SDK class through the activity's class loader without initializing it.
   * The network counts as available only when that SDK is on the classpath.
   */
  @Override boolean isAvailable(Context activity) {
    try {
      Class.forName("com.mopub.mobileads.MoPubInterstitial", false, activity.getClass().getClassLoader());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  @Override String getName() {
    return "mopub";
  }

  @Override String getShowKey() {
    return "mopub/show";
  }

  @Override String getClickKey() {
    return "mopub/click";
  }

  /**
   * Activity class names from the MoPub SDK that belong to this network.
   */
  @Override String[] getClassNames() {
    return new String[] {"com.mopub.mobileads.MoPubActivity", "com.mopub.common.MoPubBrowser",
        "com.mopub.mobileads.MraidActivity", "com.mopub.mobileads.MraidVideoPlayerActivity"};
  }

  @Override String getInstallTimeKey() {
    return "v15InstallTime";
  }

  /**
   * Returns priority 1 in place of the base value.
   */
  @Override int getPriority() {
    return 1;
  }
}
