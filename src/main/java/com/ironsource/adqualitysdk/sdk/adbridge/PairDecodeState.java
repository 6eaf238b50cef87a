package com.ironsource.adqualitysdk.sdk.adbridge;

// Scratch state of a string decoder, used under its lock.
final class PairDecodeState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
