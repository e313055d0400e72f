// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

/**
 * Settings passed to MoPub.initializeSdk.
 */
public class SdkConfiguration {
    final String adUnitId;
    final boolean legitimateInterestAllowed;

    private SdkConfiguration(String adUnitId, boolean legitimateInterestAllowed) {
        this.adUnitId = adUnitId;
        this.legitimateInterestAllowed = legitimateInterestAllowed;
    }

    /** Builds an SdkConfiguration for any ad unit id of the app. */
    public static class Builder {
        private final String adUnitId;
        private boolean legitimateInterestAllowed;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLegitimateInterestAllowed(boolean legitimateInterestAllowed) {
            this.legitimateInterestAllowed = legitimateInterestAllowed;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, legitimateInterestAllowed);
        }
    }
}
