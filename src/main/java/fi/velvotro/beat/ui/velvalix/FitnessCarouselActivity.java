/*
 * Builds the fitness upgrade carousel. It records the screen view, then adds four CarouselFragment
 * pages in order, each under the "Fitness" tag and the fitness carousel link. The third page uses
 * the longer newInstance form, which adds a second icon value, title and intro to one page. The
 * last page passes true as the final argument and uses a learn-more button text instead of the
 * sensors button.
 */
package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import fi.velvotro.beat.R;
import fi.velvotro.beat.utils.EventTracker;

public class FitnessCarouselActivity extends CarouselActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackScreen(this, "Fitness Carousel");

        addCarouselPage(CarouselFragment.newInstance(R.drawable.d21_image, 0, R.string.upgrade_energypointer,
                R.string.fitness_value_carousel_energy_pointer_intro, R.string.common_about_sensors_button,
                R.string.fitness_carousel_link, false), "Fitness");
        addCarouselPage(CarouselFragment.newInstance(R.drawable.d22_image, 0xE08B, R.string.upgrade_fitness_test,
                R.string.fitness_value_carousel_fitness_test_intro, R.string.common_about_sensors_button,
                R.string.fitness_carousel_link, false), "Fitness");
        addCarouselPage(CarouselFragment.newInstance(R.drawable.d23_image, 0xE054, R.string.upgrade_benefit,
                R.string.fitness_value_carousel_benefit_target_intro, 0xE0A3, R.string.upgrade_runningindex,
                R.string.fitness_value_carousel_running_index_intro, R.string.common_about_sensors_button,
                R.string.fitness_carousel_link, false), "Fitness");
        CarouselFragment frag = CarouselFragment.newInstance(R.drawable.d24_image, 0, R.string.common_polar_oh1,
                R.string.fitness_value_carousel_oh1_intro,
                R.string.common_learn_more, R.string.fitness_carousel_link, true);
        // These flags are written into the fragment's argument bundle after newInstance and before
        // the page is added, so the last page hides its icon and turns on the heart beat flag.
        frag.getArguments().putBoolean("EXTRA_SHOW_ICON", false);
        frag.getArguments().putBoolean("EXTRA_SHOW_HEART_BEAT", true);
        addCarouselPage(frag, "Fitness");
    }
}
