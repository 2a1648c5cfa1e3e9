// Stand-in for Google's interstitial (no registry serves it): loads at once, fails an empty unit.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private String adUnitId;
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * Calls the listener before returning; Google's loadAd returns at once and answers later.
   */
  public void loadAd(AdRequest request) {
    if (adUnitId == null || adUnitId.isEmpty()) {
      listener.onAdFailedToLoad(3);
    } else {
      loaded = true;
      listener.onAdLoaded();
    }
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    listener.onAdOpened();
  }
}
