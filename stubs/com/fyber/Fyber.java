// Stand-in for the ad SDK's Fyber (the real SDK is not available here).
package com.fyber;

public class Fyber {
}
