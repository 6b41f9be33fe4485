/*
 * Represents one fitness test, keyed by its ISO date, together with its result and identifier
 * records, and syncs it between the training computer (device), the remote service and the local
 * database. FitnessTestList sets the exists and syncFrom bitmasks (1 device, 2 remote, 4 local)
 * before calling syncTask. FitnessTestSyncTask.call then deletes, loads or copies the data
 * according to those masks. Load steps fill byte holders that the post and write steps send on,
 * and setRemotePath keeps the result and identifier paths in step with the test's own. HTTP calls
 * block on their futures, and the listeners complete them.
 */
package fi.velvotro.datalib.data.fitnesstest;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.dsl.Unique;

import data.FitnessTestResult.PbFitnessTestResult;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.LoggingResponseListener;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;

import java.util.concurrent.ExecutionException;

import app.util.AppLog;
import app.util.DateTimeUtils;

public final class FitnessTest extends Entity {

    private static final String TAG = "FitnessTest";

    /**
     * Owning list, set by FitnessTestList.addFitnessTest only after a successful sync; save
     * notifies EntityManager only once this is non-null.
     */
    public FitnessTestList fitnessTestList;

    /**
     * Cache of the Identifier's ecosystem id
     */
    private String ecosystemId = null;

    /**
     * Key that matches a test across the three domains; getOrCreateFitnessTest expects at most one
     * record per list and date and throws on two.
     */
    @Unique
    private String date = null;

    /**
     * Cache of the Identifier's last modified time
     */
    private String lastModified = null;

    /**
     * The FitnessTest's Identifier
     */
    private Identifier identifier = null;

    /**
     * Must be non-null before setFtresProto or setRemotePath is called, or they throw
     * NullPointerException.
     */
    private FitnessTestResultProto ftresProto = null;

    public short[] rrSamples = null;
    public short[] hrSamples = null;

    /**
     * Read by FitnessTestList before listing device entries and by each sync task before writing
     * to the device.
     */
    public static boolean isSupportedByCurrentDevice() {
        int deviceType = EntityManager.getCurrentTrainingComputer().getDeviceType();
        // device types that support the fitness test
        switch(deviceType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
                return true;
            default:
                return false;
        }
    }

    /**
     * Completes a blocking GET by copying the body into the shared ByteHolder; when the body is
     * null the holder keeps its earlier bytes, which start as an empty array in the sync task.
     */
    private class GetListener extends BaseWebListener<HttpResponse> {
        ByteHolder refToData;

        public GetListener(ByteHolder refToData) {
            this.refToData = refToData;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(FitnessTestList.TAG_SYNC, "Error response at HTTP GET: " + error.getMessage());
            ret.fail(error);
        }

        public String getRequestID() {
            return null;
        }

        public void onResponse(HttpResponse response) {
            try {
                if (response.getData() != null) {
                    refToData.data = response.getData();
                }
                ret.succeed();
            }catch (IllegalStateException io) {
                io.printStackTrace();
                ret.fail(io);
            }
        }
    }

    /**
     * A 404 counts as success, so a test already gone from the remote does not fail the sync; any
     * other status, or no response at all, fails it.
     */
    private class DeleteListener extends LoggingResponseListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Integer statusCode = error.networkResponse != null ? error.networkResponse.statusCode : null;
            AppLog.error(FitnessTestList.TAG_SYNC, "Error response at DeleteListener: " + error.getMessage() + " StatusCode: " + statusCode);

            if (statusCode != null && statusCode == 404) {
                AppLog.info(FitnessTestList.TAG_SYNC, "Ignoring 404 error!");
                ret.succeed();
            } else {
                ret.fail(error);
            }
        }

        @Override
        public void onResponse(Integer response) {
            AppLog.info(FitnessTestList.TAG_SYNC, "DeleteListener: handleSuccessResponse " + response);
            ret.succeed();
        }
    }

    /**
     * For the result proto tag, the parent of the Location header becomes the test's new remote
     * path, which setRemotePath also copies to the result and, with /id appended, to the
     * identifier, so postToRemote can fetch the identifier next.
     */
    private class PostListener extends BaseWebListener<HttpResponse> {
        private String protoEntityTag;

        PostListener(String entityTag) {
            protoEntityTag = entityTag;
        }
        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(FitnessTestList.TAG_SYNC, "Error response at HTTP POST: " + error.getMessage());
            AppLog.error(FitnessTestList.TAG_SYNC, "Exception: " + DateTimeUtils.stackTraceToString(Thread.currentThread()));
            ret.fail(error);
        }

        public String getRequestID() {
            return null;
        }

        public void onResponse(HttpResponse response) {
            if (protoEntityTag != null) {
                if (protoEntityTag.equals(FitnessTestResultProto.class.getSimpleName())) {
                    String dirPath = DateTimeUtils.parentPath(response.getHeaders().get("Location"));
                    setRemotePath(dirPath);
                }
            }
            ret.succeed();
        }
    }

    /**
     * Field initializers run when syncTask creates the task, so the current user and device
     * support are captured then, not when call runs; the holders start empty and carry bytes from
     * a load step to the post and write steps.
     */
    private class FitnessTestSyncTask extends SyncTask {
        String debugString = "";

        ByteHolder ftresBytes = new ByteHolder(new byte[]{});
        ByteHolder idBytes    = new ByteHolder(new byte[]{});
        User currentUser = EntityManager.getCurrentUser();
        private boolean supportedByDevice = isSupportedByCurrentDevice();

        @Override
        public Integer call() throws Exception {
            boolean fail_sync = false;
            boolean fail_create = false;
            // set when nothing had to be synced, the test is then not added to the list
            boolean skipped = false;
            // Deleted test: remove it from the device if it holds a copy, and from the remote only
            // if it has one and syncFrom bit 2 is clear; FitnessTestList sets that bit when local
            // and remote are both already deleted.
            if (deleted) {
                boolean doneSomething = false;
                if ((exists & 1) > 0) {
                    doneSomething = true;
                    fail_sync = !deleteFromDevice();
                }
                if ((exists & 2) > 0 && !((syncFrom & 2) > 0)) {
                    doneSomething = true;
                    fail_sync |= !deleteFromRemote();
                }
                if (!doneSomething) {
                    debugString += "Marked deleted at LOCAL, already removed from DEVICE and/or REMOTE ";
                    skipped = true;
                }
            }else {
                boolean update = false;
                // Also reached when the device is unavailable and local and remote tie, because
                // the device bit is then forced on.
                if(((syncFrom & 1) > 0 && (syncFrom & 4) > 0 && (syncFrom & 2) > 0)) {
                    //nothing to sync
                    fail_create = false;
                    fail_sync = false;
                    skipped = true;
                    debugString += "No need to sync.";
                }else if ((syncFrom & 1) <= 0 && (syncFrom & 4) <= 0 && (syncFrom & 2) <= 0) {
                    throw new IllegalStateException("Logic error: Should not create" +
                            " sync tasks for fitness test which does not exist. TrainingSession: " + dateOf(FitnessTest.this));
                } else if((syncFrom & 1) > 0) {
                    fail_create = ((syncFrom & 4) > 0) ? !loadFromLocal() :
                            (((syncFrom & 2) > 0) ? !loadFromRemote() : !loadFromDevice());
                    update = true;
                }else if((syncFrom & 1) == 0) {
                    update = false;
                    fail_create = ((syncFrom & 4) > 0) ? !loadFromLocal() : !loadFromRemote();
                }

                //if data was loaded successfully
                if (!fail_create && !skipped) {
                    // Posts only when the remote is not among the newest, passing true so the new
                    // identifier is written back to the device.
                    if(update) {
                        if ((syncFrom & 2) == 0) {
                            fail_sync = !postToRemote(true);
                        }
                    }else {
                        // If the remote is newest it already has the data, so only the device is
                        // written; otherwise the post runs first and, by short-circuit, the device
                        // is written only if it succeeded. Example: syncFrom 2 loads from remote,
                        // then writes to the device.
                        if ((syncFrom & 2) > 0) {
                            fail_sync = !writeToDevice();
                        }else {
                            fail_sync = !(postToRemote(supportedByDevice) && writeToDevice());
                        }
                    }
                }
            }

            AppLog.debug("FitnessTestListSync", "* FitnessTestSyncTask finished [" + FitnessTest.this.getDate() + "] " + debugString + "\n");

            // Skipped or failed tests stay unattached to the user's list.
            if (!skipped && !fail_create && !fail_sync) {
                currentUser.fitnessTestList.addFitnessTest(FitnessTest.this);
            }
            // FitnessTestList counts the tasks that return 0 to compute its progress.
            return fail_create ? 1 : (fail_sync ? 1 : 0);
        }

        FitnessTestSyncTask() {
        }

        /**
         * Fetches the result, then its identifier, blocking on each; the identifier path comes
         * from the remote path set before the task ran. Both arrays are parsed first only to check
         * them, so an unparsable proto returns false before either record is replaced. Saving
         * refreshes the cached ecosystem id and modification time.
         */
        private boolean loadFromRemote() {
            try {
                String url = getRemotePath();
                remoteManager.get(url, new GetListener(ftresBytes)).get();
                remoteManager.get(getIdentifier().getRemotePath(), new GetListener(idBytes)).get();

                PbFitnessTestResult.parseFrom(ftresBytes.data);
                PbIdentifier.parseFrom(idBytes.data);
                setFtresProto(ftresBytes.data);
                setIdentifier(idBytes.data);

                FitnessTest.this.save();
                debugString += "Read FitnessTest from REMOTE and saved to LOCAL. "; return true;
            }catch (InvalidProtocolBufferException pue) {
                pue.printStackTrace();
                debugString += "Failed to load FitnessTest from REMOTE -> (unparsable proto)" + pue.getMessage();
                return false;
            }
            catch(Exception e) {
                e.printStackTrace(); debugString += "Failed to load FitnessTest from REMOTE -> " + e.getMessage(); return false;
            }
        }

        /**
         * Reads only the result file from the test's device directory; idBytes is left unchanged,
         * and the identifier is fetched from the remote when postToRemote runs.
         */
        private boolean loadFromDevice() {
            try {
                ftresBytes = deviceManager.readFile(devicePath + ftresProtoOf(FitnessTest.this).getFileName());
                setFtresProto(ftresBytes.data);
                debugString += "Read FitnessTest from DEVICE and saved to LOCAL. ";
                return true;
            } catch (Exception e) {
                e.printStackTrace(); debugString += "Failed to FitnessTest from DEVICE -> " + e.getMessage(); return false;
            }
        }

        /**
         * Serializes the stored result and, when an identifier proto exists, the identifier;
         * otherwise idBytes stays empty, which the debug text reflects. A null record throws and
         * returns false.
         */
        private boolean loadFromLocal() {
            try {
                ftresBytes = new ByteHolder(ftresProtoOf(FitnessTest.this).getProto().toByteArray());
                PbIdentifier id = identifierOf(FitnessTest.this).getProto();

                if(id != null) idBytes = new ByteHolder(id.toByteArray());

                debugString += "Read FitnessTest " + ((idBytes.data.length > 0) ? "(with ID) " : "") + "from LOCAL. ";
                return true;
            } catch (Exception e) {
                e.printStackTrace(); debugString += "Failed to load FitnessTest from LOCAL -> " + e.getMessage(); return false;
            }
        }

        /**
         * Only interruption and execution failures are caught; other exceptions propagate out of
         * call.
         */
        private boolean deleteFromDevice() {
            try {
                deviceManager.deletePath(getDevicePath());
                debugString += "Deleted FitnessTest from DEVICE. "; return true;}
            catch (InterruptedException | ExecutionException e) {
                debugString += "Failed to delete FitnessTest from DEVICE -> " + e.getMessage();
                AppLog.errorWithThrowable(TAG, "Failed to delete FitnessTest from DEVICE", e);
                return false;
            }
        }

        private boolean deleteFromRemote() {
            try {
                String url = getRemotePath();
                remoteManager.delete(url, new DeleteListener()).get();
                debugString += "Deleted FitnessTest from REMOTE. ";
                return true;
            } catch (InterruptedException | ExecutionException e) {
                debugString += "Failed to delete FitnessTest from REMOTE -> " + e.getMessage();
                AppLog.errorWithThrowable(TAG, "Failed to delete FitnessTest from REMOTE", e);
                return false;
            }
        }

        /**
         * Returns true without posting when the remote is unavailable, so an offline sync still
         * counts as success. Otherwise it posts the result, lets PostListener set the new remote
         * path, then fetches and stores the identifier from that path and saves. ok turns false
         * only if writing the identifier back to an available device fails; any exception returns
         * false.
         */
        private boolean postToRemote(boolean writeToDeviceBack) {
            if (!isRemoteAvailable) {
                return true;
            }

            boolean ok = false;
            String url = EntityManager.getCurrentUser().getRemotePath() + "/tests/fitness-tests/create";
            try {
                remoteManager.post(url, ftresBytes.data, new PostListener(FitnessTestResultProto.class.getSimpleName())).get();
                String identifierPath = identifierOf(FitnessTest.this).getRemotePath();

                remoteManager.get(identifierPath, new GetListener(idBytes)).get();
                debugString += "and post it to REMOTE. Read ID from REMOTE. ";
                ok = true;

                setIdentifier(idBytes.data);
                FitnessTest.this.save();

                if(deviceAvailable && writeToDeviceBack) {
                    ok &= deviceManager.writeFile(identifierOf(FitnessTest.this).getDevicePath(), idBytes.data);
                    debugString += (ok) ? "And wrote ID to DEVICE." : "But FAILED to write ID back to device..";
                }
            } catch (Exception e) {
                e.printStackTrace(); debugString += "Failed to post FitnessTest to REMOTE -> " + e.getMessage(); return false;
            }
            return ok;
        }

        /**
         * Reports success without writing when the device does not support fitness tests. The
         * identifier is written even if the result write returned false, but not if it threw; both
         * writes must succeed, and idBytes may be empty.
         */
        private boolean writeToDevice() {
            boolean ok = true;
            if (supportedByDevice) {
                String writeSuccess = "";
                boolean successFTRES = false;
                boolean successIDBPB = false;
                try {
                    successFTRES = deviceManager.writeFile(ftresProtoOf(FitnessTest.this).getDevicePath(), ftresBytes.data);
                    successIDBPB = deviceManager.writeFile(identifierOf(FitnessTest.this).getDevicePath(), idBytes.data);
                } catch (Exception e) {
                    writeSuccess += "(" + e.getMessage() + ")";
                    e.printStackTrace();
                }
                debugString += String.format("%s FTRES.BPB and %s ID.BPB to DEVICE %s", (successFTRES ? "Wrote" : "FAILED to write"),
                        (successIDBPB ? "wrote" : "FAILED to write"), writeSuccess);
                ok &= successFTRES;
                ok &= successIDBPB;
            }
            return ok;
        }
    }

    public FitnessTest() {
    }

    /**
     * The record is saved before the date and device path are set; they are persisted by a later
     * save.
     */
    public FitnessTest(String date) {
        save();
        setDate(date);
        initializeProtoFields();
    }

    /**
     * Package-level accessors to private fields, used by the inner sync task.
     */
    static String dateOf(FitnessTest injected) {
        return injected.date;
    }

    static FitnessTestResultProto ftresProtoOf(FitnessTest injected) {
        return injected.ftresProto;
    }

    static Identifier identifierOf(FitnessTest injected) {
        return injected.identifier;
    }

    public String getDate() {
        return date;
    }

    /**
     * Computed lazily from the identifier proto and cached; stays null while there is no
     * identifier proto.
     */
    public String getEcosystemId() {
        if(ecosystemId == null && identifier != null && identifier.getProto() != null) {
           ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
        }
        return this.ecosystemId;
    }

    public FitnessTestResultProto getFtresProto() {
        return ftresProto;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * Refreshes both caches from the identifier proto before persisting, so the list sync reads
     * current values from saved tests.
     */
    @Override
    public long save() {
        if(identifier != null && identifier.getProto() != null) {
            ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
            lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(identifier.getProto().getLastModified());
        }

        long ret = super.save();
        if (fitnessTestList != null) EntityManager.notifyUpdated(this) ;
        return ret;
    }

    public void setEcosystemId(String ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    /**
     * The compact date is split on T: a value A T B gives the device path /U/0/A/FT/B/; a value
     * without T throws ArrayIndexOutOfBoundsException.
     */
    private void setDate(String date) {
        this.date = date;
        String dateTime = DateTimeUtils.isoToCompact(date);
        String[] dt = dateTime.split("T");
        setDevicePath("/U/0/" + dt[0] + "/FT/" + dt[1] + "/");
    }

    /**
     * The result record always takes the test's current remote path before being saved.
     */
    public void setFtresProto(byte[] array) {
        ftresProto.setProtoBytes(array);
        ftresProto.setRemotePath(getRemotePath());
        ftresProto.save();
    }

    /**
     * The identifier lives at the test's remote path plus /id.
     */
    public void setIdentifier(byte[] array) {
        identifier.setProtoBytes(array);
        identifier.setRemotePath(getRemotePath() + "/id");
        identifier.save();
    }

    /**
     * Both records must already exist.
     */
    @Override
    public void setRemotePath(String remotePath) {
        super.setRemotePath(remotePath);
        ftresProto.setRemotePath(remotePath);
        identifier.setRemotePath(remotePath + "/id");
    }

    /**
     * Each call returns a fresh task with freshly captured user and device support.
     */
    @Override
    public SyncTask syncTask() {
        return new FitnessTestSyncTask();
    }
}
