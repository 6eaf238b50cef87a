// Stand-in for the ad SDK's AdRegisterer (the real SDK is not available here).
package com.snap.adkit.adregister;

public class AdRegisterer {
}
