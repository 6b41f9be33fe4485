/*
 * Full-screen activity with a toolbar, an image, a title, a text and one action button, started
 * for a result. The intent action chooses between the default content and the info content. The
 * default mode logs an analytics event for "learn_more" and, from the close menu item, for
 * "close"; the info mode logs nothing. The result stays RESULT_CANCELED unless the action button
 * is pressed, which sets RESULT_OK and finishes.
 */
package fi.velvotro.beat.ui.velvalix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.beat.utils.analytics.AnalyticsEventParam;

import java.util.Objects;

/**
 * Sensor news
 */
public class VelvaLixActivity extends AppCompatActivity {
    /**
     * Set by the bind methods during onCreate and read by the close menu handler to decide whether
     * to log analytics.
     */
    private boolean sensorInfoMode = false;

    /**
     * Opens the default content with request code 1001, which lets the caller tell this launch
     * apart from launchWithInfo.
     */
    public static void launch(FragmentActivity activity) {
        Intent intent = new Intent(activity, VelvaLixActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Marks the launch through the intent action rather than an extra, and uses request code 1002;
     * onCreate checks that action.
     */
    public static void launchWithInfo(FragmentActivity activity) {
        Intent intent = new Intent(activity, VelvaLixActivity.class);
        intent.setAction(EXTRA_SENSOR_INFO);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor_news_activity_layout);

        // requireNonNull makes onCreate fail at once if the layout lacks one of these views,
        // instead of failing later on a null.
        Toolbar toolbar = Objects.requireNonNull(findViewById(R.id.toolbar));
        // The empty title keeps the action bar from showing any text once the toolbar is
        // installed.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ImageView imageView = Objects.requireNonNull(findViewById(R.id.image));
        AppCompatTextView titleView = Objects.requireNonNull(findViewById(R.id.title));
        AppCompatTextView text = Objects.requireNonNull(findViewById(R.id.text));
        Button actionButton = Objects.requireNonNull(findViewById(R.id.action));

        // Any intent action other than EXTRA_SENSOR_INFO, including no action, shows the default
        // content.
        if (EXTRA_SENSOR_INFO.equals(getIntent().getAction())) {
            bindInfoView(imageView, titleView, text, actionButton);
        } else {
            bindDefaultView(imageView, titleView, text, actionButton);
        }

        // Serves as the default outcome, so leaving through back or the close menu item reports
        // cancel; only the action button handlers replace it with RESULT_OK.
        setResult(RESULT_CANCELED);

        // Pads the content by the system bar heights at the top and bottom, then consumes the
        // insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.lockable_content), (view, insets) -> {
            Insets hiddenInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(0, hiddenInsets.top, 0, hiddenInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sensor_news_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sensor_news_close) {
            // A close in info mode finishes the activity without logging; only the default mode
            // reports the "close" action.
            if (!sensorInfoMode) {
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEventParam.EVENT_PARAM_ACTION.getEventParam(), "close");
                BeatApp.getAppComponent().getAnalyticsHelper().logEvent(AnalyticsEvent.EVENT_SENSOR_PROMO_POP_UP, bundle);
            }
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the general content and wires the button to onLearnMoreClicked.
     */
    private void bindDefaultView(ImageView image, TextView title, TextView text, Button actionButton) {
        sensorInfoMode = false;
        image.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.sensor_news, null));
        title.setText(R.string.sensor_news_title);
        text.setText(R.string.sensor_news_text);
        actionButton.setText(R.string.sensor_news_button);
        actionButton.setOnClickListener(this::onLearnMoreClicked);
    }

    /**
     * Shows the info card content and wires the button to onDismissClicked; it uses the same
     * button text as the default view.
     */
    private void bindInfoView(ImageView image, TextView title, TextView text, Button actionButton) {
        sensorInfoMode = true;
        image.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.h10_information_card, null));
        title.setText(R.string.sensor_news_h10_info_card_text);
        text.setText(R.string.sensor_news_h10_info_card_body);
        actionButton.setText(R.string.sensor_news_button);
        actionButton.setOnClickListener(this::onDismissClicked);
    }

    /**
     * Logs the "learn_more" action before returning RESULT_OK, so the caller can react to the
     * button press.
     */
    private void onLearnMoreClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEventParam.EVENT_PARAM_ACTION.getEventParam(), "learn_more");
        BeatApp.getAppComponent().getAnalyticsHelper().logEvent(AnalyticsEvent.EVENT_SENSOR_PROMO_POP_UP, bundle);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns RESULT_OK without any analytics, which separates the info mode's button from its
     * close menu item; that one leaves RESULT_CANCELED.
     */
    private void onDismissClicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Used as an intent action value, not as an extra key, despite its name.
     */
    private static final String EXTRA_SENSOR_INFO = "EXTRA_SENSOR_INFO";
}
