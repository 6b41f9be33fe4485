/*
 * Shows speed or pace in one exercise slot, or a GPS status message in its place. The message
 * replaces the slot's child views, and gpsState_ records which layout is showing. setGPSEnabled
 * always switches to the message. setGPSStatusOk(true), or any speed value arriving while the
 * message is shown, rebuilds the speed layout and reapplies the current unit. The unit button
 * toggles between speed and pace and announces the change with a local broadcast.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.beat.util.TimeFormatter;
import app.beat.util.UnitUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

/**
 * Views and logic to handle SpeedSlot in the Exercise ongoing view.
 */

public class SpeedSlot extends RelativeLayout {
    // SpeedSlot contains a state machine which allow toggling of slot between Speed and Pace.
    // In other sports speed is speed and in others it is pace. This might be confusing.
    // Show status messages about GPS are also shown by using SpeedSlot's views.
    private final static int GPS_IN_USE = 0;
    private final static int GPS_NOT_IN_USE = 1;
    private final static int UNIT_SPEED = 0;
    private final static int UNIT_PACE = 1;
    private TextView title_text;
    private TextView speed_text;
    private TextView unit_label_t;// km/h or mp/h
    private TextView unit_name_t;// pace unit name (per kilometre or per mile)
    private View separator;// For pace values (never in speed mode)
    private Context c_;
    /**
     * This setting survives layout swaps, because setGPSStatusOk reapplies it after rebuilding the
     * views.
     */
    private int unit_ = UNIT_SPEED;
    private int unitSystem_;// 0 = metric, otherwise imperial
    /**
     * Starts as not in use, so the first speed value also rebuilds the speed layout.
     */
    private int gpsState_ = GPS_NOT_IN_USE;
    private double speed_ = 0.0d;
    private LayoutInflater inflater_ = null;
    /**
     * Inflates the message layout and points speed_text at its value view, so while the message is
     * showing, speed_text refers to the message text.
     */
    private void showStatusMessage(String title) {
        inflater_ = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater_.inflate(R.layout.exercise_slot_layout_gps_message, this);
        speed_text = findViewById(R.id.value_text);
        TextView titleView = findViewById(R.id.text_title);
        titleView.setText(getResources().getString(R.string.exercise_speed_title));
        speed_text.setText(title);
        ImageView img_view = this.findViewById(R.id.slot_icon);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_speedometer,
                null);
        img_view.setImageDrawable(drawable);
    }

    /**
     * Each inflation also re-reads the unit system from settings, so a changed unit system takes
     * effect whenever the speed layout is rebuilt.
     */
    private void initViews() {
        inflater_ = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater_.inflate(R.layout.exercise_slot_layout_speed, this);
        speed_text = findViewById(R.id.speed_value);
        unit_label_t = findViewById(R.id.speed_unit);
        title_text = findViewById(R.id.title_t);
        separator = findViewById(R.id.separator);
        unit_name_t = findViewById(R.id.text_unit_name_t);
        title_text.setText(getResources().getString(R.string.exercise_speed_title));
        speed_text.setText(BeatApp.oneDecimalFormat.format(0L));
        unit_label_t.setText(getResources().getText(R.string.exercise_speed_value));
        Button unit_button = (Button) findViewById(R.id.button_unit);
        unit_button.setOnClickListener((View view) -> onUnitButtonClick(view));
        ImageView img_view = this.findViewById(R.id.speed_icon);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_speedometer,
                null);
        img_view.setImageDrawable(drawable);
        unitSystem_ = BeatApp.getAppComponent().getSettings().getUnits();
    }

    public SpeedSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        c_ = context;
        initViews();
    }

    private void onUnitButtonClick(View v) {
        toggleUnit();
    }

    /**
     * Switches between the two units, then broadcasts the new value as "newSpeedUnit" under the
     * action "speedUnitChanged". LocalBroadcastManager delivers it only inside this app process.
     */
    public void toggleUnit() {
        switch (unit_) {
            case UNIT_SPEED:
                setUnit(UNIT_PACE);
                break;
            case UNIT_PACE:
                setUnit(UNIT_SPEED);
                break;
        }
        // announce unit change
        Intent sendIntent = new Intent("speedUnitChanged");
        sendIntent.putExtra("newSpeedUnit", unit_);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(sendIntent);
    }

    public int getUnit() {
        return unit_;
    }

    /**
     * Both branches show a message and mark GPS as not in use, so the next speed value brings the
     * speed layout back.
     */
    public void setGPSEnabled(boolean enabled) {
        removeAllViews();
        gpsState_ = GPS_NOT_IN_USE;
        if (!enabled) {
            // gps is off somehow. tell it to user.
            showStatusMessage(getResources().getString(R.string.exercise_view_message_gps_off));
        } else {
            showStatusMessage(getResources().getString(R.string.exercise_view_message_acquiring));
        }
    }

    /**
     * A false status changes nothing; the current layout stays.
     */
    public void setGPSStatusOk(boolean okayStatus) {
        if (okayStatus) {
            removeAllViews();
            // gpsState_ must change before setUnit, because setUnit calls setSpeedValue. If it
            // were still not in use, that call would return here again and rebuild the views
            // endlessly.
            gpsState_ = GPS_IN_USE;
            initViews();
            setUnit(unit_);
        }
    }

    /**
     * Stores the speed in m/s and renders it in the current unit. In speed mode, metric settings
     * convert with msToKmh and others with msToMph. Values of 100 or more use wholeNumberFormat
     * and smaller ones use oneDecimalFormat. In pace mode the text comes from
     * TimeFormatter.formatPace.
     */
    public void setSpeedValue(double speed) {
        if (gpsState_ == GPS_NOT_IN_USE)
            setGPSStatusOk(true);// Set GPS status okay. (Should be the
        // case)
        speed_ = speed;
        switch (unit_) {
            case UNIT_SPEED: {
                double kmh = speed_;
                if (unitSystem_ == 0) {
                    kmh = UnitUtils.msToKmh(speed_);
                } else {
                    kmh = UnitUtils.msToMph(speed_);
                }
                if (kmh >= 100.0) {
                    speed_text.setText(BeatApp.wholeNumberFormat.format(kmh));
                } else {
                    speed_text.setText(BeatApp.oneDecimalFormat.format(kmh));
                }
                break;
            }
            case UNIT_PACE: {
                String pace = TimeFormatter.formatPace(getContext(), speed_);
                speed_text.setText(pace);
                // A pace string of six or more characters hides the separator. One of five
                // characters or fewer shows it.
                if (pace.length() > 5)// longer text shown changes the size of
                // text and looks bad
                // so remove also separator in that case
                {
                    separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Switches the labels for the unit: speed shows the km/h or mph label and hides the separator,
     * while pace shows the per-kilometre or per-mile name and the separator. It ends by
     * re-rendering the last stored speed in the new unit.
     */
    public void setUnit(int unit) {
        unit_ = unit;
        switch (unit) {
            case UNIT_SPEED: {
                unit_label_t.setText(
                        (unitSystem_ == 0) ? getResources().getText(R.string.exercise_speed_value)
                                : getResources().getText(R.string.exercise_speed_value_imperial));
                title_text.setText(getResources().getString(R.string.exercise_speed_title));
                unit_label_t.setVisibility(View.VISIBLE);
                separator.setVisibility(View.GONE);
                break;
            }
            case UNIT_PACE: {
                title_text.setText(getResources().getString(R.string.exercise_pace_title));
                unit_label_t.setVisibility(View.GONE);
                separator.setVisibility(View.VISIBLE);
                if (unitSystem_ == 0) {
                    unit_name_t.setText(getResources().getString(R.string.duration_unit_minutes_kilometer));
                } else {
                    unit_name_t.setText(getResources().getString(R.string.duration_unit_minutes_miles));
                }
                break;
            }
        }
        setSpeedValue(speed_);
    }
}
