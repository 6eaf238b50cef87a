// Stand-in for the ad SDK's AdKitTweakData (the real SDK is not available here).
package com.snap.adkit.config;

import com.snap.adkit.external.AdKitSlotType;

public class AdKitTweakData {
    private final String publisherSlotId;
    private final boolean loadRewardedVideoAd;
    private final AdKitSlotType adKitSlotType;

    public AdKitTweakData(String publisherSlotId, boolean loadRewardedVideoAd, AdKitSlotType adKitSlotType) {
        this.publisherSlotId = publisherSlotId;
        this.loadRewardedVideoAd = loadRewardedVideoAd;
        this.adKitSlotType = adKitSlotType;
    }

    public String getPublisherSlotId() {
        return publisherSlotId;
    }

    public boolean getLoadRewardedVideoAd() {
        return loadRewardedVideoAd;
    }

    public AdKitSlotType getAdKitSlotType() {
        return adKitSlotType;
    }
}
