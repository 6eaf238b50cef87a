// Stand-in for the ad SDK's ThreeVMediaMetaData (the real SDK is not available here).
package com.snap.adkit.external;

public class ThreeVMediaMetaData {
}
