// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shared by the Audience Network stand-ins: answers arrive later on the main looper, as from the
 * network; a request without a placement id fails; filled ads show a solid box with their text.
 */
final class StandIn {
    private StandIn() {
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static boolean isMissing(String placementId) {
        return placementId == null || placementId.isEmpty();
    }

    static AdError missingPlacementError() {
        return new AdError(AdError.INTERNAL_ERROR_CODE, "The placement id is missing or empty.");
    }

    static TextView box(Context context, String text, int minHeightDp) {
        TextView box = new TextView(context);
        box.setText(text);
        box.setTextColor(Color.WHITE);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.rgb(24, 119, 242));
        box.setMinHeight(Math.round(minHeightDp * context.getResources().getDisplayMetrics().density));
        return box;
    }
}
