/*
 * Dialog that asks for the user's training background through six check boxes, labelled from the
 * training_background_items string array. onCreateView fills checkBoxes in layout order, checks
 * the stored choice and attaches one shared listener, which records selectedIndex and unchecks the
 * other boxes. The done button saves selectedIndex to the user prefs, marks the background as set,
 * tells the host activity to start the fitness test and dismisses. Cancelling stops the test
 * instead. Both paths cast the host activity to FitnessTestActivity, so the dialog must be shown
 * from one.
 */
package welviria;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.ui.fitnessTest.FitnessTestActivity;

import java.util.ArrayList;

public class TrainingBackgroundDialog extends DialogFragment {
    /**
     * Holds the boxes in string-array order, so a box's list index is the value stored as the
     * training background.
     */
    private ArrayList checkBoxes;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private int selectedIndex;
    public TrainingBackgroundDialog() {
        this.checkBoxes = new ArrayList(6);
        // Keeps exactly one check box checked at a time
        this.checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean newState) {
                // Unchecks are ignored, including the ones this loop causes, so clearing the other
                // boxes never changes selectedIndex.
                if (newState) {
                    // For example, ticking the fourth box (oneYear) gives 3.
                    TrainingBackgroundDialog.this.selectedIndex = TrainingBackgroundDialog.this.checkBoxes.indexOf(v);
                    for (int i = 0; i < TrainingBackgroundDialog.this.checkBoxes.size(); i++) {
                        if (i != TrainingBackgroundDialog.this.selectedIndex) {
                            ((CheckBox) TrainingBackgroundDialog.this.checkBoxes.get(i)).setChecked(false);
                        }
                    }
                }
            }
        };
    }

    public static TrainingBackgroundDialog newInstance() {
            TrainingBackgroundDialog trainingBackgroundDialog = new TrainingBackgroundDialog();
            return trainingBackgroundDialog;
    }

    @Override
    public void onCancel(DialogInterface di) {
        ((FitnessTestActivity) getActivity()).stopFitnessTest();
        super.onCancel(di);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the Holo light dialog
            // theme.
            setStyle(1, android.R.style.Theme_Holo_Light_Dialog);
            super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.training_background_dialog, container, false);
        CheckBox norm = (CheckBox) layout.findViewById(R.id.noTrainingCheckBox);
        CheckBox light = (CheckBox) layout.findViewById(R.id.lightTrainingCheckBox);
        CheckBox half = (CheckBox) layout.findViewById(R.id.halfYearTrainingCheckBox);
        CheckBox oneYear = (CheckBox) layout.findViewById(R.id.oneYearTrainingCheckBox);
        CheckBox twoYears = (CheckBox) layout.findViewById(R.id.twoYearsTrainingCheckBox);
        CheckBox threeYears = (CheckBox) layout.findViewById(R.id.threeYearsOrLongerTrainingCheckBox);
        // The array needs at least six entries, since indexes 0 to 5 are read below.
        String[] trainingBgItems = getActivity().getResources().getStringArray(R.array.training_background_items);
        norm.setText(trainingBgItems[0]);
        light.setText(trainingBgItems[1]);
        half.setText(trainingBgItems[2]);
        oneYear.setText(trainingBgItems[3]);
        twoYears.setText(trainingBgItems[4]);
        threeYears.setText(trainingBgItems[5]);
        this.checkBoxes.add(norm);
        this.checkBoxes.add(light);
        this.checkBoxes.add(half);
        this.checkBoxes.add(oneYear);
        this.checkBoxes.add(twoYears);
        this.checkBoxes.add(threeYears);
        // The stored value is used directly as a list index, so it must lie in 0 to 5 for the get
        // below to succeed.
        int storedIdx = BeatApp.getAppComponent().getUserPrefs().getTrainingBackground();
        // Set by hand because the listener is only attached at the end of this method, so the
        // pre-check below does not go through it.
        this.selectedIndex = storedIdx;
        ((CheckBox) this.checkBoxes.get(storedIdx)).setChecked(true);
        Button doneButton = (Button) layout.findViewById(R.id.trainingBgDoneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeatPrefs.User userProfile = BeatApp.getAppComponent().getUserPrefs();
                // The index saved here is the one the stored value is read back into on the next
                // opening.
                userProfile.setTrainingBackground(TrainingBackgroundDialog.this.selectedIndex);
                userProfile.setTrainingBgSet(true);
                ((FitnessTestActivity) TrainingBackgroundDialog.this.getActivity()).startFitnessTest();
                TrainingBackgroundDialog.this.dismiss();
            }
        });
        for (Object box : this.checkBoxes) {
            CheckBox checkBox = (CheckBox) box;
            checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        return layout;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // styling is skipped.
        if (dialog != null) {
            // An ARGB value of -1 is opaque white; alpha 220 of 255 then makes the background
            // slightly translucent.
            ColorDrawable cd = new ColorDrawable(-1);
            cd.setAlpha(220);
            dialog.getWindow().setBackgroundDrawable(cd);
        }
        super.onStart();
    }
}
