// Stand-in for the ad SDK's OpenLayout (the real SDK is not available here).
package com.snap.openview.viewgroup;

public class OpenLayout {
}
