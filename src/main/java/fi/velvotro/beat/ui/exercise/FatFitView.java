/*
 * Shows how exercise time splits between below and above the user's fat/fit heart rate limit. It
 * does this with a two-part bar graph, a time for each side, a status line and a glyph that slides
 * left or right of centre. The limit and the resting and maximum rates are read from the user at
 * construction, and setTargetHeartRate can later replace the limit. Each onHeartRateChanged call
 * reads both times from the session, which it fetches from the host activity on first use.
 */
package fi.velvotro.beat.ui.exercise;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Views and logic to handle FatFitView in the Exercise ongoing view.
 */

public class FatFitView extends RelativeLayout
{
    private TextView statusText;
    private TextView leftText;
    private TextView rightText;
    private TextView timeAboveText;
    private TextView timeBelowText;
    private RealTimeFitFatGraph fatFitGraph;
    private PolarGlyphView glyph;
    private TextView targetHrText;
    private int fatFitLimit;
    private int maxHr;
    private int restHr;
    /**
     * The graph scale is 10 minutes, until the combined time outgrows it.
     */
    private final long windowMillis = 600000L;
    private boolean belowTarget;
    private int lastHeartRate;
    String aboveText;
    String belowText;
    private Context context;
    private ExerciseDataHelper exerciseSession;

    public FatFitView(Context context)
    {
        super(context);
        fatFitLimit = 0;
        maxHr = 0;
        restHr = 0;
        belowTarget = false;

        this.context = context;

        initViews();
    }

    private PeriodFormatter timeFormatter = new PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
            .appendHours().appendSuffix(":").appendMinutes().appendSuffix(":").appendSeconds().toFormatter();

    /**
     * The fractions are taken of a window that is at least 10 minutes long. Fit 4 min and fat 2
     * min give 0.4 and 0.2. After 15 minutes in total, the window grows to 15 minutes, so the two
     * fractions add up to 1.
     */
    private void updateGraph(long fitTimeMillis, long fatTimeMillis)
    {
        long windowSize = windowMillis;
        long total = fitTimeMillis + fatTimeMillis;
        if (total > windowSize)
        {
            windowSize = total;
        }

        float fitFraction = (float)fitTimeMillis / windowSize;
        float fatFraction = (float)fatTimeMillis / windowSize;

        fatFitGraph.setFractions(fitFraction, fatFraction);
    }

    private String formatTime(long millis)
    {
        Period period = new Period(millis);

        return timeFormatter.print(period);
    }

    private void initViews()
    {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.exercise_slot_fat_fit_layout, this);

        statusText = (TextView)findViewById(R.id.text_status);
        leftText = (TextView)findViewById(R.id.text_left);
        timeBelowText = (TextView)findViewById(R.id.fatFitTime1);
        rightText = (TextView)findViewById(R.id.text_right);
        timeAboveText = (TextView)findViewById(R.id.fatFitTime2);
        fatFitGraph = (RealTimeFitFatGraph)findViewById(R.id.realtimeFatBurnGraph);
        timeAboveText.setText("00:00:00");
        timeBelowText.setText("00:00:00");
        glyph = (PolarGlyphView)findViewById(R.id.glyph);
        targetHrText = (TextView)findViewById(R.id.targetHR);
        fatFitLimit = BeatApp.getAppComponent().getUser().getFatFitLimit();
        targetHrText.setText(String.valueOf(fatFitLimit));
        this.maxHr = BeatApp.getAppComponent().getUser().getMaxHr();
        this.restHr = BeatApp.getAppComponent().getUser().getRestHr();
        aboveText = getContext().getResources().getString(R.string.exercise_above_target_zone);
        belowText = getContext().getResources().getString(R.string.exercise_below_target_zone);
    }

    public void setTargetHeartRate(int target, boolean targetAchieved)
    {
        // The new limit is used for every later rate comparison. A target not yet achieved is
        // shown as an estimate, such as "~130 ".
        fatFitLimit = target;
        if (targetAchieved)
            targetHrText.setText(String.valueOf(target));
        else targetHrText.setText("~" + String.valueOf(fatFitLimit) + " ");
    }

    public void onHeartRateChanged(int rate)
    {
        if (exerciseSession == null)
        {
            exerciseSession = ((ExerciseActivity)context).getSession();
            if (exerciseSession == null)
            {
                return;
            }
        }

        int centerX = getWidth() / 2;
        long timeAbove = 0;
        long timeBelow = 0;
        int desiredX = 0;

        timeBelow = exerciseSession.getFatTime();
        timeAbove = exerciseSession.getFitTime();
        // The fit time is passed first, which matches updateGraph's parameter order.
        updateGraph(exerciseSession.getFitTime(), exerciseSession.getFatTime());

        // A rate equal to the limit counts as below. Only the time for the side the rate is on
        // gets refreshed.
        if (rate > fatFitLimit)
        {
            // Above limit
            if (lastHeartRate == 0)
            {
                belowTarget = false;
            }
            belowTarget = false;
            statusText.setText(aboveText);
            // Moves the glyph right by the rate's share of the span from the limit to the maximum.
            // With width 400, limit 130, maximum 190 and rate 160, the result is 200 + 30/60 × 200
            // = 300.
            desiredX = (int)(centerX
                             + (0 + ((float)rate - fatFitLimit) / (maxHr - fatFitLimit) * (getWidth() / 2)));
            timeAboveText.setText(formatTime(timeAbove));
        } else
        {
            if (lastHeartRate == 0)
            {
                belowTarget = true;
            }
            belowTarget = true;
            statusText.setText(belowText);
            // Moves the glyph left by the rate's share of the span from the resting rate to the
            // limit, then by the glyph's own width, so it sits left of the point. With width 400,
            // limit 130, resting rate 60 and rate 95, the point is 200 − 35/70 × 200 = 100.
            desiredX = (int)(centerX
                             - ((float)fatFitLimit - rate) / (fatFitLimit - this.restHr) * getWidth() / 2) -
                       glyph.getWidth();
            timeBelowText.setText(formatTime(timeBelow));
        }
        lastHeartRate = rate;
        // Animates from the glyph's current offset over 100 ms, so each new reading continues the
        // movement from where the last one ended.
        ObjectAnimator xTranslate = ObjectAnimator.ofFloat(glyph, "translationX", glyph.getTranslationX(), desiredX);
        xTranslate.setDuration(100);
        xTranslate.start();
    }

    public void setExercise(ExerciseDataHelper session)
    {
        exerciseSession = session;
    }
}
