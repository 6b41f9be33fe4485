/*
 * Shows elapsed time in the shared unit_slot layout, split across two text views. The main value
 * starts at "00:00" and is enlarged to the text_h1 size, and a second spare view is made visible
 * for the seconds. Callers format both strings themselves and push them through
 * setTextHoursMinutes and setTextSeconds; nothing here parses or checks them.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

public class DurationSlot extends RelativeLayout {
    private LayoutInflater inflater;
    private TextView valueView = null;
    private TextView spareView = null;
    private TextView titleView = null;
    private TextView secondsView = null;
    private int units;
    /**
     * Stored by the constructor before initViews runs, because initViews loads the icon through
     * it.
     */
    private Context context;

    public DurationSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.unit_slot, this);
        valueView = (TextView) findViewById(R.id.unit_slot_value);
        valueView.setText("00:00");
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_h1));
        units = BeatApp.getAppComponent().getPreferences().getUnits();
        titleView = (TextView) findViewById(R.id.unit_slot_title);
        titleView.setText(getResources().getString(R.string.exercise_slot_time_label));
        secondsView = (TextView) findViewById(R.id.unit_slot_spare2);
        // This slot turns on the second spare view for seconds; its text comes only from
        // setTextSeconds.
        secondsView.setVisibility(View.VISIBLE);

        ImageView differenceImage = (ImageView) findViewById(R.id.unit_slot_difference_image);
        differenceImage.setVisibility(View.INVISIBLE);
        ImageView icon = (ImageView)findViewById(R.id.unit_slot_img);
        icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_times));
    }

    public void setTextHoursMinutes(String time) {
        valueView.setText(time);
    }

    public void setTextSeconds(String seconds) {
        secondsView.setText(seconds);
    }
}
