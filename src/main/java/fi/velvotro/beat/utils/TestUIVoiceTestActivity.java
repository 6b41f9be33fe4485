/*
 * Screen for trying out spoken workout feedback. Each button reads numbers typed into its matching
 * field, builds a sentence from string and plural resources plus the FeedbackAnnouncer formatters,
 * logs it and hands it to the app's VoicePlayer. onCreate wires every button to one announce
 * method and fills the shared fields those methods read: the locale's decimal separator, the unit
 * setting, the voice player and the context. Distances are converted from metres to kilometres or
 * miles, and the plural form is picked from the formatted number. Durations are split into hours,
 * minutes and seconds, and a part is spoken only when it is non-zero. A spinner keeps the chosen
 * benefit target name for the benefit announcement.
 */
package fi.velvotro.beat.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.Target;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.beat.util.UnitUtils;

import org.joda.time.Period;

import app.feedback.FeedbackAnnouncer;
import app.feedback.VoicePlayer;

import app.util.AppLog;

public class TestUIVoiceTestActivity extends Activity
    {
	private static final String className = TestUIVoiceTestActivity.class.getName();
	/**
	 * Set to this activity at the end of onCreate; several announce methods fetch resources
	 * through it.
	 */
	private Context context;
    private VoicePlayer voicePlayer;
    /**
     * Taken from BeatApp's locale; the distance methods search formatted numbers for it to decide
     * whether they carry a fraction.
     */
    private char decimalSeparator;
    /**
     * Unit setting read once in onCreate; the lap and phase distance methods treat 0 as metric and
     * other values as miles.
     */
    private int units;
    /**
     * Display name of the spinner's current item, spoken at the start of the benefit announcement.
     */
    private String selectedBenefitTarget;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_test_ui_voice_test_layout);
    
	    // The stock title and home parts are hidden and a custom layout takes over, whose title
	    // view and button are looked up next.
	    ActionBar actionBar = getActionBar();
	    actionBar.setDisplayHomeAsUpEnabled(false);
	    actionBar.setDisplayShowHomeEnabled(false);
	    actionBar.setDisplayUseLogoEnabled(false);
	    actionBar.setDisplayShowTitleEnabled(false);
	    actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.actionbar_background)));
	    actionBar.setCustomView(R.layout.actionbar_layout);
	    
	    TextView title = (TextView) findViewById(R.id.tvActionBarTitle);
	    title.setText("TEST VOICE GUIDANCE");
	    ImageButton closeButton = (ImageButton) findViewById(R.id.ibActionBarButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Intent newIntent = new Intent();
	            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

	            finish();
	        }
	    });

	    Button pauseTestButton = (Button) findViewById(R.id.buttonPauseTest);
        pauseTestButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announcePauseTest();
	        }
	    });
	    
	    Button lapDistanceTestButton = (Button) findViewById(R.id.buttonLapDistTest);
        lapDistanceTestButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceDistanceLapTest();
	        }
	    });

	    Button durationTargetButton = (Button) findViewById(R.id.buttonDurationTarget);
        durationTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetDurationTest();
	        }
	    });
	    
	    Button distanceTargetButton = (Button) findViewById(R.id.buttonDistanceTarget);
        distanceTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetDistanceTest();
	        }
	    });
	    
	    Button caloriesTargetButton = (Button) findViewById(R.id.buttonCaloriesTarget);
        caloriesTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetCaloriesTest();
	        }
	    });
        
        Spinner benefitTargetSpinner = (Spinner) findViewById(R.id.spinnerBenefitTarget);
	    List<String> possibleTargetList = new ArrayList<>();

        // The list holds benefit target names for ids 0, 1, 2, 3, 5 and 4, in that order, and the
        // spinner shows them in the same order.
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(0, this));
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(1, this));
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(2, this));
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(3, this));
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(5, this));
        possibleTargetList.add(BenefitTarget.getBenefitTargetName(4, this));

	    // Preset to the first entry's name so the benefit button speaks a valid target before the
	    // user picks anything.
	    selectedBenefitTarget = BenefitTarget.getBenefitTargetName(0, this);
	    ArrayAdapter<String> targetAdapter = new ArrayAdapter<>(this,
	                android.R.layout.simple_spinner_item, possibleTargetList);
        targetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        benefitTargetSpinner.setAdapter(targetAdapter);
        benefitTargetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Stores the adapter's string itself, not an id, so the announcement speaks
                // exactly what the spinner shows.
                selectedBenefitTarget = (String) parent.getItemAtPosition(position);
            }
  
            public void onNothingSelected(AdapterView<?> parent){
            }
      	});
        
	    Button benefitTargetButton = (Button) findViewById(R.id.buttonBenefitTarget);
        benefitTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetBenefitTest();
	        }
	    });

	    Button phaseDurTargetButton = (Button) findViewById(R.id.buttonPhaseDurTarget);
        phaseDurTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetPhaseDurTest();
	        }
	    });

	    Button phaseDistTargetButton = (Button) findViewById(R.id.buttonPhaseDistTarget);
        phaseDistTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetPhaseDistTest();
	        }
	    });

	    Button phaseCalTargetButton = (Button) findViewById(R.id.buttonPhaseCalTarget);
        phaseCalTargetButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
                announceTargetPhaseCalTest();
	        }
	    });

       // The separator comes from the app's locale rather than the device default, and it is what
       // formatted distances are checked against.
       final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(BeatApp.getLocale());
       decimalSeparator = otherSymbols.getDecimalSeparator();

	    // These shared fields are filled after the listeners are attached; this works because
	    // clicks are only delivered once onCreate has returned.
	    voicePlayer = BeatApp.getAppComponent().getVoicePlayer();
        units = BeatApp.getAppComponent().getUserSettings().getUnits();
        context = this;
	}

    private void announcePauseTest() {
        EditText pauseProgressTextEdit = (EditText) findViewById(R.id.editTextPauseTest);
        // The field holds whole seconds, and parseLong throws NumberFormatException on empty or
        // non-numeric text. Multiplying by 1000 gives the milliseconds the Joda Period expects.
        long pauseDurationMillis = Long.parseLong(pauseProgressTextEdit.getText().toString()) * 1000;

        // Period splits the milliseconds into fields, so 3725 seconds gives 1 hour, 2 minutes and
        // 5 seconds, and each non-zero part is appended with a leading space.
        Period period = new Period(pauseDurationMillis);
        String pauseDuration = "";
        if(period.getHours() > 0) {
            pauseDuration += " " + FeedbackAnnouncer.formatHours(this, period.getHours());
        }
        if(period.getMinutes() > 0) {
            pauseDuration += " " + FeedbackAnnouncer.formatMinutes(this, period.getMinutes());
        }
        if(period.getSeconds() > 0) {
            pauseDuration += " " + FeedbackAnnouncer.formatSeconds(this, period.getSeconds());
        }

        // The joined parts fill the placeholder of the pause sentence; an input of 0 leaves the
        // placeholder empty.
        String speech = getString(R.string.workout_pause_duration, pauseDuration);
		AppLog.debug(className, "pauseTest:" + speech);
		if(voicePlayer != null)
			voicePlayer.speak(speech, true, true);
    }

    private void announceDistanceLapTest()
    {
        EditText lapDistanceEdit = (EditText) findViewById(R.id.editTextLapDistance);
        // Lap distance is in metres, the lap and total durations are in seconds, and the lap
        // number is a plain count. All four fields must hold whole numbers for the parses to
        // succeed.
        long lapDistance = Long.parseLong(lapDistanceEdit.getText().toString());

        EditText lapDuraEdit = (EditText) findViewById(R.id.editTextLapDuration);
        long lapDura = Long.parseLong(lapDuraEdit.getText().toString());

        EditText lapTotalDuraEdit = (EditText) findViewById(R.id.editTextTotalDuration);
        long totalDura = Long.parseLong(lapTotalDuraEdit.getText().toString());

        EditText lapTotalNumEdit = (EditText) findViewById(R.id.editTextLapNumber);
        long lapNum = Long.parseLong(lapTotalNumEdit.getText().toString());

        String distance ="";
        if(units == 0){
            // In metric, distances under 1000 metres are spoken in metres with plural quantity 2;
            // larger ones are divided into kilometres.
            if (lapDistance < 1000) {
                distance += context.getResources().getQuantityString(R.plurals.speech_distance_m, 2, Long.toString(lapDistance)) + " ";
            }else{
                double distanceDouble = (double)lapDistance;
                distanceDouble = distanceDouble / 1000;

                final String formattedDistance = FeedbackAnnouncer.formatNumber(distanceDouble);

                // A formatted value containing the decimal separator always takes quantity 2, so a
                // fraction gets the plural form. A whole value uses its truncated number, so a
                // value formatted as 1 can select the singular.
                if (formattedDistance.contains(Character.toString(decimalSeparator))) {
                    distance += getResources().getQuantityString(R.plurals.speech_distance_km, 2, formattedDistance) + " ";
                }else{
                    distance += getResources().getQuantityString(R.plurals.speech_distance_km, (int) distanceDouble, formattedDistance) + " ";
                }
            }
        }else{
            // Any units value other than 0 converts metres to kilometres and then to miles, with
            // the same plural rule as the kilometre branch.
            double distanceDouble = (double)lapDistance;
            distanceDouble = UnitUtils.kmToMiles(distanceDouble / 1000);

            final String formattedDistance = FeedbackAnnouncer.formatNumber(distanceDouble);
            if (formattedDistance.contains(Character.toString(decimalSeparator))) {
                distance += getResources().getQuantityString(R.plurals.speech_distance_mile, 2, formattedDistance) + " ";
            }else{
                distance += getResources().getQuantityString(R.plurals.speech_distance_mile, (int) distanceDouble, formattedDistance) + " ";
            }
        }

        String speech = distance + getResources().getString(R.string.lap) + " ";

        // Splits seconds into parts. For 3725, minutes is 62 and hours is 1, so minutes drops to 2
        // and seconds is 3725 - 3600 - 120 = 5.
        long lapDuraMinutes = lapDura / 60;
        long lapDuraHours = lapDura / 3600;
        lapDuraMinutes -= (lapDuraHours * 60);

        long lapDuraSeconds = lapDura - (lapDuraHours * 3600) - (lapDuraMinutes * 60);

        if (lapDuraHours > 0) {
            speech += FeedbackAnnouncer.formatHours(this, lapDuraHours);
        }
        if(lapDuraMinutes> 0) {
            speech += " " + FeedbackAnnouncer.formatMinutes(this, lapDuraMinutes);
        }
        if(lapDuraSeconds > 0) {
            speech += " " + FeedbackAnnouncer.formatSeconds(this, lapDuraSeconds);
        }

		// The total duration is split the same way and, after a "... " separator, follows the
		// duration label.
		long totDuraMinutes = totalDura / 60;
		long totDuraHours = totalDura / 3600;
		totDuraMinutes -= (totDuraHours * 60);

		long totDuraSeconds = totalDura - (3600 * totDuraHours) - (60 * totDuraMinutes);

        speech += "... ";
        speech += getResources().getString(R.string.duration) + " ";

		if (totDuraHours > 0) {
            speech += FeedbackAnnouncer.formatHours(this, totDuraHours);
        }
		if(totDuraMinutes > 0) {
            speech += " " + FeedbackAnnouncer.formatMinutes(this, totDuraMinutes);
        }
		if(totDuraSeconds > 0) {
            speech += " " + FeedbackAnnouncer.formatSeconds(this, totDuraSeconds);
		}

        // The lap count section is appended only when the number entered is positive.
        if (lapNum > 0) {
            speech += "... ";
            speech += getResources().getString(2131886390)+" "+lapNum;
        }

		AppLog.debug(className, "distanceLapTest:" + speech);
		if(voicePlayer != null){
            voicePlayer.speak(speech, true, true);
        }
    }

    private void announceTargetBenefitTest() {
        EditText benefitHoursTextEdit = (EditText) findViewById(R.id.editTextBenefitTargetValue);
        // The field must hold an integer. A value of 0 or less leaves only the target name
        // followed by the with string.
        int benefitHours = Integer.parseInt(benefitHoursTextEdit.getText().toString());

        String speech = selectedBenefitTarget + " " + context.getResources().getString(R.string.with);

        if (benefitHours > 0) {
            String benefitTime = context.getResources().getString(R.string.each_week_three);
            // The entered value is divided by 60 with integer truncation and passed to
            // formatHours, so 150 gives 2 and anything under 60 gives 0.
            final String formattedHours = FeedbackAnnouncer.formatHours(this, benefitHours / 60);
            benefitTime += " " + formattedHours;
            speech += "... " + benefitTime;
        }

        AppLog.debug(className, "targetBenefitTest:" + speech);

        if(voicePlayer != null){
            voicePlayer.speak(speech, true, true);
        }
    }

    private void announceTargetDurationTest() {
        EditText durationTextEdit = (EditText) findViewById(R.id.editTextDurationValue);
        int duration = Integer.parseInt(durationTextEdit.getText().toString());
        // The field is in minutes and is turned into seconds first, so the branch below compares
        // against one hour.
        int durationSeconds = 60 * duration;

        String speech = getResources().getString(R.string.with);
        speech += " " + Target.getTargetName(1, this);

        String timeString;

        // 90 minutes gives 5400 seconds, which splits into 1 hour and 30 minutes. Exactly 60
        // minutes gives 1 hour with no minute part, and anything under an hour is spoken as
        // minutes alone.
        if (durationSeconds >= 3600) {
            int durationMinutes = (durationSeconds / 60);
            int durationHours = durationMinutes / 60;
            durationMinutes -= durationHours * 60;

            timeString = FeedbackAnnouncer.formatHours(this, durationHours) + " ";
            if(durationMinutes > 0) {
                timeString += FeedbackAnnouncer.formatMinutes(this, durationMinutes);
            }
        } else  {
            int durationMinutes2 = (durationSeconds / 60);
            timeString = FeedbackAnnouncer.formatMinutes(this, durationMinutes2);
        }
        speech += "... " + timeString;
        AppLog.debug(className, "targetDurationTest:" + speech);

        if(voicePlayer != null)
            voicePlayer.speak(speech, true, true);
    }

    private void announceTargetDistanceTest() {
        EditText distanceTextEdit = (EditText) findViewById(R.id.editTextDistanceValue);
        // The field is in metres and must hold an integer.
        int distance = Integer.parseInt(distanceTextEdit.getText().toString());

        String speech = context.getResources().getString(R.string.with);
        speech += " " + Target.getTargetName(2, context);
        speech += "... ";

        // This method reads the unit setting afresh instead of using the field stored in onCreate,
        // and here only the value 1 selects miles.
        if(BeatApp.getAppComponent().getUserSettings().getUnits() == 1){
            final double distanceMiles = UnitUtils.kmToMiles(((double) distance) / 1000);
            final String formattedDistance = FeedbackAnnouncer.formatNumber(distanceMiles);
            // The plural rule matches the lap distance: a formatted value with a fraction uses
            // quantity 2, and a whole one uses its truncated value.
            if (formattedDistance.contains(Character.toString((decimalSeparator)))) {
                speech += getResources().getQuantityString(R.plurals.speech_distance_mile, 2, formattedDistance);
            } else {
                speech += getResources().getQuantityString(R.plurals.speech_distance_mile, (int) distanceMiles, formattedDistance);
            }
        }else{
            final double distanceKm = (double) distance / 1000;
            final String formattedDistance = FeedbackAnnouncer.formatNumber(distanceKm);
            if (formattedDistance.contains(Character.toString((decimalSeparator)))) {
                speech += getResources().getQuantityString(R.plurals.speech_distance_km, 2, formattedDistance);
            } else {
                    speech += getResources().getQuantityString(R.plurals.speech_distance_km, (int) distanceKm, formattedDistance);
            }
        }

        AppLog.debug(className, "targetDistanceTest:" + speech);

        if(voicePlayer != null)
            voicePlayer.speak(speech, true, true);
    }

    private void announceTargetCaloriesTest() {
        EditText caloriesTextEdit = (EditText) findViewById(R.id.editTextCaloriesValue);
        int calories = Integer.parseInt(caloriesTextEdit.getText().toString());
        String speech = context.getResources().getString(R.string.with)+ " " + Target.getTargetName(3, context);
        speech += "... ";

        // The calorie count serves as both the plural quantity and the formatted argument, so 1
        // can pick the singular form.
        speech += getResources().getQuantityString(R.plurals.speech_calories, calories, Integer.toString(calories));
        AppLog.debug(className, "targetCaloriesTest:" + speech);

        if(voicePlayer != null)
			voicePlayer.speak(speech, true, true);
    }

    private void announceTargetPhaseCalTest() {
        EditText calTextEdit = (EditText) findViewById(R.id.editTextPhaseCalGoal);
        int calGoal = Integer.parseInt(calTextEdit.getText().toString());

        // The calorie phrase, with a trailing space, is inserted into the phase-target sentence
        // that the distance and duration phase tests also use.
        String calString = getResources().getQuantityString(R.plurals.speech_calories, calGoal, Integer.toString(calGoal)) + " ";
        String speech = context.getResources().getString(R.string.target_phase_speech, calString);
        // Only the inserted phrase is logged, not the full sentence that is spoken.
        AppLog.debug(className, "targetPhaseCalTest:" + calString);

        if(voicePlayer != null)
            voicePlayer.speak(speech, true, true);
    }

    private void announceTargetPhaseDistTest() {
        EditText distTextEdit = (EditText) findViewById(R.id.editTextPhaseDistGoal);
        int distGoal = Integer.parseInt(distTextEdit.getText().toString());

        // Metres are divided into kilometres, and units 1 converts them further to miles.
        // speech_km is chosen only when units is 0, and speech_mile is used otherwise.
        double distance_kilo = (double)distGoal / 1000;

        double targetInValue;
        if(units == 1){
            targetInValue = UnitUtils.kmToMiles(distance_kilo);
        }else{
            targetInValue = distance_kilo;
        }

        // Unlike the other distance methods, the number and unit word are joined directly, with no
        // plural lookup.
        final String formattedDistance = FeedbackAnnouncer.formatNumber(Double.valueOf(targetInValue));
        final String unitString = units == 0 ? context.getResources().getString(R.string.speech_km) : context.getResources().getString(R.string.speech_mile);
        final String distString = formattedDistance + " " + unitString + " ";
        final String speech = context.getResources().getString(R.string.target_phase_speech, distString);

        AppLog.debug(className, "targetPhaseDistTest:" + distString);

        if(voicePlayer != null)
            voicePlayer.speak(speech, true, true);
    }

    private void announceTargetPhaseDurTest() {
        EditText durTextEdit = (EditText) findViewById(R.id.editTextPhaseDurGoal);
        // The field is in seconds and must hold an integer.
        int durGoal = Integer.parseInt(durTextEdit.getText().toString());

        String timeString = "";

        // Above 3600, for example 3725, gives 62 minutes and 1 hour, which is spoken as 1 hour and
        // 2 minutes with the seconds left out. Exactly 3600 falls into the next branch as 60
        // minutes and 0 seconds.
        if (durGoal > 3600) {
            int durationMinutes = (durGoal / 60);
            int durationHours = durationMinutes / 60;

            timeString = FeedbackAnnouncer.formatHours(this, durationHours);
            timeString += " " + FeedbackAnnouncer.formatMinutes(this, durationMinutes - (60 * durationHours)) + " ";

        } else if (durGoal > 60) {
            // Between 61 and 3600, for example 125, gives 2 minutes and 5 seconds, and the seconds
            // part is spoken even when it is zero.
            int durationMinutes = (durGoal / 60);
            timeString = FeedbackAnnouncer.formatMinutes(this, durationMinutes) + " ";
            timeString += FeedbackAnnouncer.formatSeconds(this, durGoal - (60 * durationMinutes)) + " ";
        }else {
            // An input of 60 or less is spoken as seconds only, and its trailing space keeps the
            // sentence spacing the same as in the other branches.
            timeString = FeedbackAnnouncer.formatSeconds(this, durGoal) + " ";

        }
        String speech = context.getResources().getString(R.string.target_phase_speech, timeString);

        AppLog.debug(className, "targetPhaseDurTest:" + timeString);

        if(voicePlayer != null)
            voicePlayer.speak(speech, true, true);
    }
}
