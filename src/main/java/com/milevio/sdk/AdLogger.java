/*
 * Forwards messages to StatsSDK.log, which writes them as debug logs under the StatsSDK tag.
 */
package com.milevio.sdk;

class AdLogger {
  void log(String message) {
    StatsSDK.log(message);
  }
}
