// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Renders a loaded native ad with the SDK's own template.
 */
public class NativeAdView {
    private NativeAdView() {
    }

    /** A solid box showing the ad's headline. */
    public static View render(Context context, NativeAd nativeAd) {
        return StandIn.box(context, nativeAd.getAdHeadline(), 120);
    }
}
