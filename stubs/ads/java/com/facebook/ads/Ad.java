// Stand-in for the Meta Audience Network SDK (not served by any registry here): only the members this app calls.
package com.facebook.ads;

/**
 * What every Audience Network ad object has in common.
 */
public interface Ad {
    void destroy();
}
