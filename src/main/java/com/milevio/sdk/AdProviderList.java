/*
 * A ready-filled list of the ad networks, AdMob first and then MoPub.
 */
package com.milevio.sdk;

import java.util.ArrayList;

final class AdProviderList extends ArrayList<AdNetwork> {
  AdProviderList() {
    add(AdMobNetwork.getInstance());
    add(MoPubAd.getInstance());
  }
}
