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

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return adHeadline != null;
    }

    public String getAdHeadline() {
        return adHeadline;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (StandIn.isMissing(placementId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onError(this, StandIn.missingPlacementError());
                }
            });
            return;
        }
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

    /** Collects the listener of one native request. */
    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener nativeAdListener) {
            listener = nativeAdListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    /** One native request. */
    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
