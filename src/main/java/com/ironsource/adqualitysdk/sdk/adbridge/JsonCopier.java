/*
 * Copies a JSONObject by serializing it to text and parsing that text back.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonCopier {

    // A deep copy.
    static JSONObject copy(JSONObject source) throws JSONException {
        return new JSONObject(source.toString());
    }
}
