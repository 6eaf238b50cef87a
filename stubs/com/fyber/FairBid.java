// Stand-in for the ad SDK's FairBid (the real SDK is not available here).
package com.fyber;

public class FairBid {
}
