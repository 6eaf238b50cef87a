// Stand-in for the maker's billing service. It answers unpaid: there is no purchase to restore, so
// a restore request is only logged.
package ru.mail.mrgservice;

import android.util.Log;

public class MRGSBilling {
    public static final String TAG = "MRGSBilling";
    private static final MRGSBilling INSTANCE = new MRGSBilling();

    public static MRGSBilling instance() {
        return INSTANCE;
    }

    public void restoreTransaction() {
        Log.i(TAG, "restoreTransaction: no purchases to restore");
    }
}
