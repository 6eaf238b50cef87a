// Stand-in for the ad SDK's NavigateDirection (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.models;

public class NavigateDirection {
}
