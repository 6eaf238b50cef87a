/*
 * Base for a named bridge: subclasses supply the function table and the class lookup, and the name
 * given at construction becomes the log tag in reportCall.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public abstract class FunctionRegistry {
    private final String name;
    private final ConstantResolver resolver;

    protected FunctionRegistry(String name, ConstantResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    protected final ConstantResolver resolver() {
        return resolver;
    }

    public abstract String getBridgeName();

    abstract Class findClassByName(String name);

    abstract Map<String, Handler> buildFunctionTable();

    final void reportCall(Object source, InvocationArgs invocationArgs, String name, Object... args) {
        // Logs at info level the call name followed by its argument list, e.g. load[1, x] for name
        // load with arguments 1 and "x".
        Log.i(this.name, name + Arrays.toString(args));
    }
}
