/*
 * Exercises StartActivity under each ad mode held in AppManage.mod. Modes 1 and 2 fill the native
 * and banner slots with ads and put an interstitial in front of the list screen; other modes show
 * promo tiles instead. Ad answers are posted to the main looper, so tests call idle before reading
 * ad views or later starts. Rate, share, privacy and the exit dialog opened by back are checked
 * too.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.wellenix.tocamotanpspsinc.activity.MainActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;
import com.wellenix.tocamotanpspsinc.myads.AppManage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityTest extends AppTestBase {

    /**
     * Sets the mode, starts home, and checks that both ad slots hold an "Ad" box and the q3 tile
     * is hidden. It then taps start and returns the started class, or null when the tap has
     * started nothing yet.
     */
    private static String modThenStart(String mod) {
        AppManage.mod = mod;
        StartActivity home = start(StartActivity.class);
        // Lets the posted ad answers run; without this both slots would still be empty.
        idle();
        assertTrue(shows(home.findViewById(R.id.native_ad), "Ad"));
        assertTrue(shows(home.findViewById(R.id.banner_container), "Ad"));
        assertEquals(View.GONE, home.findViewById(R.id.q3).getVisibility());
        home.findViewById(R.id.btn_start).performClick();
        Intent intent = nextStart();
        return intent == null ? null : startedClass(intent);
    }

    @Test
    public void modOneFillsAdMobAdsAndShowsTheInterstitialOverTheList() {
        assertEquals(MainActivity.class.getName(), modThenStart("1"));
        // With mode 1 the list opens at once and the interstitial dialog shows over it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ad"));
    }

    @Test
    public void modTwoFillsAudienceNetworkAdsAndOpensTheListAfterItsInterstitial() {
        assertNull(modThenStart("2"));
        // Mode 2 starts nothing on the tap; idle runs the interstitial's posted events, after
        // which MainActivity has been started.
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ad"));
        assertEquals(MainActivity.class.getName(), startedClass(nextStart()));
    }

    @Test
    public void modTwoWithoutAPlacementOpensTheListAtOnce() {
        // With FACEBOOK_I1 empty, no interstitial dialog appears and the list opens after idle.
        AppManage.FACEBOOK_I1 = "";
        assertNull(modThenStart("2"));
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), startedClass(nextStart()));
    }

    @Test
    public void otherModsShowThePromoTilesAndOpenThePromoPage() {
        // AppManage.mod is left as it is at test start, and the test expects promo tiles rather
        // than ads for it.
        StartActivity home = start(StartActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.q4).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_ad).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.banner_container).getVisibility());

        home.findViewById(R.id.btn_more).performClick();
        // More starts two activities in order: first the promo page, then MoreActivity.
        assertEquals("https://965.win.qureka.com", nextStart().getDataString());
        assertEquals("com.wellenix.tocamotanpspsinc.activity.MoreActivity", startedClass(nextStart()));
        home.findViewById(R.id.q3).performClick();
        assertEquals("https://965.win.qureka.com", nextStart().getDataString());
    }

    @Test
    public void rateShareAndPrivacyOpenTheirPages() {
        StartActivity home = start(StartActivity.class);
        String store = "https://play.google.com/store/apps/details?id=com.wellenix.tocamotanpspsinc";

        home.findViewById(R.id.btn_rate).performClick();
        assertEquals(store, nextStart().getDataString());
        home.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStart();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser whose wrapped intent carries the store link in its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        home.findViewById(R.id.btn_privacy).performClick();
        assertEquals("https://policy.example/privacy", nextStart().getDataString());
    }

    @Test
    public void backOpensTheExitDialogWhoseNoClosesItAndYesClosesTheApp() {
        StartActivity home = start(StartActivity.class);

        home.onBackPressed();
        // Showing the DialogFragment is a pending transaction, so idle lets it commit before the
        // lookup by tag.
        idle();
        DialogFragment exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        exit.getView().findViewById(R.id.q3).performClick();
        // The promo tile in the dialog opens the page but leaves the dialog in place, so its
        // buttons can still be tapped below.
        assertEquals("https://965.win.qureka.com", nextStart().getDataString());
        exit.getView().findViewById(R.id.bNo).performClick();
        // Dismissal also commits later, so idle runs before checking that the fragment is gone.
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));

        home.onBackPressed();
        idle();
        exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        exit.getView().findViewById(R.id.bYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theExitDialogShowsANativeAdWithModOne() {
        AppManage.mod = "1";
        StartActivity home = start(StartActivity.class);

        home.onBackPressed();
        idle();
        View exit = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        // In mode 1 the exit dialog swaps the q3 promo tile for a native ad, and opening the
        // dialog does not finish home.
        assertEquals(View.GONE, exit.findViewById(R.id.q3).getVisibility());
        assertTrue(shows(exit.findViewById(R.id.native_ad), "Ad"));
        assertFalse(home.isFinishing());
    }
}
