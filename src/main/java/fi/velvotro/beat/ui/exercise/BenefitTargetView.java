/*
 * Shows the live benefit-target panel of an ongoing exercise: how long the current target phase
 * has left, a label for that phase, and up or down indicators when the heart rate is outside the
 * zones the phase allows. Each updateHeartRate call first runs initData, which fills in the
 * service, session and target from the host activity if any is missing, and does nothing until all
 * three exist. It then maps the rate to a user zone and compares it with the phase's zone list.
 * Finally it prints the remaining time and refreshes the zone diagram and heart rate graph.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.ui.BenefitTargetZoneDiagram;
import fi.velvotro.beat.ui.custom.HeartRateGraph;

import java.util.ArrayList;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Views and logic to handle the benefit target view in the Exercise ongoing view.
 */

public class BenefitTargetView extends RelativeLayout
{
    /**
     * Non-null only after initData has fetched it from the service or setBenefitTarget has taken
     * it from the session's target; once it and the other two references are set, initData returns
     * at once.
     */
    private BenefitTarget benefitTarget;
    private TextView timeText;
    private TextView zoneText;
    private View upperIndicator;
    private View lowerIndicator;
    private HeartRateGraph heartRateGraph;
    private BenefitTargetZoneDiagram zoneDiagram;
    /**
     * Prints a Period as zero-padded hours:minutes:seconds, so a period of 3725 s prints as
     * "01:02:05".
     */
    private PeriodFormatter timeFormatter = new PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
            .appendHours().appendSuffix(":").appendMinutes().appendSuffix(":").appendSeconds().toFormatter();
    private ExerciseService exerciseService;
    private ExerciseDataHelper exerciseSession;
    private Context context;

    public BenefitTargetView(Context context, ExerciseDataHelper exercise, ExerciseService exerciseService)
    {
        super(context);
        this.exerciseService = exerciseService;
        exerciseSession = exercise;
        this.context = context;

        initViews();
    }

    /**
     * Returns true only when service, session and benefit target are all present, fetching
     * whichever is missing; a false result makes updateHeartRate skip the whole update, so it is
     * retried on each heart rate sample until the data arrives. The diagram and graph are bound
     * only on the call that completes the set.
     */
    private boolean initData()
    {
        if (exerciseService != null && exerciseSession != null && benefitTarget != null)
        {
            return true;
        }
        if (exerciseService == null)
        {
            // The cast needs the view's context to be an ExerciseActivity whenever the service or
            // session was not passed to the constructor.
            exerciseService = ((ExerciseActivity)context).getExerciseService();
            if (exerciseService == null)
            {
                return false;
            }
        }

        if (exerciseSession == null)
        {
            exerciseSession = ((ExerciseActivity)context).getSession();
            if (exerciseSession == null)
            {
                return false;
            }
        }

        benefitTarget = exerciseService.getBenefitTarget();
        if (benefitTarget == null)
        {
            return false;
        }

        zoneDiagram.setBenefitTarget(benefitTarget);
        heartRateGraph.setExercise(exerciseSession);
        return true;
    }

    /**
     * Inflates the layout into this view and keeps its child views. initData must run last,
     * because it writes to zoneDiagram and heartRateGraph.
     */
    private void initViews()
    {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.exercise_slot_benefit_target_layout, this);

        this.zoneDiagram = (BenefitTargetZoneDiagram)findViewById(R.id.benefit_target_zone_diagram);

        this.heartRateGraph = (HeartRateGraph)this.findViewById(R.id.hr_graph);


        this.timeText = (TextView)findViewById(R.id.benefit_target_time);

        this.zoneText = (TextView)findViewById(R.id.benefit_target_text);

        this.upperIndicator = findViewById(R.id.benefit_target_up);

        this.lowerIndicator = findViewById(R.id.benefit_target_down);

        initData();
    }

    /**
     * Checks the user's limits from lowest to highest, so the first upper limit the rate does not
     * exceed picks the zone. With a maximum of 190, a rate of 195 gives 5 and 196 gives 6.
     */
    private int getZoneForHeartRate(int heartRate)
    {
        // Zones are used as following:
        // -1 == Below zone1
        // 1 == zone 1
        // 2 == zone 2
        // 3 == zone 3
        // 4 == zone 4
        // 5 == up to maximum + 5bpm
        // 6 == Above maximum + 5bpm
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();

        if (heartRate < user.getZone1LowerLimit())
        {
            return -1;
        }
        if (heartRate <= user.getZone1UpperLimit())
        {
            return 1;
        }
        if (heartRate <= user.getZone2UpperLimit())
        {
            return 2;
        }
        if (heartRate <= user.getZone3UpperLimit())
        {
            return 3;
        }
        if (heartRate <= user.getZone4UpperLimit())
        {
            return 4;
        }
        if (heartRate <= user.getMaxHr() + 5)
        {
            return 5;
        }
        if (heartRate > user.getMaxHr() + 5)
        {
            return 6;
        }
        return -1;
    }

    public void updateHeartRate(int heartRate)
    {
        if (!initData())
        {
            return;
        }
        int zone = getZoneForHeartRate(heartRate);
        long getReadyDuration = 0;
        long warmupDuration = 0;
        long coolDuration = 0;
        // The phase is worked out from the service's elapsed time. Phases 1 to 4 are handled by
        // the switch below, and phase 5 only shows text.
        int targetPhase = benefitTarget.getTargetPhase(exerciseService.getElapsedTime(), benefitTarget);
        // In phase 5 only the motivation text is shown
        if (targetPhase == 5)
        {
            zoneText.setText(getResources().getString(R.string.exercise_benefit_train_motivation));
            return;
        }
        // check zone limits

        ArrayList<Integer> zones = benefitTarget.getZoneDefinitions(targetPhase);
        // An empty zone list leaves the indicators and time text as they were.
        if (zones.size() <= 0) return;
        // The first and last entries bound the allowed zones, so a list of [2, 3] allows zones 2
        // to 3, and a single entry [3] allows only zone 3.
        int lowerZone = zones.get(0);
        int upperZone = lowerZone;
        if (zones.size() > 1)
        {
            upperZone = zones.get(zones.size() - 1);
        }
        // A rate below zone 1 comes back as -1, so it always shows the lower indicator, whatever
        // the phase allows.
        if (zone < 1)
        {
            // Below zone 1.
            upperIndicator.setVisibility(View.GONE);
            lowerIndicator.setVisibility(View.VISIBLE);
        } else if (zone < lowerZone)
        {
            // Below lower zone.
            upperIndicator.setVisibility(View.GONE);
            lowerIndicator.setVisibility(View.VISIBLE);
        } else if (zone > upperZone)
        {
            // Above upper zone.
            upperIndicator.setVisibility(View.VISIBLE);
            lowerIndicator.setVisibility(View.GONE);
        } else
        {
            // no zone problems
            upperIndicator.setVisibility(View.GONE);
            lowerIndicator.setVisibility(View.GONE);
        }

        // set correct zone desc
        long workoutTime = 0;
        long notRelativeWorkoutTime = 0;
        long unitDuration = 0;
        // Each case turns the elapsed milliseconds into seconds and subtracts the durations of the
        // phases that came before, which gives the seconds left in the current phase. Any other
        // phase value leaves zoneText untouched and the time at 0.
        switch (targetPhase)
        {
            case 4:
                zoneText.setText(getResources().getString(R.string.exercise_benefit_view_zone_cooldown));
                // Elapsed time in seconds
                notRelativeWorkoutTime = exerciseService.getElapsedTime() / 1000L;
                getReadyDuration = benefitTarget.getGetReadyPhaseDuration();
                warmupDuration = benefitTarget.getWarmupPhaseDuration();
                coolDuration = benefitTarget.getCooldownPhaseDuration();
                // Cooldown starts after get-ready, warmup and exercise. With 60 + 300 + 1200 s
                // before it, an elapsed 1620 s has used 60 s, so a 300 s cooldown shows 240 s
                // left.
                workoutTime = notRelativeWorkoutTime - warmupDuration - getReadyDuration
                              - benefitTarget.getExercisePhaseDuration();
                workoutTime = coolDuration - workoutTime;
                break;
            case 3:
                zoneText.setText(getResources().getString(R.string.exercise_benefit_view_zone_work));
                // Elapsed time in seconds
                notRelativeWorkoutTime = exerciseService.getElapsedTime() / 1000L;
                getReadyDuration = benefitTarget.getGetReadyPhaseDuration();
                warmupDuration = benefitTarget.getWarmupPhaseDuration();
                unitDuration = benefitTarget.getExercisePhaseDuration();
                // With get-ready 60 s, warmup 300 s and an elapsed 900 s, 540 s of work is done,
                // so a 1200 s work phase shows 660 s, printed as "00:11:00".
                workoutTime = notRelativeWorkoutTime - warmupDuration - getReadyDuration;
                workoutTime = unitDuration - workoutTime;
                break;
            case 1:
                zoneText.setText(getResources().getString(R.string.exercise_benefit_view_zone_warmup));
                // Elapsed time in seconds
                notRelativeWorkoutTime = exerciseService.getElapsedTime() / 1000L;
                warmupDuration = benefitTarget.getWarmupPhaseDuration();
                // Warmup counts from the start of the exercise, so the remaining time is simply
                // the warmup length minus the elapsed seconds.
                workoutTime = warmupDuration - notRelativeWorkoutTime;
                break;
            case 2:
                zoneText.setText(getResources().getString(R.string.exercise_benefit_view_zone_get_ready));
                // Elapsed time in seconds
                notRelativeWorkoutTime = exerciseService.getElapsedTime() / 1000L;
                warmupDuration = benefitTarget.getWarmupPhaseDuration();
                unitDuration = benefitTarget.getGetReadyPhaseDuration();
                // Here only the warmup is subtracted, so this phase is timed as starting right
                // after the warmup.
                workoutTime = notRelativeWorkoutTime - warmupDuration;
                workoutTime = unitDuration - workoutTime;
                break;
        }

        // workoutTime is in seconds and Period takes milliseconds, hence the multiplication by
        // 1000.
        Period period = new Period(workoutTime * 1000L);
        timeText.setText(timeFormatter.print(period));
        zoneDiagram.reset();
        // Also update heart rate graph
        heartRateGraph.redraw();
        invalidate();
    }

    public void setBenefitTarget(ExerciseDataHelper exercise)
    {
        exerciseSession = exercise;
        // Takes the benefit target from the session's own target rather than from the service, and
        // rebinds the diagram and graph straight away.
        benefitTarget = exercise.getTarget().getBenefitTarget();
        zoneDiagram.setBenefitTarget(benefitTarget);
        heartRateGraph.setExercise(exerciseSession);
    }

    /**
     * Replaces only the session reference. Once the benefit target is set, initData no longer
     * rebinds heartRateGraph, so the graph keeps the session it was given before.
     */
    public void setExercise(ExerciseDataHelper exercise)
    {
        exerciseSession = exercise;
    }
}
