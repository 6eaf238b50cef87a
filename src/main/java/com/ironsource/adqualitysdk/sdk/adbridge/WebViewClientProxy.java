/*
 * Provides static helpers around an Android WebView: injecting a script as a URL built from a
 * Base64 payload between two decoded strings, launching intent URLs as activities, and returning
 * the WebViewClient or WebChromeClient attached to a WebView. On API 26 and later, when settings
 * enable it and a one-time identity test passes, the platform getters are used. Otherwise the
 * client is found by reflection, searching the WebView's fields and, if needed, the fields of the
 * object found there. The layout to search is probed once against a throwaway WebView and cached
 * in static ClientState objects. All literal strings come from decodeString or decodeStringAlt,
 * which read tables filled by the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.List;

public final class WebViewClientProxy {

    static {
        // The decoding tables must be filled before any method decodes a string; their field
        // declarations further down have no initializers, so they do not reset what this call
        // assigns.
        initStringTables();
    }

    /**
     * Cleared by the first initClients call before it does any work, so a setup that throws is
     * never retried.
     */
    private static boolean initPending = true;
    /**
     * Each pending flag and its result flag cache a one-time identity test; once the pending flag
     * is false, the stored result is returned as is.
     */
    private static boolean webViewClientPending = true;
    private static boolean chromeClientPending = true;
    private static boolean webViewClientResult = false;
    private static boolean chromeClientResult = false;

    /**
     * Both flags start false, so until initClients succeeds, resolveWrapper returns null and the
     * getters below throw.
     */
    private static ClientState webViewClientState = new ClientState();
    private static ClientState chromeClientState = new ClientState();

    private static WrapperFactory wrapperFactory = new WrapperFactory();

    private static synchronized SettingsData getSettings() {
        return SdkSettings.getInstance().getData();
    }

    /**
     * Returns without loading anything when the view is null or getHandler returns null. Otherwise
     * the script's bytes, in the platform default charset, are Base64-encoded and placed between a
     * decoded prefix and suffix, and the result is loaded as a URL.
     */
    public static void injectScript(final WebView webView, String script) {
        if (webView == null || webView.getHandler() == null) {
            return;
        }
        webView.loadUrl(
                decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58815),
                        22 - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0)).intern()
                        + Base64Codec.encode(script.getBytes())
                        + decodeString((char) (46340 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        TextUtils.getTrimmedLength("") + 4, TextUtils.indexOf("", "", 0, 0) + 22).intern());
    }

    /**
     * Returns true only when startActivity succeeds. It returns false for an unparseable URI, when
     * no activity matches, or on any other Throwable, which is logged.
     */
    public static boolean openIntentUrl(final WebView webView, final String intentUrl) {
        try {
            Context context = webView.getContext();
            Intent intent;
            try {
                // A parse failure returns false without logging, unlike the outer catch.
                intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME);
            } catch (Exception ex) {
                return false;
            }
            intent.addCategory(decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 33,
                    27 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern());
            // Clearing the component means the system resolves the target from the intent's other
            // fields rather than from a component named in the URL.
            intent.setComponent(null);
            // A selector intent is used for resolution in place of the main intent, so it gets the
            // same added category and cleared component; otherwise it could still name a
            // component.
            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(decodeString((char) TextUtils.getOffsetBefore("", 0),
                        Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 32,
                        26 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
                selector.setComponent(null);
            }
            // The caller's package name goes into an extra whose key is a decoded string.
            intent.putExtra(decodeStringAlt(null, 127 - Color.argb(0, 0, 0, 0), null,
                    "")
                    .intern(), context.getPackageName());
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ex) {
                return false;
            }
        } catch (Throwable t) {
            String tag = decodeString((char) Gravity.getAbsoluteGravity(0, 0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 13,
                    59 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            // The sign expression below maps this length to 1, 0 or -1; with both coordinates zero
            // the length is 0, so the key is 0.
            float length = PointF.length(0.0F, 0.0F);
            Logger.log(tag, decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    33 - TextUtils.getOffsetBefore("", 0),
                    71 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern(), t, false);
            return false;
        }
    }

    public static WebViewClient getSafeWebViewClient(final WebView webView) {
        // The conditions short-circuit. The API check comes first, so getWebViewClient is never
        // reached below API 26, and the self-test WebView is created only when the setting is
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSettings().isWebViewClientEnabled()
                && canUseWebViewClient(webView.getContext())) {
            return webView.getWebViewClient();
        }
        // Fallback path: a null holder means no layout was recognized or the lookup failed. A
        // non-null holder can still hold a null value if the field is empty.
        ValueHolder<WebViewClient> wrapper = createClientWrapper(webView);
        if (wrapper == null) {
            throw new RuntimeException(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56809),
                    33 - TextUtils.indexOf("", ""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 104).intern());
        }
        return wrapper.getValue();
    }

    public static WebChromeClient getSafeWebChromeClient(final WebView webView) {
        // Same order of checks as the WebViewClient case; getWebChromeClient also exists only from
        // API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSettings().isChromeClientEnabled()
                && canUseChromeClient(webView.getContext())) {
            return webView.getWebChromeClient();
        }
        ValueHolder<WebChromeClient> wrapper = createChromeWrapper(webView);
        if (wrapper == null) {
            throw new RuntimeException(decodeStringAlt(null, TextUtils.getOffsetBefore("", 0) + 127, null,
                    "")
                    .intern());
        }
        return wrapper.getValue();
    }

    private static ValueHolder<WebViewClient> createClientWrapper(WebView webView) {
        // Must run first, because resolveWrapper reads the state that initClients replaces.
        initClients(webView.getContext());
        return resolveWrapper(webView, webViewClientMatcher(), webViewClientState);
    }

    private static ValueHolder<WebChromeClient> createChromeWrapper(WebView webView) {
        initClients(webView.getContext());
        return resolveWrapper(webView, chromeClientMatcher(), chromeClientState);
    }

    // Sets up the client states once.
    private static void initClients(Context context) {
        if (!initPending) {
            return;
        }
        initPending = false;
        try {
            // The throwaway WebView holds wrappers around empty anonymous clients whose identities
            // are known, so the probe can recognize exactly those instances in the fields it
            // finds.
            WebView webViewForSetup = new WebView(context);
            WebViewClientWrapper webViewClient = new WebViewClientWrapper(null, new WebViewClient() {});
            webViewForSetup.setWebViewClient(webViewClient);
            WebChromeClientWrapper chromeClient = new WebChromeClientWrapper(null, new WebChromeClient() {});
            webViewForSetup.setWebChromeClient(chromeClient);
            // Each call returns a new ClientState that replaces the empty default.
            webViewClientState = wrapClient(webViewForSetup, webViewClient, webViewClientMatcher());
            chromeClientState = wrapClient(webViewForSetup, chromeClient, chromeClientMatcher());
        } catch (Throwable t) {
            Logger.log(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 12,
                    58 - MotionEvent.axisFromString("")).intern(),
                    decodeStringAlt(null, 126 - TextUtils.indexOf("", '0', 0), null,
                    "")
                    .intern(), t, false);
        }
    }

    // checks whether the WebView hands back the same client that was set on it
    private static boolean canUseWebViewClient(Context context) {
        if (!webViewClientPending) {
            return webViewClientResult;
        }
        webViewClientPending = false;
        WebView webViewForSetup = new WebView(context);
        WebViewClientWrapper wrapper = new WebViewClientWrapper(null, new WebViewClient() {});
        webViewForSetup.setWebViewClient(wrapper);
        // True only when the getter returns the very instance that was set, compared by reference.
        // Any substitution or wrapping of the client yields false and forces the reflection path.
        webViewClientResult = true;
        webViewClientResult &= (wrapper == webViewForSetup.getWebViewClient());
        return webViewClientResult;
    }

    private static boolean canUseChromeClient(Context context) {
        if (!chromeClientPending) {
            return chromeClientResult;
        }
        chromeClientPending = false;
        WebView webViewForSetup = new WebView(context);
        WebChromeClientWrapper wrapper = new WebChromeClientWrapper(null, new WebChromeClient() {});
        webViewForSetup.setWebChromeClient(wrapper);
        chromeClientResult = true;
        chromeClientResult &= (wrapper == webViewForSetup.getWebChromeClient());
        return chromeClientResult;
    }

    // finds whether the known client is stored directly in the WebView or one level deeper
    private static <T> ClientState wrapClient(WebView webView, T defaultClient, WrapperMatcher matcher) {
        // Stays with both flags false when no matching field is found or the found value is not
        // the known client.
        ClientState result = new ClientState();
        // The first-level search runs over the WebView's fields, filtered by the names and index
        // from settings and by the matcher's exact declared type.
        ValueHolder<T> webViewClientWrapper = findWrapper(webView, matcher,
                getSettings().getWebViewWrapperNames(), getSettings().getWebViewWrapperIndex());
        if (webViewClientWrapper != null) {
            T client = webViewClientWrapper.getValue();
            // Reference equality: the field holds exactly the client that was set, so the client
            // sits one level deep.
            if (client == defaultClient) {
                result.markClientSet();
            } else {
                // Otherwise the found object is searched as an intermediate holder. The names and
                // index for this second level come from the chrome settings for both client kinds.
                // A match marks a two-level layout.
                ValueHolder<T> webChromeClientWrapper = findWrapperForObject(client, matcher,
                        getSettings().getChromeWrapperNames(), getSettings().getChromeWrapperIndex());
                if (webChromeClientWrapper != null && webChromeClientWrapper.getValue() == defaultClient) {
                    result.markChromeSet();
                }
            }
        }
        return result;
    }

    private static <T> ValueHolder<T> resolveWrapper(WebView webView, WrapperMatcher matcher, ClientState state) {
        try {
            // Null when no layout was recognized during setup.
            if (!state.hasAnyClient()) {
                return null;
            }
            ValueHolder<T> wrapper = findWrapper(
                    webView,
                    matcher,
                    getSettings().getWebViewWrapperNames(),
                    getSettings().getWebViewWrapperIndex());
            // With only a one-level layout, the first-level holder is returned unchanged.
            if (state.isChromeSet() && wrapper != null) {
                T client = wrapper.getValue();
                // The lookup descends only when the value's runtime class differs from the field's
                // declared type. For example, a subclass instance in a field declared as
                // WebViewClient is searched inside, while a plain WebViewClient is kept, and so is
                // a null value.
                if (client != null && !client.getClass().equals(wrapper.getField().getType())) {
                    wrapper = findWrapperForObject(
                            client,
                            matcher,
                            getSettings().getChromeWrapperNames(),
                            getSettings().getChromeWrapperIndex());
                }
            }
            return wrapper;
        } catch (Throwable t) {
            Logger.log(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
                    59 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                    decodeStringAlt(null, TextUtils.getOffsetAfter("", 0) + 127, null,
                    "")
                    .intern(), t, false);
            return null;
        }
    }

    private static <T> ValueHolder<T> findWrapper(WebView webView, WrapperMatcher matcher, List<String> wrapperNames, int wrapperIndex) {
        // The holder searched is the WebView itself; findWrapperForObject differs only in
        // searching an object already found.
        return createWrapper(webView, matcher, wrapperNames, wrapperIndex);
    }

    private static <T> ValueHolder<T> findWrapperForObject(T client, WrapperMatcher matcher, List<String> wrapperNames, int wrapperIndex) {
        return createWrapper(client, matcher, wrapperNames, wrapperIndex);
    }

    private static <T> ValueHolder<T> createWrapper(Object clientHolder,
                                                      WrapperMatcher matcher,
                                                      final List<String> wrapperNames,
                                                      final int wrapperIndex) {
        // The creator receives the holder, the type matcher, a field provider, and the name filter
        // and index, and returns the matching field with its value, or null.
        return wrapperFactory.getCreator().create(
                clientHolder,
                matcher,
                new FieldProvider()  {
                    // This parameter shadows the outer clientHolder, so fields are listed from the
                    // runtime class of whatever object the creator passes in, and prepare runs
                    // before every listing.
                    @Override
                    public final Field[] getFields(Object clientHolder) {
                        wrapperFactory.prepare();
                        return FieldUtils.getFields(clientHolder.getClass(), true, -1, wrapperNames);
                    }
                },
                wrapperNames,
                wrapperIndex);
    }

    private static WrapperMatcher webViewClientMatcher() {
        return new WrapperMatcher() {
            @Override
            public final boolean matches(ValueHolder result) {
                // Uses exact equality on the field's declared type, so a field declared as a
                // subclass or as Object does not match. Each call creates a new matcher instance.
                return WebViewClient.class.equals(result.getField().getType());
            }
        };
    }

    private static WrapperMatcher chromeClientMatcher() {
        return new WrapperMatcher() {
            @Override
            public final boolean matches(ValueHolder result) {
                return WebChromeClient.class.equals(result.getField().getType());
            }
        };
    }

// string decoding tables
private static char[] keyTable;
/**
 * Factor multiplied by each character's position and mixed into the XOR in decodeString.
 */
private static long keyMultiplier;
/**
 * Used in decodeStringAlt only when bytesMode is false.
 */
private static boolean charsMode;
/**
 * Only initStringTables assigns this flag, setting it to true, so decodeStringAlt takes its byte
 * branch.
 */
private static boolean bytesMode;
private static int decodeOffset;
private static char[] decodeTable;
/**
 * Must run before any decode; it is called from the static block at the top of the class.
 */
static void initStringTables() {
    keyTable = new char[]{};
    keyMultiplier = 7344747456875404131L;
    charsMode = true;
    bytesMode = true;
    decodeOffset = 1;
    decodeTable = new char[]{};
}
// decrypt
private static String decodeString(char key, int length, int start) {
            // Each output character i is keyTable[start + i] XOR (i * keyMultiplier) XOR key, cut
            // to 16 bits by the char cast. For i = 0 the middle term is 0, so the character is
            // keyTable[start] ^ key. start + length must not exceed the table, or an
            // ArrayIndexOutOfBoundsException is thrown.
            String result;
            // The loop counter lives in shared static XorDecodeState, so concurrent decodes must
            // hold this lock.
            synchronized (XorDecodeState.lock) {
                char[] buf = new char[length];
                XorDecodeState.index = 0;

                while(XorDecodeState.index < length) {
                    buf[XorDecodeState.index] = (char)(keyTable[XorDecodeState.index + start] ^ XorDecodeState.index * keyMultiplier ^ key);
                    XorDecodeState.index++;
                }

                result = new String(buf);
            }
            return result;
}

private static String decodeStringAlt(int[] codes, int offset, String chars, String encoded) {
    byte[] encodedBytes;
    try {
        encodedBytes = encoded != null ? encoded.getBytes("") : null;
    } catch (UnsupportedEncodingException e) {
        // Rethrows the checked exception unchanged; the throw keyword only tells the compiler this
        // path ends.
        throw sneakyThrow(e);
    }
    char[] charData = chars != null ? chars.toCharArray() : null;
    // DecodeState.length and index are shared statics, guarded by this lock for the whole decode.
    synchronized (DecodeState.lock) {
        if(bytesMode) {
            char[] buf = new char[DecodeState.length = encodedBytes.length];
            DecodeState.index = 0;
            while(DecodeState.index < DecodeState.length) {
                // Input is read from the end. For two bytes b0 and b1, the output is
                // decodeTable[b1 + offset] - decodeOffset followed by decodeTable[b0 + offset] -
                // decodeOffset. Bytes are signed, so negative values lower the index.
                buf[DecodeState.index] = (char)(decodeTable[encodedBytes[DecodeState.length - 1 - DecodeState.index] + offset] - decodeOffset);
                DecodeState.index++;
            }
            return new String(buf);
        } else if (charsMode) {
            char[] buf = new char[DecodeState.length = charData.length];
            DecodeState.index = 0;
            while(DecodeState.index < DecodeState.length) {
                // The char and int branches subtract offset instead of adding it, also reading the
                // input backwards.
                buf[DecodeState.index] = (char)(decodeTable[charData[DecodeState.length - 1 - DecodeState.index] - offset] - decodeOffset);
                DecodeState.index++;
            }
            return new String(buf);
        } else {
            char[] buf = new char[DecodeState.length = codes.length];
            DecodeState.index = 0;
            while(DecodeState.index < DecodeState.length) {
                buf[DecodeState.index] = (char)(decodeTable[codes[DecodeState.length - 1 - DecodeState.index] - offset] - decodeOffset);
                DecodeState.index++;
            }
            return new String(buf);
        }
    }
}

    /**
     * The cast to T is erased at runtime, so the original checked exception propagates without
     * wrapping. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Records where the probed client was found: clientSet means directly in a WebView field, and
     * chromeSet means one object deeper. Each flag can only go from false to true.
     */
    static final class ClientState {

        private boolean clientSet = false;
        private boolean chromeSet = false;

        private ClientState() {}

        private boolean isClientSet() {
            return clientSet;
        }

        final void markClientSet() {
            clientSet = true;
        }

        final boolean isChromeSet() {
            return chromeSet;
        }

        final void markChromeSet() {
            chromeSet = true;
        }

        /**
         * False means the probe recognized no layout, and resolveWrapper gives up without
         * searching.
         */
        final boolean hasAnyClient() {
            return isClientSet() || isChromeSet();
        }
    }

}
