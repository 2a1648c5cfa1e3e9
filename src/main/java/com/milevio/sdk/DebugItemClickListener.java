/*
 * Handles a tap in DebugAd's list by closing the list screen and showing the chosen ad from the
 * queue it came from.
 */
package com.milevio.sdk;

import android.view.View;
import android.widget.AdapterView;

class DebugItemClickListener implements AdapterView.OnItemClickListener {

  final DebugAd adType;
  final StatsActivity activity;

  DebugItemClickListener(DebugAd adType, StatsActivity activity) {
    this.adType = adType;
    this.activity = activity;
  }

  /**
   * Closes the activity with no animation, then shows the tapped row's ad from the list
   * DebugAd.source selected.
   */
  @Override public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
    activity.finish();
    activity.overridePendingTransition(0, 0);
    // position indexes listedAds, not the queue itself, so the ad is found again with indexOf. If
    // the ad has since left the queue, indexOf yields -1 and that value is passed on.
    if (adType.source.equals("context")) {
      AdSession.showAt(new AdSession(activity, new AdClickListener(this)),
          AdSession.contextAds.indexOf(adType.listedAds.get(position)));
    } else {
      StatsSDK.getController().showAdAt(BannerController.pendingAds.indexOf(adType.listedAds.get(position)));
    }
  }
}
