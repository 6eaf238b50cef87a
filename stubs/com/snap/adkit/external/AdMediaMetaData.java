// Stand-in for the ad SDK's AdMediaMetaData (the real SDK is not available here).
package com.snap.adkit.external;

public class AdMediaMetaData {
    private final AdKitMediaAssets assets;

    public AdMediaMetaData(AdKitMediaAssets assets) {
        this.assets = assets;
    }

    public AdKitMediaAssets getAssets() {
        return assets;
    }
}
