// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

/**
 * Why an ad request failed.
 */
public class AdError {
    public static final int INTERNAL_ERROR_CODE = 2001;

    private final String errorMessage;

    /**
     * Drops the code, which the SDK keeps.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
