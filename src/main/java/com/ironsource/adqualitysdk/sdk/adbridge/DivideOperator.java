/*
 * Division node of the expression tree. divide computes the quotient and picks the result type
 * from the operand types, while describe returns a label built by the private decoder. The static
 * index and counter fields are stepped modulo 128 on each call, and their parity chooses between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;

public final class DivideOperator extends ArithmeticOperator {
    private static int index = 1;
    private static int offset = 58;
    private static int counter;

    public DivideOperator(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    /**
     * Widening rule: the result is Double if either operand is a Double, else Long if either is a
     * Long, else int division on intValue. So 7 / 2 gives Integer 3, 7L / 2 gives Long 3, and 7.0
     * / 2 gives 3.5. A Float such as 2.5f / 2 takes the int path and gives 1. Integer and Long
     * division by zero throw ArithmeticException, while the Double path gives infinity or NaN.
     */
    @Override
    public final Number divide(Number number, Number number2) {
        int i = index + 125;
        counter = i % 128;
        int i2 = i % 2;
        if ((!(number instanceof Double) ? 0 : 1) != 1) {
            int i3 = counter + 121;
            index = i3 % 128;
            int i4 = i3 % 2;
            if (!(number2 instanceof Double)) {
                if (!(number instanceof Long) && (number2 instanceof Long ? 48 : 54) != 48) {
                    return Integer.valueOf(number.intValue() / number2.intValue());
                }
                return Long.valueOf(number.longValue() / number2.longValue());
            }
        }
        return Double.valueOf(number.doubleValue() / number2.doubleValue());
    }

    @Override
    public final String describe() {
        int i = counter + 41;
        index = i % 128;
        int i2 = i % 2;
        // The key, length and rotation passed to the decoder come from Android platform calls
        // rather than literals.
        int i3 = KeyEvent.keyCodeFromString("") + 105;
        int i4 = 1 - Drawable.resolveOpacity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        String intern = decodeString(i3, false, i4, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, "").intern();
        int i5 = index + 5;
        counter = i5 % 128;
        if ((i5 % 2 != 0 ? 92 : 98) != 98) {
            try {
                ((DivideOperator) null).superHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(int key, boolean reverse, int length, int rotation, String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        // DecodeState.index and DecodeState.shift are shared static state, so the lock keeps
        // concurrent decodes from overwriting each other's loop position.
        synchronized (DecodeState.lock) {
            // The output size comes from the length argument, not from encoded, so encoded must
            // hold at least length chars. Each char gets key added and offset subtracted.
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = charArray[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.current + key);
                chars[DecodeState.index] -= offset;
                DecodeState.index++;
            }
            // Rotation runs before reversal, and both act on the already shifted chars. Rotation
            // must not exceed length.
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
