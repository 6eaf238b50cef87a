package com.ironsource.adqualitysdk.sdk.adbridge;

// The response format a caller asks for by number.
public final class ResponseFormat {
    private final int code;

    private ResponseFormat(int code) {
        this.code = code;
    }

    static ResponseFormat fromCode(int code) {
        return new ResponseFormat(code);
    }

    int toJsonValue() {
        return code;
    }
}
