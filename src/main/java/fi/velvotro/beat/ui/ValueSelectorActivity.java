/*
 * Shows a full-screen picker for one value chosen by the "selectorType" extra: 0 distance, 1
 * duration, 2 step rate, 3 rest. onCreate hides the unused layouts, applies optional limits and
 * texts from the extras, seeds the pickers from "currentValue", and attaches listeners that keep
 * currentValue and valueText in step. The distance, duration and rest listeners add the changed
 * picker's delta times its unit, while the step-rate listener sets an absolute value. Confirm
 * returns currentValue under "valueExtra", converting a distance back from miles when the units
 * pref is 1.
 */
package fi.velvotro.beat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.CustomNumberPicker;

import java.math.BigDecimal;

import app.beat.util.UnitUtils;
import app.util.AppLog;

/**
 * Value selector sample code Shows appropriate value selectors according to  type
 * 0 = distance
 * 1 = duration
 */
public class ValueSelectorActivity extends AppCompatActivity {

    /* Logging */
    private static String logTag = ValueSelectorActivity.class.getSimpleName();
    /**
     * Configured in onCreate and reused for each type's title.
     */
    Toolbar toolbar;
    TextView titleText = null;
    private TextView valueText = null;
    Button confirmButton = null;
    /**
     * Holds metres for distance (miles times 1000 when the units pref is 1), seconds for duration,
     * steps per minute for step rate and minutes for rest.
     */
    private double currentValue = 0;
    /**
     * Stays 0 (distance) when the intent has no "selectorType" extra.
     */
    private int selectorType = 0;

    /**
     * Any remaining seconds are dropped; for example, 5430 gives hours 1 and minutes 90 - 60 = 30,
     * shown as "01:30". %02d pads to at least two digits, so 100 hours would print as "100".
     */
    private static String formatDuration(long durationSec)
    {
        long hours = durationSec / 3600;
        long minutes = durationSec / 60 - hours * 60;
        return String.format(BeatApp.getLocale(), "%02d:%02d", hours, minutes);
    }

    /**
     * on close button
     */
    private void onCloseClicked(View v)
    {
        // Closes the selector without running the confirm logic.
        finish();
    }

    /**
     * Delta-based: with currentValue 5400, moving the kilometre picker from 5 to 6 adds 1000,
     * giving 6400, which is shown as "6.4" in one-decimal mode.
     */
    private void onKilometersChanged(boolean twoDecimal, NumberPicker picker, int oldVal, int newVal)  {
        currentValue += (newVal - oldVal) * 1000.0;
        if (twoDecimal) {
            valueText.setText(BeatApp.twoDecimalFormat.format(currentValue / 1000.0));
        }
        else {
            valueText.setText(BeatApp.oneDecimalFormat.format(currentValue / 1000.0));
        }
    }

    /**
     * Each step of the hundreds picker is 100 m; the display stays in kilometres.
     */
    private void onHundredMetersChanged(boolean twoDecimal, NumberPicker picker, int oldVal, int newVal) {
        currentValue += (newVal - oldVal) * 100.0;
        if (twoDecimal) {
            valueText.setText(BeatApp.twoDecimalFormat.format(currentValue / 1000.0));
        }
        else {
            valueText.setText(BeatApp.oneDecimalFormat.format(currentValue / 1000.0));
        }
    }

    /**
     * Each step of the tens picker is 10 m; this picker is visible only in two-decimal mode.
     */
    private void onTenMetersChanged(boolean twoDecimal, NumberPicker picker, int oldVal, int newVal) {
        currentValue += (newVal - oldVal) * 10.0;
        if (twoDecimal) {
            valueText.setText(BeatApp.twoDecimalFormat.format(currentValue / 1000.0));
        }
        else {
            valueText.setText(BeatApp.oneDecimalFormat.format(currentValue / 1000.0));
        }
    }

    /**
     * Adds 3600 s per hour step, which keeps any minutes and seconds already held.
     */
    private void onHoursChanged(NumberPicker picker, int oldVal, int newVal)  {
        currentValue += ((newVal - oldVal) * 3600);
        valueText.setText(formatDuration((long)currentValue));
    }

    /**
     * Adds 60 s per minute step.
     */
    private void onMinutesChanged(NumberPicker picker, int oldVal, int newVal)  {
        currentValue += ((newVal - oldVal) * 60);
        valueText.setText(formatDuration((long)currentValue));
    }

    /**
     * Absolute rather than delta: picker value n means 50 × n, matching the labels built in
     * onCreate, so 3 becomes 150.
     */
    private void onFiftyStepChanged(NumberPicker picker, int oldVal, int newVal)  {
        currentValue = 50 * newVal;
        valueText.setText(String.format(BeatApp.getLocale(), "%d", (int)currentValue));
    }

    /**
     * Rest works in whole minutes, so each picker step changes the value by one minute.
     */
    private void onUnitStepChanged(NumberPicker picker, int oldVal, int newVal) {
        currentValue += newVal - oldVal;
        valueText.setText(String.format(BeatApp.getLocale(), "%d", (int)currentValue));
    }

    /**
     * Builds the result intent and returns the current value to the caller.
     */
    private void onConfirmClicked(View v) {
        Intent intent = new Intent();

        if (selectorType == 0 && BeatApp.getAppComponent().getAppPrefs().getUnits() == 1) {
            // In miles mode, currentValue holds miles × 1000, which is converted back to metres
            // here so the caller receives metres.
            currentValue = UnitUtils.milesToKm(currentValue / 1000) * 1000.0;
        }

        intent.putExtra("valueExtra", currentValue);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Unlike the startup screen, both the top and bottom system-bar insets pad the one content
     * view.
     */
    private static WindowInsetsCompat applyWindowInsets(View contentView, WindowInsetsCompat insets)
    {
        Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        contentView.setPadding(0, statusBarsInsets.top, 0, statusBarsInsets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(logTag,"onCreate");
        setContentView(R.layout.activity_value_selector);

        setResult(Activity.RESULT_OK);

        /// Get bundle which packages the data from calling activity
        if (getIntent().getExtras().containsKey("selectorType"))
            selectorType = getIntent().getExtras().getInt("selectorType");

        ///// Setup toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The close icon runs onCloseClicked.
        toolbar.setNavigationIcon(R.drawable.button_close);
        toolbar.setTitle(getResources().getString(R.string.str_value_selector_title));
        toolbar.setNavigationOnClickListener(v -> onCloseClicked(v));

        ///// Setup UI elements
        titleText = (TextView)findViewById(R.id.text_title);
        valueText = (TextView)findViewById(R.id.text_value);
        confirmButton = (Button)findViewById(R.id.button_confirm);

        // Only the presence of the "text_visibility" key matters, not its value; the title is
        // hidden and the value text is centred.
        if(getIntent().getExtras().containsKey("text_visibility")) {
            titleText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)valueText.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // setMargins takes raw pixels, not dp.
            params.setMargins(0, 10, 0, 10);
            valueText.setLayoutParams(params);
        }

        View layout1 = findViewById(R.id.layout_1);
        View layout2 = findViewById(R.id.layout_2);
        View layout3 = findViewById(R.id.layout_3);

        // Optional caller-supplied title and button texts replace the layout defaults.
        if(getIntent().getExtras().containsKey("titleText"))
        {
            String titleTextStr = getIntent().getExtras().getString("titleText");
            titleText.setText(titleTextStr);
        }

        if(getIntent().getExtras().containsKey("buttonText"))
        {
            String buttonText = getIntent().getExtras().getString("buttonText");
            confirmButton.setText(buttonText);
        }

        // Distance uses layout 1 with kilometre, hundred-metre and optional ten-metre pickers.
        if (selectorType == 0) { //Distance
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            valueText.setText("0.0");
            toolbar.setTitle(getResources().getString(R.string.str_select_distance));
            int units = BeatApp.getAppComponent().getAppPrefs().getUnits();

            TextView unitsTextView = (TextView)findViewById(R.id.text_unit);
            // Units pref 1 labels the value in miles, and the same pref drives the conversions on
            // load and on confirm.
            unitsTextView.setText((units == 1) ? R.string.miles_unit_short : R.string.str_km_short);

            CustomNumberPicker kilometersPicker = (CustomNumberPicker)findViewById(R.id.kilometers_picker);
            CustomNumberPicker hundredsMetersPicker = (CustomNumberPicker)findViewById(R.id.hurdreds_meters_picker);
            CustomNumberPicker tensMetersPicker = (CustomNumberPicker)findViewById(R.id.tens_meters_picker);

            // Default ranges are 0–200 for the whole unit and 0–9 for each decimal digit, each
            // overridable by an extra.
            boolean twoDecimals = false;
            int distanceKmLimit = 200;
            int distanceHundredMetersLimit = 9;
            int distanceTenMetersLimit = 9;

            if(getIntent().getExtras().containsKey("distanceTwoDecimal")) {
                twoDecimals = getIntent().getExtras().getBoolean("distanceTwoDecimal");
            }

            if(getIntent().getExtras().containsKey("distanceKmLimit")) {
                distanceKmLimit = getIntent().getExtras().getInt("distanceKmLimit");
            }

            if(getIntent().getExtras().containsKey("distance100mLimit")) {
                distanceHundredMetersLimit = getIntent().getExtras().getInt("distance100mLimit");
            }
            if(getIntent().getExtras().containsKey("distance10mLimit")) {
                distanceTenMetersLimit = getIntent().getExtras().getInt("distance10mLimit");
            }

            // Blocking descendant focus stops the picker's text field from being edited directly,
            // so values change only by scrolling.
            kilometersPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            hundredsMetersPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            kilometersPicker.setMinValue(0);
            kilometersPicker.setMaxValue(distanceKmLimit);

            hundredsMetersPicker.setMinValue(0);
            hundredsMetersPicker.setMaxValue(distanceHundredMetersLimit);

            // The ten-metre picker is shown and given a range only in two-decimal mode.
            if(twoDecimals) { //10 meters
                tensMetersPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                tensMetersPicker.setVisibility(View.VISIBLE);

                tensMetersPicker.setMinValue(0);
                tensMetersPicker.setMaxValue(distanceTenMetersLimit);
            }

            if (getIntent().getExtras().containsKey("currentValue")) {
                // The start value is read as a float in metres and converted to miles × 1000
                // unless the units pref is 0.
                float startValue = getIntent().getFloatExtra("currentValue", 0);

                if (units == 0)
                    currentValue = startValue;
                else {
                    currentValue = UnitUtils.kmToMiles(startValue / 1000.0) * 1000.0;
                }

                // Truncates to the shown precision. For example, 5437 becomes 543 × 10 = 5430 in
                // two-decimal mode, or 54 × 100 = 5400 in one-decimal mode.
                int valueInt = (int)currentValue;

                if(twoDecimals) {
                    BigDecimal convertedValue = new BigDecimal(valueInt / 10);
                    valueInt = convertedValue.setScale(0, BigDecimal.ROUND_DOWN).intValue() * 10;
                    valueText.setText(BeatApp.twoDecimalFormat.format(valueInt / 1000.0));
                }
                else {
                    BigDecimal convertedValue = new BigDecimal(valueInt / 100);
                    valueInt = convertedValue.setScale(0, BigDecimal.ROUND_DOWN).intValue() * 100;
                    valueText.setText(BeatApp.oneDecimalFormat.format(valueInt / 1000.0));
                }

                // The truncated value is stored so that later delta updates start from a value
                // that matches the pickers.
                currentValue = valueInt;

                // Splits into picker digits: 5430 gives 5 km, 4 hundreds and 3 tens.
                int currentKilometers = valueInt / 1000;
                valueInt -= currentKilometers * 1000;

                int currentHundredsValue = valueInt / 100;
                valueInt -= currentHundredsValue * 100;

                int currentTenMetersValue = 0;
                if(twoDecimals) {
                    currentTenMetersValue = valueInt / 10;
                }

                kilometersPicker.setValue(currentKilometers);
                hundredsMetersPicker.setValue(currentHundredsValue);

                if(twoDecimals) {
                    tensMetersPicker.setValue(currentTenMetersValue);
                }
            }

            // Effectively final copy that the listener lambdas can capture.
            boolean twoDecimal = twoDecimals;
            kilometersPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onKilometersChanged(twoDecimal, picker, oldVal, newVal); });
            hundredsMetersPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onHundredMetersChanged(twoDecimal, picker, oldVal, newVal); });
            // The tens listener is attached even when that picker is hidden.
            tensMetersPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onTenMetersChanged(twoDecimal, picker, oldVal, newVal); });
        }

        else if (selectorType == 1) { //Duration
            // INVISIBLE keeps layout 1's space, while GONE removes layout 3 entirely.
            layout1.setVisibility(View.INVISIBLE);
            layout3.setVisibility(View.GONE);
            valueText.setText(getString(R.string.str_zero_time));
            TextView unitsTextView = (TextView)findViewById(R.id.text_unit);
            unitsTextView.setText(R.string.str_hours);
            toolbar.setTitle(getResources().getString(R.string.str_select_duration));
            titleText.setText(getResources().getString(R.string.str_Duration));

            CustomNumberPicker hoursPicker = (CustomNumberPicker)findViewById(R.id.hours_picker);
            CustomNumberPicker minutesPicker = (CustomNumberPicker)findViewById(R.id.minutes_picker);
            hoursPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            minutesPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            /////// setup values here
            hoursPicker.setMinValue(0);
            // Hours range from 0 to 49 and minutes from 0 to 59.
            hoursPicker.setMaxValue(49);

            minutesPicker.setMinValue(0);
            minutesPicker.setMaxValue(59);

            // The value is in seconds and is kept as given. For example, 5430 sets hours 1 and
            // minutes (5430 - 3600) / 60 = 30, while the leftover 30 s stay in currentValue
            // through later delta changes.
            if (getIntent().getExtras().containsKey("currentValue")) {
                float durationValue = getIntent().getFloatExtra("currentValue", 0);
                currentValue = durationValue;
                int currentDurationHours = (int)(durationValue / 3600);
                durationValue -= currentDurationHours * 3600;
                int currentDurationMinutes = (int)(durationValue / 60);

                hoursPicker.setValue(currentDurationHours);
                minutesPicker.setValue(currentDurationMinutes);

                valueText.setText(formatDuration((long)currentValue));
            }
            hoursPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onHoursChanged(picker, oldVal, newVal); });
            minutesPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onMinutesChanged(picker, oldVal, newVal); });
        }
        else if (selectorType == 2) { //Step rate
            layout1.setVisibility(View.INVISIBLE);
            layout2.setVisibility(View.GONE);
            valueText.setText(getString(R.string.str_zero_zero_zero));
            // The default 50 matches picker value 1 set below.
            currentValue = 50;
            toolbar.setTitle(getResources().getString(R.string.str_select_stepRate));
            TextView unitsTextView = (TextView)findViewById(R.id.text_unit);
            unitsTextView.setText(getResources().getString(R.string.str_SPM));
            titleText.setText(getResources().getString(R.string.str_step_rate_title));

            CustomNumberPicker stepRatePicker = (CustomNumberPicker)findViewById(R.id.steprate_picker);
            // Picker positions 1–199 map to 50–9950 steps per minute.
            stepRatePicker.setMinValue(1);
            stepRatePicker.setMaxValue(199);
            stepRatePicker.setValue(1);

            if (getIntent().getExtras().containsKey("currentValue")) {
                float currentDisplayValue = getIntent().getFloatExtra("currentValue", 0);
                currentValue = currentDisplayValue;
                // Integer division picks the picker position: 150 gives 3. A value that is not a
                // multiple of 50, such as 175, also lands on 3, while the text shows 175 until the
                // picker moves.
                stepRatePicker.setValue((int)(currentValue / 50.0));
                valueText.setText(String.format(BeatApp.getLocale(), "%d", (int)currentValue));
            }

            // Label i shows (i + 1) × 50, so position 1 displays "50".
            String[] stepRatePickerContents = new String[199];
            for(int i = 0; i < 199; i++) {
                stepRatePickerContents[i] = "" + (i + 1) * 50;
            }

            stepRatePicker.setDisplayedValues(stepRatePickerContents);

            stepRatePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            stepRatePicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onFiftyStepChanged(picker, oldVal, newVal); });
        }
        else if (selectorType == 3) { //Rest
            layout1.setVisibility(View.INVISIBLE);
            layout3.setVisibility(View.GONE);
            valueText.setText(getString(R.string.str_zero_zero_time));
            TextView unitsTextView = (TextView)findViewById(R.id.text_unit);
            unitsTextView.setText(getResources().getString(R.string.str_SPM2));
            toolbar.setTitle(getResources().getString(R.string.str_select_duration));
            titleText.setText(getResources().getString(R.string.str_Duration));

            // Rest reuses the hours picker as a single minutes picker and hides the minutes
            // picker.
            NumberPicker restPicker = (NumberPicker)findViewById(R.id.hours_picker);
            NumberPicker minutesPicker = (NumberPicker)findViewById(R.id.minutes_picker);
            minutesPicker.setVisibility(View.GONE);

            restPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (getIntent().getExtras().containsKey("minValue")) {
                // The min, max and current extras are read as long seconds and floored to whole
                // minutes; for example, 90 s becomes 1.
                restPicker.setMinValue((int)(getIntent().getLongExtra("minValue", 0) / 60));
            } else {
                restPicker.setMinValue(0);
            }

            if (getIntent().getExtras().containsKey("maxValue")) {
                restPicker.setMaxValue((int) (getIntent().getLongExtra("maxValue", 60) / 60));
            } else {
                // With no extras, the range is 0 to 60 minutes.
                restPicker.setMaxValue(60);
            }

            if (getIntent().getExtras().containsKey("currentValue")) {
                long restValue = getIntent().getLongExtra("currentValue", 0);
                int currentRestMinutes = (int)(restValue / 60);
                restPicker.setValue(currentRestMinutes);
                valueText.setText(String.format(BeatApp.getLocale(), "%d", currentRestMinutes));
                currentValue = currentRestMinutes; //Work with minutes internally
            }

            // The rest value stays in minutes, and confirm returns it in minutes.
            restPicker.setOnValueChangedListener((picker, oldVal, newVal) -> { onUnitStepChanged(picker, oldVal, newVal); });
        }

        confirmButton.setOnClickListener(v -> onConfirmClicked(v));

        // Applies the system-bar insets to the root selector layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.value_selector_layout), (v, insets) -> applyWindowInsets(v, insets));
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass call.
        super.onDestroy();
    }

    /**    control actionbar buttons */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item closes the selector the same way as the close icon.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each selection counts as handled here.
        return true;
    }
}
