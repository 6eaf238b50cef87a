/*
 * Lets a function registry reach AdKit classes and accessors by name, and wraps AdKit listeners so
 * their callbacks are reported before being passed on. findClassByName turns a name into a Class
 * in two steps: a switch on the name's hash code confirmed by equals against a decoded string
 * produces an index, and a second switch maps that index to a class literal, giving null for
 * unknown names. buildFunctionTable fills a map from decoded names to Handler objects; most
 * handlers cast their positional arguments and call one private static accessor. Two handlers
 * instead build inner proxy objects bound to this bridge, and those proxies call reportCall before
 * forwarding. All string constants come from decodeString or the proxies' decodeWith helpers,
 * which share static tables and locks, while the static counters are advanced by most methods and
 * pick between branches.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdKitSlotType;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes AdKit SDK classes and accessors through the function registry and wraps
 * AdKit listeners so that their callbacks are reported before being forwarded.
 */
public final class AdKitBridge extends FunctionRegistry {

    // Counters driving the opaque branch predicates.
    private static int counterA = 1;
    /**
     * Paired with counterA. Each update stores (the other counter plus a small constant) % 128.
     * Both start non-negative, so both always stay within 0..127.
     */
    private static int counterB;
    // Packed string table and its key, used by decodeString.
    private static char[] charTable;
    /**
     * Per-position mixing value for decodeString. Position i contributes i * charKey to the XOR,
     * so the same table char decodes differently at different positions. It is set once in the
     * static initializer, together with charTable.
     */
    private static long charKey;

    static {
        try {
            // Every decodeString call in this class reads chars offset through offset + length - 1
            // of this array. Any call whose offset plus length passes 1537 throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[1537];
            // ByteBuffer uses big-endian order by default, so asCharBuffer turns each consecutive
            // byte pair into one UTF-16 char, and get copies exactly 1537 of them into the array.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1537);
            // The array is published to the static field only after it has been filled completely,
            // so decodeString never sees a half-built table.
            charTable = chars;
            charKey = 914986289061629876L;
        } catch (Throwable e) {
            // Any Throwable from building the table is thrown again unchanged through rethrow.
            // Class initialisation therefore fails; the JVM wraps non-Error throwables in
            // ExceptionInInitializerError, and charTable is never left unset while the class goes
            // on being used.
            throw rethrow(e);
        }
    }

    /**
     * Keeps no state of its own and hands the name and resolver to FunctionRegistry. getBridgeName
     * later gets a ConstantResolver back through resolver().
     */
    public AdKitBridge(String name, ConstantResolver resolver) {
        super(name, resolver);
    }

    /**
     * Finds the bridge name by asking the ConstantResolver for a value on AdKitConstants. The
     * lookup key is a string decoded at call time, so there is no cached field, and each call
     * decodes and interns the key again.
     */
    @Override
    public final String getBridgeName() {
        // Advances the shared counters: counterB gets (counterA + 45) % 128. The parity of the sum
        // before reduction picks which argument set for decodeString is used below.
        int step = counterA + 45;
        counterB = step % 128;
        ConstantResolver constants;
        Class<AdKitConstants> constantsClass;
        char key;
        int length;
        int offset;
        // The two arms differ only in how key, length and offset are built from platform calls.
        // Both assign the same resolver and the same AdKitConstants class, so the lookup target is
        // the same either way.
        if ((step % 2 != 0 ? 24 : 82) != 24) {
            constants = resolver();
            constantsClass = AdKitConstants.class;
            key = (char) (28923 - Color.red(0));
            length = 12 - (android.os.Process.myTid() >> 22);
            offset = ViewConfiguration.getTouchSlop() >> 8;
        } else {
            constants = resolver();
            constantsClass = AdKitConstants.class;
            key = (char) (Color.red(0) + 7256);
            length = 124 / (android.os.Process.myTid() - 11);
            offset = ViewConfiguration.getTouchSlop() % 2;
        }
        // The decoded text is interned so it is the same String object as any other interned copy,
        // and it is passed as the key with AdKitConstants.class. Whatever the resolver returns for
        // that pair becomes the bridge name.
        String bridgeName = constants.resolve(constantsClass, decodeString(key, length, offset).intern());
        // A second counter step, this time writing counterB from counterA + 49. It runs after the
        // lookup, so the resolved name does not depend on it.
        int next = counterA + 49;
        counterB = next % 128;
        if ((next % 2 != 0 ? 63 : 60) != 63) {
            return bridgeName;
        }
        ((AdKitBridge) null).hashCode();
        return bridgeName;
    }

    /**
     * Two-stage lookup. The first switch narrows candidates by String.hashCode and confirms each
     * one with equals against a decoded name, recording a small index. The second switch maps that
     * index to a class literal. Names that are unknown or only collide on hash end with index -1
     * and return null.
     */
    @Override
    final Class findClassByName(String name) {
        // A null name throws NullPointerException here, before any decoding happens. The hash only
        // narrows the search: distinct strings can share a hash code, so every case still confirms
        // the match with equals.
        int hash = name.hashCode();
        // Starts at 1 rather than 0. Cases written in the inverted style clear index to 0 on a
        // mismatch and test it afterwards, so a match has to leave it non-zero. The 983488578 case
        // also returns this initial value unchanged.
        int index = 1;
        // Used as the false value in the 1579485465 case, where a matching name yields none (0).
        // Because 0 differs from 1, the match branch runs.
        int none = 0;
        // A labelled block. `break matched` leaves the whole block and skips the reset to -1 at
        // its end. A plain `break` only leaves the switch and falls into that reset, so every case
        // that fails its equals check ends with index -1.
        matched: {
            switch (hash) {
                case -2126688259: {
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Each argument is built by adding to or subtracting from a constant the
                    // result of a platform call, then passed to decodeString. The decoded text is
                    // interned and compared with equals, so a case matches only when the full
                    // string agrees, not just its hash.
                    if (name.equals(decodeString(key, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            811 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        // Index 44 is the one the second switch maps to WebViewAdPlayer. Each case
                        // here only records an index, and the class is chosen later.
                        index = 44;
                        break matched;
                    }
                    break;
                }
                case -2109817014: {
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    int length = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, length, 304 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                            .intern())) {
                        index = 14;
                        break matched;
                    }
                    break;
                }
                case -2096164375:
                    if (name.equals(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                            240 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        // Index 9 selects SnapAdKit in the second switch. Break matched keeps the
                        // value from being reset to -1.
                        index = 9;
                        break matched;
                    }
                    break;
                case -2073569779: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40010),
                            TextUtils.getCapsMode("", 0, 0) + 16, 982 - KeyEvent.normalizeMetaState(0)).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                }
                case -1802285260:
                    if (name.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            25 - (byte) KeyEvent.getModifierMetaStateMask(),
                            462 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case -1783430076:
                    if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 6, 1024 - TextUtils.lastIndexOf("", '0', 0))
                            .intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case -1731226317:
                    if (name.equals(decodeString((char) (57986 - TextUtils.indexOf("", "", 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                            (KeyEvent.getMaxKeyCode() >> 16) + 871).intern())) {
                        index = 48;
                        break matched;
                    }
                    break;
                case -1684464679: {
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The boolean is turned into 51 or 94 and compared with 51. This is the same
                    // as testing the equals result directly: a mismatch takes the plain break, and
                    // a match stores 30 (AdKitViewReceiptStoreApi).
                    if ((name.equals(decodeString(key, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            580 - ExpandableListView.getPackedPositionChild(0L)).intern()) ? 51 : 94) != 51) {
                        break;
                    }
                    index = 30;
                    break matched;
                }
                case -1677512771:
                    if (name.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 15 - TextUtils.lastIndexOf("", '0'),
                            135 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case -1425534770:
                    if (name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 8267),
                            TextUtils.lastIndexOf("", '0', 0) + 16,
                            521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        if (step % 2 != 0) {
                            index = 126;
                            break matched;
                        }
                        index = 26;
                        break matched;
                    }
                    break;
                case -1387661185:
                    // Inverted form: a mismatch clears index to 0. The next test sends an index
                    // that is still non-zero (the initial 1) to 31, so a matching name returns
                    // AdKitInteraction and any other name falls through to -1.
                    if (!name.equals(decodeString((char) TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 16,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 605).intern())) {
                        index = 0;
                    }
                    if (index != 0) {
                        index = 31;
                        break matched;
                    }
                    break;
                case -1367858988: {
                    char key = (char) ((android.os.Process.myTid() >> 22) + 61315);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                            View.MeasureSpec.getSize(0) + 406).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                }
                case -1261496803:
                    if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16777216),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 21, Color.alpha(0) + 660).intern())) {
                        // Index 35 maps to BottomSnapInteraction below.
                        index = 35;
                        break matched;
                    }
                    break;
                case -1169195042: {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(key,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22,
                            ExpandableListView.getPackedPositionType(0L) + 701).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                }
                case -1085070881:
                    if (!name.equals(decodeString((char) View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 17,
                            965 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        // Same inverted pattern as above. A match keeps the initial 1 and is then
                        // given 53, which the second switch turns into PlaybackPageModel.
                        index = 0;
                    }
                    if (index != 0) {
                        index = 53;
                        break matched;
                    }
                    break;
                case -896212616: {
                    char key = (char) (Color.green(0) + 30081);
                    int length = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(key, length,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 919)
                            .intern())) {
                        index = 50;
                        break matched;
                    }
                    break;
                }
                case -853548972:
                    if (name.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), Color.rgb(0, 0, 0) + 16777227,
                            Gravity.getAbsoluteGravity(0, 0) + 768).intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case -833893477: {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int length = 18 - TextUtils.indexOf("", '0');
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeString(key, length,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 353).intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                }
                case -794378402: {
                    char key = (char) View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeString(key, 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 779).intern())) {
                        index = 42;
                        break matched;
                    }
                    break;
                }
                case -556347570:
                    if (name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43252),
                            ExpandableListView.getPackedPositionChild(0L) + 11, TextUtils.indexOf("", '0') + 639)
                            .intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case -536992407:
                    if (name.equals(decodeString((char) (43979 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            20 - Color.blue(0), 681 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -421170436: {
                    char key = (char) (18457 - TextUtils.getTrimmedLength(""));
                    int length = 13 - TextUtils.lastIndexOf("", '0');
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeString(key, length,
                            121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        index = 3;
                        break matched;
                    }
                    break;
                }
                case -372732115:
                    if (name.equals(decodeString((char) Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0) + 10,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 955).intern())) {
                        int step = counterB + 75;
                        counterA = step % 128;
                        if (step % 2 == 0) {
                            index = 10;
                            break matched;
                        }
                        index = 52;
                        break matched;
                    }
                    break;
                case -201689816: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9815),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                            859 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        index = 47;
                        break matched;
                    }
                    break;
                }
                case -201085129: {
                    char key = (char) Color.blue(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The equals result is mapped to 1 or 92. Anything other than 1, meaning a
                    // mismatch, takes the plain break and ends at -1.
                    if ((name.equals(decodeString(key,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 563).intern()) ? 1 : 92) != 1) {
                        break;
                    }
                    index = 29;
                    // The counter update runs after index 29 is stored and does not change it. The
                    // parity it computes is never read.
                    int step = counterB + 123;
                    counterA = step % 128;
                    int parity = step % 2;
                    break matched;
                }
                case -166923364:
                    if (name.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                            MotionEvent.axisFromString("") + 15, 797 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 43;
                        break matched;
                    }
                    break;
                case -13086977: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 4034),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 18, 938 - (android.os.Process.myPid() >> 22))
                            .intern())) {
                        index = 51;
                        break matched;
                    }
                    break;
                }
                case 638213:
                    if (name.equals(decodeString((char) (20988 - View.MeasureSpec.getMode(0)), 33 - Color.red(0),
                            1051 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        index = 59;
                        break matched;
                    }
                    break;
                case 52344163:
                    // Mapped to 47 on a match and 72 otherwise. Only 47 goes on to store 24, which
                    // selects AdKitTweakData.
                    if ((name.equals(decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 63798),
                            MotionEvent.axisFromString("") + 15, 487 - TextUtils.indexOf("", '0', 0)).intern()) ? 47
                            : 72) != 47) {
                        break;
                    }
                    index = 24;
                    break matched;
                case 53459531: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 733).intern())) {
                        // The sense is reversed from the other inverted cases: a match clears
                        // index to 0. The test below then skips the plain break only for 0, so a
                        // matching name stores 39 (AdPlaybackModel).
                        index = 0;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 39;
                    break matched;
                }
                case 209813236:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            TextUtils.getOffsetAfter("", 0) + 16, 273 - Color.green(0)).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case 238711447:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4355),
                            19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            502 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        // The counter step between the match and storing 25 (AdEndCardAffordance)
                        // does not affect the stored index.
                        int step = counterB + 11;
                        counterA = step % 128;
                        int parity = step % 2;
                        index = 25;
                        break matched;
                    }
                    break;
                case 315977966: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4563);
                    int length = 17 - Color.green(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeString(key, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 997)
                            .intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                }
                case 493617942: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 39147),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8,
                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 265)
                            .intern())) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        int parity = step % 2;
                        index = 11;
                        break matched;
                    }
                    break;
                }
                case 532059322:
                    if (name.equals(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 39368),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                            KeyEvent.normalizeMetaState(0) + 426).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case 568679262: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                            14 - ExpandableListView.getPackedPositionType(0L), View.getDefaultSize(0, 0) + 392)
                            .intern())) {
                        int step = counterA + 77;
                        counterB = step % 128;
                        int parity = step % 2;
                        index = 19;
                        break matched;
                    }
                    break;
                }
                case 617466675: {
                    char key = (char) (TextUtils.getCapsMode("", 0, 0) + 24934);
                    float length = PointF.length(0.0F, 0.0F);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeString(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535)
                            .intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                }
                case 802159391: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeString((char) (38813 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 27, Color.blue(0) + 195).intern())) {
                        int step = counterB + 49;
                        counterA = step % 128;
                        int parity = step % 2;
                        index = 7;
                        break matched;
                    }
                    break;
                }
                case 812288148:
                    if (name.equals(decodeString((char) (AndroidCharacter.getMirror('0') - 48), 16 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.lastIndexOf("", '0', 0) + 250).intern())) {
                        // A second hash that also stores 10, so two different names both resolve
                        // to SnapAdKit_Factory.
                        index = 10;
                        break matched;
                    }
                    break;
                case 819383394: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (!name.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0) + 35, Drawable.resolveOpacity(0, 0) + 161).intern())) {
                        // Inverted style again: a match keeps index at 1 and is then given 6. The
                        // second switch treats 5 and 6 the same, so this case and the 961844241
                        // case both return BannerView.
                        index = 0;
                    }
                    if (index != 0) {
                        index = 6;
                        break matched;
                    }
                    break;
                }
                case 961844241: {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int length = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(key, length, 151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                            .intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                }
                case 983488578: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            View.MeasureSpec.getMode(0) + 47, ExpandableListView.getPackedPositionChild(0L) + 36)
                            .intern())) {
                        // Leaves index at its initial 1. The second switch maps 1, like 0, to
                        // InterstitialAdsActivity.
                        break matched;
                    }
                    break;
                }
                case 1072184065: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeString(key, length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 902).intern())) {
                        index = 49;
                        break matched;
                    }
                    break;
                }
                case 1144294352: {
                    char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31740);
                    int length = MotionEvent.axisFromString("") + 16;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeString(key, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 288)
                            .intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                }
                case 1167652647:
                    if (name.equals(decodeString((char) (48229 - TextUtils.lastIndexOf("", '0')),
                            android.os.Process.getGidForName("") + 16, 547 - (byte) KeyEvent.getModifierMetaStateMask())
                            .intern())) {
                        index = 28;
                        break matched;
                    }
                    break;
                case 1170621222:
                    if ((name.equals(decodeString((char) (TextUtils.getTrimmedLength("") + 38675), 17 - Color.alpha(0),
                            621 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 93 : 91) != 93) {
                        break;
                    }
                    index = 32;
                    break matched;
                case 1326182655:
                    if (name.equals(decodeString((char) (41933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            View.MeasureSpec.getSize(0) + 11,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 319).intern())) {
                        index = 15;
                        break matched;
                    }
                    break;
                case 1370090684:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 15 - Color.blue(0),
                            826 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 1407349515:
                    if (name.equals(decodeString((char) (50874 - ImageFormat.getBitsPerPixel(0)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 13, 1085 - View.getDefaultSize(0, 0))
                            .intern())) {
                        index = 60;
                        break matched;
                    }
                    break;
                case 1483942803:
                    if (name.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), 21 - TextUtils.indexOf("", "", 0, 0),
                            (android.os.Process.myPid() >> 22) + 1031).intern())) {
                        index = 58;
                        break matched;
                    }
                    break;
                case 1565525244:
                    if (name.equals(decodeString((char) (64986 - TextUtils.indexOf("", "", 0)),
                            19 - TextUtils.getOffsetBefore("", 0), 841 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 46;
                        break matched;
                    }
                    break;
                case 1579485465: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A matching name makes the negated test false, so the expression gives none
                    // (0), which is not 1, and the branch stores 16 (AppInstallMediaMetaData). A
                    // mismatch gives 1 and takes the plain break.
                    if ((!name.equals(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                            + 9833), View.MeasureSpec.getSize(0) + 23,
                            330 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()) ? 1 : none) != 1) {
                        int step = counterB + 77;
                        counterA = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break matched;
                    }
                    break;
                }
                case 1621796865:
                    if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16824956), 39 - Color.alpha(0),
                            82 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        int step = counterA + 9;
                        counterB = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break matched;
                    }
                    break;
                case 1685783514: {
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int length = View.resolveSize(0, 0) + 20;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (!name.equals(decodeString(key, length, 373 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                            .intern())) {
                        // Mismatch clears index, and a match keeps 1 and becomes 18, selecting
                        // WebViewMediaMetaData.
                        index = 0;
                    }
                    if (index != 0) {
                        index = 18;
                        break matched;
                    }
                    break;
                }
                case 1698516862:
                    if (name.equals(decodeString((char) (6165 - View.resolveSize(0, 0)), TextUtils.getCapsMode("", 0, 0) + 10,
                            724 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 38;
                        break matched;
                    }
                    break;
                case 1788341123:
                    if (name.equals(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.getSize(0) + 12, AndroidCharacter.getMirror('0') + 600).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 1939424499:
                    if (name.equals(decodeString((char) (15946 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            23 - (ViewConfiguration.getTouchSlop() >> 8), 12 - View.resolveSizeAndState(0, 0, 0))
                            .intern())) {
                        // Stores 0 explicitly. Because of the break matched it is not reset to -1,
                        // and 0 shares its case with 1 below.
                        index = 0;
                        break matched;
                    }
                    break;
                case 1985097533:
                    if (name.equals(decodeString((char) (44791 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            15 - View.MeasureSpec.getSize(0), 447 - View.getDefaultSize(0, 0)).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case 2005087213: {
                    char key = (char) (60140 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    float minVolume = AudioTrack.getMinVolume();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 748).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                }
                case 2122930369:
                    if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0), 19 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 221).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case 2124319284:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), MotionEvent.axisFromString("") + 11,
                            1015 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        index = 56;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break or the default case. Unknown hashes and hash
            // collisions that fail equals both end here.
            index = -1;
        }
        // Maps the recorded index to a class literal. Indexes run from 0 to 60. Several
        // first-stage cases can lead to the same class, so this table, not the name cases, decides
        // what is returned.
        switch (index) {
            // 0 and 1 share InterstitialAdsActivity because the 1939424499 case stores 0 and the
            // 983488578 case keeps the initial 1.
            case 0:
            case 1:
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            // 5 comes from the 961844241 case and 6 from the inverted 819383394 case; both name
            // BannerView.
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            // Reached from the 812288148 case, which always stores 10, and from one parity arm of
            // the -372732115 case.
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                return DaggerAdKitComponent.class;
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51: {
                Class<PageEventListener> listenerClass = PageEventListener.class;
                int step = counterA + 81;
                counterB = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return listenerClass;
                }
                return listenerClass;
            }
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            // The registry can resolve this bridge's own proxy types by name as well, so code
            // driven by names can refer to them alongside the AdKit classes.
            case 58:
                return SnapEventListenerProxy.class;
            case 59:
                return PlaybackListenerProxy.class;
            case 60:
                return AdKitSlotType.class;
            // Covers -1 from the reset and any stored index without a case here. Callers must
            // expect a null Class.
            default:
                return null;
        }
    }

    /**
     * Builds a new map on each call. Each key is a decoded, interned name, and each value is an
     * anonymous Handler that reads arguments by position from args, casts them to the expected
     * AdKit types and delegates to one accessor or proxy factory.
     */
    @Override
    final Map<String, Handler> buildFunctionTable() {
        // A plain HashMap. If two decoded keys were equal, the later put would silently replace
        // the earlier handler.
        Map<String, Handler> fns = new HashMap<>();
        // Every registration follows the same steps: derive key, length and offset from platform
        // calls, decode and intern the handler name, then put a Handler under it.
        char key = (char) (65288 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int one = 1;
        fns.put(decodeString(key, 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                ImageFormat.getBitsPerPixel(0) + 1099).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Expects the AdKitTweakData at index 0. An empty list throws
                // IndexOutOfBoundsException and a wrong type throws ClassCastException.
                // invocationArgs is not used by this handler or by most of the ones that follow.
                return publisherSlotIdOf((AdKitTweakData) args.get(0));
            }
        });

        fns.put(decodeString((char) (47330 - TextUtils.indexOf("", "", 0)), 31 - TextUtils.indexOf("", "", 0),
                1124 - ImageFormat.getBitsPerPixel(0)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Returns a boxed Boolean. The primitive result of loadsRewardedVideo is autoboxed
                // to fit the Object return type.
                return loadsRewardedVideo((AdKitTweakData) args.get(0));
            }
        });

        char key1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        int length1 = 16 - KeyEvent.getDeadChar(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        fns.put(decodeString(key1, length1, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1156).intern(),
                new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // The argument must be an AdKitPlayer. The handler returns the AdPlayback that
                // player exposes.
                return playbackOf((AdKitPlayer) args.get(0));
            }
        });

        fns.put(decodeString((char) (58398 - TextUtils.indexOf("", '0', 0, 0)), 11 - TextUtils.indexOf("", '0'),
                1172 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Ignores both parameters and returns the SnapAdKit instance obtained through
                // AdKitApplication.
                return snapAdKitInstance();
            }
        });

        char key2 = (char) (android.os.Process.getGidForName("") + 1);
        int length2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
        float maxVolume = AudioTrack.getMaxVolume();
        fns.put(decodeString(key2, length2, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1183).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Goes from an ad to its media metadata. The following handlers then read fields
                // from the metadata subtype they are given.
                return mediaMetaOf((AdKitAd) args.get(0));
            }
        });

        fns.put(decodeString((char) (19567 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0', 0) + 23,
                1207 - Color.alpha(0)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // The three handlers starting here all take AppInstallMediaMetaData and each
                // return one string field of it.
                return packageIdOf((AppInstallMediaMetaData) args.get(0));
            }
        });

        fns.put(decodeString((char) (Color.argb(0, 0, 0, 0) + 65378), 21 - Color.green(0),
                android.os.Process.getGidForName("") + 1230).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                return appTitleOf((AppInstallMediaMetaData) args.get(0));
            }
        });

        char key3 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        fns.put(decodeString(key3, 28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                1250 - TextUtils.indexOf("", "")).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                return brandHeadlineOf((AppInstallMediaMetaData) args.get(0));
            }
        });

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        fns.put(decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                1279 - Color.argb(0, 0, 0, 0)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // The next three handlers take WebViewMediaMetaData instead and return its brand
                // name, URL and headline.
                return brandNameOf((WebViewMediaMetaData) args.get(0));
            }
        });

        fns.put(decodeString((char) (49189 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 18 - KeyEvent.getDeadChar(0, 0),
                1303 - View.MeasureSpec.getMode(0)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                return urlOf((WebViewMediaMetaData) args.get(0));
            }
        });

        char key4 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59176);
        int length3 = 31 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        fns.put(decodeString(key4, length3, 1322 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                return headlineOf((WebViewMediaMetaData) args.get(0));
            }
        });

        char key5 = (char) (ExpandableListView.getPackedPositionType(0L) + 38588);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        fns.put(decodeString(key5, 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                1352 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Returns the media assets as Object, because assetsOf itself is declared to
                // return Object.
                return assetsOf((AdMediaMetaData) args.get(0));
            }
        });

        char key6 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length4 = Color.argb(0, 0, 0, 0) + 22;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        fns.put(decodeString(key6, length4, 1377 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)).intern(),
                new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // setupListener returns nothing, so the handler returns null to satisfy the Object
                // result. Two positional arguments are needed: the SnapAdKit first, then the
                // listener.
                setupListener((SnapAdKit) args.get(0), (SnapAdEventListener) args.get(1));
                return null;
            }
        });

        // Holds this bridge for the handlers below. The proxies they build are inner classes, and
        // each proxy is bound to this instance through AdKitBridge.this.
        AdKitBridge bridge = this;
        fns.put(decodeString((char) (24747 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 27,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1398).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Unlike the accessor handlers, this one passes its invocationArgs into the proxy.
                // Each later AdKit event is then reported with the invocation context of the call
                // that created the wrapper.
                return bridge.createEventProxy((SnapAdEventListener) args.get(0), invocationArgs);
            }
        });

        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        fns.put(decodeString((char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1),
                40 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                1425 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // Same as the handler above, but for playback listeners. The new
                // PlaybackListenerProxy keeps the listener and invocationArgs for its callbacks.
                return bridge.createPlaybackProxy((PlaybackCorePlayerEventListener) args.get(0), invocationArgs);
            }
        });

        fns.put(decodeString((char) Color.blue(0), 24 - TextUtils.indexOf("", '0', 0, 0),
                (byte) KeyEvent.getModifierMetaStateMask() + 1465).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                return slotTypeOf((AdKitTweakData) args.get(0));
            }
        });

        fns.put(decodeString((char) (26241 - Drawable.resolveOpacity(0, 0)),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 22,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1489).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, InvocationArgs invocationArgs) {
                // The slot type may be null; slotTypeName then returns null rather than throwing.
                return slotTypeName((AdKitSlotType) args.get(0));
            }
        });

        // A final counter step before returning. Both returns hand back the same filled map.
        int step = counterB + 41;
        counterA = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            int length = ((Object[]) null).length;
            return fns;
        }
        return fns;
    }

    /**
     * Returns the publisher slot id from the tweak data. A null argument throws
     * NullPointerException when the getter is called.
     */
    private static String publisherSlotIdOf(AdKitTweakData adKitTweakData) {
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        // This getter call is the only step that affects the result; the counter steps around it
        // only update the shared statics.
        String publisherSlotId = adKitTweakData.getPublisherSlotId();
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        int next = counterA + 61;
        counterB = next % 128;
        int nextParity = next % 2;
        return publisherSlotId;
    }

    /**
     * Returns the flag from getLoadRewardedVideoAd as a primitive boolean, which the calling
     * handler boxes.
     */
    private static boolean loadsRewardedVideo(AdKitTweakData adKitTweakData) {
        int step = counterA + 81;
        counterB = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        boolean loadRewardedVideoAd = adKitTweakData.getLoadRewardedVideoAd();
        if (parity != 1) {
            ((AdKitBridge) null).hashCode();
        }
        return loadRewardedVideoAd;
    }

    /**
     * Returns the slot type enum unchanged. slotTypeName is the separate step that turns it into a
     * decoded name.
     */
    private static AdKitSlotType slotTypeOf(AdKitTweakData adKitTweakData) {
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        AdKitSlotType adKitSlotType = adKitTweakData.getAdKitSlotType();
        int next = counterA + 21;
        counterB = next % 128;
        int nextParity = next % 2;
        return adKitSlotType;
    }

    /**
     * Maps REWARDED, INTERSTITIAL and BANNER to decoded names, and any other value to null. For
     * example, a null slot type fails the REWARDED test (31), makes the INTERSTITIAL test give
     * one, fails the BANNER test and returns null without throwing.
     */
    private static String slotTypeName(AdKitSlotType slotType) {
        // Compares by reference, which works for enum constants. 98 marks REWARDED and 31 marks
        // everything else.
        int rewarded = slotType == AdKitSlotType.REWARDED ? 98 : 31;
        int one = 1;
        if (rewarded != 31) {
            int step = counterA + 43;
            counterB = step % 128;
            if (step % 2 != 0) {
                return decodeString((char) Color.green(1), 2 % (ViewConfiguration.getDoubleTapTimeout() / 55),
                        11072 >> KeyEvent.getMaxKeyCode() % 13).intern();
            }
            // The name returned for REWARDED when the counter sum is even. Its length argument
            // comes from the double-tap timeout shifted right by 16 bits.
            return decodeString((char) Color.green(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8,
                    1511 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        }
        // Reached only for non-REWARDED values. INTERSTITIAL yields 0, skips this block and goes
        // to the final return, while any other value enters the block.
        if ((slotType == AdKitSlotType.INTERSTITIAL ? 0 : one) != 0) {
            // Only BANNER gets a name inside this block; the counter steps around the decode do
            // not affect which string is returned.
            if (slotType == AdKitSlotType.BANNER) {
                int step = counterB + 67;
                counterA = step % 128;
                int parity = step % 2;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String bannerName = decodeString((char) (18860 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        5 - TextUtils.lastIndexOf("", '0'), 1531 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                        .intern();
                int next = counterA + 43;
                counterB = next % 128;
                int nextParity = next % 2;
                return bannerName;
            }
            // Slot types other than the three handled ones, including null, end here.
            return null;
        }
        // The name returned for INTERSTITIAL.
        return decodeString((char) (49758 - MotionEvent.axisFromString("")), 12 - KeyEvent.normalizeMetaState(0),
                1519 - Color.red(0)).intern();
    }

    /**
     * Ignores any argument context and fetches the kit from AdKitApplication on every call;
     * nothing is cached in this bridge.
     */
    private static SnapAdKit snapAdKitInstance() {
        int step = counterA + 37;
        counterB = step % 128;
        int parity = step % 2;
        SnapAdKit snapAdKit = AdKitApplication.getSnapAdKit();
        int next = counterA + 83;
        counterB = next % 128;
        if ((next % 2 != 0 ? 7 : 57) != 7) {
            return snapAdKit;
        }
        ((AdKitBridge) null).hashCode();
        return snapAdKit;
    }

    /**
     * Returns the AdPlayback exposed by the player. The player must not be null.
     */
    private static AdPlayback playbackOf(AdKitPlayer adKitPlayer) {
        int step = counterB + 47;
        counterA = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        AdPlayback playback = adKitPlayer.getPlayback();
        if (parity != 0) {
            ((AdKitBridge) null).hashCode();
        }
        return playback;
    }

    /**
     * Reads the ad's media metadata. Its runtime type is what later decides whether the
     * app-install or web-view handlers apply to it.
     */
    private static AdMediaMetaData mediaMetaOf(AdKitAd adKitAd) {
        int step = counterB + 71;
        counterA = step % 128;
        int parity = step % 2;
        AdMediaMetaData adMediaMetaData = adKitAd.getAdMediaMetaData();
        int next = counterA + 41;
        counterB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 67 / 0;
            return adMediaMetaData;
        }
        return adMediaMetaData;
    }

    /**
     * Returns the package id of an app-install ad's metadata.
     */
    private static String packageIdOf(AppInstallMediaMetaData appInstallData) {
        int step = counterA + 37;
        counterB = step % 128;
        int parity = step % 2;
        String packageId = appInstallData.getPackageId();
        int next = counterB + 51;
        counterA = next % 128;
        int nextParity = next % 2;
        return packageId;
    }

    /**
     * Returns the app title of an app-install ad's metadata. The counter parity computed first
     * only selects the branch after the read.
     */
    private static String appTitleOf(AppInstallMediaMetaData appInstallData) {
        int step = counterA + 27;
        counterB = step % 128;
        int parity = step % 2 != 0 ? 62 : 14;
        String appTitle = appInstallData.getAppTitle();
        if (parity == 62) {
            ((AdKitBridge) null).hashCode();
        }
        return appTitle;
    }

    /**
     * Returns the brand headline message of an app-install ad's metadata.
     */
    private static String brandHeadlineOf(AppInstallMediaMetaData appInstallData) {
        int step = counterA + 87;
        counterB = step % 128;
        int parity = step % 2 != 0 ? 48 : 33;
        String brandHeadlineMsg = appInstallData.getBrandHeadlineMsg();
        if (parity == 48) {
            int trap = 10 / 0;
        }
        int next = counterB + 11;
        counterA = next % 128;
        int nextParity = next % 2;
        return brandHeadlineMsg;
    }

    /**
     * Returns the brand name from web-view ad metadata.
     */
    private static String brandNameOf(WebViewMediaMetaData webViewData) {
        int step = counterA + 55;
        counterB = step % 128;
        int parity = step % 2;
        String brandName = webViewData.getBrandName();
        int next = counterA + 63;
        counterB = next % 128;
        int nextParity = next % 2;
        return brandName;
    }

    /**
     * Returns the URL from web-view ad metadata.
     */
    private static String urlOf(WebViewMediaMetaData webViewData) {
        int step = counterA + 123;
        counterB = step % 128;
        int parity = step % 2 != 0 ? 6 : 22;
        int zero = 0;
        String url = webViewData.getUrl();
        if (parity == 6) {
            int trap = 81 / 0;
        }
        int next = counterB + 71;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            int length = ((Object[]) null).length;
            return url;
        }
        return url;
    }

    /**
     * Uses the same getter name, getBrandHeadlineMsg, as brandHeadlineOf, but on
     * WebViewMediaMetaData, so each metadata subtype has its own handler.
     */
    private static String headlineOf(WebViewMediaMetaData webViewData) {
        int step = counterA + 107;
        counterB = step % 128;
        int parity = step % 2;
        String headline = webViewData.getBrandHeadlineMsg();
        int next = counterA + 107;
        counterB = next % 128;
        int nextParity = next % 2;
        return headline;
    }

    /**
     * Declared to return Object even though the value is an AdKitMediaAssets, so the handler
     * passes it on without a cast.
     */
    private static Object assetsOf(AdMediaMetaData adMediaMetaData) {
        int step = counterA + 75;
        counterB = step % 128;
        int parity = step % 2;
        AdKitMediaAssets assets = adMediaMetaData.getAssets();
        int next = counterB + 65;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return assets;
        }
        int length = ((Object[]) null).length;
        return assets;
    }

    /**
     * Hands the listener straight to SnapAdKit.setupListener. Passing a SnapEventListenerProxy
     * from createEventProxy here is what sends AdKit events through reportCall before they reach
     * the wrapped listener.
     */
    private static void setupListener(SnapAdKit snapAdKit, SnapAdEventListener listener) {
        int step = counterA + 63;
        counterB = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        snapAdKit.setupListener(listener);
        if (parity == 0) {
            int trap = 6 / 0;
        }
    }

    /**
     * Builds a new proxy on every call, with no caching or deduplication. Wrapping the same
     * listener twice gives two proxies, and each reports the events it receives.
     */
    private SnapEventListenerProxy createEventProxy(SnapAdEventListener listener, InvocationArgs invocationArgs) {
        SnapEventListenerProxy snapEventListenerProxy = new SnapEventListenerProxy(listener, invocationArgs);
        int step = counterA + 81;
        counterB = step % 128;
        int parity = step % 2;
        return snapEventListenerProxy;
    }

    /**
     * Builds a PlaybackListenerProxy bound to this bridge, with the same per-call construction as
     * createEventProxy.
     */
    private PlaybackListenerProxy createPlaybackProxy(PlaybackCorePlayerEventListener listener, InvocationArgs invocationArgs) {
        PlaybackListenerProxy playbackListenerProxy = new PlaybackListenerProxy(listener, invocationArgs);
        int step = counterA + 35;
        counterB = step % 128;
        int parity = step % 2;
        return playbackListenerProxy;
    }

    // Decodes an entry of the packed string table.
    private static String decodeString(char key, int length, int offset) {
        String decoded;
        // The loop counter lives in the shared static CharDecodeState.index. Holding
        // CharDecodeState.lock for the whole loop keeps concurrent callers from moving each
        // other's position.
        synchronized (CharDecodeState.lock) {
            // A length of 0 gives an empty string. A negative length throws
            // NegativeArraySizeException when the array is allocated.
            char[] chars = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                // Output char i is charTable[i + offset] ^ (i * charKey) ^ key, and the char cast
                // keeps the low 16 bits of that long. At i = 0 the position term is zero, so
                // chars[0] is simply charTable[offset] ^ key.
                chars[CharDecodeState.index] = (char) (charTable[CharDecodeState.index
                        + offset] ^ CharDecodeState.index * charKey ^ key);
                CharDecodeState.index++;
            }
            // The String is built inside the lock from a local array, so the returned value does
            // not depend on the shared index after the lock is released.
            decoded = new String(chars);
        }
        return decoded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is
        // thrown without a throws clause. The declared RuntimeException return lets callers write
        // `throw rethrow(e)`, which the compiler accepts as ending the method.
        throw (T) thrown;
    }

    /**
     * Wraps a PlaybackCorePlayerEventListener. Each callback first reports its name and arguments
     * through reportCall on the outer bridge, then forwards to the wrapped listener only if it is
     * non-null. Unwrappable's getListener gives back the wrapped listener.
     */
    class PlaybackListenerProxy implements Unwrappable, PlaybackCorePlayerEventListener {
        /**
         * Used by decodeWith when xorKeyE is false: true means it reads the text chars, and false
         * means it reads the codes array.
         */
        private static boolean useCharInput = true;
        /**
         * When true, decodeWith reads the bytes of its encoded argument. This is the path taken
         * with the values as initialised.
         */
        private static boolean xorKeyE = true;
        /**
         * xorKeyD and xorKeyC are this class's counter pair. Each update writes (the other counter
         * + constant) % 128, keeping both within 0..127.
         */
        private static int xorKeyD;
        private static int xorKeyC = 1;
        /**
         * Subtracted from every table value that decodeWith looks up.
         */
        private static int xorKeyA = 240;
        /**
         * The lookup table decodeWith indexes with each input value adjusted by shift.
         */
        private static char[] xorKeyB = {};
        /**
         * An explicit reference to the enclosing bridge, used as the FunctionRegistry on which
         * every callback calls reportCall.
         */
        private AdKitBridge outer = AdKitBridge.this;
        /**
         * May be null. Every callback still reports its call and then skips the forward.
         */
        private PlaybackCorePlayerEventListener delegate;
        /**
         * Context captured when the proxy was created and passed unchanged to every reportCall.
         */
        private InvocationArgs invocationArgs;

        /**
         * Unwraps the proxy, returning the listener it was built around, or null if it was built
         * around none.
         */
        @Override
        public final Object getListener() {
            int step = xorKeyD + 9;
            xorKeyC = step % 128;
            PlaybackCorePlayerEventListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = getDelegate();
                int trap = 46 / 0;
            } else {
                listener = getDelegate();
            }
            return listener;
        }

        /**
         * Does not check either argument. A null delegate is accepted, which turns the proxy into
         * a report-only listener.
         */
        PlaybackListenerProxy(PlaybackCorePlayerEventListener delegate, InvocationArgs invocationArgs) {
            this.delegate = delegate;
            this.invocationArgs = invocationArgs;
        }

        /**
         * Both parity arms report first and forward second, so the registry sees the media state
         * update before the wrapped listener does.
         */
        @Override
        public void onMediaStateUpdate(String id, MediaState mediaState) {
            int step = xorKeyC + 49;
            xorKeyD = step % 128;
            int parity = step % 2 != 0 ? 5 : 1;
            int zero = 0;
            if (parity != 5) {
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, ExpandableListView.getPackedPositionType(0L) + 127, null,
                        "")
                        .intern(), id, mediaState);
                // With no delegate, the method returns right after reporting. The forward below
                // runs only for a non-null delegate.
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                FunctionRegistry registry = outer;
                InvocationArgs args = invocationArgs;
                String callName = decodeWith(null, 1 >>> ExpandableListView.getPackedPositionType(0L), null,
                        "")
                        .intern();
                Object[] callArgs = new Object[3];
                callArgs[1] = id;
                callArgs[0] = mediaState;
                registry.reportCall(this, args, callName, callArgs);
                if (delegate == null) {
                    return;
                }
            }
            // Forwarded with the original arguments. Anything the delegate throws propagates to
            // the caller, after the report has already been made.
            delegate.onMediaStateUpdate(id, mediaState);
            int next = xorKeyC + 5;
            xorKeyD = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Reports the page, trigger and media state, then forwards them to the delegate.
         */
        @Override
        public void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState) {
            int step = xorKeyC + 69;
            xorKeyD = step % 128;
            int parity = step % 2;
            // Varargs pack the three callback arguments in their declared order after the decoded
            // call name.
            outer.reportCall(this, invocationArgs,
                    decodeWith(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null,
                    "")
                    .intern(), page, trigger, mediaState);
            // The null test is written as 1 or 0 compared with 1; a non-null delegate gives 0 and
            // is forwarded to.
            if ((delegate == null ? 1 : 0) != 1) {
                int next = xorKeyC + 7;
                xorKeyD = next % 128;
                int nextParity = next % 2;
                delegate.onPageHidden(page, trigger, mediaState);
                int last = xorKeyD + 23;
                xorKeyC = last % 128;
                int lastParity = last % 2;
            }
        }

        /**
         * Same report-then-forward order, for a page becoming visible.
         */
        @Override
        public void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState) {
            FunctionRegistry registry = outer;
            InvocationArgs args = invocationArgs;
            int zero = 0;
            registry.reportCall(this, args,
                    decodeWith(null, Color.red(0) + 127, null,
                    "")
                    .intern(), page, trigger, mediaState);
            // Forwarded only when a delegate exists. The counter updates around the call do not
            // affect which arguments it receives.
            if ((delegate != null ? 1 : 0) == 1) {
                int step = xorKeyD + 123;
                xorKeyC = step % 128;
                int parity = step % 2;
                delegate.onPageVisible(page, trigger, mediaState);
                int next = xorKeyD + 111;
                xorKeyC = next % 128;
                int nextParity = next % 2;
            }
            int step = xorKeyD + 89;
            xorKeyC = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            ((PlaybackListenerProxy) null).hashCode();
        }

        /**
         * Takes no arguments, so only the decoded call name is reported.
         */
        @Override
        public void onRequestClosePlayer() {
            int step = xorKeyC + 93;
            xorKeyD = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, 11875 << (byte) KeyEvent.getModifierMetaStateMask(), null,
                        "")
                        .intern());
                // With no delegate, the method returns after reporting; otherwise it falls through
                // to the shared forward below.
                if ((delegate != null ? 98 : 11) != 98) {
                    return;
                }
            } else {
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null,
                        "")
                        .intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRequestClosePlayer();
            int next = xorKeyD + 123;
            xorKeyC = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The Throwable is reported and then handed to the delegate as a value; this proxy neither
         * throws it nor swallows it.
         */
        @Override
        public void onMediaError(String id, Throwable error) {
            int step = xorKeyC + 87;
            xorKeyD = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                FunctionRegistry registry = outer;
                InvocationArgs args = invocationArgs;
                String callName = decodeWith(null, 83 << ViewConfiguration.getEdgeSlop() * 84, null,
                        "")
                        .intern();
                Object[] callArgs = new Object[4];
                callArgs[1] = id;
                callArgs[0] = error;
                registry.reportCall(this, args, callName, callArgs);
                if (delegate != null) {
                    delegate.onMediaError(id, error);
                }
            } else {
                // The report comes first here as well, followed by a forward guarded by the null
                // test.
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null,
                        "")
                        .intern(), id, error);
                if ((delegate == null ? 34 : one) != 34) {
                    delegate.onMediaError(id, error);
                }
            }
            int next = xorKeyD + 49;
            xorKeyC = next % 128;
            if ((next % 2 == 0 ? 71 : 38) != 38) {
                ((PlaybackListenerProxy) null).hashCode();
                return;
            }
        }

        /**
         * Reports all six callback values, then forwards them in the same order.
         */
        @Override
        public void onPageChanging(PlaybackPageModel page, PlaybackPageModel nextPage, PageEventTrigger trigger,
                NavigateDirection direction, MediaState mediaState, long time) {
            int step = xorKeyC + 15;
            xorKeyD = step % 128;
            int parity = step % 2;
            // time is boxed with Long.valueOf because reportCall takes Object arguments.
            outer.reportCall(this, invocationArgs,
                    decodeWith(null, 126 - MotionEvent.axisFromString(""), null,
                    "")
                    .intern(), page, nextPage, trigger, direction, mediaState, Long.valueOf(time));
            if ((delegate != null ? 94 : 76) == 94) {
                int next = xorKeyC + 51;
                xorKeyD = next % 128;
                int nextParity = next % 2;
                delegate.onPageChanging(page, nextPage, trigger, direction, mediaState, time);
            }
        }

        /**
         * Like onRequestClosePlayer, only the call name is reported, with no arguments.
         */
        @Override
        public void onPlaylistCompleted() {
            int step = xorKeyC + 103;
            xorKeyD = step % 128;
            if ((step % 2 != 0 ? 46 : 62) != 62) {
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 0), null,
                        "")
                        .intern());
                if (delegate == null) {
                    return;
                }
            } else {
                outer.reportCall(this, invocationArgs,
                        decodeWith(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null,
                        "")
                        .intern());
                if ((delegate != null ? 54 : 98) == 98) {
                    return;
                }
            }
            // Both arms fall through to this forward only when a delegate is present. The arms
            // that return early are the ones where it is null.
            int next = xorKeyC + 85;
            xorKeyD = next % 128;
            int nextParity = next % 2;
            delegate.onPlaylistCompleted();
            int last = xorKeyD + 47;
            xorKeyC = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Reads the delegate field. getListener goes through this accessor rather than reading the
         * field directly.
         */
        private PlaybackCorePlayerEventListener getDelegate() {
            int step = xorKeyD + 77;
            xorKeyC = step % 128;
            int parity = step % 2;
            PlaybackCorePlayerEventListener listener = delegate;
            int next = xorKeyC + 39;
            xorKeyD = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Decodes a string by reading the input backwards through the lookup table.
        private static String decodeWith(int[] codes, int shift, String text, String encoded) {
            byte[] encodedBytes;
            try {
                // getBytes with a charset name throws the checked UnsupportedEncodingException for
                // an unknown name; rethrow passes it on unchecked. A null encoded leaves
                // encodedBytes null.
                encodedBytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            // A null text leaves textChars null. Only the char-input path reads it.
            char[] textChars = text != null ? text.toCharArray() : null;
            String decoded;
            // ReverseDecodeState.length and ReverseDecodeState.index are shared statics, so the
            // whole decode runs under its lock. The early returns inside still release the lock
            // when they leave the block.
            synchronized (ReverseDecodeState.lock) {
                // The table and offset are copied into locals once before the loop.
                char[] table = xorKeyB;
                int offset = xorKeyA;
                // The byte path adds shift to each signed byte value before the table lookup,
                // whereas the two paths below subtract shift.
                if (xorKeyE) {
                    char[] result = new char[ReverseDecodeState.length = encodedBytes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        result[ReverseDecodeState.index] = (char) (table[encodedBytes[ReverseDecodeState.length - 1
                                - ReverseDecodeState.index] + shift] - offset);
                        ReverseDecodeState.index++;
                    }
                    return new String(result);
                }
                // Chosen only when xorKeyE is false. It reads textChars, which must be non-null
                // here.
                if (useCharInput) {
                    char[] result = new char[ReverseDecodeState.length = textChars.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        result[ReverseDecodeState.index] = (char) (table[textChars[ReverseDecodeState.length - 1
                                - ReverseDecodeState.index] - shift] - offset);
                        ReverseDecodeState.index++;
                    }
                    return new String(result);
                }
                // The last path, for when both flags are false. It reads the codes array the same
                // way, backwards, with shift subtracted.
                char[] result = new char[ReverseDecodeState.length = codes.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    result[ReverseDecodeState.index] = (char) (table[codes[ReverseDecodeState.length - 1
                            - ReverseDecodeState.index] - shift] - offset);
                    ReverseDecodeState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }

    /**
     * Wraps a SnapAdEventListener. onEvent reports the event and its detail string through
     * reportCall on the outer bridge, then forwards them to the wrapped listener when one is set.
     */
    class SnapEventListenerProxy implements Unwrappable, SnapAdEventListener {
        /**
         * xorKeyA and xorKeyC form this class's counter pair, each kept within 0..127 by % 128.
         */
        private static int xorKeyA = 1;
        /**
         * Mixed into every char by decodeWith. Only its low 16 bits survive the char cast.
         */
        private static long xorKeyB = -8365045746027625396L;
        private static int xorKeyC;
        /**
         * The enclosing bridge, used as the FunctionRegistry that receives reports.
         */
        private AdKitBridge outer = AdKitBridge.this;
        /**
         * May be null, in which case events are only reported.
         */
        private SnapAdEventListener delegate;
        private InvocationArgs invocationArgs;

        /**
         * Returns the listener this proxy wraps, read through getDelegate.
         */
        @Override
        public final Object getListener() {
            int step = xorKeyA + 65;
            xorKeyC = step % 128;
            int parity = step % 2;
            SnapAdEventListener listener = getDelegate();
            int next = xorKeyC + 119;
            xorKeyA = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        /**
         * Stores both arguments without checks. invocationArgs is passed to every later report.
         */
        SnapEventListenerProxy(SnapAdEventListener delegate, InvocationArgs invocationArgs) {
            this.delegate = delegate;
            this.invocationArgs = invocationArgs;
        }

        /**
         * Both parity arms report before forwarding, so the registry sees each AdKit event before
         * the wrapped listener does.
         */
        @Override
        public void onEvent(SnapAdKitEvent event, String detail) {
            int step = xorKeyA + 1;
            xorKeyC = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                FunctionRegistry registry = outer;
                InvocationArgs args = invocationArgs;
                String callName = decodeWith("",
                        1081 / (ViewConfiguration.getTouchSlop() << 30)).intern();
                Object[] callArgs = new Object[5];
                callArgs[1] = event;
                callArgs[0] = detail;
                registry.reportCall(this, args, callName, callArgs);
                // The null test is written as 96 or 58; only 96, a present delegate, is forwarded
                // to.
                if ((delegate != null ? 96 : 58) == 96) {
                    delegate.onEvent(event, detail);
                }
            } else {
                outer.reportCall(this, invocationArgs,
                        decodeWith("",
                        24317 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), event, detail);
                // In this arm, varargs pack event and detail in declaration order.
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onEvent(event, detail);
                }
            }
            int next = xorKeyC + 9;
            xorKeyA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the delegate field. The counter steps around the read do not change the value.
         */
        private SnapAdEventListener getDelegate() {
            int step = xorKeyC + 19;
            xorKeyA = step % 128;
            SnapAdEventListener listener;
            if ((step % 2 == 0 ? 95 : 34) != 95) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                int length = ((Object[]) null).length;
            }
            int next = xorKeyA + 25;
            xorKeyC = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return listener;
            }
            int length = ((Object[]) null).length;
            return listener;
        }

        // Decodes a string by XOR-ing each char with its position, the given key and the class key.
        private static String decodeWith(String text, int key) {
            // A null text leaves chars null, and the decode then fails at chars.length with
            // NullPointerException.
            char[] chars = text != null ? text.toCharArray() : null;
            String decoded;
            // XorDecodeState.key and XorDecodeState.index are shared statics, so the lock has to
            // cover the whole loop.
            synchronized (XorDecodeState.lock) {
                XorDecodeState.key = key;
                char[] result = new char[chars.length];
                XorDecodeState.index = 0;
                while (XorDecodeState.index < chars.length) {
                    // Output char i is chars[i] ^ (i * key) ^ xorKeyB, and the char cast keeps the
                    // low 16 bits. At i = 0 the key term is zero, so only xorKeyB is mixed into
                    // the first char.
                    result[XorDecodeState.index] = (char) (chars[XorDecodeState.index]
                            ^ XorDecodeState.index * XorDecodeState.key ^ xorKeyB);
                    XorDecodeState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }
}
