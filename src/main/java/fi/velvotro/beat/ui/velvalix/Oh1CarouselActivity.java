/*
 * Adds four InfoPageFragment pages to a tabbed pager. The first two use newInstanceWithSecondGlyph
 * for two text blocks per page, and the second of these passes glyph arguments for both blocks.
 * The fourth page is built separately so an extra boolean can be written into its argument bundle
 * before it is added. Each page carries its own analytics event.
 */
package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.velvalix.InfoPageFragment;
import app.velvalix.TabbedPagerActivity;

import fi.velvotro.beat.R;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

public class Oh1CarouselActivity extends TabbedPagerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(InfoPageFragment.newInstanceWithSecondGlyph(R.drawable.a_shape_sensor_news_training_history, 57483,
                R.color.p_red, false, R.string.sensor_news_training_history_title, R.string.sensor_news_oh1_card1_body, 0,
                0, true, R.string.sensor_news_more_title, R.string.sensor_news_oh1_card1_body_2,
                R.string.sensor_news_oh1_signup, R.string.sensor_news_card_signup_text, false,
                AnalyticsEvent.EVENT_UPGRADES_OH1_CARD1_GET_NOW));
        addFragment(InfoPageFragment.newInstanceWithSecondGlyph(R.drawable.a_shape_sensor_news_oh1_card2, 57428, 0,
                false, R.string.sensor_news_hrv_title, R.string.sensor_news_oh1_card2_body, 57507,
                0, false, R.string.sensor_news_live_title, R.string.sensor_news_oh1_card2_body_2,
                R.string.sensor_news_oh1_signup, R.string.sensor_news_card_signup_text, false,
                AnalyticsEvent.EVENT_UPGRADES_OH1_CARD2_GET_NOW));
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_oh1_card3, 0, 0,
                false, R.string.sensor_news_oh1_card3_title, R.string.sensor_news_oh1_card3_body, R.string.sensor_news_oh1_signup,
                R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_OH1_CARD3_GET_NOW));
        // This page is kept in a local variable because its arguments are changed before
        // addFragment is called.
        Fragment infoPageFragment = InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_oh1_coming_soon, 0, 0,
                false, R.string.sensor_news_oh1_coming_soon_title, R.string.sensor_news_oh1_coming_soon_body,
                R.string.sensor_news_coming_soon_link, R.string.sensor_news_card_signup_text, true,
                AnalyticsEvent.EVENT_UPGRADES_OH1_CARD4_GET_NOW);
        // The flag goes into the bundle that newInstance created, and it must be set before the
        // fragment is added.
        infoPageFragment.getArguments().putBoolean("EXTRA_SHOW_HEART_BEAT", true);
        addFragment(infoPageFragment);
    }
}
