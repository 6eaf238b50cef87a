// Stand-in for the ad SDK's MediaState (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.ui;

public class MediaState {
}
