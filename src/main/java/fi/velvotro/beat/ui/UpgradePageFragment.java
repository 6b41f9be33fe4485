/*
 * Builds one page of the upgrades pager from an integer page index. The index is stored in the
 * fragment arguments by newInstance and read back in onCreate. onCreateView then picks the image,
 * title, description and button action for that index. Pages 0 to 3 launch MainActivity with a
 * quick-start extra, and pages 11 and 12 open device carousels. Every button action logs an
 * analytics event and then finishes the host activity.
 */
package fi.velvotro.beat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.custom.TopCropImageView;
import fi.velvotro.beat.ui.velvalix.H10CarouselActivity;
import fi.velvotro.beat.ui.velvalix.H9CarouselActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

public class UpgradePageFragment extends Fragment {

    // Page index
    private int pageIndex;

    // Start Benefit Target
    private void startBenefitTarget(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_START_BENEFIT_TARGET);
        // Each start method sends the QuickStart ordinal under EXTRA_QUICK_START. The value
        // therefore depends on the enum's declaration order, and reordering QuickStart changes
        // what MainActivity receives.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("EXTRA_QUICK_START",
                QuickStart.BENEFIT_TARGET.ordinal());
        startActivity(intent);
        // Finishing the host closes the upgrades screen, so back from the started feature does not
        // return to it. This needs the fragment to still be attached, otherwise getActivity
        // returns null.
        getActivity().finish();
    }

    // Start fitness test
    private void startFitnessTest(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_START_FITNESS_TEST);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("EXTRA_QUICK_START",
                QuickStart.FITNESS_TEST.ordinal());
        startActivity(intent);
        getActivity().finish();
    }

    // Start energy pointer
    private void startEnergyPointer(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_START_ENERGY_POINTER);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("EXTRA_QUICK_START",
                QuickStart.ENERGY_POINTER.ordinal());
        startActivity(intent);
        getActivity().finish();
    }

    // Start running index
    private void startRunningIndex(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_START_RUNNING_INDEX);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("EXTRA_QUICK_START",
                QuickStart.RUNNING_INDEX.ordinal());
        startActivity(intent);
        getActivity().finish();
    }

    // Open H10 carousel
    private void openH10Carousel(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_H10_LEARN_MORE);
        // The carousel is started through the host activity, and the host then finishes, so the
        // carousel replaces the upgrades screen.
        getActivity().startActivity(new Intent(getActivity(), H10CarouselActivity.class));
        getActivity().finish();
    }

    // Open H9 Carousel
    private void openH9Carousel(View v) {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_UPGRADES_H9_LEARN_MORE);
        getActivity().startActivity(new Intent(getActivity(), H9CarouselActivity.class));
        getActivity().finish();
    }

    /**
     * Pages must be created here, because onCreate reads the index from the arguments. A fragment
     * built without arguments would fail on getArguments. Keeping the index in arguments lets it
     * survive when the system recreates the fragment.
     */
    static UpgradePageFragment newInstance(int page) {
        UpgradePageFragment f = new UpgradePageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "page" key reads as 0, which shows the first quick-start page.
        pageIndex = getArguments().getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Passing false keeps the page from attaching itself to container, since the pager adds
        // the returned view.
        View rootView =
                inflater.inflate(R.layout.recycler_upgrade_page, container, false);

        // Binding views
        final TopCropImageView imageView = rootView.findViewById(R.id.bg_image_view);
        final PolarGlyphView glyphView = rootView.findViewById(R.id.title_glyph);
        final TextView titleView = rootView.findViewById(R.id.title_text_view);
        final TextView descriptionView = rootView.findViewById(R.id.description_text_view);
        final Button actionButton = rootView.findViewById(R.id.action_button);
        final ImageView checkIcon = rootView.findViewById(R.id.check_icon);

        // Setting default values
        actionButton.setText(R.string.UpgradesStartButton);
        // The index values are 0, 1, 2, 3, 11 and 12. Any other index leaves the layout's default
        // image and texts, and the button gets the start label but no click listener.
        switch (pageIndex) {
        case 0:
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.ada_bg_first_training_destination_500));
            glyphView.setGlyph(Character.toString('\ue054'));
            titleView.setText(getResources().getText(R.string.UpgradesBenefitTargetName));
            descriptionView
                    .setText(getResources().getText(R.string.UpgradesBenefitTargetText));
            actionButton.setOnClickListener(v -> startBenefitTarget(v));
            break;
        case 1:
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.ada_bg_first_fitness_test_500));
            glyphView.setGlyph(Character.toString('\ue08b'));
            titleView.setText(getResources().getText(R.string.UpgradesFitnessTestName));
            descriptionView
                    .setText(getResources().getText(R.string.UpgradesFitnessTestText));
            actionButton.setOnClickListener(v -> startFitnessTest(v));
            break;
        case 2:
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.ada_bg_first_energy_pointer_500));
            // This page shows a check icon in place of a title glyph.
            checkIcon.setVisibility(View.VISIBLE);
            glyphView.setVisibility(View.GONE);
            titleView.setText(getResources().getText(R.string.UpgradesEnergyPointerName));
            descriptionView
                    .setText(getResources().getText(R.string.UpgradesEnergyPointerText));
            actionButton.setOnClickListener(v -> startEnergyPointer(v));
            break;
        case 3:
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.ada_bg_upgrades_first_running_index_500));
            glyphView.setGlyph(Character.toString('\ue0a3'));
            titleView.setText(getResources().getText(R.string.UpgradesRunningIndexName));
            descriptionView
                    .setText(getResources().getText(R.string.UpgradesRunningIndexText));
            actionButton.setOnClickListener(v -> startRunningIndex(v));
            break;
        // The device pages hide both glyph and title, so only the image, description and the
        // learn-more label (which replaces the start label set above the switch) remain.
        case 12:
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.upg_h9, null));
            glyphView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            descriptionView
                    .setText(R.string.UpgradesH9Text);
            actionButton.setText(R.string.UpgradesLearnMoreButton);
            actionButton.setOnClickListener(v -> openH9Carousel(v));
            break;
        case 11:
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.upg_h10, null));
            glyphView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            descriptionView
                    .setText(R.string.UpgradesH10Text);
            actionButton.setText(R.string.UpgradesLearnMoreButton);
            actionButton.setOnClickListener(v -> openH10Carousel(v));
            break;
        }
        return rootView;
    }
}
