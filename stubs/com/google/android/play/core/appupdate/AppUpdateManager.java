// Stand-in for the store's in-app update service. The store offers the version code given by the
// system property "store.versionCode" (none: no newer build). An update flow, once started, stays
// in progress: nothing installs it here.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public static final String ACTION_UPDATE = "com.google.android.play.core.UPDATE";

    private final Context context;
    private boolean updateInProgress;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        if (updateInProgress) {
            return new Task<>(new AppUpdateInfo(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS), null);
        }
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            long offered = Long.parseLong(System.getProperty("store.versionCode", "0"));
            return new Task<>(new AppUpdateInfo(offered > installed
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE), null);
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return new Task<>(null, e);
        }
    }

    /**
     * Ignores the info and update type and always returns true after opening the ACTION_UPDATE
     * activity; the store library's method returns false when the info does not allow that type.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                                            int requestCode) throws IntentSender.SendIntentException {
        updateInProgress = true;
        activity.startActivityForResult(new Intent(ACTION_UPDATE), requestCode);
        return true;
    }
}
