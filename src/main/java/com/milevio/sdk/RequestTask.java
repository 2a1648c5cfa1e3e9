/*
 * POSTs data as UTF-8 to server plus path, with the app's package name as a query parameter. Back
 * on the main thread it refills results when a list was given and then reports to the callback.
 * Failures in the background and failures while parsing both end in callback.onError.
 */
package com.milevio.sdk;

import android.app.Activity;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Starts at once; fills results, when given, from the answer's array under key.
 */
class RequestTask extends AsyncTask<Void, Void, String> {
  /**
   * Set by StatsSDK.init before any request is made; path is appended directly, so server must end
   * with a slash.
   */
  static String server;
  final Activity activity;
  final Callback callback;
  final String path;
  final String data;
  final List<JSONObject> results;
  final String key;
  private Exception error;

  RequestTask(Activity activity, Callback callback, String path, String data, List<JSONObject> results,
      String key) {
    this.activity = activity;
    this.callback = callback;
    this.path = path;
    this.data = data;
    this.results = results;
    this.key = key;
    // Runs only after every field is set, because doInBackground reads them on another thread.
    execute();
  }

  @Override protected String doInBackground(Void... params) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(
          server + path + "?app=" + activity.getPackageName()).openConnection();
      // Writing a body makes HttpURLConnection send a POST.
      connection.setDoOutput(true);
      connection.getOutputStream().write(data.getBytes("UTF-8"));
      // The \A delimiter matches only at the start of input, so next returns the whole answer; an
      // empty answer throws and the exception is kept in error.
      return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    } catch (Exception e) {
      // The exception is saved rather than thrown so that onPostExecute can report it on the main
      // thread.
      error = e;
      return null;
    }
  }

  @Override protected void onPostExecute(String answer) {
    try {
      if (error != null) {
        throw error;
      }
      // Without a results list, key is ignored and the answer is never parsed.
      if (results != null) {
        // Parsing happens before clear, so an answer without the array leaves the old list intact.
        JSONArray array = new JSONObject(answer).getJSONArray(key);
        results.clear();
        for (int i = 0; i < array.length(); i++) {
          results.add(array.getJSONObject(i));
        }
      }
      callback.onComplete();
    } catch (Exception e) {
      StatsSDK.logException(e);
      callback.onError(e.toString());
    }
  }
}
