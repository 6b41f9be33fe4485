/*
 * Runs first-time setup of a training computer as chained RxJava stages that call back into this
 * object. startFtu sends a client command, waits one second, reads /DEVICE.BPB, and passes the
 * bytes through the write callable and DeviceFtuMapper, whose TrainingComputer result reaches
 * onDeviceRegistered on the main thread. That step downloads localization, physical-data and
 * user-identifier files and builds a user-settings file locally, collected in a fixed order for
 * sendProtoFiles. sendProtoFiles sets local and system time, writes each file in turn and sends a
 * final client command. The state field allows one run at a time, and both onFtuCompleted and
 * finishWithError reset it, dispose the shared disposables and notify the listener.
 */
package fi.velvotro.beat.bluetooth.sync;


import android.support.v4.media.session.b_2;

import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2;
import com.google.gson.Gson;

import app.dev.RemoteService;

import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.JsonHttpResponse;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings;

import app.bluetooth.sync.DeviceFtuMapper;
import app.bluetooth.sync.DeviceFtuReadCallable;
import app.bluetooth.sync.DeviceFtuWriteCallable;
import sync.DeviceInfo;

import app.util.AppLog;
import app.util.DateTimeUtils;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class DeviceFtu extends DeviceSyncBase {
    /**
     * Parses the registration response JSON into DeviceInfo.
     */
    private final Gson gson = new Gson();
    /**
     * WAITING until startFtu begins a run; set back to WAITING only by onFtuCompleted or
     * finishWithError.
     */
    private FtuState state = FtuState.WAITING;

    /**
     * Receives onSuccess or onError when a run ends.
     */
    private final DeviceFtuListener listener;

    DeviceFtu(a_2 client, User user, RemoteService settingsProvider, DeviceFtuListener listener) {
        super(client, user, settingsProvider);
        this.listener = listener;
    }

    /**
     * A device-side file path paired with the bytes to write there.
     */
    private static class FileEntry {
        final String path;
        final byte[] data;

        FileEntry(String path, byte[] data) {
            this.path = path;
            this.data = data;
        }
    }

    enum FtuState {
        WAITING,
        FTU_IN_PROGRESS
    }

    /**
     * What the listener receives on failure; DeviceSyncUtils.toFtuError picks the value from the
     * throwable.
     */
    public enum FtuError {
        GENERAL_ERROR,
        SERVICE_UNAVAILABLE
    }

    public void startFtu() {

        // A second call during a run returns without starting anything, so the pipeline never runs
        // twice at once.
        if (state != FtuState.WAITING) {
            return;
        }
        state = FtuState.FTU_IN_PROGRESS;

        // The one-second timer runs only after the first client command completes, and the file
        // read starts only after the timer fires; a failure at any of the three steps goes to
        // handleDeviceInfoError.
        disposables.add(client.v0(8, null, Schedulers.io())
                .andThen(Completable.timer(1L, TimeUnit.SECONDS))
                .andThen(getFile("/DEVICE.BPB"))
                .subscribe(stream -> handleDeviceInfoStream((ByteArrayOutputStream) stream),
                        error -> handleDeviceInfoError((Throwable) error)));
    }

    public boolean isFtuInProgress() {
        // True from the start of a run until the success or error path resets the state.
        return state != FtuState.WAITING;
    }

    private void handleDeviceInfoStream(ByteArrayOutputStream outputStream) {
        // The Single is lazy; nothing is sent until the subscription below, and it runs on the io
        // scheduler.
        Single deviceInfo = createSendObservable(outputStream.toByteArray());
        // The TrainingComputer emitted by the mapper, or any error from sending or mapping, is
        // delivered on the main thread.
        deviceInfo.flatMap(new DeviceFtuMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(computer -> onDeviceRegistered((TrainingComputer) computer),
                        error -> handleRegistrationError((Throwable) error));
    }

    private void handleRegistrationError(Throwable throwable) {
        // Each error handler tags the log with the stage that failed, then takes the shared
        // finishing path.
        finishWithError("onError: device registration failed", throwable);
    }

    private void handleDeviceInfoError(Throwable throwable) {
        finishWithError("onError: reading of device info proto failed", throwable);
    }

    private TrainingComputer parseTrainingComputer(DeviceInfo deviceInfo) {
        // Looks up the training computer by the device id returned from registration.
        return user.getTrainingComputerList().getTrainingComputer(deviceInfo.deviceId);
    }

    /**
     * Blocks on the HTTP future with get, so it has to run off the main thread; a failed request
     * surfaces as ExecutionException.
     */
    private DeviceInfo registerDevice(byte[] deviceProto) throws InterruptedException, ExecutionException {
        // The future's result is cast to JsonHttpResponse; RegistrationCallback feeds the response
        // or error into it.
        JsonHttpResponse jsonResponse = (JsonHttpResponse)
                settingsProvider.postRelativeBytes("/training-computer-devices/register", deviceProto, new RegistrationCallback(this)).get();
        // The JSON is converted back to a string so Gson can bind it to DeviceInfo.
        return gson.fromJson(jsonResponse.getJson().toString(), DeviceInfo.class);
    }

    private Single createRegisterObservable(DeviceInfo deviceInfo) {
        // fromCallable defers the callable until subscription and reports anything it throws as
        // onError.
        return Single.fromCallable(new DeviceFtuReadCallable(this, deviceInfo)).subscribeOn(Schedulers.io());
    }

    private void handleProtoSendError(Throwable throwable) {
        finishWithError("onError: sending of proto files failed", throwable);
    }

    private Single createSendObservable(byte[] deviceProto) {
        return Single.fromCallable(new DeviceFtuWriteCallable(this, deviceProto)).subscribeOn(Schedulers.io());
    }

    // Entry points used by the callables and the mapper of the registration flow
    public static DeviceInfo doRegisterDevice(DeviceFtu ftu, byte[] deviceProto) throws InterruptedException, ExecutionException {
        // Forwards unchanged to registerDevice, so it blocks the caller in the same way.
        return ftu.registerDevice(deviceProto);
    }

    public static TrainingComputer doParseTrainingComputer(DeviceFtu ftu, DeviceInfo deviceInfo) {
        return ftu.parseTrainingComputer(deviceInfo);
    }

    public static Single doCreateRegisterObservable(DeviceFtu ftu, DeviceInfo deviceInfo) {
        return ftu.createRegisterObservable(deviceInfo);
    }

    private void sendProtoFiles(List<FileEntry> fileEntries) {
        // Starting from an already completed Completable lets an empty list still produce a chain
        // that simply completes.
        Completable sendTasks = Completable.complete();
        for (FileEntry entry : fileEntries) {
            // concatWith starts each write only after the previous one completes, so files are
            // written in list order and the first failure stops the rest.
            sendTasks = sendTasks.concatWith(writeFile(entry.path, entry.data));
        }

        // Order on the device: command 3 with local-time parameters, command 1 with system-time
        // parameters, each file write, then command 9; ignoreElement discards the replies so only
        // completion or error matters, and the end result is observed on the main thread.
        disposables.add(client.p0(3, DeviceSyncUtils.createSetLocalTimeParams(), Schedulers.io())
                .ignoreElement().andThen(client.p0(1, DeviceSyncUtils.createSetSystemTimeParams(), Schedulers.io()))
                .ignoreElement().andThen(sendTasks).andThen(client.v0(9, null, Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFtuCompleted, error -> handleProtoSendError((Throwable) error)));
    }

    /**
     * Called when the device registration has finished.
     *
     * @param trainingComputer Received trainingComputer object.
     */
    private void onDeviceRegistered(TrainingComputer trainingComputer) {
        // Download the settings files, then write them to the device.
        Single localeObservable = createFileObservable("/localization-settings", "S/PREFS.BPB");
        Single physicalDataObservable = createFileObservable("/settings/physical-information", "S/PHYSDATA.BPB");
        // Unlike the other three, this file is built locally instead of downloaded.
        Single userDeviceSettingsObservable = createUserSettingsObservable(trainingComputer);
        // Example: device id 12345 gives the remote path
        // /training-computer-devices/12345/useridentifier; the output name has no S/ prefix,
        // unlike the other files.
        Single userIdentifierObservable = createFileObservable(
                String.format("/training-computer-devices/%1s/useridentifier", trainingComputer.getDeviceId()), "USERID.BPB");

        // Single.concat subscribes to each source only after the previous one succeeds, so
        // downloads run one at a time and the list is always PREFS, PHYSDATA, UDEVSET, USERID; any
        // failure skips sending and goes to handleDownloadError.
        disposables.add(Single.concat(localeObservable, physicalDataObservable, userDeviceSettingsObservable, userIdentifierObservable)
                .collectInto(new ArrayList<>(),
                        (fileEntries, fileEntry) -> ((List) fileEntries).add(fileEntry))
                .subscribe(fileEntries -> sendProtoFiles((List<FileEntry>) fileEntries),
                        error -> handleDownloadError((Throwable) error)));
    }

    /**
     * Reached from sendProtoFiles on the main thread once every device step has completed.
     */
    void onFtuCompleted() {
        AppLog.debug("DeviceFtu", "onCompleted");
        // State is reset and this run's subscriptions disposed before the listener runs, so
        // startFtu can be called again from inside onSuccess.
        state = FtuState.WAITING;
        disposeAll(disposables);
        listener.onSuccess();
    }

    /**
     * Package-private, so classes in this package can end a run too; every error handler in this
     * class routes through it.
     */
    void finishWithError(String msg, Throwable throwable) {
        AppLog.debugWithThrowable("DeviceFtu", "onCompletedWithError: " + msg, throwable);
        // As on success, state is reset and the subscriptions disposed before the listener is
        // notified. The throwable is mapped to an FtuError for the listener.
        state = FtuState.WAITING;
        disposeAll(disposables);
        listener.onError(DeviceSyncUtils.toFtuError(throwable));
    }

    private void handleDownloadError(Throwable throwable) {
        finishWithError("onError: downloading of proto files failed", throwable);
    }

    private Single createFileObservable(String path, String outputFileName) {
        // The download is deferred until subscribed, which Single.concat does one file at a time.
        return Single.fromCallable(() -> readRemoteFile(path, outputFileName))
                .subscribeOn(Schedulers.io());
    }

    private FileEntry readRemoteFile(String path, String outputFilePath) throws InterruptedException, ExecutionException {
        // The relative path is prefixed with the user's remote path before the request.
        path = this.user.getRemotePath() + path;
        // Blocks the io thread until FileDownloadCallback completes the future; an error response
        // surfaces as ExecutionException through the Single.
        HttpResponse response = (HttpResponse) settingsProvider.fetchBytes(path, new FileDownloadCallback(this)).get();
        // The device path is the user's device path plus the output name, e.g. devicePath +
        // "S/PREFS.BPB".
        return new FileEntry(this.user.getDevicePath() + outputFilePath, response.getData());
    }

    private Single createUserSettingsObservable(TrainingComputer trainingComputer) {
        return Single.fromCallable(() -> buildUserSettings(trainingComputer)).subscribeOn(Schedulers.io());
    }

    /**
     * Builds the user device settings file and stores the settings on the training computer,
     * if it has user device settings.
     */
    private FileEntry buildUserSettings(TrainingComputer trainingComputer) {
        UserDeviceSettings.PbUserDeviceGeneralSettings.Builder generalSettingsBuilder =
                UserDeviceSettings.PbUserDeviceGeneralSettings.newBuilder();
        // Only the device location is set in the general settings, to DEVICE_LOCATION_OTHER.
        generalSettingsBuilder.setDeviceLocation(Types.PbDeviceLocation.DEVICE_LOCATION_OTHER);

        UserDeviceSettings.PbUserDeviceSettings.Builder builder =
                UserDeviceSettings.PbUserDeviceSettings.newBuilder();
        builder.setGeneralSettings(generalSettingsBuilder);
        // Stamped with the current UTC time as the last-modified value.
        builder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        // Serialised once, so the stored record and the file written to the device hold the same
        // bytes.
        byte[] userDeviceSettingsBytes = builder.build().toByteArray();
        // Without a settings record nothing is saved locally, but the file is still returned and
        // written to the device.
        if (trainingComputer.userDeviceSettings != null) {
            trainingComputer.userDeviceSettings.setProtoBytes(userDeviceSettingsBytes);
            trainingComputer.userDeviceSettings.save();
        }
        return new FileEntry(user.getDevicePath() + "S/UDEVSET.BPB", userDeviceSettingsBytes);
    }
}
