/*
 * Shows an exercise's target value and its unit, with a circle filled by progress toward that
 * value. updateTargetText reads the target's type and value and formats the text. updatePercentage
 * compares the exercise's duration, distance or calories with the value and sets the circle's
 * percentage. The exercise comes from the constructor, setExercise, setTarget, or lazily from the
 * hosting ExerciseActivity.
 */
package fi.velvotro.beat.ui.exe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.ui.Circle;

import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import unnamed.ExerciseData;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;
import fi.velvotro.beat.utils.UnitConverter;

public class TargetGraph extends RelativeLayout {

	private Circle circle = null;
	private TextView valueText = null;
	private TextView unitText = null;
	private int units = 0;
	private Context context;
	
	private ExerciseData exercise = null;
	private ExerciseService service = null;
	
	/**
	 * Cached from the exercise's Target by updateTargetText; a value of 0 in this field or in
	 * targetType means the target has not been read yet.
	 */
	private double targetValue = 0;
	/**
	 * Type 1 is time in seconds, type 2 is compared with distance, type 3 with calories, and type
	 * 0 shows nothing.
	 */
	private int targetType = 0;
	
	public TargetGraph(Context context, ExerciseData exercise, ExerciseService service) {		
		super(context);
		this.context = context;
		this.service = service;
		this.exercise = exercise;
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(2130903113, this);	
    	circle = (Circle) findViewById(R.id.circle);
    	valueText = (TextView)findViewById(R.id.exercise_target_text_value);
    	unitText = (TextView)findViewById(R.id.exercise_target_text_unit);
    	units = BeatPrefs.App.getInstance(getContext()).getUnits();
    	if (this.exercise != null)
    	{
    		updateTargetText();
    	}
	}
	
	private void updateTargetText()
	{
    	Target target = exercise.getTarget();
    	if (target != null)
    	{
    		targetValue = target.getValue();
    		targetType = target.getType();
    		String val = "";
    		// Type 1 prints two-digit hours:minutes with no unit, so 5400 becomes 01:30; the cast
    		// to long drops fractional seconds first. Type 2 divides by 1000, converts to miles
    		// when units is 1, and formats to one decimal. Type 3 rounds to a whole number.
    		switch (targetType)
    		{
    		case 0:
    			break;
    		case 1:

                PeriodFormatter formatter = new PeriodFormatterBuilder().printZeroAlways()
                        .minimumPrintedDigits(2).appendHours().appendSuffix(":").appendMinutes().toFormatter();
                val = formatter.print(new Period((long)targetValue * 1000));
                unitText.setVisibility(View.GONE);
                valueText.setText(val);
    			break;
    		case 2:
        		double km = targetValue / 1000;
        		if (units == 1)
        		{
        			km = UnitConverter.kilometresToMiles(km);
        		}
        		val = BeatApp.oneDecimalFormat.format(km);
        		
        		valueText.setText(val);
        		unitText.setText((units == 1) ? 2131165321 : 2131165320);
    			break;
    		case 3:
        		val = String.format(Locale.getDefault(), "%.0f", targetValue);
        		valueText.setText(val);
        		unitText.setText(2131165517);
    			break;
    		}
    	}
	}
	
	public void updatePercentage(int time)
	{
		if (exercise == null)
		{
			exercise = ((ExerciseActivity)context).getSession();
			if (exercise == null)
			{
				return;
			}
		}
		// Rereads the target until both value and type are nonzero, which covers an exercise whose
		// target was missing on an earlier call.
		if (targetValue == 0 || targetType == 0)
		{
			updateTargetText();
		}
		// A zero value skips the update, which avoids dividing by zero. The percentage is not
		// capped: a 5000 distance target gives 50 at 2500 and 150 at 7500. Duration is in
		// milliseconds, so 900000 against an 1800 s target also gives 50.
		if (targetValue != 0)
		{
			double percent = 0;
			switch (targetType)
			{
				case 0:
					break;
				case 2:

					percent = exercise.getDistance() / targetValue * 100d;
					circle.setPercentageValue(percent);
					break;
				case 1:
					percent = exercise.getDuration() / 1000.0 / targetValue * 100d;
					circle.setPercentageValue(percent);
					break;
				case 3:
					int val = exercise.getCalories();
					percent = val / targetValue * 100d;
					circle.setPercentageValue(percent);
					break;
			}
		}
	}
	
	public void setExercise(ExerciseData exercise)
	{
		// Only the first non-null exercise is adopted; later calls are ignored.
		if (this.exercise == null && exercise != null)
		{
			this.exercise = exercise;
			updateTargetText();
		}
	}
	
	public void setTarget(ExerciseData exercise)
	{
		// Replaces the exercise and rereads the target text whenever a different object is passed
		// in.
		if (this.exercise == null || this.exercise != exercise)
		{
			this.exercise = exercise;
			updateTargetText();
		}
	}

}
