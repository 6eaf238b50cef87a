/*
 * Wraps an evaluated value; getBoolean is true only for Boolean.TRUE, so null, false and the
 * string "true" all give false.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

// The value of an evaluated expression.
public final class Result {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean getBoolean() {
        return Boolean.TRUE.equals(value);
    }
}
