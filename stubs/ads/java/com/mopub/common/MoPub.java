// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

/**
 * SDK entry point: initialisation and the activity lifecycle hooks.
 */
public class MoPub {
    private static boolean initialized;

    private MoPub() {
    }

    /**
     * Reports onInitializationFinished later on the main looper the first time, and at once, on
     * the caller's thread, once the SDK is initialised.
     */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
            final SdkInitializationListener sdkInitializationListener) {
        Runnable finished = () -> {
            initialized = true;
            if (sdkInitializationListener != null) {
                sdkInitializationListener.onInitializationFinished();
            }
        };
        if (initialized) {
            finished.run();
        } else {
            StandIn.post(finished, 0);
        }
    }

    /**
     * Empty here; the SDK forwards these lifecycle calls to its ad adapters.
     */
    public static void onCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }
}
