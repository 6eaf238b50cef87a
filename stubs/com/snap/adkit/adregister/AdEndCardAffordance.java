// Stand-in for the ad SDK's AdEndCardAffordance (the real SDK is not available here).
package com.snap.adkit.adregister;

public class AdEndCardAffordance {
}
