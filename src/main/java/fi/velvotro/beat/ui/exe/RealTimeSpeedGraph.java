/*
 * Shows a live speed bar chart with three scale labels and a unit label. addSample appends samples
 * only while the exercise runs. It keeps the newest 600 in values, recomputes min and max over
 * recentValues, and relabels the scale when the max changes. setExercise preloads the last 600
 * stored speed samples. On the first running sample the layout's placeholder gets a SpeedBarView
 * built with this graph, and the container slides in once. Static accessors give outside code read
 * access to the samples, sample count, margins, speed range, labels and cached time formatting.
 */
package fi.velvotro.beat.ui.exe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.service.ExerciseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseData;
import unnamed.SpeedBarView;
import app.beat.util.TimeFormatter;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;
import fi.velvotro.beat.utils.UnitConverter;

public class RealTimeSpeedGraph extends RelativeLayout
{
	/**
	 * Both lists start with one 0.0 entry added in initViews. values is trimmed to maxSamples,
	 * while this class never trims recentValues.
	 */
	private ArrayList<Double> values = new ArrayList();
	private ArrayList<Double> recentValues = new ArrayList();
	private final int maxSamples = 600;
	/**
	 * The initial -1 makes the first updateLabels call write the labels.
	 */
	private double lastMaxSpeed = -1;
	/**
	 * Counts every sample added by addSample while running, including ones later trimmed from
	 * values; preloaded history is not counted.
	 */
	private double sampleCount = 0;
	private int topMargin = 0;
	private int barSpacing = 0;
	private int leftMargin = 0;
	private int rightMargin = 0;
	private int bottomMargin = 0;
	/**
	 * Stays true until the first bar animation starts; setAnimate can set it again.
	 */
	private boolean animate = true;
	/**
	 * Maps whole seconds to formatted timer text; addSample clears it once it holds more than 50
	 * entries.
	 */
	private Map<Long, String> timeLabelCache = new HashMap<Long, String>();
	/**
	 * A value of 0 selects kilometres-per-hour labels; any other value selects miles per hour.
	 */
	private int units;
	
	private ViewGroup barContainer = null;
	private View barView;
	
	private double minSpeed = 0;
	private double maxSpeed = 0;
	
	private TextView firstLabel = null;
	private TextView secondLabel = null;
	private TextView thirdLabel = null;
	private TextView fourthLabel = null;
	
	private ExerciseData exercise = null;
	private ExerciseService service = null;
	
	private Context context;
	
	public RealTimeSpeedGraph(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	/**
	 * The cache key is seconds, but TimeFormatter takes milliseconds, hence the multiplication by
	 * 1000.
	 */
	private String formatTime(long timeSeconds)
    {
    	String timeValue = timeLabelCache.get(timeSeconds);
        if (timeValue == null)
        {
        	timeValue = TimeFormatter.formatTimer(timeSeconds * 1000);
            timeLabelCache.put(timeSeconds, timeValue);
        }
        return timeValue;
    }
	
	/**
	 * The labels start hidden and are shown by the first addSample. The fourth label's unit string
	 * is chosen from units and set only here.
	 */
	private void initViews()
	{
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(2130903149, this);
		this.barContainer = (ViewGroup)findViewById(R.id.bar_container);
		this.barView = findViewById(R.id.realtime_bar_view);
		this.firstLabel = (TextView)findViewById(R.id.speed_graph_label1);
		this.secondLabel = (TextView)findViewById(R.id.speed_graph_label2);
		this.thirdLabel = (TextView)findViewById(R.id.speed_graph_label3);
		this.fourthLabel = (TextView)findViewById(R.id.speed_graph_label4);
		values.add(0.0);
		recentValues.add(0.0);
		firstLabel.setVisibility(View.GONE);
		secondLabel.setVisibility(View.GONE);
		thirdLabel.setVisibility(View.GONE);
		fourthLabel.setVisibility(View.GONE);
	
		units = BeatPrefs.App.getInstance(getContext()).getUnits();
		if (units == 0)
		{
			fourthLabel.setText(context.getResources().getString(2131165652));
		}
		else
		{
			fourthLabel.setText(context.getResources().getString(2131165653));
		}
		
		topMargin = getResources().getDimensionPixelSize(2131427713);
		barSpacing = getResources().getDimensionPixelSize(2131427714);
		leftMargin = getResources().getDimensionPixelSize(2131427711);
		rightMargin = getResources().getDimensionPixelSize(2131427712);
		bottomMargin = getResources().getDimensionPixelSize(2131427715);
	}
	
	
	/**
	 * Does nothing while the max is unchanged. Otherwise the labels show the converted max, 0.66
	 * of it and 0.33 of it, each rounded to a whole number using the app locale.
	 */
	private void updateLabels()
	{
		if (lastMaxSpeed != maxSpeed)
		{
			firstLabel.setText(String.format(BeatApp.getLocale(), "%.0f", units == 0 ? UnitConverter.toKilometresPerHour(maxSpeed) : UnitConverter.toMilesPerHour(maxSpeed)));
			secondLabel.setText(String.format(BeatApp.getLocale(), "%.0f", units == 0 ? UnitConverter.toKilometresPerHour(maxSpeed * 0.66f) : UnitConverter.toMilesPerHour(maxSpeed * 0.66f)));
			thirdLabel.setText(String.format(BeatApp.getLocale(), "%.0f", units == 0 ? UnitConverter.toKilometresPerHour(maxSpeed * 0.33f) : UnitConverter.toMilesPerHour(maxSpeed * 0.33f)));
			lastMaxSpeed = maxSpeed;
		}
	}
	
	/**
	 * Returns the live list rather than a copy, so callers see later samples and trimming.
	 */
	public static ArrayList getValues(RealTimeSpeedGraph graph)
	{
		return graph.values;
	}

	public static double getSampleCount(RealTimeSpeedGraph graph)
	{
		return graph.sampleCount;
	}
	
	public static int getBarSpacing(RealTimeSpeedGraph graph)
	{
		return graph.barSpacing;
	}
	
	public static int getTopMargin(RealTimeSpeedGraph graph)
	{
		return graph.topMargin;
	}
	
	public static int getLeftMargin(RealTimeSpeedGraph graph)
	{
		return graph.leftMargin;
	}
	
	public static int getRightMargin(RealTimeSpeedGraph graph)
	{
		return graph.rightMargin;
	}
	
	public static int getBottomMargin(RealTimeSpeedGraph graph)
	{
		return graph.bottomMargin;
	}
	 
	public static double getMaxSpeed(RealTimeSpeedGraph graph)
	{
		return graph.maxSpeed;
	}
	
	public static double getMinSpeed(RealTimeSpeedGraph graph)
	{
		return graph.minSpeed;
	}
	
	public static TextView getFirstLabel(RealTimeSpeedGraph graph)
	{
		return graph.firstLabel;
	}
	
	public static TextView getSecondLabel(RealTimeSpeedGraph graph)
	{
		return graph.secondLabel;
	}
	
	public static TextView getThirdLabel(RealTimeSpeedGraph graph)
	{
		return graph.thirdLabel;
	}
	
	public static TextView getFourthLabel(RealTimeSpeedGraph graph)
	{
		return graph.fourthLabel;
	}
	
	public static String formatTimeCached(RealTimeSpeedGraph graph, long time)
	{
		return graph.formatTime(time);
	}
	
	/**
	 * Fetches the exercise and the service lazily from the context, which must be an
	 * ExerciseActivity whenever either one is missing; without both, the sample is dropped.
	 */
	public void addSample(double value)
	{
		if (exercise == null)
		{
			exercise = ((ExerciseActivity)context).getSession();
			if (exercise == null)
			{
				return;
			}
		}

		if (service == null)
		{
			service = ((ExerciseActivity)context).getExerciseService();
			if (service == null)
			{
				return;
			}
		}
		
		if (timeLabelCache.size() > 50)
		{
			timeLabelCache.clear();
		}
		
		// The labels become visible even when the exercise is not running.
		firstLabel.setVisibility(View.VISIBLE);
		secondLabel.setVisibility(View.VISIBLE);
		thirdLabel.setVisibility(View.VISIBLE);
		fourthLabel.setVisibility(View.VISIBLE);
		
		// Samples that arrive while the exercise is not running are discarded.
		if (service.isExerciseRunning())
		{
			values.add(value);
			recentValues.add(value);
			{
				// Only the first pass replaces the placeholder: a SpeedBarView built with this
				// graph is inserted at the placeholder's index, and later passes just redraw it.
				int barViewIndex = barContainer.indexOfChild(barView);
				// replace the placeholder view from the layout with the bar view
				if (!(barView instanceof SpeedBarView))
				{
					barView = new SpeedBarView(this, context);
					barContainer.addView(barView, barViewIndex);
					
				}
				barView.invalidate();
				barContainer.forceLayout();
				
				barContainer.invalidate();
				// Slides the container in from one parent width to the right over 300 ms with
				// deceleration; animate is then cleared so the slide runs only once.
				if (animate)
				{
				TranslateAnimation animation = new TranslateAnimation(
		                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
		                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
		                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
		                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);

				animation.setDuration(300);
				animation.setInterpolator(context, android.R.interpolator.decelerate_quad);

				
				barContainer.startAnimation(animation);
				animate = false;
				}
			}
			sampleCount++;
			// Drops the oldest samples after adding, so values stays at maxSamples.
			while (values.size() > maxSamples)
			{
				values.remove(0);
			}
	
			// Always true, because recentValues starts with 0.0 and only grows. The scan covers
			// every entry, so min and max include that initial 0.0 and every sample since
			// creation, not only the 600 kept in values.
			if (recentValues.size() > 0)
			{
				maxSpeed = recentValues.get(0);
				minSpeed = recentValues.get(0);
		
				for (int i = 1; i < recentValues.size(); i++)
				{
					double val = recentValues.get(i);
					if (val < minSpeed)
					{
						minSpeed = val;
					}
					if (val > maxSpeed)
					{
						maxSpeed = val;
					}
				}
				updateLabels();
			}
		}
	}

	/**
	 * A null exercise, or one with an empty history, is only stored. With 1000 stored samples,
	 * start is 400 and the last 600 are appended. They are added after the existing entries, so
	 * values can hold 601 with the initial 0.0 until the next addSample trims it.
	 */
	public void setExercise(ExerciseData exercise)
	{
		this.exercise = exercise;
		if (exercise == null)
		{
			return;
		}
		List<Float> speedHistory = exercise.getSpeedSamples();
		if (speedHistory.size() == 0)
		{
			return;
		}
		// max starts at 0 and min at Float.MAX_VALUE, so the max never drops below 0 and the first
		// sample sets the min. These bounds ignore entries already in the lists, unlike the scan
		// in addSample.
		maxSpeed = 0;
		minSpeed = Float.MAX_VALUE;
		int start = (speedHistory.size() - maxSamples);
		if (start < 0)
		{
			start = 0;
		}
		for (int i = start; i < speedHistory.size(); i++)
		{
			float val = speedHistory.get(i);
			if (val < minSpeed)
			{
				minSpeed = val;
			}
			if (val > maxSpeed)
			{
				maxSpeed = val;
			}
			values.add((double)val);
			recentValues.add((double)val);
		}
		updateLabels();
	}
	
	/**
	 * Lets the host supply the service so that addSample does not fetch it from the activity.
	 */
	public void setExerciseService(ExerciseService service)
	{
		this.service = service;
	}
	
	/**
	 * Turns the one-time slide-in on again, or stops it from running.
	 */
	public void setAnimate(boolean enable)
	{
		animate = enable;
	}

}
