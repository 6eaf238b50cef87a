// Stand-in for the ad SDK's SnapAdKit (the real SDK is not available here).
package com.snap.adkit.external;

public class SnapAdKit {
    public void setupListener(SnapAdEventListener listener) {
    }
}
