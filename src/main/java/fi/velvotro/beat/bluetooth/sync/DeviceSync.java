/*
 * Runs one sync pass between the watch reached through the client and the user's stored training
 * data, as a chain of RxJava steps where each success callback starts the next step. It checks the
 * device's user id file, lists the date folders and their training folders, and reads six named
 * protobuf files per training into ProtoBundle objects. It then saves each bundle as a
 * TrainingSession with one Exercise, removes the saved folders from the device and prunes parent
 * folders left empty. The state field guards against overlapping runs: startSync only proceeds
 * from WAITING, and finishSync or finishSyncWithError return it there and dispose the
 * subscriptions held in disposables. The caller learns outcomes only through the listener: a user
 * check result, an error, or a completed count.
 */
package fi.velvotro.beat.bluetooth.sync;


import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2;
import com.google.protobuf.InvalidProtocolBufferException;

import app.dev.RemoteService;
import app.util.AppLog;
import app.util.DateTimeUtils;

import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.datalib.service.sync.SyncService;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import protocol.PftpNotification;
import protocol.PftpRequest;
import protocol.PftpResponse;

// Device to synchronize training data collected on watch to datalib.
public class DeviceSync extends DeviceSyncBase
{
    private static final String TAG = "DeviceSync";

    /**
     * Receives every outcome of a run and is never replaced after construction.
     */
    private final DeviceSyncListener listener;

    /**
     * Progress of the current run: WAITING between runs, GET_TRAININGS while reading from the
     * device, REMOTE_SYNC while saving sessions, and DELETE_SYNCED while removing them from the
     * device.
     */
    enum SyncState
    {
        WAITING, GET_TRAININGS, REMOTE_SYNC, DELETE_SYNCED
    }
    private SyncState state = SyncState.WAITING;

    /**
     * Passed to the listener. startSync reports NO_ACCOUNT itself, and the other values come from
     * DeviceSyncUtils.getUserIdCheckResult.
     */
    public enum UserCheckResult
    {
        DEVICE_REGISTERED_TO_USER,
        DEVICE_REGISTERED_TO_OTHER_USER,
        DEVICE_UNREGISTERED,
        NO_ACCOUNT,
        USER_CHECK_FAILED
    }


    /**
     * Client, user and remote go to the base class, and only the listener is kept here.
     */
    DeviceSync(a_2 client, User user, RemoteService remote, DeviceSyncListener listener)
    {
        super(client, user, remote);

        this.listener = listener;
    }

    /**
     * Holds the raw contents of one training folder on the device, keyed by bare file name (for
     * example "BASE.BPB" without the "00/" prefix), plus a session id derived from TSESS.BPB. A
     * bundle is created in collectTrainingFolders, filled in storeProtos, given its id in
     * parseTrainingSessionProto and consumed in saveTrainingSession.
     */
    public static class ProtoBundle
    {
        /**
         * Hashtable rejects null keys and values, so storeProtos puts only non-empty arrays here.
         * saveTrainingSession iterates this map directly.
         */
        final Hashtable<String, byte[]> protos = new Hashtable<>();

        /**
         * Stays null until parseTrainingSessionProto succeeds, and bundles still null at that
         * point are filtered out before saving.
         */
        private String sessionId;
        /**
         * Folder path ending in a slash, used as the prefix for every file read.
         */
        private final String devicePath;

        ProtoBundle(String devicePath) {
            this.devicePath = devicePath;
        }

        void putProto(String name, byte[] buf) {
            protos.put(name, buf);
        }

        byte[] getProto(String name) {
            return protos.get(name);
        }

        public String getSessionId() {
            return sessionId;
        }

        String getDevicePath() {
            return devicePath;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Ends a run without notifying the listener. Callers notify afterwards, so by then isSyncing
     * is false and a new startSync is accepted.
     */
    void finishSync() {
        AppLog.debug(TAG, "onCompleted");

        state = SyncState.WAITING;
        disposeAll(disposables);
    }

    /**
     * Performs the same reset as finishSync, then passes the failure to the listener. msg only
     * goes to the log.
     */
    void finishSyncWithError(final String msg, final Throwable e) {
        AppLog.debugWithThrowable(TAG, "onCompletedWithError: " + msg, e);

        state = SyncState.WAITING;
        disposeAll(disposables);

        listener.onSyncError(e);
    }

    /**
     * Does nothing while a run is active. Otherwise it calls client v0 with code 8, waits one
     * second, then reads /U/0/USERID.BPB. onUserIdProtoRead decides from that file whether the run
     * continues.
     */
    public void startSync() {
        if (state != SyncState.WAITING) {
            return;
        }
        state = SyncState.GET_TRAININGS;
        AppLog.debug(TAG, "Start device sync!");

        // With syncState 2 the device is never contacted. The state is reset before the
        // listener hears NO_ACCOUNT.
        if (DataLibraryHelper.syncState == 2) {
            finishSync();
            listener.onUserCheckResult(UserCheckResult.NO_ACCOUNT);
            return;
        }

        disposables.add(client.v0(8, null, Schedulers.io())
                .andThen(Completable.timer(1L, TimeUnit.SECONDS))
                .andThen(getFile("/U/0/USERID.BPB"))
                .subscribe(this::onUserIdProtoRead, this::onUserIdProtoError));
    }

    /**
     * True from startSync until finishSync or finishSyncWithError runs.
     */
    public boolean isSyncing() {
        return state != SyncState.WAITING;
    }

    /**
     * Only DEVICE_REGISTERED_TO_USER continues the run, and the listener hears that result before
     * folder reading starts. The three failure results end the run through finishSync, not as an
     * error.
     */
    private void onUserIdProtoRead(ByteArrayOutputStream stream) {
        AppLog.debug(TAG, "onSubscribe: read user id proto completed");

        UserCheckResult result = DeviceSyncUtils
            .getUserIdCheckResult(stream, user);
        switch (result) {
            case DEVICE_REGISTERED_TO_USER:
                listener.onUserCheckResult(result);
                readDeviceUserFolders();
                break;
            case DEVICE_REGISTERED_TO_OTHER_USER:
            case DEVICE_UNREGISTERED:
            case USER_CHECK_FAILED:
                AppLog.debug(TAG, "onSubscribe: device is not registered");
                listener.onUserCheckResult(result);
                finishSync();
                break;
        }
    }

    private void onUserIdProtoError(Throwable throwable) {
        finishSyncWithError("onError: reading of user id proto failed", throwable);
    }

    /**
     * Sends p0 with code 3 and local time params, then p0 with code 1 and system time params,
     * discarding both replies. Only then does it list the user's device path. Any failure in this
     * chain ends the run with an error.
     */
    private void readDeviceUserFolders() {
        Single<ByteArrayOutputStream> requests =
                client.p0(3, DeviceSyncUtils.createSetLocalTimeParams(), Schedulers.io())
                        .ignoreElement()
                        .andThen(client.p0(1, DeviceSyncUtils.createSetSystemTimeParams(), Schedulers.io()))
                        .ignoreElement()
                        .andThen(getFile(user.getDevicePath()));

        disposables.add(requests.subscribe(this::onDateFoldersRead, this::onDateFoldersError));
    }

    private void onDateFoldersError(Throwable throwable) {
        finishSyncWithError("onError: readDateFolders", throwable);
    }

    private void onDateFoldersRead(ByteArrayOutputStream stream) throws InvalidProtocolBufferException {
        AppLog.debug(TAG, "onSubscribe: readDateFolders completed");

        List<PftpResponse.PbPFtpEntry> entries =
                PftpResponse.PbPFtpDirectory.parseFrom(stream.toByteArray()).getEntriesList();
        List<String> date_paths = new ArrayList<>();
        // matches() tests the whole entry name: exactly eight digits then a slash, so files and
        // other folders are skipped.
        Pattern r = Pattern.compile("[0-9]{8}/");

        // Now we have a list of directory names. Pick out only the date directories, e.g.
        // "/U/0/20161225/"
        for (PftpResponse.PbPFtpEntry e : entries) {
            if (r.matcher(e.getName()).matches()) {
                // Entry names are relative to the listed folder, so the /U/0/ prefix is added.
                // Each date path ends in a slash.
                date_paths.add("/U/0/" + e.getName());
            }
        }

        readTrainingFolders(date_paths);
    }

    /**
     * Lists the E/ subfolder of each date folder one at a time, because concatMap waits for each
     * read before starting the next, and adds a ProtoBundle per training folder to sessionsToRead.
     * That list is shared by all the reads and reaches onTrainingFoldersRead only after the last
     * read completes.
     */
    private void readTrainingFolders(final List<String> date_paths) {
        final List<ProtoBundle> sessionsToRead = new ArrayList<>();

        Completable readTrainingFolders = Observable.fromIterable(date_paths)
                .concatMap(item -> readTrainingFolder(sessionsToRead, item))
                .ignoreElements();

        disposables
                .add(readTrainingFolders.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> onTrainingFoldersRead(sessionsToRead),
                                this::onReadTrainingFoldersError)
                );
    }

    private void onReadTrainingFoldersError(Throwable throwable) {
        finishSyncWithError("onError: readTrainingFolders", throwable);
    }

    /**
     * A failed listing is logged and replaced with an empty stream. Parsing empty bytes gives a
     * directory with no entries, so that date is skipped instead of failing the run. observeOn
     * makes collectTrainingFolders run on the main thread, where the shared list is changed.
     */
    private ObservableSource
    readTrainingFolder(final List<ProtoBundle> sessionsToRead, String datePath) {

        return getFile(datePath + "E/")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(err -> logTrainingFolderError(datePath, err))
            .onErrorReturn(DeviceSync::readFolderFallback)
            .doOnSuccess(s -> collectTrainingFolders(datePath, sessionsToRead, s)).toObservable();
    }

    /**
     * A parse failure thrown here happens after onErrorReturn, so it errors the whole folder scan
     * and ends the run through onReadTrainingFoldersError.
     */
    private static void collectTrainingFolders(
            String datePath,
            List<ProtoBundle> sessionPaths,
            ByteArrayOutputStream stream) throws InvalidProtocolBufferException {

        List<PftpResponse.PbPFtpEntry> entries =
                PftpResponse.PbPFtpDirectory.parseFrom(stream.toByteArray()).getEntriesList();
        // Training folders are named with exactly six digits and a slash, for example 000000/.
        Pattern r = Pattern.compile("[0-9]{6}/");

        for (PftpResponse.PbPFtpEntry e : entries) {
            if (r.matcher(e.getName()).matches()) {
                // the path is something like : /U/0/20160614/E/000000/
                String trPath = datePath + "E/" + e.getName();
                AppLog.debug(TAG, "doOnSuccess: readTrainingFolders " + trPath);
                sessionPaths.add(new ProtoBundle(trPath));
            }
        }
    }

    /**
     * Returned in place of a failed listing. It parses to a directory with no entries.
     */
    private static ByteArrayOutputStream readFolderFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private static void logTrainingFolderError(String datePath, Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingFolders: " + datePath, err);
    }

    /**
     * When no training folders are found, the device still gets the closing command, and the
     * listener gets a count of zero.
     */
    private void onTrainingFoldersRead(List<ProtoBundle> sessionPaths) {
        AppLog.debug(TAG, "onSubscribe: readTrainingFolders completed");

        if (sessionPaths.size() > 0) {
            readTrainingProtos(sessionPaths);
        } else {
            AppLog.debug(TAG, "onSubscribe: readTrainingFolders: no trainings in device");
            endSyncWithoutTrainings();
        }
    }

    /**
     * Sends client v0 with code 9, the same call that closes deleteTrainings, then finishes and
     * reports zero trainings.
     */
    private void endSyncWithoutTrainings() {
        disposables.add(client.v0(9, null, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onEndSyncWithoutTrainingsComplete(),
                        this::onEndSyncWithoutTrainingsError)
        );
    }

    private void onEndSyncWithoutTrainingsComplete() {
        AppLog.debug(TAG, "onSubscribe: endSyncWithoutTrainings");

        finishSync();
        listener.onSyncCompleted(0);
    }

    private void onEndSyncWithoutTrainingsError(Throwable err) {
        finishSyncWithError("onError: endSyncWithoutTrainings", err);
    }

    /**
     * reads is only built here. It is subscribed after p0 with code 13, v0 with code 8, v0 with
     * code 0 and a one second pause. concatMapSingle reads the bundles one after another and
     * gathers them in input order. The raw ArrayList casts are needed because the result is typed
     * as Single<?>.
     */
    private void readTrainingProtos(final List<ProtoBundle> sessions) {

        final Single<?> reads = Observable.fromIterable(sessions)
                .concatMapSingle(this::readProtos)
                .collectInto(new ArrayList<>(), (list, item) -> ((ArrayList) list).add(item));

        disposables.add(
                client.p0(13, null, Schedulers.io())
                        .ignoreElement()
                        .andThen(client.v0(8, null, Schedulers.io()))
                        .andThen(client.v0(0, null, Schedulers.io()))
                        .andThen(Completable.timer(1L, TimeUnit.SECONDS))
                        .andThen(reads)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> onReadTrainingProtosComplete((ArrayList) result), this::onReadTrainingProtosError)
        );
    }

    private void onReadTrainingProtosError(Throwable throwable) {
        finishSyncWithError("onError: readTrainingProtos", throwable);
    }

    /**
     * Moves to REMOTE_SYNC before saving. The list holds the same ProtoBundle objects, now filled.
     */
    private void onReadTrainingProtosComplete(ArrayList result) {
        AppLog.debug(TAG, "onSubscribe: readTrainingProtos completed");

        state = SyncState.REMOTE_SYNC;
        createTrainingSessions(result);
    }

    private static void logProtoRead(ProtoBundle result) {
        AppLog.debug(TAG, "doOnSuccess: readTrainingProtos: " + result.getDevicePath());
    }

    /**
     * Reads the six files of one training folder: TSESS.BPB and PHYSDATA.BPB at the folder root,
     * the rest under 00/. Each read logs its own failure and substitutes an empty stream, so a
     * missing file drops only that file. zip passes all six streams to storeProtos in this fixed
     * order. The outer doOnError only sees failures the fallbacks do not cover, such as one thrown
     * from storeProtos.
     */
    private SingleSource readProtos(ProtoBundle result) {
        return Single.zip
                (
                getFile(result.getDevicePath() + "TSESS.BPB")
                    .doOnError(err -> onTsessProtoError(err))
                    .onErrorReturn(err -> tsessFallback(err)),

                getFile(result.getDevicePath() + "PHYSDATA.BPB")
                    .doOnError(err -> onPhysDataProtoError(err))
                    .onErrorReturn(err -> physDataFallback(err)),

                getFile(result.getDevicePath() + "00/BASE.BPB")
                    .doOnError(err -> onBaseProtoError(err))
                    .onErrorReturn(err -> baseFallback(err)),

                getFile(result.getDevicePath() + "00/SAMPLES.BPB")
                    .doOnError(err -> onSamplesProtoError(err))
                    .onErrorReturn(err -> samplesFallback(err)),

                getFile(result.getDevicePath() + "00/STATS.BPB")
                    .doOnError(err -> onStatsProtoError(err))
                    .onErrorReturn(err -> statsFallback(err)),

                getFile(result.getDevicePath() + "00/ZONES.BPB")
                    .doOnError(err -> onZonesProtoError(err))
                    .onErrorReturn(err -> zonesFallback(err)),

                    (tsess, physData, base, samples, stats, zones) -> storeProtos
                        (
                            result,
                            (ByteArrayOutputStream) tsess,
                            (ByteArrayOutputStream) physData,
                            (ByteArrayOutputStream) base,
                            (ByteArrayOutputStream) samples,
                            (ByteArrayOutputStream) stats,
                            (ByteArrayOutputStream) zones
                        )
                ).doOnError(DeviceSync::logReadTrainingProtosError)
                        .doOnSuccess(DeviceSync::logProtoRead);
    }

    /**
     * Streams with no bytes are left out, whether the read failed or the file was empty, so
     * saveTrainingSession sets only the parts that arrived. Keys drop the 00/ prefix.
     */
    private ProtoBundle
    storeProtos(ProtoBundle sessionBundle,
                ByteArrayOutputStream tsessPbos,
                ByteArrayOutputStream phdataPbos,
                ByteArrayOutputStream basePbos,
                ByteArrayOutputStream samplesPbos,
                ByteArrayOutputStream statsPbos,
                ByteArrayOutputStream zonesPbos)
    {
        if (tsessPbos.size() > 0)   sessionBundle.putProto("TSESS.BPB",   tsessPbos.toByteArray());
        if (phdataPbos.size() > 0)  sessionBundle.putProto("PHYSDATA.BPB",phdataPbos.toByteArray());
        if (basePbos.size() > 0)    sessionBundle.putProto("BASE.BPB",    basePbos.toByteArray());
        if (samplesPbos.size() > 0) sessionBundle.putProto("SAMPLES.BPB", samplesPbos.toByteArray());
        if (statsPbos.size() > 0)   sessionBundle.putProto("STATS.BPB",   statsPbos.toByteArray());
        if (zonesPbos.size() > 0)   sessionBundle.putProto("ZONES.BPB",   zonesPbos.toByteArray());

        return sessionBundle;
    }

    /**
     * Each fallback and onXProtoError pair below serves one file in readProtos. The fallbacks
     * ignore the error and return a new empty stream, which storeProtos then skips.
     */
    private static ByteArrayOutputStream statsFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onStatsProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: STATS.BPB", err);
    }

    private static ByteArrayOutputStream zonesFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onZonesProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: ZONES.BPB", err);
    }

    private static ByteArrayOutputStream samplesFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onSamplesProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: SAMPLES.BPB", err);
    }

    private static ByteArrayOutputStream baseFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onBaseProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: BASE.BPB", err);
    }

    private static ByteArrayOutputStream physDataFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onPhysDataProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: PHYSDATA.BPB", err);
    }

    private static ByteArrayOutputStream tsessFallback(Throwable err) {
        return new ByteArrayOutputStream();
    }

    private void onTsessProtoError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos: TSESS.BPB", err);
    }

    private static void logReadTrainingProtosError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: readTrainingProtos", err);
    }

    /**
     * Drops bundles whose TSESS.BPB is missing or unparseable, then saves the rest one at a time
     * on the io scheduler. Sessions that fail to save are logged and left out, so the resulting
     * list holds only saved sessions and the run continues with them.
     */
    private void createTrainingSessions(final List<ProtoBundle> protos) {

        Single<List<TrainingSession>> creates = Observable.fromIterable(protos)
                .filter(this::parseTrainingSessionProto)
                .concatMap(this::createTrainingSessionAsync)
                .doOnNext(DeviceSync::logTrainingSession)
                .toList();

        disposables.add(creates.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTrainingSessionsCreated, this::onCreateTrainingSessionsError));
    }

    private void onCreateTrainingSessionsError(Throwable err) {
        finishSyncWithError("onError: createTrainingSessions", err);
    }

    private void onTrainingSessionsCreated(final List<TrainingSession> sessions) {
        AppLog.debug(TAG, "onSubscribe: createTrainingSessions completed");

        // everything was stored successfully. Get rid of the old files and folders from our device
        state = SyncState.DELETE_SYNCED;
        // An empty list still goes on to deleteTrainings, which then only sends the stop and
        // closing commands.
        deleteTrainings(sessions);
    }

    private static void logTrainingSession(TrainingSession session) {
        AppLog.debug(TAG, "doOnNext: createTrainingSessions: " + session.getDate());
    }

    /**
     * Works as a filter with a side effect. On success it sets the bundle's session id to the
     * session start time as an ISO UTC string in seconds, and that id later keys
     * getOrCreateTrainingSession. Returns false when TSESS.BPB is absent or fails to parse.
     */
    private boolean parseTrainingSessionProto(ProtoBundle bundle) {
        fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession proto = null;
        try {
            byte[] tsessProto = bundle.getProto("TSESS.BPB");
            if (tsessProto != null) {
                proto = fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession
                        .parseFrom(tsessProto);
                bundle.setSessionId(DateTimeUtils.localDateTimeToIsoUtcSeconds(proto.getStart()));
            }
        } catch (InvalidProtocolBufferException err) {
            AppLog.debugWithThrowable(TAG, "createTrainingSessions: cannot parse training session proto", err);
        }

        // proto stays null after a parse failure, so the method returns false even though the
        // exception is caught.
        return (proto != null && bundle.getSessionId() != null);
    }

    /**
     * onErrorResumeNext turns any failure into an empty result, including an interrupted or failed
     * wait for the remote sync, so one bad session does not stop the others.
     */
    private Observable<TrainingSession>
    createTrainingSessionAsync(final ProtoBundle bundle) {
        return Observable
                .fromCallable(() -> saveTrainingSession(bundle))
                .doOnError(DeviceSync::logCreateTrainingSessionError)
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io());
    }

    private static void logCreateTrainingSessionError(Throwable err) {
        AppLog.debugWithThrowable(TAG, "doOnError: createTrainingSession", err);
    }

    /**
     * Runs on an io thread and may block. The same session id yields the same stored session and
     * exercise 0, so reading a training again updates it rather than adding a duplicate.
     */
    private TrainingSession saveTrainingSession(ProtoBundle bundle)
            throws InterruptedException, ExecutionException {
        TrainingSession newTrainingSession =
                user.getTrainingSessionList()
                    .getOrCreateTrainingSession(bundle.getSessionId());

        Exercise exercise =
                newTrainingSession.getOrCreateExercise(bundle.getSessionId(), 0);

        // Each key sets a different field, so the unspecified Hashtable iteration order does not
        // matter. A missing key leaves its field as it was.
        for (Map.Entry<String, byte[]> protoEntry : bundle.protos.entrySet()) {
            switch (protoEntry.getKey()) {
                case "TSESS.BPB":
                        newTrainingSession.setTrainingSessionProto(protoEntry.getValue());
                    break;
                case "PHYSDATA.BPB":
                        newTrainingSession.setUserPhysicalInformation(protoEntry.getValue());
                    break;
                case "ZONES.BPB":
                        exercise.setZonesProto(protoEntry.getValue());
                    break;
                case "BASE.BPB":
                        exercise.setBaseProto(protoEntry.getValue());
                    break;
                case "SAMPLES.BPB":
                        exercise.setSamplesProto(protoEntry.getValue());
                    break;
                case "STATS.BPB":
                        exercise.setStatsProto(protoEntry.getValue());
                    break;
            }
        }

        // The exercise is saved before its session.
        exercise.save();

        // Links the session to the user's list before the session is saved.
        newTrainingSession.trainingSessionList = user.trainingSessionList;
        newTrainingSession.save();

        // Only sessions without an ecosystem id are pushed. syncFrom gains bit 4 and loses bit 2,
        // so 3 becomes 5. get() blocks this io thread, and an ExecutionException or
        // InterruptedException leaves the method, so createTrainingSessionAsync skips that
        // session.
        if (newTrainingSession.getEcosystemId() == null) {
            newTrainingSession.syncFrom |= 4;
            newTrainingSession.syncFrom &= ~2;

            // wait for the completion
            SyncService.submitSyncTask(
                    newTrainingSession.syncTask(), false, true).get();
        }

        return newTrainingSession;
    }

    /**
     * Only sessions that have an ecosystem id and know their device path are removed from the
     * device; the others stay on it.
     */
    private static boolean hasEcosystemAndDevicePath(TrainingSession session) {
        return session.getEcosystemId() != null && session.getDevicePath() != null;
    }

    /**
     * numDeletedTrainings is taken before the filter, so it counts every saved session. Folders
     * are removed one at a time. Afterwards the client gets v0 with code 1 and a completed
     * stop-sync message, then v0 with code 9. Any failure ends the run with an error and skips the
     * remaining commands.
     */
    private void deleteTrainings(final List<TrainingSession> sessions) {
        final int numDeletedTrainings = sessions.size();

        Observable delete = Observable.fromIterable(sessions)
                .filter(DeviceSync::hasEcosystemAndDevicePath)
                .concatMap(this::deleteTrainingDevicePath);

        byte stopSyncParams[] = PftpNotification.PbPFtpStopSyncParams.newBuilder()
                .setCompleted(true)
                .build()
                .toByteArray();

        disposables.add(delete.ignoreElements()
                .andThen(client.v0(1, stopSyncParams, Schedulers.io()))
                .andThen(client.v0(9, null, Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onDeleteTrainingsComplete(numDeletedTrainings),
                        this::onDeleteTrainingsError)
        );
    }

    private void onDeleteTrainingsError(Throwable err) {
        finishSyncWithError("onError: deleteTrainings", err);
    }

    /**
     * Resets state before reporting, so the listener may start a new run.
     */
    private void onDeleteTrainingsComplete(int numDeletedTrainings) {
        AppLog.debug(TAG, "onSubscribe: deleteTrainings");

        finishSync();
        listener.onSyncCompleted(numDeletedTrainings);
    }

    private ObservableSource
    deleteTrainingDevicePath(TrainingSession session) {
        return deleteRemotePath(session.getDevicePath());
    }

    /**
     * Sends a REMOVE operation for path through r0, then checks whether the containing folder is
     * now empty. The returned Observable emits once, when the upward pruning stops.
     */
    private Observable
    deleteRemotePath(String path) {
        PftpRequest.PbPFtpOperation.Builder builder = PftpRequest.PbPFtpOperation.newBuilder();
        builder.setCommand(PftpRequest.PbPFtpOperation.Command.REMOVE);
        builder.setPath(path);
        final PftpRequest.PbPFtpOperation pbFileOperation = builder.build();

        return client
                .r0(pbFileOperation.toByteArray(), Schedulers.io(), true)
                .toObservable()
                .flatMap(s -> deleteRecursive(path, s));
    }

    /**
     * path must end with a slash. For example, /U/0/20160614/E/000000/ gives parentPath
     * /U/0/20160614/E/000000 and grandParent /U/0/20160614/E/, which is listed next.
     */
    private ObservableSource
    deleteRecursive(final String path, ByteArrayOutputStream ignore) {
        AppLog.debug(TAG, "deleteRecursive: deleted path: " + path);

        String parentPath = path.substring(0, path.length() - 1);
        String grandParent = parentPath.substring(0, parentPath.lastIndexOf('/') + 1);

        // If the parent directory is empty after deletion
        // then delete also the parent directory.
        return getFile(grandParent)
                .toObservable()
                .flatMap(s -> deleteIfEmptyDirectory(grandParent, s));
    }

    /**
     * An empty listing deletes path itself, and that deletion repeats the check one level up. The
     * first non-empty folder ends the recursion by emitting its path, which deleteTrainings
     * discards.
     */
    private ObservableSource deleteIfEmptyDirectory(String path, ByteArrayOutputStream fileStream) throws InvalidProtocolBufferException {
        PftpResponse.PbPFtpDirectory dir = PftpResponse.PbPFtpDirectory.parseFrom(fileStream.toByteArray());
        if (dir.getEntriesCount() == 0) {
            return deleteRemotePath(path);
        } else {
            return Observable.just(path);
        }
    }
}
