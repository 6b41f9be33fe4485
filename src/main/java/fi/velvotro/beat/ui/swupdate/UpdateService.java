/*
 * Runs a sensor firmware update as a bound Android service, stepping through action strings passed
 * to startAction; each step broadcasts a status intent for the UI. A client binds through
 * LocalBinder and starts with START. The service then checks the sensor connection and battery,
 * checks for a recording on the sensor (saving and removing it first when it matches the stored
 * training), and writes the image over the bound BluetoothService. It then waits for the sensor to
 * reboot and pair again, syncs the proto file, and either restarts or completes. The shared status
 * field is overwritten by the steps and read by the receiver, so a Bluetooth event can resume,
 * skip or fail the update depending on the current step. Blocking work runs on AsyncTasks or a new
 * thread, and their callbacks call startAction again.
 */
package fi.velvotro.beat.ui.swupdate;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvotro.pftp.PftpClient;

import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.ui.sensorTraining.SensorTrainingActivity;
import fi.velvotro.beat.ui.sensorTraining.SensorTrainingTask;
import fi.velvotro.beat.utils.EventTracker;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.fwupdate.CleanTempFwPackage;
import fi.velvotro.datalib.data.fwupdate.FwUpdateAbstractReference;
import fi.velvotro.datalib.data.sensor.SensorUpdate;
import fi.velvotro.datalib.prefs.DataPrefs;
import fi.velvotro.datalib.service.FwUpdater;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.util.Logger;
import fi.velvotro.datalib.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class UpdateService extends Service {
    /**
     * Appended to the local firmware package directory to find the image read by
     * WriteUpdatePackageTask; the path written on the device has the same name after a forward
     * slash.
     */
    public static final String UPDATE_IMAGE_PATH = File.separator + "SYSUPDAT.IMG";
    private static final String TAG = "UpdateService";

    /**
     * Set when the binding made in init connects, and cleared if it drops; startAction and the
     * tasks call it directly, so actions should start only after the STATUS_BT_READY broadcast.
     */
    private BluetoothService bluetoothService;

    /**
     * Current step of the update, kept as a status action string; many broadcasts use it as their
     * intent action, and the receiver compares against it to decide what a Bluetooth event means.
     */
    private String status = "fi.velvotro.beat.ui.swupdate.STATUS_NOT_STARTED";
    /**
     * Created with the service, which Android constructs on the main thread, so the boot timeout
     * runs there; that timeout is the only thing posted to it.
     */
    private Handler handler = new Handler();
    /**
     * Firmware version record of the current user, loaded in init and replaceable through
     * setSensorUpdate; SendUpdateProtoFileTask clears its new-version fields.
     */
    private SensorUpdate sensorUpdate;
    /**
     * Becomes true once an HR_TRANSMITTER_BATTERY_UPDATE broadcast arrives; after that, a battery
     * level of 0 is taken as a real reading instead of one not yet received.
     */
    private boolean hrTransmitterBatteryUpdated = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(TAG, "onCreate");
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
        // Undoes what init set up: the Bluetooth service is released, the receiver unregistered,
        // and the binding removed on the application context, the same context it was made on.
        if (bluetoothService != null) {
            bluetoothService.release();
        }
        unregisterReceiver(receiver);
        getApplicationContext().unbindService(connection);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The same LocalBinder for every client; it is created in init, which onCreate runs before
        // any bind is delivered.
        return binder;
    }

    protected IBinder binder;
    protected FwUpdater fwUpdater = null;
    private SensorTrainingTask sensorTrainingTask = null;

    protected void init() {

        Logger.info(TAG, "init");
        if (fwUpdater == null) {
            fwUpdater = FwUpdater.getInstance(this);
        }
        binder = new LocalBinder(this);

        Intent localIntent = new Intent();
        // The component name is the package name plus ExerciseService.CLASS_NAME_SUFFIX;
        // connection casts the binder it hands back to BluetoothService.BluetoothBinder, and
        // BIND_AUTO_CREATE starts that service if it is not running.
        localIntent.setComponent(new ComponentName(getPackageName(), getPackageName() + ExerciseService.CLASS_NAME_SUFFIX));
        getApplicationContext().bindService(localIntent, connection, Context.BIND_AUTO_CREATE);

        // listen to bluetooth changes
        IntentFilter filter = new IntentFilter();
        filter.addAction("deviceDisconnected");
        filter.addAction("pairingFinished");
        filter.addAction("fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS");
        filter.addAction("fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE");
        // Registered here and unregistered in onDestroy; these four actions are the ones onReceive
        // handles.
        registerReceiver(receiver, filter);

        sensorUpdate = EntityManager.getCurrentUser().getSensorUpdate();
    }


    /**
     * Runs one step of the update. Steps chain by calling startAction again, either directly on
     * the same thread or from callbacks, tasks and the receiver; the ERROR and CANCEL cases do
     * nothing, so the chain stops there.
     */
    public void startAction(String action) {
        Logger.info(TAG,"startAction:" + action);
        switch (action) {
            case "fi.velvotro.beat.ui.swupdate.action.START":
            {
                // When the sensor is not connected, the service only marks itself as searching;
                // the pairingFinished broadcast then resumes at the battery check.
                if (!bluetoothService.isConnected()) {
                    status = "fi.velvotro.beat.ui.swupdate.STATUS_SEARCHING";
                    Intent result = new Intent(status);
                    sendBroadcast(result);
                } else {
                    startAction("fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS");
                }
                break;
            }
            case "fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS":
            {
                status = "fi.velvotro.beat.ui.swupdate.STATUS_BATTERY";
                int batteryStatus = bluetoothService.getBatteryLevel();
                Logger.info(TAG,"startAction batteryStatus:" + batteryStatus);
                // A level of 0 or below before any transmitter battery broadcast is treated as no
                // reading yet, so nothing happens and the receiver retries this step when
                // HR_TRANSMITTER_BATTERY_UPDATE arrives. A level of 11 goes on, while 10 or a
                // confirmed 0 ends with the low battery error carrying that level.
                if (batteryStatus > 0 || hrTransmitterBatteryUpdated) {
                    if (batteryStatus > 10) {
                        startAction("fi.velvotro.beat.ui.swupdate.action.CHECK_RECORDING_STATUS");
                    } else {
                        status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                        Intent result = new Intent(status);
                        result.putExtra("fi.velvotro.beat.ui.swupdate.extra.BATTERY_LEVEL_LOW", batteryStatus);
                        sendBroadcast(result);
                        startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                    }
                }
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.CHECK_RECORDING_STATUS": {
                // result[0] is compared with the text false, and result[1] with the stored
                // training identifier. An empty identifier writes the image at once; a different
                // one sets STATUS_DELETE_RECORD and waits for a DELETE_RECORD action; the same one
                // with false loads and saves that training first; the same one otherwise starts
                // nothing new.
                BluetoothService.StringArrayCallback callback = new BluetoothService.StringArrayCallback() {
                    @Override
                    public void onRecordingStatus(String[] result) {
                        Logger.info(TAG, "get recoding status:" + result[1]);
                        if (result[1].length() > 0) {
                            String trainingId = Long.toString(BeatPrefs.SensorTrainingSettings.getInstance(getApplicationContext()).getTrainingIdentifier());
                            if (!trainingId.equals(result[1])) {
                                status = "fi.velvotro.beat.ui.swupdate.STATUS_DELETE_RECORD";
                            } else {
                                if (result[0].equals("false")) {
                                    status = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                                    startAction("fi.velvotro.beat.ui.swupdate.action.LOAD_TRAINING");
                                }
                            }
                        } else {
                            status = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                            startAction("fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE");
                        }

                        // Sent after the next step has been started; LOAD_TRAINING and
                        // WRITE_UPDATE return as soon as their background work starts, so this
                        // broadcast does not wait for that work.
                        Intent result2 = new Intent(status);
                        sendBroadcast(result2);
                    }
                };

                try {
                    bluetoothService.getRecordingStatus(callback);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.error(TAG, "get recoding status not ok:" + e.getMessage());
                    status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                    Intent errorIntent = new Intent(status);
                    sendBroadcast(errorIntent);
                    startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                }
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.LOAD_TRAINING" : {
                // The training download chain runs on a new thread, so this case returns at once.
                Thread Obj = new Thread(new Runnable() {
                    public void run() {
                        loadSensorTraining();
                    }
                });
                Obj.start();
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE":
            {
                new WriteUpdatePackageTask().execute();
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.WAITING":
            {
                status = "fi.velvotro.beat.ui.swupdate.STATUS_BOOTING";
                Runnable runn = new Runnable() {
                    public void run() {
                        Logger.info(TAG,"mWaitBootHandler TIMEOUT");
                        status = "fi.velvotro.beat.ui.swupdate.STATUS_BOOTING_FAILED";
                        Intent result = new Intent(status);
                        sendBroadcast(result);
                        startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                    }
                };
                // If pairingFinished does not arrive within 30000 ms, the update fails as
                // STATUS_BOOTING_FAILED; the receiver removes this runnable when pairing does
                // arrive.
                handler.postDelayed(runn, 1000 * 30/*sec*/); // pair of the sensor should happen within 30 sec
                Intent result = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING");
                sendBroadcast(result);
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.READ_PROTO_FILE":
            {
                // 97 percent puts the bar past the 90 percent used for the image transfer; the
                // status field stays STATUS_BOOTING while the proto task runs.
                Intent result = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING");
                result.putExtra("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS_PERCENT", 97);
                sendBroadcast(result);
                new SendUpdateProtoFileTask().execute();
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.DELETE_RECORD":
                // The client's answer to STATUS_DELETE_RECORD: it goes straight on to write the
                // image without saving the recording here.
                status = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                Intent result = new Intent(status);
                sendBroadcast(result);
                startAction("fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE");
                break;
            case "fi.velvotro.beat.ui.swupdate.action.COMPLETE":
            {

                try {
                    // The temporary firmware package is cleaned before completion is reported; a
                    // failure is only printed, and completion is still broadcast with the status
                    // that SendUpdateProtoFileTask set.
                    SyncService.runSyncTask(new CleanTempFwPackage().syncTask(), false, false).get();
                }  catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }

                Intent completed = new Intent(status);
                sendBroadcast(completed);
            }
            break;
            // No further work here: the code that chose this action has already set the error
            // status and broadcast it.
            case "fi.velvotro.beat.ui.swupdate.action.ERROR":
                break;
            case "fi.velvotro.beat.ui.swupdate.action.CANCEL":
            {
                break;
            }
        }
    }

    /**
     * Holds the BluetoothService binding made in init; STATUS_BT_READY tells clients that
     * startAction can now reach it.
     */
    private ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Logger.info(TAG, "Service bound: " + name.toShortString());
            BluetoothService.BluetoothBinder binder = (BluetoothService.BluetoothBinder) iBinder;
            bluetoothService = binder.getService();
            Intent result = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_BT_READY");
            sendBroadcast(result);
        }

        public void onServiceDisconnected(ComponentName name) {
            Logger.info(TAG, "BluetoothService has unexpectedly disconnected");
            bluetoothService = null;
        }
    };

    /**
     * Hands the service itself to clients in the same process so they can call startAction
     * directly.
     */
    class LocalBinder extends Binder {private UpdateService service;
        // constructor
        private LocalBinder(UpdateService service)
        {
            this.service = service;
        }
        public UpdateService getService()
        {

            // return this service instance
            // so clients can call public methods
            return service;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info(TAG, "mBtReceiver:" + intent.getAction());
            if (intent.getAction().equals("deviceDisconnected")) {
                if (status.equals("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING")) {
                    // The sensor reboots with the new image and pairs again; the boot timeout
                    // covers the case where it does not.
                    return;
                }
                // Cancelling stops a training save that may be running. Any other disconnect then
                // ends the update with an error.
                if (sensorTrainingTask != null) {
                    sensorTrainingTask.cancel(true);
                }

                // The SENSOR_DISCONNECTED extra lets the UI tell this error apart from others sent
                // with the same status.
                status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                Intent result = new Intent(status);
                result.putExtra("fi.velvotro.beat.ui.swupdate.extra.SENSOR_DISCONNECTED", true);
                sendBroadcast(result);
                startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
            }

            else if (intent.getAction().equals("pairingFinished")) {
                if (status.equals("fi.velvotro.beat.ui.swupdate.STATUS_SEARCHING")) {
                    startAction("fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS");
                }
                else if (status.equals("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING")) {
                    // Clears the 30-second boot timeout posted by WAITING before moving on to the
                    // proto file step.
                    handler.removeCallbacksAndMessages(null);
                    startAction("fi.velvotro.beat.ui.swupdate.action.READ_PROTO_FILE");
                }
            }

            else if (intent.getAction().equals("fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS")) {
                if (intent.getExtras().containsKey("fi.velvotro.beat.bluetooth.EXTRA_WRITE_PROGRESS_OFFSET")) {
                    Long offset = intent.getLongExtra("fi.velvotro.beat.bluetooth.EXTRA_WRITE_PROGRESS_OFFSET", 0);
                    if (status.equals("fi.velvotro.beat.ui.swupdate.STATUS_UPDATING")) {
                        // The image transfer fills 90 percent of the bar: an offset of 150000
                        // bytes in a 300000-byte image gives 0.5 × 90 = 45. Progress is sent only
                        // while updating, so offsets reported during other steps are ignored.
                        int progress = (int)((float)offset/getImageSize()*90); // 90 % for sending whole image
                        Intent result = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS");
                        result.putExtra("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS_PERCENT", progress);
                        sendBroadcast(result);
                    }
                }
            }

            else if (intent.getAction().equals("fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE")) {
                // Set before the status check, so a later battery step also accepts a level of 0.
                hrTransmitterBatteryUpdated = true;
                if (status.equals("fi.velvotro.beat.ui.swupdate.STATUS_BATTERY")) {
                    startAction("fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS");
                }
            }
        }
    };

    /**
     * Reads the whole image into memory, writes it to the sensor with a single writeFile call, and
     * hands the result to onPostExecute on the main thread, where the next step is chosen.
     */
    private class WriteUpdatePackageTask extends AsyncTask<Void, Void, Boolean> {

        private InputStream inputStream = null;

        @Override
        protected Boolean doInBackground(Void... params) {
            Logger.debug(TAG, "Write new image");
            boolean isFailure = false;
            File imageFile = null;
            try {
                imageFile = new File(FwUpdateAbstractReference.getLocalPackagePath() + UPDATE_IMAGE_PATH);
                // If the file is missing, the constructor throws before inputStream is set, so
                // finally finds it null and skips closing.
                inputStream = new FileInputStream(imageFile.getPath());
                byte[] fileData = StreamUtils.readBytes(inputStream);

                String deviceFwPacketPath = "/SYSUPDAT.IMG";
                Logger.info(TAG, "deviceFwPacketPath = " + deviceFwPacketPath);
                // A false return and each caught exception both set isFailure, so the task returns
                // true only after a write reported as successful.
                if (!bluetoothService.writeFile(deviceFwPacketPath, fileData)) {
                    Logger.error(TAG, "try to write IMAGE file: FAIL ");
                    isFailure = true;
                }
                else {
                    Logger.info(TAG, "try to write IMAGE file: OK ");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Logger.error(TAG, imageFile.getPath() + " file not found " + e.getMessage());
                isFailure = true;
            } catch (IOException e) {
                e.printStackTrace();
                Logger.error(TAG, imageFile.getPath() + " read failed "  + e.getMessage());
                isFailure = true;
            } catch (InterruptedException | ExecutionException e) {
                Logger.error(TAG, "try to write IMAGE file: Exception e " + e.getMessage());
                isFailure = true;
            } finally {
                try {
                    Logger.info(TAG, "close inputStream ");
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.error(TAG, "inputStream closing failed " + e.getMessage());
                }
            }
            return !isFailure;

        }

        @Override
        protected void onPostExecute(Boolean success) {
            handleResult(success);
        }

        /**
         * Success moves on to waiting for the sensor to reboot and pair again; failure broadcasts
         * STATUS_ERROR.
         */
        protected void handleResult(Boolean isSuccess) {
            Logger.info(TAG, "WriteUpdatePackageAsyncTask onPostExecute: isSuccess: " + isSuccess);
            if (isSuccess) {
                startAction("fi.velvotro.beat.ui.swupdate.action.WAITING");
            } else {
                status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                Intent result = new Intent(status);
                sendBroadcast(result);
                startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
            }
        }
    }

    /**
     * Runs once the sensor has paired again: it clears the stored new-version data, then syncs the
     * sensor update record if the proto file exists remotely.
     */
    private class SendUpdateProtoFileTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            Logger.info(TAG, "SendUpdateProtoFileAsyncTask doInBackground");
            int syncResult = 0;

            boolean remoteProtoFileFound = fwUpdater.isRemoteFileAvailable(BeatApp.PROTO_FILE_NAME);


            Logger.info(TAG, "Start SendUpdateProtoFileAsyncTask remote: " + remoteProtoFileFound);
            // These fields and the update-available flag are cleared and saved whether or not the
            // remote proto file is found.
            sensorUpdate.setNewVersion(null);
            sensorUpdate.setNewVersionUrl(null);
            sensorUpdate.setIsFirmwareUpdatable(false);
            sensorUpdate.save();

            DataPrefs.getInstance().setUpdateAvailable(false);

            if (remoteProtoFileFound) {
                try {
                    syncResult = (Integer) SyncService.runSyncTask(EntityManager.getCurrentUser().getSensorUpdate().syncTask(), false, fwUpdater.forceSync).get();

                    Logger.debug(TAG, "SendUpdateProtoFileAsyncTask doInBackground: syncResult: " + syncResult);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.debug(TAG, "InterruptedException: " + e);
                    e.printStackTrace();
                }
            }

            // Only a sync result of exactly 100 counts as started; a missing proto file or an
            // interrupted or failed sync leaves the result at 0.
            boolean isFwUpdateStarted = syncResult == 100;
            return isFwUpdateStarted;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            handleResult(success);
        }

        protected void handleResult(Boolean isSuccess) {
            Logger.info(TAG, "SendUpdateProtoFileAsyncTask onPostExecute:" + isSuccess);
            // The task result is only logged here; if an update is still pending after the sync,
            // the flow goes back to START, otherwise it is completed.
            if (DataPrefs.getInstance().hasPendingUpdate()) {
                startAction("fi.velvotro.beat.ui.swupdate.action.START"); //jump to the beginning
            }
            else {
                status = "fi.velvotro.beat.ui.swupdate.STATUS_COMPLETED";
                startAction("fi.velvotro.beat.ui.swupdate.action.COMPLETE");
            }
        }
    }

    public void setSensorUpdate(SensorUpdate sensorUpdate) {
        this.sensorUpdate = sensorUpdate;
    }

    /**
     * Total image size stored in DataPrefs; the receiver divides the write offset by it to get the
     * progress percent.
     */
    public long getImageSize() {
        return DataPrefs.getInstance().getFwImageSize();
    }

    /**
     * Saves a training still on the sensor before the image is written. It checks the training
     * status, downloads /identifier/SAMPLES.BPB, saves it through SensorTrainingTask, removes the
     * file from the sensor, then starts WRITE_UPDATE. Each step runs in the previous step's
     * callback; a false status, an empty file, a failed load or a failed removal ends in
     * STATUS_ERROR.
     */
    private void loadSensorTraining() {
        Logger.info(TAG, "loadSensorTraining");
        BluetoothService.BooleanResultCallback loadStatusResultInterface = new BluetoothService.BooleanResultCallback() {
            @Override
            public void onResult(boolean result) {
                if (!result) {
                    status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                    Intent resultIntent = new Intent(status);
                    sendBroadcast(resultIntent);
                    startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                    return;
                }

                long trainingId = BeatPrefs.SensorTrainingSettings.getInstance(getApplicationContext())
                        .getTrainingIdentifier();

                BluetoothService.FileResultCallback loadFileResultInterface = new BluetoothService.FileResultCallback() {
                    @Override
                    public void onFileLoaded(PftpClient.FileData file) {
                        // An empty download fails the update instead of going on without the
                        // training.
                        if (file.content.length == 0) {
                            status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                            Intent resultIntent = new Intent(status);
                            sendBroadcast(resultIntent);
                            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                            return;
                        }

                        Logger.info(TAG, "loadFileResultInterface:" +
                                file.content.length);

                        SensorTrainingTask.TrainingResultCallback trainingResultInterface = new SensorTrainingTask.TrainingResultCallback() {
                            @Override
                            public void onTrainingSaved(long identifier) {
                                Logger.info(TAG, "trainingResultInterface ID: " + identifier);

                                // The identifier is read from preferences again here to build the
                                // path of the file to remove after saving.
                                long deleteId = BeatPrefs.SensorTrainingSettings.getInstance(getApplicationContext())
                                        .getTrainingIdentifier();

                                EventTracker.trackEvent(getApplicationContext(), "SensorTraining", "Exercise saved", "");

                                BluetoothService.BooleanResultCallback removeFileResultInterface = new BluetoothService.BooleanResultCallback() {
                                    @Override
                                    public void onResult(boolean result) {
                                        Logger.info(TAG,
                                                "removeFileResultInterface:" + result + " ID: " + identifier);
                                        // Local training state is reset whatever the removal
                                        // result.
                                        SensorTrainingActivity.resetSensorTraining(getApplicationContext());

                                        // Both a non-zero saved identifier and a successful
                                        // removal are needed to continue; then the personal best
                                        // flag is set and exercise lists are told to refresh
                                        // before the image is written.
                                        if (identifier != 0 && result) {
                                            BeatPrefs.App.getInstance(getApplicationContext()).setUpdatePersonalBestStatus(true);
                                            LocalBroadcastManager.getInstance(getApplicationContext())
                                                    .sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED"));
                                            startAction("fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE");
                                        }
                                        else
                                        {
                                            status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                                            Intent resultIntent = new Intent(status);
                                            sendBroadcast(resultIntent);
                                            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                                        }
                                    }
                                };

                                try {
                                    String fileName = "/" + Long.toString(deleteId) + "/SAMPLES.BPB";
                                    bluetoothService.removeFile(fileName, removeFileResultInterface);
                                } catch (InterruptedException | ExecutionException e) {
                                    Logger.error(TAG, "get status not ok:" + e.getMessage());
                                }
                            }
                        };
                        // Kept in the field so that a disconnect seen by the receiver can cancel
                        // the save.
                        sensorTrainingTask =
                                new SensorTrainingTask(getApplicationContext(), trainingResultInterface);
                        sensorTrainingTask.execute(new PftpClient.FileData[]{file});
                    }
                };

                try {
                    // For identifier 42, the path is /42/SAMPLES.BPB; the same path is removed
                    // once the training is saved.
                    String fileName = "/" + Long.toString(trainingId) + "/SAMPLES.BPB";
                    bluetoothService.loadFile(fileName, loadFileResultInterface);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.error(TAG, "downloadExercise not ok:" + e.getMessage());
                    status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                    Intent resultIntent = new Intent(status);
                    sendBroadcast(resultIntent);
                    startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                }
            }
        };

        try {
            bluetoothService.loadTrainingStatus(loadStatusResultInterface);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            status = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
            Intent resultIntent = new Intent(status);
            sendBroadcast(resultIntent);
            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
        }
    }
}
