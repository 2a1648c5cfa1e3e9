// Stand-in for MoPub's error codes (no registry serves them).
package com.mopub.mobileads;

public enum MoPubErrorCode {
  /**
   * Only one code here; MoPub's enum defines many more.
   */
  NO_FILL
}
