/*
 * Shows a heart-rate reading either as beats per minute or as a percentage of the user's maximum
 * heart rate. It tints the number, its labels and a color bar by zone. The constructor inflates
 * the layout through setupViews, which also reads maxHr from the user profile. updateValue caches
 * the last value and zone, so setUnit and the switch button can redraw them in the new unit.
 * setHREnabled rebuilds the whole view hierarchy by removing it and inflating it again.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

/**
 * Displays heart rate value, and its range green, red or yellow.
 */

public class HRSlot extends RelativeLayout {
    private Context context;
    private int maxHr;
    /**
     * 0 shows beats per minute with the split or single unit label, and 1 shows percent of maxHr;
     * toggleUnit only flips between these two values.
     */
    private int unit = 0;
    /**
     * The last reading passed to updateValue is replayed when the unit changes, so the display
     * switches without waiting for a new sample.
     */
    private int lastValue = 0;
    private int lastZone = 0;
    /**
     * This is 0 after construction, and setHREnabled compares against it so that repeated calls
     * with the same flag skip the rebuild.
     */
    private int enabledState = 0;

    private TextView valueText;
    private TextView unitText;
    private TextView lowText;
    private TextView highText;
    private View rangeGroup;
    private View colorBar;

    private String singleLabel; // a single label over the data
    private String lowLabel; // lower unit label under data
    private String highLabel; // higher unit label under data

    /**
     * Indexed directly by the zone number given to updateValue, so zones must lie in 0..5; zones 0
     * and 1 both show white.
     */
    private static final int zoneColors[] = new int[] {
        android.R.color.white,
        android.R.color.white,
        R.color.hr_zone2, // green
        R.color.hr_zone3, // yellow
        R.color.hr_zone4, // orange
        R.color.hr_zone5  // red
    };

    public HRSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }

    /**
     * This can run more than once, because setHREnabled calls it after removeAllViews, so every
     * view reference is looked up again and the labels are reapplied from the current unit field.
     */
    private void setupViews() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.exercise_slot_hr, this);

        valueText = findViewById(R.id.hr_label);
        unitText = findViewById(R.id.hr_unit);
        TextView titleText = findViewById(R.id.hr_title);
        ImageView imageView = findViewById(R.id.ic_hr);
        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hr_white, null));
        rangeGroup = findViewById(R.id.hr_range_group);
        lowText = findViewById(R.id.hr_range_low);
        highText = findViewById(R.id.hr_range_high);
        colorBar = findViewById(R.id.hr_color_bar);

        valueText.setText("-");
        titleText.setText(getResources().getString(R.string.exercise_hr_title));

        String unitLabel = getResources().getString(R.string.exercise_hr_label);
        // Splits on runs of one or more slashes, so a label such as "a/b" gives low "a" and high
        // "b", while a label with no slash fills only singleLabel.
        String[] splits = unitLabel.split("[/]+");
        if (splits.length > 1) {
            lowLabel = splits[0];
            highLabel = splits[1];
        } else {
            singleLabel = splits[0];
        }
        // The labels follow the bpm layout first; the unit check below then overrides them when
        // the view is rebuilt while it shows percentages.
        updateLabels();
        if (unit == 1) {
            unitText.setVisibility(View.VISIBLE);
            rangeGroup.setVisibility(View.GONE);
            unitText.setText(getResources().getString(R.string.exercise_hr_percentage_label));
        }

        Button button = findViewById(R.id.button_switch_hr_unit);
        button.setOnClickListener(view -> onButtonClick(view));

        // maxHr is read last, so updateValue in percent mode is only meaningful after setupViews
        // has run.
        maxHr = BeatApp.getAppComponent().getUserProfile().getMaxHr();
    }

    /**
     * Exactly one of the single unit text or the low/high range group is visible, chosen by
     * whether the resource label contained a slash.
     */
    private void updateLabels() {
        if (singleLabel != null) {
            unitText.setVisibility(View.VISIBLE);
            rangeGroup.setVisibility(View.GONE);
            unitText.setText(singleLabel);
        } else {
            unitText.setVisibility(View.GONE);
            rangeGroup.setVisibility(View.VISIBLE);
            lowText.setText(lowLabel);
            highText.setText(highLabel);
        }
    }

    private void onButtonClick(View view) {
        toggleUnit();
    }

    public void toggleUnit() {
        switch (unit) {
            case 0: // If current unit is bpm, switch to % HR max
                setUnit(1);
                break;
            case 1: // Else switch to bpm+zones
                setUnit(0);
                break;
            default:
        }
    }

    /**
     * The zone indexes zoneColors for the four texts and the color bar, independent of the unit.
     */
    public void updateValue(int value, int zone) {
        lastValue = value;
        lastZone = zone;

        switch (unit) {
            case 0:
                valueText.setText(Integer.toString(value));
                break;
            case 1:
                // Divides in float before rounding, so value 150 with maxHr 190 gives 78.9, which
                // is shown as 79.
                int percentage = Math.round(value / (float) maxHr * 100);
                valueText.setText(Integer.toString(percentage));
                break;
            default:
        }

        valueText.setTextColor(ContextCompat.getColor(context, this.zoneColors[zone]));
        unitText.setTextColor(ContextCompat.getColor(context, this.zoneColors[zone]));
        lowText.setTextColor(ContextCompat.getColor(context, this.zoneColors[zone]));
        highText.setTextColor(ContextCompat.getColor(context, this.zoneColors[zone]));
        colorBar.setBackgroundColor(ContextCompat.getColor(BeatApp.appContext, this.zoneColors[zone]));
    }

    public int getUnit() {
        return unit;
    }

    /**
     * Passing true when already enabled, or false when already disabled, returns without touching
     * the views. Otherwise the layout is discarded and inflated again, which resets the value text
     * to "-" until the next updateValue.
     */
    public void setHREnabled(boolean on) {

        if (on) {
            if(enabledState == 0)
                return;
            removeAllViews();
            enabledState = 0;
            setupViews();
        } else {
            if(enabledState == 1)
                return;
            removeAllViews();
            enabledState = 1;
            setupViews();
        }
    }

    /**
     * A unit other than 0 or 1 is stored but leaves the labels unchanged; the cached value and
     * zone are redrawn in every case.
     */
    public void setUnit(int unit) {
        this.unit = unit;

        switch (unit) {
            case 0: // bpm
                updateLabels();
                break;
            case 1: // %HRmax
                unitText.setVisibility(View.VISIBLE);
                rangeGroup.setVisibility(View.GONE);
                unitText.setText(getContext().getResources().getString(R.string.exercise_hr_percentage_label));
                break;
            default:
                break;
        }
        updateValue(lastValue, lastZone);
    }
}
