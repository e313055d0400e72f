// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.mobileads;

/**
 * Why an interstitial or rewarded video request failed; toString gives the message.
 */
public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID("The ad unit id is missing or empty."),
    VIDEO_NOT_AVAILABLE("No rewarded video is loaded for this ad unit.");

    private final String message;

    MoPubErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
