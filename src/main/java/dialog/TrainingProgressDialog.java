/*
 * A dialog fragment whose message joins two strings chosen by the finished and synced flags, and
 * whose OK button returns to MainActivity. Create it only through newInstance, because
 * onCreateDialog reads both flags from the arguments bundle and gets no bundle otherwise.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.MainActivity;

/**
 * Shown when leaving the summary of an exercise just recorded: tells whether the exercise is
 * finished and stored and whether it is already synced, then returns to the main screen.
 */
public class TrainingProgressDialog extends DialogFragment {
    private static final String ARG_FINISHED = "ARG_FINISHED";
    private static final String ARG_SYNCED = "ARG_SYNCED";

    public static TrainingProgressDialog newInstance(boolean finished, boolean synced) {
        TrainingProgressDialog dialog = new TrainingProgressDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISHED, finished);
        args.putBoolean(ARG_SYNCED, synced);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Each flag picks one of two strings: for example, finished true and synced false give the
        // saved text, a space, then the sync-later text.
        String message = getString(args.getBoolean(ARG_FINISHED) ? R.string.training_progress_saved : R.string.training_progress_saving)
                + " " + getString(args.getBoolean(ARG_SYNCED) ? R.string.training_progress_synced : R.string.training_progress_sync_later);
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> returnToMain())
                .create();
    }

    private void returnToMain() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        // REORDER_TO_FRONT brings a MainActivity already in the task to the front instead of
        // starting a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // The hosting activity is finished so that it does not stay behind MainActivity on the
        // back stack.
        activity.finish();
    }
}
