/*
 * Checks the Permissions flow for its one known id, 1, which maps to GET_ACCOUNTS. It covers
 * checking grant state, asking the system, showing a rationale dialog first when Android says one
 * is due, and, after a denial with no rationale due, offering a dialog that opens the app's
 * settings. Only a grant is reported to the engine, as PermissionsGranted followed by the
 * permission name.
 */
package com.my.hustlecastle;

import static com.my.hustlecastle.GameTestSupport.launch;
import static com.my.hustlecastle.GameTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    private static final String ACCOUNTS = Manifest.permission.GET_ACCOUNTS;

    /**
     * Asks for id 1, passing the texts for the rationale and settings dialogs and their buttons.
     */
    private static void request() {
        Permissions.requestPermission(1, "Accounts", "Needed to save your castle", "Allow", "Not allowed",
                "Allow it in the settings", "Settings", "Still not allowed");
    }

    /**
     * Presses the newest dialog's positive button and idles the main looper so the click's work
     * has run.
     */
    private static void clickOk() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAccountsPermissionIsKnown() {
        HustleCastleActivity activity = launch().get();
        assertFalse(Permissions.hasPermission(1));
        shadowOf(activity.getApplication()).grantPermissions(ACCOUNTS);
        assertTrue(Permissions.hasPermission(1));
        // Id 2 stays false even though GET_ACCOUNTS is granted.
        assertFalse(Permissions.hasPermission(2));
    }

    @Test
    public void requestAsksTheSystemAndReportsTheGrant() {
        HustleCastleActivity activity = launch().get();
        request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(ACCOUNTS), Arrays.asList(asked.requestedPermissions));
        assertEquals(Permissions.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, asked.requestCode);
        // When no rationale is due, the system request goes out directly and no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onRequestPermissionsResult(asked.requestCode, new String[] {ACCOUNTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("MainObject PermissionsGranted " + ACCOUNTS), sent());
    }

    @Test
    public void rationaleIsShownBeforeAsking() {
        HustleCastleActivity activity = launch().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCOUNTS, true);
        request();
        // With a rationale due, nothing is requested until the dialog's OK is pressed.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        clickOk();
        assertEquals(Permissions.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void denialWithoutRationaleOffersTheSettings() {
        HustleCastleActivity activity = launch().get();
        request();
        activity.onRequestPermissionsResult(Permissions.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS,
                new String[] {ACCOUNTS}, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial sends nothing to the engine; since no rationale is due afterwards, a dialog
        // offering the settings appears instead.
        assertTrue(sent().isEmpty());

        clickOk();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // OK opens this app's details page in the system settings for a result, under
        // OPEN_APPLICATION_SETTINGS_REQUEST_CODE.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        assertEquals(Permissions.OPEN_APPLICATION_SETTINGS_REQUEST_CODE, settings.requestCode);
    }
}
