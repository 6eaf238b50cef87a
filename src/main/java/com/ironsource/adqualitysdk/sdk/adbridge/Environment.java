/*
 * Gives expression nodes the Android Context they evaluate against.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.content.Context;

public interface Environment {
    Context getContext();
}
