// Stand-in for the ad SDK's AdKitAd (the real SDK is not available here).
package com.snap.adkit.external;

public class AdKitAd {
    private final AdMediaMetaData adMediaMetaData;

    public AdKitAd(AdMediaMetaData adMediaMetaData) {
        this.adMediaMetaData = adMediaMetaData;
    }

    public AdMediaMetaData getAdMediaMetaData() {
        return adMediaMetaData;
    }
}
