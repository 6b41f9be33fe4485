// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment: a framework fragment with
// a plain view; initialising succeeds on the main looper and a cued video is only logged.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubePlayer player = videoId -> Log.i("YouTubePlayer", "cued video " + videoId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
