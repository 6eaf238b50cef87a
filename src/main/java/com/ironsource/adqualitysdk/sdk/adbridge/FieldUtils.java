package com.ironsource.adqualitysdk.sdk.adbridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class FieldUtils {

    // The declared fields of type, and of its superclasses when asked (levels: how many up, -1 for all),
    // whose names are in names (all when it is empty), made accessible.
    static Field[] getFields(Class<?> type, boolean withSuperclasses, int levels, List<String> names) {
        List<Field> fields = new ArrayList<>();
        int level = 0;
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (names == null || names.isEmpty() || names.contains(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            if (!withSuperclasses || (levels >= 0 && ++level > levels)) {
                break;
            }
        }
        return fields.toArray(new Field[0]);
    }
}
