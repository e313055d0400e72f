/*
 * Keeps an append-only list of strings in the default SharedPreferences. Each item goes under a
 * key Status_0, Status_1, and so on, and the count is kept under Status_size.
 */
package com.wellenix.tocamotanpspsinc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PrefIsShow {

    /**
     * Appends at index size: with Status_size at 2, it writes Status_2 and sets the count to 3.
     * Because commit writes synchronously, its boolean result tells whether the write succeeded.
     */
    public static boolean saveArray(Context context, String data) {

        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = getPrefs.edit();

        int size = getPrefs.getInt("Status_size", 0);
        e.putInt("Status_size", size + 1);
        e.remove("Status_" + size);
        e.putString("Status_" + size, data);

        return e.commit();
    }

    /**
     * Reads indices 0 to Status_size minus 1 in order. The list is empty if nothing was ever
     * saved, and a missing entry shows up as a null element.
     */
    public static List<String> loadArray(Context context) {
        List<String> requests = new ArrayList<>();

        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        requests.clear();
        int size = getPrefs.getInt("Status_size", 0);

        for (int i = 0; i < size; i++) {
            requests.add(getPrefs.getString("Status_" + i, null));
        }
        return requests;
    }
}
