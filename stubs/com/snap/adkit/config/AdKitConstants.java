// Stand-in for the ad SDK's AdKitConstants (the real SDK is not available here).
package com.snap.adkit.config;

public class AdKitConstants {
}
