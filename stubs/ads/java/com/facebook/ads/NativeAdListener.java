// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

/**
 * Events of a native ad request.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
