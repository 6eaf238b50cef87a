/*
 * Process-wide singleton created with the class and holding one SettingsData; the poll interval it
 * reports is a fixed one second.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();
    private final SettingsData data = new SettingsData();

    public static SdkSettings getInstance() {
        return instance;
    }

    public SettingsData getData() {
        return data;
    }

    // Milliseconds between two foreground checks.
    public long getPollInterval() {
        return 1000L;
    }
}
