/*
 * A ProbeHandler subtype with only the base constructor.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class FyberHandler extends ProbeHandler {

    public FyberHandler(String tag, ProbeListener listener) {
        super(tag, listener);
    }
}
