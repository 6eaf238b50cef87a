package com.ironsource.adqualitysdk.sdk.adbridge;

import java.util.List;

public abstract class CommandBase {

    // The argument at index as the given type, or null when there is none.
    static <T> T argument(List<?> list, int index, Class<T> type) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return type.cast(list.get(index));
    }
}
