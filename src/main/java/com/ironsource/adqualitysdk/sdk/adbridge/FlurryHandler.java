/*
 * Passes tag and listener to ProbeHandler and adds no behavior of its own.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class FlurryHandler extends ProbeHandler {

    public FlurryHandler(String tag, ProbeListener listener) {
        super(tag, listener);
    }
}
