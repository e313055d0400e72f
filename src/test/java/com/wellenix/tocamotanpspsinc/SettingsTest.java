/*
 * Checks how the settings object Config.firebaseData is filled. The splash loads it from the
 * served config.json, bad JSON leaves it unset and shows a toast, and the bundled copy fills it
 * offline. Its update fields drive the update prompt on the home screen. Tests change the served
 * data before starting an activity, so setData runs before start.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wellenix.tocamotanpspsinc.activity.SplashActivity;
import com.wellenix.tocamotanpspsinc.activity.StartActivity;
import com.wellenix.tocamotanpspsinc.utils.GetOfflineData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    @Test
    public void theSplashLoadsTheRemoteSettings() throws Exception {
        start(SplashActivity.class);

        // The remote settings arrive after start returns, so the test waits for the field instead
        // of asserting at once.
        waitFor(() -> Config.firebaseData != null);
        assertEquals("admob_banner_records", Config.firebaseData.getAdmobBannerUnitId());
        assertEquals("2", Config.firebaseData.getModeOffVersion());
    }

    @Test
    public void badRemoteJsonShowsAToastAndKeepsTheSettings() throws Exception {
        // The JSON is cut off before its closing braces, so parsing has to fail.
        setData("config.json", "{\"config\": {\"mode_ads_banner\": 1");
        start(SplashActivity.class);

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
        assertNull(Config.firebaseData);
    }

    @Test
    public void theBundledSettingsFillTheSameObject() {
        // No wait follows, so loadAllData must fill Config.firebaseData before it returns.
        new GetOfflineData(RuntimeEnvironment.getApplication()).loadAllData();

        // The bundled unit id differs from the served one, which shows which source filled the
        // object.
        assertEquals("admob_banner_offline", Config.firebaseData.getAdmobBannerUnitId());
        assertFalse(Config.firebaseData.isUpdateState());
    }

    @Test
    public void homeShowsTheUpdatePromptThatOnlyClosesWhenAllowed() throws Exception {
        // This is a plain text replacement. If config.json lacks these exact substrings, with one
        // space after each colon, nothing changes and the prompt assertions below fail.
        setData("config.json", data("config.json").replace("\"update_state\": false", "\"update_state\": true")
                .replace("\"enable_update_closed\": true", "\"enable_update_closed\": false"));
        start(SplashActivity.class);
        waitFor(() -> Config.firebaseData != null);

        start(StartActivity.class);
        // Home opened without INTENT_RATING shows no update prompt.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        start(StartActivity.class, new Intent().putExtra(SplashActivity.INTENT_RATING, true));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(shows(prompt.getWindow().getDecorView(), "Update available"));
        // With enable_update_closed false, the prompt can't be cancelled and has no visible
        // negative button.
        assertFalse(shadowOf((Dialog) prompt).isCancelable());
        assertEquals(View.GONE, prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.wellenix.tocamotanpspsinc", nextStart().getDataString());
        // Opening the store leaves the prompt up, so the user can't get past it.
        assertTrue(prompt.isShowing());
    }
}
