// Stand-in for the ad SDK's BannerPresenter (the real SDK is not available here).
package com.snap.adkit.presenter;

public class BannerPresenter {
}
