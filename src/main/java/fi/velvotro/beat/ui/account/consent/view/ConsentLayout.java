/*
 * Row view for one consent: a checkbox bound to a consent object, summary and description texts,
 * an optional details line and an info glyph. The owner calls setConsent before the text setters,
 * then setChecked, which attaches the checkbox listener only after applying the initial state. A
 * user tick writes straight into the consent's state, toggles the details row for mandatory
 * consents and notifies the status listener. The info glyph shows a dialog with the bound text, or
 * opens the consent URL, through the activity passed to bindInfo.
 */
package fi.velvotro.beat.ui.account.consent.view;

import app.ui.binding.CheckBoxBinding;

import app.util.AppLog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import fi.velvotro.beat.R;
import fi.velvotro.datalib.data.consents.ConsentV2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.annotation.Nullable;

import org.joda.time.LocalDate;

public class ConsentLayout extends RelativeLayout {

    private static final String TAG = "ConsentLayout";

    public interface StatusClickListener {
        void onStatusClick();
    }

    private CheckBoxBinding binding;
    private ConsentV2 consent;
    private String infoText;
    private Activity activity;
    private LocalDate birthday = null;
    /**
     * Formats the age consent's birthday metadata as year-month-day; the fixed locale keeps the
     * digits independent of device settings.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private StatusClickListener statusClickListener;

    /**
     * Fires on user changes and on later setChecked calls, but not on the first one. For mandatory
     * consents the details row is hidden while checked and shown while unchecked.
     */
    private final CompoundButton.OnCheckedChangeListener checkBoxListener = (buttonView, isChecked) -> {
        AppLog.info(TAG, "mCheckBoxListener: " + isChecked);
        if (consent == null) {
            // binding to consent view has not been done.
            return;
        }
        AppLog.info(TAG, "mCheckBoxListener mConsent: " + consent.getType());
        consent.getConsentState().setAccepted(isChecked);
        // Age metadata is written only for the AGE consent, and only after setBirthday has
        // supplied a date.
        if ("AGE".equals(consent.getType())
                && birthday != null) {
            consent.setAgeMetadata(dateFormat.format(birthday.toDate().getTime()), isChecked);
        }
        if (consent.getConsentDefinition().getMandatory()) {
            if (isChecked){
                binding.detailsRow.setVisibility(View.GONE);
            }
            else{
                binding.detailsRow.setVisibility(View.VISIBLE);
            }
        }
        notifyStatusClick();
    };

    private final OnClickListener infoClickListener = view -> {
        AppLog.debug(TAG, "mInfoClickListener, mInfoText: " + (infoText != null));
        showInfoDialog();
    };

    private final DialogInterface.OnClickListener openUrlListener = (dialog, which) -> {
        AppLog.debug(TAG, "onClick, DialogInterface, url: "+consent.getConsentDefinition().getConsentUrl());
        startBrowserView();
    };

    public ConsentLayout(Context context) {
        super(context);
        setLayout(context);
    }

    public ConsentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(context);
    }

    /**
     * Needs the activity from bindInfo; the URL is used exactly as the consent definition gives
     * it.
     */
    private void startBrowserView(){
        AppLog.debug(TAG, "startBrowserView : "+consent.getConsentDefinition().getConsentUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(consent.getConsentDefinition().getConsentUrl()));
        activity.startActivity(intent);
    }

    private void setLayout(Context context) {
        binding = CheckBoxBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    /**
     * Notifies the status listener; called when the status is changed by user action (e.g. check button)
     */
    void notifyStatusClick() {
        if (statusClickListener != null) {
            statusClickListener.onStatusClick();
        }
    }

    public void bindInfo(String text, Activity activity){
        infoText = text;
        this.activity = activity;
        binding.glyph.getRoot().setOnClickListener(infoClickListener);
    }

    /**
     * Does nothing until a consent is bound. A null text skips the dialog and opens the URL if it
     * is non-empty; with neither text nor URL, nothing happens.
     */
    void showInfoDialog() {
        if (consent == null) {
            return;
        }
        if(infoText != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            builder.setMessage(infoText);

            AppLog.debug(TAG, "showInfoDialog, url: "+consent.getConsentDefinition().getConsentUrl());
            // With a URL the dialog offers OK and a more-info button that opens the browser;
            // without one it has OK only.
            if (consent.getConsentDefinition().getConsentUrl() != null &&
                !consent.getConsentDefinition().getConsentUrl().isEmpty()) {
                builder.setPositiveButton(activity.getString(android.R.string.ok),(dialog, which) -> dismissDialog(dialog, which));
                builder.setNegativeButton(activity.getString(R.string.more_info), openUrlListener);
            }
            else {
                builder.setPositiveButton(activity.getString(android.R.string.ok),(dialog, which) -> dismissInfoDialog(dialog, which));
            }


            Dialog dialog = builder.create();
            // Not cancelable, so it closes only through one of its buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
        else if (consent.getConsentDefinition().getConsentUrl() != null &&
            !consent.getConsentDefinition().getConsentUrl().isEmpty()){
            startBrowserView();
        }
    }

    public void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    public void setChecked(boolean checked) {
        binding.checkBox.setChecked(checked);
        binding.checkBox.setOnCheckedChangeListener(checkBoxListener);
    }

    public void setConsent(ConsentV2 consent) {
        this.consent = consent;
    }

    public void setConsentExtraInfo(CharSequence consentExtraInfo) {
        binding.summary.setVisibility(View.VISIBLE);
        binding.summary.setText(consentExtraInfo);
    }

    public void setConsentStatusClickListener(StatusClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }

    public void setContentShortDescription(CharSequence summaryText) {
        binding.subtitle.setText(summaryText);
        // Only shows the row, for a bound, mandatory, unaccepted consent; a later tick hides it
        // through the checkbox listener.
        if (consent != null && !consent.getConsentState().getAccepted() && consent.getConsentDefinition().getMandatory()) {
            binding.detailsRow.setVisibility(View.VISIBLE);
        }
    }

    public void setDetailsText(@Nullable Spanned detailsText) {
        // A null text hides the title line rather than leaving it empty.
        if (detailsText != null) {
            binding.title.setText(detailsText);
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
    }

    private static void dismissInfoDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
