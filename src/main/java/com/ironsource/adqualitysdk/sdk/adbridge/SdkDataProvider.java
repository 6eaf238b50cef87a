/*
 * Supplies SDK, app and session information as JSON objects.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import org.json.JSONObject;

public interface SdkDataProvider {
    JSONObject getSdkInfo();

    JSONObject getAppInfo();

    JSONObject getSessionInfo();
}
