// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Turns a loaded NativeAd into a view of the binder's layout.
 */
public final class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /** Inflates the binder's layout (or reuses convertView) and puts the ad's title in it. */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        if (nativeAd == null || viewBinder == null) {
            return convertView != null ? convertView : new View(context);
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
        // Only the title is filled; the SDK binds all the binder's views.
        View title = view.findViewById(viewBinder.titleId);
        if (title instanceof TextView) {
            ((TextView) title).setText(nativeAd.title);
        }
        return view;
    }
}
