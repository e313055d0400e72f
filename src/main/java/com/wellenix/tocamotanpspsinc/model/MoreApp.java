package com.wellenix.tocamotanpspsinc.model;

import java.util.List;

/**
 * The records server's answer to app_data_list: a status and the maker's other apps.
 */
public class MoreApp {
    boolean status;
    List<Moredatalist> data;

    public boolean isStatus() {
        return status;
    }

    /**
     * Check isStatus before reading this list of apps.
     */
    public List<Moredatalist> getData() {
        return data;
    }
}
