// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members this app calls.
package com.google.android.gms.ads;

/**
 * An error; the app reads its message.
 */
public class AdError {
    private final String message;

    /**
     * Drops the code and domain, which the SDK keeps.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
