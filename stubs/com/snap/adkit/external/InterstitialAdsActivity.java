// Stand-in for the ad SDK's InterstitialAdsActivity (the real SDK is not available here).
package com.snap.adkit.external;

public class InterstitialAdsActivity {
}
