package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;

// Keeps the application context of the device being described.
final class DeviceTracker {
    private final Context context;

    DeviceTracker(Context context) {
        this.context = context.getApplicationContext();
    }
}
