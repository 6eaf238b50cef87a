package com.my.hustlecastle;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.unity3d.player.UnityPlayer;

public class KeyboardController {

    /**
     * Hides the soft keyboard from the current activity's window. The callers catch what it
     * throws.
     */
    public static void tryHideKeyboard() {
        Activity activity = UnityPlayer.currentActivity;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
