/*
 * Shared base for the sign-testing comparisons. Subclasses supply matches(int), while this class
 * fixes compareUnsupported so that it ends in an exception instead of a boolean. Its private
 * decodeString copies a slice of the static table and passes it through up to four transforms in a
 * fixed order. All of that work runs under ComparisonDecodeState.lock, because the loop index
 * lives in that shared static state.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public abstract class AbstractComparison extends ComparisonOperator {
    private static char[] table = {};

    public AbstractComparison(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    /**
     * Final and never returns normally. The message joins two decoded strings with both operands,
     * so the failure report shows the values that could not be compared.
     */
    @Override
    final boolean compareUnsupported(Object obj, Object obj2) {
        throw new RuntimeException(decodeString("", true, new int[]{}).intern() + obj + decodeString("", false, new int[]{}).intern() + obj2);
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String mask, boolean reverse, int[] params) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (ComparisonDecodeState.lock) {
                // params must hold at least four entries in this order: start position in table,
                // output length, amount subtracted from every char, and rotation count. Start plus
                // length must lie inside table.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ComparisonDecodeState.index = 0;
                    char previous = '\0';
                    while (ComparisonDecodeState.index < length) {
                        // Each char becomes twice the table char, plus one when the matching mask
                        // byte is 1, minus the char decoded before it. For table chars 10 and 20
                        // with mask bytes 1 and 0, this gives 21, then 40 - 21 = 19. The mask must
                        // have at least length bytes.
                        if (bytes[ComparisonDecodeState.index] == 1) {
                            decoded[ComparisonDecodeState.index] = (char) (((chars[ComparisonDecodeState.index] << 1) + 1) - previous);
                        } else {
                            decoded[ComparisonDecodeState.index] = (char) ((chars[ComparisonDecodeState.index] << 1) - previous);
                        }
                        previous = decoded[ComparisonDecodeState.index];
                        ComparisonDecodeState.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end. For example, length 5 with rotation 2
                // turns abcde into cdeab. Rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ComparisonDecodeState.index = 0;
                    while (ComparisonDecodeState.index < length) {
                        reversed[ComparisonDecodeState.index] = chars[(length - ComparisonDecodeState.index) - 1];
                        ComparisonDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ComparisonDecodeState.index = 0;
                    while (ComparisonDecodeState.index < length) {
                        chars[ComparisonDecodeState.index] = (char) (chars[ComparisonDecodeState.index] - shift);
                        ComparisonDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declaring a return type lets callers write throw rethrow(th). The unchecked cast to T passes
     * a checked exception on without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
