/*
 * Shows a dialog for editing one value at a time: the user's weight, height, maximum heart rate,
 * birthday or training background, or a voice-feedback distance or duration, chosen by pickerType.
 * Callers create it with newInstance and set the picker type, plus any pending distance or
 * minutes, before it is shown. onCreateDialog inflates the layout, builds the AlertDialog and
 * calls setupPicker, which fills the number or date picker from the stored profile and unit
 * setting. OK runs saveValue, which writes changed profile fields to the user object or passes
 * distance or duration to the host activity, and then the optional listener fires.
 */
package fi.velvotro.beat.ui.homeview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;

import java.util.ArrayList;
import java.util.Calendar;

import app.beat.util.UnitUtils;

public class ValuePickerDialog extends DialogFragment {

    private OnConfirmListener listener;
    /**
     * Codes 1 to 7 pick weight, height, max heart rate, birthday, training background, feedback
     * distance or feedback duration; any other value makes both setupPicker and saveValue do
     * nothing.
     */
    int pickerType;
    DatePicker datePicker;
    NumberPicker valuePicker;
    TextView label;
    // 0 = metric, 1 = imperial
    int units;
    int minutes;
    /**
     * Holds the duration and distance being edited by types 7 and 6; change listeners update them
     * and saveValue hands them to the activity.
     */
    int pendingMinutes;
    double pendingDecimal;
    AlertDialog.Builder builder;

    /**
     * Maps a distance to its index in the 19 labels built for type 6, where indexes 0 to 8 are 0.1
     * to 0.9 and 9 to 18 are 1 to 10; for example 0.3 gives (300-100)/100 = 2 and 5.0 gives
     * (5000-1000)/1000+9 = 13, and the int cast truncates values between steps.
     */
    private int toPickerIndex(double val) {
        if (val < 1)
            return (int) ((val * 1000 - 100) / 100);
        else
            return (int) ((val * 1000 - 1000) / 1000) + 9;
    }

    public static ValuePickerDialog newInstance() {
        ValuePickerDialog valuePickerDialog = new ValuePickerDialog();
        Bundle args = new Bundle();
        valuePickerDialog.setArguments(args);

        return valuePickerDialog;
    }

    /**
     * Needs builder, valuePicker, label and datePicker assigned already, so it runs from
     * onCreateDialog after the layout is inflated.
     */
    public void setupPicker() {
        units = BeatApp.getAppComponent().getSettings().getUnits();
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();

        switch(pickerType) {
            case 1: // weight
                builder.setTitle(getResources().getString(R.string.profile_weight).toUpperCase());
                // The range is 15 to 300 kg, converted to pounds in imperial mode and truncated to
                // whole numbers.
                valuePicker.setMinValue((int)(units == 0 ? 15.0 : UnitUtils.kgToPounds(15.0)));
                valuePicker.setMaxValue((int)(units == 0 ? 300.0 : UnitUtils.kgToPounds(300.0)));
                // A stored weight of zero or less falls back to 70 kg for the initial selection.
                double user_weight = (user.getWeight() > 0) ? user.getWeight() : 70;
                valuePicker.setValue((int) (units == 0 ? user_weight : UnitUtils.kgToPounds(user_weight)));
                label.setText(units == 0 ? getResources().getString(R.string.kg) : getResources().getString(R.string.lb));

                break;
            case 2: // height
                builder.setTitle(getResources().getString(R.string.profile_height).toUpperCase());
                valuePicker.setMinValue((int)90.0);
                valuePicker.setMaxValue(240);
                // The picker works in whole centimetres from 90 to 240, starting at 170 when no
                // height is stored.
                double user_height = (user.getHeight() > 0) ? user.getHeight() : 170;
                valuePicker.setValue((int)user_height);
                label.setText(units == 0 ? getResources().getString(R.string.cm) : getResources().getString(R.string.inches));

                // In imperial mode the picker selects an index into a list of formatted heights;
                // the selection is the index whose text matches the user's formatted height, the
                // last match if several, or 0 if none.
                if (units == 1) {
                    ArrayList<Double> hlist = UnitUtils.buildHeightList(240, 90);
                    String[] hvals = new String[hlist.size()];

                    String userHeight = UnitUtils.formatHeight(units, user.getHeight());
                    int cominchheight = 0;
                    for (int i = 0; i < hlist.size(); i++) {
                        hvals[i] = UnitUtils.formatHeight(units, hlist.get(i));
                        if (userHeight.equals(hvals[i])) {
                            cominchheight = i;
                        }
                    }

                    // The range is narrowed to the list's indexes before the labels are set,
                    // because NumberPicker rejects a label array shorter than its current range.
                    valuePicker.setMinValue(0);
                    valuePicker.setMaxValue(hlist.size() - 1);
                    valuePicker.setValue(cominchheight);
                    valuePicker.setDisplayedValues(hvals);
                }
                break;
            case 3: // max heart rate
                builder.setTitle(getResources().getString(R.string.profile_max_hr).toUpperCase());
                valuePicker.setMinValue(100);
                valuePicker.setMaxValue(240);
                int user_max_hr = user.getMaxHr();
                valuePicker.setValue(user_max_hr);
                break;
            case 4: // birthday
                builder.setTitle(getResources().getString(R.string.profile_birthday).toUpperCase());
                valuePicker.setVisibility(View.GONE);
                datePicker.setVisibility(View.VISIBLE);

                // Earliest selectable date is 1 January 1902, at the current time of day.
                Calendar minDate = Calendar.getInstance();
                minDate.set(Calendar.YEAR, 1902);
                minDate.set(Calendar.DATE, 1);
                minDate.set(Calendar.MONTH, 0);
                datePicker.setMinDate(minDate.getTimeInMillis());

                Calendar maxDate = Calendar.getInstance();    // The user must be born at least 1 day ago
                // Latest date is 24*60*60*1000 = 86,400,000 ms before now.
                datePicker.setMaxDate(maxDate.getTimeInMillis() - (24 * 60 * 60 * 1000));

                long user_birthday = user.getBirthday();
                Calendar userCal = Calendar.getInstance();
                userCal.setTimeInMillis(user_birthday);
                datePicker.updateDate(userCal.get(Calendar.YEAR), userCal.get(Calendar.MONTH), userCal.get(Calendar.DAY_OF_MONTH));
                // Shows only the spinners, not the calendar grid.
                datePicker.setCalendarViewShown(false);
                break;
            case 5: // training background
                builder.setTitle(getResources().getString(R.string.training_background).toUpperCase());

                // Indexes 0 to 5 of the picker line up with the entries of this string array.
                String[] training_background_values = getActivity().getResources().getStringArray(R.array.training_background_array);
                valuePicker.setMinValue(0);
                valuePicker.setMaxValue(5);
                int user_tr_bg = user.getTrainingBackground();
                valuePicker.setValue(user_tr_bg);
                valuePicker.setDisplayedValues(training_background_values);
                break;
            case 6: // voice feedback distance

                builder.setTitle(getResources().getString(R.string.voice_feedback_interval));

                // Builds 19 labels: i from 0 to 8 gives (100i+100)/1000, so 0.1 to 0.9, and i from
                // 9 to 18 gives 1 to 10, for example i = 12 gives 4.0.
                String[] readout_values = new String[19];
                for(int i = 0; i < 9; i++) {
                    float value = ((100.0f * i) + 100) / 1000;
                    readout_values[i] = BeatApp.oneDecimalFormat.format(value);
                }
                for(int i = 9; i < 19; i++) {
                    float value = ((1000.0f * (i - 9)) + 1000) / 1000;
                    readout_values[i] = BeatApp.oneDecimalFormat.format(value);
                }

                valuePicker.setDisplayedValues(readout_values);
                valuePicker.setMinValue(0);
                valuePicker.setMaxValue(18);
                // The starting index comes from pendingDecimal, so setPendingDecimal has to be
                // called before the dialog is created.
                valuePicker.setValue(toPickerIndex(pendingDecimal));
                label.setText(units == 0 ?  getResources().getString(R.string.km) :  getResources().getString(R.string.miles));

                valuePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                        // Turns the index back into a distance; index 9 takes the lower branch,
                        // giving (900+100)/1000 = 1.0, the same value the upper formula gives.
                        if(newValue > 9) {
                            pendingDecimal = ((1000.0 * (newValue - 9)) + 1000) / 1000;
                        }
                        else {
                            pendingDecimal = ((100.0 * newValue) + 100) / 1000;
                        }
                    }
                });
                break;
            case 7: // voice feedback duration
                builder.setTitle(getResources().getString(R.string.voice_feedback_interval));

                valuePicker.setMinValue(1);
                valuePicker.setMaxValue(60);
                // The starting value is the whole minutes set by setMinutes.
                valuePicker.setValue(minutes);
                label.setText(getResources().getString(R.string.min));

                valuePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                        // Keeps the old value for any index below 1.
                        if(newValue >= 1) {
                            pendingMinutes = newValue;
                        } else {
                            pendingMinutes = oldValue;
                        }
                    }
                });

                break;
        }
    }

    /**
     * Runs only after saveValue on OK; a missing listener is skipped.
     */
    void notifyListener() {
        if (listener != null)
            listener.onConfirm();
    }

    /**
     * Reads the picker, converts the value to stored units where needed, and writes a profile
     * field only when it differs from the stored value.
     */
    public void saveValue() {
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();
        double value = valuePicker.getValue();
        switch(pickerType) {
            case 1:
                // Pounds are converted back to kilograms before storing.
                if (units == 1) {
                    value = UnitUtils.poundsToKg(value);
                }
                // Compared with the whole number the picker started at, so a save without an
                // edit keeps a fractional or converted weight as stored.
                if (valuePicker.getValue() != (int) (units == 0 ? user.getWeight() : UnitUtils.kgToPounds(user.getWeight()))) {
                    user.setWeight((float) value);
                }

                break;
            case 2:
                if (units == 1) {
                    // Rebuilds the same list setupPicker used, so the selected index maps to the
                    // same height; results under 90 are raised to 90.
                    ArrayList<Double> hlist = UnitUtils.buildHeightList(240, 90);
                    value = hlist.get(valuePicker.getValue());
                    if (value < 90) {
                        value = 90;
                    }
                }
                if (value != user.getHeight()) {
                    user.setHeight((float) value);
                }
                break;
            case 3:
                int max_hr = valuePicker.getValue();
                if (max_hr != user.getMaxHr()) {
                    user.setMaxHr(max_hr);
                }
                break;
            case 4:
                // Starts from the current moment, so the time of day in the saved value comes from
                // when OK is pressed and is not taken from the stored birthday.
                Calendar userBirthday = Calendar.getInstance();
                userBirthday.set(Calendar.YEAR, datePicker.getYear());
                userBirthday.set(Calendar.MONTH, datePicker.getMonth());
                userBirthday.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                if (userBirthday.getTimeInMillis() != user.getBirthday()) {
                    user.setBirthday(userBirthday.getTimeInMillis());
                }
                break;
            case 5:
                int tr_bg = valuePicker.getValue();
                if (tr_bg != user.getTrainingBackground()) {
                    user.setTrainingBackground(tr_bg);
                }
                break;
            // Types 6 and 7 cast the host to VoicefeedbackSettingsActivity, so they can only be
            // shown from that activity.
            case 6:
                ((VoicefeedbackSettingsActivity)getActivity()).setIntervalDistance(pendingDecimal);
                break;
            case 7:
                ((VoicefeedbackSettingsActivity)getActivity()).setIntervalDuration(pendingMinutes);
                break;
        }
    }

    public void setPendingDecimal(double value) {
        pendingDecimal = value;
    }

    /**
     * Takes seconds and keeps whole minutes by integer division: 90 gives 1 and 59 gives 0.
     */
    public void setMinutes(int seconds) {
        this.minutes = seconds / 60;
        this.pendingMinutes = minutes;
    }

    /**
     * Only 1 to 7 are accepted; any other argument leaves the previous type, which is 0 by
     * default.
     */
    public void setPickerType(int pickerType) {
        switch(pickerType) {
            case 1:
                this.pickerType = 1;
                break;
            case 2:
                this.pickerType = 2;
                break;
            case 3:
                this.pickerType = 3;
                break;
            case 4:
                this.pickerType = 4;
                break;
            case 5:
                this.pickerType = 5;
                break;
            case 6:
                this.pickerType = 6;
                break;
            case 7:
                this.pickerType = 7;
                break;
        }
    }

    public void setListener(OnConfirmListener lst) {
        listener = lst;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.number_picker_dialog, null);

        valuePicker = (NumberPicker) dialogView.findViewById(R.id.number_picker);
        label = (TextView) dialogView.findViewById(R.id.date_picker_unit_label);
        label.setClickable(false);
        datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        // OK saves first and notifies second, so a listener sees the updated values.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveValue();
                notifyListener();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Runs after the views and builder exist but before create, because it sets the title on
        // the builder and a title set after create would not reach the dialog.
        setupPicker();
        // Stops the pickers' inner text fields from taking focus, so values change only by
        // scrolling.
        valuePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        return builder.create();
    }

    /**
     * Callback fired after the OK button has saved the value.
     */
    public interface OnConfirmListener {
        public void onConfirm();
    }
}
