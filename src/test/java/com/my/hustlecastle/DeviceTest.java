/*
 * Checks that Device reads locale, SDK level, memory, free disk space, Chrome OS and emulator
 * status from Android system state, and that it copies text to the clipboard and vibrates. System
 * values are set through Robolectric shadows and read back through Device's static methods after
 * the game activity is launched.
 */
package com.my.hustlecastle;

import static com.my.hustlecastle.GameTestSupport.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void deviceFactsComeFromTheSystem() {
        HustleCastleActivity activity = launch().get();
        Locale locale = Locale.getDefault();
        // The default locale is restored right afterwards, because it is JVM-wide and later tests
        // would otherwise see de-AT.
        Locale.setDefault(new Locale("de", "AT"));
        assertEquals("AT", Device.getCountry());
        assertEquals("de", Device.getLanguage());
        Locale.setDefault(locale);
        // 35 is the SDK level Robolectric runs this test under.
        assertEquals(35, Device.getAndroidVersion());
        assertTrue(Device.getApplicationMemory() >= 0);

        ShadowStatFs.registerStats("/data", 4_000_000, 1_000_000, 2_097_152);
        // At the shadow's 4096-byte block size, 2,097,152 available blocks make 8 GiB, so 8192.0
        // is the available blocks counted in mebibytes; the 1,000,000 free blocks would give far
        // less.
        assertEquals(8192.0, Device.getFreeSpace("/data"), 1e-9);

        assertFalse(Device.isChromeOS());
        shadowOf(activity.getPackageManager()).setSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE", true);
        assertTrue(Device.isChromeOS());

        Device.copyToSystemBuffer("castle code");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("castle code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void isEmulatorMatchesAnyHeuristic() {
        assertFalse(Device.isEmulator());
        ShadowBuild.setModel("Android SDK built for x86");
        assertTrue(Device.isEmulator());
        // The model is reset to a plain one so that only the generic fingerprint can trigger the
        // second match.
        ShadowBuild.setModel("Pixel");
        ShadowBuild.setFingerprint("generic/sdk_phone");
        assertTrue(Device.isEmulator());
    }

    @Test
    public void vibratePlaysThePatternOfItsType() {
        Vibrator vibrator = (Vibrator) launch().get().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Device.supportsVibro());

        Device.vibrate(4);
        // Patterns alternate off and on durations, starting with a 0 ms delay: type 4 pulses 25
        // ms, pauses 25 ms, then pulses 50 ms; type 42 pulses once for 50 ms.
        assertArrayEquals(new long[] {0, 25, 25, 50}, shadowOf(vibrator).getPattern());
        Device.vibrate(42);
        assertArrayEquals(new long[] {0, 50}, shadowOf(vibrator).getPattern());
    }
}
