// Stand-in for the ad SDK's WebPageView (the real SDK is not available here).
package com.snap.adkit.ui;

public class WebPageView {
}
