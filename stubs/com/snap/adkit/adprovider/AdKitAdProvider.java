// Stand-in for the ad SDK's AdKitAdProvider (the real SDK is not available here).
package com.snap.adkit.adprovider;

public class AdKitAdProvider {
}
