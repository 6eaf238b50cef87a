package com.ironsource.adqualitysdk.sdk.adbridge;

// What the caller passes along with an invocation.
public interface InvocationArgs {
}
