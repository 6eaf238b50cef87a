/*
 * Groups two ProbeHandler subtypes, one for video and one default; each only hands its tag and
 * listener to the base class.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class InneractiveHandlers {

    public static final class VideoHandler extends ProbeHandler {

        public VideoHandler(String tag, ProbeListener listener) {
            super(tag, listener);
        }
    }

    public static final class DefaultHandler extends ProbeHandler {

        public DefaultHandler(String tag, ProbeListener listener) {
            super(tag, listener);
        }
    }
}
