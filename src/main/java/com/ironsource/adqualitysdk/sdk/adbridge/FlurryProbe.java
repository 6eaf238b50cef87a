/*
 * Reports the Flurry agent class and builds the class name, labels, tag and handler name from
 * strings passed through decode, using start values taken from platform helper calls. decode hands
 * xorKey, the input and start to XorKeyDecodeState.prepare under that class's shared lock. It then
 * XORs each character after the first four with one of those four and a position-scaled key. Two
 * static counters are advanced modulo 128 as the methods run.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.flurry.android.FlurryAgent;

public final class FlurryProbe implements Probe {
    private static long xorKey = 6485836439509475814L;
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Class getProbeClass() {
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        int parity = next % 2;
        Class<FlurryAgent> probeClass = FlurryAgent.class;
        // This sum overwrites the one above, so secondaryCounter ends as primaryCounter + 103
        // modulo 128, which is 104 from the start value of 1.
        int after = primaryCounter + 103;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 7 : 99) != 7) {
            return probeClass;
        }
        try {
            int quotient = 11 / 0;
            return probeClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getClassName() {
        int next = primaryCounter + 39;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {}
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The start is -1 minus the sign of the packed position: -1 for zero, -2 for a positive
        // value, and 0 for a negative one.
        return decode("",
                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
    }

    @Override
    public final Metadata.Labels getLabels() {
        Metadata.Labels labels = new Metadata.Labels(decode("",
                View.MeasureSpec.getSize(0)).intern(),
                decode("", ExpandableListView.getPackedPositionGroup(0L))
                .intern());
        // This reads secondaryCounter and writes primaryCounter, the reverse of most getters here.
        int next = secondaryCounter + 123;
        primaryCounter = next % 128;
        int parity = next % 2;
        return labels;
    }

    @Override
    public final String getTag() {
        int next = secondaryCounter + 17;
        primaryCounter = next % 128;
        int parity = next % 2;
        String tag = decode("",
                ExpandableListView.getPackedPositionGroup(0L)).intern();
        // The second update reads the primaryCounter just written, so both counters change in one
        // call.
        int after = primaryCounter + 47;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return tag;
    }

    @Override
    public final ProbeHandler createHandler(ProbeListener probeListener) {
        FlurryHandler flurryHandler = new FlurryHandler(decode("",
                ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), probeListener);
        int next = primaryCounter + 91;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((FlurryProbe) null).baseHashCode();
                return flurryHandler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flurryHandler;
    }

    // Decodes an obfuscated string literal; the first four characters hold the rolling key.
    private static String decode(String encoded, int start) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorKeyDecodeState.lock) {
            char[] chars = XorKeyDecodeState.prepare(xorKey, input, start);
            XorKeyDecodeState.index = 4;
            // The loop writes only indexes 4 and up, so chars[index % 4] always reads an untouched
            // key char. At index 6, position is 2, and the char is XORed with chars[2] and 2 *
            // xorKey, keeping the low 16 bits.
            while (XorKeyDecodeState.index < chars.length) {
                XorKeyDecodeState.position = XorKeyDecodeState.index - 4;
                chars[XorKeyDecodeState.index] = (char) (chars[XorKeyDecodeState.index]
                        ^ chars[XorKeyDecodeState.index % 4] ^ XorKeyDecodeState.position * xorKey);
                XorKeyDecodeState.index++;
            }
            // This skips the four key chars; the count is chars.length - 4, so prepare must return
            // at least four chars here.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
