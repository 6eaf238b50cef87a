// Stand-in for the ad SDK's DaggerAdKitComponent (the real SDK is not available here).
package com.snap.adkit.dagger;

public class DaggerAdKitComponent {
}
