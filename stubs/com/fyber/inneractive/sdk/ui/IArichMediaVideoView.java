// Stand-in for the ad SDK's IArichMediaVideoView (the real SDK is not available here).
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public static class BaseVideoViewListener {
    }
}
