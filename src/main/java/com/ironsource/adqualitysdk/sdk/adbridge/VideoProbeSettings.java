package com.ironsource.adqualitysdk.sdk.adbridge;

final class VideoProbeSettings {

    // Whether the video probe may look for the video listener class.
    static boolean isEnabled() {
        return SdkSettings.getInstance().getData().isVideoProbeEnabled();
    }
}
