/*
 * Robolectric tests, on AppTestBase's per-test setup, for the MoPub native view and reward video
 * helper, for opening the start and article screens twice, and for the saved string list in
 * PrefIsShow. Most steps call idle to run the main looper for 100 ms, so callbacks queued by the
 * ad code fire before the asserts.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mopub.mobileads.MoPubErrorCode;
import com.wellenix.tocamotanpspsinc.activity.DetailsActivity;
import com.wellenix.tocamotanpspsinc.activity.MainActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;
import com.wellenix.tocamotanpspsinc.utils.PrefIsShow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class AdsPlumbingTest extends AppTestBase {

    @Test
    public void aMoPubNativeViewFillsItselfWithTheAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is null; the view is expected to load and fill itself without
        // further calls.
        AdverNative nativeAd = new AdverNative(activity, null);

        // Nothing is asserted before this, as the native view fills itself from a queued callback.
        idle();
        // Exactly one child, and a TextView somewhere inside it reading "Ad".
        assertEquals(1, nativeAd.getChildCount());
        assertTrue(shows(nativeAd, "Ad"));
    }

    @Test
    public void aRewardVideoAskedForBeforeLoadingLoadsFirstThenShows() {
        MoPubAdsHandlerRewardVideo rewards = new MoPubAdsHandlerRewardVideo(start(MainActivity.class), "MainActivity");

        // false because nothing is loaded yet; the test name says this request starts the load.
        assertFalse(rewards.showRewardVideo());
        idle();
        // After the looper runs, the loaded video is ready and the same call now returns true.
        assertTrue(rewards.showRewardVideo());
        idle();
        // The completed video is used up, so the next request loads a new one.
        assertFalse(rewards.showRewardVideo());
    }

    @Test
    public void aFailedRewardVideoLoadLetsTheNextRequestLoadAgain() {
        MoPubAdsHandlerRewardVideo rewards = new MoPubAdsHandlerRewardVideo(start(MainActivity.class), "MainActivity");

        rewards.loadRewardVideo();
        // The failure callback is called directly, as the SDK would, with an arbitrary unit name
        // and MISSING_AD_UNIT_ID.
        rewards.onRewardedVideoLoadFailure("reward-unit", MoPubErrorCode.MISSING_AD_UNIT_ID);
        // false shows the failed load left no video ready and the handler can be asked again.
        assertFalse(rewards.showRewardVideo());
    }

    @Test
    public void theHomeAndArticleScreensOpenAgainOnceMoPubIsInitialised() {
        start(StartActivity.class);
        idle();
        // A second StartActivity after the first has initialised must start without failing.
        start(StartActivity.class);
        // pos "8" is the last of the nine articles, titled "More Tricks" in MainActivity's list.
        DetailsActivity article = start(DetailsActivity.class, new Intent().putExtra("pos", "8"));
        idle();
        assertEquals("More Tricks", ((TextView) article.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void savedStringsComeBackInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        PrefIsShow.saveArray(context, "first");
        PrefIsShow.saveArray(context, "second");

        // Two saves append in call order and loadArray returns them as a list in that order.
        assertEquals(Arrays.asList("first", "second"), PrefIsShow.loadArray(context));
    }
}
