// Stand-in for the ad SDK's AdKitApplication (the real SDK is not available here).
package com.snap.adkit.dagger;

import com.snap.adkit.external.SnapAdKit;

public class AdKitApplication {
    // The instance getSnapAdKit hands out; null until a caller sets it.
    public static SnapAdKit snapAdKit;

    public static SnapAdKit getSnapAdKit() {
        return snapAdKit;
    }
}
