/*
 * Wraps one MoPub rewarded-video ad unit for an activity and tracks whether the SDK is initialized
 * and whether a video is loading or loaded. handleRewardVideo either loads directly or starts SDK
 * initialization and defers the load to the init callback. loadRewardVideo calls it only when no
 * video is loaded or pending, and showRewardVideo does the same when it has nothing to show. The
 * callbacks update the flags: a successful load marks the video as ready, while completion or a
 * failed load clears the state so that the next request starts over. The host activity has to
 * forward its destroy and back events through destroyRequested and backPressed.
 */
package com.wellenix.tocamotanpspsinc;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

public class MoPubAdsHandlerRewardVideo implements MoPubRewardedVideoListener {

    private Context mContext;
    private String sActivity;

    /**
     * Only the init callback sets this flag; until it is set, loads are deferred through
     * loadRewardVideoOnInitializationComplete.
     */
    private boolean adsInitializationCompleted = false;
    private boolean loadRewardVideoOnInitializationComplete = false;

    /**
     * The requested flag covers the time between the load call and its result, and the loaded flag
     * covers the time from a successful load until the video completes.
     */
    private boolean loadingRewardVideoRequested = false;
    private boolean rewardVideoLoaded = false;

    public MoPubAdsHandlerRewardVideo(Context mContext, String sActivity) {
        this.mContext = mContext;
        this.sActivity = sActivity;
    }

    public  void handleRewardVideo(){
        // mContext must be an Activity, or this cast throws.
        MoPub.onCreate((Activity) mContext);
        if (adsInitializationCompleted) {
            MoPubRewardedVideos.loadRewardedVideo(mContext.getString(R.string.mopub_reward));
            loadingRewardVideoRequested = true;
        } else {
            loadRewardVideoOnInitializationComplete = true;
            initializeMoPubSDK(mContext.getString(R.string.mopub_reward));
        }
        MoPubRewardedVideos.setRewardedVideoListener(this);
    }

    public  void loadRewardVideo(){
        if(!rewardVideoLoaded && !loadingRewardVideoRequested){
            handleRewardVideo();
        }
    }

    public boolean showRewardVideo(){
        // Returns true when a video is ready, which it then shows, or still loading, in which case
        // nothing shows yet. Only when neither holds does it start a load, show a toast and return
        // false. For example, the first call returns false and starts loading, a call during
        // loading returns true with no video, and a call after a successful load shows the video.
        if(rewardVideoLoaded || loadingRewardVideoRequested) {
            if (rewardVideoLoaded) {
                MoPubRewardedVideos.showRewardedVideo(mContext.getString(R.string.mopub_reward));
            }
            return true;
        }else{
            handleRewardVideo();
            Toast.makeText(mContext, "loading reward video, please wait, video will be displayed once loading is complete", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public void destroyRequested(){
        MoPub.onDestroy((Activity) mContext);
    }

    public void backPressed(){
        MoPub.onBackPressed((Activity)mContext);
    }

    // Sdk Initialization
    private void initializeMoPubSDK(String adUnitId) {
        // Legitimate-interest consent is turned off, and the reward ad unit id also serves as the
        // id for SDK initialization.
        SdkConfiguration.Builder sdkConfiguration = new SdkConfiguration.Builder(adUnitId).withLegitimateInterestAllowed(false);
        MoPub.initializeSdk(mContext, sdkConfiguration.build(), initSdkListener());
    }


    // Loads a pending reward video once the MoPub SDK is initialized
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // A load deferred by handleRewardVideo runs here, and it runs only once because
                // the pending flag is cleared.
                adsInitializationCompleted = true;
                if (loadRewardVideoOnInitializationComplete){
                    loadRewardVideoOnInitializationComplete = false;
                    MoPubRewardedVideos.loadRewardedVideo(mContext.getString(R.string.mopub_reward));
                    loadingRewardVideoRequested = true;
                    loadRewardVideoOnInitializationComplete = false;
                }

            }
        };
    }

    @Override
    public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
        // The listener is set statically for all rewarded ads, so callbacks for other ad units are
        // ignored.
        if(adUnitId .equals(mContext.getString(R.string.mopub_reward))){
            rewardVideoLoaded = true;
            loadingRewardVideoRequested = false;
        }
    }

    @Override
    public void onRewardedVideoStarted(@NonNull String adUnitId) {

    }

    @Override
    public void onRewardedVideoClicked(@NonNull String adUnitId) {

    }

    @Override
    public void onRewardedVideoClosed(@NonNull String adUnitId) {

    }

    @Override
    public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
        // After a completed view, the video has to be loaded again before the next show.
        rewardVideoLoaded = false;
    }

    @Override
    public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        // The load has ended, so the next show or load request starts a new one.
        loadingRewardVideoRequested = false;
    }

    @Override
    public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

    }
}
