/*
 * Completion hook for asynchronous work, reporting either success or an error message.
 */
package com.milevio.sdk;

interface Callback {
  void onComplete();

  void onError(String error);
}
