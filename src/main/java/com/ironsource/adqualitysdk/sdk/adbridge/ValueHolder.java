/*
 * A value paired with a reflective Field; a WrapperMatcher receives one to decide whether it
 * matches.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import java.lang.reflect.Field;

public interface ValueHolder<T> {
    T getValue();

    Field getField();
}
