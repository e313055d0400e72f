/*
 * Drives SplashActivity through each answer of the served adslist.json: missing, unreadable,
 * empty, and the mod values 0, 1 and 3. Every path ends with the splash finishing. Each opens home
 * except mod 3, which opens QurekaActivity. The tests then read the started intent and the
 * AppManage statics the splash filled.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellenix.tocamotanpspsinc.activity.QurekaActivity;
import com.wellenix.tocamotanpspsinc.activity.SplashActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;
import com.wellenix.tocamotanpspsinc.myads.AppManage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

public class SplashActivityTest extends AppTestBase {

    /**
     * Rewrites the served mod by text, so the base adslist.json must contain "mod": "1" exactly;
     * for example, serveMod("3") yields "mod": "3". Tests that skip this run with mod 1.
     */
    private void serveMod(String mod) throws Exception {
        setData("adslist.json", data("adslist.json").replace("\"mod\": \"1\"", "\"mod\": \"" + mod + "\""));
    }

    @Test
    public void showsTheNameAndCountsProgressAndOpensHomeOnAServerError() throws Exception {
        // With the file gone, the request gets a server error instead of data.
        Files.delete(server.data().resolve("adslist.json"));
        SplashActivity splash = start(SplashActivity.class);
        ProgressBar progress = splash.findViewById(R.id.progressBar);

        // The progress bar counts to 100 before home opens, and the loading label shows the count
        // padded with one space on each side.
        waitFor(() -> progress.getProgress() == 100);
        assertEquals("Life World Guide", ((TextView) splash.findViewById(R.id.app_name)).getText().toString());
        assertEquals(" 100 ", ((TextView) splash.findViewById(R.id.loading)).getText().toString());
        assertTrue(splash.isFinishing());
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
        // A failed request leaves AppManage.mod at Config.NoThing.
        assertEquals(Config.NoThing, AppManage.mod);
    }

    @Test
    public void opensHomeWhenTheSettingsCannotBeRead() throws Exception {
        setData("adslist.json", "not json");
        SplashActivity splash = start(SplashActivity.class);

        waitFor(splash::isFinishing);
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
    }

    @Test
    public void modZeroCopiesTheSettingsAndOpensHomeWithTheRatingFlag() throws Exception {
        serveMod("0");
        SplashActivity splash = start(SplashActivity.class);

        waitFor(splash::isFinishing);
        Intent intent = nextStart();
        assertEquals(StartActivity.class.getName(), startedClass(intent));
        assertTrue(intent.getBooleanExtra(SplashActivity.INTENT_RATING, false));
        // Mod 0 copies the served ad ids and promo URL into the static fields of AppManage before
        // home opens.
        assertEquals("admob-interstitial-records", AppManage.ADMOB_I1);
        assertEquals("fb-native-records", AppManage.FACEBOOK_N1);
        assertEquals("https://promo.example/records", AppManage.qurl);
    }

    @Test
    public void modThreeOpensThePromoInPlaceOfTheSplash() throws Exception {
        serveMod("3");
        SplashActivity splash = start(SplashActivity.class);

        // Waits for the started activity rather than for finishing, since the promo launch is what
        // this path must produce.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(QurekaActivity.class.getName(), startedClass(nextStart()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void modOneShowsTheAppOpenAdThenOpensHome() throws Exception {
        SplashActivity splash = start(SplashActivity.class);

        waitFor(splash::isFinishing);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(shows(ad.getWindow().getDecorView(), "Ad"));
        // The app-open ad was shown as a dialog and has already been dismissed by the time the
        // splash finishes.
        assertFalse(ad.isShowing());
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
    }

    @Test
    public void aFalseStatusStillOpensHome() throws Exception {
        // An empty object carries no status, so the splash takes the false-status path: home still
        // opens with the rating flag, and no mod is set.
        setData("adslist.json", "{}");
        SplashActivity splash = start(SplashActivity.class);

        waitFor(splash::isFinishing);
        Intent intent = nextStart();
        assertEquals(StartActivity.class.getName(), startedClass(intent));
        assertTrue(intent.getBooleanExtra(SplashActivity.INTENT_RATING, false));
        assertEquals(Config.NoThing, AppManage.mod);
    }
}
