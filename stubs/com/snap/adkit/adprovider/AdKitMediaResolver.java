// Stand-in for the ad SDK's AdKitMediaResolver (the real SDK is not available here).
package com.snap.adkit.adprovider;

public class AdKitMediaResolver {
}
