/*
 * Collects strings sent through named commands into seven ordered, duplicate-free lists, keeps two
 * optional response formats, and reports everything as one JSON object. invoke matches a command
 * name first by hash and then by exact comparison with a decoded string, reads argument 0, and
 * calls one add or set helper. Every add helper funnels into addUnique, so the lists share one
 * rule for skipping empty values and duplicates. State accumulates per instance, and toJson reads
 * it without clearing it. The static initializer must set up the decode settings through
 * initTables before decodeTable or decodeChars produce names.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as one command target: invoke is its only public entry besides the empty constructor, and
 * the collected lists are reachable from outside only through the JSON returned by the serialize
 * command.
 */
public final class JsCommandHandler extends CommandBase implements CommandInterface {

    /**
     * Set only through setPrimary, which ignores null, so once set it can be replaced but never
     * cleared; toJson writes it only when non-null.
     */
    private ResponseFormat primary;
    /**
     * Follows the same rule as primary: a null format leaves the earlier value in place.
     */
    private ResponseFormat secondary;
    /**
     * Keeps insertion order with no duplicates and no null or empty entries, because every write
     * goes through addUnique; nothing in this class clears it, so values pile up across calls on
     * the same instance.
     */
    private List<String> names = new ArrayList<>();
    /**
     * toJson writes the first id under its own key and adds the whole list only when there are two
     * or more.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Serialized like ids: the first url under a single key, and the full list only when it holds
     * more than one.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * hosts, paths, domains and tokens are serialized only as whole arrays, and only when they are
     * non-empty.
     */
    private List<String> hosts = new ArrayList<>();
    private List<String> paths = new ArrayList<>();
    private List<String> domains = new ArrayList<>();
    private List<String> tokens = new ArrayList<>();
    /**
     * Tag passed to Logger when toJson hits a JSONException; it is computed once at class load and
     * shared by every instance.
     */
    private static String logTag;
    // Counters stepped by the obfuscated control flow
    private static int cursorA = 1;
    private static int cursorB = 0;
    /**
     * Lookup table read by decodeTable; each decoded char is a table entry minus
     * decodeTableOffset.
     */
    private static char[] charTable;
    /**
     * Checked before decodeUsesCharArray, so when both flags are true the byte path wins and the
     * other inputs are not read.
     */
    private static boolean decodeUsesByteArray;
    /**
     * Subtracted from every shifted char in decodeChars, on top of the per-call offset.
     */
    private static int charOffset;
    /**
     * Subtracted from every table entry that decodeTable picks.
     */
    private static int decodeTableOffset;
    private static boolean decodeUsesCharArray;

    static {
        // Has to come before the next line, because decodeTable reads charTable and the mode
        // flags; with the order reversed they would still hold their default null and false
        // values.
        initTables();
        // intern returns the canonical instance of the decoded text, so the tag is built once per
        // class load.
        logTag = decodeTable(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "").intern();
        int i = cursorA + 109;
        cursorB = i % 128;
        if (i % 2 != 0) {
            int i1 = 70 / 0;
        }
    }

    /**
     * All state comes from the field initializers: the lists start empty and both formats start
     * null, so serializing a fresh instance gives an empty object.
     */
    public JsCommandHandler() {
    }

    /**
     * Adds one name through addUnique, so null, empty and already-present names leave the list
     * unchanged.
     */
    private void addName(final String name) {
        // The counter step only chooses a branch; both branches call addUnique with the same
        // arguments.
        int i = cursorB + 85;
        cursorA = i % 128;
        if (i % 2 == 0) {
            addUnique(name, this.names);
            ((JsCommandHandler) null).hashCode();
        } else {
            addUnique(name, this.names);
        }
    }

    /**
     * Merges a whole list in its own order; a null list is a no-op inside addAllUnique.
     */
    private void addAllNames(final List<String> names) {
        int i = cursorB + 83;
        cursorA = i % 128;
        if (i % 2 != 0) {
            addAllUnique(names, this.names);
        } else {
            addAllUnique(names, this.names);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds one id; the first id ever kept becomes the single ID value in toJson, because later
     * adds only append.
     */
    private void addId(final String id) {
        int i = cursorB + 63;
        cursorA = i % 128;
        int i1 = i % 2;
        addUnique(id, this.ids);
        int i2 = cursorB + 117;
        cursorA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges ids in order, so the first element of the incoming list becomes ID only if ids was
     * empty before.
     */
    private void addAllIds(final List<String> ids) {
        int i = cursorA + 119;
        cursorB = i % 128;
        if (i % 2 == 0) {
            addAllUnique(ids, this.ids);
        } else {
            addAllUnique(ids, this.ids);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds one url under the same empty and duplicate rules as the other lists.
     */
    private void addUrl(final String string) {
        int i = cursorA + 31;
        cursorB = i % 128;
        if (i % 2 != 0) {
            addUnique(string, this.urls);
            int length = ((Object[]) null).length;
        } else {
            addUnique(string, this.urls);
        }
        int i1 = cursorA + 9;
        cursorB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Merges urls; duplicates inside the incoming list collapse to their first occurrence.
     */
    private void addAllUrls(final List<String> urls) {
        int i = cursorB + 19;
        cursorA = i % 128;
        int i1 = i % 2;
        addAllUnique(urls, this.urls);
        int i2 = cursorA + 13;
        cursorB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 20 / 0;
        }
    }

    /**
     * Adds one host, appended at the end if it is not already present.
     */
    private void addHost(final String host) {
        int i = cursorA + 25;
        cursorB = i % 128;
        int i1 = i % 2;
        addUnique(host, this.hosts);
        int i2 = cursorB + 73;
        cursorA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges hosts in the order given.
     */
    private void addAllHosts(final List<String> hosts) {
        int i = cursorA + 121;
        cursorB = i % 128;
        int i1 = i % 2;
        addAllUnique(hosts, this.hosts);
        int i2 = cursorB + 47;
        cursorA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((JsCommandHandler) null).hashCode();
    }

    /**
     * Adds one path under the shared unique-add rule.
     */
    private void addPath(final String path) {
        int i = cursorA + 101;
        cursorB = i % 128;
        int i1 = i % 2;
        addUnique(path, this.paths);
        int i2 = cursorB + 83;
        cursorA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges paths in the order given.
     */
    private void addAllPaths(final List<String> paths) {
        int i = cursorA + 99;
        cursorB = i % 128;
        int i1 = i % 2;
        addAllUnique(paths, this.paths);
        int i2 = cursorB + 45;
        cursorA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adds one domain; the two branches differ only in the counter step.
     */
    private void addDomain(final String domain) {
        int i = cursorA + 55;
        cursorB = i % 128;
        if (i % 2 != 0) {
            addUnique(domain, this.domains);
            int length = ((Object[]) null).length;
        } else {
            addUnique(domain, this.domains);
        }
        int i1 = cursorB + 115;
        cursorA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Merges domains in the order given.
     */
    private void addAllDomains(final List<String> domains) {
        int i = cursorB + 87;
        cursorA = i % 128;
        int i1 = i % 2;
        addAllUnique(domains, this.domains);
        int i2 = cursorA + 97;
        cursorB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adds one token under the shared unique-add rule.
     */
    private void addToken(final String token) {
        int i = cursorB + 55;
        cursorA = i % 128;
        int i1 = i % 2;
        addUnique(token, this.tokens);
        int i2 = cursorB + 61;
        cursorA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges tokens in the order given.
     */
    private void addAllTokens(final List<String> tokens) {
        int i = cursorB + 119;
        cursorA = i % 128;
        if (i % 2 == 0) {
            addAllUnique(tokens, this.tokens);
            int length = ((Object[]) null).length;
        } else {
            addAllUnique(tokens, this.tokens);
        }
    }

    /**
     * Replaces primary only with a non-null format, so a code that ResponseFormat.fromCode turns
     * into null keeps the earlier value.
     */
    private void setPrimary(final ResponseFormat format) {
        if (format != null) {
            int i = cursorB + 101;
            cursorA = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            this.primary = format;
            if (i1 == 0) {
                int i2 = 1 / 0;
            }
        }
        int i = cursorA + 7;
        cursorB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same rule as setPrimary: a null format is ignored and the old secondary stays.
     */
    private void setSecondary(final ResponseFormat format) {
        if (format != null) {
            int i = cursorA + 63;
            cursorB = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            this.secondary = format;
            if (i1 == 1) {
                int i2 = 39 / 0;
            }
        }
        int i = cursorB + 27;
        cursorA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i1 = 10 / 0;
    }

    /**
     * Resolves a command in two steps: the first switch turns the name into an action index from 0
     * to 16, or -1 when nothing matches, and the second switch runs that action. Only the
     * serialize action returns a value; every other outcome returns null.
     */
    @Override
    public final Object invoke(final String name,
                               final List<Object> args,
                               final InvocationArgs invocationArgs,
                               final InvocationSession invocationSession) {
        // Switching on the hash narrows the name to one candidate cheaply; the equals check on
        // each case is still needed because different strings can share a hash, and a mismatch
        // must fall through to -1 instead of running the wrong action.
        int hashCode = name.hashCode();
        int i1;
        switch (hashCode) {
            case -1836320845:
                if (name.equals(decodeChars(170 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                        12 - View.MeasureSpec.getMode(0), 9 - View.resolveSizeAndState(0, 0, 0),
                        "").intern())) {
                    int i2 = cursorA + 31;
                    cursorB = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = cursorA + 125;
                    cursorB = i4 % 128;
                    int i5 = i4 % 2;
                    i1 = 0;
                    break;
                }
                // A hash match whose text differs gets index -1, which reaches the default of the
                // second switch, so invoke does nothing and returns null.
                i1 = -1;
                break;
            case -1833890347:
                if (name.equals(decodeChars(166 - View.getDefaultSize(0, 0), false, TextUtils.indexOf("", "", 0) + 11,
                        KeyEvent.normalizeMetaState(0) + 5,
                        "").intern())) {
                    int i2 = cursorA + 51;
                    cursorB = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 6;
                    break;
                }
                i1 = -1;
                break;
            case -1790951405:
                if (!name.equals(decodeChars((ViewConfiguration.getTouchSlop() >> 8) + 167, false,
                        ImageFormat.getBitsPerPixel(0) + 16, (ViewConfiguration.getFadingEdgeLength() >> 16) + 2,
                        "").intern())) {
                    i1 = -1;
                    break;
                }
                i1 = 7;
                break;
            case -1655555110: {
                int i2 = 167 - View.resolveSize(0, 0);
                int i3 = TextUtils.getCapsMode("", 0, 0) + 11;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeChars(i2, false, i3, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8,
                        "").intern())) {
                    i1 = 4;
                    break;
                }
                i1 = -1;
                break;
            }
            case -1255404982:
                if (!name.equals(decodeTable(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null,
                        "").intern())) {
                    i1 = -1;
                    break;
                }
                i1 = 3;
                break;
            case -1071125348: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeChars(167 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 22,
                        2 - View.combineMeasuredStates(0, 0),
                        "").intern())) {
                    i1 = 9;
                    break;
                }
                i1 = -1;
                break;
            }
            case -829387892: {
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeChars(169 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11,
                        6 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "").intern())) {
                    i1 = 2;
                    break;
                }
                i1 = -1;
                break;
            }
            case -747967915:
                if (name.equals(decodeTable(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null,
                        "").intern())) {
                    int i2 = cursorB + 87;
                    cursorA = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 10;
                    break;
                }
                i1 = -1;
                break;
            case -270474344:
                if (name.equals(decodeTable(null, (android.os.Process.myTid() >> 22) + 127, null,
                        "").intern())) {
                    i1 = 5;
                    break;
                }
                i1 = -1;
                break;
            case -189277037:
                if (name.equals(decodeTable(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null,
                        "").intern())) {
                    i1 = 11;
                    break;
                }
                i1 = -1;
                break;
            case -138999055: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeTable(null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, null,
                        "").intern())) {
                    int i2 = cursorB + 79;
                    cursorA = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 1;
                    break;
                }
                i1 = -1;
                break;
            }
            case 20418827:
                if (!name.equals(decodeTable(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
                        "").intern())) {
                    i1 = -1;
                    break;
                }
                i1 = 14;
                break;
            case 177098421: {
                int i2 = 167 - ImageFormat.getBitsPerPixel(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeChars(i2, false, 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        "").intern())) {
                    int i3 = cursorA + 27;
                    cursorB = i3 % 128;
                    int i4 = i3 % 2;
                    i1 = 12;
                    break;
                }
                i1 = -1;
                break;
            }
            case 213978610: {
                int i2 = ExpandableListView.getPackedPositionType(0L) + 169;
                int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeChars(i2, false, i3, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21,
                        "").intern())) {
                    int i4 = cursorB + 77;
                    cursorA = i4 % 128;
                    int i5 = i4 % 2;
                    i1 = 15;
                    break;
                }
                i1 = -1;
                break;
            }
            case 1758597363: {
                int i2 = MotionEvent.axisFromString("") + 170;
                int i3 = android.os.Process.getGidForName("") + 16;
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeChars(i2, true, i3, 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        "").intern())) {
                    i1 = 13;
                    break;
                }
                i1 = -1;
                break;
            }
            case 1947965186: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeTable(null, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127,
                        null, "").intern())) {
                    i1 = 16;
                    break;
                }
                i1 = -1;
                break;
            }
            case 2104387294: {
                int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 164;
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!name.equals(decodeChars(i2, true, 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        8 - Color.blue(0),
                        "").intern())) {
                    i1 = -1;
                    break;
                }
                i1 = 8;
                break;
            }
            // Unknown hashes also give -1, so unrecognized commands are ignored without an error.
            default:
                i1 = -1;
                break;
        }
        // Each index maps to a single-value add, a whole-list merge, a format setter or
        // serialization; each action reads argument 0 of args with the type it expects.
        switch (i1) {
            case 0:
                this.addName(CommandBase.argument(args, 0, String.class));
                break;
            case 1:
                // The list is read as a raw List, so its elements reach addUnique as Strings
                // without any per-element type check here.
                this.addAllNames(CommandBase.argument(args, 0, List.class));
                break;
            case 2:
                this.addId(CommandBase.argument(args, 0, String.class));
                break;
            case 3:
                this.addAllIds(CommandBase.argument(args, 0, List.class));
                break;
            case 4:
                this.addUrl(CommandBase.argument(args, 0, String.class));
                break;
            case 5:
                this.addAllUrls(CommandBase.argument(args, 0, List.class));
                break;
            case 6:
                this.addHost(CommandBase.argument(args, 0, String.class));
                break;
            case 7:
                this.addAllHosts(CommandBase.argument(args, 0, List.class));
                break;
            case 8:
                this.addPath(CommandBase.argument(args, 0, String.class));
                break;
            case 9:
                this.addAllPaths(CommandBase.argument(args, 0, List.class));
                break;
            case 10:
                this.addDomain(CommandBase.argument(args, 0, String.class));
                break;
            case 11:
                this.addAllDomains(CommandBase.argument(args, 0, List.class));
                break;
            case 12:
                this.addToken(CommandBase.argument(args, 0, String.class));
                break;
            case 13:
                this.addAllTokens(CommandBase.argument(args, 0, List.class));
                break;
            case 14:
                // The integer code is turned into a ResponseFormat by fromCode before setPrimary
                // sees it, so a code that yields null is dropped by the setter.
                this.setPrimary(ResponseFormat.fromCode(CommandBase.argument(args, 0, Integer.class).intValue()));
                break;
            case 15:
                this.setSecondary(ResponseFormat.fromCode(CommandBase.argument(args, 0, Integer.class).intValue()));
                break;
            case 16:
                // Builds a new JSONObject on every call and leaves the collected state in place,
                // so calling it twice without adds in between gives equal objects.
                return this.toJson();
            default:
                break;
        }
        // Every mutating command and every unmatched name returns null.
        return null;
    }

    /**
     * Writes only what is present: null formats and empty lists add no key. For example, with ids
     * ["a","b"], urls ["u"] and nothing else, the result holds ID "a", IDS ["a","b"] and URL "u".
     */
    private JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            if (this.primary != null) {
                int i = cursorB + 1;
                cursorA = i % 128;
                int i1 = i % 2;
                json.put(JsonKeys.PRIMARY, this.primary.toJsonValue());
            }
            if (this.secondary != null) {
                int i = cursorA + 19;
                cursorB = i % 128;
                int i1 = i % 2;
                json.put(JsonKeys.SECONDARY, this.secondary.toJsonValue());
                int i2 = cursorB + 39;
                cursorA = i2 % 128;
                int i3 = i2 % 2;
            }
            // names is always written as an array, unlike ids and urls, which also get a
            // single-value key.
            if (this.names.size() > 0) {
                json.put(JsonKeys.NAMES, new JSONArray(this.names));
            }
            if (this.ids.size() > 0) {
                int i = cursorB + 23;
                cursorA = i % 128;
                int i1 = i % 2;
                if (i1 == 0) {
                    // The first id goes under ID, and IDS repeats it as element 0 when there are
                    // at least two; with a single id, only ID is written.
                    json.put(JsonKeys.ID, this.ids.get(0));
                    if (this.ids.size() > 1) {
                        json.put(JsonKeys.IDS, new JSONArray(this.ids));
                    }
                } else {
                    json.put(JsonKeys.ID, this.ids.get(0));
                    if (this.ids.size() > 1) {
                        json.put(JsonKeys.IDS, new JSONArray(this.ids));
                    }
                }
            }
            if (this.urls.size() > 0) {
                int i = cursorA + 61;
                cursorB = i % 128;
                int i1 = i % 2;
                // Same split as ids: ["u","v"] gives URL "u" plus URLS ["u","v"], while ["u"]
                // gives URL only.
                json.put(JsonKeys.URL, this.urls.get(0));
                if (this.urls.size() > 1) {
                    json.put(JsonKeys.URLS, new JSONArray(this.urls));
                }
            }
            // The last four lists become arrays only when they are non-empty, so an empty list
            // adds no key rather than an empty array.
            if (this.hosts.size() > 0) {
                json.put(JsonKeys.HOSTS, new JSONArray(this.hosts));
            }
            if (this.paths.size() > 0) {
                json.put(JsonKeys.PATHS, new JSONArray(this.paths));
            }
            if (this.domains.size() > 0) {
                json.put(JsonKeys.DOMAINS, new JSONArray(this.domains));
            }
            if (this.tokens.size() > 0) {
                json.put(JsonKeys.TOKENS, new JSONArray(this.tokens));
            }
            return json;
        } catch (JSONException ex) {
            Logger.log(logTag,
                    decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 161, false,
                            32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                            "").intern(), ex, false);
            return json;
        }
    }

    /**
     * Feeds each incoming value to addUnique in iteration order, so duplicates both within values
     * and against target collapse. For example, merging ["a","b","a"] into ["b"] gives ["b","a"].
     * A null values list changes nothing.
     */
    private static void addAllUnique(final List<String> values, final List<String> target) {
        if (values != null) {
            int i = cursorA + 55;
            cursorB = i % 128;
            int i1 = i % 2 != 0 ? 9 : 16;
            final Iterator<String> iterator = values.iterator();
            if (i1 == 9) {
                int i2 = 30 / 0;
            }
            while (iterator.hasNext()) {
                int i2 = cursorB + 111;
                cursorA = i2 % 128;
                if (i2 % 2 == 0) {
                    addUnique(iterator.next(), target);
                    int i3 = 20 / 0;
                    continue;
                }
                addUnique(iterator.next(), target);
            }
        }
    }

    /**
     * Appends value at the end of list unless it is null, empty or already present. contains is a
     * linear scan, so each add costs time in proportion to the list size. For example, with list
     * ["a"], adding "a" or "" leaves it unchanged, and adding "b" gives ["a","b"].
     */
    private static void addUnique(final String value, final List<String> list) {
        // TextUtils.isEmpty is true for both null and "", so neither is ever stored; a null list
        // skips the whole body.
        if (list != null && !TextUtils.isEmpty(value)) {
            int i = cursorB + 107;
            cursorA = i % 128;
            if (i % 2 == 0) {
                boolean contains = list.contains(value);
                ((JsCommandHandler) null).hashCode();
                if (contains) {
                    int i2 = cursorA + 77;
                    cursorB = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            } else if (list.contains(value)) {
                int i1 = cursorA + 77;
                cursorB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            int i1 = cursorA + 29;
            cursorB = i1 % 128;
            int i2 = i1 % 2 != 0 ? 51 : 29;
            // Reached only after the contains check has failed, which keeps each list free of
            // duplicates.
            list.add(value);
            if (i2 != 29) {
                int i3 = 42 / 0;
            }
        }
        int i = cursorA + 77;
        cursorB = i % 128;
        int i1 = i % 2;
    }

    // Decodes a string by shifting each character, rotating the result and optionally reversing it.
    private static String decodeChars(int offset, final boolean reverse, final int length,
                                      final int rotation, final String encoded) {
        // Only the first length chars of encoded are read; the output length comes from the length
        // argument, not from the input.
        final char[] charArray = encoded == null ? null : encoded.toCharArray();
        String result;
        // The loop index, the current char and the shift live in static fields of DecodeState, so
        // the lock keeps concurrent decodes from overwriting each other's position.
        synchronized (DecodeState.lock) {
            char[] out = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = charArray[DecodeState.index];
                // Each char becomes current + offset - charOffset, wrapping modulo 65536 through
                // the char cast. For example, 'A' (65) with offset 100 and charOffset 68 gives 97,
                // 'a'.
                out[DecodeState.index] = (char) (DecodeState.current + offset);
                out[DecodeState.index] -= charOffset;
                DecodeState.index++;
            }
            // Rotates left by rotation places: the first rotation chars move to the end. For
            // example, xyz with rotation 1 becomes yzx. A rotation of zero or less skips this
            // step, and it must not exceed length.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                final char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, out, 0, length - DecodeState.shift);
            }
            // Reversal runs after rotation, and the order matters. Continuing the example, yzx
            // becomes xzy, whereas reversing xyz first and then rotating by 1 would give yxz.
            if (reverse) {
                final char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = out[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                out = reversed;
            }
            result = new String(out);
        }
        return result;
    }

    // Decodes a string by looking up its reversed indices in the character table.
    private static String decodeTable(final int[] codes, final int offset,
                                      final String charCodes, final String byteCodes) {
        try {
            // The character-set lookup inside getBytes can throw a checked exception, which is why
            // the body sits inside the catch-all that rethrows.
            final byte[] bytes = byteCodes != null ? byteCodes.getBytes("") : null;
            final char[] chars = charCodes != null ? charCodes.toCharArray() : null;
            String result;
            synchronized (ByteDecodeState.lock) {
                // initTables sets both flags true, so this byte branch is the one that runs, and
                // codes and charCodes are not read.
                if (decodeUsesByteArray) {
                    final char[] out = new char[ByteDecodeState.length = bytes.length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        // Walks the bytes from last to first, adds offset to pick a table entry,
                        // then subtracts decodeTableOffset. For example, bytes [2,5] with offset 1
                        // give charTable[6]-decodeTableOffset first, then
                        // charTable[3]-decodeTableOffset.
                        out[ByteDecodeState.index] = (char) (charTable[bytes[ByteDecodeState.length - 1
                                - ByteDecodeState.index] + offset] - decodeTableOffset);
                        ByteDecodeState.index++;
                    }
                    return new String(out);
                }
                if (decodeUsesCharArray) {
                    final char[] out = new char[ByteDecodeState.length = chars.length];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < ByteDecodeState.length) {
                        // The char and int branches subtract offset instead of adding it, but
                        // otherwise also read their input in reverse.
                        out[ByteDecodeState.index] = (char) (charTable[chars[ByteDecodeState.length - 1
                                - ByteDecodeState.index] - offset] - decodeTableOffset);
                        ByteDecodeState.index++;
                    }
                    return new String(out);
                }
                final char[] out = new char[ByteDecodeState.length = codes.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    out[ByteDecodeState.index] = (char) (charTable[codes[ByteDecodeState.length - 1
                            - ByteDecodeState.index] - offset] - decodeTableOffset);
                    ByteDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every decode setting at once; it has to run before any decodeTable call, which is why
     * the static initializer calls it first. Calling it again only writes the same values back.
     */
    static void initTables() {
        JsCommandHandler.charOffset = 71 - 3;
        JsCommandHandler.decodeUsesCharArray = true;
        JsCommandHandler.decodeUsesByteArray = true;
        JsCommandHandler.decodeTableOffset = 1 + 27;
        JsCommandHandler.charTable =
                new char[] {

                };
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is; the declared
        // RuntimeException return lets callers write throw rethrow(x) so the compiler treats that
        // path as ending, even though this method never returns.
        throw (T) thrown;
    }
}
