/*
 * Bridges game code to Google Play Games: it opens the leaderboards or achievements screen,
 * submits scores to two leaderboards, and unlocks achievements or sets their step progress from
 * pipe-delimited strings. Each operation first gets the shared client from GmsAuthorization and
 * only proceeds if it is connected; opening a screen on a disconnected client starts
 * authentication instead. The public unlock and progress methods check the connection on the
 * calling thread, then make the Play Games calls on a new background thread. Each individual call
 * is wrapped so that one failure is logged without stopping the rest.
 */
package com.my.hustlecastle;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.unity3d.player.UnityPlayer;

public class Achievements {

    /**
     * These codes are passed to startActivityForResult and also tell openWindow which screen's
     * intent to build; any value other than the leaderboards code opens achievements.
     */
    private final static int REQUEST_CODE_ACHIEVEMENTS_UI = 101;
    private final static int REQUEST_CODE_LEADERBOARDS_UI = 102;
    private final static String TAG = Achievements.class.getCanonicalName();

    public static void openQuests() {
    }

    public static void openLeaderboards() {
        openWindow(REQUEST_CODE_LEADERBOARDS_UI);
    }

    public static void openAchievements() {
        openWindow(REQUEST_CODE_ACHIEVEMENTS_UI);
    }

    /**
     * Returns silently when Google Play Services is not available on the device. Any exception is
     * logged and swallowed, so callers get no signal of failure.
     */
    private static void openWindow(final int requestCode)
    {
        try
        {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(UnityPlayer.currentActivity.getApplicationContext());

            if (resultCode != ConnectionResult.SUCCESS)
            {
                return;
            }

            if (GmsAuthorization.getApiClient().isConnected())
            {
                if (requestCode == REQUEST_CODE_LEADERBOARDS_UI)
                {
                    UnityPlayer.currentActivity.startActivityForResult(
                            Games.Leaderboards.getAllLeaderboardsIntent(GmsAuthorization.getApiClient()), requestCode);
                }
                else
                {
                    UnityPlayer.currentActivity.startActivityForResult(
                            Games.Achievements.getAchievementsIntent(GmsAuthorization.getApiClient()), requestCode);
                }
            }
            else
            {
                // When not connected, asks GmsAuthorization to authenticate instead of opening a
                // screen.
                GmsAuthorization.authenticate(true, false);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, ExceptionUtils.getMessage(e));
        }
    }

    public static boolean submitPvPWins(final int wins)
    {
        return submitRatingToLeaderboard("CgkI0Yi9hoEHEAIQuAE", wins);
    }

    public static boolean submitDefenceWins(final int wins)
    {
        return submitRatingToLeaderboard("CgkI0Yi9hoEHEAIQuQE", wins);
    }

    /**
     * Returns false when there is no connected client or submitScore throws. True only means the
     * submission was handed to the client.
     */
    private static boolean submitRatingToLeaderboard(final String id_leaderboard, final int wins)
    {
        GoogleApiClient apiClient = GmsAuthorization.getApiClient();
        if (apiClient == null || !apiClient.isConnected())
        {
            return false;
        }

        try
        {
            Games.Leaderboards.submitScore(apiClient, id_leaderboard, wins);
        }
        catch (final Exception e)
        {
            Log.e(TAG, ExceptionUtils.getMessage(e));
            return false;
        }

        return true;
    }

    public static void unlockAchievementsAndSetProgress(final String pUnlockAchievements, final String pAchievementsProgress)
    {
        final GoogleApiClient apiClient = GmsAuthorization.getApiClient();
        if (apiClient == null || !apiClient.isConnected())
        {
            return;
        }

        // The connection is checked before the thread starts. Unlocking runs before the progress
        // updates, both on the same background thread.
        Thread t = new Thread() {
            @Override
            public void run() {
                unlockAchievements(apiClient, pUnlockAchievements);
                setAchievementsProgress(apiClient, pAchievementsProgress);
            }
        };
        t.start();
    }

    public static void unlockAchievements(final String pAchievementsToUnlock)
    {
        final GoogleApiClient apiClient = GmsAuthorization.getApiClient();
        if (apiClient == null || !apiClient.isConnected())
        {
            return;
        }

        Thread t = new Thread() {
            @Override
            public void run() {
                unlockAchievements(apiClient, pAchievementsToUnlock);
            }
        };
        t.start();
    }

    private static void unlockAchievements(final GoogleApiClient apiClient, final String pAchievementsToUnlock)
    {
        // The pipe is escaped because split takes a regular expression; "a|b|c" yields three ids,
        // each unlocked independently.
        String[] values = pAchievementsToUnlock.split("\\|");
        for (final String value : values)
        {
            unlockAchievement(apiClient, value);
        }
    }

    public static void setAchievementsProgress(final String pAchievementsProgress)
    {
        final GoogleApiClient apiClient = GmsAuthorization.getApiClient();
        if (apiClient == null || !apiClient.isConnected())
        {
            return;
        }

        Thread t = new Thread() {
            @Override
            public void run() {
                setAchievementsProgress(apiClient, pAchievementsProgress);
            }
        };
        t.start();
    }

    private static void setAchievementsProgress(final GoogleApiClient apiClient, final String pAchievementsProgress)
    {
        String[] progressString = pAchievementsProgress.split("\\|");
        for (int i = 0; i < progressString.length; i++)
        {
            // Each pipe-separated entry has the form id:steps. For "a:3|b:x|c", a gets 3 steps, b
            // fails to parse and is logged, and c has no colon so it is skipped; anything after a
            // second colon is ignored.
            String[] progressPairString = progressString[i].split(":");
            if (progressPairString.length >= 2)
            {
                try
                {
                    int progress = Integer.parseInt(progressPairString[1]);
                    String achievementId = progressPairString[0];
                    setAchievementProgress(apiClient, achievementId, progress);
                }
                catch (final Exception e)
                {
                    Log.e(TAG, "setAchievementsProgress: fail setAchievementProgress progress: " + progressString[i] );
                }
            }
        }

    }

    /**
     * Returns false only if unlock throws; the loop that calls it ignores the result.
     */
    private static boolean unlockAchievement(final GoogleApiClient apiClient, final String achievementId)
    {
        try
        {
            Games.Achievements.unlock(apiClient, achievementId);
        }
        catch (final Exception e)
        {
            Log.e(TAG, ExceptionUtils.getMessage(e));
            return false;
        }

        return true;
    }

    private static boolean setAchievementProgress(final GoogleApiClient apiClient, final String achievementId, final int progress)
    {
        // Zero or negative step counts count as success without calling setSteps.
        if (progress <= 0) return true;

        try
        {
            Games.Achievements.setSteps(apiClient, achievementId, progress);
        }
        catch (final Exception e)
        {
            Log.e(TAG, ExceptionUtils.getMessage(e));
            return false;
        }

        return true;
    }
}
