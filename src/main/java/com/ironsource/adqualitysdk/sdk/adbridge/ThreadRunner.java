package com.ironsource.adqualitysdk.sdk.adbridge;

import android.os.Handler;
import android.os.Looper;

final class ThreadRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Runs the task on the main thread.
    static void post(Runnable task) {
        mainHandler.post(task);
    }
}
