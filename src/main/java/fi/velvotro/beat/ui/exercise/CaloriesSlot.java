/*
 * Shows a calorie count in the shared unit_slot layout. The constructor inflates the layout into
 * this view, fills in the title, unit text and icon, hides the difference image and starts the
 * value at "0". Callers then push new totals through setCaloriesValue.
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

public class CaloriesSlot extends RelativeLayout {
    LayoutInflater inflater;
    private TextView valueView;

    public CaloriesSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below work only after this line.
        inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.unit_slot, this);
        valueView = (TextView) findViewById(R.id.unit_slot_value);
        valueView.setText("0");
        TextView titleView = (TextView) findViewById(R.id.unit_slot_title);
        titleView.setText(getResources().getString(R.string.exercise_slot_calories_label));
        TextView unitView = (TextView) findViewById(R.id.unit_slot_spare);
        unitView.setText(getResources().getString(R.string.unit_calories));
        ImageView differenceImage = (ImageView) findViewById(R.id.unit_slot_difference_image);
        differenceImage.setVisibility(View.INVISIBLE);
        ImageView icon = (ImageView)findViewById(R.id.unit_slot_img);
        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_button_calories, null));
    }

    /**
     * Formatting with BeatApp.getLocale() instead of Integer.toString makes the digits follow the
     * app locale; a negative count is shown as given.
     */
    public void setCaloriesValue(int calories) {
        valueView.setText(String.format(BeatApp.getLocale(), "%d", calories));
    }
}
