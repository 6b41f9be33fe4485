/*
 * Builds the licence dialog from the text and two callbacks handed in by the caller, and the
 * caller decides what acceptance and rejection lead to.
 */
package onboarding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import common.UnitValue;
import fi.velvotro.beat.R;
import kotlin.jvm.functions.Function0;

/**
 * Shows the licence agreement. It cannot be dismissed: the user either accepts it or rejects it,
 * and the matching callback runs.
 */
public class EulaDialogFragment extends DialogFragment {
    private final String eulaText;
    private final Function0<UnitValue> onAccepted;
    private final Function0<UnitValue> onRejected;

    public EulaDialogFragment(String eulaText, Function0<UnitValue> onAccepted, Function0<UnitValue> onRejected) {
        this.eulaText = eulaText;
        this.onAccepted = onAccepted;
        this.onRejected = onRejected;
        // With cancelable off, the back key and taps outside the dialog cannot close it without
        // one of the callbacks running.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // OK maps to the accept callback and Cancel to the reject one; the alert dialog closes
        // itself after either button.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.PLAIN_EULA_EULA)
                .setMessage(eulaText)
                .setPositiveButton(R.string.ok, (dialog, which) -> onAccepted.invoke())
                .setNegativeButton(R.string.cancel, (dialog, which) -> onRejected.invoke())
                .create();
    }
}
