/*
 * Namespace for Labels, an immutable pair of strings that is set once at construction.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public final class Metadata {

    public static final class Labels {
        private final String first;
        private final String second;

        public Labels(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
