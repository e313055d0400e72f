// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.nativeads;

/**
 * Why a native ad request failed; toString gives the message.
 */
public enum NativeErrorCode {
    INVALID_REQUEST_URL("The ad unit id is missing or empty.");

    private final String message;

    NativeErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
