package com.ironsource.adqualitysdk.sdk.adbridge;

// Scratch state of a string decoder, used under its lock. The key schedule and round are left empty:
// the encoded tables are blank, so nothing is decoded.
final class XteaState {
    static final Object lock = new Object();
    static int index;
    static int v0;
    static int v1;

    static void expandKey(int[] key) {
    }

    static int round(int value) {
        return value;
    }
}
