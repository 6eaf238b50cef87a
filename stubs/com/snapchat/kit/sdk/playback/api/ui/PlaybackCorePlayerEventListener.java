// Stand-in for the ad SDK's PlaybackCorePlayerEventListener (the real SDK is not available here).
package com.snapchat.kit.sdk.playback.api.ui;

import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;

public interface PlaybackCorePlayerEventListener {
    void onMediaStateUpdate(String id, MediaState mediaState);

    void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState);

    void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState);

    void onRequestClosePlayer();

    void onMediaError(String id, Throwable error);

    void onPageChanging(PlaybackPageModel page, PlaybackPageModel nextPage, PageEventTrigger trigger,
            NavigateDirection direction, MediaState mediaState, long time);

    void onPlaylistCompleted();
}
