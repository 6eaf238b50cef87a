// Stand-in for the ad SDK's PlaybackPageModel (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.models;

public class PlaybackPageModel {
}
