/*
 * Immutable settings fixed by field initializers: all three switches are on, both wrapper name
 * lists are empty and both indexes are zero.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import java.util.Collections;
import java.util.List;

// The SDK's switches and lookup settings, with their defaults.
public final class SettingsData {
    /**
     * The fields are final and have constant initializers, so every instance reports the same
     * values.
     */
    private final boolean webViewClientEnabled = true;
    private final boolean chromeClientEnabled = true;
    private final boolean videoProbeEnabled = true;
    /**
     * Collections.emptyList is immutable and shared, so adding to a list returned by these getters
     * throws UnsupportedOperationException.
     */
    private final List<String> webViewWrapperNames = Collections.emptyList();
    private final List<String> chromeWrapperNames = Collections.emptyList();
    private final int webViewWrapperIndex = 0;
    private final int chromeWrapperIndex = 0;

    public boolean isWebViewClientEnabled() {
        return webViewClientEnabled;
    }

    public boolean isChromeClientEnabled() {
        return chromeClientEnabled;
    }

    public boolean isVideoProbeEnabled() {
        return videoProbeEnabled;
    }

    public List<String> getWebViewWrapperNames() {
        return webViewWrapperNames;
    }

    public int getWebViewWrapperIndex() {
        return webViewWrapperIndex;
    }

    public List<String> getChromeWrapperNames() {
        return chromeWrapperNames;
    }

    public int getChromeWrapperIndex() {
        return chromeWrapperIndex;
    }
}
