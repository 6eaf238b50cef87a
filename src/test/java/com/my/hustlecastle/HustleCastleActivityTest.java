/*
 * Drives HustleCastleActivity through Robolectric's lifecycle and checks two things: what it hands
 * to the game engine, recorded as UnityPlayer.TAG lines of the form "gameObject method message",
 * and what it logs. Launch and new intents forward shortcut actions and deeplinks to MainObject.
 * Focus and system UI changes keep the window immersive. Pause and stop track activity state and
 * hide the keyboard and dialog. NativePlatformBridge triggers the in-app update, MRGS start-up and
 * review flows. Some tests set system properties to steer the update and deferred deeplink paths.
 */
package com.my.hustlecastle;

import static com.my.hustlecastle.GameTestSupport.await;
import static com.my.hustlecastle.GameTestSupport.launch;
import static com.my.hustlecastle.GameTestSupport.launcherIntent;
import static com.my.hustlecastle.GameTestSupport.logs;
import static com.my.hustlecastle.GameTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HustleCastleActivityTest {

    /**
     * This is the full immersive-sticky set: a stable layout drawn under hidden navigation and
     * status bars, which reappear only briefly after a swipe.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @After
    public void clearProperties() {
        // System properties are process-wide, so leaving them set would change later tests' update
        // and deeplink results.
        System.clearProperty("store.versionCode");
        System.clearProperty("mrgs.deeplink");
    }

    @Test
    public void launchStartsTheActivityAndSendsTheShortcut() {
        Intent intent = launcherIntent().putExtra(AndroidCoreActivity.SHORTCUT_ACTION, "quests");
        HustleCastleActivity activity = launch(intent).get();

        // setup runs create through resume, so by now the activity is the static instance of both
        // AndroidCoreActivity and UnityPlayer, and the launch intent's SHORTCUT_ACTION extra has
        // already been sent.
        assertSame(activity, AndroidCoreActivity.instance);
        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals(Arrays.asList("MainObject ShortcutPressed quests"), sent());
        assertNotNull(GmsAuthorization.getApiClient());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void newIntentSendsShortcutAndDeeplink() {
        ActivityController<HustleCastleActivity> controller = launch();
        controller.newIntent(new Intent());
        // An intent with neither the shortcut extra nor data sends nothing.
        assertTrue(sent().isEmpty());

        controller.newIntent(new Intent().putExtra(AndroidCoreActivity.SHORTCUT_ACTION, "shop"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hc://castle/event")));
        // A shortcut extra becomes ShortcutPressed and a VIEW intent's data URI becomes
        // SetDeeplink, in the order the intents arrive.
        assertEquals(Arrays.asList("MainObject ShortcutPressed shop", "MainObject SetDeeplink hc://castle/event"), sent());
    }

    @Test
    public void focusAndReturningBarsHideTheNavigation() {
        ActivityController<HustleCastleActivity> controller = launch();
        View decorView = controller.get().getWindow().getDecorView();
        controller.windowFocusChanged(true);
        assertEquals(IMMERSIVE, decorView.getSystemUiVisibility());

        // Visibility is cleared first so that any reapplied flags would show. A change that still
        // carries the FULLSCREEN bit means the bars stay hidden, so nothing is reapplied; a change
        // of 0 means they came back, so the immersive flags are set again.
        decorView.setSystemUiVisibility(0);
        decorView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(0, decorView.getSystemUiVisibility());
        decorView.dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, decorView.getSystemUiVisibility());
    }

    @Test
    public void lifecycleTracksActivityRestoresPurchasesAndHidesKeyboard() {
        ActivityController<HustleCastleActivity> controller = launch();
        Activity activity = controller.get();
        assertTrue(AndroidCoreActivity.isApplicationActive());
        // Starting restores purchases once; with none pending, only this line is logged.
        assertEquals(Arrays.asList("restoreTransaction: no purchases to restore"), logs("MRGSBilling"));

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.getWindow().getDecorView(), 0);
        NativePlatformBridge.showNativeDialog("cb", "", "message", "OK", "Cancel");
        // Pausing hides the soft keyboard and dismisses the native dialog shown just before.
        controller.pause();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());

        controller.stop();
        assertFalse(AndroidCoreActivity.isApplicationActive());
        keyboard.showSoftInput(activity.getWindow().getDecorView(), 0);
        // Restart hides the keyboard again, since it was reshown while the activity was stopped.
        controller.restart();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void inAppUpdateStartsImmediateUpdateAndResumesIt() {
        // A store version code of 532 makes a newer build available, so the update starts at once
        // as an immediate flow.
        System.setProperty("store.versionCode", "532");
        ActivityController<HustleCastleActivity> controller = launch();
        ShadowActivity activity = shadowOf(controller.get());

        NativePlatformBridge.startInAppUpdate();
        ShadowActivity.IntentForResult update = activity.getNextStartedActivityForResult();
        assertEquals(AppUpdateManager.ACTION_UPDATE, update.intent.getAction());
        assertEquals(AndroidCoreActivity.REQUEST_CODE_IMMEDIATE_UPDATE, update.requestCode);

        // On resume, an update already under way is started again with the same request code and
        // logged as resumed.
        controller.pause().resume();
        assertEquals(AndroidCoreActivity.REQUEST_CODE_IMMEDIATE_UPDATE, activity.getNextStartedActivityForResult().requestCode);
        assertTrue(logs("AndroidCoreActivity").contains("INAPP_UPDATE update resumed"));

        activity.receiveResult(update.intent, Activity.RESULT_CANCELED, null);
        assertTrue(logs("AndroidCoreActivity").contains("INAPP_UPDATE Update canceled"));
        // A result other than OK or canceled, here RESULT_FIRST_USER, turns the update manager
        // off, so the next start only logs that it is disabled.
        activity.receiveResult(update.intent, Activity.RESULT_FIRST_USER, null);
        NativePlatformBridge.startInAppUpdate();
        assertTrue(logs("AndroidCoreActivity").contains("INAPP_UPDATE AppUpdateManager disabled"));
    }

    @Test
    public void inAppUpdateOnlyLogsWithoutNewerBuildAndTurnsOffOnFailure() {
        ActivityController<HustleCastleActivity> controller = launch();
        NativePlatformBridge.startInAppUpdate();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        assertTrue(logs("AndroidCoreActivity").contains("INAPP_UPDATE appUpdateInfo is not available or allowed"));

        System.setProperty("store.versionCode", "unreadable");
        // An unreadable version code makes the first call fail and turn the manager off; the
        // second call then logs it as disabled.
        NativePlatformBridge.startInAppUpdate();
        NativePlatformBridge.startInAppUpdate();
        assertTrue(logs("AndroidCoreActivity").contains("INAPP_UPDATE AppUpdateManager disabled"));
    }

    @Test
    public void afterInitMrgsSendsAdvertisingIdAndDeeplinks() throws InterruptedException {
        System.setProperty("mrgs.deeplink", "hc://castle/deferred");
        launch(launcherIntent().setData(Uri.parse("hc://castle/launch")));

        // Both deeplinks, one from the launch intent's data and one from the mrgs.deeplink
        // property, are sent during the call; the advertising ID of 32 lowercase hex digits
        // arrives later from another thread, hence the await.
        NativePlatformBridge.afterInitMRGS();
        assertTrue(sent().contains("MainObject SetDeeplink hc://castle/launch"));
        assertTrue(sent().contains("MainObject SetDeeplink hc://castle/deferred"));
        await(() -> sent().stream().anyMatch(m -> m.matches("MainObject SetAdvertisingId [0-9a-f]{32}")));
    }

    @Test
    public void launchReviewFlowLaunchesTheFlowAfterTheRequest() {
        launch();
        NativePlatformBridge.launchReviewFlow();
        // The review request completes first, and then the flow is launched on this activity,
        // which the log names by its class.
        assertEquals(Arrays.asList("launchReviewFlow " + HustleCastleActivity.class.getName()), logs("ReviewManager"));
    }
}
