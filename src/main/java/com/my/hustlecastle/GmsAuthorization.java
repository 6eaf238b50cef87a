package com.my.hustlecastle;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.unity3d.player.UnityPlayer;

/**
 * Holds the Play Games client of the game.
 */
public class GmsAuthorization {

    public static final GmsAuthorization instance = new GmsAuthorization();

    private static GoogleApiClient apiClient = null;

    public static GoogleApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Connects the client when it is not connected. Achievements calls it when the player opened a
     * games window without a connected client: user-initiated, not silent.
     */
    public static void authenticate(boolean userInitiated, boolean silent) {
        if (!apiClient.isConnected()) {
            apiClient.connect();
        }
    }

    public void onCreate() {
        apiClient = new GoogleApiClient.Builder(UnityPlayer.currentActivity)
                .addApi(Games.API)
                .build();
    }

    /**
     * The games windows answer RESULT_RECONNECT_REQUIRED when the player signed out inside them.
     * The client is then disconnected, so that the next window asks for sign-in again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED && apiClient != null) {
            apiClient.disconnect();
        }
    }
}
