// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import com.mopub.common.StandIn;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide rewarded videos, one per ad unit id; showing one uses it up.
 */
public class MoPubRewardedVideos {
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        if (StandIn.isMissing(adUnitId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.MISSING_AD_UNIT_ID);
                }
            }, 0);
            return;
        }
        StandIn.post(() -> {
            loaded.add(adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }, 0);
    }

    /** Reports started, completed and closed for a loaded video, else a playback error. */
    public static void showRewardedVideo(final String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
                }
            }, 0);
            return;
        }
        // Nothing is drawn, unlike the SDK's video player; the callbacks just follow in order.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }, 0);
        StandIn.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted(Collections.singleton(adUnitId),
                        MoPubReward.success("", 0));
            }
        }, 0);
        StandIn.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        }, 0);
    }
}
