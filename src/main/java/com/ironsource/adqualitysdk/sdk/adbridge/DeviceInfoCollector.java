/*
 * Builds a JSON payload of SDK and device data for the caller. collectInfo first copies the
 * caller's object, or an empty one when given null, and always adds the SDK info entry from
 * SdkDataProvider. Only when includeDeviceInfo is set does it add the other entries: app and
 * session info, the time zone offset, environment and storage data, model, manufacturer, and the
 * entries written by the ExtraInfo helpers. Every key is produced at run time by one of two static
 * decoders. These decoders share static tables and state objects, and each takes a lock while it
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector
{
    /**
     * Used for the storage lookup and passed to every ExtraInfo and EnvironmentInfo helper that
     * takes a Context.
     */
    private Context context;
    /**
     * Supplies the SDK, app and session sections; getSdkDataProvider exposes the same instance to
     * other code.
     */
    private SdkDataProvider sdkDataProvider;
    
    public DeviceInfoCollector(Context context, SdkDataProvider sdkDataProvider)
    {
        this.context = context;
        this.sdkDataProvider = sdkDataProvider;
        
        // The new tracker is not stored, so only its constructor's work with the context takes
        // effect here.
        new DeviceTracker(context);
    }
    
    public final SdkDataProvider getSdkDataProvider()
    {
        return this.sdkDataProvider;
    }
    
    /**
     * All puts go to the object returned by JsonCopier.copy, not to the argument, so the caller's
     * object gets no new keys from this method. coppa and forServer only matter when
     * includeDeviceInfo is true; otherwise the result holds the copied entries plus the SDK info.
     */
    public JSONObject collectInfo(JSONObject json, boolean coppa, boolean includeDeviceInfo, boolean forServer) throws JSONException
    {
        JSONObject source;
        // A null input is treated as an empty object, so the result then holds only entries added
        // below.
        if (json == null)
        {
            source = new JSONObject();
        }
        else
        {
            source = json;
        }
        JSONObject result = JsonCopier.copy(source);
        int[] encoded = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Each sign comparison in this method yields -1, 0 or 1, and the constant added to it
        // gives the key length or offset passed to the decoder; intern returns the canonical
        // String instance for the key.
        result.put(decodeIntKeyString(encoded, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5).intern(),
                this.sdkDataProvider.getSdkInfo());
        if (includeDeviceInfo)
        {
            char charKey = (char) (2541 - View.MeasureSpec.getMode(0));
            int length = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            result.put(decodeCharKeyString(charKey, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern(),
                    this.sdkDataProvider.getAppInfo());
            result.put(decodeIntKeyString(new int[]{}, 2 - View.MeasureSpec.getSize(0)).intern(), this.sdkDataProvider.getSessionInfo());
            String key = decodeIntKeyString(new int[]{}, 2 - (android.os.Process.myTid() >> 22)).intern();
            // getRawOffset is the zone's standard offset in milliseconds and ignores daylight
            // saving time.
            double rawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
            // Dividing by 3,600,000 milliseconds per hour gives hours as a double; for example,
            // 19,800,000 ms becomes 5.5.
            result.put(key, rawOffset / 3.6E06);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char fractionKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int fractionLength = 4 - TextUtils.lastIndexOf("", '0', 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Both the key and its value come from the decoders, so this entry holds a fixed
            // decoded string rather than a device reading.
            result.put(decodeCharKeyString(fractionKey, fractionLength, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4).intern(),
                    decodeIntKeyString(new int[]{}, 5 - Color.argb(0, 0, 0, 0)).intern());
            result.put(decodeIntKeyString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 1).intern(), EnvironmentInfo.get());
            result.put(decodeCharKeyString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 5, 7 - TextUtils.indexOf("", '0', 0)).intern(),
                    StorageInfo.get(this.context));
            result.put(decodeIntKeyString(new int[]{}, 5 - View.resolveSizeAndState(0, 0, 0)).intern(), Build.MODEL);
            float minVolume = AudioTrack.getMinVolume();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            result.put(decodeCharKeyString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, MotionEvent.axisFromString("") + 14).intern(),
                    Build.MANUFACTURER);
            result.put(decodeIntKeyString(new int[]{}, 8 - KeyEvent.normalizeMetaState(0)).intern(),
                    decodeCharKeyString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "") + 7,
                            Color.red(0) + 25).intern());
            result.put(decodeIntKeyString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 3).intern(), ExtraInfo.getInfo());
            char tapKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long uptimeMillis1 = SystemClock.uptimeMillis();
            result.put(decodeCharKeyString(tapKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2,
                    33 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)).intern(), ExtraInfo.getContextInfo(this.context));
            // From here on, each helper writes its own entries straight into result.
            // JSONObject.put replaces the value of an existing key, so if two steps write the same
            // key, the later one wins.
            EnvironmentInfo.put(this.context, result);
            ExtraInfo.addContextInfo(this.context, result);
            // forServer is passed only to this helper, which is the only call that receives it.
            ExtraInfo.addOptionalInfo(this.context, result, forServer);
            ExtraInfo.addStaticInfo(result);
            ExtraInfo.addSystemInfo(result);
            // The coppa flag is stored as a JSON boolean, and only in the device-info branch.
            result.put(decodeIntKeyString(new int[]{}, 3 - TextUtils.indexOf("", '0')).intern(), coppa);
            ExtraInfo.addAppInfo(this.context, result);
            ExtraInfo.addPackageInfo(this.context, result);
            ExtraInfo.addRuntimeInfo(result);
        }

        return result;
    }
 
    
    /**
     * Multiplied by the character index in decodeCharKeyString; only the low 16 bits of each
     * product reach the output char.
     */
    private static long xorKey = -6052908289444889189L;
    /**
     * Cloned for each call because expandKey changes the key array it is given.
     */
    private static int[] blockKey = new int[]{};
    /**
     * Source table read by decodeCharKeyString at index offset plus position.
     */
    private static char[] encodedChars = new char[]{};

    // Decrypts 64-bit blocks with a 16-round Feistel cipher and keeps the first "length" chars.
    private static String decodeIntKeyString(int[] encoded, int length)
    {
        String result;
        // XteaState's index, v0 and v1 are static and shared, so the lock keeps concurrent callers
        // from mixing their block state.
        synchronized (XteaState.lock)
        {
            char[] block = new char[4];
            // Each int gives two 16-bit chars, so n ints decode to 2n chars.
            char[] decoded = new char[encoded.length << 1];
            int[] key = blockKey.clone();
            XteaState.index = 0;
            while (XteaState.index < encoded.length)
            {
                // One block is a pair of ints: the high and low halves of each int are split into
                // chars, then joined back into the 32-bit halves v0 and v1.
                block[0] = (char) (encoded[XteaState.index] >> 16);
                block[1] = (char) encoded[XteaState.index];
                block[2] = (char) (encoded[XteaState.index + 1] >> 16);
                block[3] = (char) encoded[XteaState.index + 1];
                XteaState.v0 = (block[0] << 16) + block[1];
                XteaState.v1 = (block[2] << 16) + block[3];
                // The key is expanded both before and after the rounds of each block, so the
                // subkeys for one block depend on every block handled before it in the same call.
                XteaState.expandKey(key);
                for (int round = 0; round < 16; round++)
                {
                    XteaState.v0 ^= key[round];
                    XteaState.v1 = XteaState.round(XteaState.v0) ^ XteaState.v1;
                    int temp = XteaState.v0;
                    XteaState.v0 = XteaState.v1;
                    XteaState.v1 = temp;
                }
                // This swap undoes the swap from the last round. key[16] and key[17] are then
                // XORed into the two halves as a final step.
                int last = XteaState.v0;
                XteaState.v0 = XteaState.v1;
                XteaState.v1 = last;
                XteaState.v1 = last ^ key[16];
                XteaState.v0 ^= key[17];
                block[0] = (char) (XteaState.v0 >>> 16);
                block[1] = (char) XteaState.v0;
                block[2] = (char) (XteaState.v1 >>> 16);
                block[3] = (char) XteaState.v1;
                XteaState.expandKey(key);
                decoded[XteaState.index << 1] = block[0];
                decoded[(XteaState.index << 1) + 1] = block[1];
                decoded[(XteaState.index << 1) + 2] = block[2];
                decoded[(XteaState.index << 1) + 3] = block[3];
                XteaState.index += 2;
            }
            // Only the first length chars are kept, which drops the unused tail of the last block.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    // XORs "length" chars starting at "offset" with a position-dependent key.
    private static String decodeCharKeyString(char c, int length, int offset)
    {
        String result;
        synchronized (XorDecodeState.lock)
        {
            // Output char i is encodedChars[offset + i] XOR (i * xorKey) XOR c. At i = 0 the
            // product is zero, so the first char is encodedChars[offset] XOR c.
            char[] decoded = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length)
            {
                decoded[XorDecodeState.index] = (char) (encodedChars[XorDecodeState.index + offset] ^ XorDecodeState.index * xorKey ^ c);
                XorDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
