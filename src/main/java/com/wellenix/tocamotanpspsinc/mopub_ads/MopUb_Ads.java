package com.wellenix.tocamotanpspsinc.mopub_ads;

/**
 * Holder of the splash screen's MoPub ads; the splash keeps a field of this type and uses none of it.
 */
public class MopUb_Ads {
}
