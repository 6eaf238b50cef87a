package com.ironsource.adqualitysdk.sdk.adbridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

final class Base64Codec {

    // The UTF-8 text of base64 data.
    static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    // Base64 without line breaks.
    static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
