// Stand-in for Facebook's Audience Network SDK (an ad service, not served): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
