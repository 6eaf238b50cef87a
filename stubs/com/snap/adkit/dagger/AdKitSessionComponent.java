// Stand-in for the ad SDK's AdKitSessionComponent (the real SDK is not available here).
package com.snap.adkit.dagger;

public class AdKitSessionComponent {
}
