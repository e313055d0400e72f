// Stand-in for the MoPub SDK (not served by any registry here): only the members this app calls.
package com.mopub.common;

/**
 * Told when MoPub.initializeSdk has finished.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
