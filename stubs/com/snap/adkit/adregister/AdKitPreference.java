// Stand-in for the ad SDK's AdKitPreference (the real SDK is not available here).
package com.snap.adkit.adregister;

public class AdKitPreference {
}
