package com.ironsource.adqualitysdk.sdk.adbridge;

// Resolves the names an expression refers to.
public interface InvocationSession {
    Object resolve(String name) throws Exception;
}
