/*
 * Shows the exercise-limit rows for a fitness test result in a list. The host calls
 * showExerciseLimits with the own index and the result. calculateExerciseLimits builds UserData
 * from the stored user profile, creates a calculator from it and reads its list of exclusive upper
 * limits. The calculator kept in the field is then asked for the class of the given own index, and
 * an adapter built from both is bound to the list. The list view exists only after onCreateView,
 * so showExerciseLimits must not run before it.
 */
package fi.velvotro.beat.ui.fitnessTest;

import app.belnenia.ZoneRangeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;

import java.util.List;

public class ExerciseLimitsFragment extends Fragment {
    private int ownIndex;
    private ListView listView;
    private FitnessTest fitnessTestResult = null;
    private ExerciseDataCalculator exerciseDataCalculator;
    byte[] data = null;

    /**
     * Copies gender, age, height, weight, the mapped activity level and the max, rest and VO2max
     * values from the stored user into UserData, narrowing the last three to short. Each call
     * replaces the calculator field, and showExerciseLimits uses that field right after this
     * returns.
     */
    private List calculateExerciseLimits() {
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();
        UserData userData = new UserData();
        userData.gender = user.getGender();
        userData.age = user.getAge();
        userData.height = user.getHeight();
        userData.weight = user.getWeight();
        userData.activityLevel = user.mapTrainingBackroundToActivityLevel(user.getTrainingBackground());
        userData.hrMax = (short)user.getMaxHr();
        userData.hrRest = (short)user.getRestHr();
        userData.vo2max = (short)user.getVO2Max();

        exerciseDataCalculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData);
        List ranges = exerciseDataCalculator.getOwnindexClassExclusiveUpperLimits();
        return ranges;
    }
    static ExerciseLimitsFragment newInstance() {
        return new ExerciseLimitsFragment();
    }

    public void onFitnessClassChanged(int fitnessClassResult) {
    }

    /**
     * Stores both arguments, recomputes the limits from the current user profile on every call and
     * replaces any adapter already on the list.
     */
    public void showExerciseLimits(int ownIndex, FitnessTest fitnessTestResult) {
        this.ownIndex = ownIndex;
        this.fitnessTestResult = fitnessTestResult;
        List ranges = calculateExerciseLimits();
        // The rows are the own index's places 1-7; the stored fitness class is FitnessTestHelper's code of its name.
        ZoneRangeAdapter adapter = new ZoneRangeAdapter(getActivity(), 0, ranges, exerciseDataCalculator.getOwnindexClassForOwnindexValue(ownIndex), 0, false, this.ownIndex);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fitness_test_limits, container, false);
        listView = (ListView) v.findViewById(R.id.heart_zones_list);
        // Keeps the list out of the window's scroll containers, so it is not shrunk to make room
        // for an input method.
        listView.setScrollContainer(false);
        return v;
    }
}
