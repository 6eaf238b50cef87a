// Stand-in for the ad SDK's AdKitSlotType (the real SDK is not available here).
package com.snap.adkit.external;

public enum AdKitSlotType {
    REWARDED,
    INTERSTITIAL,
    BANNER
}
