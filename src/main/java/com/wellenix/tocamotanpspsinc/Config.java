/*
 * Holds app-wide constants: the config source address, switches for where data comes from, string
 * keys and values used for comparison, and the splash delay. firebaseData is the only field here
 * that is neither final nor constant, so it is shared mutable static state.
 */
package com.wellenix.tocamotanpspsinc;

import com.wellenix.tocamotanpspsinc.model.FirebaseData;

public class Config {

    // The config.url system property points the app at another config source.
    public static final String jsonDataUrl = System.getProperty("config.url", "https://data.example/raw/config");


    public static final  boolean showNoInternetActivity = true;
    /**
     * Of these three data-source switches, only the online outside JSON source is on.
     */
    public static final  boolean offlineDataJson = false;
    public static final  boolean onlineFirebaseDataJson = false;
    public static final  boolean onlineOutDataJson = true;

    // Firebase data
    public static FirebaseData firebaseData;

    public static final String False = "false";
    public static final String True = "true";

    public static final String Rate = "rate";
    public static final String Vip = "vip";
    public static final String Admob = "admob";
    public static final String Facebook = "facebook";
    public static final String Appodeal = "appodeal";
    public static final String AdColony = "adcolony";
    public static final String Unity = "unity";


    public static final String OneSignalAppId = "YOUR_ONESIGNAL_APP_ID";

    public static final String Free = "free";

    public static final String NoThing = "0";


    /**
     * Splash delay in milliseconds, so 5000 is five seconds.
     */
    public static final int SPLASH_DISPLAY_DURATION = 5000;
}
