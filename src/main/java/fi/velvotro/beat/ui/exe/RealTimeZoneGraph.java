/*
 * Shows the current heart rate as a number above a zone diagram that is given the exercise
 * session. The first time showHeartRate finds no session it fetches one from the hosting
 * ExerciseActivity; it then sets the number and redraws the diagram.
 */
package fi.velvotro.beat.ui.exe;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;

import unnamed.ExerciseData;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;
import fi.velvotro.beat.ui.exercise.RealTimeZoneDiagram;

public class RealTimeZoneGraph extends RelativeLayout
{

	private TextView valueLabel;
	private RealTimeZoneDiagram zoneDiagram;
	private ExerciseData exercise = null;
	private Context context;
	
	
	public RealTimeZoneGraph(Context context)
	{
		super(context);
		this.context = context;
		initViews();
	}
	
	private void initViews()
	{
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(2130903150, this);
		
		valueLabel = (TextView)findViewById(R.id.zone_graph_current_hr);
		zoneDiagram = (RealTimeZoneDiagram)findViewById(R.id.zone_graph_diagram_new);
	}
	
	public void showHeartRate(int heartRate)
	{
		// The diagram gets the session before the null check, so it can receive null; the context
		// must be an ExerciseActivity.
		if (exercise == null)
		{
			exercise = ((ExerciseActivity)context).getSession();
			zoneDiagram.setExercise((ExerciseDataHelper) exercise);			
			if (exercise == null)
			{
				return;
			}
		}

		this.valueLabel.setText(Integer.toString(heartRate));
		
		zoneDiagram.invalidate();
	}
	
	/**
	 * The cast needs exercise to be an ExerciseDataHelper; the diagram is updated straight away.
	 */
	public void setExercise(ExerciseData exercise)
	{
		this.exercise = exercise;
		zoneDiagram.setExercise((ExerciseDataHelper) exercise);
	}

}
