// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Banner view. A filled request shows a solid box with the word "Ad" at the banner's height.
 */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        final AdListener listener = config.listener;
        if (StandIn.isMissing(placementId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onError(this, StandIn.missingPlacementError());
                }
            });
            return;
        }
        // Always fills here, while the SDK can also answer with a no-fill error.
        StandIn.post(() -> {
            removeAllViews();
            addView(StandIn.box(getContext(), "Ad", adSize.getHeight()),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
