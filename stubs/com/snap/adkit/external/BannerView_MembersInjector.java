// Stand-in for the ad SDK's BannerView_MembersInjector (the real SDK is not available here).
package com.snap.adkit.external;

public class BannerView_MembersInjector {
}
