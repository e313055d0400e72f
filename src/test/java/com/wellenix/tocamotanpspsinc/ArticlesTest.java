/*
 * Robolectric tests of the article list and the article screen: nine cards whose tap sends the
 * position as the "pos" string, the back path with mod "1" that shows an app open ad before
 * returning to MainActivity, the same path when no app open ad can load, and the home button that
 * starts a promo page and then StartActivity.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.tocamotanpspsinc.activity.DetailsActivity;
import com.wellenix.tocamotanpspsinc.activity.MainActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;
import com.wellenix.tocamotanpspsinc.myads.AppManage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ArticlesTest extends AppTestBase {

    @Test
    public void listsNineCardsAndATapOpensThatArticle() {
        MainActivity list = start(MainActivity.class);
        RecyclerView cards = list.findViewById(R.id.rv_articles);

        assertEquals(9, cards.getAdapter().getItemCount());
        // The view holder exists because setup has laid out the RecyclerView; a card outside the
        // laid-out area would give null.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        // nextStart takes the intent off the list, so a later call sees the following start.
        Intent intent = nextStart();
        assertEquals(DetailsActivity.class.getName(), startedClass(intent));
        assertEquals("1", intent.getStringExtra("pos"));

        DetailsActivity article = start(DetailsActivity.class, intent);
        assertEquals("BUY NEW PLACES AND CHARACTERS", ((TextView) article.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void backWithModOneGoesThroughTheAppOpenAdToTheList() throws Exception {
        AppManage.mod = "1";
        DetailsActivity article = start(DetailsActivity.class, new Intent().putExtra("pos", "7"));
        assertEquals("Objects Characters", ((TextView) article.findViewById(R.id.text_title)).getText().toString());

        article.onBackPressed();
        // Nothing is started at once; the move to the list waits for the app open ad.
        assertNull(nextStart());
        // peekNextStartedActivity does not remove the intent, so nextStart below still finds it.
        waitFor(() -> shadowOf(article).peekNextStartedActivity() != null);
        // The ad shows in a dialog whose view tree contains the text "Ad".
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ad"));
        Intent intent = nextStart();
        assertEquals(MainActivity.class.getName(), startedClass(intent));
        // The mask checks the CLEAR_TOP bit alone, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void backWithModOneStillReachesTheListWhenNoAppOpenAdLoads() throws Exception {
        AppManage.mod = "1";
        // An empty unit id makes the app open load fail, covering the error path.
        AppManage.ADMOB_AppO1 = "";
        DetailsActivity article = start(DetailsActivity.class, new Intent().putExtra("pos", "3"));

        article.onBackPressed();
        waitFor(() -> shadowOf(article).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), startedClass(nextStart()));
    }

    @Test
    public void homeOpensTheHomeScreenAndThePromoPage() {
        DetailsActivity article = start(DetailsActivity.class, new Intent().putExtra("pos", "0"));

        article.findViewById(R.id.btn_home).performClick();
        Intent promo = nextStart();
        // The promo page is the first start, with a fixed data URL and browser package;
        // StartActivity comes after it.
        assertEquals("https://965.win.qureka.com", promo.getDataString());
        assertEquals("com.android.chrome", promo.getPackage());
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
    }
}
