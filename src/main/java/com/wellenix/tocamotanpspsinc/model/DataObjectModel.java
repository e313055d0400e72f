package com.wellenix.tocamotanpspsinc.model;

/**
 * The records server's answer to adslist: a status and, when it is true, this package's ad
 * settings.
 */
public class DataObjectModel {
    boolean status;
    DataModel data;

    public boolean isStatus() {
        return status;
    }

    /**
     * Check isStatus first; the ad settings come only with a true status.
     */
    public DataModel getData() {
        return data;
    }
}
