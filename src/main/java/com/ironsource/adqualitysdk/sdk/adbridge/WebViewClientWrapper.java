/*
 * Keeps an owner and a delegate WebViewClient; with no overrides, every callback runs
 * WebViewClient's own behavior.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.webkit.WebViewClient;

public class WebViewClientWrapper extends WebViewClient {
    private final Object owner;
    private final WebViewClient delegate;

    public WebViewClientWrapper(Object owner, WebViewClient delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
}
