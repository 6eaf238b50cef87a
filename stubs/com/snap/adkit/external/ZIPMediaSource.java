// Stand-in for the ad SDK's ZIPMediaSource (the real SDK is not available here).
package com.snap.adkit.external;

public class ZIPMediaSource {
}
