/*
 * WebChromeClient subclass that holds an owner object and a delegate client; it overrides no
 * callbacks, so WebChromeClient's own behavior runs.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.webkit.WebChromeClient;

public class WebChromeClientWrapper extends WebChromeClient {
    private final Object owner;
    private final WebChromeClient delegate;

    public WebChromeClientWrapper(Object owner, WebChromeClient delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
}
