// Stand-in for the ad SDK's AdKitViewReceiptStoreApi (the real SDK is not available here).
package com.snap.adkit.adprovider;

public class AdKitViewReceiptStoreApi {
}
