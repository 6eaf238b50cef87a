/*
 * Exposes static entry points that Unity calls into: requesting an in-app review, showing a
 * two-button native dialog, rebuilding launcher shortcuts, passing a deeplink to MyTracker, and
 * exporting this process's logcat output as a shared zip. Every method reaches the app through the
 * static AndroidCoreActivity.instance, so that activity must exist before any call. Methods that
 * touch views or start activities post that work to the UI thread. Dialog results go back to Unity
 * through UnitySendMessage on "MainObject". The one shared state is the dialog currently on
 * screen, so that a new dialog or removeAlertDialog can dismiss it.
 */
package com.my.hustlecastle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.my.tracker.MyTracker;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class NativePlatformBridge {

    private static final String TAG = NativePlatformBridge.class.getCanonicalName();
    /**
     * Holds the dialog currently on screen, or null once a button or cancel has closed it;
     * volatile so removeAlertDialog sees the latest value even when it is called off the UI
     * thread.
     */
    private static volatile AlertDialog alertDialog = null;


    /**
     * This and afterInitMRGS only forward to the activity, so a null AndroidCoreActivity.instance
     * ends in a NullPointerException that reaches the caller.
     */
    public static void startInAppUpdate() {
        AndroidCoreActivity.instance.startInAppUpdate();
    }

    public static void afterInitMRGS() {
        AndroidCoreActivity.instance.afterInitMRGS();
    }

    public static void launchReviewFlow() {
        Activity activity = AndroidCoreActivity.instance;

        final ReviewManager manager = ReviewManagerFactory.create(activity);
        // The review flow runs in two asynchronous stages: first obtain a ReviewInfo, then launch
        // the flow with it inside the success branch.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();

                    // Reads the activity instance again when the flow launches rather than using
                    // the one captured at the start, since the request completes later.
                    Task<Void> flow = manager.launchReviewFlow(AndroidCoreActivity.instance, reviewInfo);
                    // The listener is empty, so Unity never learns how the review flow ended.
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
                } else {
                    // There was some problem, log the error.
                    Log.w(TAG, "launchReviewFlow: can't get ReviewInfo: " + task.getException());
                }
            }
        });
    }

    public static void showNativeDialog(
            String callbackResultFunction,
            String titleText,
            String messageText,
            String okButtonText,
            String cancelButtonText
    ) {
        // Dialogs must be built and shown on the UI thread, while Unity calls this method from its
        // own thread.
        AndroidCoreActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only one dialog is kept: the previous one is dismissed. A plain dismiss does not
                // fire its cancel listener, so the replaced dialog sends no result to Unity.
                removeAlertDialog();

                alertDialog = new AlertDialog.Builder(AndroidCoreActivity.instance).create();
                // A null or empty title leaves the dialog with no title bar text, and only the
                // message is shown.
                if (titleText != null && !titleText.isEmpty())
                    alertDialog.setTitle(titleText);
                alertDialog.setMessage(messageText);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clears the field before telling Unity, so a later removeAlertDialog does
                        // not touch a dialog that is already closed.
                        alertDialog = null;
                        UnityPlayer.UnitySendMessage("MainObject", callbackResultFunction, String.valueOf(true));
                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog = null;
                        UnityPlayer.UnitySendMessage("MainObject", callbackResultFunction, String.valueOf(false));
                    }
                });
                // Back-press cancellation reports false, the same as the negative button, so Unity
                // gets one result for each dialog the user closes.
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        alertDialog = null;
                        UnityPlayer.UnitySendMessage("MainObject", callbackResultFunction, String.valueOf(false));
                    }
                });
                alertDialog.show();
            }
        });
    }

    public static void removeAlertDialog() {
        // Copies the field to a local first, so a callback that nulls it between the check and
        // dismiss cannot cause a NullPointerException.
        AlertDialog dialog = alertDialog;
        if (dialog != null) {
            dialog.dismiss();
            alertDialog = null;
        }
    }

    public static void shortcutActionsInit(String specString)
    {
        try {
            Activity activity = AndroidCoreActivity.instance;

            Resources resources = activity.getResources();

            // Clears every existing dynamic shortcut first, so afterwards the set matches
            // specString exactly and ids left out of it disappear.
            ShortcutManagerCompat.removeAllDynamicShortcuts(activity);

            // Each shortcut is four '|'-separated fields: id, short label, long label, drawable name
            final String[] parts = specString.split("\\|");
            // Integer division drops an incomplete final group. "a|A|Alpha|ic_a|b|B|Beta|ic_b"
            // gives 8 parts and 2 shortcuts, while "a|A|Alpha" gives 3 parts and none; a null
            // specString throws NullPointerException, which is not caught.
            for (int index = 0; index < parts.length / 4; ++index) {
                String id = parts[index * 4];
                String titleShort = parts[index * 4 + 1];
                String titleLong = parts[index * 4 + 2];
                // getIdentifier returns 0 when no drawable of that name exists in this package.
                @SuppressLint("DiscouragedApi") final int drawableId = resources.getIdentifier(parts[index * 4 + 3], "drawable", activity.getPackageName());

                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(activity, id);
                builder.setShortLabel(titleShort);
                builder.setLongLabel(titleLong);

                IconCompat icon = IconCompat.createWithResource(activity, drawableId);
                builder.setIcon(icon);

                // A tapped shortcut opens HustleCastleActivity with the shortcut id in the
                // SHORTCUT_ACTION extra.
                builder.setIntent(Intent.makeMainActivity(
                        new ComponentName(activity, HustleCastleActivity.class))
                        .putExtra(AndroidCoreActivity.SHORTCUT_ACTION, id));

                ShortcutManagerCompat.pushDynamicShortcut(activity, builder.build());
            }
        } catch (SecurityException e) {
            // Only SecurityException is caught here; any other runtime exception from the shortcut
            // APIs reaches the caller.
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static void handleDeeplink(String intentString) {
        final Intent intent;
        try {
            // Parses the string as an intent URI with no flags; a malformed string throws, and the
            // catch below prints and swallows it.
            intent = Intent.parseUri(intentString, 0);

            Log.d(TAG, "MyTracker handleDeeplink intent: " + intent);
            // The deeplink MyTracker returns is only logged and not passed back to Unity.
            String deeplink = MyTracker.handleDeeplink(intent);
            Log.d(TAG, "MyTracker handleDeeplink deeplink: " + deeplink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveNativeLogs(String filename) {
        try {
            Log.d(TAG, "SAVE NATIVE LOGS");
            // "-d" makes logcat dump the current buffer and exit, and "--pid" limits the output to
            // this process, so the read loop below ends.
            Process process = Runtime.getRuntime().exec("logcat -d --pid=" + android.os.Process.myPid());

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            StringBuilder log = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // The whole log is held in memory as one string before it is compressed.
                log.append(line).append('\n');
            }
            bufferedReader.close();
            process.destroy();

            File logDir = new File(AndroidCoreActivity.instance.getFilesDir(), "logs");
            if (!logDir.exists()) {
                // mkdir creates only the last level, which is enough because getFilesDir already
                // exists.
                if (!logDir.mkdir()) {
                    Log.e(TAG, "Fail to create directory " + logDir.getAbsolutePath());
                    return;
                }
            }

            // The archive is filename.zip and holds one entry, filename.log, so a second call with
            // the same name overwrites the earlier archive.
            final File logPath = new File(logDir, filename + ".zip");
            // try-with-resources closes the ZipOutputStream, which writes the zip's central
            // directory before the file is shared.
            try (ZipOutputStream outputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(logPath)))) {
                byte[] logBytes = log.toString().getBytes(StandardCharsets.UTF_8);
                outputStream.putNextEntry(new ZipEntry(filename + ".log"));
                outputStream.write(logBytes);
                outputStream.closeEntry();
            }

            // The share sheet starts on the UI thread after the zip is complete.
            AndroidCoreActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The file is exposed through a content URI from FileProvider, so the
                    // authority must match a provider declared for the app whose paths cover
                    // files/logs.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(AndroidCoreActivity.instance,
                                    "com.my.hc.rpg.kingdom.simulator.fileprovider", logPath));
                    // Lets the receiving app read the content URI without a storage permission of
                    // its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("application/zip");

                    AndroidCoreActivity.instance.startActivity(shareIntent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
