// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members this app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shared by the Google Mobile Ads stand-ins: answers arrive later on the main looper, as from
 * the network; a request without an ad unit id fails.
 */
public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static boolean isMissing(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }

    public static LoadAdError missingAdUnitError() {
        return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad unit ID is missing or empty.",
                LoadAdError.DOMAIN);
    }

    /** Answers a full-screen ad load: the ad when the unit id is set, else a LoadAdError. */
    public static <T> void load(String adUnitId, final AdLoadCallback<T> callback, final T ad) {
        if (isMissing(adUnitId)) {
            post(() -> callback.onAdFailedToLoad(missingAdUnitError()));
        } else {
            post(() -> callback.onAdLoaded(ad));
        }
    }

    /**
     * Shows a fresh ad as a full-screen box with the word "Ad" and reports shown, then dismissed;
     * a used one reports a failure to show.
     */
    public static void showFullScreen(Activity activity, final FullScreenContentCallback callback, boolean fresh) {
        if (!fresh) {
            post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(
                    FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.",
                    LoadAdError.DOMAIN)));
            return;
        }
        final Dialog ad = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView box = new TextView(activity);
        box.setText("Ad");
        box.setTextColor(Color.WHITE);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.rgb(66, 133, 244));
        ad.setContentView(box);
        ad.show();
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissed on a later looper turn with no user action, unlike the SDK, where the ad stays
        // until the user closes it.
        post(() -> {
            ad.dismiss();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
