/*
 * Reports the FairBid SDK entry class and builds the class name, label pair, tag and handler name
 * from strings passed through decode with a computed step. Each public method advances two static
 * counters by adding a constant and keeping the sum modulo 128. In getClassName and getTag, the
 * parity of that sum picks between two step formulas. decode uses the static index and step fields
 * of StepXorDecodeState under their lock, so concurrent decodes do not interleave.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidProbe implements Probe {
    /**
     * Both counters start at 1 and 0 and only ever receive a non-negative sum modulo 128, so they
     * stay within 0..127.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static long xorKey = 873327110532244850L;

    @Override
    public final Class getProbeClass() {
        // With primaryCounter at its start value 1, next is 106, so secondaryCounter becomes 106;
        // the repeated sum below stores the same value again.
        int next = primaryCounter + 105;
        secondaryCounter = next % 128;
        int parity = next % 2;
        Class<FairBid> probeClass = FairBid.class;
        int after = primaryCounter + 105;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FairBidProbe) null).baseHashCode();
                return probeClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return probeClass;
    }

    @Override
    public final String getClassName() {
        int next = primaryCounter + 67;
        secondaryCounter = next % 128;
        // With primaryCounter at 1, next is 68, which is even, so the selector is 37 rather than
        // 21. The step is then the jump-tap timeout shifted right by 16 plus 13367; an odd next
        // uses the timeout times 99 times 32690 instead.
        return decode("",
                (next % 2 != 0 ? 21 : 37) != 21 ? (ViewConfiguration.getJumpTapTimeout() >> 16) + 13367
                : ViewConfiguration.getJumpTapTimeout() * 99 * 32690).intern();
    }

    @Override
    public final Metadata.Labels getLabels() {
        Metadata.Labels labels = new Metadata.Labels(decode("",
                62459 - TextUtils.getOffsetAfter("", 0)).intern(),
                decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 5227).intern());
        // This reads secondaryCounter and writes primaryCounter, so the counters cross-feed
        // between calls.
        int next = secondaryCounter + 95;
        primaryCounter = next % 128;
        int parity = next % 2;
        return labels;
    }

    @Override
    public final ProbeHandler createHandler(ProbeListener probeListener) {
        FairBidHandler handler = new FairBidHandler(decode("", 16183 - (KeyEvent.getMaxKeyCode() >> 16))
                .intern(), probeListener);
        int next = primaryCounter + 123;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FairBidProbe) null).baseHashCode();
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    @Override
    public final String getTag() {
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        return decode("",
                (next % 2 != 0 ? 29 : 13) != 29 ? KeyEvent.getDeadChar(0, 0) + 16183 : 27853 - KeyEvent.getDeadChar(1, 1))
                .intern();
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
                // The long result of the XOR with xorKey is cast to char, so only its low 16 bits
                // remain; for index 3 and step 10 the middle term is 30.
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
