/*
 * Runs one heart-rate recording on a Bluetooth sensor from this screen: it starts the recording,
 * stops it, downloads and saves it, deletes it, and clears out a recording that the sensor holds
 * but this phone did not start. The screen is driven by the currentState string, which applyState
 * turns into a set of visible views. The status path is checkSyncStatus, then
 * startSynchronization, then onSyncResult, then checkSensorStatus, then getExerciseStatus, and
 * finally onSensorStatusResult, which picks a state or starts a new recording. The save path is
 * stop, then DOWNLOADING, then a second synchronization, then readFile, then
 * SensorTrainingSyncTask, then removeFile, and finally the analysis screen. The training
 * identifier in the sensor training preferences is shared by these paths. It is the recording's
 * start time in milliseconds, it names the sensor folder of the sample file, and it is shown as
 * the start date.
 */
package fi.velvotro.beat.ui.sensorTraining;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.ui.BaseDrawerActivity;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.datalib.data.EntityManager;
import common.ByteHolder;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.DateTimeFormatting;
import app.util.DateTimeUtils;

/**
 * Each BluetoothService reply arrives in a lambda that is bound to this instance, so every
 * callback below runs against the fields of the activity that issued the command.
 */
public class SensorTrainingActivity extends BaseDrawerActivity {
    private static final String logTag =
        "fi.velvotro.beat.ui.sensorTraining.SensorTrainingActivity";
    /**
     * These view fields are all assigned by findViewById in onCreate. Click listeners and the
     * broadcast receiver are attached only after that point, so the handlers always see assigned
     * views.
     */
    private TextView sportNameText = null;
    private ImageView connectedHeartImage = null;
    private ImageView disconnectedHeartImage = null;
    private View infoPanel = null;
    private PolarGlyphView sportGlyph = null;
    private View stopGlyph = null;
    private PolarGlyphView stopGlyph2 = null;
    private ProgressBar progressBar = null;
    private TextView hrValueText = null;
    private PolarGlyphView heartGlyph = null;
    private View reconnectButton = null;
    private AnimationDrawable connectedHeartAnimation = null;
    private TextView statusText = null;
    private TextView sensorNameText = null;
    private TextView detailText = null;
    private DrawerLayout drawerLayout2 = null;
    private Toolbar toolbar;
    /**
     * Comes from the app component in onCreate. Every sensor command on this screen (connect,
     * sync, status, start, stop, read, remove) goes through it.
     */
    protected BluetoothService sensorService;
    private View bottomPanel = null;
    private Button saveButton = null;
    private Button deleteButton = null;
    private Button deleteOtherButton = null;
    private ImageView sensorIconAnimated = null;
    private ImageView sensorIcon = null;
    private AnimationDrawable sensorAnimation = null;
    /**
     * Holds the task that parses a downloaded sample file. It is set in onFileLoaded and cancelled
     * by the receiver when the sensor disconnects.
     */
    private SensorTrainingSyncTask fileLoadTask = null;
    /**
     * Holds the keep-or-delete dialog from showStopDialog. The receiver and onResume only hide it,
     * and onDestroy dismisses it.
     */
    private AlertDialog dialog = null;
    /**
     * Holds one of the state strings that applyState handles. Every path assigns it first and then
     * passes it to applyState, so it always names the state currently on screen.
     */
    private String currentState = null;
    /**
     * Holds the sensor-side training id that onSensorStatusResult found when it differed from the
     * phone's id. The delete-other path uses it, and applyState uses it to show that recording's
     * date.
     */
    private String trainingIdToDelete = null;
    private String otherPhoneTrainingId = null;
    /**
     * Holds the sensor's ongoing flag as text, either "true" or "false", copied from status[0]
     * together with otherPhoneTrainingId.
     */
    private String otherPhoneTrainingRunning = null;
    // 0 = not checked, 1 = check in progress, 2 = checked
    private int sensorStatusPhase = 0;

    /**
     * Receives the broadcasts that are registered in onCreate. It refreshes the heart and sensor
     * views, reacts to a lost connection, and restarts the status check after pairing.
     */
    private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context,
                                        Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                AppLog.debug(logTag, "mBluetoothReceiver:" + action);
                switch (action) {
                    // A lost or parked connection hides the stop dialog and asks any running parse
                    // task to cancel. A screen that shows the low-battery failure closes; every
                    // other state only refreshes the connection visuals.
                    case "deviceDisconnected":
                    case "deviceOpenPark":
                        if (dialog != null) {
                            dialog.hide();
                        }
                        if (fileLoadTask != null) {
                            fileLoadTask.cancel(true);
                        }
                        if (currentState.equals("fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ERROR_LOW_BATTERY")) {
                            finish();
                        } else {
                            updateHeartRateViews();
                        }
                        break;
                    // The phase is reset to 0 only in the not-connected state, so that
                    // checkSensorStatus queries the sensor again once the sync succeeds. In other
                    // states a status check that has already finished is not repeated.
                    case "pairingFinished":
                        if (currentState != null) {
                            if (currentState.equals("fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED")) {
                                sensorStatusPhase = 0;
                            }
                        }
                        checkSyncStatus();
                        break;
                    // The adapter turning fully off or fully on refreshes the views. The
                    // intermediate turning-on and turning-off values, and a missing extra (-1),
                    // are ignored.
                    case "android.bluetooth.adapter.action.STATE_CHANGED":
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                                                       -1);
                        if (state == BluetoothAdapter.STATE_OFF) {
                            updateHeartRateViews();
                        }
                        if (state == BluetoothAdapter.STATE_ON) {
                            updateHeartRateViews();
                        }
                        break;
                    // Only extras that carry hrData update the display. A value of 0 is shown as
                    // "---", and any other value is printed with the app locale, so 72 becomes
                    // "72".
                    case "fi.velvotro.HR_TRANSMITTER_DATA_UPDATE":
                        if (intent.getExtras() == null) {
                            return;
                        }
                        if (intent.getExtras().containsKey("hrData")) {
                            updateHeartRateViews();

                            if (intent.getExtras().getInt("hrData") == 0) {
                                hrValueText.setText("---");
                            } else {
                                hrValueText.setText(String.format(BeatApp.getLocale(),
                                                                  "%d",
                                                                  intent.getExtras().getInt("hrData")));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Starts the status chain. When the preferences say a sensor update is in progress, the
     * activity closes instead of syncing. Otherwise the sync result goes to onSyncResult, which
     * continues with checkSensorStatus.
     */
    private void checkSyncStatus() {
        BluetoothService.BooleanCallback syncCallback = result -> onSyncResult(result);
        AppLog.info(logTag,
                    "startSynchronizationStatus connected: " + sensorService.isSessionOpen() +
                        " update ongoing: " + UserPreferences2.getInstance().isSensorUpdateState());
        if (!UserPreferences2.getInstance().isSensorUpdateState()) {
            sensorService.startSynchronization(syncCallback);
        } else {
            finish();
        }
    }

    /**
     * The training identifier is the start time in milliseconds, so passing it together with the
     * current time lets onStopExerciseResult measure the recording's length. The sensor is
     * addressed by the same id written as a decimal string.
     */
    private void stopExercise() {
        long trainingId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
        long endTime = System.currentTimeMillis();
        BluetoothService.BooleanCallback stopCallback = (result) -> onStopExerciseResult(endTime,
                                                                                         trainingId,
                                                                                         result);
        sensorService.stopExercise(Long.toString(trainingId), stopCallback);
    }

    /**
     * Switches between two sets of visuals. With an open session, the static heart image, the
     * numeric rate and the static sensor icon show, and both animations stop. Without one, the
     * animated images and the heart glyph show instead. The drop to the not-connected state
     * happens only in phase 2, so while the first status check is pending (phase 0 or 1) the state
     * chosen in onCreate stays.
     */
    private void updateHeartRateViews() {
        BluetoothService bleService = sensorService;
        if (bleService != null && bleService.isSessionOpen()) {
            connectedHeartAnimation.stop();

            disconnectedHeartImage.setVisibility(View.VISIBLE);
            connectedHeartImage.setVisibility(View.INVISIBLE);
            hrValueText.setVisibility(View.VISIBLE);
            heartGlyph.setVisibility(View.GONE);

            sensorAnimation.stop();
            sensorIconAnimated.setVisibility(View.INVISIBLE);
            sensorIcon.setVisibility(View.VISIBLE);
        } else {
            AppLog.debug(logTag,
                         "updateHRSensorData not connected");

            connectedHeartAnimation.start();
            connectedHeartImage.setVisibility(View.VISIBLE);
            disconnectedHeartImage.setVisibility(View.INVISIBLE);
            hrValueText.setVisibility(View.GONE);
            heartGlyph.setVisibility(View.VISIBLE);
            sensorAnimation.start();
            sensorIconAnimated.setVisibility(View.VISIBLE);
            sensorIcon.setVisibility(View.INVISIBLE);
            if (sensorStatusPhase == 2 &&
                currentState != null &&
                !currentState.equals("fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED")) {
                currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED";
                applyState(currentState);
            }
        }
    }

    /**
     * The phase guard lets only one status query run per reset. Phase 1 marks the query as
     * pending, so repeated sync results cannot send duplicates. The phase is reset in onResume and
     * in the pairing handler.
     */
    private void checkSensorStatus() {
        AppLog.debug(logTag,
                     "checkSensorStatus call");
        if (sensorStatusPhase != 0) {
            return;
        }
        sensorStatusPhase = 1;
        AppLog.debug(logTag,
                     "checkSensorStatus check");
        BluetoothService.ExerciseStatusCallback statusCallback =
            statuses -> onSensorStatusResult(statuses);
        sensorService.getExerciseStatus(statusCallback);
    }

    /**
     * Every applyState case starts here and then shows its own subset. The heart images, the
     * reconnect button and stopGlyph2 are not touched, so they keep whatever updateHeartRateViews
     * or onReconnectClick last set.
     */
    private void hideAllViews() {
        stopGlyph.setVisibility(View.GONE);
        infoPanel.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        sensorNameText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
        sportGlyph.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        sportNameText.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        deleteOtherButton.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
    }

    /**
     * Entered from the DOWNLOADING state. It synchronizes with the sensor again before reading,
     * and the sync result decides in startDownload whether the read happens.
     */
    private void downloadExercise() {
        AppLog.debug(logTag,
                     "downloadExercise");
        BluetoothService.BooleanCallback syncCallback = result -> startDownload(result);
        sensorService.startSynchronization(syncCallback);
    }

    /**
     * status[0] is "true" or "false" for a running recording, and status[1] is the sensor's
     * training id, empty when it has none. For example, with phone id 5000: sensor "5000" and
     * "false" gives STOPPED, sensor "5000" and "true" gives ONGOING, sensor "7000" gives the
     * other-phone state, and an empty id gives the other-phone state as well, because the phone
     * still holds 5000. Only a phone id of 0 together with an empty sensor id starts a new
     * recording.
     */
    private void onSensorStatusResult(String[] status) {
        AppLog.debug(logTag,
                     "checkSensorStatus result");
        long trainingId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
        AppLog.debug(logTag,
                     "checkSensorStatus phone trainingId: " + trainingId +
                         " sensor: " + BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingSensorName());
        AppLog.info(logTag,
                    "checkSensorStatus sensor trainingId: " + status[1] +
                        " training ongoing: " + status[0]);
        // A non-empty id means the sensor holds a recording, and comparing it with the phone's id
        // tells whether this phone started it.
        if (!status[1].isEmpty()) {
            if (Long.toString(trainingId).equals(status[1])) {
                if (status[0].equals("false")) {
                    currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_STOPPED";
                    applyState(currentState);
                } else {
                    currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING";
                    applyState(currentState);
                }
            } else {
                AppLog.debug(logTag,
                             "unknown sensor training found");
                currentState = "fi.velvotro.beat.ui.exe.state.STATE_UNKNOWN_TRAINING_FROM_OTHER_PHONE";
                // The three fields are kept together so that the delete-other button can stop the
                // foreign recording first if it is still running.
                otherPhoneTrainingId = status[1];
                otherPhoneTrainingRunning = status[0];
                trainingIdToDelete = status[1];
                applyState(currentState);
            }
        } else {
            // The phone remembers a recording that the sensor no longer has, so the other-phone
            // screen is shown without a sensor id to delete.
            if (trainingId > 0) {
                AppLog.info(logTag,
                            "training identifier found from the phone but not in the sensor, probably training is deleted from the other phone!");
                currentState = "fi.velvotro.beat.ui.exe.state.STATE_UNKNOWN_TRAINING_FROM_OTHER_PHONE";
                applyState(currentState);
            } else {
                startNewExercise();
            }
        }
        // Setting phase 2 after every branch allows updateHeartRateViews to drop to the
        // not-connected state from now on.
        sensorStatusPhase = 2;
    }

    /**
     * Called by the sync task with the session identifier it produced. The sample file that is
     * removed is chosen by the phone's stored training id, not by that session id, so id 5000
     * removes "/5000/SAMPLES.BPB". The session id is only passed through to onTrainingFileRemoved.
     */
    private void loadTrainingFile(long sessionIdentifier) {
        AppLog.debug(logTag,
                     "trainingResultInterface: " + sessionIdentifier);
        long trainingId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
        BluetoothService.BooleanCallback removeFileCallback =
            (result) -> onTrainingFileRemoved(sessionIdentifier,
                                              result);
        sensorService.removeFile(String.format("/%s/SAMPLES.BPB",
                                               Long.toString(trainingId)),
                                 removeFileCallback);
    }

    /**
     * An empty read means no sample data came back, and the screen falls back to the not-connected
     * state. Any bytes are handed to a new sync task, whose callback continues the chain in
     * loadTrainingFile.
     */
    private void onFileLoaded(ByteHolder byteHolder) {
        if (byteHolder.data.length == 0) {
            showOngoingNotConnected();
        } else {
            AppLog.debug(logTag,
                         "loadFileResultInterface:" + byteHolder.data.length);

            SensorTrainingSyncTask.SyncCallback callback = sessionIdentifier -> loadTrainingFile(
                sessionIdentifier);
            fileLoadTask = new SensorTrainingSyncTask(this,
                                                      callback);
            fileLoadTask.execute(byteHolder);
        }
    }

    /**
     * A failed sync puts the screen back in STOPPED, so save and delete are offered again. A
     * successful sync reads the sample file of the stored training id and passes the bytes to
     * onFileLoaded.
     */
    private void startDownload(boolean state) {
        AppLog.debug(logTag,
                     "Start download");
        if (!state) {

            currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_STOPPED";
            applyState(currentState);
        } else {
            long trainingId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
            BluetoothService.MessageCallback readCallback = message -> onFileLoaded(message);
            sensorService.readFile(String.format("/%s/SAMPLES.BPB",
                                                 Long.toString(trainingId)),
                                   readCallback);
        }
    }

    /**
     * The active sensor training is cleared from the preferences in both branches. Only a non-zero
     * session id together with a successful file removal leads on to the analysis screen. Before
     * that it flags a personal-best update, broadcasts that the exercise list changed and clears
     * the home view, so those screens reload the new session.
     */
    private void onTrainingFileRemoved(long trainingSessionIdentifier,
                                       boolean state) {
        AppLog.debug(logTag,
                     "removeFileResultInterface:" + state);
        BeatApp.getAppComponent().getSensorTrainingPrefs().clearActiveSensorTraining();
        if (trainingSessionIdentifier != 0 && state) {
            BeatApp.getAppComponent().getUserPreferences().setUpdatePersonalBestStatus(true);
            final Intent newIntent = new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED");
            LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
            BeatApp.getAppComponent().getHomeView().clear();
            Intent i = new Intent(getApplicationContext(), TrainingAnalysisNew.class);
            i.putExtra("trainingSessionId",
                       trainingSessionIdentifier);
            i.putExtra("trainingSessionNewExe", true);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    /**
     * The removal result is only logged. The active training is cleared and the activity closes
     * whether or not the file was removed.
     */
    private void finishAfterRemove(boolean result) {
        AppLog.debug(logTag,
                     "removeFileResultInterface:" + result);
        BeatApp.getAppComponent().getSensorTrainingPrefs().clearActiveSensorTraining();
        finish();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_training, menu);
        return true;
    }

    /**
     * Close ends the activity. Help is consumed without any action, and other items go to the
     * drawer base class.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_close:
                finish();
                return true;
            case R.id.menu_help:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * While the screen is downloading, back presses are swallowed, so the user stays on this
     * screen until the save chain finishes or fails.
     */
    @Override public void onBackPressed() {
        if (currentState.equals("fi.velvotro.beat.ui.exe.state.STATE_TRAINING_DOWNLOADING")) {
            // Do nothing
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar navigation icon only gets this listener while setDrawerEnabled(true) is in
     * effect.
     */
    private void onNavigationClick(View view) {
        closeDrawerAndRefresh();
    }

    /**
     * Starts a new connection attempt and at once shows the same searching visuals as the
     * not-connected branch of updateHeartRateViews. Later broadcasts switch them back once a
     * session is open.
     */
    private void onReconnectClick(View view) {
        if (sensorService != null) {
            sensorService.startConnection();
            connectedHeartAnimation.start();
            connectedHeartImage.setVisibility(View.VISIBLE);
            disconnectedHeartImage.setVisibility(View.INVISIBLE);
            hrValueText.setVisibility(View.GONE);
            heartGlyph.setVisibility(View.VISIBLE);
            sensorAnimation.start();
            sensorIconAnimated.setVisibility(View.VISIBLE);
            sensorIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stop is ignored until the service has read the device info, so the stop command is never
     * sent before the sensor link is ready.
     */
    private void onStopClick(View view) {
        AppLog.debug(logTag,
                     "Stop pressed");
        if (sensorService == null) {
            return;
        }
        if (!sensorService.isDeviceInfoRead()) {
            return;
        }
        stopExercise();
    }

    /**
     * Entering DOWNLOADING is what starts the transfer, because applyState calls downloadExercise
     * for that state.
     */
    private void onSaveClick(View view) {
        AppLog.debug(logTag,
                     "Save button");
        currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_DOWNLOADING";
        applyState(currentState);
    }

    /**
     * Deletes the sample file of the recording this phone started, using its stored identifier.
     */
    private void onDeleteClick(View view) {
        AppLog.debug(logTag,
                     "Delete button");
        deleteTraining(Long.toString(BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier()));
    }

    /**
     * Callback after the foreign recording was stopped. It then removes that recording's file
     * using the id stored by onSensorStatusResult.
     */
    private void onOtherPhoneStopped(boolean stopped) {
        AppLog.info(logTag,
                    "other phone training stopped, delete now the training");
        deleteTraining(trainingIdToDelete);
    }

    /**
     * A foreign recording that is still running is stopped first, and the delete follows in
     * onOtherPhoneStopped. A stopped foreign recording, or a case with no sensor id recorded, goes
     * straight to deleteTraining.
     */
    private void onDeleteOtherClick(View view) {
        AppLog.debug(logTag,
                     "Delete button,other phone training exist: " + otherPhoneTrainingId +
                         " and training ongoing: " + otherPhoneTrainingRunning);
        if (otherPhoneTrainingId != null && otherPhoneTrainingRunning != null) {
            if (otherPhoneTrainingRunning.equals("true")) {
                BluetoothService.BooleanCallback stopCallback =
                    (result) -> onOtherPhoneStopped(result);
                AppLog.info(logTag,
                            "other phone training is running, stop it first");
                sensorService.stopExercise(otherPhoneTrainingId,
                                           stopCallback);
            } else {
                deleteTraining(trainingIdToDelete);
            }
        } else {
            deleteTraining(trainingIdToDelete);
        }
    }

    /**
     * Shows progress and hides the save, delete and stop controls so that nothing else can be
     * started meanwhile. It removes "/<id>/SAMPLES.BPB", and finishAfterRemove clears the
     * preferences and closes the activity.
     */
    private void deleteTraining(String trainingId) {
        progressBar.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        stopGlyph.setVisibility(View.GONE);
        BluetoothService.BooleanCallback removeCallback = (result) -> finishAfterRemove(result);
        sensorService.removeFile(String.format("/%s/SAMPLES.BPB", trainingId),
                                 removeCallback);
    }

    /**
     * Called once from onCreate after the views are found. Stop is wired to stopGlyph2, while
     * applyState shows and hides stopGlyph.
     */
    private void bindClickListeners() {
        reconnectButton.setOnClickListener((View view) -> onReconnectClick(view));
        stopGlyph2.setOnClickListener((View view) -> onStopClick(view));
        saveButton.setOnClickListener((View view) -> onSaveClick(view));
        deleteButton.setOnClickListener((View view) -> onDeleteClick(view));
        deleteOtherButton.setOnClickListener((View view) -> onDeleteOtherClick(view));
    }

    /**
     * The ONGOING and DOWNLOADING states disable the drawer, which removes the hamburger icon and
     * keeps the drawer locked closed. The other states that call this method unlock it again.
     */
    private void setDrawerEnabled(boolean enable) {
        if (enable) {
            toolbar.setNavigationIcon(R.drawable.icon_hamburger);
            toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));
            drawerLayout2.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            drawerLayout2.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Keep saves the short recording by entering DOWNLOADING, which starts the download.
     */
    private void onSaveDialogConfirm(DialogInterface dialog,
                                     int which) {
        dialog.dismiss();
        currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_DOWNLOADING";
        applyState(currentState);
    }

    /**
     * Delete removes the short recording's file. The dialog itself is dismissed later in
     * onDestroy, when the activity closes after the removal.
     */
    private void onDeleteDialogConfirm(DialogInterface dialog,
                                       int which) {
        deleteTraining(Long.toString(BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier()));
    }

    /**
     * Used when a read returns no data.
     */
    private void showOngoingNotConnected() {
        currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED";
        applyState(currentState);
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose keep or delete. It is stored in
     * the dialog field so the receiver, onResume and onDestroy can reach it.
     */
    private void showStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SensorTrainingActivity.this);
        builder.setTitle(getResources().getString(R.string.activity_training));
        builder.setMessage(getResources().getString(R.string.save_failed_exercise_msg));
        builder.setPositiveButton(R.string.keep,
                                  (dialog,
                                   which) -> onSaveDialogConfirm(dialog,
                                                                 which));
        builder.setNegativeButton(R.string.delete,
                                  (dialog,
                                   which) -> onDeleteDialogConfirm(dialog,
                                                                   which));
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The identifier becomes the training id in the preferences, the sensor folder name and the
     * date shown on screen. Because the screen switches to ONGOING before the sensor answers, a
     * failed start is corrected afterwards by onStartExerciseResult. The sport is copied from the
     * last sport chosen, and the sensor name from the service.
     */
    private void startNewExercise() {
        // current time truncated to whole seconds
        long identifier = System.currentTimeMillis() / 1000L * 1000L;
        String strTimeUtc =
            DateTimeUtils.localDateTimeToIsoUtc(DateTimeUtils.currentLocalDateTime());
        AppLog.debug(logTag,
                     "startExercise:" + identifier);
        BeatApp.getAppComponent().getSensorTrainingPrefs().setTrainingIdentifier(identifier);
        BeatApp.getAppComponent().getSensorTrainingPrefs().setTrainingStartTimeIso(strTimeUtc);
        BeatApp.getAppComponent().getSensorTrainingPrefs().setTrainingSportId(BeatApp.getAppComponent().getUserPreferences().getLastSport());
        BeatApp.getAppComponent().getSensorTrainingPrefs().setTrainingSensorName(sensorService.getSavedSensorName());

        BluetoothService.BooleanCallback startCallback = (result) -> onStartExerciseResult(result);
        sensorService.startRecording(Long.toString(identifier), startCallback);
        currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING";
        applyState(currentState);
    }

    /**
     * A failed start clears the stored training, so the low-battery screen falls back to the last
     * sport from the user preferences. A successful start changes nothing, because ONGOING is
     * already shown.
     */
    private void onStartExerciseResult(boolean result) {
        AppLog.debug(logTag, "startExercise result:" + result);
        if (!result) {
            BeatApp.getAppComponent().getSensorTrainingPrefs().clearActiveSensorTraining();
            currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ERROR_LOW_BATTERY";
            applyState(currentState);
        }
    }

    /**
     * A successful sync continues with the one-time status query, and a failed sync closes the
     * screen.
     */
    private void onSyncResult(boolean success) {
        AppLog.debug(logTag,
                     "startSyncInterface:" + success);
        if (success) {
            checkSensorStatus();
        } else {
            finish();
        }
    }

    /**
     * The success flag is only used for logging. The length is endTime minus the start id, so
     * 600000 ms elapsed is under the 720000 limit and shows the keep-or-delete dialog, while
     * 900000 ms goes straight to DOWNLOADING.
     */
    private void onStopExerciseResult(long endTime, long trainingId, boolean success) {
        AppLog.debug(logTag, "stop exercise ok");
        if ((endTime - trainingId) < 720000) {   // training shorter than 12 minutes
       showStopDialog();
        } else {
            currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_DOWNLOADING";
            applyState(currentState);
        }
    }

    /**
     * Only logs the result before passing it to the base class.
     */
    @Override protected void onActivityResult(int requestCode,
                                      int resultCode,
                                      Intent data) {
        AppLog.debug(logTag, "onActivityResult requestCode:" + Integer.toString(requestCode) + "resultCode:" + Integer.toString(resultCode));
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The views must be looked up before the first applyState, which shows them. A stored training
     * id means a recording is known: an HR value in the intent gives ONGOING, its absence gives
     * not-connected, and an id of 0 gives INIT. After that it either starts a connection or, with
     * a session already open, runs the status chain. The receiver is registered last.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        AppLog.debug(logTag,
                     "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_training);
        sensorService = BeatApp.getAppComponent().getBluetoothService();

        toolbar = findViewById(R.id.activity_toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        drawerLayout2 = findViewById(R.id.drawer_layout);
        connectedHeartImage = findViewById(R.id.connected_image);
        disconnectedHeartImage = findViewById(R.id.disconnected_image);
        hrValueText = findViewById(R.id.hr_value);
        heartGlyph = findViewById(R.id.disconnected_glyph);
        reconnectButton = findViewById(R.id.reconnect_button);
        connectedHeartAnimation = (AnimationDrawable) connectedHeartImage.getDrawable();
        sensorIconAnimated = findViewById(R.id.sensor_icon_animated);
        sensorIcon = findViewById(R.id.sensor_icon);
        sensorAnimation = (AnimationDrawable) sensorIconAnimated.getDrawable();
        progressBar = findViewById(R.id.progress_bar);
        stopGlyph = findViewById(R.id.stop_glyph);
        stopGlyph2 = findViewById(R.id.stop_glyph2);
        sportGlyph = findViewById(R.id.sport_glyph);
        infoPanel = findViewById(R.id.info_panel);
        statusText = findViewById(R.id.exercise_status_text);
        sensorNameText = findViewById(R.id.sensor_name_text);
        detailText = findViewById(R.id.detail_text);
        sportNameText = findViewById(R.id.sport_name_text);
        saveButton = findViewById(R.id.button_save);
        deleteButton = findViewById(R.id.button_delete);
        deleteOtherButton = findViewById(R.id.button_delete_other);

        bottomPanel = findViewById(R.id.bottomPanel);
        // A value of 0 means no recording is stored. Any other value is the start time of a
        // recording that this phone began.
        long previousStart = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
        String hrText = null;
        // A passed heart-rate text is shown at once and also marks the sensor as connected when
        // the initial state is chosen.
        if (getIntent().hasExtra("fi.velvotro.beat.ui.sensorTraining..value.HR_VALUE")) {
            hrText = getIntent().getStringExtra("fi.velvotro.beat.ui.sensorTraining..value.HR_VALUE");
            hrValueText.setText(hrText);
        }
        if (previousStart != 0) {
            if (hrText != null) {
                currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING";
                applyState(currentState);
            } else {
                currentState =
                    "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED";
                applyState(currentState);
            }
        } else {
            currentState = "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_INIT";
            applyState(currentState);
        }
        bindClickListeners();
        // Without an open session only a connection is started here. checkSyncStatus is otherwise
        // reached from the pairingFinished broadcast or from onResume.
        if (!sensorService.isSessionOpen()) {
            sensorService.startConnection();
        } else {
            checkSyncStatus();
        }
        updateHeartRateViews();

        //Bluetooth broadcasts
        final IntentFilter filter = new IntentFilter();
        filter.addAction("deviceConnected");
        filter.addAction("deviceDisconnected");
        filter.addAction("deviceOpenPark");
        filter.addAction("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        filter.addAction("pairingFinished");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Uses LocalBroadcastManager, so only broadcasts sent through it inside this app reach the
        // receiver. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this)
              .registerReceiver(mBluetoothReceiver,
                 filter);
        super.setSelectedItem(0);
        AppLog.debug(logTag,
                     "onCreate() completed");
    }

    @Override protected void onPause() {
        AppLog.debug(logTag,
                     "onPause");
        super.onPause();
    }

    /**
     * When a recording is stored and the device info has been read, the phase is reset and the
     * sync runs again, so coming back to the screen re-reads the sensor's status. The stop dialog
     * is hidden each time the screen resumes.
     */
    @Override protected void onResume() {
        AppLog.debug(logTag,
                     "onResume");
        EntityManager.getCurrentUser();
        Target.getCurrentTarget();

        updateHeartRateViews();
        if (dialog != null) {
            dialog.hide();
        }
        long identifier = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier();
        AppLog.debug(logTag,
                     "onResume identifier:" + identifier);
        if (identifier != 0) {
            if (sensorService != null && sensorService.isDeviceInfoRead()) {
                sensorStatusPhase = 0;
                checkSyncStatus();
            }
        }
        super.onResume();
    }

    /**
     * Clears the service's write subscriptions and dismisses any dialog before unregistering the
     * receiver, so no broadcast can reach the released views.
     */
    @Override protected void onDestroy() {
        AppLog.debug(logTag,
                     "onDestroy");
        if (sensorService != null) {
            sensorService.clearWriteSubscriptions();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        LocalBroadcastManager.getInstance(this)
              .unregisterReceiver(mBluetoothReceiver);
        super.onDestroy();
    }

    /**
     * Each case hides everything and then shows its own views. DOWNLOADING also starts
     * downloadExercise, so every path into it (save button, keep choice, long recording) begins
     * the transfer. Unknown strings change nothing.
     */
    public void applyState(String state) {
        AppLog.debug(logTag,
                     "setNewState:" + state);

        switch (state) {
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_INIT":
                hideAllViews();
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                sportNameText.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                // INIT has no stored training, so it shows the last sport chosen in the user
                // preferences.
                int lastSport = BeatApp.getAppComponent().getUserPreferences().getLastSport();
                sportGlyph.setGlyph(PolarFont.glyphFor(lastSport));
                String sportName = SportType.getNameForSport(lastSport,
                                                             getApplicationContext());
                sportNameText.setText(sportName);
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_STOPPED":
                hideAllViews();
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                sportNameText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                // The training identifier is used directly as a time in milliseconds for the
                // formatted start date.
                String dateStr1 =
                    DateTimeFormatting.formatDateTime(this,
                                                      BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier(),
                                                      true);
                statusText.setText(getString(R.string.exercise_from,
                                             dateStr1));
                setDrawerEnabled(true);
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING":
                hideAllViews();
                stopGlyph.setVisibility(View.VISIBLE);
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                sportNameText.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                String dateStr2 =
                    DateTimeFormatting.formatDateTime(this,
                                                      BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier(),
                                                      true);
                statusText.setText(getString(R.string.exercise_from,
                                             dateStr2));
                // A running recording shows the sport stored when it was started, not the current
                // last sport.
                int sportId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingSportId();
                sportGlyph.setGlyph(PolarFont.glyphFor(sportId));
                sportName = SportType.getNameForSport(sportId, getApplicationContext());
                sportNameText.setText(sportName);
                setDrawerEnabled(false);
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_DOWNLOADING":
                hideAllViews();
                sportNameText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                // The sport name field is reused for the saving message while the progress bar is
                // shown.
                sportNameText.setText(R.string.saving_exercise_msg);
                setDrawerEnabled(false);
                downloadExercise();
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ERROR_LOW_BATTERY":
                hideAllViews();
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                sportNameText.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                // The low-battery state is reached after the stored training was cleared, so it
                // also falls back to the last sport.
                int lastExeSport = BeatApp.getAppComponent().getUserPreferences().getLastSport();
                sportGlyph.setGlyph(PolarFont.glyphFor(lastExeSport));
                sportName = SportType.getNameForSport(lastExeSport, getApplicationContext());
                sportNameText.setText(sportName);
                statusText.setText(getString(R.string.low_battery_exercise_failed_msg));
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_TRAINING_ONGOING_NOT_CONNECTED":
                hideAllViews();
                infoPanel.setVisibility(View.VISIBLE);
                sportGlyph.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                sensorNameText.setVisibility(View.VISIBLE);
                sportNameText.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                String dateStr3 = DateTimeFormatting.formatDateTime(this,
                                                            BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier(),
                                                                  true);
                // The sensor name is read from the "blePrefsFile" preferences under "hrSensorName"
                // and can be null when none has been saved.
                String sensorName = getSharedPreferences("blePrefsFile",
                                                         0).getString("hrSensorName", null);
                statusText.setText(getString(R.string.exercise_from,
                                             dateStr3));
                sensorNameText.setText(getString(R.string.connect_sensor_msg, sensorName));
                sportId = BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingSportId();
                sportGlyph.setGlyph(PolarFont.glyphFor(sportId));
                setDrawerEnabled(true);
                break;
            case "fi.velvotro.beat.ui.exe.state.STATE_UNKNOWN_TRAINING_FROM_OTHER_PHONE":
                hideAllViews();
                sportNameText.setVisibility(View.VISIBLE);
                sensorNameText.setVisibility(View.VISIBLE);
                deleteOtherButton.setVisibility(View.VISIBLE);
                sportNameText.setText(R.string.sensor_training_other);
                // trainingIdToDelete is null when the sensor reported no id, and then no date is
                // shown. A parse failure also leaves the value at 0, which hides the date. For
                // example, "7000" parses to 7000 and its formatted date is shown.
                long trainingId = 0;
                if (trainingIdToDelete != null) {
                    try {
                        trainingId = Long.parseLong(trainingIdToDelete);
                    } catch (NumberFormatException e) {
                        System.out.println("NumberFormatException: " + e.getMessage());
                    }
                    if (trainingId > 0) {
                        statusText.setVisibility(View.VISIBLE);
                        String dateStr =
                            DateTimeFormatting.formatDateTime(this, trainingId, true);
                        statusText.setText(getString(R.string.exercise_from,
                                                     dateStr));
                    }
                }
                sensorNameText.setText(R.string.sensor_training_other_detail);
                setDrawerEnabled(true);
                break;

            default:
                break;
        }
    }
}
