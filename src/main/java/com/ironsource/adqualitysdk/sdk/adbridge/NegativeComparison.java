/*
 * Comparison subclass whose matches(int) is never true for a zero or positive input. For a
 * negative input, the answer also depends on the parity of the static cursor and roundIndex
 * counters, which every call steps modulo 128. describe returns a label from the private decoder,
 * which maps codes through the one-entry table. The decoder picks among three input forms
 * according to the static flags useBytes and useReverse.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.view.MotionEvent;

public final class NegativeComparison extends AbstractComparison {
    private static int cursor = 1;
    private static boolean useReverse = true;
    private static boolean useBytes = true;
    private static int roundIndex;
    private static int rotation = 85;
    private static char[] table = {'\u0091'};

    public NegativeComparison(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    /**
     * z starts false and is set only inside the negative branch, so any input of zero or more
     * returns false.
     */
    @Override
    final boolean matches(int i) {
        int i2 = cursor + 41;
        roundIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean z = false;
        if (i < 0) {
            int i4 = roundIndex + 59;
            cursor = i4 % 128;
            if ((i4 % 2 == 0 ? 5 : 6) != 5) {
                z = true;
            }
            int i5 = cursor + 53;
            roundIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 47 : 87) != 87) {
                try {
                    int length = ((Object[]) null).length;
                    return z;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return z;
    }

    @Override
    public final String describe() {
        int i = cursor + 115;
        roundIndex = i % 128;
        // The offset handed to the decoder is chosen by the parity of cursor + 115, from two
        // expressions built on MotionEvent.axisFromString.
        String intern = decodeString(null,
                (i % 2 != 0 ? 0 : 1) != 0 ? 126 - MotionEvent.axisFromString("") : 15 - MotionEvent.axisFromString(""),
                null, "").intern();
        int i2 = roundIndex + 79;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(int[] codes, int offset, String charCodes, String byteCodes) {
        try {
            // Bytes are taken as ISO-8859-1, one byte per char. Java bytes are signed, so a byte
            // above 127 indexes table as a negative number plus offset.
            byte[] bytes = byteCodes != null ? byteCodes.getBytes("ISO-8859-1") : null;
            char[] chars = charCodes != null ? charCodes.toCharArray() : null;
            String result;
            synchronized (ByteDecodeState.lock) {
                // useBytes and useReverse start true and nothing shown changes them, so the byte
                // form is taken and returns from inside the lock. The char and int-array forms run
                // only if those flags are cleared.
                if (useBytes) {
                    ByteDecodeState.length = bytes.length;
                    char[] fromBytes = new char[ByteDecodeState.length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        // Input is read from last to first, so the output comes out reversed. The
                        // byte form adds offset to each code while the other two forms subtract
                        // it, and every form subtracts rotation from the looked-up table char.
                        fromBytes[ByteDecodeState.index] = (char) (table[bytes[(ByteDecodeState.length - 1) - ByteDecodeState.index] + offset] - rotation);
                        ByteDecodeState.index++;
                    }
                    return new String(fromBytes);
                }
                if (useReverse) {
                    ByteDecodeState.length = chars.length;
                    char[] fromChars = new char[ByteDecodeState.length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        fromChars[ByteDecodeState.index] = (char) (table[chars[(ByteDecodeState.length - 1) - ByteDecodeState.index] - offset] - rotation);
                        ByteDecodeState.index++;
                    }
                    return new String(fromChars);
                }
                ByteDecodeState.length = codes.length;
                char[] fromCodes = new char[ByteDecodeState.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    fromCodes[ByteDecodeState.index] = (char) (table[codes[(ByteDecodeState.length - 1) - ByteDecodeState.index] - offset] - rotation);
                    ByteDecodeState.index++;
                }
                result = new String(fromCodes);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
