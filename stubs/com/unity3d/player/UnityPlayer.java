// Stand-in for the game engine's player. There is no engine here to receive the messages, so they
// are logged with all three parts.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + " " + methodName + " " + message);
    }
}
