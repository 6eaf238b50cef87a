// Stand-in for the Play Games API: the two windows are the games app's activities (actions of this
// stand-in), and the calls that would go to the games server are logged.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final String TAG = "Games";
    public static final Api API = new Api();

    public static final class Achievements {
        public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

        public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
            return new Intent(ACTION_SHOW);
        }

        public static void unlock(GoogleApiClient apiClient, String id) {
            Log.i(TAG, "unlock " + id);
        }

        public static void setSteps(GoogleApiClient apiClient, String id, int numSteps) {
            Log.i(TAG, "setSteps " + id + " " + numSteps);
        }
    }

    public static final class Leaderboards {
        public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_LEADERBOARDS";

        public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
            return new Intent(ACTION_SHOW);
        }

        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }
    }
}
