package com.my.hustlecastle;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * The game runs fullscreen and immersive, so its content is laid into the short edges of a display
 * cutout.
 */
public class DisplayCutoutHelper {

    private static final DisplayCutoutHelper instance = new DisplayCutoutHelper();

    public static DisplayCutoutHelper getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
