// Stand-in for the ad SDK's FlurryAgent (the real SDK is not available here).
package com.flurry.android;

public class FlurryAgent {
}
