// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;

/**
 * Native ad for one placement; once loaded its headline is "Ad". NativeAdView.render draws it.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private String adHeadline;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getAdHeadline() {
        return adHeadline;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        final NativeAdListener listener = config.listener;
        if (StandIn.isMissing(placementId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onError(this, StandIn.missingPlacementError());
                }
            });
            return;
        }
        // Always fills here, unlike the SDK, which can report no fill.
        StandIn.post(() -> {
            adHeadline = "Ad";
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        adHeadline = null;
    }
}
