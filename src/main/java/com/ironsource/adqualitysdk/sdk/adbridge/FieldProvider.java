/*
 * Lists the reflective fields of a holder object for a search.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field[] getFields(Object holder);
}
