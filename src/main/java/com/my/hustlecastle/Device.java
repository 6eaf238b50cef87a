/*
 * Static device queries and actions for game code: emulator detection, locale, free storage,
 * process memory, SDK level, vibration, clipboard and a Chrome OS check. Methods that need a
 * context use UnityPlayer.currentActivity. Most of them catch exceptions and return a fixed
 * fallback instead of throwing, so callers cannot tell a 0 or false result from a failed query.
 */
package com.my.hustlecastle;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.os.Vibrator;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public final class Device {

    private static final String TAG = Device.class.getSimpleName();

    private Device() { }

    /**
     * A plain OR of several build-property heuristics, where any single match returns true. An
     * exception while reading the properties also returns true, so a failed check counts as an
     * emulator.
     */
    public static boolean isEmulator() {
        try {
            boolean isEmulator = false;
            boolean state;

            state = Build.FINGERPRINT.startsWith("generic");
            if (state) {
                isEmulator = true;
            }

            String modelLower = Build.MODEL.toLowerCase();
            state = Build.MODEL.contains("google_sdk")
                    || modelLower.contains("droid4x")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.HARDWARE.equals("goldfish")
                    || Build.HARDWARE.equals("vbox86")
                    || Build.PRODUCT.equals("sdk")
                    || Build.PRODUCT.equals("google_sdk")
                    || Build.PRODUCT.equals("sdk_x86")
                    || Build.PRODUCT.equals("vbox86p")
                    || Build.BOARD.toLowerCase().contains("nox")
                    || Build.BOOTLOADER.toLowerCase().contains("nox")
                    || Build.HARDWARE.toLowerCase().contains("nox")
                    || Build.PRODUCT.toLowerCase().contains("nox")
                    || Build.SERIAL.toLowerCase().contains("nox") ;
            if (state) {
                isEmulator = true;
            }

            state = Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
            if (state) {
                isEmulator = true;
            }

            state = "google_sdk".equals(Build.PRODUCT);
            if (state) {
                isEmulator = true;
            }

            return isEmulator;
        } catch (Exception e) {
            return true;
        }
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns available space in MiB. Available blocks are divided by 1048576 before multiplying
     * by block size, so 2,000,000 blocks of 4096 bytes give 2000000 / 1048576 × 4096 = 7812.5. The
     * long getters are used from API 18 so large volumes do not overflow int. An invalid path or
     * any error returns 0.
     */
    public static double getFreeSpace(final String path) {
        try {
            StatFs stat = new StatFs(path);
            double freeSpace;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                freeSpace = ((double)stat.getAvailableBlocksLong() / 1048576) * (double)stat.getBlockSizeLong();
            }
            else {
                freeSpace = ((double)stat.getAvailableBlocks() / 1048576) * (double)stat.getBlockSize();
            }

            return freeSpace;
        } catch (final Exception ignored) {
            return 0;
        }
    }

    public static double getApplicationMemory() {
        double ram = 0;

        try {
            ActivityManager activityManager = (ActivityManager)UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE);

            try {
                // Total PSS is reported in kilobytes and divided by 1024, so 204800 KB becomes
                // 200.0. The method returns 0 if the query throws or returns no entries.
                Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{ android.os.Process.myPid() } );
                if (processMemoryInfo.length > 0) {
                    ram = processMemoryInfo[0].getTotalPss() / 1024.0d;
                }
            } catch (Exception ignored) {

            }
        } catch (final Exception ignored) {

        }
        return ram;
    }

    public static int getAndroidVersion() { return android.os.Build.VERSION.SDK_INT; }

    /**
     * Returns false when the service lookup or hasVibrator throws.
     */
    public static boolean supportsVibro() {
        Vibrator vibrator;
        try {
            vibrator = (Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
            return vibrator.hasVibrator();
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Each pattern starts with a delay, then alternates on and off durations in milliseconds. Type
     * 4, {0, 25, 25, 50}, buzzes 25 ms, pauses 25 ms, then buzzes 50 ms. Unknown types fall back
     * to the same single 50 ms buzz as type 2.
     */
    public static void vibrate(final int type) {
        long[] pattern;
        switch (type) {
            case 1:
pattern = new long[] {0, 25};
break;
            case 2:
pattern = new long[] {0, 50};
break;
            case 3:
pattern = new long[] {0, 75};
break;
            case 4:
pattern = new long[] {0, 25, 25, 50};
break;
            case 5:
pattern = new long[] {0, 50, 25, 25};
break;

            case 6:
pattern = new long[] {0, 25, 25, 50, 25, 25, 25, 25};
break;

            default:
pattern = new long[] {0, 50};
break;
        }

        try {
            Vibrator vibrator = (Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null) {
                return;
            }
            // A repeat index of -1 plays the pattern once.
            vibrator.vibrate(pattern, -1);
        } catch (Exception ignored) {

        }
    }

    /**
     * The clipboard is set on the UI thread. The try only covers posting the Runnable, so errors
     * thrown inside it are not caught here.
     */
    public static void copyToSystemBuffer(final String text) {
        try {
            final Activity activity = UnityPlayer.currentActivity;
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text_data", text);
                    clipboard.setPrimaryClip(clip);
                }
            });
        }
        catch (Exception e) {
            Log.d(TAG, "Failed \u0421opy To System Buffer with error: " + ((e.getMessage() == null) ? "no message" : e.getMessage()));
        }
    }

    /**
     * Detects Chrome OS through a system feature flag. Unlike most methods here it has no try
     * block, so exceptions reach the caller.
     */
    public static boolean isChromeOS() {
        Activity activity = UnityPlayer.currentActivity;
        PackageManager packageManager = activity.getPackageManager();
        return packageManager.hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE");
    }
}
