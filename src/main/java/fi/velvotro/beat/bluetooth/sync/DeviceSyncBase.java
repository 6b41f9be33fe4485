/*
 * Shared base for device sync work. It holds the PS-FTP client, the current user, the remote
 * settings provider and a set of fixed device and server paths. getFile builds a GET operation and
 * delivers the file bytes on the main thread. writeFile builds a PUT operation and streams the
 * data only after a preceding client call completes. Subscriptions can be collected in disposables
 * and released together with disposeAll.
 */
package fi.velvotro.beat.bluetooth.sync;

import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpUtils;

import fi.velvotro.datalib.data.User;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import protocol.PftpRequest;

import app.dev.RemoteService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.AppLog;
import io.reactivex.Completable;
import io.reactivex.Single;

public abstract class DeviceSyncBase {
    final String trainingComputerDevicesPath = "/training-computer-devices/";
    final String udevSetFilePath = "S/UDEVSET.BPB";
    final String prefsFilePath = "S/PREFS.BPB";
    final String registerDevicePath = "/training-computer-devices/register";
    final String deviceFilePath = "/DEVICE.BPB";
    /**
     * A format pattern with one %1s slot: formatting it with "abc" yields
     * /training-computer-devices/abc/useridentifier.
     */
    final String userIdentifierPathFormat = "/training-computer-devices/%1s/useridentifier";
    final String userIdDevicePath = "/U/0/USERID.BPB";
    final String physDataDevicePath = "S/PHYSDATA.BPB";
    final String baseFileName = "BASE.BPB";
    final String samplesFileName = "SAMPLES.BPB";
    final String trainingSessionFileName = "TSESS.BPB";
    final String statsFileName = "STATS.BPB";
    final String zonesFileName = "ZONES.BPB";
    final String physicalInformationPath = "/settings/physical-information";
    final String physDataFileName = "PHYSDATA.BPB";
    final String localizationSettingsPath = "/localization-settings";
    final String userIdFileName = "USERID.BPB";
    /**
     * Raw list whose elements must be Disposable, since disposeAll casts each element and any
     * other type fails with ClassCastException there.
     */
    final List disposables = new ArrayList();
    BlePsFtpClient client;
    RemoteService settingsProvider;
    User user;

    DeviceSyncBase(BlePsFtpClient deviceFtpClient, User user, RemoteService settingsProvider) {
        this.client = deviceFtpClient;
        this.user = user;
        this.settingsProvider = settingsProvider;
    }

    private static void logWriteProgress(Long nbytes) {
        AppLog.info("DeviceSyncBase", "writeFile sendWriteProgressStatus: " + nbytes);
    }

    /**
     * Wraps the path in a GET operation and serializes it to protobuf bytes for the client. The
     * resulting Single is observed on the Android main thread, so subscribers may touch UI state
     * directly.
     */
    Single<java.io.ByteArrayOutputStream> getFile(String filePath) {
        PftpRequest.PbPFtpOperation.Builder operation = PftpRequest.PbPFtpOperation.newBuilder();
        operation.setCommand(PftpRequest.PbPFtpOperation.Command.GET);
        operation.setPath(filePath);
        PftpRequest.PbPFtpOperation readOperation = operation.build();
        return client.r0(readOperation.toByteArray(), Schedulers.io(), true).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The returned Completable finishes only when the progress stream from the PUT call finishes.
     * Errors from either client call end it with that error.
     */
    Completable writeFile(String filePath, byte[] data) {
        PftpRequest.PbPFtpOperation.Builder operation = PftpRequest.PbPFtpOperation.newBuilder();
        operation.setCommand(PftpRequest.PbPFtpOperation.Command.PUT);
        operation.setPath(filePath);
        PftpRequest.PbPFtpOperation pbOperation = operation.build();

        // The whole payload is kept in memory and handed to the client as a stream.
        ByteArrayInputStream is = new ByteArrayInputStream(data);

        // andThen makes the PUT start only after the first client call completes. sample keeps at
        // most one progress value per 3 seconds for logging. ignoreElements drops the byte counts
        // so callers only see completion or error.
        return client.E(BlePsFtpUtils.b, true, Schedulers.io())
                .andThen(client.A0(pbOperation.toByteArray(), is, Schedulers.io()).sample(3, TimeUnit.SECONDS, Schedulers.io())
                .doOnNext(nbytes -> logWriteProgress(nbytes)).ignoreElements());
    }

    /**
     * Works on any list passed in, not only the field. It skips entries already disposed, then
     * empties the list so a later call does not see stale subscriptions.
     */
    void disposeAll(List disposables) {
        Iterator it = disposables.iterator();
        while (it.hasNext()) {
            Disposable d = (Disposable) it.next();
            if (!d.isDisposed()) d.dispose();
        }
        disposables.clear();
    }
}
