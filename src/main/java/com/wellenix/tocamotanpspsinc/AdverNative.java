/*
 * Custom layout that starts a MoPub native ad request as soon as it is constructed and, when the
 * ad arrives, inflates the ad into itself so that it fills the whole layout. The request runs
 * asynchronously, so the ad can appear at any time after construction, and nothing is added if the
 * load fails.
 */
package com.wellenix.tocamotanpspsinc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class AdverNative extends LinearLayout {

    Activity activity;

    private Context mContext;
    private static String LOG_TAG = "com.claeyss.inc_playtogetheradvice.AdverNative";

    public AdverNative(final Context context,AttributeSet attrs) {
        super(context,attrs);
        try {
            mContext = context;
            // The context must be an Activity; any other context makes this cast throw, and the
            // catch below logs the exception and rethrows it, so inflating this layout fails.
            activity = (Activity) context;
            initView();
        } catch (final Exception e) {
            Log.e("ContentValues", "onCreateView", e);
            throw e;
        }
    }

    /**
     * Builds the binder and the load listener and requests a MoPub native ad for
     * AppManage.FACEBOOK_N1; onNativeLoad fills this layout with the ad view.
     */
    private void initView() {
        // Maps each ad asset to a view id inside the ad layout; the SDK fills those views when it
        // renders the ad.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnativ)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                .build();
        final MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(@NonNull final NativeAd nativeAd) {
                // A new helper is created for each loaded ad, and only its view-building call is
                // used.
                AdapterHelper adapterHelper = new AdapterHelper(mContext, 0, 3);
                // A null recycled view makes the helper build a fresh ad view, which is added as a
                // child sized to match this layout.
                addView(adapterHelper.getAdView(null, AdverNative.this, nativeAd, viewBinder), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onNativeFail(final NativeErrorCode nativeErrorCode) {
            }
        };
        // The MoPubNative object is not kept, so results arrive only through the listener.
        new MoPubNative(mContext, AppManage.FACEBOOK_N1, moPubNativeNetworkListener).makeRequest();
    }
}
