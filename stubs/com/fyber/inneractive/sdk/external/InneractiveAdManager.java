// Stand-in for the ad SDK's InneractiveAdManager (the real SDK is not available here).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
