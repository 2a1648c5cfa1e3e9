// Stand-in for Google's ad request (no registry serves it).
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
