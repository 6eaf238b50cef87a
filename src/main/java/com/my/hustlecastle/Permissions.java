/*
 * Lets Unity check and request one runtime permission, type 1 for GET_ACCOUNTS, with its own
 * localized rationale dialogs. requestPermission saves the strings Unity passes in and, on the UI
 * thread, either shows a rationale dialog or asks the system directly. onRequestPermissionsResult
 * then handles the system's answer: a grant is reported to Unity's "PermissionsGranted", and a
 * permanent denial opens a dialog that leads to the app's settings page. Two static fields are
 * shared across these steps, the saved strings and whether the rationale came from the check.
 * requestPermission must therefore run before a result arrives, or those strings are null.
 */
package com.my.hustlecastle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.unity3d.player.UnityPlayer;

public class Permissions {

    /**
     * Codes that tag the settings screen launch and the permission request, so the result handler
     * can tell its own request apart.
     */
    final static int OPEN_APPLICATION_SETTINGS_REQUEST_CODE = 124452;
    final static int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 2156342;
    final static private String TAG = Permissions.class.getSimpleName();
    /**
     * Strings from the latest requestPermission call, also read later when the permission result
     * arrives.
     */
    private static Localizations localizations;
    /**
     * True when the current request began with a rationale dialog; the result handler uses it to
     * skip the settings dialog.
     */
    private static boolean rationaleShowedFromCheck = false;

    /**
     * Holds the seven user-facing strings for both dialog variants and their cancel toasts.
     */
    private static class Localizations {
        Localizations(String rationaleHeader, String rationaleDescription, String rationaleOkButton, String rationaleCanceledToast,
                      String rationaleSettingsDescription, String rationaleSettingsOkButton, String rationaleSettingsCanceledToast) {
            this.rationaleHeader = rationaleHeader;
            this.rationaleDescription = rationaleDescription;
            this.rationaleOkButton = rationaleOkButton;
            this.rationaleCanceledToast = rationaleCanceledToast;
            this.rationaleSettingsDescription = rationaleSettingsDescription;
            this.rationaleSettingsOkButton = rationaleSettingsOkButton;
            this.rationaleSettingsCanceledToast = rationaleSettingsCanceledToast;
        }

        String rationaleHeader;
        String rationaleDescription;
        String rationaleOkButton;
        String rationaleCanceledToast;
        String rationaleSettingsDescription;
        String rationaleSettingsOkButton;
        String rationaleSettingsCanceledToast;
    }

    public static boolean hasPermission(int permissionType)
    {
        // Before Android 6 permissions are granted at install, so any type counts as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        switch (permissionType)
        {
            // Type 1 is the only mapped permission; the same mapping appears in requestPermission.
            case 1:
            {
                return (UnityPlayer.currentActivity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED);
            }
            // An unknown type is logged and falls through to false.
            default:
                Log.e(TAG, "BattleCoreActivity.hasPermission unknown permissionType " + permissionType);
        }
        return false;
    }

    static public void requestPermission(
            int permissionType,
            final String rationaleHeader,
            final String rationaleDescription,
            final String rationaleOkButton,
            final String rationaleCanceledToast,
            final String rationaleSettingsDescription,
            final String rationaleSettingsOkButton,
            final String rationaleSettingsCanceledToast
    ) {
        // Before Android 6 there is nothing to request, and Unity gets no callback at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.e(TAG, "requestPermission not supported on android version < 6");
            return;
        }
        try {
            // The strings are saved before the type is checked, so even an unknown type replaces
            // the earlier ones.
            localizations = new Localizations(rationaleHeader, rationaleDescription, rationaleOkButton, rationaleCanceledToast,
                    rationaleSettingsDescription, rationaleSettingsOkButton, rationaleSettingsCanceledToast);
            String permission;
            switch (permissionType) {
                case 1:
                    {
                        permission = Manifest.permission.GET_ACCOUNTS;
                    }
                    break;
                default:
                    Log.e(TAG, "BattleCoreActivity.requestPermission unknown permissionType " + permissionType);
                    return;
            }
            Log.d(TAG, "Request permissions: " + permission);
            // The permission dialogs and the system prompt are started on the UI thread.
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkPermissions(permission, localizations);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "BattleCoreActivity.requestPermission error: " + e.toString());
        }
    }

    private static void checkPermissions(final String perm, Localizations localizations) {
        try {
            // The system reports true after an earlier denial that did not block further prompts,
            // so the explanation comes before the prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity, perm)) {
                rationaleShowedFromCheck = true;
                showRationaleWindow(perm, localizations);
            } else {
                // Without a rationale, the system prompt opens directly; after a permanent denial
                // it returns denied at once without showing anything.
                rationaleShowedFromCheck = false;
                try {
                    ActivityCompat.requestPermissions(UnityPlayer.currentActivity, new String[] { perm }, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                } catch (Exception e) {
                    Log.e(TAG, "BattleCoreActivity.checkPermissions inner error: " + e.toString());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "BattleCoreActivity.checkPermissions error: " + e.toString());
        }
    }

    // A null perm shows the "open application settings" variant of the dialog
    private static void showRationaleWindow(final String perm, final Localizations localizations) {
        // The dialog uses a Material theme that exists only from Lollipop, so older versions show
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The theme wrapper styles the dialog itself regardless of the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UnityPlayer.currentActivity, android.R.style.Theme_Material_Light_Dialog_Alert));
        builder.setCancelable(true)
                .setTitle(localizations.rationaleHeader)
                .setMessage((perm == null) ? localizations.rationaleSettingsDescription : localizations.rationaleDescription)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                    // The cancel button and back-press show the same toast, chosen by variant.
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(UnityPlayer.currentActivity, (perm == null) ? localizations.rationaleSettingsCanceledToast : localizations.rationaleCanceledToast, Toast.LENGTH_SHORT).show();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Toast.makeText(UnityPlayer.currentActivity, (perm == null) ? localizations.rationaleSettingsCanceledToast : localizations.rationaleCanceledToast, Toast.LENGTH_SHORT).show();
                    }
                });
        // A null perm marks the variant shown after a permanent denial, which can only send the
        // user to settings.
        if (perm == null) {
            builder.setPositiveButton(localizations.rationaleSettingsOkButton, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's details page in system settings, where the user can grant
                    // the permission by hand.
                    Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    appSettingsIntent.setData(Uri.fromParts("package", UnityPlayer.currentActivity.getPackageName(), null));
                    UnityPlayer.currentActivity.startActivityForResult(appSettingsIntent, OPEN_APPLICATION_SETTINGS_REQUEST_CODE);
                }
            });
        } else {
            builder.setPositiveButton(localizations.rationaleOkButton, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // In the rationale variant, the positive button asks the system again.
                        ActivityCompat.requestPermissions(UnityPlayer.currentActivity, new String[] { perm }, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                    } catch (Exception e) {
                        Log.e(TAG, "BattleCoreActivity.checkPermissions inner error: " + e.toString());
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // A touch outside does not close the dialog, but back-press still cancels it because it is
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only single-permission answers to this class's own request code are handled; an empty
     * result, such as an interrupted request, fails both length checks and does nothing.
     */
    static void onRequestPermissionsResult(int requestCode, String[] permissionList, int[] granted) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                // The settings dialog appears only when the system will no longer prompt. A
                // first-time denial makes the rationale check true, so nothing shows; a prompt
                // refused at once after a permanent denial leaves both checks false, so it shows.
                if (permissionList.length == 1 && granted[0] == PackageManager.PERMISSION_DENIED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity, permissionList[0]) &&
                    !rationaleShowedFromCheck) {
                    showRationaleWindow(null, localizations);
                }
                if (permissionList.length == 1 && granted[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a grant is reported to Unity, with the permission name; a denial sends
                    // no message.
                    UnityPlayer.UnitySendMessage("MainObject", "PermissionsGranted", permissionList[0]);
                }
            break;
        }
    }
}
