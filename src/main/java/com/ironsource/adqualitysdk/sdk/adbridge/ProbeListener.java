package com.ironsource.adqualitysdk.sdk.adbridge;

// Told what a probe's handler sees; handed in by the caller.
public interface ProbeListener {
}
