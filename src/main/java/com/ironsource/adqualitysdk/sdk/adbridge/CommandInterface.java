/*
 * Single entry point that runs a named command with its arguments.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import java.util.List;

public interface CommandInterface {
    Object invoke(String name, List<Object> args, InvocationArgs invocationArgs, InvocationSession invocationSession);
}
