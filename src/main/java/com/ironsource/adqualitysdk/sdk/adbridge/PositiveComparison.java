/*
 * Comparison subclass whose matches(int) is true exactly for inputs above zero. describe produces
 * its label by XOR-ing a slice of charTable against a position-dependent mask.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.view.ViewConfiguration;

public final class PositiveComparison extends AbstractComparison {
    private static int shift;
    private static long multiplier = -4085837259162538746L;
    private static int modIndex = 1;
    private static char[] charTable = {'>'};

    public PositiveComparison(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    @Override
    final boolean matches(int i) {
        int i2 = shift + 23;
        modIndex = i2 % 128;
        int i3 = i2 % 2;
        // Zero and negative inputs return false, so only a strictly positive compare result
        // matches.
        if ((i > 0 ? 0 : 1) != 1) {
            int i4 = modIndex + 21;
            shift = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String describe() {
        int i = modIndex + 19;
        shift = i % 128;
        char c;
        int length;
        int start;
        // The parity of modIndex + 19 picks one of two sets of ViewConfiguration-derived arguments
        // for the decoder.
        if ((i % 2 != 0 ? 60 : 18) != 18) {
            c = (char) (ViewConfiguration.getScrollBarSize() - 76);
            length = 1 - (ViewConfiguration.getLongPressTimeout() + 44);
            start = ViewConfiguration.getTapTimeout() % 106;
        } else {
            c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            start = ViewConfiguration.getTapTimeout() >> 16;
        }
        return decodeString(c, length, start).intern();
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(char c, int length, int start) {
        String result;
        synchronized (TableXorDecodeState.lock) {
            char[] chars = new char[length];
            TableXorDecodeState.index = 0;
            while (TableXorDecodeState.index < length) {
                // Each char is charTable[start + index] XOR (index * multiplier) XOR c, cut to 16
                // bits. At index 0 the multiplier term is 0, so the first char is just the table
                // entry XOR c. start + length must stay within charTable.
                chars[TableXorDecodeState.index] = (char) (charTable[TableXorDecodeState.index + start] ^ TableXorDecodeState.index * multiplier ^ c);
                TableXorDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
