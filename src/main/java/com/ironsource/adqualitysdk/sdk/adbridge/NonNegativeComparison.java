/*
 * Comparison subclass whose matches(int) is never true for a negative input. For zero and above,
 * the result also depends on the static counter and stepIndex fields, which are stepped modulo 128
 * on each call. describe builds its label with the same add-key, subtract-offset, rotate, reverse
 * decoder as DivideOperator, here with offset 25.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class NonNegativeComparison extends AbstractComparison {
    private static int stepIndex;
    private static int counter = 1;
    private static int offset = 25;

    public NonNegativeComparison(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    @Override
    final boolean matches(int i) {
        // A negative input skips straight to the false return after one more counter step.
        if ((i >= 0 ? 1 : 0) != 0) {
            int i2 = counter + 37;
            stepIndex = i2 % 128;
            int i3 = i2 % 2;
            int i4 = stepIndex + 87;
            counter = i4 % 128;
            if ((i4 % 2 == 0 ? 25 : 8) != 25) {
                return true;
            }
            try {
                ((NonNegativeComparison) null).superHashCode();
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = stepIndex + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final String describe() {
        int i = counter + 3;
        stepIndex = i % 128;
        // The parity of counter + 3 picks one of two argument sets. Both pass reverse as true and
        // derive key, length and rotation from TextUtils and ViewConfiguration calls.
        String intern = ((i % 2 != 0 ? 90 : 38) != 38
                ? decodeString(110 >> TextUtils.getCapsMode("", 1, 1), true, 5 << TextUtils.indexOf("", "", 0), (ViewConfiguration.getEdgeSlop() % 114) + 0, "")
                : decodeString(86 - TextUtils.getCapsMode("", 0, 0), true, TextUtils.indexOf("", "", 0) + 2, 1 - (ViewConfiguration.getEdgeSlop() >> 16), "")).intern();
        int i2 = counter + 1;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(int key, boolean reverse, int length, int rotation, String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            // The output size is the length argument, so encoded needs at least that many chars.
            // Each char gets key added and offset (25) subtracted before rotation and reversal.
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = charArray[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.current + key);
                chars[DecodeState.index] -= offset;
                DecodeState.index++;
            }
            // Rotation moves the first rotation chars to the end. For example, length 4 with
            // rotation 1 turns abcd into bcda.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, chars, 0, length - DecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    // Invoked on a null reference in opaque branches.
    private int superHashCode() {
        return super.hashCode();
    }
}
