/*
 * Lets the user review and adjust a benefit target of the type passed in the intent, then save or
 * cancel it. onCreate first backs up the current Target's type, value and benefit target, resets
 * it, and applies the requested type. It then keeps the resulting BenefitTarget in a static field.
 * The two pager pages read that field when they are built, and write their views back into static
 * fields so onActivityResult can redraw them after a duration change. Save commits the edited
 * target, and cancel restores the backup. The statics are shared by all instances, which is why
 * onDestroy clears them conditionally.
 */
package fi.velvotro.beat.ui.homeview;

import app.belnenia.ZoneBarChart;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.beat.util.UIUtils;
import app.util.AppLog;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.ui.BenefitTargetZoneDiagram;
import fi.velvotro.beat.ui.ValueSelectorActivity;

public class BenefitTargetDetailSelectionActivity extends AppCompatActivity {

    /**
     * Set when page 1 of the pager is built, and null until then. onActivityResult checks it
     * before redrawing.
     */
    protected static ZoneBarChart zoneChart;

    /**
     * Set when page 0 is built, and reset after a duration change so it redraws from the updated
     * target.
     */
    protected static BenefitTargetZoneDiagram zoneDiagram;

    /**
     * The benefit target being edited. onCreate must assign it before the pager adapter is set,
     * because the ZoneFragment pages read it while creating their views.
     */
    protected static BenefitTarget target;

    /**
     * This field, targetType, targetValue and originalTarget are the backup taken at start;
     * onCancelClick writes them back into the current Target.
     */
    private TextView durationText;
    private int targetType;
    private double targetValue;
    private BenefitTarget originalTarget;

    /**
     * Page indicator dots. PageChangeListener swaps their filled and empty images.
     */
    private ImageView firstDot;
    private ImageView secondDot;

    private static String formatDuration(long duration) {
        return formatDurationHms(duration);
    }

    /**
     * Converts a duration in seconds to "hh:mm", dropping leftover seconds. For 5430 s, totalM is
     * 90 and h is 1, so m is 90 - 60 = 30, giving "01:30". Hours are not wrapped, so 360000 s
     * gives "100:00".
     */
    private static String formatDurationHms(long duration) {
        long totalS = duration;
        long totalM = totalS / 60;

        long h = totalS / 3600;
        long m = totalM - (60 * h);

        return String.format(BeatApp.getLocale(),"%02d:%02d",h,m);
    }

    /**
     * Writes the backed-up type, value and benefit target back, so the Target looks as it did
     * before this screen opened.
     */
    private void onCancelClick(View view) {
        setResult(RESULT_CANCELED);
        Target.updateCurrentTarget(targetType, targetValue, originalTarget);
        new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    /**
     * Commits with type 4, value 0 and the edited target. Result code 1 is what
     * BenefitTargetSelectionActivity waits for to close itself as well.
     */
    private void onSaveClick(View view) {
        Target.updateCurrentTarget( 4, 0, target);
        setResult(1);
        finish();
    }

    /**
     * Opens the value selector in mode 3, bounded by the minimum and maximum durations for this
     * target type. Request code 0 is what onActivityResult matches.
     */
    private void onDurationClick(View view) {
        Intent intent = new Intent(this, ValueSelectorActivity.class);
        intent.putExtra("selectorType", 3);
        intent.putExtra("maxValue", BenefitTarget.getMaximumDuration(target.getBenefitTargetType()));
        intent.putExtra("minValue", BenefitTarget.getMinimumDuration(target.getBenefitTargetType()));
        intent.putExtra("currentValue", target.getTotalDuration());

        startActivityForResult(intent, 0);
    }

    /**
     * Builds the view for one pager page. Index 0 is the zone diagram and index 1 is the bar
     * chart, and both are drawn from the static target.
     */
    public static class ZoneFragment extends Fragment {

        private int index;

        /**
         * Returns a new instance of this fragment for the given page index.
         */
        public static ZoneFragment newInstance(int index) {
            ZoneFragment fragment = new ZoneFragment();
            Bundle args = new Bundle();
            args.putInt("index", index);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments the index defaults to 0, so the page becomes the diagram.
            index = getArguments() != null ? getArguments().getInt("index") : 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            if(index == 0) {
                // Storing the view in the static field lets the activity reset it later without
                // going through the fragment.
                zoneDiagram = new BenefitTargetZoneDiagram(getActivity());
                zoneDiagram.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                zoneDiagram.setBenefitTarget(target);
                return zoneDiagram;
            }

            if(index == 1) {
                zoneChart = new ZoneBarChart(getActivity());
                zoneChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                long zone1Duration = target.getZone1IntensityGuidanceDuration();
                long zone2Duration = target.getZone2IntensityGuidanceDuration();
                long zone3Duration = target.getZone3IntensityGuidanceDuration();
                long zone4Duration = target.getZone4IntensityGuidanceDuration();
                long zone5Duration = target.getZone5IntensityGuidanceDuration();

                long totalDuration = target.getTotalDuration();

                // Each zone's share is its duration divided by the total after clamping both to
                // int, and the double cast makes it a floating-point division. For 600 s of an
                // 1800 s total, the share is 0.333, shown as 33. Truncation can make the five
                // values add up to less than 100. With a total of 0, the int cast turns NaN into 0
                // and infinity into Integer.MAX_VALUE.
                double zone1Percentage = (double) toClampedInt(zone1Duration) / toClampedInt(totalDuration);
                double zone2Percentage = (double) toClampedInt(zone2Duration) / toClampedInt(totalDuration);
                double zone3Percentage = (double) toClampedInt(zone3Duration) / toClampedInt(totalDuration);
                double zone4Percentage = (double) toClampedInt(zone4Duration) / toClampedInt(totalDuration);
                double zone5Percentage = (double) toClampedInt(zone5Duration) / toClampedInt(totalDuration);

                zoneChart.setLabels(formatDuration(zone1Duration), formatDuration(
                        zone2Duration), formatDuration(zone3Duration), formatDuration(
                                zone4Duration), formatDuration(zone5Duration));
                zoneChart.setValues((int) (zone1Percentage * 100), (int) (zone2Percentage * 100),
                        (int) (zone3Percentage * 100), (int) (zone4Percentage * 100),
                        (int) (zone5Percentage * 100));

                return zoneChart;
            }

            // The adapter reports two pages, so only indices 0 and 1 are requested.
            return null;
        }
    }

    /**
     * Fills the dot of the selected page and empties the other. Positions other than 0 and 1 leave
     * both unchanged.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            if(position == 0){

                firstDot.setImageDrawable(ContextCompat.getDrawable(BenefitTargetDetailSelectionActivity.this,R.drawable.ic_zone_selection_screen_position_dot_filled));
                secondDot.setImageDrawable(ContextCompat.getDrawable(BenefitTargetDetailSelectionActivity.this,R.drawable.ic_zone_selection_screen_position_dot_empty));
            }

            else if (position == 1){
                firstDot.setImageDrawable(ContextCompat.getDrawable(BenefitTargetDetailSelectionActivity.this,R.drawable.ic_zone_selection_screen_position_dot_empty));
                secondDot.setImageDrawable(ContextCompat.getDrawable(BenefitTargetDetailSelectionActivity.this,R.drawable.ic_zone_selection_screen_position_dot_filled));
            }
        }
    }

    /**
     * Supplies exactly two pages. FragmentPagerAdapter calls getItem only when the fragment for
     * that position is not already held by the fragment manager.
     */
    public static class ZonePagerAdapter extends FragmentPagerAdapter {

        ZonePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int index) {
            return ZoneFragment.newInstance(index);
        }
    }

    /**
     * Caps values above Integer.MAX_VALUE so the narrowing cast cannot wrap a large positive long
     * into a negative int.
     */
    public static int toClampedInt(long value) {
        return (int) Math.min(Integer.MAX_VALUE, value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 0) {
            if(resultCode != RESULT_CANCELED) {
                return;
            }

            // The cast applies to the double before the multiplication, so the minutes are
            // truncated first. For example, 45.5 becomes 45, which is 2700 s.
            long durationInSeconds = (long) data.getDoubleExtra("valueExtra",
                    target.getTotalDuration()) * 60;

            target.updateTotalDuration(durationInSeconds);

            // Shows whole minutes, so 2700 s appears as 45 followed by the minute unit.
            durationText.setText(Long.toString(target.getTotalDuration() / 60) + getResources().getString(R.string.PLAIN_UNIT_MINUTE));
            // Both pages are redrawn from the updated target. Pages not built yet read the target
            // when they are created.
            if (zoneDiagram != null) {
                zoneDiagram.reset();
            }
            if (zoneChart != null) {
                updateZoneChart();
            }
        }
    }

    /**
     * Clears each static view only if it was created with this activity as its context. Views
     * belonging to another instance stay referenced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zoneChart != null && zoneChart.getContext() == this) {
            zoneChart = null;
        }
        if (zoneDiagram != null && zoneDiagram.getContext() == this) {
            zoneDiagram = null;
        }
    }

    /**
     * Recomputes the chart from the current target with the same percentage rules as page 1, then
     * invalidates it so it repaints without being rebuilt.
     */
    private void updateZoneChart() {
        long zone1Duration = target.getZone1IntensityGuidanceDuration();
        long zone2Duration = target.getZone2IntensityGuidanceDuration();
        long zone3Duration = target.getZone3IntensityGuidanceDuration();
        long zone4Duration = target.getZone4IntensityGuidanceDuration();
        long zone5Duration = target.getZone5IntensityGuidanceDuration();

        long totalDuration = target.getTotalDuration();

        double zone1Percentage = (double) toClampedInt(zone1Duration) / toClampedInt(totalDuration);
        double zone2Percentage = (double) toClampedInt(zone2Duration) / toClampedInt(totalDuration);
        double zone3Percentage = (double) toClampedInt(zone3Duration) / toClampedInt(totalDuration);
        double zone4Percentage = (double) toClampedInt(zone4Duration) / toClampedInt(totalDuration);
        double zone5Percentage = (double) toClampedInt(zone5Duration) / toClampedInt(totalDuration);

        zoneChart.setLabels(formatDurationHms(zone1Duration), formatDurationHms(
                zone2Duration), formatDurationHms(zone3Duration), formatDurationHms(
                        zone4Duration), formatDurationHms(zone5Duration));
        zoneChart.setValues((int) (zone1Percentage * 100), (int) (zone2Percentage * 100),
                (int) (zone3Percentage * 100), (int) (zone4Percentage * 100),
                (int) (zone5Percentage * 100));
        zoneChart.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("BenefitTargetDetailSelectionActivity", "onCreate");

        setContentView(R.layout.activity_benefit_target_detail_selection);

        // Backup original target in case user cancels this activity. Target needs to be restored
        // to match the possible earlier target type.
        Target tgt = Target.getCurrentTarget();
        targetType = tgt.getType();
        targetValue = tgt.getValue();
        originalTarget = tgt.getBenefitTarget();

        // Reset the current target.
        Target.updateCurrentTarget( 4, 0, null);

        // The type comes from the intent and defaults to 0. It is set on the Target fetched before
        // the reset, and the benefit target is then read back through Target.getCurrentTarget().
        tgt.setBenefitTargetType(getIntent().getIntExtra("benefitTargetType", 0));
        target = Target.getCurrentTarget().getBenefitTarget();

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.gray8)));
        actionBar.setCustomView(R.layout.activity_actionbar_layout);
        actionBar.setElevation(0);

        TextView actionBarTitle = (TextView) findViewById(R.id.actionBarTitle);
        actionBarTitle.setText(getResources().getString(R.string.PLAIN_BUTTON_ACTIVITY));

        ImageButton cancelButton = (ImageButton) findViewById(R.id.actionBarCancelButton);
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        // Setting the adapter lets the pager build pages, and target is already assigned at this
        // point.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(new ZonePagerAdapter(getSupportFragmentManager()));

        TextView descriptionText = (TextView) findViewById(R.id.target_description_text);
        descriptionText.setText(BenefitTarget.getBenefitTargetDescription(
                target.getBenefitTargetType(), this));

        TextView headerTextView = (TextView) findViewById(R.id.target_header_text);
        headerTextView.setText(BenefitTarget.getBenefitTargetName(
                target.getBenefitTargetType(), this));

        ImageView targetIcon = (ImageView) findViewById(R.id.target_icon_image);
        targetIcon.setImageDrawable(UIUtils.getLevelDrawable(target.getBenefitTargetType(), this));

        // The dots must be found before the listener is attached, because it dereferences them on
        // every page change. Their starting images come from the layout.
        firstDot = (ImageView) findViewById(R.id.firstDot);
        secondDot = (ImageView) findViewById(R.id.secondDot);
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        Button oKButton = (Button) findViewById(R.id.ok_button);
        oKButton.setOnClickListener(view -> onSaveClick(view));

        View durationListItem = findViewById(R.id.target_duration_list_item);
        durationText = (TextView) findViewById(R.id.target_duration_text);

        // Shows the total duration in whole minutes, the same format that onActivityResult uses
        // after an edit.
        durationText.setText(Long.toString(target.getTotalDuration() / 60) + getResources().getString(R.string.PLAIN_UNIT_MINUTE));
        durationListItem.setOnClickListener(view -> onDurationClick(view));
    }
}
