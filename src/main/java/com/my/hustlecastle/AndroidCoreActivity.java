/*
 * Base Unity activity that connects Android lifecycle events to the game's native helpers and
 * sends results to the Unity object "MainObject" through UnitySendMessage. Launch shortcuts and
 * deep links are forwarded as ShortcutPressed or SetDeeplink messages; they can arrive in
 * onCreate, onNewIntent, afterInitMRGS or the tracker's attribution callback. Google Play in-app
 * updates go through appUpdateManager: startInAppUpdate begins an immediate update, onResume
 * resumes one already in progress, and the result comes back through onActivityResult. Each
 * reported update failure sets doNotUseAppUpdateManager, which turns off further update checks for
 * this activity. The window is kept in sticky immersive mode by reapplying flags when focus
 * returns and when the system bars reappear.
 */
package com.my.hustlecastle;

import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.my.tracker.MyTracker;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import ru.mail.mrgservice.MRGSBilling;
import ru.mail.mrgservice.MRGSMyTracker;
import ru.mail.mrgservice.MRGService;

public abstract class AndroidCoreActivity extends UnityPlayerActivity {
    private static final String TAG = AndroidCoreActivity.class.getSimpleName();

    /**
     * Request code that links the update flow started here to the branch in onActivityResult that
     * checks its result.
     */
    static final int REQUEST_CODE_IMMEDIATE_UPDATE = 124453;

    /**
     * Intent extra key whose string value is forwarded to Unity as the pressed shortcut.
     */
    static String SHORTCUT_ACTION = "SHORTCUT_ACTION";
    /**
     * Static reference read by setFlagsToHideNavigationBar and passed to DisplayCutoutHelper; the
     * immersive flags are skipped while it is null.
     */
    public static AndroidCoreActivity instance = null;
    /**
     * True between onStart and onStop, so it reports whether the activity is visible, not merely
     * created.
     */
    private static boolean applicationActive = false;

    private AppUpdateManager appUpdateManager;
    /**
     * Nothing in this class ever clears this flag. It is set when the platform is older than
     * Lollipop or after an update failure.
     */
    private boolean doNotUseAppUpdateManager;

    public static boolean isApplicationActive() {
        return applicationActive;
    }

    /**
     * The advertising ID is read inside an AsyncTask because getAdvertisingIdInfo blocks and must
     * not run on the main thread. Hyphens are removed before sending, so "ab-cd-ef" becomes
     * "abcdef". Any exception means no message is sent.
     */
    public void afterInitMRGS() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(UnityPlayer.currentActivity.getApplicationContext());
                    if (adInfo != null && adInfo.getId() != null) {
                        final String id = adInfo.getId().replace("-", "");
                        UnityPlayer.UnitySendMessage("MainObject", "SetAdvertisingId", id);
                    }
                } catch (Exception e) {
                }
                return null;
            }

        }.execute();

        // Records the launch and reads a deep link from the launching intent; tracker errors are
        // ignored so they cannot interrupt this method.
        try {
            MyTracker.trackLaunchManually(this);
            String deeplink = MyTracker.handleDeeplink(getIntent());
            Log.d(TAG, "MyTracker initMRGS deeplink: " + deeplink);
            if (deeplink != null) {
// UnitySendMessage (string gameObject, string methodName, string message)
                UnityPlayer.UnitySendMessage("MainObject", "SetDeeplink", deeplink);
            }
        } catch (Exception ignored) {

        }

        // Deep links reported later through attribution reach Unity the same way as the launch
        // deep link.
        MRGSMyTracker.getInstance().setAttributionListener(new MRGSMyTracker.MRGSMyTrackerAttributionListener() {
            @Override
            public void onDeepLink(String s) {
                Log.d(TAG, "MyTracker onDeepLink deeplink: " + s);
                if (s != null) {
// UnitySendMessage (string gameObject, string methodName, string message)
                    UnityPlayer.UnitySendMessage("MainObject", "SetDeeplink", s);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is only created on Lollipop and newer. On older devices the flag is set, so
        // onResume and startInAppUpdate return before touching the unset manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appUpdateManager = AppUpdateManagerFactory.create(UnityPlayer.currentActivity.getApplicationContext());
            doNotUseAppUpdateManager = false;
        } else {
            doNotUseAppUpdateManager = true;
        }

        String shortcutAction = getIntent().getStringExtra(SHORTCUT_ACTION);
        if (shortcutAction != null) {
            //Activity is created by pressing shortcut
            UnityPlayer.UnitySendMessage("MainObject", "ShortcutPressed", shortcutAction);
        }

        GmsAuthorization.instance.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        View decorView = getWindow().getDecorView();

        // When the fullscreen bit is cleared, meaning the bars were shown again, the immersive
        // flags are reapplied so the game returns to full screen.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    // System bars were just re-shown
                    AndroidCoreActivity.this.setFlagsToHideNavigationBar();
                }
            }
        });
        DisplayCutoutHelper.getInstance().init(instance);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Hides any soft keyboard still open when the activity comes back; failures are
            // ignored.
            KeyboardController.tryHideKeyboard();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        applicationActive = true;

        try {
            // Pending purchases are restored each time the activity starts, but only once
            // MRGService reports that it is running.
            if (MRGService.getIsRunService()) {
                MRGSBilling.instance().restoreTransaction();
            }
        } catch (Exception e) {
            Log.e(TAG, ExceptionUtils.getMessage(e));
        }
    }

    @Override
    protected void onPause() {
        // The keyboard and any native alert dialog are removed before the activity pauses.
        try {
            KeyboardController.tryHideKeyboard();
        } catch (Exception ignored) {
        }
        NativePlatformBridge.removeAlertDialog();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        applicationActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (doNotUseAppUpdateManager) {
            Log.d(TAG, "INAPP_UPDATE AppUpdateManager disabled");
            return;
        }

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Only resumes an immediate update that is already in progress for this app. A
                // newly available update is left to startInAppUpdate.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                UnityPlayer.currentActivity,
                                REQUEST_CODE_IMMEDIATE_UPDATE);

                        Log.d(TAG, "INAPP_UPDATE update resumed");
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        failToInAppUpdate(e.getMessage());
                    }
                }
            }
        });

        // A failed info query turns off update checks for the rest of this activity's life.
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                failToInAppUpdate(e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to GmsAuthorization first, so its own request codes are handled
        // whatever happens in the update branch below.
        GmsAuthorization.instance.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_IMMEDIATE_UPDATE) {
            // RESULT_OK needs no action. A cancel only logs and leaves updates enabled, so a later
            // startInAppUpdate can offer the update again. Any other code turns off updates.
            if (resultCode == RESULT_OK) {
                // If the update is successful, the result code will be RESULT_OK.
            } else if (resultCode == RESULT_CANCELED) {
                // If the user denies or cancels the update, the result code will be RESULT_CANCELED.
                Log.d(TAG, "INAPP_UPDATE Update canceled");
            } else {
                failToInAppUpdate("Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles an intent delivered to the running activity. Unlike in afterInitMRGS, the
        // deep-link handling here has no try block.
        String shortcutAction = intent.getStringExtra(SHORTCUT_ACTION);
        if (shortcutAction != null) {
            //Activity is created by pressing shortcut
            UnityPlayer.UnitySendMessage("MainObject", "ShortcutPressed", shortcutAction);
        }
        String deeplink = MyTracker.handleDeeplink(intent);
        Log.d(TAG, "MyTracker onNewIntent deeplink: " + deeplink);
        if (deeplink != null) {
// UnitySendMessage (string gameObject, string methodName, string message)
            UnityPlayer.UnitySendMessage("MainObject", "SetDeeplink", deeplink);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the flags each time focus is regained, since dialogs or switching apps can
        // bring the bars back.
        if (hasFocus) {
            setFlagsToHideNavigationBar();
        }
    }

    /**
     * Applies sticky immersive mode to the window of the static instance, not necessarily this
     * object. The LAYOUT flags lay content out as if the bars were hidden, so the view does not
     * resize when they appear, and IMMERSIVE_STICKY hides bars shown by a swipe again
     * automatically. Does nothing below KitKat or when instance is null.
     */
    public void setFlagsToHideNavigationBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        if (instance == null) return;
        View decorView = instance.getWindow().getDecorView();

        try {
            int uiOptions;
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        } catch (Exception e) {

            Log.d("exception", e.getMessage() == null ? "null" : e.getMessage());
        }
    }

    /**
     * Starts the immediate flow only when an update is available and the immediate type is
     * allowed. The outcome arrives later in onActivityResult with REQUEST_CODE_IMMEDIATE_UPDATE.
     */
    public void startInAppUpdate() {
        if (doNotUseAppUpdateManager) {
            Log.d(TAG, "INAPP_UPDATE AppUpdateManager disabled");
            return;
        }

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                AppUpdateType.IMMEDIATE,
                                // The current activity making the update request.
                                UnityPlayer.currentActivity,
                                // Include a request code to later monitor this update request.
                                REQUEST_CODE_IMMEDIATE_UPDATE);
                        Log.d(TAG, "INAPP_UPDATE update started");
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        failToInAppUpdate(e.getMessage());
                    }
                } else {
                    Log.d(TAG, "INAPP_UPDATE appUpdateInfo is not available or allowed");
                }
            }
        });

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                failToInAppUpdate(e.getMessage());
            }
        });
    }

    /**
     * Setting the flag makes every later onResume and startInAppUpdate return early, so one
     * failure stops update checks until the activity is created again.
     */
    private void failToInAppUpdate(String message) {
        Log.d(TAG, "INAPP_UPDATE failToInAppUpdate: " + message);
        doNotUseAppUpdateManager = true;
    }
}
