// Stand-in for the ad SDK's InterstitialAdsActivity_MembersInjector (the real SDK is not available here).
package com.snap.adkit.external;

public class InterstitialAdsActivity_MembersInjector {
}
