// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members this app calls.
package com.google.android.gms.ads.nativead;

/**
 * A loaded native ad; the app renders its assets into a NativeAdView.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    /** Told when an AdLoader request fills. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
