/*
 * A ProbeHandler that only passes its tag and listener up to the base class.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class FairBidHandler extends ProbeHandler {

    public FairBidHandler(String tag, ProbeListener listener) {
        super(tag, listener);
    }
}
