/*
 * Wraps a JSON-encoded string in a one-key JSONObject and passes it to a ReportTarget under an
 * event name; the key, the event name and both log strings are all built at runtime by decode from
 * the static character table, with offsets taken from Android framework calls. If building the
 * object throws JSONException, the error goes to Logger and nothing is sent. decode holds a shared
 * lock while it writes the static ByteDecodeState index and length, so concurrent decodes cannot
 * interleave those fields.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReporter {
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static int counter;
    private static int charOffset = 267;
    private static char[] encodedChars = {};

    public static void report(String jsonData, ReportTarget reporter) {
        JSONObject json = new JSONObject();
        try {
            // Packed position 0 is a group position, so getPackedPositionType returns type 0 here
            // and the key is decoded with offset 127.
            json.put(decode(null, 127 - ExpandableListView.getPackedPositionType(0L), null, "").intern(), jsonData);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The timeout's sign becomes -1, 0 or 1 before 126 is added, so a positive timeout
            // gives offset 127 and a zero timeout gives 126.
            reporter.send(decode(null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, "").intern(), json);
        } catch (JSONException e) {
            // Shifting the repeat delay right by 16 gives 0 for any delay under 65536 ms, and
            // resolveOpacity returns its first argument when both are equal, so both strings use
            // offset 127 in that case.
            Logger.log(decode(null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, "").intern(),
                    decode(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern(), e, false);
            return;
        }
        // The branch depends on the parity of counter plus 29: with counter at 0, i is 29, which
        // is odd, so '*' is chosen and the block is skipped.
        int i = counter + 29;
        int i2 = i % 128;
        if ((i % 2 != 0 ? '*' : '[') == '[') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a string by looking up reversed codes in the character table.
    private static String decode(int[] codes, int offset, String charCodes, String byteCodes) {
        try {
            byte[] bytes = byteCodes != null ? byteCodes.getBytes("") : null;
            char[] chars = charCodes != null ? charCodes.toCharArray() : null;
            synchronized (ByteDecodeState.lock) {
                if (decodeFromBytes) {
                    char[] out = new char[ByteDecodeState.length = bytes.length];
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ByteDecodeState.index++) {
                        out[ByteDecodeState.index] = (char) (encodedChars[bytes[(ByteDecodeState.length - 1) - ByteDecodeState.index] + offset] - charOffset);
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[ByteDecodeState.length = chars.length];
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ByteDecodeState.index++) {
                        // This path, like the int[] path below, subtracts offset from each code
                        // rather than adding it as the byte path does.
                        out[ByteDecodeState.index] = (char) (encodedChars[chars[(ByteDecodeState.length - 1) - ByteDecodeState.index] - offset] - charOffset);
                    }
                    return new String(out);
                }
                char[] out = new char[ByteDecodeState.length = codes.length];
                for (ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ByteDecodeState.index++) {
                    out[ByteDecodeState.index] = (char) (encodedChars[codes[(ByteDecodeState.length - 1) - ByteDecodeState.index] - offset] - charOffset);
                }
                return new String(out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable propagates unchanged even
        // when it is checked; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (E) thrown;
    }
}
