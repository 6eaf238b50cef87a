// Stand-in for the ad SDK's MediaStateListener (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.ui;

public class MediaStateListener {
}
