package com.wellenix.tocamotanpspsinc.myads;

import com.wellenix.tocamotanpspsinc.Config;

/**
 * Ad settings of this package as the records server sent them; SplashActivity writes them and the
 * screens read them. mod starts as Config.NoThing, so screens reached without an answer show the
 * promo tiles.
 */
public class AppManage {
    /**
     * This is the default before any server answer. AppTestBase resets it before each test.
     */
    public static String mod = Config.NoThing;
    /**
     * These stay null until SplashActivity copies the server's values in; readers must not assume
     * they are set.
     */
    public static String ADMOB_AppO1;
    public static String ADMOB_B1;
    public static String ADMOB_N1;
    public static String ADMOB_I1;
    public static String ADMOB_R1;
    public static String FACEBOOK_B1;
    public static String FACEBOOK_I1;
    public static String FACEBOOK_N1;
    public static String FACEBOOK_NB1;
    public static String Startap_APPID;
    public static String qurl;
}
