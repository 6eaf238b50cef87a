/*
 * Reads device facts from Build and the default Locale: get returns the OS release string, and put
 * writes the API level and locale string into the given JSON object.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

final class EnvironmentInfo {

    static Object get() {
        return Build.VERSION.RELEASE;
    }

    static void put(Context context, JSONObject json) throws JSONException {
        json.put("api_level", Build.VERSION.SDK_INT);
        json.put("locale", Locale.getDefault().toString());
    }
}
