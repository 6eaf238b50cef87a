// Stand-in for the ad SDK's WebViewMediaMetaData (the real SDK is not available here).
package com.snap.adkit.external;

public class WebViewMediaMetaData {
    private final String brandName;
    private final String url;
    private final String brandHeadlineMsg;

    public WebViewMediaMetaData(String brandName, String url, String brandHeadlineMsg) {
        this.brandName = brandName;
        this.url = url;
        this.brandHeadlineMsg = brandHeadlineMsg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getUrl() {
        return url;
    }

    public String getBrandHeadlineMsg() {
        return brandHeadlineMsg;
    }
}
