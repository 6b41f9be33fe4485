/*
 * Builds the sport upgrade carousel with the same four-page pattern as the fitness one, using the
 * "Sport" tag, sport intro texts and the sport carousel link. The features come in a different
 * order, with the two-feature page third, and the final page passes true as its last argument.
 */
package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import fi.velvotro.beat.R;
import fi.velvotro.beat.utils.EventTracker;

public class SportCarouselActivity extends CarouselActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackScreen(this, "Sport Carousel");

        addCarouselPage(CarouselFragment.newInstance(R.drawable.d31_image, 0xE0A3, R.string.upgrade_runningindex, R.string.sport_value_carousel_running_index_intro, R.string.common_about_sensors_button, R.string.sport_carousel_link, false), "Sport");
        addCarouselPage(CarouselFragment.newInstance(R.drawable.d32_image, 0xE054, R.string.upgrade_benefit, R.string.sport_value_carousel_benefit_target_intro, R.string.common_about_sensors_button, R.string.sport_carousel_link, false), "Sport");
        // In the longer overload, the values after the first intro give a second icon value, title
        // and intro for the same page.
        addCarouselPage(CarouselFragment.newInstance(R.drawable.d33_image, 0xE08B, R.string.upgrade_fitness_test, R.string.sport_value_carousel_fitness_test_intro, 0, R.string.upgrade_energypointer, R.string.sport_value_carousel_energy_pointer_intro, R.string.common_about_sensors_button, R.string.sport_carousel_link, false), "Sport");
        CarouselFragment frag = CarouselFragment.newInstance(R.drawable.d34_image, 0, R.string.common_polar_h10,
                R.string.sport_value_carousel_h10_intro,
                R.string.common_learn_more, R.string.sport_carousel_link, true);
        // Only the icon flag changes here; the heart beat flag keeps whatever newInstance put in
        // the bundle.
        frag.getArguments().putBoolean("EXTRA_SHOW_ICON", false);
        addCarouselPage(frag, "Sport");
    }
}
