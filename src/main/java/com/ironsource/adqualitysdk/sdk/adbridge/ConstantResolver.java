/*
 * Maps a class and a name to a string value.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public interface ConstantResolver {
    String resolve(Class type, String name);
}
