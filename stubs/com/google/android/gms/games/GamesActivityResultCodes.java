// Stand-in for the result codes of the Play Games windows.
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
    /** The player signed out inside a games window; the client must connect again. */
    public static final int RESULT_RECONNECT_REQUIRED = 10001;
}
