/*
 * Drives the firmware update screen for a heart-rate sensor by binding to UpdateService and
 * reacting to status actions that arrive through LocalBroadcastManager. Most status broadcasts
 * store a new phase and call one of the show*View methods, each of which first hides every widget
 * through hideAllViews and then reveals its own subset and texts. Button clicks either ask the
 * service to act through startAction or close the screen through onBackPressed, which is blocked
 * while the updating or finalizing view is shown. The phase and the last action survive recreation
 * through the saved instance state, and initViews uses the restored phase to pick the first view.
 */
package fi.velvotro.beat.ui.swupdate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.fwupdate.FirmwareUpdateUtils;
import fi.velvotro.beat.service.fwupdate.UpdateService;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.fwupdate.FwUpdateAbstractReference;
import fi.velvotro.datalib.data.sensor.SensorUpdate;

import java.io.File;

import sensor.SensorNameUtils;

import app.userdata.UserPreferences2;

import app.util.AppLog;

/**
 * Activity for displaying update state
 */

public class UpdateActivity extends Activity {
    private static final String TAG = "UpdateActivity";

    /**
     * Every status and action string shares this prefix, and the receiver matches them with a
     * String switch, so each must equal the broadcast action exactly.
     */
    private static final String ACTION_PREFIX = "fi.velvotro.beat.ui.swupdate.";
    private static final String STATUS_NOT_STARTED = ACTION_PREFIX + "STATUS_NOT_STARTED";
    private static final String STATUS_SEARCHING = ACTION_PREFIX + "STATUS_SEARCHING";
    private static final String STATUS_UPDATING = ACTION_PREFIX + "STATUS_UPDATING";
    private static final String STATUS_COMPLETED = ACTION_PREFIX + "STATUS_COMPLETED";
    private static final String STATUS_UPTODATE = ACTION_PREFIX + "STATUS_UPTODATE";
    private static final String STATUS_ERROR = ACTION_PREFIX + "STATUS_ERROR";
    private static final String STATUS_DELETE_RECORD = ACTION_PREFIX + "STATUS_DELETE_RECORD";
    /**
     * Used only as an extra key checked on STATUS_ERROR intents, never registered as an action in
     * the filter.
     */
    private static final String STATUS_ERROR_BATTERY_LOW = ACTION_PREFIX + "extra.BATTERY_LEVEL_LOW";
    private static final String STATUS_BOOTING = ACTION_PREFIX + "STATUS_BOOTING";
    private static final String STATUS_BOOTING_FAILED = ACTION_PREFIX + "STATUS_BOOTING_FAILED";
    private static final String STATUS_DATA_PROGRESS = ACTION_PREFIX + "STATUS_DATA_PROGRESS";
    /**
     * Extra key holding an int percentage, read by both the data progress and the booting cases.
     */
    private static final String STATUS_DATA_PROGRESS_PERCENT = ACTION_PREFIX + "STATUS_DATA_PROGRESS_PERCENT";
    /**
     * Passed to the service through startAction and also stored in the action field, which is
     * saved with the instance state.
     */
    private static final String ACTION_START_UPDATE = ACTION_PREFIX + "action.START";
    private static final String ACTION_DELETE_RECORD = ACTION_PREFIX + "action.DELETE_RECORD";

    /**
     * Bundle keys for the two fields that onSaveInstanceState writes and onCreate restores.
     */
    private static final String STATE_ACTION = "fi.velvotro.polarflow.activity.main.fwupdate.STATE_ACTION";
    private static final String STATE_PHASE = "fi.velvotro.polarflow.activity.main.fwupdate.STATE_PHASE";

    private ImageView iconView;
    private PolarGlyphView glyphView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView messageView;
    private TextView hintView;
    private TextView linkView;
    private Button updateButton;
    private Button laterButton;
    private Button cancelButton;
    private Button okButton;
    private Button tryAgainButton;
    private Button deleteRecordButton;

    private ProgressBar progressBar;
    private ProgressBar searchProgressBar;

    /**
     * Set true only by the updating and finalizing views; hideAllViews resets it, so switching to
     * any other view re-enables back.
     */
    private boolean backDisabled = false;

    /**
     * Holds one of the STATUS_* strings and decides which view initViews shows; a String switch
     * throws NullPointerException on null, so onCreate must set it before initViews runs.
     */
    private String phase;
    private String action;
    private String supportUrl;
    private String sensorName;
    /**
     * Only ever set to true, by a STATUS_ERROR carrying the battery extra, so every later error in
     * this activity instance keeps the battery-low layout; it is not saved, so recreation resets
     * it.
     */
    private boolean batteryLow = false;
    private UpdateService service;
    private Intent serviceIntent;
    private SensorUpdate sensorUpdate = null;
    private UserPreferences2 session;

    /**
     * Counts try-again clicks that reached the service and picks the error message: with no image
     * files, errors at counts 0 and 1 ask to try again, and once it reaches 2 the close message
     * and support link appear.
     */
    private int retryCount = 0;

    /**
     * Created with no Looper argument, so it posts to the thread that built the activity; it
     * carries both the boot timeout and the delayed completion, and
     * removeCallbacksAndMessages(null) clears both at once.
     */
    private final Handler handler = new Handler();

    /**
     * Registered with LocalBroadcastManager in onCreate and removed in onDestroy; it keeps the
     * phase field in step with the service and switches the visible view.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            AppLog.debug(TAG, "mReceiver: " + action);
            AppLog.debug(TAG, "mReceiver mCurrentStatus:" + phase);
            if (action != null) {
                switch (action) {
                    case STATUS_DATA_PROGRESS:
                        // Progress is applied only while the phase is updating, so late progress
                        // broadcasts do not overwrite the finalizing, error or complete views.
                        if (intent.hasExtra(STATUS_DATA_PROGRESS_PERCENT) &&
                            phase.equals(STATUS_UPDATING)) {
                            int progress = intent.getIntExtra(STATUS_DATA_PROGRESS_PERCENT, 0);
                            titleView.setText(getString(R.string.fwupdate_updating_percent_title, Integer.toString(progress)));
                            progressBar.setProgress(progress);
                        }
                        break;

                    case STATUS_BOOTING:
                        // A booting broadcast with a percent only refreshes the finalizing title
                        // and bar; one without a percent enters the booting phase, starts the
                        // timeout and shows the finalizing view.
                        if (intent.hasExtra(STATUS_DATA_PROGRESS_PERCENT)) {
                            int progress = intent.getIntExtra(STATUS_DATA_PROGRESS_PERCENT, 0);
                            AppLog.debug(TAG, "UpdateService STATUS_BOOTING: " + progress);
                            titleView.setText(getString(R.string.fwupdate_finalizing_percent_title, Integer.toString(progress)));
                            progressBar.setProgress(progress);
                            // cancel timeout for booting
                            handler.removeCallbacksAndMessages(null);
                        } else {
                            phase = action;
                            // If no booting percent arrives within 10000 ms, handleBootTimeout
                            // swaps to the searching view.
                            handler.postDelayed(() -> handleBootTimeout(), 10 * 1000); // set timeout to 10 secs.
                            showFinalizingView();
                        }
                        break;

                    // Goes to the same error view as STATUS_ERROR but leaves batteryLow as it is.
                    case STATUS_BOOTING_FAILED:
                        progressBar.setProgress(0);
                        phase = action;
                        showErrorView();
                        break;

                    case STATUS_UPDATING:
                        phase = action;
                        progressBar.setProgress(0);
                        showUpdatingView();
                        break;

                    // Shows 100 percent at once and defers the view change; onDestroy removes the
                    // delayed call if the activity closes first.
                    case STATUS_COMPLETED:
                        titleView.setText(getString(R.string.fwupdate_finalizing_percent_title, Integer.toString(100)));
                        progressBar.setProgress(100);
                        phase = action;

                        // Handle the completion after a short delay while the full progress bar is shown
                        handler.postDelayed(() -> handleUpdateComplete(), 1500);
                        break;

                    case STATUS_UPTODATE:
                        phase = action;
                        showUpToDateView();
                        break;

                    case STATUS_SEARCHING:
                        phase = action;
                        showSearchingView(false);
                        break;

                    case STATUS_ERROR:
                        // Only the presence of the extra matters; its value is never read.
                        if (intent.hasExtra(STATUS_ERROR_BATTERY_LOW)) {
                            batteryLow = true;
                        }
                        progressBar.setProgress(0);
                        phase = action;
                        showErrorView();
                        break;
                    // Stores the status in the action field rather than in phase, so the phase
                    // stays unchanged; the outer field is reached through UpdateActivity.this
                    // because the local variable shadows it.
                    case STATUS_DELETE_RECORD:
                        UpdateActivity.this.action = action;
                        showTrainingFoundView();
                        break;
                }
            }
        }

        // Shows the searching view in its glyph form with no cancel button while the sensor is
        // sought again after booting went quiet.
        private void handleBootTimeout() {
            AppLog.debug(TAG, "mBootSearchBootHandler TIMEOUT");
            showSearchingView(true);
        }

        // Mirrors the completed case in initViews, so the two should change together; when the
        // preference flag reports a downloaded sensor update, it reloads it from the current user,
        // hands it to the service and returns to the offer view instead of the done view.
        private void handleUpdateComplete() {
            if (!UserPreferences2.getInstance().isSensorUpdateDownloaded()) {
                showUpdateCompleteView();
            } else {
                sensorUpdate = loadSensorUpdate();
                if (service != null) {
                    service.updateSensorUpdate(sensorUpdate);
                }
                showInitView();
            }
        }
    };

    /**
     * Bound through the application context in onCreate; until onServiceConnected runs, service is
     * null and every click handler that needs it does nothing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppLog.debug(TAG, "UpdateService Connected");
            UpdateService.LocalBinder b = (UpdateService.LocalBinder) service;
            UpdateActivity.this.service = b.getService();
            // Pushes whatever sensorUpdate onCreate or initViews loaded, which may be null when
            // there is no current user.
            UpdateActivity.this.service.updateSensorUpdate(sensorUpdate);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            UpdateActivity.this.service = null;
            AppLog.debug(TAG, "UpdateService Disconnected");
        }
    };

    /**
     * Reads the update from the current user each time it is called, so callers get the latest
     * record; it returns null and logs a warning when there is no current user.
     */
    private SensorUpdate loadSensorUpdate() {
        User user = EntityManager.getCurrentUser();
        if (user != null) {
            return user.getSensorUpdate();
        }
        AppLog.warn(TAG, "No current user. Unable to get sensor update");
        return null;
    }

    /**
     * Must run after setContentView; it looks up every widget and then picks the first view from
     * phase, while phases not listed here leave the layout as inflated. Because onCreate binds the
     * service only afterwards, service is null here and a reloaded sensorUpdate reaches the
     * service in onServiceConnected instead.
     */
    private void initViews() {
        AppLog.debug(TAG, "initialiseView: entry ");
        iconView = (ImageView) findViewById(R.id.fwupdate_icon);
        glyphView = (PolarGlyphView) findViewById(R.id.fwupdate_glyph);
        titleView = (TextView) findViewById(R.id.fwupdate_activity_title);
        subtitleView = (TextView) findViewById(R.id.fwupdate_activity_subtitle);
        messageView = (TextView) findViewById(R.id.fwupdate_activity_message);
        hintView = (TextView) findViewById(R.id.fwupdate_activity_hint);
        linkView = (TextView) findViewById(R.id.fwupdate_activity_link);
        updateButton = (Button) findViewById(R.id.fwupdate_activity_btn_update);
        cancelButton = (Button) findViewById(R.id.fwupdate_activity_btn_cancel);
        laterButton = (Button) findViewById(R.id.fwupdate_activity_btn_later);
        okButton = (Button) findViewById(R.id.fwupdate_activity_btn_ok);
        tryAgainButton = (Button) findViewById(R.id.fwupdate_activity_btn_try_again);
        deleteRecordButton = (Button) findViewById(R.id.fwupdate_activity_btn_delete_record);
        progressBar = (ProgressBar) findViewById(R.id.fwupdate_progress_bar);
        searchProgressBar = (ProgressBar) findViewById(R.id.fwupdate_search_progress_bar);
        // ORs the underline flag into the existing paint flags so the other flags are kept.
        linkView.setPaintFlags(linkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        switch (phase) {
            case STATUS_UPDATING:
                showUpdatingView();
                break;

            case STATUS_NOT_STARTED:
                showInitView();
                break;

            case STATUS_SEARCHING:
                showSearchingView(false);
                break;

            case STATUS_COMPLETED:
                if (!UserPreferences2.getInstance().isSensorUpdateDownloaded()) {
                    showUpdateCompleteView();
                } else {
                    sensorUpdate = loadSensorUpdate();
                    if (service != null) {
                        service.updateSensorUpdate(sensorUpdate);
                    }
                    showInitView();
                }
                break;
        }
        AppLog.debug(TAG, "initialiseView: done");
    }

    /**
     * Every show method calls this first, so each view starts from a blank screen and only
     * re-enables what it needs; it also re-allows back.
     */
    private void hideAllViews() {
        iconView.setVisibility(View.GONE);
        glyphView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        linkView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        searchProgressBar.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        laterButton.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        deleteRecordButton.setVisibility(View.GONE);
        backDisabled = false;
    }

    /**
     * Only sends the request; the view changes when the service answers with a status broadcast.
     */
    private void onUpdateClicked(@SuppressWarnings("UnusedParameters") View view) {
        AppLog.debug(TAG, "button Update: " + service);
        if (service != null) {
            action = ACTION_START_UPDATE;
            service.startAction(ACTION_START_UPDATE);
        }
    }

    /**
     * Bumps the stored "update available" counter by one, for example from 2 to 3, before closing
     * the screen.
     */
    private void onLaterClicked(@SuppressWarnings("UnusedParameters") View view) {
        int counter;
        AppLog.debug(TAG, "button Later");
        // increment counter
        counter = session.getSensorUpdateAvailableCounter();
        session.setSensorUpdateAvailableCounter(++counter);
        onBackPressed();
    }

    private void onCancelClicked(@SuppressWarnings("UnusedParameters") View view) {
        AppLog.debug(TAG, "button Cancel");
        onBackPressed();
    }

    private void onOkClicked(@SuppressWarnings("UnusedParameters") View view) {
        AppLog.debug(TAG, "button Ok");
        onBackPressed();
    }

    /**
     * retryCount only grows when the service is connected, so clicks before binding do not move
     * the error message toward the close text.
     */
    private void onTryAgainClicked(@SuppressWarnings("UnusedParameters") View view) {
        AppLog.debug(TAG, "button Try again: " + service);
        if (service != null) {
            action = ACTION_START_UPDATE;
            service.startAction(ACTION_START_UPDATE);
            ++retryCount;
        }
    }

    /**
     * Leaves both the view and the action field unchanged; the next status broadcast decides what
     * is shown.
     */
    private void onDeleteRecordClicked(@SuppressWarnings("UnusedParameters") View view) {
        if (service != null) {
            service.startAction(ACTION_DELETE_RECORD);
        }
    }

    /**
     * supportUrl is set only by showInitView and showErrorView, which are also the only views that
     * show the link.
     */
    private void onLinkClicked(@SuppressWarnings("UnusedParameters") View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl)));
    }

    private void bindClickListeners() {
        updateButton.setOnClickListener(this::onUpdateClicked);
        laterButton.setOnClickListener(this::onLaterClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        okButton.setOnClickListener(this::onOkClicked);
        tryAgainButton.setOnClickListener(this::onTryAgainClicked);
        deleteRecordButton.setOnClickListener(this::onDeleteRecordClicked);
        linkView.setOnClickListener(this::onLinkClicked);
    }

    /**
     * Picks the first image when the stored sensor name contains the model text checked here; any
     * other name, including a null one, gets the second image.
     */
    private void updateDeviceIcon() {
        if (sensorName != null && sensorName.contains("Polar H9"))
        {
            iconView.setImageResource(R.drawable.h9_sensor_image_110_170_transparent);
        }
        else
        {
            iconView.setImageResource(R.drawable.h10_sensor_image_110_170_transparent);
        }
    }

    /**
     * Battery-low errors show a warning glyph, a guide link and only OK. Other errors offer later
     * and try again, with the message chosen in order: image files present in the local package
     * path, then fewer than two retries, then the close text with a support link. The failure is
     * then reported to analytics when the current user has an update.
     */
    private void showErrorView() {
        AppLog.debug(TAG, "setErrorView: " + batteryLow);
        hideAllViews();

        updateDeviceIcon();
        glyphView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        if (batteryLow) {
            linkView.setVisibility(View.VISIBLE);
            linkView.setText(R.string.fwupdate_troubleshoot_guide);
            supportUrl = "https://www.youtube.com/watch?v=WstkqOaJx3A";
            glyphView.setGlyph(getResources().getString(R.string.glyph_warning));
            titleView.setText(R.string.fwupdate_update_errot_battery_low_title);
            messageView.setText(R.string.fwupdate_update_errot_battery_low_message_close);
            okButton.setVisibility(View.VISIBLE);
        } else {
            glyphView.setGlyph(getResources().getString(R.string.glyph_power_off));
            titleView.setText(R.string.fwupdate_update_errot_title);
            laterButton.setVisibility(View.VISIBLE);
            tryAgainButton.setVisibility(View.VISIBLE);
            // The package check comes first, so when image files exist the retry count does not
            // affect the message.
            if (FirmwareUpdateUtils.hasImageFiles(new File(FwUpdateAbstractReference.getLocalPackagePath()))) {
                messageView.setText(R.string.fwupdate_update_errot_message_out_of_resources);
            } else if (retryCount < 2) {
                messageView.setText(R.string.fwupdate_update_errot_message_again);
            } else {
                messageView.setText(R.string.fwupdate_update_errot_message_close);
                linkView.setVisibility(View.VISIBLE);
                linkView.setText(R.string.fwupdate_troubleshoot_guide);
                supportUrl = getResources().getString(R.string.fwupdate_sensor_support_url);
            }
        }

        // Reloads the update so the report carries the current new version; false marks the event
        // as a failed update.
        sensorUpdate = loadSensorUpdate();
        if (sensorUpdate != null) {
            // Report the failed sensor update
            FirmwareUpdateUtils.reportUpdateEvent(BeatApp.getAppComponent().getAnalytics(),
                    SensorNameUtils.getSensorName(sensorName),
                    service.getDeviceVersion(),
                    sensorUpdate.getNewVersion(),
                    false);
        }
    }

    /**
     * Shown when booting starts; it fixes the bar at 91 until booting percent broadcasts arrive,
     * and blocks back while the device finalizes.
     */
    private void showFinalizingView() {
        AppLog.debug(TAG, "setFinalizingView");
        hideAllViews();

        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);

        updateDeviceIcon();
        titleView.setText(getString(R.string.fwupdate_finalizing_percent_title, "91"));
        progressBar.setProgress(91);
        progressBar.setMax(100);
        messageView.setText(R.string.fwupdate_updating_message_do_not_interrupt);
        backDisabled = true;
    }

    /**
     * Offers the update with update and later buttons; the learn-more link target follows the same
     * model-name test as updateDeviceIcon.
     */
    private void showInitView() {
        AppLog.debug(TAG, "setInitView");
        hideAllViews();
        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        linkView.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        laterButton.setVisibility(View.VISIBLE);

        updateDeviceIcon();
        titleView.setText(R.string.fwupdate_update_available_title);
        subtitleView.setText(R.string.fwupdate_update_available_subtitle);
        messageView.setText(getString(R.string.fwupdate_update_available_message, SensorNameUtils.getSensorName(sensorName), SensorNameUtils.parseSensorId(sensorName)));
        hintView.setText(R.string.fwupdate_update_available_hint);
        linkView.setText(R.string.history_table_title_learn_more);
        // A null sensor name falls to the else branch, like in updateDeviceIcon.
        if(sensorName != null && sensorName.contains("Polar H9")){
            supportUrl = "https://support.sensorvendor.example/en/h9-heart-rate-sensor";
        }else{
            supportUrl = "http://support.sensorvendor.example/en/support/H10_heart_rate_sensor";
        }

    }

    /**
     * True adds the power glyph and removes the cancel button, as used after the boot timeout;
     * false is the plain search screen with cancel. The device icon stays visible either way.
     */
    private void showSearchingView(boolean hideIcon) {
        AppLog.debug(TAG, "setSearchingView");
        hideAllViews();

        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        searchProgressBar.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

        if (hideIcon) {
            glyphView.setVisibility(View.VISIBLE);
            glyphView.setGlyph(getResources().getString(R.string.glyph_power_off));
            cancelButton.setVisibility(View.GONE);
        }
        updateDeviceIcon();
        titleView.setText(getString(R.string.fwupdate_device_searching_title, SensorNameUtils.getSensorName(sensorName), SensorNameUtils.parseSensorId(sensorName)));
        messageView.setText(R.string.fwupdate_updating_message_do_not_interrupt);
    }

    /**
     * Shows only the delete-record button besides the texts; back stays enabled because
     * hideAllViews cleared the flag.
     */
    private void showTrainingFoundView() {
        AppLog.debug(TAG, "setTrainigFoundView");
        hideAllViews();

        glyphView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);

        glyphView.setGlyph(getResources().getString(R.string.glyph_power_off));
        titleView.setText(R.string.fwupdate_training_found_title);
        messageView.setText(getString(R.string.fwupdate_training_found_message, SensorNameUtils.getSensorName(sensorName), SensorNameUtils.parseSensorId(sensorName)));
        deleteRecordButton.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the sensor model and id in the message and shows no title, with OK as the only way out.
     */
    private void showUpToDateView() {
        AppLog.debug(TAG, "setUpToDateView: entry ");
        hideAllViews();

        iconView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);

        messageView.setText(getString(R.string.fwupdate_uptodate_message, SensorNameUtils.getSensorModel(sensorName), SensorNameUtils.parseSensorId(sensorName)));
        updateDeviceIcon();
    }

    /**
     * Reports success with the version taken from the device proto, guarding both the service and
     * the proto against null, and then shows the done view with OK.
     */
    private void showUpdateCompleteView() {
        AppLog.debug(TAG, "setUpdatingCompleteView: entry ");
        hideAllViews();
        sensorUpdate = loadSensorUpdate();
        if (sensorUpdate != null) {
            // Report the completed sensor update
            FirmwareUpdateUtils.reportUpdateEvent(BeatApp.getAppComponent().getAnalytics(),
                    SensorNameUtils.getSensorName(sensorName),
                    service != null ? service.getDeviceVersion() : null,
                    sensorUpdate.getDeviceProto() != null ? FirmwareUpdateUtils.getVersionString(sensorUpdate.getDeviceProto()) : null,
                    true);
        }
        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);

        titleView.setText(R.string.fwupdate_update_done_title);
        messageView.setText(getString(R.string.fwupdate_update_done_message, sensorName));
        updateDeviceIcon();
    }

    /**
     * Starts from the service's current percent so a recreated activity resumes where the update
     * is, or from 0 when the service is not yet bound; back is blocked until another view is
     * shown.
     */
    private void showUpdatingView() {
        AppLog.debug(TAG, "setUpdatingView");
        hideAllViews();
        iconView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);

        int progressPercent = 0;
        if (service != null) {
            progressPercent = service.getProgressPercent();
        }
        progressBar.setProgress(progressPercent);

        updateDeviceIcon();
        titleView.setText(getString(R.string.fwupdate_updating_percent_title, Integer.toString(progressPercent)));
        progressBar.setMax(100);
        messageView.setText(R.string.fwupdate_updating_message_do_not_interrupt);
        backDisabled = true;
    }

    /**
     * The later, cancel and OK buttons also come here, so they share the block; when allowed, the
     * update-state flag is cleared before the activity closes.
     */
    @Override
    public void onBackPressed() {
        AppLog.info(TAG," onBackPressed: ");
        if (backDisabled) {
            AppLog.warn(TAG, "User tried to close this activity when close is disabled.");
        } else {
            UserPreferences2.getInstance().setSensorUpdateState(false);
            super.onBackPressed();
        }
    }

    /**
     * The receiver is registered and the views are built before the service is bound, so
     * broadcasts that follow the binding find a ready screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fwupdate);

        sensorUpdate = loadSensorUpdate();
        // finish() only schedules closing, so the remaining setup below still runs.
        if (EntityManager.getCurrentUser() == null) {
            AppLog.error(TAG, "Unable to start update. Current user is null.");
            finish();
        }

        if (savedInstanceState != null) {
            action = savedInstanceState.getString(STATE_ACTION);
            phase = savedInstanceState.getString(STATE_PHASE);
        } else {
            // A fresh start uses the not-started phase, which initViews maps to the offer view.
            action = "fi.velvotro.beat.ui.swupdate.action.NOT_STARTED";
            phase = STATUS_NOT_STARTED;
        }
        // Mode 0 is MODE_PRIVATE; the name is null when none is stored, which the icon and link
        // choices treat as the second model.
        SharedPreferences preferenceManager = getSharedPreferences("blePrefsFile", 0);
        sensorName = preferenceManager.getString("hrSensorName", null);

        // STATUS_NOT_STARTED is not registered; it only serves as the starting phase.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(STATUS_SEARCHING);
        intentFilter.addAction(STATUS_UPDATING);
        intentFilter.addAction(STATUS_COMPLETED);
        intentFilter.addAction(STATUS_ERROR);
        intentFilter.addAction(STATUS_DATA_PROGRESS);
        intentFilter.addAction(STATUS_BOOTING);
        intentFilter.addAction(STATUS_BOOTING_FAILED);
        intentFilter.addAction(STATUS_DELETE_RECORD);
        intentFilter.addAction(STATUS_UPTODATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, intentFilter);

        sensorUpdate = loadSensorUpdate();

        // Record when the sensor update was last shown
        session = UserPreferences2.getInstance();
        session.setSensorUpdateAvailableLastShown(System.currentTimeMillis());

        // Marks the update screen as open; onBackPressed and onDestroy set it back to false.
        session.setSensorUpdateState(true);
        final StringBuilder sb = new StringBuilder();
        sb.append("mUpdateDevice: ").append(sensorUpdate);
        AppLog.info(TAG, sb.toString());

        initViews();
        bindClickListeners();

        serviceIntent = new Intent(this, UpdateService.class);
        // Binding goes through the application context, so onDestroy must unbind through the same
        // context; the logged boolean is the bindService result.
        AppLog.debug(TAG, "UpdateActivity: Bound to UpdateService: " + getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE));
    }

    /**
     * Tears down in reverse: clears the open flag, stops status delivery, drops pending delayed
     * view changes so none run after destroy, then unbinds and stops the service.
     */
    @Override
    protected void onDestroy() {
        AppLog.debug(TAG, "onDestroy ");
        session.setSensorUpdateState(false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        handler.removeCallbacksAndMessages(null);
        getApplicationContext().unbindService(serviceConnection);
        stopService(serviceIntent);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only phase and action are saved; retryCount, batteryLow and the other fields start fresh in
     * the recreated activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppLog.error(TAG, " onSaveInstanceState");
        outState.putString(STATE_ACTION, action);
        outState.putString(STATE_PHASE, phase);
    }

    @Override
    protected void onStop() {
        AppLog.debug(TAG, "onStop ");
        super.onStop();
    }

}
