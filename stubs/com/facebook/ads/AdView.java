// Stand-in for Facebook's Audience Network SDK (an ad service, not served): a banner view that
// loads nothing, since there is no ad network here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
