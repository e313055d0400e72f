// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;

import com.mopub.common.StandIn;

/**
 * Requests native ads for one ad unit and reports each answer to its listener.
 */
public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Told once per makeRequest. */
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public void makeRequest() {
        if (StandIn.isMissing(adUnitId)) {
            StandIn.post(() -> listener.onNativeFail(NativeErrorCode.INVALID_REQUEST_URL), 0);
        } else {
            // Fills every request with a set id, unlike the SDK.
            StandIn.post(() -> listener.onNativeLoad(new NativeAd()), 0);
        }
    }
}
