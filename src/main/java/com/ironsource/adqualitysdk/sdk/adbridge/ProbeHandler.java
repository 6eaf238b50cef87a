package com.ironsource.adqualitysdk.sdk.adbridge;

// Watches one ad SDK for a probe.
public abstract class ProbeHandler {
    private final String tag;
    private final ProbeListener listener;

    protected ProbeHandler(String tag, ProbeListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
