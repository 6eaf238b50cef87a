// Stand-in for the ad SDK's BannerInteraction (the real SDK is not available here).
package com.snap.adkit.adsession;

public class BannerInteraction {
}
