/*
 * Adds four InfoPageFragment pages to a tabbed pager, following the same pattern as the
 * neighbouring carousel activities but with its own drawables, texts and analytics events. The
 * third page carries a second text block through newInstanceWithSecondGlyph, and the fourth uses
 * the coming-soon link with a true flag.
 */
package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import app.velvalix.InfoPageFragment;
import app.velvalix.TabbedPagerActivity;

import fi.velvotro.beat.R;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

public class H9CarouselActivity extends TabbedPagerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate must run before any page is added.
        super.onCreate(savedInstanceState);
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h9_card1, 57483,
                0, false, R.string.sensor_news_training_history_title, R.string.sensor_news_h9_card1_body, R.string.sensor_news_h9_signup,
                R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_H9_CARD1_GET_NOW));
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h9_card2, 57507, 0, false,
                R.string.sensor_news_live_title, R.string.sensor_news_h9_card2_body, R.string.sensor_news_h9_signup,
                R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_H9_CARD2_GET_NOW));
        addFragment(InfoPageFragment.newInstanceWithSecondGlyph(R.drawable.a_shape_sensor_news_h9_card3, 57428, 0, false,
                R.string.sensor_news_hrv_title, R.string.sensor_news_h9_card3_body, 0, 0,
                true, R.string.sensor_news_more_title, R.string.sensor_news_h9_card3_body_2,
                R.string.sensor_news_h9_signup, R.string.sensor_news_card_signup_text, false,
                AnalyticsEvent.EVENT_UPGRADES_H9_CARD3_GET_NOW));
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h9_coming_soon, 0, 0, false,
                R.string.sensor_news_h9_coming_soon_title, R.string.sensor_news_h9_coming_soon_body, R.string.sensor_news_coming_soon_link,
                R.string.sensor_news_card_signup_text, true, AnalyticsEvent.EVENT_UPGRADES_H9_CARD4_GET_NOW));
    }
}
