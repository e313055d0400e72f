package com.wellenix.tocamotanpspsinc.myads;

import org.json.JSONObject;

/**
 * Reports the outcome of an ad or data step back to the screen that asked for it.
 */
public interface getDataListner {
    /**
     * The raw JSON object is passed on; the listener picks the fields it needs.
     */
    void onGetExtradata(JSONObject object);

    void onUpdate(String version);

    void onSuccess();

    void onRedirect(String url);

    void onReload();
}
