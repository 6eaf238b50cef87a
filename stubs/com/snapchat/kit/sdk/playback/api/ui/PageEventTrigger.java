// Stand-in for the ad SDK's PageEventTrigger (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.ui;

public class PageEventTrigger {
}
