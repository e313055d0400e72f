// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

/**
 * The reward granted when a rewarded video completes.
 */
public final class MoPubReward {
    private MoPubReward() {
    }

    /**
     * Drops label and amount, which the SDK's reward keeps.
     */
    public static MoPubReward success(String label, int amount) {
        return new MoPubReward();
    }
}
