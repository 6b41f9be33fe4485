/*
 * Shows four info pages in a tabbed pager, each built by InfoPageFragment with a drawable, a
 * numeric glyph argument, texts, a signup string pair and an analytics event. The third page uses
 * newInstanceWithSecondGlyph to add a second titled text block, and the last page passes the
 * coming-soon link with a true flag.
 */
package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import app.velvalix.InfoPageFragment;
import app.velvalix.TabbedPagerActivity;

import fi.velvotro.beat.R;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

public class H10CarouselActivity extends TabbedPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs first, and only then are the pages added.
        super.onCreate(savedInstanceState);
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h10_card1, 57507, 0,
                false, R.string.sensor_news_live_title, R.string.sensor_news_h10_card1_body, R.string.sensor_news_h10_signup,
                R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_H10_CARD1_GET_NOW));
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h10_card2, 57428,
                0, false, R.string.sensor_news_hrv_title, R.string.sensor_news_h10_card2_body,
                R.string.sensor_news_h10_signup, R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_H10_CARD2_GET_NOW));
        addFragment(InfoPageFragment.newInstanceWithSecondGlyph(R.drawable.a_shape_sensor_news_training_history, 57483, R.color.p_red,
                false, R.string.sensor_news_training_history_title, R.string.sensor_news_h10_card3_body, 0, 0, true,
                R.string.sensor_news_more_title, R.string.sensor_news_h10_card3_body_2, R.string.sensor_news_h10_signup,
                R.string.sensor_news_card_signup_text, false, AnalyticsEvent.EVENT_UPGRADES_H10_CARD3_GET_NOW));
        addFragment(InfoPageFragment.newInstance(R.drawable.a_shape_sensor_news_h10_coming_soon, 0, 0,
                false, R.string.sensor_news_h10_coming_soon_title, R.string.sensor_news_h10_coming_soon_body,
                R.string.sensor_news_coming_soon_link, R.string.sensor_news_card_signup_text, true,
                AnalyticsEvent.EVENT_UPGRADES_H10_CARD4_GET_NOW));
    }
}
