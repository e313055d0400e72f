package com.wellenix.tocamotanpspsinc.myads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Fetches and shows one AdMob app open ad (unit AppManage.ADMOB_AppO1) on the given activity.
 * Each outcome is reported to the splshADlistner passed in.
 */
public class AppOpenManager {

    private static final String TAG = "AppOpenManager";

    private final Activity activity;
    /**
     * This holds at most one loaded ad; null means none is ready.
     */
    private AppOpenAd appOpenAd = null;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Result of fetchAd or showAdIfAvailable.
     */
    public interface splshADlistner {
        void onError(String err);

        void onsuccess();
    }

    /**
     * Loads an app open ad; onsuccess once it is loaded, onError with the reason if it fails.
     */
    public void fetchAd(final splshADlistner listner) {
        AppOpenAd.load(activity, AppManage.ADMOB_AppO1, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The ad is stored before onsuccess, so the caller can show it from inside
                        // that callback.
                        appOpenAd = ad;
                        listner.onsuccess();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        listner.onError(loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the fetched ad, which can be shown only once; onsuccess when the user dismisses it,
     * onError when no ad was fetched or it could not be shown.
     */
    public void showAdIfAvailable(final splshADlistner listner) {
        // A call before fetchAd succeeds ends here rather than waiting for a load.
        if (appOpenAd == null) {
            Log.e(TAG, "showAdIfAvailable: no app open ad is loaded");
            listner.onError("No app open ad is loaded");
            return;
        }
        // The field is cleared before showing, so one ad is never shown twice; a second call
        // reports onError.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        // The callback is set before show(), so neither dismissal nor a show failure is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listner.onsuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                listner.onError(adError.getMessage());
            }
        });
        ad.show(activity);
    }
}
