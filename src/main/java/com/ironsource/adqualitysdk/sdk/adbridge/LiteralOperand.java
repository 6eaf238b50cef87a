/*
 * Leaf operand holding a literal string. The constructor Base64-decodes its argument, and evaluate
 * asks the InvocationSession to resolve that decoded text. equals, hashCode and toString all work
 * on the same decoded value. A failed resolution is logged with the operand text and its
 * SourceInfo, then turns into a Result holding null, so one bad literal does not stop evaluation
 * of the surrounding expression.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;

public final class LiteralOperand extends Operand {
    private static int opIndex = 1;
    private static int seed;
    private static long key = -6601679895339788025L;
    private static int tempIndex;
    private static char mask;

    /**
     * Holds the decoded form, not the raw constructor argument. hashCode allows it to be null and
     * returns 0 in that case.
     */
    private String value;

    public LiteralOperand(String value, SourceInfo sourceInfo) {
        super(sourceInfo);

        this.value = Base64Codec.decode(value);
    }

    public final String getValue() {
        int i = tempIndex + 101;
        opIndex = i % 128;
        int i2 = i % 2;
        String str = value;
        int i3 = tempIndex + 87;
        opIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 21 : 27) != 27) {
            try {
                int i4 = 42 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Only Exception subclasses are caught, so an Error from resolve still propagates. The log
     * line is a decoded prefix followed by this operand's toString() and its source info.
     */
    @Override
    public final Result evaluate(InvocationSession invocationSession, Environment environment) {
        int i = 0;
        Result result;
        try {
            result = new Result(invocationSession.resolve(getValue()));
        } catch (Exception e) {
            Logger.log(environment.getContext(), decodeString("", "", (char) (59334 - Drawable.resolveOpacity(0, 0)), -1 - ExpandableListView.getPackedPositionChild(0L), "").intern() + this + getSourceInfo(), e);
            return new Result(null);
        }
        int i2 = tempIndex + 83;
        opIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) != 0) {
            try {
                ((LiteralOperand) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Returns the decoded literal itself, which is the text that evaluate's log message shows for
     * this operand.
     */
    @Override
    public final String toString() {
        int i = opIndex + 61;
        tempIndex = i % 128;
        int i2 = i % 2;
        String value = getValue();
        int i3 = tempIndex + 47;
        opIndex = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    /**
     * Checks identity first, then an exact class match using getClass rather than instanceof, then
     * string equality of the decoded values. A null or any other class gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = tempIndex + 101;
        opIndex = i % 128;
        int i2;
        if (i % 2 == 0) {
            try {
                ((LiteralOperand) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (this == obj) {
                i2 = tempIndex + 85;
                opIndex = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        } else if ((this == obj ? 41 : 24) != 24) {
            i2 = tempIndex + 85;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if ((LiteralOperand.class != cls ? 1 : 0) != 1) {
                LiteralOperand literalOperand = (LiteralOperand) obj;
                return this.value.equals(literalOperand.value);
            }
        }
        int i3 = opIndex + 59;
        tempIndex = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    /**
     * Returns 0 for a null value and the String hash otherwise, so two operands that are equal
     * under equals share a hash code.
     */
    @Override
    public final int hashCode() {
        int i = tempIndex + 7;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            if ((this.value != null ? 1 : 0) != 1) {
                return 0;
            }
        } else {
            String str = this.value;
            try {
                ((LiteralOperand) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (str == null) {
                return 0;
            }
        }
        int i2 = tempIndex + 55;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
        return this.value.hashCode();
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String stateSeed, String keySeed, char c, int i, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        String result;
        // Both seed strings must have at least four chars, since state and keyState are indexed
        // modulo 4 and at index 2. Each step derives a new state char by multiplying by 32718,
        // adding a key char and reducing modulo 65535. It then XORs that char with the input char
        // and the static key, seed and mask. The output length equals the data length.
        synchronized (KeystreamDecodeState.lock) {
            char[] state = stateChars.clone();
            char[] keyState = keyChars.clone();
            // c alters the first state char and i the third key char before the loop, so different
            // arguments give different keystreams from the same seeds.
            state[0] = (char) (c ^ state[0]);
            keyState[2] += (char) i;
            int length = input.length;
            char[] output = new char[length];
            KeystreamDecodeState.index = 0;
            while (KeystreamDecodeState.index < length) {
                int i2 = (KeystreamDecodeState.index + 2) % 4;
                int i3 = (KeystreamDecodeState.index + 3) % 4;
                char next = KeystreamDecodeState.current = (char) ((state[KeystreamDecodeState.index % 4] * 32718 + keyState[i2]) % 65535);
                keyState[i3] = (char) ((state[i3] * 32718 + keyState[i2]) / 65535);
                state[i3] = next;
                output[KeystreamDecodeState.index] = (char) (state[i3] ^ input[KeystreamDecodeState.index] ^ key ^ seed ^ mask);
                KeystreamDecodeState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Invoked on a null reference in opaque branches.
    private int superHashCode() {
        return super.hashCode();
    }
}
