// Stand-in for Google's ad listener (no registry serves it).
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdOpened() {
  }

  public void onAdLeftApplication() {
  }

  public void onAdClosed() {
  }
}
