/*
 * Receives a named JSON payload to send.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import org.json.JSONObject;

public interface ReportTarget {
    void send(String name, JSONObject json);
}
