package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;
import android.util.Log;

public final class Logger {

    // Writes an error log line. report would also send it on; this library has no report channel
    // and every caller passes false.
    static void log(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    static void log(Context context, String message, Throwable error) {
        log(context.getPackageName(), message, error, false);
    }
}
