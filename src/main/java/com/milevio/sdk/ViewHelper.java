/*
 * Gives StatsActivity a bare FrameLayout as its content and keeps it in the activity's layout
 * field so listeners can reach it.
 */
package com.milevio.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

class ViewHelper {
  static FrameLayout createLayout(Activity activity) {
    return new FrameLayout(activity);
  }

  static void setUpLayout(StatsActivity activity) {
    activity.layout = createLayout(activity);
    activity.setContentView(activity.layout);
  }
}
