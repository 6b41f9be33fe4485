/*
 * Shows a fitness test's numeric result and the description text for its fitness class, which
 * FitnessTestHelper maps from the class code with the activity as context. Both setters write into
 * views found in onCreateView, so they must be called after the view exists and while the fragment
 * is attached.
 */
package fi.velvotro.beat.ui.fitnessTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.physperformance.FitnessTestHelper;

public class FitnessClassFragment extends Fragment {
    private TextView descriptionText;
    private TextView valueText;
    private int fitnessClass;

    static FitnessClassFragment newInstance() {
        return new FitnessClassFragment();
    }

    /**
     * Keeps the class code in a field; the shown text comes only from FitnessTestHelper's mapping.
     */
    public void setFitnessClass(int fitnessClassResult) {
        fitnessClass = fitnessClassResult;
        String descriptionString = FitnessTestHelper.mapTestResultToDescriptionString(fitnessClass, getActivity());
        descriptionText.setText(descriptionString);
    }

    /**
     * Shows the number as plain decimal digits with no unit or formatting.
     */
    public void setResultValue(int result) {
        valueText.setText(Integer.toString(result));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fitness_test_class, container, false);
        descriptionText = (TextView) v.findViewById(R.id.fitness_test_class_description);
        valueText = (TextView) v.findViewById(R.id.fitness_test_result);
        return v;
    }

}
