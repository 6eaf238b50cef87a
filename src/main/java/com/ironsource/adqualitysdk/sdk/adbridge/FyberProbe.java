package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;

public final class FyberProbe implements Probe {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static char gridSize = '\u0004';
    private static char[] alphabet = {};

    @Override
    public final Class getProbeClass() {
        int next = primaryCounter + 91;
        secondaryCounter = next % 128;
        Class<Fyber> probeClass;
        if ((next % 2 != 0 ? 30 : 14) != 14) {
            probeClass = Fyber.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            probeClass = Fyber.class;
        }
        return probeClass;
    }

    @Override
    public final String getClassName() {
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        int length;
        int shift;
        if ((next % 2 != 0 ? 47 : 39) != 47) {
            length = 15 - (android.os.Process.myTid() >> 22);
            shift = TextUtils.indexOf("", "") + 119;
        } else {
            length = 94 / (android.os.Process.myTid() + 46);
            shift = 33 >> TextUtils.indexOf("", "");
        }
        String name = decode(length, (byte) shift, "").intern();
        int after = primaryCounter + 29;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 36 : 20) != 36) {
            return name;
        }
        try {
            int quotient = 55 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getTag() {
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        int length;
        int shift;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
            float distance = PointF.length(0.0F, 0.0F);
            shift = 35 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        } else {
            length = 2 - (ViewConfiguration.getScrollDefaultDelay() >>> 85);
            float distance = PointF.length(2.0F, 2.0F);
            shift = 93 / (distance > 2.0F ? 1 : distance == 2.0F ? 0 : -1);
        }
        return decode(length, (byte) shift, "").intern();
    }

    @Override
    public final Metadata.Labels getLabels() {
        Metadata.Labels labels = new Metadata.Labels(decode(16 - TextUtils.indexOf("", ""),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65),
                "").intern(),
                decode(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (byte) (11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "").intern());
        int next = secondaryCounter + 3;
        primaryCounter = next % 128;
        int parity = next % 2;
        return labels;
    }

    @Override
    public final ProbeHandler createHandler(ProbeListener probeListener) {
        FyberHandler handler = new FyberHandler(decode(5 - (android.os.Process.myPid() >> 22),
                (byte) (35 - View.getDefaultSize(0, 0)), "").intern(), probeListener);
        int next = secondaryCounter + 119;
        primaryCounter = next % 128;
        int parity = next % 2;
        return handler;
    }

    // Decodes an obfuscated string literal pair by pair using the character grid.
    private static String decode(int length, byte shift, String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairDecodeState.lock) {
            char[] grid = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairDecodeState.index = 0;
                while (PairDecodeState.index < length) {
                    PairDecodeState.first = input[PairDecodeState.index];
                    PairDecodeState.second = input[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        output[PairDecodeState.index] = (char) (PairDecodeState.first - shift);
                        output[PairDecodeState.index + 1] = (char) (PairDecodeState.second - shift);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / size;
                        PairDecodeState.firstColumn = PairDecodeState.first % size;
                        PairDecodeState.secondRow = PairDecodeState.second / size;
                        PairDecodeState.secondColumn = PairDecodeState.second % size;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + size - 1) % size;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + size - 1) % size;
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            output[PairDecodeState.index] = grid[firstCell];
                            output[PairDecodeState.index + 1] = grid[secondCell];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + size - 1) % size;
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + size - 1) % size;
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            output[PairDecodeState.index] = grid[firstCell];
                            output[PairDecodeState.index + 1] = grid[secondCell];
                        } else {
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.secondColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.firstColumn;
                            output[PairDecodeState.index] = grid[firstCell];
                            output[PairDecodeState.index + 1] = grid[secondCell];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
