/*
 * Lets the user edit one profile value, chosen by the selectorMode extra, and writes it to the
 * user preferences when the action bar button is pressed. Mode 0 is weight, 1 height, 2 maximum
 * heart rate, 3 training background and 4 birthday. The result code starts at 1, and each click
 * handler changes it to 0 only when the picked value differs from the stored one, so the caller
 * can tell whether anything was saved. The unit setting is read once and drives both the picker
 * ranges and the conversion on save.
 */
package fi.velvotro.beat.ui.homeview;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.utils.EventTracker;
import fi.velvotro.beat.utils.UnitConverter;

import java.util.ArrayList;
import java.util.Calendar;

public class SettingsValuePickerActivity extends Activity
{
    /**
     * Stays 0 (weight) when the extra is absent, though getExtras itself must return a bundle.
     */
    private int selectorMode = 0;
    /**
     * 0 means kilograms and centimetres; weight setup treats any non-zero value as pounds, while
     * the height branch and the save paths test for exactly 1.
     */
    private int units;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventTracker.trackScreen(this, "Settings value picker");
        setContentView(R.layout.settings_value_picker_activity);

        if(getIntent().getExtras().containsKey("selectorMode"))
        {
            selectorMode = getIntent().getExtras().getInt("selectorMode");
        }
        units = BeatPrefs.App.getInstance(this).getUnits();
        // Result 1 stands for unchanged, and backing out keeps it; a real save below lowers it to
        // 0.
        setResult(1);

        ActionBar actionbar = getActionBar();
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setDisplayShowHomeEnabled(false);
        actionbar.setDisplayUseLogoEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setDisplayShowCustomEnabled(true);
        actionbar.setCustomView(R.layout.action_bar);
        // The title and button belong to the custom action bar layout set just above, so this
        // lookup has to come after setCustomView.
        TextView actionBarTitle = (TextView) findViewById(R.id.action_bar_title);
        ImageButton actionBarButton = (ImageButton) findViewById(R.id.action_bar_button);

        if (selectorMode == 3) {
            actionBarTitle.setText(getResources().getString(R.string.training_bg).toUpperCase());
            final String[] array = getResources().getStringArray(R.array.trainingbackground_levels);

            final NumberPicker picker = (NumberPicker) findViewById(R.id.settings_value_picker);
            picker.setVisibility(View.VISIBLE);
            // Values 0 to 5 are the stored training background levels, and the string array labels
            // each one; NumberPicker needs at least six entries there.
            picker.setMinValue(0);
            picker.setMaxValue(5);
            picker.setValue(BeatPrefs.User.getInstance(this).getTrainingBackground());
            picker.setDisplayedValues(array);
            actionBarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intent = new Intent();
                    intent.addFlags(67108864);
                    final int value = picker.getValue();
                    if (value != BeatPrefs.User.getInstance(getApplicationContext()).getTrainingBackground()) {
                        setResult(0);
                        BeatPrefs.User.getInstance(getApplicationContext()).setTrainingBackground(value);
                    }
                    finish();
                }
            });
        }
        else if (selectorMode == 4) {
            actionBarTitle.setText(getResources().getString(R.string.birthday).toUpperCase());

            final Calendar c = Calendar.getInstance();
            final DatePicker picker = (DatePicker) findViewById(R.id.settings_date_picker);
            picker.setVisibility(View.VISIBLE);
            // The earliest selectable birthday is 1 January 1902; the time of day stays as it was
            // when Calendar.getInstance was called.
            c.set(Calendar.YEAR, 1902);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, 0);
            picker.setMinDate(c.getTimeInMillis());
            c.setTimeInMillis(System.currentTimeMillis());
            // The latest selectable date is one day (86,400,000 ms) before now, so today cannot be
            // picked.
            picker.setMaxDate(c.getTimeInMillis() - 86400000L);
            // The stored birthday is epoch milliseconds and is split into year, month and day for
            // the picker.
            c.setTimeInMillis(BeatPrefs.User.getInstance(this).getBirthday());
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            picker.setCalendarViewShown(false);
            actionBarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intent = new Intent();
                    intent.addFlags(67108864);
                    // The date is rebuilt on a fresh Calendar, so the saved milliseconds carry the
                    // current time of day along with the picked year, month and day.
                    final Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, picker.getYear());
                    c.set(Calendar.MONTH, picker.getMonth());
                    c.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
                    if (c.getTimeInMillis() != BeatPrefs.User.getInstance(getApplicationContext()).getBirthday()) {
                        setResult(0);
                        BeatPrefs.User.getInstance(getApplicationContext()).setBirthday(c.getTimeInMillis());
                    }
                    finish();
                }
            });
        }
        else {
            final NumberPicker picker = (NumberPicker)findViewById(R.id.settings_value_picker);
            picker.setVisibility(View.VISIBLE);
            actionBarButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intent = new Intent();
                    intent.addFlags(67108864);
                    final BeatPrefs.User mPrefs = BeatPrefs.User.getInstance(getApplicationContext());
                    switch (selectorMode) {
                        case 0: {
                            // The picker holds whole kilograms or pounds; pounds are converted
                            // back, so the stored weight is in kilograms.
                            double n = picker.getValue();
                            if (units == 1) {
                                n = UnitConverter.poundsToKilograms(n);
                            }
                            // Compared with the whole number the picker started at, so a save
                            // without an edit keeps a fractional or converted weight as stored.
                            if (picker.getValue() != (int) ((units != 0) ? UnitConverter.kilogramsToPounds(mPrefs.getWeight()) : mPrefs.getWeight())) {
                                mPrefs.setWeight((float) n);
                                setResult(0);
                                break;
                            }
                            else break;
                        }
                        case 1: {
                            // In metric the picker value is centimetres. In imperial it is an
                            // index into the list that built the labels, so both getHeightValues
                            // calls must pass 240 and 90 for each index to match its label.
                            double n = picker.getValue();
                            if (units == 1) {
                                final ArrayList<Double> list = UnitConverter.getHeightValues(240, 90);
                                n = list.get(picker.getValue());
                                // A listed height below the 90 cm picker minimum is raised to 90.
                                if (n < 90.0) {
                                    n = 90.0;
                                }
                            }
                            // An exact compare with the stored height, so any converted value that
                            // differs even slightly is saved.
                            if (n != mPrefs.getHeight()) {
                                mPrefs.setHeight((float) n);
                                setResult(0);
                                break;
                            }
                            else break;
                        }
                        case 2: {
                            final int value = picker.getValue();
                            // Heart rate is stored as whole beats, so a plain int compare decides
                            // whether to save.
                            if (value != mPrefs.getMaxHr()) {
                                mPrefs.setMaxHr(value);
                                setResult(0);
                                break;
                            }
                            else break;
                        }
                    }
                    finish();
                }
            });
            // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS; it keeps the picker's text field from
            // taking focus, so values change only by scrolling.
            picker.setDescendantFocusability(393216);
            final TextView textViewUnits = (TextView)findViewById(R.id.settings_unit_text);
            final BeatPrefs.User mPrefs = BeatPrefs.User.getInstance(this);

            switch (selectorMode) {
                case 0: {
                    actionBarTitle.setText(getResources().getString(R.string.weight).toUpperCase());
                    // The range is 15 to 300 kg; for pounds both ends are converted and truncated
                    // toward zero.
                    int minValue = 15;
                    int maxValue = 300;
                    if (units != 0) {
                        minValue = (int)UnitConverter.kilogramsToPounds(minValue);
                        maxValue = (int)UnitConverter.kilogramsToPounds(maxValue);
                    }
                    picker.setMinValue(minValue);
                    picker.setMaxValue(maxValue);
                    double weight = mPrefs.getWeight();
                    if (units != 0) {
                        weight = UnitConverter.kilogramsToPounds(weight);
                    }
                    // Truncation shows 72.8 kg as 72, and the save check compares with this same
                    // truncated value.
                    picker.setValue((int)weight);
                    textViewUnits.setVisibility(View.VISIBLE);
                    textViewUnits.setText((units == 0) ? getResources().getString(R.string.kg) : getResources().getString(R.string.lbs));
                    break;
                }
                case 1: {
                    actionBarTitle.setText(getResources().getString(R.string.height).toUpperCase());
                    // Metric range is 90 to 240 cm; for imperial the range and value are replaced
                    // by list indices below.
                    picker.setMinValue(90);
                    picker.setMaxValue(240);
                    picker.setValue((int)mPrefs.getHeight());
                    textViewUnits.setVisibility(View.VISIBLE);
                    textViewUnits.setText((units == 0) ? getResources().getString(R.string.cm) : getResources().getString(R.string.ft));

                    if (units == 1) {
                        final ArrayList<Double> list = UnitConverter.getHeightValues(240, 90);
                        final String[] array = new String[list.size()];
                        // Starts at index 0 and ends on the last entry whose label equals the
                        // stored height's label, so a height that matches no label selects the
                        // first entry.
                        int n = 0;
                        final String currentHeight = UnitConverter.formatHeight(units, mPrefs.getHeight());
                        for (int i = 0; i < list.size(); ++i) {
                            array[i] = UnitConverter.formatHeight(units, list.get(i));
                            if (currentHeight.equals(array[i])) {
                                n = i;
                            }
                        }
                        // The range is narrowed to the label count before setDisplayedValues,
                        // which rejects an array shorter than the current range.
                        picker.setMinValue(0);
                        picker.setMaxValue(list.size() - 1);
                        picker.setValue(n);
                        picker.setDisplayedValues(array);
                    }
                    break;
                }
                case 2: {
                    actionBarTitle.setText(getResources().getString(R.string.hr_max).toUpperCase());
                    picker.setMinValue(100);
                    picker.setMaxValue(240);
                    picker.setValue(mPrefs.getMaxHr());
                    break;
                }
            }
        }
    }
}
