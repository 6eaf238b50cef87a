package com.ironsource.adqualitysdk.sdk.adbridge;

// Scratch state of a string decoder, used under its lock.
final class StepXorDecodeState {
    static final Object lock = new Object();
    static int index;
    static int step;
}
