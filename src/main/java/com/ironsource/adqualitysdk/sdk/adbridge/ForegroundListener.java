/*
 * Callback told when the app moves to the foreground or the background.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
