// Stand-in for Facebook's Audience Network SDK (an ad service, not served): why an ad failed.
package com.facebook.ads;

public interface AdError {
    String getErrorMessage();
}
