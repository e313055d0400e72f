// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

/**
 * The reward granted when a rewarded video completes.
 */
public final class MoPubReward {
    private final String label;
    private final int amount;

    private MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public static MoPubReward success(String label, int amount) {
        return new MoPubReward(label, amount);
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
