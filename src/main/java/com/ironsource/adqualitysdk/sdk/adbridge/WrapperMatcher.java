/*
 * Predicate over a ValueHolder, used to pick one field in a search.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public interface WrapperMatcher {
    boolean matches(ValueHolder result);
}
