package com.my.hustlecastle;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric as the Android host does, from its launcher intent, and prints
 * every message that it sends to the engine. Not part of the test run:
 * mvn -q test -Dtest=StartHustleCastle [-Dstart.shortcut=ACTION] [-Dstart.deeplink=LINK]
 */
@RunWith(RobolectricTestRunner.class)
public class StartHustleCastle {

    @Test
    public void start() throws InterruptedException {
        Intent intent = GameTestSupport.launcherIntent();
        String shortcut = System.getProperty("start.shortcut");
        String deeplink = System.getProperty("start.deeplink");
        if (shortcut != null) {
            intent.putExtra(AndroidCoreActivity.SHORTCUT_ACTION, shortcut);
        }
        if (deeplink != null) {
            intent.setData(Uri.parse(deeplink));
        }
        ActivityController<HustleCastleActivity> controller = GameTestSupport.launch(intent);
        controller.windowFocusChanged(true);
        // The engine calls this once its services are up.
        NativePlatformBridge.afterInitMRGS();
        GameTestSupport.await(() -> GameTestSupport.sent().stream().anyMatch(m -> m.contains("SetAdvertisingId")));

        System.out.println("Started " + controller.get().getComponentName().flattenToShortString()
                + "; messages sent to the engine:");
        GameTestSupport.sent().forEach(message -> System.out.println("  " + message));
    }
}
