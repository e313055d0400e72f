// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared by the MoPub stand-ins: answers arrive later on the main looper, as from the network.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Runs the answer on the main looper after delayMillis (0: as soon as the looper gets to it). */
    public static void post(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    /** A request without an ad unit id cannot be served. */
    public static boolean isMissing(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }
}
