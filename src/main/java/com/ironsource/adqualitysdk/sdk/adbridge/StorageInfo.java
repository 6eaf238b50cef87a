package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;

final class StorageInfo {

    // Free bytes where the app keeps its files.
    static Object get(Context context) {
        return context.getFilesDir().getFreeSpace();
    }
}
