/*
 * Robolectric tests of the promo image screen, the privacy policy screen and the web screen. The
 * promo tests move the main looper clock by hand to watch the images rotate, then check that the
 * loop stops once the screen is destroyed and that a new screen starts at the first image.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellenix.tocamotanpspsinc.activity.PrivacyPolicyActivity;
import com.wellenix.tocamotanpspsinc.activity.QurekaActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ScreensTest extends AppTestBase {

    private static int shownImage(ImageView image) {
        // The drawable resource id the ImageView was set from, so shown images compare as plain
        // ints.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thePromoCyclesItsImagesEachSecondAndATapOpensHomeAndThePromoPage() {
        QurekaActivity promo = start(QurekaActivity.class);
        ImageView image = promo.findViewById(R.id.img);

        Set<Integer> shown = new HashSet<>();
        // Ten samples one second apart; the set must equal exactly q1 to q5, so a missing or extra
        // image fails.
        for (int second = 0; second < 10; second++) {
            // Sampled before advancing, so the first sample is the image shown at start.
            shown.add(shownImage(image));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5)), shown);
        image.performClick();
        assertEquals("https://965.qureka.com/", nextStart().getDataString());
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
        // A tap starts the promo page and StartActivity and finishes this screen.
        assertTrue(promo.isFinishing());
    }

    @Test
    public void aClosedPromoStopsItsLoopAndOpensAgainFromTheFirstImage() {
        ActivityController<QurekaActivity> first = Robolectric.buildActivity(QurekaActivity.class).setup();
        // Lets the loop run for 4.5 seconds before the screen is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        first.get().onBackPressed();
        // Drives the closed screen to destroyed, after which its view is still readable.
        first.pause().stop().destroy();
        ImageView closed = first.get().findViewById(R.id.img);
        int last = shownImage(closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No change over two more seconds means the loop no longer runs on a destroyed screen.
        assertEquals(last, shownImage(closed));

        QurekaActivity again = start(QurekaActivity.class);
        // A new screen must start at q1 wherever the closed one stopped.
        assertEquals(R.drawable.q1, shownImage(again.findViewById(R.id.img)));
    }

    @Test
    public void thePrivacyScreenShowsThePolicyAndCloses() {
        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class);

        // The displayed text has the tags removed and begins with the policy's h2 heading.
        assertTrue(((TextView) privacy.findViewById(R.id.msg_privacy_policy)).getText().toString().startsWith("Privacy Policy"));
        privacy.findViewById(R.id.btn_close).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void theWebPageLoadsThePromoAndBackGoesHome() {
        Webactivity web = start(Webactivity.class);

        WebView page = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://965.win.qureka.com", shadowOf(page).getLastLoadedUrl());
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // next line checks the web client handles a URL no app can open.
        shadowOf(web.getApplication()).checkActivities(true);
        // true means the client took over the unknown URL itself, and the screen stays open.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nowhere:page"));
        assertFalse(web.isFinishing());
        // Back starts StartActivity and finishes the web screen.
        web.onBackPressed();
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
        assertTrue(web.isFinishing());
    }
}
