package com.ironsource.adqualitysdk.sdk.adbridge;

import java.lang.reflect.Field;
import java.util.List;

public final class WrapperFactory {
    private final Creator creator = new Creator();

    Creator getCreator() {
        return creator;
    }

    // Fields are read afresh on every search, so there is nothing to prepare.
    void prepare() {
    }

    static final class Creator {

        // The index-th field of holder, as the provider lists them (it applies the names), that the matcher
        // accepts; null if none.
        <T> ReflectedField<T> create(Object holder, WrapperMatcher matcher, FieldProvider provider, List<String> names, int index) {
            int found = 0;
            for (Field field : provider.getFields(holder)) {
                ReflectedField<T> candidate = new ReflectedField<>(field, holder, null);
                if (matcher.matches(candidate) && found++ == index) {
                    return candidate;
                }
            }
            return null;
        }
    }
}
