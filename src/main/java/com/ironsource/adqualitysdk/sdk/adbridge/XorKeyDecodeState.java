package com.ironsource.adqualitysdk.sdk.adbridge;

// Scratch state of a string decoder, used under its lock. prepare decodes nothing: it returns a copy of the input.
final class XorKeyDecodeState {
    static final Object lock = new Object();
    static int index;
    static int position;

    static char[] prepare(long key, char[] input, int start) {
        return input.clone();
    }
}
