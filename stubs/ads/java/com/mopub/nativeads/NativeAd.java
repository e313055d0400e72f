// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.nativeads;

/**
 * A loaded native ad; AdapterHelper renders its title into the app's layout.
 */
public class NativeAd {
    /**
     * Fixed text here; the SDK's ads carry server-sent assets.
     */
    final String title = "Ad";
}
