/*
 * Holds the Context passed to its constructor; it has no other behaviour.
 */
package com.wellenix.tocamotanpspsinc.utils;

import android.content.Context;

public class GetFirebaseData
{
    Context context;

    public GetFirebaseData(Context context)
    {
        this.context = context;
    }

}
