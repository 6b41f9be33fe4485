// Stand-in for com.google.android.youtube.player.YouTubePlayer: a video player.
package com.google.android.youtube.player;

/**
 * Declares only cueVideo; the library's player also plays and pauses.
 */
public interface YouTubePlayer {
    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
