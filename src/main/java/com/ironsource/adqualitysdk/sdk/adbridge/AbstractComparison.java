package com.ironsource.adqualitysdk.sdk.adbridge;

public abstract class AbstractComparison extends ComparisonOperator {
    private static char[] table = {};

    public AbstractComparison(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    @Override
    final boolean compareUnsupported(Object obj, Object obj2) {
        throw new RuntimeException(decodeString("", true, new int[]{}).intern() + obj + decodeString("", false, new int[]{}).intern() + obj2);
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String str, boolean z, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (ComparisonDecodeState.lock) {
                int i = params[0];
                int i2 = params[1];
                int i3 = params[2];
                int i4 = params[3];
                char[] source = table;
                char[] chars = new char[i2];
                System.arraycopy(source, i, chars, 0, i2);
                if (bytes != null) {
                    char[] decoded = new char[i2];
                    ComparisonDecodeState.index = 0;
                    char previous = '\0';
                    while (ComparisonDecodeState.index < i2) {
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
                if (i4 > 0) {
                    char[] copy = new char[i2];
                    System.arraycopy(chars, 0, copy, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(copy, 0, chars, i5, i4);
                    System.arraycopy(copy, i4, chars, 0, i5);
                }
                if (z) {
                    char[] reversed = new char[i2];
                    ComparisonDecodeState.index = 0;
                    while (ComparisonDecodeState.index < i2) {
                        reversed[ComparisonDecodeState.index] = chars[(i2 - ComparisonDecodeState.index) - 1];
                        ComparisonDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (i3 > 0) {
                    ComparisonDecodeState.index = 0;
                    while (ComparisonDecodeState.index < i2) {
                        chars[ComparisonDecodeState.index] = (char) (chars[ComparisonDecodeState.index] - params[2]);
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
