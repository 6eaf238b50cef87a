// Stand-in for the ad SDK's SnapAdSize (the real SDK is not available here).
package com.snap.adkit.external;

public class SnapAdSize {
}
