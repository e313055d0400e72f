/*
 * One Robolectric test of the more-apps screen. It writes a one-app list into the server's
 * apps.json, waits for the screen's RecyclerView to get its adapter from the answer, then checks
 * the card's name and icon, that tapping the card opens that app's store page, and that back
 * starts StartActivity.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.tocamotanpspsinc.activity.MoreActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;

import org.junit.Test;

public class MoreActivityTest extends AppTestBase {

    @Test
    public void listsTheServersAppsAndATapOpensItsStorePage() throws Exception {
        // The image field is a file name that the screen loads from the image host.
        setData("apps.json", "[{\"name\": \"Cloud Notes\", \"packagename\": \"com.example.notes\", \"image\": \"colortiles.png\"}]");
        MoreActivity more = start(MoreActivity.class);
        RecyclerView apps = more.findViewById(R.id.rv_more_apps);

        // The adapter is only set once the network answer arrives, so the test polls with waitFor
        // rather than idling a fixed time.
        waitFor(() -> apps.getAdapter() != null);
        idle();
        assertEquals(1, apps.getAdapter().getItemCount());
        RecyclerView.ViewHolder card = apps.findViewHolderForAdapterPosition(0);
        assertEquals("Cloud Notes", ((TextView) card.itemView.findViewById(R.id.txt_more)).getText().toString());
        // The icon loads after the card is bound, so it is waited for separately.
        waitFor(() -> ((ImageView) card.itemView.findViewById(R.id.img_more)).getDrawable() != null);

        card.itemView.findViewById(R.id.card_more).performClick();
        Intent store = nextStart();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The URL ends with the packagename from apps.json, com.example.notes.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());

        more.onBackPressed();
        assertEquals(StartActivity.class.getName(), startedClass(nextStart()));
    }
}
