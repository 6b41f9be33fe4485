// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult: why a player did
// not start (it always starts here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
