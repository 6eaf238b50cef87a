// Stand-in for the ad SDK's AdKitRepository (the real SDK is not available here).
package com.snap.adkit.repository;

public class AdKitRepository {
}
