// Stand-in for the ad SDK's AdPlayback (the real SDK is not available here).
package com.snap.adkit.playback;

public class AdPlayback {
}
