package com.ironsource.adqualitysdk.sdk.adbridge;

import android.view.ViewConfiguration;

public final class AndCondition extends BinaryCondition {
    private static int seedA;
    private static long seedB;
    private static int stepCounter = 1;
    private static char xorKey = '\ub600';
    private static int counter;

    public AndCondition(Operand operand, Operand operand2, SourceInfo sourceInfo) {
        super(operand, operand2, sourceInfo);
    }

    @Override
    public final Result evaluate(InvocationSession invocationSession, Environment environment) {
        return new Result(getLeft().check(invocationSession, environment).getBoolean() && getRight().check(invocationSession, environment).getBoolean());
    }

    @Override
    public final String describe() {
        int i = counter + 11;
        stepCounter = i % 128;
        int i2 = i % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String intern = decodeString("", "\u0000\u0000\u0000\u0000", (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 51721), ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern();
        int i3 = stepCounter + 105;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return intern;
        }
        try {
            ((AndCondition) null).superHashCode();
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String stateSeed, String keySeed, char c, int i, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        String result;
        synchronized (KeystreamDecodeState.lock) {
            char[] state = stateChars.clone();
            char[] keyState = keyChars.clone();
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
                output[KeystreamDecodeState.index] = (char) (state[i3] ^ input[KeystreamDecodeState.index] ^ seedB ^ seedA ^ xorKey);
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
