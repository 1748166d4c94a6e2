// Stand-in for Facebook's Audience Network SDK (an ad service, not served): an ad.
package com.facebook.ads;

public interface Ad {
}
