/*
 * Checks that Achievements opens the Play Games achievement and leaderboard windows, submits
 * scores, and unlocks or advances achievements only once GmsAuthorization's API client is
 * connected. Started windows and the presence of Play services are read through Robolectric
 * shadows. Games calls appear as log lines under Games.TAG, and the tests compare these lines in
 * order.
 */
package com.my.hustlecastle;

import static com.my.hustlecastle.GameTestSupport.await;
import static com.my.hustlecastle.GameTestSupport.launch;
import static com.my.hustlecastle.GameTestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    /**
     * Installing a package named com.google.android.gms makes Play services appear present;
     * without it the window calls do nothing.
     */
    private static ShadowActivity launchWithPlayServices() {
        HustleCastleActivity activity = launch().get();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        return shadowOf(activity);
    }

    @Test
    public void windowsSignInFirstThenOpen() {
        ShadowActivity activity = launchWithPlayServices();
        // While the client is not yet connected, the first call signs in and opens nothing; only
        // the second call, now connected, starts the window with request code 101, and
        // leaderboards use 102.
        Achievements.openAchievements();
        assertNull(activity.getNextStartedActivityForResult());
        assertTrue(GmsAuthorization.getApiClient().isConnected());

        Achievements.openAchievements();
        ShadowActivity.IntentForResult achievements = activity.getNextStartedActivityForResult();
        assertEquals(Games.Achievements.ACTION_SHOW, achievements.intent.getAction());
        assertEquals(101, achievements.requestCode);
        Achievements.openLeaderboards();
        ShadowActivity.IntentForResult leaderboards = activity.getNextStartedActivityForResult();
        assertEquals(Games.Leaderboards.ACTION_SHOW, leaderboards.intent.getAction());
        assertEquals(102, leaderboards.requestCode);
    }

    @Test
    public void windowsDoNothingWithoutPlayServices() {
        ShadowActivity activity = shadowOf(launch().get());
        Achievements.openLeaderboards();
        assertNull(activity.getNextStartedActivityForResult());
        assertFalse(GmsAuthorization.getApiClient().isConnected());
    }

    @Test
    public void signingOutInsideAWindowDisconnectsTheClient() {
        ShadowActivity activity = launchWithPlayServices();
        GmsAuthorization.authenticate(true, false);
        Achievements.openAchievements();
        ShadowActivity.IntentForResult window = activity.getNextStartedActivityForResult();

        // RESULT_OK from the window keeps the session, while RESULT_RECONNECT_REQUIRED, returned
        // when the player signs out inside it, disconnects the client.
        activity.receiveResult(window.intent, android.app.Activity.RESULT_OK, null);
        assertTrue(GmsAuthorization.getApiClient().isConnected());
        activity.receiveResult(window.intent, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
        assertFalse(GmsAuthorization.getApiClient().isConnected());
    }

    @Test
    public void scoresGoToTheirLeaderboardsOnlyWhenConnected() {
        launch();
        // Until authenticate connects the client, submitting returns false and logs nothing, which
        // is why the list below holds only the two later submissions.
        assertFalse(Achievements.submitPvPWins(7));
        GmsAuthorization.authenticate(true, false);
        assertTrue(Achievements.submitPvPWins(7));
        assertTrue(Achievements.submitDefenceWins(3));
        assertEquals(Arrays.asList("submitScore CgkI0Yi9hoEHEAIQuAE 7", "submitScore CgkI0Yi9hoEHEAIQuQE 3"), logs(Games.TAG));
    }

    @Test
    public void achievementsAreUnlockedAndProgressedOnTheirOwnThread() throws InterruptedException {
        launch();
        // This unlock is made before the client is connected and is dropped: the final list has no
        // "unlock first".
        Achievements.unlockAchievements("first");
        GmsAuthorization.authenticate(true, false);

        Achievements.unlockAchievements("a|b");
        // The work runs on another thread, so each await polls for the running total of Games log
        // lines: 2 after a|b, 3 after the progress call, and 5 after the combined call.
        await(() -> logs(Games.TAG).size() == 2);
        // Of a:5|b:x|c|d:0, only a:5 yields setSteps: b's count is not a number, c has no count,
        // and d asks for zero steps, so the total rises by one.
        Achievements.setAchievementsProgress("a:5|b:x|c|d:0");
        await(() -> logs(Games.TAG).size() == 3);
        Achievements.unlockAchievementsAndSetProgress("e", "e:2");
        await(() -> logs(Games.TAG).size() == 5);
        assertEquals(Arrays.asList("unlock a", "unlock b", "setSteps a 5", "unlock e", "setSteps e 2"), logs(Games.TAG));
    }
}
