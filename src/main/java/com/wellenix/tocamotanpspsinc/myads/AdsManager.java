/*
 * Lazily created singleton that loads Google Mobile Ads native and banner units and inserts each
 * one into the caller's LinearLayout only from the load callback. Native ads get a minimal
 * NativeAdView built in code: one headline TextView, registered as the headline asset before the
 * ad is attached. Both methods return at once. Each successful call adds one more view, so calling
 * twice on the same container can leave two ads in it.
 */
package com.wellenix.tocamotanpspsinc.myads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native (AppManage.ADMOB_N1) and banner (AppManage.ADMOB_B1) ads, added to a container
 * once they load. A failed load is logged and leaves the container as it is.
 */
public class AdsManager {

    private static final String TAG = "AdsManager";
    /**
     * Created on first getInstance and kept for the life of the process; the class holds no other
     * state.
     */
    private static AdsManager instance;

    private AdsManager() {
    }

    /**
     * synchronized so that two threads calling at once cannot both see null and create two
     * instances.
     */
    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * Loads a native ad and adds it, drawn as its headline on a coloured box, to the container.
     */
    public void showNativeAd(final Activity activity, final LinearLayout container) {
        // The unit id is read when the loader is built, so AppManage.ADMOB_N1 must already hold
        // the server's value.
        AdLoader adLoader = new AdLoader.Builder(activity, AppManage.ADMOB_N1)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = new NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        headline.setTextColor(Color.WHITE);
                        headline.setGravity(Gravity.CENTER);
                        headline.setBackgroundColor(Color.rgb(52, 168, 83));
                        // Converts 120dp to pixels: a density of 2.0 gives 240 px, and 1.5 gives
                        // 180; Math.round handles densities that give fractions.
                        headline.setMinHeight(Math.round(120 * activity.getResources().getDisplayMetrics().density));
                        adView.addView(headline, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        // The headline view is registered before setNativeAd, so it is already
                        // bound as an asset when the ad is attached to the view.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // Added only here, on a successful load, so a failed load leaves the
                        // container with its earlier children only.
                        container.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "native onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a banner and adds its AdView to the container.
     */
    public void showBannerAd(Activity activity, final LinearLayout container) {
        // A new AdView is made on each call; the size and unit id are set before loadAd, which
        // needs both.
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppManage.ADMOB_B1);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The final adView is captured, so the same instance that loaded is the one added.
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "banner onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
