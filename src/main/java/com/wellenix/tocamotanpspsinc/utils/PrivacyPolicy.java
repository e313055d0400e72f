/*
 * Returns the policy as one constant HTML string with an h2 heading followed by h3 sections. The
 * screen that shows it strips the tags, and ScreensTest checks that the shown text begins with
 * "Privacy Policy", so that heading must stay first.
 */
package com.wellenix.tocamotanpspsinc.utils;

/**
 * The privacy policy that PrivacyPolicyActivity shows, as HTML.
 */
public class PrivacyPolicy {

    public static String get() {
        // Changes to this text appear on the privacy screen directly, with no versioning or
        // caching of the string.
        return "<h2>Privacy Policy</h2>"
                + "<p>This app is a free reading app. It does not ask for your name, e-mail address or any "
                + "other personal information, and it stores nothing about you on our servers.</p>"
                + "<h3>Advertising</h3>"
                + "<p>The app shows ads from third-party networks (Google AdMob, Meta Audience Network and "
                + "MoPub). These networks may collect device identifiers and usage data to show and measure "
                + "ads, as their own privacy policies describe.</p>"
                + "<h3>Internet access</h3>"
                + "<p>The app connects to the internet to load its settings, its ads and the list of our "
                + "other apps. It sends only this app's package name.</p>"
                + "<h3>Children</h3>"
                + "<p>We do not knowingly collect personal information from children.</p>"
                + "<h3>Changes</h3>"
                + "<p>This policy may be updated; the new version will be shown in the app.</p>";
    }
}
