/*
 * Passes interstitial events from the ad library to the StatsActivity that hosts the ad, always
 * naming the AdMob singleton as the network.
 */
package com.milevio.sdk;

import android.graphics.Color;

import com.google.android.gms.ads.AdListener;

class AdMobAdListener extends AdListener {

  private final StatsActivity activity;

  AdMobAdListener(StatsActivity activity) {
    this.activity = activity;
  }

  @Override public void onAdLoaded() {
    activity.onAdLoaded(AdMobNetwork.getInstance());
    // Shows the interstitial as soon as it is loaded; this reads the singleton's interstitial,
    // which loadAd has just assigned.
    if (AdMobNetwork.getInstance().interstitial.isLoaded()) {
      AdMobNetwork.getInstance().interstitial.show();
    }
  }

  @Override public void onAdFailedToLoad(int errorCode) {
    activity.onAdFailedToLoad(AdMobNetwork.getInstance());
  }

  @Override public void onAdOpened() {
    activity.onAdShown(AdMobNetwork.getInstance());
    // ViewHelper.setUpLayout sets layout inside loadAd, so it exists by the time an ad opens.
    activity.layout.setBackgroundColor(Color.BLACK);
  }

  @Override public void onAdLeftApplication() {
    // Leaving the app counts as a click: the activity posts the click key and finishes.
    activity.onAdCloseRequested(AdMobNetwork.getInstance());
  }

  @Override public void onAdClosed() {
    activity.onAdClosed(AdMobNetwork.getInstance());
  }
}
