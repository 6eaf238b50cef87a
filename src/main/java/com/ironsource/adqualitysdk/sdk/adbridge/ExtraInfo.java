/*
 * Static helpers that gather device, display, app and runtime facts, either returned as a value or
 * written into the caller's JSONObject under fixed keys; each add method puts at most one key and
 * passes any JSONException on to its caller.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

final class ExtraInfo {

    static Object getInfo() {
        return Build.DEVICE;
    }

    static Object getContextInfo(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    static void addContextInfo(Context context, JSONObject json) throws JSONException {
        json.put("density", context.getResources().getDisplayMetrics().density);
    }

    static void addOptionalInfo(Context context, JSONObject json, boolean forServer) throws JSONException {
        // brand is written only when forServer is true; otherwise json is left unchanged.
        if (forServer) {
            json.put("brand", Build.BRAND);
        }
    }

    static void addStaticInfo(JSONObject json) throws JSONException {
        json.put("board", Build.BOARD);
    }

    static void addSystemInfo(JSONObject json) throws JSONException {
        json.put("processors", Runtime.getRuntime().availableProcessors());
    }

    static void addAppInfo(Context context, JSONObject json) throws JSONException {
        json.put("package", context.getPackageName());
    }

    static void addPackageInfo(Context context, JSONObject json) throws JSONException {
        try {
            json.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the version key is still written, with JSON null, so
            // readers find it either way.
            json.put("version", JSONObject.NULL);
        }
    }

    static void addRuntimeInfo(JSONObject json) throws JSONException {
        // This is the free heap of the running VM at call time, not the device's free memory.
        json.put("free_memory", Runtime.getRuntime().freeMemory());
    }
}
