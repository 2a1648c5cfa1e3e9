/*
 * Robolectric tests that run the SDK inside a plain host Activity against a local AdServer serving
 * stubs/ads.json. They check what the server received, what was logged under the StatsSDK tag and
 * which activities started. The SDK keeps its state in static fields, so each test calls init
 * again and clears pendingAds itself.
 */
package com.milevio.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import java.io.File;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostAppTest {
  AdServer server;
  Activity host = Robolectric.setupActivity(Activity.class);

  @Before public void start() throws Exception {
    server = new AdServer(new File("stubs/ads.json"));
    BannerController.pendingAds.clear();
  }

  @After public void stop() {
    server.stop();
  }

  void init(String debugType) throws Exception {
    StatsSDK.init(host, server.url(), debugType);
    settle();
  }

  void settle() throws Exception {
    // The sleep gives background requests time to reach the server; idle then runs the main-thread
    // work queued meanwhile, such as onPostExecute.
    Thread.sleep(1000);
    shadowOf(Looper.getMainLooper()).idle();
  }

  StatsActivity open() {
    // Builds the StatsActivity that the host last started, running onCreate so the ad loads.
    return Robolectric.buildActivity(StatsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
  }

  boolean logged(String text) {
    return ShadowLog.getLogsForTag("StatsSDK").toString().contains(text);
  }

  String received() {
    return server.received.toString();
  }

  @Test public void startFetchesAdsAndLogsDeadServer() throws Exception {
    init(null);
    // stubs/ads.json must hold at least three ads, the third with id 3.
    assertEquals("3", AdSession.contextAds.get(2).getString("id"));
    server.stop();
    init(null);
    // A stopped server refuses the connection, and RequestTask logs the exception.
    assertTrue(logged("ConnectException"));
  }

  @Test public void showsMoPubAd() throws Exception {
    init(null);
    StatsSDK.showAd(host);
    StatsActivity activity = open();
    new MoPubAdListener(activity).onInterstitialClicked(null);
    settle();
    // The show post must come first and carry ad 1's JSON; the click post follows it.
    assertTrue(received().startsWith("[/mopub/show {\"id\":\"1\""));
    assertTrue(received().contains("/mopub/click"));
    assertTrue(BannerController.shownAdIds.contains("1"));
    assertTrue(activity.isFinishing());
    new MoPubAdListener(activity).onInterstitialDismissed(MoPubAd.getInstance().interstitial);
    assertFalse(MoPubAd.getInstance().interstitial.isReady());

    // Without mopub_key, the next show must log a JSONException and start no activity.
    AdSession.contextAds.get(0).remove("mopub_key");
    StatsSDK.showAd(host);
    assertTrue(logged("mopub JSONException"));
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  @Test public void showsAdMobAd() throws Exception {
    init(null);
    // Dropping the first ad leaves ad 2, an AdMob ad, at the front.
    AdSession.contextAds.remove(0);
    StatsSDK.showAd(host);
    StatsActivity activity = open();
    new AdMobAdListener(activity).onAdLeftApplication();
    settle();
    assertTrue(received().startsWith("[/admob/show {\"id\":\"2\""));
    assertTrue(received().contains("/admob/click"));
    assertTrue(activity.isFinishing());
  }

  @Test public void picksAdByHandAfterEntryWithoutName() throws Exception {
    init("debug");
    StatsSDK.showAd(host);
    StatsActivity list = open();
    ListView listView = (ListView) list.layout.getChildAt(0);
    // The debug list must show two entries; clicking the first must close the list and start the
    // AdMob ad with id 2.
    assertEquals(2, listView.getCount());
    listView.performItemClick(null, 0, 0);
    assertTrue(list.isFinishing());
    new AdMobAdListener(open()).onAdClosed();
    assertEquals("2", StatsActivity.adSession.data.getString("id"));
    assertTrue(logged("debug onComplete"));
  }

  @Test public void recoversFromFailedAd() throws Exception {
    init("banner");
    // Only ad 3 remains; its MoPub load must fail and post stats.
    AdSession.contextAds.subList(0, 2).clear();
    StatsSDK.showAd(host);
    open();
    settle();
    assertTrue(logged("Mopub onAdFailedToLoad Activity"));
    assertTrue(received().startsWith("[/stats {\"requests\":["));
    // Five seconds of looper time must refill pendingAds with three ads.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    settle();
    assertEquals(3, BannerController.pendingAds.size());
    StatsSDK.showAd(host);
    open();
    // The failed ad must hand over to the first pending ad, consuming it and replacing the static
    // session with ad 1.
    assertEquals(2, BannerController.pendingAds.size());
    assertEquals("1", StatsActivity.adSession.data.getString("id"));
    BannerController.pendingAds.clear();
    // With an empty queue, a failure must not refill it within five seconds.
    new AdFailureHandler(host).reportFailure();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    settle();
    assertTrue(BannerController.pendingAds.isEmpty());
  }
}
