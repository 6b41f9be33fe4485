/*
 * Collects the physical profile used at sign-up or in settings: units, gender, birthday, height,
 * weight and training background. The values live on the hosting StartupActivity, which this
 * fragment always casts getActivity() to. The fragment itself stores only view references, the
 * consent list and the age-consent flag. Each picker dialog writes through an update method, which
 * refreshes its button label, stores the value on the activity and calls updateNextButton. In
 * every update method, -1 is the "not set" sentinel. During registration, a birthday under 13
 * years old shows an age consent that must be accepted before Next is enabled. Next then either
 * advances the pager or finishes registration.
 */
package app.belnenia;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.OrmLiteDataConverter;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.StartupActivity;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.beat.ui.custom.SelectLeftRight;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;

import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;
import app.util.AppLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.Years;

public class PhysicalInfoFragment extends Fragment {
    private static final String TAG = "ViewRegisterPhysicalInfo";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String AGE_CONSENT_TYPE = "AGE";
    /**
     * Epoch-millisecond starting value for the date picker when the activity holds no birthday
     * (-1).
     */
    private static final long DEFAULT_BIRTHDAY = 315587219923L;
    private static final int DEFAULT_HEIGHT = 170;
    /**
     * MIN_HEIGHT and MAX_HEIGHT bound the plain height picker and are also passed to
     * UnitUtils.buildHeightList for the formatted list. The weight bounds are converted with
     * kgToPounds on the pounds path.
     */
    private static final int MIN_HEIGHT = 90;
    private static final int MAX_HEIGHT = 240;
    private static final int DEFAULT_WEIGHT = 70;
    private static final double MIN_WEIGHT = 15.0;
    private static final double MAX_WEIGHT = 300.0;

    private SelectLeftRight mUnitSelect;
    private SelectLeftRight mGenderSelect;
    private Button mBirthdayButton;
    private Button mHeightButton;
    private Button mWeightButton;
    private Button mTrainingButton;
    private Button mNextButton;

    private ConsentLayout mConsentLayout;
    private LinearLayout mNextBlockerLayout;

    /**
     * Bound once, so every checkAgeConsent call hands ConsentLayout the same listener instance.
     */
    private final ConsentLayout.StatusClickListener mConsentStatusListener = this::onConsentStatusChanged;

    /**
     * Stays null until loadUserData or resetFields fetches it from ConsentsDataHandler. While it
     * is null, checkAgeConsent does nothing at all.
     */
    private ConsentList mConsentList;

    /**
     * The fixed US locale keeps the yyyy-MM-dd text stored with the age consent independent of the
     * device locale.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    /**
     * Set true only by checkAgeConsent, for a registering user under 13. While true,
     * updateNextButton also requires the AGE consent to be accepted.
     */
    private boolean mAgeConsentRequired = false;

    /**
     * Compares the age in whole years, from Joda's Years.yearsBetween, with 13. Nothing happens
     * unless both the consent list and its AGE entry exist. Example: a birthday 12 years and 11
     * months ago gives 12, so the consent panel is shown. Exactly 13 years ago gives 13, which
     * takes the else branch.
     */
    private void checkAgeConsent(LocalDate birthday) {
        final int MIN_AGE_FOR_CONSENT = 13;
        LocalDate now = new LocalDate();
        Years age = Years.yearsBetween(birthday, now);

        if (mConsentList != null) {
            ConsentV2 consent = mConsentList.getConsentV2ByType(AGE_CONSENT_TYPE);

            if (consent != null) {
                // The registering check sits in this condition too. A non-registering user under
                // 13 therefore falls into the else branch, which only hides the panel and leaves
                // mAgeConsentRequired unchanged.
                if (age.getYears() < MIN_AGE_FOR_CONSENT && ((StartupActivity) getActivity()).isRegistering()) {
                    mAgeConsentRequired = true;
                    mConsentLayout.setVisibility(View.VISIBLE);
                    // Acceptance is cleared each time a qualifying birthday is picked, so the user
                    // must tick the consent again. The checkbox below is then set from the
                    // consent's current state.
                    mConsentList.setConsentAccepted(AGE_CONSENT_TYPE, false);
                    mConsentLayout.setConsent(consent);
                    mConsentLayout.setBirthday(birthday);
                    mConsentLayout.setConsentExtraInfo(getText(fi.velvotro.beat.R.string.consent_consent));
                    mConsentLayout.setContentShortDescription(consent.getConsentDefinition().getDescription());
                    mConsentLayout.setChecked(consent.getConsentState().getAccepted());
                    mConsentLayout.bindInfo(getString(fi.velvotro.beat.R.string.consent_header), getActivity());
                    // Toggling the consent calls onConsentStatusChanged, which re-runs
                    // updateNextButton to unlock Next once the consent is accepted.
                    mConsentLayout.setConsentStatusClickListener(mConsentStatusListener);
                    updateNextButton();
                } else {
                    mConsentLayout.setVisibility(View.GONE);
                    if (((StartupActivity) getActivity()).isRegistering()) {
                        // old enough: the age consent is accepted without asking
                        mAgeConsentRequired = false;
                        mConsentList.setConsentAccepted(AGE_CONSENT_TYPE, true);
                        String date = mDateFormat.format(birthday.toDate().getTime());
                        // Records the birthday with the accepted consent as yyyy-MM-dd text.
                        // Example: 5 March 2000 becomes "2000-03-05".
                        mConsentList.setAgeConsentUserBirthDay(AGE_CONSENT_TYPE, date, false);
                        updateNextButton();
                    }
                }
            }
        }
    }

    /**
     * Used when not registering. It re-validates the four activity values, then creates the user,
     * applies settings and either starts data migration or opens MainActivity.
     */
    private void finishRegistration() {
        StartupActivity parentActivity = (StartupActivity) getActivity();
        long birthday = parentActivity.getBirthday();
        double height = parentActivity.getHeight();
        double weight = parentActivity.getWeight();
        int trainingBackground = parentActivity.getTrainingBackground();
        // Any value still at the -1 sentinel blocks completion and shows a snackbar instead.
        if (birthday == -1 || height == -1 || weight == -1 || trainingBackground == -1) {
            parentActivity.showSnackbar(getResources().getString(fi.velvotro.beat.R.string.register_physical_invalid));
        } else {
            // The user is created before applyUserSettings, so the settings are applied to the new
            // user.
            TempUser.createNewUser();
            parentActivity.applyUserSettings();

            // Migration runs only when the app preference flag is set and old data exists.
            // Otherwise MainActivity is launched with the sign-in extra, and this activity is
            // finished so Back does not return to it.
            if (BeatApp.getAppComponent().getAppPrefs().getTempUserDataUpdate() && OrmLiteDataConverter.isOldDataAvailable()) {
                AppLog.debug(TAG, "isOldDataAvailable:");
                parentActivity.setLoading(true);
                parentActivity.startDataMigration();
            } else {
                //Launch the main activity
                final Intent intent = new Intent(requireActivity(),
                        MainActivity.class);
                intent.putExtra("fi.velvotro.beat.ui.MainActivity.EXTRA_SIGN_IN", true);

                requireActivity().startActivity(intent);
                requireActivity().finish();
            }
        }
    }


    // Listeners

    private void onConsentStatusChanged() {
        AppLog.debug(TAG, "mConsentStatusListener");
        updateNextButton();
    }

    /**
     * The activity flag is set to the negation of the selector's value. Height and weight are then
     * redrawn from the stored values through the -1 path, so their labels follow the new unit.
     */
    private void onUnitsChanged(boolean useMetric) {
        ((StartupActivity) getActivity()).setMetric(!useMetric);
        updateHeight(-1);
        updateWeight(-1);
    }

    private void onGenderChanged(boolean isMale) {
        ((StartupActivity) getActivity()).setMale(isMale);
    }

    private void onBirthdayClick(View v) {
        showBirthdayDialog();
    }

    private void onHeightClick(View v) {
        showHeightDialog();
    }

    private void onWeightClick(View v) {
        showWeightDialog();
    }

    private void onTrainingClick(View v) {
        showTrainingDialog();
    }

    private void onNextClick(View v) {
        // The registering flow only moves to the next pager page. The other flow saves and leaves
        // through finishRegistration.
        if (((StartupActivity) getActivity()).isRegistering()) {
            goToTrainingPage();
        } else {
            finishRegistration();
        }
    }


    // Dialog listeners

    private void onBirthdayPicked(DatePicker datePicker, DialogInterface dialog, int which) {
        // DatePicker months are 0-based. They are passed unchanged to setBirthday, which expects a
        // Calendar month.
        setBirthday(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    private static void cancelBirthdayDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * On the units == 1 path, the picker value is an index into the formatted height list, not a
     * height. The list is rebuilt with the same bounds as in showHeightDialog, so the indices line
     * up.
     */
    private void onHeightPicked(NumberPicker numberPicker, int units, DialogInterface dialog, int which) {
        double height = numberPicker.getValue();
        if (units == 1) {
            int selectedElement = numberPicker.getValue();
            ArrayList<Double> heightList = UnitUtils.buildHeightList(MAX_HEIGHT, MIN_HEIGHT);
            height = heightList.get(selectedElement);
            // A list entry below MIN_HEIGHT is raised to MIN_HEIGHT, for example 85 becomes 90.
            if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
        }
        updateHeight(height);
    }

    private static void cancelHeightDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onTrainingPicked(NumberPicker numberPicker, DialogInterface dialog, int which) {
        int selectedTraining = numberPicker.getValue();
        updateTrainingBackground(selectedTraining);
    }

    private static void cancelTrainingDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void cancelWeightDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * On the units == 1 path, the picker shows pounds, and the chosen whole number is converted
     * back with poundsToKg before storing. The stored weight therefore need not be a whole number.
     */
    private void onWeightPicked(NumberPicker numberPicker, int units, DialogInterface dialog, int which) {
        double weight = numberPicker.getValue();
        if (units == 1) {
            weight = UnitUtils.poundsToKg(weight);
        }
        updateWeight(weight);
    }


    // Public methods

    public static PhysicalInfoFragment newInstance() {
        // Takes no arguments. All state comes from the hosting activity and the stored
        // preferences.
        return new PhysicalInfoFragment();
    }

    /**
     * Applies the same four-value -1 check as finishRegistration. If it passes, the pager moves to
     * page index 5.
     */
    private void goToTrainingPage() {
        StartupActivity parentActivity = (StartupActivity) getActivity();
        long birthday = parentActivity.getBirthday();
        double height = parentActivity.getHeight();
        double weight = parentActivity.getWeight();
        int training = parentActivity.getTrainingBackground();

        if (birthday == -1 || height == -1 || weight == -1 || training == -1) {
            parentActivity.showSnackbar(getResources().getString(fi.velvotro.beat.R.string.register_physical_invalid));
        } else {
            AppLog.debug(TAG, "Valid physical data");
            parentActivity.getPager().setCurrentItem(5);
        }
    }

    /**
     * Passing year == -1 redisplays the birthday already on the activity, and returns without
     * touching the button if none is stored. Otherwise the date is built from the parts and the
     * age consent is re-evaluated.
     */
    private void setBirthday(int year, int month, int day) {
        long millis = -1;
        if (year == -1) {
            // reuse the stored birthday
            millis = ((StartupActivity) getActivity()).getBirthday();
            if (millis == -1) {
                return;
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(YEAR, year);
            calendar.set(MONTH, month);
            calendar.set(DAY_OF_MONTH, day);
            // Calendar.getInstance keeps the current time of day, so the millis carry today's
            // clock time on the chosen date. The age check that follows uses month + 1 because
            // Joda months run 1–12.
            millis = calendar.getTimeInMillis();


            // check consent age required
            checkAgeConsent(new LocalDate(year, month + 1, day));

        }

        ((StartupActivity) getActivity()).setBirthday(millis);
        // The button shows the date in the device's short date format, unlike the fixed yyyy-MM-dd
        // text stored with the consent.
        java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(getActivity());
        mBirthdayButton.setText(df.format(new Date(millis)));
        updateNextButton();
    }

    /**
     * Resets the units and gender flags on the activity when attached. The -1 calls then only
     * redraw values the activity already holds. The consent list is fetched last, which works
     * because setBirthday(-1, ...) never reaches checkAgeConsent.
     */
    private void resetFields() {
        if (getActivity() != null) {
            ((StartupActivity) getActivity()).setMetric(false);
            ((StartupActivity) getActivity()).setMale(true);
        }
        updateHeight(-1);
        updateWeight(-1);
        setBirthday(-1, -1, -1);
        updateTrainingBackground(-1);
        mConsentList = ConsentsDataHandler.getInstance().getConsentList();
        updateNextButton();
    }

    /**
     * A height of -1 means "redisplay the stored height". It returns early if that is also -1,
     * leaving the button and Next state untouched.
     */
    private void updateHeight(double height) {
        if (height == -1) {
            height = ((StartupActivity) getActivity()).getHeight();
            if (height == -1) {
                return;
            }
        }

        // When isMetric() is true, the formatter gets 1 and the label uses units_feet. When false,
        // it gets 0 and the label uses units_cm.
        boolean metric = ((StartupActivity) getActivity()).isMetric();
        mHeightButton.setText(UnitUtils.formatHeight((metric ? 1 : 0), height) + " "
                + (metric ? getResources().getString(fi.velvotro.beat.R.string.units_feet) :
                getResources().getString(fi.velvotro.beat.R.string.units_cm)));

        ((StartupActivity) getActivity()).setHeight(height);
        updateNextButton();
    }

    /**
     * Restores values saved in the user preferences. A birthday of -1 or 0 counts as no saved data
     * and falls back to resetFields.
     */
    private void loadUserData() {
        BeatPrefs.User user = BeatApp.getAppComponent().getUserPrefs();
        long birthdayLong = user.getBirthday();

        // check if user has previously saved user data

        if (birthdayLong == -1 || birthdayLong == 0) {
            resetFields();
        } else {
            // The consent list must be loaded before setBirthday below, because setBirthday calls
            // checkAgeConsent, which does nothing while the list is null.
            mConsentList = ConsentsDataHandler.getInstance().getConsentList();
            BeatPrefs.App appPrefs = BeatApp.getAppComponent().getAppPrefs();
            Calendar birthday = Calendar.getInstance();
            int units = appPrefs.getUnits();
            int gender = user.getGender();
            double height = user.getHeight();
            double weight = user.getWeight();
            int trainingBackground = user.getTrainingBackground();

            birthday.setTimeInMillis(birthdayLong);
            // Units 0 and gender 0 select the left option of each selector. These changes happen
            // before onActivityCreated attaches the fragment's listeners.
            mUnitSelect.setLeftSelected(units == 0);
            mGenderSelect.setLeftSelected(gender == 0);
            updateHeight(height);
            updateWeight(weight);
            // Birthday is applied after height and weight, so the final updateNextButton calls see
            // those values already stored on the activity.
            setBirthday(birthday.get(YEAR), birthday.get(MONTH), birthday.get(DAY_OF_MONTH));

            updateTrainingBackground(trainingBackground);
        }
    }

    /**
     * Uses the same -1 handling as updateHeight. A valid value is shown through the training
     * background string lookup and stored on the activity.
     */
    private void updateTrainingBackground(int trainingValue) {
        if (trainingValue == -1) {
            trainingValue = ((StartupActivity) getActivity()).getTrainingBackground();
            if (trainingValue == -1) {
                return;
            }
        }

        mTrainingButton.setText(BeatPrefs.TrainingBackground.getStringForTrainingBackground(getActivity(), trainingValue));

        ((StartupActivity) getActivity()).setTrainingBackground(trainingValue);
        updateNextButton();
    }

    /**
     * Uses the same -1 handling as updateHeight. When isMetric() is true, the formatter gets 1 and
     * the label is units_pounds, otherwise units_kg.
     */
    private void updateWeight(double weight) {
        if (weight == -1) {
            weight = ((StartupActivity) getActivity()).getWeight();
            if (weight == -1) {
                return;
            }
        }

        boolean metric = ((StartupActivity) getActivity()).isMetric();
        mWeightButton.setText(UnitUtils.formatWeight((metric ? 1 : 0), weight) + " "
                + (metric ? getResources().getString(fi.velvotro.beat.R.string.units_pounds) :
                getResources().getString(fi.velvotro.beat.R.string.units_kg)));

        ((StartupActivity) getActivity()).setWeight(weight);
        updateNextButton();
    }

    /**
     * Shows a picker over indices 0–5, labelled by the training_background_options array. It
     * starts at the stored value, or 0 when none is stored.
     */
    private void showTrainingDialog() {
        int defaultValue = ((StartupActivity) getActivity()).getTrainingBackground();

        if (defaultValue == -1) {
            defaultValue = 0;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(fi.velvotro.beat.R.string.register_physical_training));
        // This dialog only supplies a LayoutInflater. The dialog actually shown is a new one
        // created by dialogBuilder.show().
        AlertDialog dialog = dialogBuilder.create();
        View dialogView = dialog.getLayoutInflater().inflate(fi.velvotro.beat.R.layout.select_training_dialog, null);

        final NumberPicker selectTrainingPicker = dialogView.findViewById(fi.velvotro.beat.R.id.selectTrainingPicker);
        final TextView unitText = dialogView.findViewById(fi.velvotro.beat.R.id.unit_text);
        unitText.setClickable(false);

        selectTrainingPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        selectTrainingPicker.setClickable(false);

        Resources res = getActivity().getResources();
        String[] values = res.getStringArray(fi.velvotro.beat.R.array.training_background_options);

        selectTrainingPicker.setMinValue(0);
        selectTrainingPicker.setMaxValue(5);
        selectTrainingPicker.setValue(defaultValue);
        selectTrainingPicker.setDisplayedValues(values);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true)
                .setPositiveButton(this.getResources().getString(fi.velvotro.beat.R.string.common_ok),
                        (exerciseDialog, id) -> onTrainingPicked(selectTrainingPicker, exerciseDialog, id))
                .setNegativeButton(this.getResources().getString(fi.velvotro.beat.R.string.common_cancel),
                        (exerciseDialog, id) -> cancelTrainingDialog(exerciseDialog, id));

        dialogBuilder.show();
    }

    /**
     * Called after every value change. Next stays disabled and dimmed to 0.4 alpha while any of
     * the four values is -1, or while the age consent is required but not accepted.
     */
    private void updateNextButton() {
        StartupActivity parentActivity = (StartupActivity) getActivity();
        long birthday = parentActivity.getBirthday();
        double height = parentActivity.getHeight();
        double weight = parentActivity.getWeight();
        int trainingBackground = parentActivity.getTrainingBackground();

        // The consent lookup is only evaluated when mAgeConsentRequired is true, which is set only
        // after checkAgeConsent found a non-null AGE consent.
        if (birthday == -1 || height == -1 || weight == -1 || trainingBackground == -1 || (mAgeConsentRequired && !mConsentList.getConsentV2ByType(AGE_CONSENT_TYPE).getConsentState().getAccepted())) {
            mNextBlockerLayout.setVisibility(View.VISIBLE);
            mNextButton.setEnabled(false);
            mNextButton.setAlpha(0.4f);

        } else {
            mNextBlockerLayout.setVisibility(View.GONE);
            mNextButton.setEnabled(true);
            mNextButton.setAlpha(1.0f);
        }
    }

    /**
     * Reuses the training dialog layout, hiding its number picker and showing the date picker
     * inside it. It starts at the stored birthday or DEFAULT_BIRTHDAY.
     */
    public void showBirthdayDialog() {
        long defaultTime = ((StartupActivity) getActivity()).getBirthday();
        if (defaultTime == -1) {
            defaultTime = DEFAULT_BIRTHDAY;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(fi.velvotro.beat.R.string.general_birthday));
        AlertDialog dialog = dialogBuilder.create();
        View dialogView = dialog.getLayoutInflater().inflate(fi.velvotro.beat.R.layout.select_training_dialog, null);

        NumberPicker selectTrainingPicker = dialogView.findViewById(fi.velvotro.beat.R.id.selectTrainingPicker);
        DatePicker datePicker = dialogView.findViewById(fi.velvotro.beat.R.id.birthdayPicker);

        selectTrainingPicker.setVisibility(View.GONE);
        datePicker.setVisibility(View.VISIBLE);

        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // Set limit
        Calendar minDate = Calendar.getInstance();
        // The lower limit is 1 January 1902, with the current time of day. The upper limit is now
        // minus one day, so today and future dates cannot be picked.
        minDate.set(YEAR, 1902);
        minDate.set(DAY_OF_MONTH, 1);
        minDate.set(MONTH, Calendar.JANUARY);
        datePicker.setMinDate(minDate.getTimeInMillis());

        Calendar maxDate = Calendar.getInstance();
        datePicker.setMaxDate(maxDate.getTimeInMillis() - DateUtils.DAY_IN_MILLIS);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(defaultTime);
        datePicker.updateDate(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
        datePicker.setCalendarViewShown(false);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true)
                .setPositiveButton(this.getResources().getString(fi.velvotro.beat.R.string.common_ok),
                        (exerciseDialog, id) -> onBirthdayPicked(datePicker, exerciseDialog, id))
                .setNegativeButton(this.getResources().getString(fi.velvotro.beat.R.string.common_cancel),
                        PhysicalInfoFragment::cancelBirthdayDialog);
        dialogBuilder.show();
    }

    /**
     * The stored height is cast to int for the picker, so fractions are dropped. A stored -1
     * becomes the 170 default.
     */
    public void showHeightDialog() {
        boolean metric = ((StartupActivity) getActivity()).isMetric();
        int defaultHeight = (int) ((StartupActivity) getActivity()).getHeight();
        if (defaultHeight == -1) {
            defaultHeight = DEFAULT_HEIGHT;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(fi.velvotro.beat.R.string.general_height));
        AlertDialog dialog = dialogBuilder.create();
        View dialogView = dialog.getLayoutInflater().inflate(fi.velvotro.beat.R.layout.select_training_dialog, null);

        final NumberPicker selectTrainingPicker = dialogView.findViewById(fi.velvotro.beat.R.id.selectTrainingPicker);
        final TextView unitText = dialogView.findViewById(fi.velvotro.beat.R.id.unit_text);
        unitText.setClickable(false);
        unitText.setText(metric ? getResources().getString(fi.velvotro.beat.R.string.units_feet) :
                getResources().getString(fi.velvotro.beat.R.string.units_cm));

        selectTrainingPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        selectTrainingPicker.setClickable(false);
        selectTrainingPicker.setVisibility(View.VISIBLE);

        selectTrainingPicker.setMinValue(MIN_HEIGHT);
        selectTrainingPicker.setMaxValue(MAX_HEIGHT);
        selectTrainingPicker.setValue(defaultHeight);

        // On this path the picker switches to indices over formatted list entries. The starting
        // entry is found by matching formatted text, and it stays at index 0 if no entry matches
        // the default.
        if (metric) {
            ArrayList<Double> heightList = UnitUtils.buildHeightList(MAX_HEIGHT, MIN_HEIGHT);
            String[] dialogHeightArray = new String[heightList.size()];
            String temp = UnitUtils.formatHeight((metric ? 1 : 0), defaultHeight);
            int defaultHeightIndex = 0;
            for (int i = 0; i < heightList.size(); i++) {
                dialogHeightArray[i] = UnitUtils.formatHeight((metric ? 1 : 0), heightList.get(i));
                if (temp.equals(dialogHeightArray[i])) {
                    defaultHeightIndex = i;
                }
            }
            selectTrainingPicker.setMinValue(0);
            selectTrainingPicker.setMaxValue(heightList.size() - 1);
            selectTrainingPicker.setValue(defaultHeightIndex);
            selectTrainingPicker.setDisplayedValues(dialogHeightArray);
        }

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true)
                .setPositiveButton(this.getResources().getString(fi.velvotro.beat.R.string.common_ok),
                        (exerciseDialog, id) -> onHeightPicked(selectTrainingPicker, (metric ? 1 : 0), exerciseDialog, id))
                .setNegativeButton(this.getResources().getString(fi.velvotro.beat.R.string.common_cancel),
                        PhysicalInfoFragment::cancelHeightDialog);
        dialogBuilder.show();
    }

    public void showWeightDialog() {
        boolean metric = ((StartupActivity) getActivity()).isMetric();
        int defaultWeight = (int) ((StartupActivity) getActivity()).getWeight();
        if (defaultWeight == -1) {
            defaultWeight = DEFAULT_WEIGHT;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(fi.velvotro.beat.R.string.register_physical_weight));
        AlertDialog dialog = dialogBuilder.create();
        View dialogView = dialog.getLayoutInflater().inflate(fi.velvotro.beat.R.layout.select_training_dialog, null);

        final NumberPicker selectTrainingPicker = dialogView.findViewById(fi.velvotro.beat.R.id.selectTrainingPicker);
        final TextView unitText = dialogView.findViewById(fi.velvotro.beat.R.id.unit_text);
        unitText.setClickable(false);
        unitText.setText(metric ? getResources().getString(fi.velvotro.beat.R.string.units_pounds) :
                getResources().getString(fi.velvotro.beat.R.string.units_kg));

        selectTrainingPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        selectTrainingPicker.setClickable(false);
        selectTrainingPicker.setVisibility(View.VISIBLE);

        // The bounds and start value go through kgToPounds on the pounds path and are then
        // truncated to int. The picker always offers whole units.
        selectTrainingPicker.setMinValue((int) (metric ? UnitUtils.kgToPounds(MIN_WEIGHT) : MIN_WEIGHT));
        selectTrainingPicker.setMaxValue((int) (metric ? UnitUtils.kgToPounds(MAX_WEIGHT) : MAX_WEIGHT));
        selectTrainingPicker.setValue((int) (metric ? UnitUtils.kgToPounds(defaultWeight) : defaultWeight));

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true)
                .setPositiveButton(this.getResources().getString(fi.velvotro.beat.R.string.common_ok),
                        (exerciseDialog, id) -> onWeightPicked(selectTrainingPicker, (metric ? 1 : 0), exerciseDialog, id))
                .setNegativeButton(this.getResources().getString(fi.velvotro.beat.R.string.common_cancel),
                        (exerciseDialog, id) -> cancelWeightDialog(exerciseDialog, id));
        dialogBuilder.show();
    }


    // Fragment lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call makes the action bar visible whenever the fragment is attached, regardless of
     * isVisibleToUser.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            ((StartupActivity) getActivity()).setActionBarVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views and marks the four value buttons as required. Values and listeners are
        // set later, in onActivityCreated.
        final View view = inflater.inflate(fi.velvotro.beat.R.layout.fragment_physical_info, container, false);

        mUnitSelect = view.findViewById(fi.velvotro.beat.R.id.unitSelect);
        mGenderSelect = view.findViewById(fi.velvotro.beat.R.id.genderSelect);
        mBirthdayButton = view.findViewById(fi.velvotro.beat.R.id.birthdayButton);
        mHeightButton = view.findViewById(fi.velvotro.beat.R.id.heightButton);
        mWeightButton = view.findViewById(fi.velvotro.beat.R.id.weightButton);
        mTrainingButton = view.findViewById(fi.velvotro.beat.R.id.trainingButton);
        mNextButton = view.findViewById(fi.velvotro.beat.R.id.nextButton);

        mConsentLayout = view.findViewById(fi.velvotro.beat.R.id.consent_layout);
        mNextBlockerLayout = view.findViewById(fi.velvotro.beat.R.id.next_blocker_layout);
        UIUtils.setRequiredHint(mBirthdayButton, fi.velvotro.beat.R.color.white);
        UIUtils.setRequiredHint(mHeightButton, fi.velvotro.beat.R.color.white);
        UIUtils.setRequiredHint(mWeightButton, fi.velvotro.beat.R.color.white);
        UIUtils.setRequiredHint(mTrainingButton, fi.velvotro.beat.R.color.white);


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Selector labels are set first. loadUserData then fills in the values, and only afterwards
     * are the listeners attached, so loading does not trigger the change handlers.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        mUnitSelect.setValues(fi.velvotro.beat.R.string.units_setting_metric, fi.velvotro.beat.R.string.units_setting_imperial, true);
        mGenderSelect.setValues(fi.velvotro.beat.R.string.male, fi.velvotro.beat.R.string.female, true);
        loadUserData();

        // Set listeners
        mUnitSelect.setOnValueChangedListener(this::onUnitsChanged);
        mGenderSelect.setOnValueChangedListener(this::onGenderChanged);
        mBirthdayButton.setOnClickListener(this::onBirthdayClick);
        mHeightButton.setOnClickListener(this::onHeightClick);
        mWeightButton.setOnClickListener(this::onWeightClick);
        mTrainingButton.setOnClickListener(this::onTrainingClick);
        mNextButton.setOnClickListener(this::onNextClick);

        // Outside registration, Next saves changes, matching the finishRegistration branch in
        // onNextClick.
        if (!((StartupActivity) getActivity()).isRegistering()) {
            mNextButton.setText(getResources().getString(fi.velvotro.beat.R.string.common_save_changes));
        }
    }
}
