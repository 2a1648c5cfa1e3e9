/*
 * A Callback that ignores both outcomes, for requests whose result is not needed.
 */
package com.milevio.sdk;

class EmptyCallback implements Callback {
  @Override public void onComplete() {

  }

  @Override public void onError(String message) {

  }
}
