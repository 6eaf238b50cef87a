// Stand-in for the ad SDK's AdKitConfigurationProvider (the real SDK is not available here).
package com.snap.adkit.config;

public class AdKitConfigurationProvider {
}
