package com.wellenix.tocamotanpspsinc.model;

/**
 * One app of the app_data_list answer: its name, its package name and the file name of its icon
 * on the image host.
 */
public class Moredatalist {
    String name;
    String packagename;
    String image;

    public String getName() {
        return name;
    }

    public String getPackagename() {
        return packagename;
    }

    /**
     * This is a file name such as colortiles.png, not a full address.
     */
    public String getImage() {
        return image;
    }
}
