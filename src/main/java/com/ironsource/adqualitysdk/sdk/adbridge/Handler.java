package com.ironsource.adqualitysdk.sdk.adbridge;

import java.util.List;

// A function of a FunctionRegistry.
public interface Handler {
    Object invoke(List<Object> args, InvocationArgs invocationArgs);
}
