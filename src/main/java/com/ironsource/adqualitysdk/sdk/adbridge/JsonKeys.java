/*
 * JSON key names kept as shared constants, so writers and readers spell each key the same way; the
 * singular and plural forms are separate keys.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

final class JsonKeys {
    static final String PRIMARY = "primary";
    static final String SECONDARY = "secondary";
    static final String NAMES = "names";
    static final String ID = "id";
    static final String IDS = "ids";
    static final String URL = "url";
    static final String URLS = "urls";
    static final String HOSTS = "hosts";
    static final String PATHS = "paths";
    static final String DOMAINS = "domains";
    static final String TOKENS = "tokens";
}
