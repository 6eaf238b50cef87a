/*
 * Checks NativePlatformBridge's native dialogs, launcher shortcuts, deeplink hand-off to the
 * tracker, and log export, launching the game activity first where the bridge needs it. Dialog
 * answers reach the engine as MainObject messages named after the callback, and the helpers idle
 * the main looper after each click. Log export is read back from the zip written under the files
 * directory and from the share intent started afterwards.
 */
package com.my.hustlecastle;

import static com.my.hustlecastle.GameTestSupport.launch;
import static com.my.hustlecastle.GameTestSupport.logs;
import static com.my.hustlecastle.GameTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.my.hc.rpg.kingdom.simulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class NativePlatformBridgeTest {

    /**
     * Shows a dialog whose answer goes to the OnDialog method, and returns the newest dialog from
     * the shadow.
     */
    private static AlertDialog showDialog(String title) {
        NativePlatformBridge.showNativeDialog("OnDialog", title, "Leave the castle?", "Yes", "No");
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs queued main-looper work so that anything the click posted has been done before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nativeDialogSendsTheAnswer() {
        launch();
        AlertDialog dialog = showDialog("Exit");
        assertEquals("Exit", shadowOf(dialog).getTitle());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        click(showDialog("Exit"), AlertDialog.BUTTON_NEGATIVE);
        showDialog("Exit").cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Positive answers true; negative and cancel both answer false.
        assertEquals(Arrays.asList("MainObject OnDialog true", "MainObject OnDialog false", "MainObject OnDialog false"), sent());
    }

    @Test
    public void nativeDialogKeepsOneAtATime() {
        launch();
        AlertDialog first = showDialog("");
        assertEquals("", shadowOf(first).getTitle().toString());
        // An empty title shows as empty and a null title is accepted; opening a second dialog
        // dismisses the first, so only one is showing.
        AlertDialog second = showDialog(null);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        // Removing the dialog from code dismisses it without sending any answer.
        NativePlatformBridge.removeAlertDialog();
        assertFalse(second.isShowing());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void shortcutActionsReplaceTheDynamicShortcuts() {
        HustleCastleActivity activity = launch().get();
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        NativePlatformBridge.shortcutActionsInit("old|Old|Old one|ic_shortcut");
        // Entries come in groups of four: id, short label, long label and icon name. The trailing
        // shop|Shop group has only two fields and is dropped, and this call replaces the old
        // shortcut from the call above.
        NativePlatformBridge.shortcutActionsInit("quests|Quests|Open quests|ic_shortcut|shop|Shop");

        List<ShortcutInfo> dynamic = shortcuts.getDynamicShortcuts();
        assertEquals(1, dynamic.size());
        ShortcutInfo quests = dynamic.get(0);
        assertEquals("quests", quests.getId());
        assertEquals("Quests", quests.getShortLabel().toString());
        assertEquals("Open quests", quests.getLongLabel().toString());
        // The icon name is looked up as a drawable resource, and the intent reopens
        // HustleCastleActivity with the id as SHORTCUT_ACTION, which launch then sends as
        // ShortcutPressed.
        assertEquals(R.drawable.ic_shortcut, quests.getIcon().getResId());
        Intent intent = quests.getIntent();
        assertEquals(HustleCastleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("quests", intent.getStringExtra(AndroidCoreActivity.SHORTCUT_ACTION));
    }

    @Test
    public void handleDeeplinkHandsTheParsedIntentToTheTracker() {
        // The string is parsed as an intent URI, and its data is what the tracker logs.
        NativePlatformBridge.handleDeeplink("hc://castle/arena#Intent;action=android.intent.action.VIEW;end");
        assertTrue(logs(NativePlatformBridge.class.getCanonicalName()).contains("MyTracker handleDeeplink deeplink: hc://castle/arena"));

        NativePlatformBridge.handleDeeplink("#Intent;X.key=1;end");
        // The second URI carries no data; the two calls together leave exactly two entries under
        // the class's tag.
        assertEquals(2, logs(NativePlatformBridge.class.getCanonicalName()).size());
    }

    @Test
    public void saveNativeLogsZipsThisProcessLogAndSharesIt() throws Exception {
        HustleCastleActivity activity = launch().get();
        Log.i("Castle", "gate opened");
        NativePlatformBridge.saveNativeLogs("session");
        // Idles the main looper so that work the export posts there has run before the zip and the
        // share intent are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The name passed in becomes the zip's name under files/logs and, with .log in place of
        // .zip, its single entry, which holds this process's log, including the line written
        // above.
        File zip = new File(activity.getFilesDir(), "logs/session.zip");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("session.log", entry.getName());
            String log = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(log, log.contains("gate opened"));
            assertNull(in.getNextEntry());
        }
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/zip", share.getType());
        // The share sends the zip as a FileProvider content URI and grants the receiver read
        // access to it.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.my.hc.rpg.kingdom.simulator.fileprovider/logs/session.zip", uri.toString());
    }
}
