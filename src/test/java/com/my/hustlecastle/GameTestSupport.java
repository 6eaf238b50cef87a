package com.my.hustlecastle;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Starts the game as the Android host does and reads what it sent to the engine. */
final class GameTestSupport {

    private GameTestSupport() { }

    /** The intent that the launcher sends, as the manifest declares it. */
    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    static ActivityController<HustleCastleActivity> launch(Intent intent) {
        return Robolectric.buildActivity(HustleCastleActivity.class, intent).setup();
    }

    static ActivityController<HustleCastleActivity> launch() {
        return launch(launcherIntent());
    }

    /** Every UnitySendMessage so far, as "gameObject method message". */
    static List<String> sent() {
        return logs(UnityPlayer.TAG);
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Waits for work that the game does on threads of its own. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
