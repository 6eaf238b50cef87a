// Stand-in for the ad SDK's ThreeVAdPlayer (the real SDK is not available here).
package com.snap.adkit.player;

public class ThreeVAdPlayer {
}
