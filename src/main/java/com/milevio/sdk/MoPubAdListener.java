/*
 * Forwards MoPub interstitial events to the hosting StatsActivity, tagging each one with the
 * shared MoPubAd instance. It also shows the ad as soon as it has loaded.
 */
package com.milevio.sdk;

import android.graphics.Color;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubAdListener implements MoPubInterstitial.InterstitialAdListener {

  private final StatsActivity activity;

  MoPubAdListener(StatsActivity activity) {
    this.activity = activity;
  }

  @Override public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    activity.onAdLoaded(MoPubAd.getInstance());
    // Reads the interstitial stored on MoPubAd rather than the parameter. These are the same
    // object when MoPubAd.loadAd attached this listener.
    if (MoPubAd.getInstance().interstitial.isReady()) {
      MoPubAd.getInstance().interstitial.show();
    }
  }

  @Override public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    activity.onAdFailedToLoad(MoPubAd.getInstance());
  }

  @Override public void onInterstitialShown(MoPubInterstitial interstitial) {
    activity.onAdShown(MoPubAd.getInstance());
    activity.layout.setBackgroundColor(Color.BLACK);
  }

  /**
   * A click is reported to the activity as a close request, not as a click.
   */
  @Override public void onInterstitialClicked(MoPubInterstitial interstitial) {
    activity.onAdCloseRequested(MoPubAd.getInstance());
  }

  /**
   * The activity is notified first, and then the dismissed interstitial is destroyed.
   */
  @Override public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    activity.onAdClosed(MoPubAd.getInstance());
    interstitial.destroy();
  }

  @Override public void onInterstitialFinished(MoPubInterstitial interstitial) {

  }
}
