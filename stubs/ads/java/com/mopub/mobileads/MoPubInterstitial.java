// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.StandIn;

/**
 * Full-screen ad for one ad unit. It is ready after a successful load. A load
 * that fails again right after a failure is answered after RETRY_BACKOFF_MILLIS, as a server
 * throttles repeated requests, so apps that reload from onInterstitialFailed do not spin.
 */
public class MoPubInterstitial {
    static final long RETRY_BACKOFF_MILLIS = 30_000;

    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean lastLoadFailed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Callbacks of one interstitial; the listener set when an answer arrives is the one told. */
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /** Ends this ad: no answer reaches a listener after this. */
    public void destroy() {
        listener = null;
        ready = false;
    }

    public void load() {
        if (StandIn.isMissing(adUnitId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                }
            }, lastLoadFailed ? RETRY_BACKOFF_MILLIS : 0);
            lastLoadFailed = true;
            return;
        }
        lastLoadFailed = false;
        // Always loads for a set unit id; the SDK may fail with no fill.
        StandIn.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        }, 0);
    }
}
