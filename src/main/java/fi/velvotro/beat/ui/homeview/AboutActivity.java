/*
 * Shows the About screen with the app version, plus entries that open the EULA and the open-source
 * licenses in AboutDataActivity. onCreate wires every listener: the toolbar close icon finishes
 * the screen, and each header row starts AboutDataActivity with a title extra. AboutDataActivity
 * also uses that title to choose which text asset to show. Touch listeners from LogExporter on the
 * toolbar and on the version text give hidden gestures for log handling.
 */
package fi.velvotro.beat.ui.homeview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.diagnostics.LogExporter;
import fi.velvotro.beat.R;
import app.util.AppLog;

public class AboutActivity extends AppCompatActivity {

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The title string is the only thing passed on, and AboutDataActivity shows eula.txt for any
     * title that is not the licenses title.
     */
    private void openEula(View view) {
        Intent aboutDataIntent = new Intent(this, AboutDataActivity.class);
        aboutDataIntent.putExtra("titleString", getResources().getString(R.string.PLAIN_EULA_EULA));
        startActivity(aboutDataIntent);
    }

    /**
     * This title must stay identical to the string AboutDataActivity compares against, or the
     * licenses entry would show eula.txt instead.
     */
    private void openLicense(View view) {
        Intent aboutDataIntent = new Intent(this, AboutDataActivity.class);
        aboutDataIntent.putExtra("titleString", getResources().getString(R.string.PLAIN_INFO_ABOUT_OPENSOURCE_LICENSES_LINK));
        startActivity(aboutDataIntent);
    }

    /**
     * Only the top and bottom bar insets are applied, and side padding is forced to zero.
     * Returning CONSUMED keeps the child views from receiving the insets again.
     */
    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, insets.top, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("AboutActivity", "onCreate");

        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarView);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setTitle(getResources().getString(R.string.PLAIN_BUTTON_ABOUT));

        final TextView textView = (TextView) findViewById(R.id.about_data_beat_version);
        final View aboutEUlaView = findViewById(R.id.about_data_beat_eula_header);
        final View aboutOpenSourceLicenseView = findViewById(R.id.about_data_beat_opensourcelicensers_header);

        // Both listeners are installed before the click handlers, and they coexist with them
        // because touch and click listeners are separate hooks.
        toolbar.setOnTouchListener(LogExporter.createLogToggleListener(this));
        textView.setOnTouchListener(LogExporter.createLongPressListener(this));

        // The localized "version" label comes first, then the version number, joined by one space.
        textView.setText(String.format("%s %s", getString(R.string.PLAIN_VERSION_APP), "3.5.11"));
        toolbar.setNavigationOnClickListener(view -> onCloseClick(view));
        aboutEUlaView.setOnClickListener(view -> openEula(view));
        aboutOpenSourceLicenseView.setOnClickListener(view -> openLicense(view));

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_activity_layout), AboutActivity::applyInsets);
    }
}
