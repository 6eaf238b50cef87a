// Stand-in for the ad SDK's SnapAdEventListener (the real SDK is not available here).
package com.snap.adkit.external;

public interface SnapAdEventListener {
    void onEvent(SnapAdKitEvent event, String detail);
}
