/*
 * Holds the probe for the Inneractive SDK, which reports InneractiveAdManager as its class. It
 * builds its class name, labels, tag and handler names through a per-character XOR decode.
 * createHandler first calls isSdkPresent and wraps the listener in a video handler when that
 * returns true, or a default handler otherwise. isSdkPresent returns false only when something in
 * its try block throws. Two static counters advance modulo 128 through the methods.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public final class InneractiveProbes {

    public static final class InneractiveProbe implements Probe {
        private static int secondaryCounter;
        private static int primaryCounter = 1;
        /**
         * This key is separate from FairBidProbe's, but decode takes the same
         * StepXorDecodeState.lock, so decodes in the two classes run one at a time.
         */
        private static long xorKey = 1348820078206215266L;

        @Override
        public final ProbeHandler createHandler(ProbeListener probeListener) {
            // The presence result alone picks the handler type; both types receive a decoded name
            // and the same listener.
            boolean present = isSdkPresent();
            int fallback = 0;
            if (present) {
                InneractiveHandlers.VideoHandler videoHandler = new InneractiveHandlers.VideoHandler(decode("",
                        View.MeasureSpec.getMode(0) + 64747).intern(), probeListener);
                int next = primaryCounter + 97;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 36 : 73) != 73) {
                    try {
                        ((InneractiveProbe) null).baseHashCode();
                        return videoHandler;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return videoHandler;
            }
            InneractiveHandlers.DefaultHandler defaultHandler = new InneractiveHandlers.DefaultHandler(decode("",
                    64746 - android.os.Process.getGidForName("")).intern(), probeListener);
            int next = secondaryCounter + 117;
            primaryCounter = next % 128;
            if ((next % 2 != 0 ? 2 : fallback) != 2) {
                try {
                    int length = ((Object[]) null).length;
                    return defaultHandler;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return defaultHandler;
        }

        private static boolean isSdkPresent() {
            // From the start values, 0 + 71 = 71 is odd, so the else-if branch below runs.
            int next = secondaryCounter + 71;
            primaryCounter = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    boolean enabled = VideoProbeSettings.isEnabled();
                    ((InneractiveProbe) null).baseHashCode();
                    if ((enabled ? 16 : 50) == 16) {
                        // Resolving the listener class fails when the video UI classes are missing.
                        Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                        return true;
                    }
                } else if ((VideoProbeSettings.isEnabled() ? 0 : 1) != 1) {
                    Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                    return true;
                }
                Class.forName(decode("",
                        Color.green(0) + 8563).intern());
            } catch (Throwable e) {
                return false;
            }
            int after = secondaryCounter + 19;
            primaryCounter = after % 128;
            int afterParity = after % 2;
            return true;
        }

        @Override
        public final String getClassName() {
            int next = primaryCounter + 41;
            secondaryCounter = next % 128;
            // With primaryCounter at 1, next is 42, which is even, so the selector is 44. The step
            // is the meta-state mask cut to a sign-extended byte plus 14622; an odd next
            // multiplies that byte by 3381 instead.
            String name = decode("",
                    (next % 2 != 0 ? 67 : 44) != 67 ? (byte) KeyEvent.getModifierMetaStateMask() + 14622
                    : (byte) KeyEvent.getModifierMetaStateMask() * 3381).intern();
            int after = secondaryCounter + 73;
            primaryCounter = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        @Override
        public final Class getProbeClass() {
            int next = secondaryCounter + 53;
            primaryCounter = next % 128;
            int parity = next % 2;
            // Both sums read secondaryCounter, so primaryCounter keeps only the second,
            // secondaryCounter + 7 modulo 128.
            int after = secondaryCounter + 7;
            primaryCounter = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return InneractiveAdManager.class;
            }
            try {
                ((InneractiveProbe) null).baseHashCode();
                return InneractiveAdManager.class;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Metadata.Labels getLabels() {
            // Each label gets its own step, so the two decoded strings differ even for equal input
            // chars.
            Metadata.Labels labels = new Metadata.Labels(decode("",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 42641).intern(),
                    decode("", TextUtils.indexOf("", "", 0) + 16033).intern());
            int next = primaryCounter + 65;
            secondaryCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                return labels;
            }
            try {
                int length = ((Object[]) null).length;
                return labels;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getTag() {
            int next = primaryCounter + 51;
            secondaryCounter = next % 128;
            int parity = next % 2;
            String tag = decode("",
                    Color.argb(0, 0, 0, 0) + 2203).intern();
            // This reads primaryCounter as left by earlier calls, since this method writes only
            // secondaryCounter.
            int after = primaryCounter + 75;
            secondaryCounter = after % 128;
            if ((after % 2 != 0 ? 19 : 43) != 43) {
                try {
                    int length = ((Object[]) null).length;
                    return tag;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return tag;
        }

        // Decodes an obfuscated string literal with a position-dependent XOR.
        private static String decode(String encoded, int step) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (StepXorDecodeState.lock) {
                StepXorDecodeState.step = step;
                char[] output = new char[input.length];
                StepXorDecodeState.index = 0;
                while (StepXorDecodeState.index < input.length) {
                    output[StepXorDecodeState.index] = (char) (input[StepXorDecodeState.index]
                            ^ StepXorDecodeState.index * StepXorDecodeState.step ^ xorKey);
                    StepXorDecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
