// Stand-in for the ad SDK's AdKitPlayer (the real SDK is not available here).
package com.snap.adkit.player;

import com.snap.adkit.playback.AdPlayback;

public class AdKitPlayer {
    private final AdPlayback playback;

    public AdKitPlayer(AdPlayback playback) {
        this.playback = playback;
    }

    public AdPlayback getPlayback() {
        return playback;
    }
}
