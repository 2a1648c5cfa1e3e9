// Stand-in for MoPub's interstitial (no registry serves it): loads at once, fails an empty unit.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
  public interface InterstitialAdListener {
    void onInterstitialLoaded(MoPubInterstitial interstitial);

    void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

    void onInterstitialShown(MoPubInterstitial interstitial);

    void onInterstitialClicked(MoPubInterstitial interstitial);

    void onInterstitialDismissed(MoPubInterstitial interstitial);

    void onInterstitialFinished(MoPubInterstitial interstitial);
  }

  private final String adUnitId;
  private InterstitialAdListener listener;
  private boolean ready;

  public MoPubInterstitial(Activity activity, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setInterstitialAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  /**
   * Calls the listener before returning; MoPub's load returns at once and reports later.
   */
  public void load() {
    if (adUnitId == null || adUnitId.isEmpty()) {
      listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
    } else {
      ready = true;
      listener.onInterstitialLoaded(this);
    }
  }

  public boolean isReady() {
    return ready;
  }

  /**
   * Only signals that the ad was shown; MoPub's show displays a full-screen ad.
   */
  public void show() {
    listener.onInterstitialShown(this);
  }

  public void destroy() {
    ready = false;
  }
}
