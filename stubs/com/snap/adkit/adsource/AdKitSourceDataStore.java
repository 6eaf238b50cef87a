// Stand-in for the ad SDK's AdKitSourceDataStore (the real SDK is not available here).
package com.snap.adkit.adsource;

public class AdKitSourceDataStore {
}
