package com.wellenix.tocamotanpspsinc.myads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Audience Network ads: native (AppManage.FACEBOOK_N1) and banner (AppManage.FACEBOOK_B1) added
 * to a container once loaded, and an interstitial shown before moving to the next screen. Failed
 * loads are logged and leave the container as it is.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    private AdManager() {
    }

    /**
     * This initialises the Audience Network SDK that the load methods below use.
     */
    public static void initFb(Context context) {
        AudienceNetworkAds.initialize(context);
    }

    /**
     * Loads a native ad and adds its rendered view to the container.
     */
    public static void loadNativeAd(final Activity activity, final LinearLayout container) {
        // The instance is final so the listener renders this same loaded ad.
        final NativeAd nativeAd = new NativeAd(activity, AppManage.FACEBOOK_N1);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "native onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // This appends. Calling it twice for one container stacks two native ads.
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Loads a 50dp banner and adds its AdView to the container.
     */
    public static void loadBannerAd(Activity activity, final LinearLayout container) {
        // The strip is 50dp high, so the container must leave room for it.
        final AdView adView = new AdView(activity, AppManage.FACEBOOK_B1, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "banner onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The view is added only after a load, so a failed banner leaves no empty slot.
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Loads an interstitial for placementId and shows it; the intent is started when the ad is
     * dismissed, or at once if it fails to load or cannot be shown.
     */
    public static void loadFullScreen(final Activity activity, final Intent intent, String placementId) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is freed before navigating, since this instance is never shown again.
                interstitialAd.destroy();
                // The next screen starts only after dismissal, so it never covers the ad.
                activity.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interstitial onError: " + adError.getErrorMessage());
                // The user still moves on after a failed load. Without this the navigation would
                // be lost.
                activity.startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // show() returns false when the ad cannot be displayed, so navigate at once rather
                // than leave the user stuck.
                if (!interstitialAd.show()) {
                    Log.e(TAG, "interstitial could not be shown");
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
