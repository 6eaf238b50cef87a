// Stand-in for the ad SDK's PlayerEventListener (the real SDK is not available here).
package com.snap.adkit.playback;

public class PlayerEventListener {
}
