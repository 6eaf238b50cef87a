// Stand-in for the maker's tracker SDK: launches are logged, and a deep link is the data of the
// intent that carries it.
package com.my.tracker;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class MyTracker {
    public static final String TAG = "MyTracker";

    public static void trackLaunchManually(Activity activity) {
        Log.i(TAG, "trackLaunchManually " + activity.getLocalClassName());
    }

    public static String handleDeeplink(Intent intent) {
        return intent == null ? null : intent.getDataString();
    }
}
