// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

/**
 * One ad request with the listener that its answer goes to; buildLoadAdConfig() starts it.
 */
public final class LoadAdConfig<L> {
    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    /** Collects the listener of one request. */
    public static final class Builder<L> {
        private L listener;

        Builder() {
        }

        public Builder<L> withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
