/*
 * Exposes the listener object that a wrapper holds.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public interface Unwrappable {
    Object getListener();
}
