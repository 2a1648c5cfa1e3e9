/*
 * Screen that hosts one ad. AdDisplayHelper sets the static adType and adSession before starting
 * it, and onCreate asks the network to load. Listeners then report load, show, click and close
 * back here; each of these posts stats, finishes the screen, or both.
 */
package com.milevio.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class StatsActivity extends Activity {
  static AdNetwork adType;
  static AdSession adSession;
  FrameLayout layout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adType.loadAd(this);
  }

  void onAdLoaded(AdNetwork adType) {
    StatsSDK.log(String.format("%s onAdLoaded Activity", AdDisplayHelper.formatName(adType.getName())));
  }

  void onAdFailedToLoad(AdNetwork adType) {
    // handleFailure may display the next ad, which replaces adSession.
    AdSession failed = adSession;
    new AdFailureHandler(this).handleFailure(adType, false);
    failed.callback.onError(adType.getName() + " onAdFailedToLoad");
    finish();
  }

  void onAdShown(AdNetwork adType) {
    // Records the ad's id and posts the session JSON to the network's show key.
    BannerController.shownAdIds.add(adSession.data.optString("id"));
    new RequestTask(this, new EmptyCallback(), adType.getShowKey(), adSession.data.toString(), null, null);
  }

  void onAdCloseRequested(AdNetwork adType) {
    // Posts the session to the click key, then closes the screen.
    new RequestTask(this, new EmptyCallback(), adType.getClickKey(), adSession.data.toString(), null, null);
    finish();
  }

  void onAdClosed(AdNetwork adType) {
    // Completion goes to the session's callback before the screen closes.
    adSession.callback.onComplete();
    finish();
  }
}
