/*
 * Keeps one training session as a database row keyed by its start time, with four proto-backed
 * child records (session, identifier, physical information, training target) whose device and
 * remote paths follow the session's own. Its sync task moves the session between three places
 * tracked as bit flags: device (1), remote (2) and local storage (4). The task deletes, or loads
 * from one source into local storage and then posts to the remote or writes to the device.
 * Exercises sync through their own tasks submitted to SyncService, and this task waits for them.
 * Listener inner classes report HTTP outcomes by completing or failing an inherited ret object,
 * while the sync code blocks on each request's future with get(), so the steps run strictly in
 * sequence.
 */
package fi.velvotro.datalib.data.trainingsession;

import android.util.Pair;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import common.ByteHolder;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.UserPhysicalInformation;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.datalib.data.trainingsessiontarget.TrainingSessionTargetProto;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.http.LoggingResponseListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.TrainingSessionTarget;
import fi.velvotro.remote.representation.protobuf.Types;
import app.dev.RemoteService;
import app.util.AppLog;
import app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

import protocol.PftpResponse;

/**
 * tsess, identifier, physdata and tstProto start as null, and the setters and setRemotePath
 * dereference them without checks, so they must be populated before those calls.
 */
public class TrainingSession extends Entity {

    /**
     * Start time in epoch milliseconds, with -1 for an unset date; the unique constraint allows at
     * most one row per start time.
     */
    @Unique private long date = -1;

    /**
     * Cached decimal string of the identifier's ecosystem id; getEcosystemId fills it lazily and
     * every save that has an identifier proto overwrites it.
     */
    private String ecosystemId = null;

    /**
     * Identifier's last-modified time in milliseconds, truncated to whole seconds in save(); zero
     * or below means unknown.
     */
    private long lastModified = -1;

    private Identifier identifier = null;

    private TrainingSessionProto tsess = null;

    private UserPhysicalInformation physdata = null;

    private TrainingSessionTargetProto tstProto = null;

    public long dailyActivityId;

    /**
     * A non-null value is what makes save() notify EntityManager after each write.
     */
    public TrainingSessionList trainingSessionList;

    /**
     * Leaves date at -1 and every child proto holder null.
     */
    public TrainingSession() {
    }

    public TrainingSession(String date) {
        // Saved before the date is set: identifier is still null, so save() skips the
        // identifier-derived fields, and trainingSessionList is null, so no update notice is sent.
        save();

        setDate(date);

        initializeProtoFields();
    }

    public String getDate() {
        // An unset session converts its -1 default here.
        return DateTimeUtils.millisToIsoUtc(this.date);
    }

    public long getDateAsLong() {
        return this.date;
    }

    /**
     * Stores the date both as milliseconds and as the session's device folder path.
     */
    private void setDate(String date) {
        this.date = DateTimeUtils.parseIsoMillis(date);
        String compactDate = DateTimeUtils.isoToCompact(date);
        // The compact form is split at 'T': the first part names the day folder and the second the
        // session folder, giving /U/0/<day>/E/<time>/. The string must contain a 'T' for parts[1]
        // to exist, and anything after a second 'T' is dropped.
        String[] parts = compactDate.split("T");
        String basePath = "/U/0/";
        String devicePath = basePath + parts[0] + "/E/" + parts[1] + "/";
        setDevicePath(devicePath);
    }

    public String getEcosystemId() {
        // Derived only once; later identifier changes reach this field through save() or
        // setEcosystemId. It stays null while there is no identifier proto.
        if (ecosystemId == null) {
            if (this.identifier != null && this.identifier.getProto() != null) {
                ecosystemId = String.valueOf(this.identifier.getProto().getEcosystemId());
            }
        }
        return ecosystemId;
    }

    public void setEcosystemId(String ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public List<Exercise> getExercises() {
        String[] args = new String[1];
        args[0] = String.valueOf(getId());

        // Matches exercises by this session's database id and returns them in folder-index order,
        // so callers process them in the device's folder order.
        return Exercise.findWithQuery(Exercise.class,
                "Select * from EXERCISE where TRAINING_SESSION = ? Order by FOLDER_INDEX", args);
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getLastModified() {
        // Both the -1 default and zero count as unset and give null.
        if (lastModified > 0) {
            return DateTimeUtils.millisToIsoUtc(lastModified);
        }

        return null;
    }

    /**
     * Looks an exercise up by this session's id and an exact start-time string; callers in this
     * class pass the output of localDateTimeToIsoUtcSeconds.
     */
    public Exercise getOrCreateExercise(String date, int folderIndex) {
        String[] args = new String[2];
        args[0] = String.valueOf(getId());
        args[1] = date;

        List<Exercise> exercise =
                Exercise.find(Exercise.class, "TRAINING_SESSION = ? AND START_TIME = ?", args);

        if (exercise.isEmpty()) {
            // A new exercise is linked to this session but not saved here; loadFromDevice saves it
            // right after setting its device path.
            Exercise newExercise = new Exercise(date, folderIndex);
            newExercise.trainingSession = this;
            return newExercise;
        } else if (exercise.size() == 1) {
            return exercise.get(0);
        } else {
            // Remove duplicates, keep the first one
            for (int i = 1; i < exercise.size(); i++) {
                // Which row counts as first follows the database's row order, since this query has
                // no ORDER BY; afterwards one start time maps to one exercise.
                exercise.get(i).delete();
            }
            return exercise.get(0);
        }
    }

    public TrainingSessionProto getTrainingSessionProto() {
        return this.tsess;
    }

    public UserPhysicalInformation getUserPhysicalInformation() {
        return this.physdata;
    }

    @Override
    public long save() {
        // The integer divide and multiply truncate to whole seconds: 1234567 ms becomes 1234000.
        if (this.identifier != null && this.identifier.getProto() != null) {
            this.ecosystemId = String.valueOf(this.identifier.getProto().getEcosystemId());
            this.lastModified =
                    (DateTimeUtils.systemDateTimeToMillis(this.identifier.getProto()
                            .getLastModified()) / 1000L) * 1000L;
        }
        long result = super.save();
        // Only sessions attached to a list send an update notice, so freshly built sessions save
        // silently.
        if (trainingSessionList != null) {
            EntityManager.notifyUpdated(this);
        }
        return result;
    }

    public void setIdentifier(byte[] b) {
        // Requires a non-null identifier; it gets the '/id?finalize=false' child of the session's
        // current remote path and is persisted.
        this.identifier.setProtoBytes(b);
        this.identifier.setRemotePath(this.getRemotePath() + "/id?finalize=false");
        this.identifier.save();
    }

    @Override
    public void setRemotePath(String remotePath) {
        // Keeps child paths in step with the session. The session proto shares the path, the
        // identifier gets '/id?finalize=false' and physical information gets
        // '/physical-information'. PostListener calls this with the Location header of the create
        // POST, which is how later requests learn the new remote address.
        super.setRemotePath(remotePath);
        this.tsess.setRemotePath(remotePath);
        this.identifier.setRemotePath(remotePath + "/id?finalize=false");
        this.physdata.setRemotePath(remotePath + "/physical-information");
    }

    public void setTrainingSessionProto(byte[] b) {
        this.tsess.setProtoBytes(b);
        this.tsess.setRemotePath(getRemotePath());
        this.tsess.save();
    }

    /**
     * Unlike the other setters, this one leaves the target proto's remote path unchanged.
     */
    private void setTrainingSessionTarget(byte[] b) {
        this.tstProto.setProtoBytes(b);
        this.tstProto.save();
    }

    public void setUserPhysicalInformation(byte[] b) {
        this.physdata.setProtoBytes(b);
        this.physdata.setRemotePath(this.getRemotePath() + "/physical-information");
        this.physdata.save();
    }

    @Override
    public SyncTask syncTask() {
        return new TrainingSessionSyncTask();
    }

    /**
     * Separate task that pushes only the note and feeling fields.
     */
    public SyncTask syncTaskUpdateNoteAndFeeling() {
        return new NoteAndFeelingSyncTask();
    }

    @Override
    public String toString() {
        return "TrainingSession [date=" + DateTimeUtils.millisToIsoUtc(date) + ", lastModified="
                + DateTimeUtils.millisToIsoUtc(lastModified) + "]";
    }

    /**
     * Completes on success or on a 404, so deleting a session already absent from the remote
     * counts as success in deleteFromRemote; any other error fails the request.
     */
    private class DeleteListener extends LoggingResponseListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error("TrainingSessionListSync", "Error response at DeleteListener: "
                    + error.getMessage() + " StatusCode: "
                    + (error.networkResponse != null ? error.networkResponse.statusCode : "none"));
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                AppLog.info("TrainingSessionListSync", "Ignoring 404 error!");
                ret.complete();
            } else {
                ret.fail(error);
            }
        }

        @Override
        public void onResponse(Integer statusCode) {
            AppLog.info("TrainingSessionListSync", "DeleteListener: handleSuccessResponse "
                    + statusCode);
            ret.complete();
        }
    }

    private class GetExercisesListListener extends JsonListener {
        /**
         * The caller's array receives the fetched exerciseReferences array as its single element;
         * createExercisesForSync reads it back with getJSONArray(0) once the future returns.
         */
        private final JSONArray exercises;

        GetExercisesListListener(JSONArray array) {
            this.exercises = array;
        }

        public String getRequestID() {
            return null;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error("TrainingSessionListSync",
                    "Getting Exercise list from REMOTE failed -> " + error.getMessage());
            error.printStackTrace();
            ret.fail(error);
        }

        @Override
        public void onResponse(JSONObject o) {
            try {
                JSONArray daAr = o.getJSONArray("exerciseReferences");

                // put(JSONArray) appends the whole array as one element instead of copying its
                // items.
                exercises.put(daAr);
                ret.complete();
            } catch (Exception e) {
                AppLog.error("TrainingSessionListSync",
                        "Getting Exercise list from REMOTE failed -> " + e.getMessage());
                ret.fail(e);
                e.printStackTrace();
            }
        }
    }

    private class GetListener extends BaseWebListener<HttpResponse> {
        /**
         * The response body is written into this shared holder, and the caller reads holder.data
         * after the request's future returns.
         */
        final private ByteHolder refToData;

        public GetListener(ByteHolder dataPointOfSync) {
            this.refToData = dataPointOfSync;
        }

        public String getRequestID() {
            return null;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(RemoteService.TAG, "GET PROTO " + requestURL() + " -> "
                    + (error.networkResponse != null ? error.networkResponse.statusCode : error
                    .getLocalizedMessage()));
            ret.fail(error);
        }

        public void onResponse(HttpResponse response) {
            AppLog.debug(RemoteService.TAG,
                    "GET PROTO " + requestURL() + " -> " + response.getStatusCode());
            try {
                // With no content the holder keeps its earlier bytes, an empty array for fresh
                // holders, so the caller sees a zero-length result.
                if (response.getContent() != null) {
                    refToData.data = response.getContent();
                }

                ret.complete();

            } catch (IllegalStateException ie) {
                ie.printStackTrace();
                ret.fail(ie);
            }
        }
    }

    /**
     * Returns 0 when the remote is unreachable or the post succeeds, and 1 when either proto is
     * missing or the post throws.
     */
    private class NoteAndFeelingSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {

            return isRemoteAvailable ? syncDataToRemote() : 0;
        }

        private int syncDataToRemote() {

            // Posts the whole serialized session with the identifier's last-modified time as an
            // ISO UTC query value; a 205 reply is only logged by PostListener and still counts as
            // success here.
            fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession session =
                    getTrainingSessionProto()
                            .getProto();
            fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier identifier =
                    getIdentifier().getProto();

            if (session != null && identifier != null) {
                byte[] sessionBytes = session.toByteArray();
                String lastModifiedString =
                        DateTimeUtils.systemDateTimeToIsoUtc(identifier.getLastModified());

                try {
                    String uri =
                            getRemotePath() + "/noteAndFeeling?lastModified=" + lastModifiedString;
                    // get() blocks this worker thread until the request finishes.
                    remoteManager.postBytes(uri, sessionBytes,
                            new PostListener(PostListener.NOTE_AND_FEELING_TAG)).get();
                    return 0;
                } catch (Exception e) {
                    AppLog.error("TrainingSessionListSync", "Note and Feeling sync failed -> "
                            + e.getMessage());
                    e.printStackTrace();
                    return 1;
                }
            }

            // Reached when the session or identifier proto is null.
            return 1;
        }
    }

    /**
     * The tag selects the follow-up. The TrainingSessionProto simple name adopts the Location
     * header as the session's remote path and saves it. The note-and-feeling tag only logs 200
     * versus 205. Any other tag, such as the UserPhysicalInformation one, just completes.
     */
    private class PostListener extends BaseWebListener<HttpResponse> {

        static final String NOTE_AND_FEELING_TAG = "noteAndFeeling";

        private String protoEntityTag;

        PostListener(String protoEntityTag) {
            this.protoEntityTag = protoEntityTag;
        }

        public String getRequestID() {
            return null;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(RemoteService.TAG, "GET PROTO " + requestURL() + " -> "
                    + (error.networkResponse != null ? error.networkResponse.statusCode : error
                    .getLocalizedMessage()));
            ret.fail(error);
        }

        public void onResponse(HttpResponse response) {
            AppLog.debug(RemoteService.TAG,
                    "POST PROTO " + requestURL() + " -> " + response.getStatusCode());
            int statusCode = response.getStatusCode();

            if (protoEntityTag != null) {
                if (protoEntityTag.equals(TrainingSessionProto.class.getSimpleName())) {
                    Map<String, String> headerMap = response.getHeaders();
                    // setRemotePath also rewrites the identifier and physical-information paths,
                    // so postToRemote's later requests for exercises, physical information, note
                    // and finalize go to the created resource.
                    TrainingSession.this.setRemotePath(headerMap.get("Location"));
                    TrainingSession.this.save();
                } else if (protoEntityTag.equals(PostListener.NOTE_AND_FEELING_TAG)) {
                    if (statusCode == 200) {
                        AppLog.debug("TrainingSessionListSync", "Note and feeling updated to Flow");
                    } else if (statusCode == 205) {
                        AppLog.debug("TrainingSessionListSync",
                                "Flow has newer Note and Feeling -> Note and Feeling not updated. ");
                    }
                }
            }
            // Every response completes the request, whatever its status code.
            ret.complete();
        }
    }

    private class TrainingSessionSyncTask extends SyncTask {
        /**
         * Trail of the steps taken, logged once at the end of call().
         */
        String debugString = "";

        /**
         * Each holder starts as an empty array and is refilled by whichever load ran. The post and
         * device-write steps read the same holders, so a load must run first. An empty holder
         * marks an optional part as absent.
         */
        ByteHolder tsessBytes = new ByteHolder(new byte[0]);
        ByteHolder idBytes = new ByteHolder(new byte[0]);
        ByteHolder physDataBytes = new ByteHolder(new byte[0]);
        ByteHolder tstBytes = new ByteHolder(new byte[0]);

        /**
         * Captured when the task is built; postToRemote uses its remote path, and call() adds the
         * session to its list.
         */
        private User currentUser = EntityManager.getCurrentUser();
        private final boolean supportedByDevice;

        /**
         * Device types 0 and 5 get false; every other value, including unlisted ones through
         * default, gets true. With false, writeToDevice skips writing and the local-sourced post
         * does not write the ID file back.
         */
        TrainingSessionSyncTask() {
            int deviceType = EntityManager.getCurrentTrainingComputer().getDeviceType();
            switch (deviceType) {
                case -1:
                case 1:
                case 2:
                case 3:
                case 4:
                    this.supportedByDevice = true;
                    break;
                case 0:
                case 5:
                    this.supportedByDevice = false;
                    break;
                default:
                case 8:
                    this.supportedByDevice = true;
                    break;
            }
        }

        @Override
        public Integer call() throws Exception {

            boolean failure = false;
            boolean allDataWasSaved = false;
            boolean skipListUpdate = false;
            // A deleted session is removed from each place its exists bits mark. Bit 1 deletes
            // from the device. Bit 2 deletes from the remote unless the remote is itself the sync
            // source. Bit 4 together with the remote source counts as handled without further
            // work.
            if (deleted) {
                boolean deleteHandled = false;
                boolean deleteFailed = false;
                if ((exists & 1) > 0) {
                    deleteHandled = true;
                    deleteFailed = !deleteFromDevice();
                }

                if ((exists & 2) > 0 && (syncFrom & 2) == 0) {
                    deleteHandled = true;
                    deleteFailed |= !deleteFromRemote();
                }

                if ((exists & 4) > 0 && (syncFrom & 2) > 0) {
                    deleteHandled = true;
                    deleteFailed = false;
                }

                // No place needed deleting, so nothing failed and the list is left alone.
                if (!deleteHandled) {
                    skipListUpdate = true;
                    debugString +=
                            "Marked deleted at LOCAL, already removed from DEVICE and/or REMOTE ";
                } else {
                    failure = deleteFailed;
                }
            } else {
                // syncFrom bits mark where the session exists: 1 device, 2 remote, 4 local. With
                // all three set there is nothing to sync. With the device bit set, data comes from
                // local first, then remote, and the device is read only when it is the sole
                // source. Example: syncFrom 5 loads from local, syncFrom 3 from remote, syncFrom 1
                // from the device.
                if ((syncFrom & 1) > 0 && (syncFrom & 4) > 0 && (syncFrom & 2) > 0) {
                    debugString += "No need to sync.";
                    allDataWasSaved = true;
                    skipListUpdate = true;
                } else if ((syncFrom & 1) == 0 && (syncFrom & 4) == 0 && (syncFrom & 2) == 0) {
                    // No bit set means no source exists, a case callers must never produce.
                    throw new IllegalStateException("Logic error: Should not create sync tasks for training sessions which do not exist. TrainingSession: "
                            + date);
                } else if ((syncFrom & 1) > 0) {

                    // Normal sync from device
                    allDataWasSaved =
                            (syncFrom & 4) > 0 ? loadFromLocal()
                                    : (syncFrom & 2) > 0 ? loadFromRemote()
                                            : loadFromDevice();

                    // A failed load skips posting. After a successful load the session is posted
                    // only while the remote bit is clear, passing true so the new ID is written
                    // back to the device; syncFrom 3 therefore stops after loading.
                    if (!allDataWasSaved) {
                        failure = true;
                    } else {
                        if ((syncFrom & 2) == 0) {
                            boolean success = postToRemote(true);
                            failure |= !success;
                        }
                    }
                } else {
                    // Normal sync from local or remote

                    allDataWasSaved =
                            (syncFrom & 4) > 0 ? loadFromLocal()
                                    : loadFromRemote();
                    // Without the device bit, remote-sourced data goes straight to the device,
                    // while local-only data must first be posted, and the device is written only
                    // if that post succeeds. Example: syncFrom 6 loads local and writes to the
                    // device; syncFrom 4 loads local, posts, then writes.
                    if (!allDataWasSaved) {
                        failure = true;
                    } else {
                        if ((syncFrom & 2) != 0) {
                            // From remote
                            failure |= !writeToDevice();
                        } else {
                            // supportedByDevice decides whether postToRemote also writes the
                            // fetched ID file to the device.
                            if (postToRemote(supportedByDevice)) {
                                // Posted to remote, now write to device
                                failure |= !writeToDevice();
                            } else {
                                failure = true;
                            }
                        }
                    }
                }

                // Remove the session and its exercises when it could not be loaded and it does not exist locally
                if ((syncFrom & 4) == 0 && !allDataWasSaved) {
                    // The row is found by this object's database id, so only this session and
                    // exercises linked to it are removed. A session that loaded but then failed to
                    // post keeps allDataWasSaved true and is kept.
                    String[] args;
                    args = new String[1];
                    args[0] = String.valueOf(getId());
                    for (TrainingSession x : TrainingSession.find(TrainingSession.class,
                            "ID = ?", args)) {
                        x.delete();
                    }
                    args = new String[1];
                    args[0] = String.valueOf(getId());
                    for (Exercise x : Exercise.find(Exercise.class, "TRAINING_SESSION = ?", args)) {
                        x.delete();
                    }
                }
            }

            AppLog.debug("TrainingSessionListSync", "* TrainingSessionSyncTask finished ["
                    + getDate() + "] " + debugString + "\n");

            // A session whose data reached local storage is listed even if a later post or write
            // failed. A delete handled without failure also reaches addTrainingSession. The
            // skipped cases, nothing to sync or nothing to delete, leave the list untouched.
            if ((!failure || allDataWasSaved) && !skipListUpdate) {
                currentUser.trainingSessionList.addTrainingSession(TrainingSession.this);
            }

            // 1 on failure, 0 otherwise; the logic-error exception is the only other outcome.
            return failure ? 1 : 0;
        }

        /**
         * Builds local Exercise records for every exercise the remote lists, numbered by start
         * time, and returns null if any request or parse fails.
         */
        private List<Exercise> createExercisesForSync() {
            try {
                List<Exercise> exercises = new ArrayList<Exercise>();
                JSONArray daAr = new JSONArray();

                remoteManager
                        .fetchJsonWithFuture(getRemotePath() + "/exercises",
                                new GetExercisesListListener(daAr))
                        .get();
                // Unwraps the array that GetExercisesListListener appended as element 0.
                daAr = daAr.getJSONArray(0);
                int index = 0;
                int count = daAr.length();

                // sortedBases orders exercises by their converted start time and keeps each one's
                // URL. basesReverseMap finds the parsed base again by its proto start value, which
                // works because protobuf messages compare by content. Two references with the same
                // start keep only the later one in both maps.
                TreeMap<Object, Pair<Types.PbLocalDateTime, String>> sortedBases =
                        new TreeMap<Object, Pair<Types.PbLocalDateTime, String>>();
                HashMap<Types.PbLocalDateTime, Training.PbExerciseBase> basesReverseMap =
                        new HashMap<Types.PbLocalDateTime, Training.PbExerciseBase>();
                for (int i = 0; i < count; i++) {
                    JSONObject exerciseRef = daAr.getJSONObject(i);
                    String refUri = exerciseRef.getString("url");

                    ByteHolder baseBytes = new ByteHolder(new byte[0]);
                    // Each base is fetched and awaited in turn before parsing; an empty body
                    // parses as a default message.
                    remoteManager.fetchBytes(refUri + "/base", new GetListener(baseBytes)).get();
                    Training.PbExerciseBase eb =
                            Training.PbExerciseBase.parseFrom(baseBytes.data);
                    basesReverseMap.put(eb.getStart(), eb);

                    sortedBases.put(DateTimeUtils.localDateTimeToDateTime(eb.getStart()),
                            new Pair<Types.PbLocalDateTime, String>(eb.getStart(), refUri));

                }
                // Folder indexes follow sorted start order from 0: exercises starting at 10:00,
                // 09:00 and 11:00 get indexes 1, 0 and 2.
                for (Pair<Types.PbLocalDateTime, String> eb : sortedBases.values()) {
                    String isoStart = DateTimeUtils.localDateTimeToIsoUtcSeconds(eb.first);
                    // Existing exercises with the same start string are reused, so repeated syncs
                    // update rows instead of adding new ones.
                    Exercise exercise = getOrCreateExercise(isoStart, index);
                    exercise.setRemotePath(eb.second);
                    exercise.trainingSession = TrainingSession.this;
                    exercise.setBaseProto(basesReverseMap.get(eb.first).toByteArray());
                    exercises.add(exercise);
                    index++;
                }
                return exercises;
            } catch (InvalidProtocolBufferException e) {
                AppLog.error("TrainingSessionListSync",
                        "Couldn't parse ExerciseBase fetched from Remote -> " + e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                AppLog.error("TrainingSessionListSync",
                        "Exception in Exercise entity creations -> " + e.getMessage());
                e.printStackTrace();
            }

            // Both catch blocks only log, so the caller receives null; in loadFromRemote the loop
            // over it then throws and the generic catch returns false.
            return null;
        }

        /**
         * Removes the session's whole device folder; returns false on interruption or a failed
         * request.
         */
        private boolean deleteFromDevice() {
            try {
                deviceManager.deletePath(getDevicePath());
                debugString += "Deleted Training Session from DEVICE. ";

                return true;
            } catch (InterruptedException e) {
                debugString += "Failed to delete training session from DEVICE -> " + e.getMessage();
                e.printStackTrace();
            } catch (ExecutionException e) {
                debugString += "Failed to delete training session from DEVICE -> " + e.getMessage();
                e.printStackTrace();
            }

            return false;
        }

        private boolean deleteFromRemote() {
            try {
                // With DeleteListener a 404 still lets this return true.
                remoteManager.deleteResource(getRemotePath(), new DeleteListener()).get();
                debugString += "Deleted Training Session from REMOTE. ";
                return true;
            } catch (InterruptedException e) {
                debugString +=
                        "Failed to delete training session from REMOTE -> " + e.getMessage();
                e.printStackTrace();
            } catch (ExecutionException e) {
                debugString +=
                        "Failed to delete training session from REMOTE -> " + e.getMessage();
                e.printStackTrace();
            }

            return false;
        }

        private boolean loadFromDevice() {
            try {
                // When we sync from device all exercises have to be imported to LOCAL before we
                // try to post them to Flow
                List<Future<Integer>> deviceExercisesRetrieved = new ArrayList<Future<Integer>>();

                // Lists the session's device folder and sorts each entry into exercise folders or
                // one of the optional session files.
                List<PftpResponse.PbPFtpEntry> entries =
                        deviceManager.listDirectory(getDevicePath()).getEntriesList();
                boolean hasPhysData = false;
                boolean hasIdentifier = false;
                boolean hasTST = false;

                for (PftpResponse.PbPFtpEntry entry : entries) {
                    // Exercise folders are two digits followed by a slash; the first two
                    // characters give the folder index, so '03/' yields index 3.
                    if (entry.getName().matches("[0-9]{2}/")) {

                        ByteHolder baseBytesHolder;

                        baseBytesHolder =
                                deviceManager.readFile(getDevicePath() + entry.getName()
                                        + "BASE.BPB");
                        byte[] baseBytes = baseBytesHolder.data;

                        // The start time read from BASE.BPB is the same key getOrCreateExercise
                        // matches on, so a re-read device session reuses its existing exercise
                        // rows.
                        Training.PbExerciseBase base = Training.PbExerciseBase.parseFrom(baseBytes);
                        Exercise exercise =
                                getOrCreateExercise(
                                        DateTimeUtils.localDateTimeToIsoUtcSeconds(base.getStart()),
                                        Integer.parseInt(entry.getName().substring(0, 2)));
                        exercise.setDevicePath(getDevicePath() + entry.getName());
                        exercise.save();
                        // syncFrom 0 is set after the save and before the task is submitted; all
                        // tasks run concurrently and are awaited below.
                        exercise.syncFrom = 0;
                        deviceExercisesRetrieved.add(SyncService.submitSyncTask(
                                exercise.syncTask(), deviceAvailable, isRemoteAvailable));
                    } else if (entry.getName().matches(getUserPhysicalInformation().getFileName())) {
                        hasPhysData = true;
                    } else if (entry.getName().matches("TST.BPB")) {
                        hasTST = true;
                    } else if (entry.getName().matches(getIdentifier().getFileName())) {
                        hasIdentifier = true;
                    }
                }

                // Waits for every exercise import; a result of 1 or 2 from any of them aborts
                // before the session's own files are read.
                for (Future<Integer> r : deviceExercisesRetrieved) {
                    int result = r.get();
                    if (result == 1 || result == 2) {
                        return false;
                    }
                }

                // The session file is read unconditionally, while the other three are read only
                // when they were listed.
                tsessBytes = deviceManager.readFile(devicePath + TrainingSession.this.tsess.getFileName());
                // These parseFrom calls only validate: an unparsable file throws
                // InvalidProtocolBufferException before anything is stored.
                fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.parseFrom(tsessBytes.data);
                if (hasIdentifier) {
                    idBytes = deviceManager.readFile(devicePath + TrainingSession.this.identifier.getFileName());
                    fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier.parseFrom(idBytes.data);
                }
                if (hasPhysData) {
                    physDataBytes = deviceManager.readFile(devicePath + TrainingSession.this.physdata.getFileName());
                    PhysData.PbUserPhysData.parseFrom(physDataBytes.data);
                }
                if (hasTST) {
                    tstBytes = deviceManager.readFile(devicePath + TrainingSession.this.tstProto.getFileName());
                    TrainingSessionTarget.PbTrainingSessionTarget.parseFrom(tstBytes.data);
                }

                // Stores all four parts; parts missing from the device pass their empty holder
                // arrays.
                TrainingSession.this.setTrainingSessionProto(tsessBytes.data);
                TrainingSession.this.setIdentifier(idBytes.data);
                TrainingSession.this.setUserPhysicalInformation(physDataBytes.data);
                TrainingSession.this.setTrainingSessionTarget(tstBytes.data);

                debugString +=
                        "Read Training Session and ("
                                + deviceExercisesRetrieved.size()
                                + ") Exercises from DEVICE"
                                + " and saved to LOCAL. ";
                return true;
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                debugString +=
                        "Failed to load TrainingSession from DEVICE (unparsable proto) -> "
                                + e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to load training session from DEVICE -> " + e.getMessage();
            }
            return false;
        }

        /**
         * Serializes the stored protos into the holders. A null session proto makes this return
         * false through the exception, while physical information, target and identifier are
         * optional and leave their holders untouched when absent.
         */
        private boolean loadFromLocal() {
            try {
                tsessBytes =
                        new ByteHolder(TrainingSession.this.tsess.getProto()
                                .toByteArray());

                if (TrainingSession.this.physdata.getProto() != null) {
                    physDataBytes =
                            new ByteHolder(TrainingSession.this.physdata
                                    .getProto().toByteArray());
                }

                if (TrainingSession.this.tstProto.getProto() != null) {
                    tstBytes =
                            new ByteHolder(
                                    TrainingSession.this.tstProto.getProto().toByteArray());
                }

                if (TrainingSession.this.identifier.getProto() != null) {
                    idBytes =
                            new ByteHolder(TrainingSession.this.identifier.getProto()
                                    .toByteArray());
                }

                debugString +=
                        "Read Training Session " + (idBytes.data.length > 0 ? "(with ID) " : "")
                                + "from LOCAL. ";

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.errorWithThrowable("TrainingSessionListSync",
                        "Failed to load training session from LOCAL -> ", e);
            }
            return false;
        }

        private boolean loadFromRemote() {

            try {
                // When we sync from Flow all exercises have to be imported to LOCAL before we
                // try to import session data

                List<Future<Integer>> remoteExercisesRetrieved = new ArrayList<Future<Integer>>();
                List<Exercise> exercisesFromRemote = createExercisesForSync();
                for (Exercise exercise : exercisesFromRemote) {
                    // syncFrom 1 is set on each exercise before its task is submitted; here only a
                    // result of 1 aborts, unlike the device import, which also stops on 2.
                    exercise.syncFrom = 1;
                    remoteExercisesRetrieved.add(SyncService.submitSyncTask(
                            exercise.syncTask(), deviceAvailable, isRemoteAvailable));
                }

                for (Future<Integer> r : remoteExercisesRetrieved) {
                    int result = r.get();
                    if (result == 1) {
                        return false;
                    }
                }

                // Session, identifier and physical information are fetched in that order from
                // paths set by setRemotePath; the training target is not fetched from the remote.
                remoteManager.fetchBytes(getRemotePath(), new GetListener(tsessBytes)).get();
                remoteManager.fetchBytes("" + getIdentifier().getRemotePath(), new GetListener(idBytes))
                        .get();
                remoteManager.fetchBytes(getUserPhysicalInformation().getRemotePath(),
                        new GetListener(physDataBytes)).get();

                {
                    fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.parseFrom(tsessBytes.data);
                    fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier.parseFrom(idBytes.data);
                    // Physical information is optional: an empty body skips both validation and
                    // storage, while session and identifier are always validated and stored.
                    if (physDataBytes.data.length > 0) {
                        PhysData.PbUserPhysData.parseFrom(physDataBytes.data);
                    }

                    TrainingSession.this.setTrainingSessionProto(tsessBytes.data);
                    TrainingSession.this.setIdentifier(idBytes.data);
                    if (physDataBytes.data.length > 0) {
                        TrainingSession.this.setUserPhysicalInformation(physDataBytes.data);
                    }

                    // This save refreshes ecosystemId and lastModified from the newly stored
                    // identifier proto.
                    TrainingSession.this.save();

                    debugString +=
                            "Read Training Session and ("
                                    + remoteExercisesRetrieved.size()
                                    + ") Exercises from REMOTE and saved to LOCAL. ";

                    return true;
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                debugString +=
                        "Failed to load TrainingSession from REMOTE (unparsable proto) -> "
                                + e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                debugString +=
                        "Failed to load training session from REMOTE -> " + e.getMessage();
            }
            return false;
        }

        private boolean postToRemote(boolean updateDevice) {
            // Returns true without any request when the remote is unavailable, so an offline sync
            // still counts as success.
            if (!isRemoteAvailable) {
                return true;
            }

            boolean ok = true;
            // Creation goes to the current user's training-sessions endpoint; PostListener then
            // moves the session's remote path to the returned Location, and every later request
            // here uses that path.
            String tsessPathStr = currentUser.getRemotePath() + "/training-sessions/create";

            try {
                remoteManager
                        .postBytes(tsessPathStr, tsessBytes.data,
                                new PostListener(TrainingSessionProto.class.getSimpleName()))
                        .get();
                debugString += "[TSESS";

                boolean exercisesOk = true;
                boolean callFinalize = false;
                // Exercises are synced one at a time after the session exists remotely, each
                // awaited immediately with syncFrom 3. Results 0 and 2 request a finalize call,
                // results 1 and 2 set exercisesOk false, and other values change neither.
                for (Exercise exercise : TrainingSession.this.getExercises()) {
                    exercise.syncFrom = 3;
                    int result = SyncService.submitSyncTask(exercise.syncTask(),
                            deviceAvailable, isRemoteAvailable)
                            .get();
                    if (result == 0) {
                        callFinalize = true;
                    } else if (result == 2) {
                        callFinalize = true;
                        exercisesOk = false;
                    } else if (result == 1) {
                        exercisesOk = false;
                    }
                }

                boolean physDataOk = true;
                // Physical information is posted only when present; a failure is recorded instead
                // of aborting.
                if (physDataBytes.data.length > 0) {
                    try {
                        remoteManager
                                .postBytes(getRemotePath() + "/physical-information",
                                        physDataBytes.data,
                                        new PostListener(UserPhysicalInformation.class
                                                .getSimpleName())).get();
                        debugString += ",PHYSDATA";
                    } catch (Exception e) {
                        physDataOk = false;
                    }
                }

                // The note-and-feeling post carries the identifier's last-modified time, or the
                // current time when no identifier proto exists yet.
                String lastModifiedValue = "";
                final Identifier localIdentifier = TrainingSession.this.identifier;
                if (localIdentifier.getProto() != null) {
                    lastModifiedValue =
                            DateTimeUtils
                                    .systemDateTimeToIsoUtc(localIdentifier.getProto().getLastModified());
                } else {
                    lastModifiedValue = DateTimeUtils.nowIsoUtc();
                }
                boolean noteAndFeelingOk = true;
                fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession endSession = fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession
                        .parseFrom(tsessBytes.data);
                // Posted only when the session proto has a note or a feeling set.
                if (endSession.hasNote() || endSession.hasFeeling()) {
                    try {
                        String uri =
                                getRemotePath() + "/noteAndFeeling?lastModified="
                                        + lastModifiedValue;
                        remoteManager.postBytes(uri, tsessBytes.data,
                                new PostListener(PostListener.NOTE_AND_FEELING_TAG)).get();
                        debugString += ",NOTEANDFEELING";
                    } catch (Exception e) {
                        noteAndFeelingOk = false;
                    }
                }

                debugString += "] posted to REMOTE. ";

                boolean finalizeCalledSuccessfully = false;
                // Finalize runs only when some exercise asked for it, and sends success=true only
                // if exercises, physical information and note-and-feeling all succeeded. When no
                // exercise asked, for example in a session without exercises, finalize is skipped
                // and counted as done.
                if (callFinalize) {
                    try {
                        remoteManager
                                .downloadFile(getRemotePath() + "/finalize?success="
                                        + (exercisesOk && physDataOk && noteAndFeelingOk
                                                ? "true"
                                                : "false"), new LoggingResponseListener()).get();
                        debugString += "Finalize called. ";
                        finalizeCalledSuccessfully = true;
                    } catch (Exception e) {
                        finalizeCalledSuccessfully = false;
                    }
                } else {
                    debugString += "Finalize not called. ";
                    finalizeCalledSuccessfully = true;
                }

                // update to device & save to (local) DB only when everything was posted to
                // remote successfully
                if (exercisesOk && physDataOk && noteAndFeelingOk && finalizeCalledSuccessfully) {

                    // The identifier is re-read from its '/id?finalize=false' path so the local
                    // record holds the remote's identifier bytes.
                    final String idPathStr = TrainingSession.this.identifier.getRemotePath();

                    remoteManager.fetchBytes(idPathStr, new GetListener(idBytes)).get();
                    debugString += "Read ID from REMOTE. ";
                    TrainingSession.this.setIdentifier(idBytes.data);
                    TrainingSession.this.save();

                    // The ID file goes back to the device only when it is connected and the caller
                    // asked; a failed write makes the whole post count as failed.
                    if (deviceAvailable && updateDevice) {
                        boolean writeOk =
                                deviceManager.writeFile(TrainingSession.this.identifier
                                        .getDevicePath(), idBytes.data);
                        debugString += (writeOk ? "Wrote ID to DEVICE." : "FAILED to write ID back to device..");
                        ok = writeOk;
                    }
                } else {
                    // Any partial failure returns false and the identifier is not re-read.
                    ok = false;
                }


            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to post training session to REMOTE -> " + e.getMessage();
                ok = false;
            }
            return ok;
        }

        private boolean writeToDevice() {
            // Devices that cannot take sessions report success without writing anything.
            if (supportedByDevice) {
                boolean ok;

                List<Exercise> exercises = getExercises();

                try {
                    // First export exercise data to DEVICE and only then overwrite the session
                    // itself

                    List<Future<Integer>> deviceExercisesRetrieved = new ArrayList<Future<Integer>>();
                    for (Exercise exercise : exercises) {
                        // syncFrom 2 is set on each exercise, and all tasks are submitted before
                        // any is awaited; a result of 1 from any aborts before the session files
                        // are touched.
                        exercise.syncFrom = 2;
                        deviceExercisesRetrieved.add(SyncService.submitSyncTask(exercise.syncTask(),
                                deviceAvailable, isRemoteAvailable));
                    }

                    for (Future<Integer> r : deviceExercisesRetrieved) {
                        int result = r.get();
                        if (result == 1) {
                            return false;
                        }
                    }

                    // Only the session and identifier files are written here, not physical
                    // information or target, and both writes must succeed for ok to be true.
                    boolean sessionRes =
                            deviceManager.writeFile(
                                    TrainingSession.this.tsess
                                            .getDevicePath(), tsessBytes.data);
                    boolean identifierRes =
                            deviceManager.writeFile(
                                    TrainingSession.this.identifier
                                            .getDevicePath(), idBytes.data);

                    ok = sessionRes && identifierRes;
                    if (ok) {
                        debugString +=
                                "Wrote Training Session and ("
                                        + deviceExercisesRetrieved.size() + ") Exercise to DEVICE";
                    } else {
                        debugString += "Failed to write Training Session and Exercise(s) to DEVICE";
                    }

                    return ok;
                } catch (Exception e) {
                    debugString +=
                            "Failed to write Training Session and Exercise(s) to DEVICE -> "
                                    + e.getMessage();
                    e.printStackTrace();
                }
                return false;
            } else {
                debugString += "Writing Training Session not supported by current device. ";
                return true;
            }
        }

        @Override
        public String toString() {
            return String.format("SyncTask [Training Session %s]", debugStringFromSyncFrom());
        }

    }

}
