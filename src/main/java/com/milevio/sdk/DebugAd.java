/*
 * A debug ad network that shows a black screen listing the package names of queued ads, so one can
 * be picked by hand instead of loading a real ad. show() sets the source to "context". loadAd then
 * reads AdSession.contextAds for that source, or BannerController.pendingAds otherwise. It keeps
 * each listed entry in listedAds so DebugItemClickListener can map a tapped row back to its ad.
 */
package com.milevio.sdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DebugAd extends AdNetwork {
  private static DebugAd instance = null;
  String source;
  List<JSONObject> listedAds;

  private DebugAd() {

  }

  static DebugAd getInstance() {
    if (instance == null) {
      instance = new DebugAd();
    }

    return instance;
  }

  /**
   * Sets source to "context" on every call, so loadAd takes the pending-ads branch only if source
   * is changed elsewhere before loading.
   */
  @Override void show(Context activity, AdSession adSession) {
    source = "context";
    if (canShow(activity)) {
      AdDisplayHelper.display(activity, adSession, this);
    } else {
      AdSession.logger.log(getName() + " not Show");
    }
  }

  @Override void loadAd(final StatsActivity activity) {
    final List<String> appList = new ArrayList<String>();
    List<JSONObject> list = null;
    listedAds = new ArrayList<JSONObject>();
    // Relies on source having been set, as show does.
    if (source.equals("context")) {
      list = AdSession.contextAds;
    } else {
      list = BannerController.pendingAds;
    }
    for (JSONObject jsonObject : list) {
      try {
        // An entry without package_name is logged and left out of both lists. Because appList and
        // listedAds grow together, row positions stay aligned. Example: with three ads where the
        // second lacks the key, there are two rows and row 1 maps to the third ad.
        appList.add(jsonObject.getString("package_name"));
        listedAds.add(jsonObject);
      } catch (JSONException e) {
        StatsSDK.logException(e);
      }
    }
    ListView listView = new ListView(activity);

    ListAdapter arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
        appList.toArray(new String[appList.size()]));

    listView.setAdapter(arrayAdapter);
    listView.setOnItemClickListener(new DebugItemClickListener(this, activity));

    activity.layout = ViewHelper.createLayout(activity);
    activity.layout.setBackgroundColor(Color.BLACK);
    activity.layout.addView(listView);
    activity.setContentView(activity.layout);

  }

  /**
   * Always reports available; it needs no external classes, which is why getClassNames returns an
   * empty array.
   */
  @Override boolean isAvailable(Context activity) {
    return true;
  }

  @Override String getName() {
    return "debug";
  }

  @Override String getShowKey() {
    return "debug/show";
  }

  @Override String getClickKey() {
    return "debug/click";
  }

  @Override String[] getClassNames() {
    return new String[0];
  }

  @Override String getInstallTimeKey() {
    return "installTime";
  }
}
