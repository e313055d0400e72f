// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Full-screen ad for one placement. It is loaded after a filled request until shown; show reports
 * displayed, then dismissed.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }


    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        if (StandIn.isMissing(placementId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onError(this, StandIn.missingPlacementError());
                }
            });
            return;
        }
        StandIn.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setContentView(StandIn.box(context, "Ad", 0));
        ad.show();
        StandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        // Dismisses itself right after showing, whereas the SDK's ad stays until the user closes
        // it.
        StandIn.post(() -> {
            ad.dismiss();
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
