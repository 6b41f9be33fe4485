/*
 * Screen shown after registration. It embeds a YouTube video whose id comes from Firebase Remote
 * Config, or shows an error container when that id is empty. The close button and the toolbar
 * close action both finish the activity.
 */
package fi.velvotro.beat.ui.deviceregistration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import fi.velvotro.beat.R;

import app.util.AppLog;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

public class DeviceRegistrationBenefitActivity extends AppCompatActivity {

    private void onCloseClicked(View v) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceRegistrationBenefitActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_registration_benefit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Objects.requireNonNull(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The id is read once in onCreate; the player only cues it, so nothing plays until the
        // user starts it.
        String contentYouTibeId = FirebaseRemoteConfig.getInstance().getString("youtube_id_OH1_usage_inst");
        FrameLayout youtubeFrameLayout = findViewById(R.id.fragment_container);
        Objects.requireNonNull(youtubeFrameLayout);
        FrameLayout errorFrameLayout = findViewById(R.id.fragment_youtube_error_container);
        Objects.requireNonNull(errorFrameLayout);

        // A non-empty id shows the player container and hides the error container; an empty id
        // does the reverse and skips player setup.
        if (contentYouTibeId.length() > 0) {
            youtubeFrameLayout.setVisibility(View.VISIBLE);
            errorFrameLayout.setVisibility(View.GONE);

            // The layout must hold a YouTubePlayerFragment with this id in the framework fragment
            // manager; otherwise the lookup returns null and initialize throws.
            YouTubePlayerFragment youTubeFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtubeplayerfragment);
            youTubeFragment.initialize(getString(R.string.my_youtube_api_key), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    // Initialization failure is only logged; the player container stays visible
                    // and the error container hidden.
                    AppLog.warn("DeviceRegistrationBenefitActivity", "onInitializationFailure: " + youTubeInitializationResult.name());
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    youTubePlayer.cueVideo(contentYouTibeId);
                    AppLog.warn("DeviceRegistrationBenefitActivity", "onInitializationSuccess ");
                }
            });
        } else {
            errorFrameLayout.setVisibility(View.VISIBLE);
            youtubeFrameLayout.setVisibility(View.GONE);
        }

        Button closeButton = (Button) findViewById(R.id.close_button);
        Objects.requireNonNull(closeButton);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.registration_info, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Close finishes directly here, without the confirmation dialog that the activate and
        // no-account screens show.
        if (id == R.id.action_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
