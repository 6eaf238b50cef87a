// Stand-in for the ad SDK's SnapAdKit_Factory (the real SDK is not available here).
package com.snap.adkit.external;

public class SnapAdKit_Factory {
}
