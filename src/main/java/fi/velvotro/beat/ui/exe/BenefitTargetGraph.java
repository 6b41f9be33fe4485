/*
 * Shows heart-rate guidance against a benefit target. For each reading it puts the rate into a
 * zone from the user's preferences, finds the current target phase from the service's elapsed
 * time, and then sets the above-zone and below-zone indicators, a phase message and a countdown of
 * the time left in the phase. The exercise and service come from the constructor or, when null,
 * from the hosting ExerciseActivity through loadData, which every update calls first.
 * setBenefitTarget takes the target from the exercise itself and passes the target and the
 * exercise to the zone diagram and the heart-rate graph.
 */
package fi.velvotro.beat.ui.exe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.BenefitTargetZoneDiagram;
import fi.velvotro.beat.ui.custom.HeartRateGraph;

import java.util.ArrayList;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import unnamed.ExerciseData;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;

public class BenefitTargetGraph extends RelativeLayout
{

	private ExerciseData exercise = null;
	private ExerciseService service = null;
	
	private TextView timeView = null;
	private View belowZoneView = null;
	private View aboveZoneView = null;
	private TextView messageView = null;
	private BeatPrefs.User userPrefs;
	/**
	 * Prints a period as two-digit hours:minutes:seconds and keeps zero fields, so 150 seconds
	 * prints as 00:02:30.
	 */
	private PeriodFormatter timeFormatter = new PeriodFormatterBuilder().printZeroAlways()
            .minimumPrintedDigits(2).appendHours().appendSuffix(":").appendMinutes().appendSuffix(":").appendSeconds().toFormatter();

	private BenefitTarget benefitTarget;
	private BenefitTargetZoneDiagram zoneDiagram;
	private HeartRateGraph heartRateGraph;
	
	private Context context;

	public BenefitTargetGraph(Context context, ExerciseData exercise, ExerciseService service)
	{
		super(context);
		this.service = service;
		this.exercise = exercise;
		this.context = context;
		initViews();
	}
	
	/**
	 * Inflates the layout into this view and looks up the child views. The user preferences must
	 * be loaded here, before any heart rate is put into a zone; loadData then runs once.
	 */
	private void initViews()
	{
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(2130903102, this);
		zoneDiagram = (BenefitTargetZoneDiagram)findViewById(R.id.target_benefit_zone_diagram);
		heartRateGraph = (HeartRateGraph)findViewById(R.id.exercise_hr_graph);		
		timeView = (TextView)findViewById(R.id.target_benefit_time_text); 
		messageView = (TextView)findViewById(R.id.target_benefit_message_text);
		aboveZoneView = findViewById(R.id.target_benefit_above_zone);
		belowZoneView = findViewById(R.id.target_benefit_below_zone);
		userPrefs = BeatPrefs.User.getInstance(context);
		loadData();
	}

	
	/**
	 * Zones 1 to 4 are decided by the user's upper limits, zone 5 runs up to five beats over max
	 * heart rate, and anything beyond is zone 6. A rate below the zone 1 lower limit returns -1.
	 * With a max of 190, a reading of 195 is zone 5 and 196 is zone 6.
	 */
	private int getZoneForHeartRate(int hr)
	{
		int zone = -1;
		if (hr >= userPrefs.getZone1LowerLimit())
		{
			if (hr <= userPrefs.getZone1UpperLimit())
			{
				zone = 1;
			}
			else if (hr <= userPrefs.getZone2UpperLimit())
			{
				zone = 2;
			}
			else if (hr <= userPrefs.getZone3UpperLimit())
			{
				zone = 3;
			}
			else if (hr <= userPrefs.getZone4UpperLimit())
			{
				zone = 4;
			}
			else if (hr <= userPrefs.getMaxHr() + 5)
			{
				zone = 5;
			}
			else if (hr > userPrefs.getMaxHr() + 5)
			{
				zone = 6;
			}
		}
		return zone;
	}
	
	/**
	 * Returns true when an update can go ahead. If exercise and service are both already set it
	 * returns at once without reading the target, so benefitTarget must already be set, for
	 * example by setBenefitTarget. Otherwise it fetches whichever is missing from the context,
	 * which must then be an ExerciseActivity or the cast throws. It returns false if either
	 * lookup, or the service's benefit target, gives null.
	 */
	private boolean loadData()
	{
		if (service != null && exercise != null)
		{
			return true;
		}
		
		if (service == null)
		{
			service = ((ExerciseActivity)context).getExerciseService();
			if (service == null)
			{
				return false;
			}
			
		}
		
		if (exercise == null)
		{
			exercise = ((ExerciseActivity)context).getSession();
			if (exercise == null)
			{
				return false;
			}
		}

		benefitTarget = service.getBenefitTarget();
		if (benefitTarget == null)
		{
			return false;
		}
		// Reached only after a full lookup, so the diagram and the graph get the target and the
		// exercise together; the cast needs exercise to be an ExerciseDataHelper.
		zoneDiagram.setBenefitTarget(benefitTarget);
		heartRateGraph.setExercise((ExerciseDataHelper) exercise);
		return true;
	}
	
	public void updateHeartRate(int heartRate)
	{
		if (loadData())
		{	
			int zone = getZoneForHeartRate(heartRate);
			// Phase 5 only sets a message; phases 1 to 4 also set the indicators and the
			// countdown.
			int targetPhase = BenefitTarget.getTargetPhase(service.getElapsedTime(), benefitTarget);
			
			if (targetPhase == 5)
			{
				messageView.setText(getResources().getString(2131165276));
			} else {

			ArrayList<Integer> targetZones = benefitTarget.getZoneDefinitions(targetPhase);
			
			if (targetZones.size() > 0)
			{
				// The first entry of the phase's zone list is the lower bound and the last is the
				// upper bound. A single entry makes the two bounds equal, and an empty list leaves
				// the views unchanged.
				int lowestTargetZone = targetZones.get(0);
				int highestTargetZone = 0;
				if (targetZones.size() > 1)
				{
					highestTargetZone = targetZones.get(targetZones.size() - 1);
				}
				else
				{
					highestTargetZone = lowestTargetZone;
				}
			
				// A zone of -1, below the zone 1 lower limit, always counts as below target.
				if (zone < 1)
				{
					aboveZoneView.setVisibility(View.GONE);
					belowZoneView.setVisibility(View.VISIBLE);
				}
				else if (zone < lowestTargetZone)
				{
					aboveZoneView.setVisibility(View.GONE);
					belowZoneView.setVisibility(View.VISIBLE);
				}
				else if (zone > highestTargetZone)
				{
					aboveZoneView.setVisibility(View.VISIBLE);
					belowZoneView.setVisibility(View.GONE);
				}
				else
				{
					aboveZoneView.setVisibility(View.GONE);
					belowZoneView.setVisibility(View.GONE);
				}
				
				// seconds left in the current phase
				long duration = 0;
				// Elapsed time is in milliseconds, hence the division by 1000. Each case subtracts
				// the lengths of the earlier phases from the elapsed seconds to get the time spent
				// in this phase, then subtracts that from this phase's length. With warmup 600 s,
				// get-ready 300 s and 700000 ms elapsed in phase 2, this gives 300 - (700 - 600) =
				// 200, shown as 00:03:20. A phase outside 1 to 4 leaves duration at 0 and the
				// message unchanged.
				switch (targetPhase)
				{
				case 1:
					messageView.setText(getResources().getString(2131165285));
					duration = (benefitTarget.getWarmupPhaseDuration() - (service.getElapsedTime() / 1000));
					break;
				case 2:
					messageView.setText(getResources().getString(2131165284));
					duration = (benefitTarget.getGetReadyPhaseDuration() - 
							((service.getElapsedTime() / 1000) 
							- benefitTarget.getWarmupPhaseDuration()));
					break;
				case 3:
					messageView.setText(getResources().getString(2131165283));
					duration = (benefitTarget.getExercisePhaseDuration() - 
							((service.getElapsedTime() / 1000) 
							- benefitTarget.getWarmupPhaseDuration() 
							- benefitTarget.getGetReadyPhaseDuration()));
					break;
				case 4:
					messageView.setText(getResources().getString(2131165282));
					duration = (benefitTarget.getCooldownPhaseDuration() - 
							((service.getElapsedTime() / 1000) 
							- benefitTarget.getWarmupPhaseDuration() 
							- benefitTarget.getGetReadyPhaseDuration()
							- benefitTarget.getExercisePhaseDuration()));
					break;
					
				}
				// Converts the remaining seconds back to milliseconds for Period.
				timeView.setText(timeFormatter.print(new Period(duration * 1000)));
				
				zoneDiagram.invalidate();
				heartRateGraph.invalidate();
				invalidate();
			}
			}
		}
	}
	
	/**
	 * Unlike loadData, this reads the target from the exercise's own Target, so exercise must be
	 * non-null and must have a target.
	 */
	public void setBenefitTarget(ExerciseData exercise)
	{
		this.exercise = exercise;
		benefitTarget = exercise.getTarget().getBenefitTarget();
		zoneDiagram.setBenefitTarget(benefitTarget);
		heartRateGraph.setExercise((ExerciseDataHelper) exercise);
	}
	
	/**
	 * Only stores the exercise; the diagram and the graph are not given it.
	 */
	public void setExercise(ExerciseData exercise)
	{
		this.exercise = exercise;
	}

}
