/*
 * Shows a distance in the shared unit_slot layout, choosing kilometres or miles once from the
 * stored unit preference when the slot is built. setDistanceValue divides its input by 1000,
 * passes it through UnitUtils.kmToMiles when the preference is 1, and picks the number format by
 * size. The unit read at construction is used for every later call, so a changed preference only
 * shows in a newly built slot.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

import app.beat.util.UnitUtils;

public class DistanceSlot extends RelativeLayout {
    private LayoutInflater inflater;
    private TextView valueView = null;
    private TextView unitView = null;
    private TextView titleView = null;
    /**
     * Read once in initViews; 1 selects miles for both the unit label and the conversion in
     * setDistanceValue.
     */
    private int units;

    public DistanceSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.unit_slot, this);
        valueView = (TextView) findViewById(R.id.unit_slot_value);
        valueView.setText(BeatApp.twoDecimalFormat.format(0));
        units = BeatApp.getAppComponent().getPreferences().getUnits();
        unitView = (TextView) findViewById(R.id.unit_slot_spare);

        // 1 = imperial units
        if (units == 1) {
            unitView.setText(getResources().getString(R.string.unit_miles));
        } else {
            unitView.setText(getResources().getString(R.string.unit_km));
        }

        titleView = (TextView) findViewById(R.id.unit_slot_title);
        titleView.setText(getResources().getString(R.string.exercise_slot_distance_label));
        ImageView differenceImage = (ImageView) findViewById(R.id.unit_slot_difference_image);
        differenceImage.setVisibility(View.INVISIBLE);
        ImageView icon = (ImageView)findViewById(R.id.unit_slot_img);
        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_run, null));
    }

    /**
     * The input is divided by 1000 before display; for example, 12345 becomes 12.345 and goes
     * through twoDecimalFormat.
     */
    public void setDistanceValue(double distance) {
        double displayedValue = distance/1000;

        if (units == 1) {
            displayedValue = UnitUtils.kmToMiles(displayedValue);
        }

        // The threshold is checked after any mile conversion, so 150000 in metric becomes 150.0
        // and switches to oneDecimalFormat, keeping large values to one decimal.
        if (displayedValue >= 100.0) {
            valueView.setText(BeatApp.oneDecimalFormat.format(displayedValue));
        } else {
            valueView.setText(BeatApp.twoDecimalFormat.format(displayedValue));
        }
    }
}
