// Stand-in for the ad SDK's AdKitMediaSourceFactory (the real SDK is not available here).
package com.snap.adkit.mediadownloader;

public class AdKitMediaSourceFactory {
}
