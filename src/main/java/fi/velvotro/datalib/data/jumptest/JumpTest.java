/*
 * Represents a jump test, keyed by its unique date, whose result bytes and identifier live in two
 * proto entities mirrored between local storage, the remote service and the device. The date fixes
 * the device directory. The remote path is passed to the result proto and, with a /identifier
 * suffix, to the identifier. The sync task reads the syncFrom bit flags to choose where to load
 * from, then posts to remote and writes to the device. When the test is marked deleted, it removes
 * the test from the device instead. A zero result adds the test to the current user's jump test
 * list.
 */
package fi.velvotro.datalib.data.jumptest;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.orm.dsl.Unique;

import app.util.AppLog;
import app.util.DateTimeUtils;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.concurrent.ExecutionException;

public final class JumpTest extends Entity {

    private static final String TAG = "JumpTest";

    private String ecosystemId = null;
    @Unique
    private String date = null;
    private String lastModified = null;
    private Identifier identifier = null;
    private JumpTestResultProto jtresProto = null;
    /**
     * save notifies EntityManager of updates only while this is non-null.
     */
    JumpTestList jumpTestList;


    public JumpTest() {

    }

    /**
     * Creates JumpTest object.
     * @param date jump test date
     */
    JumpTest(String date) {
        // Saves first, then sets the date and device path, then creates the proto fields.
        // setRemotePath and the proto setters need those fields, which the public no-argument
        // constructor leaves null.
        save();
        setDate(date);
        initializeProtoFields();
    }

    public static boolean isSupportedByCurrentDevice() {
        // Only device type 1 counts as supported; the sync task skips device writes, and the ID
        // write-back after a post, when this is false.
        return EntityManager.getCurrentTrainingComputer().getDeviceType() == 1;
    }

    static String dateOf(JumpTest jumpTest) {
        return jumpTest.date;
    }

    static Identifier identifierOf(JumpTest jumpTest) {
        return jumpTest.identifier;
    }

    static JumpTestResultProto jtresProtoOf(JumpTest jumpTest) {
        return jumpTest.jtresProto;
    }

    static void storeJtresProto(JumpTest jumpTest, byte[] jtres) {
        jumpTest.setJtresProto(jtres);
    }

    private void setDate(String date) {
        this.date = date;
        // The compact date must contain a T. The part before it names the date directory and the
        // part after it the JUMPTEST subdirectory, so a compact value aTb gives
        // /U/0/a/JUMPTEST/b/. Without a T, splitDate[1] throws ArrayIndexOutOfBoundsException.
        String isoCompact = DateTimeUtils.isoToCompact(date);
        String[] splitDate = isoCompact.split("T");
        this.setDevicePath("/U/0/" + splitDate[0] + "/JUMPTEST/" + splitDate[1] + "/");
    }

    private void setJtresProto(byte[] jtresProto) {
        this.jtresProto.setProtoBytes(jtresProto);
        // Keeps the result proto's remote path in step with this test's.
        this.jtresProto.setRemotePath(getRemotePath());
        this.jtresProto.save();
    }

    public String getDate() {
        return date;
    }

    public String getEcosystemId() {
        // Derived lazily from the identifier proto the first time it is requested while the
        // identifier has data; it stays null until then.
        if (ecosystemId == null) {
            if (identifier != null) {
                if (identifier.hasData()) {
                    ecosystemId = String.valueOf(this.identifier.getProto().getEcosystemId());
                }
            }
        }
        return ecosystemId;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getLastModified() {
        return lastModified;
    }

    @Override
    public long save() {
        // Copies the ecosystem id and last-modified time from the identifier proto before the
        // parent save, so the stored row carries the values of the latest identifier.
        if (identifier != null) {
            if (identifier.getProto() != null) {
                ecosystemId = String.valueOf(this.identifier.getProto().getEcosystemId());
                lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(this.identifier.getProto().getLastModified());
            }
        }
        long id = super.save();
        if (jumpTestList != null) {
            EntityManager.notifyUpdated(this);
        }
        return id;
    }

    public void setEcosystemId(String ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public void setIdentifier(byte[] identifier) {
        this.identifier.setProtoBytes(identifier);
        // The identifier's remote path is this test's remote path plus /identifier, matching
        // setRemotePath.
        this.identifier.setRemotePath(getRemotePath() + "/identifier");
        this.identifier.save();
    }

    @Override
    public void setRemotePath(String remotePath) {
        super.setRemotePath(remotePath);
        // Passes the path to both proto entities, so both must already be initialized; the
        // identifier gets the /identifier suffix.
        this.jtresProto.setRemotePath(remotePath);
        this.identifier.setRemotePath(remotePath + "/identifier");
    }

    @Override
    public String toString() {
        return super.toString() + " [" + date + "]";
    }

    @Override
    public SyncTask syncTask() {
        return new JumpTestSyncTask();
    }

    private class JumpTestSyncTask extends SyncTask {
        String debugString = "";
        /**
         * These start empty and are replaced or filled by the load steps; later steps post and
         * write whatever they hold at that point.
         */
        ByteHolder jtresBytes = new ByteHolder(new byte[0]);
        ByteHolder idBytes = new ByteHolder(new byte[0]);
        /**
         * Field initializers run when the task is created, so the current user and device support
         * are captured then, not when call runs.
         */
        private User currentUser = EntityManager.getCurrentUser();
        private boolean supportedByDevice = isSupportedByCurrentDevice();

        @Override
        public Integer call() throws Exception {
            int retval = 0;
            boolean success = false;

            if (deleted) {
                // Bit 1 of exists decides whether a device delete is attempted; a failed delete
                // makes the result 1.
                if ((JumpTest.this.exists & 1) > 0) {
                    retval = deleteFromDevice() ? 0 : 1;
                } else {
                    debugString += "Marked deleted at LOCAL, already removed from DEVICE. ";
                }
            } else {    // Sync created or not-deleted record.
                // When bits 1, 2 and 4 of syncFrom are all set, nothing is loaded or written and
                // the run counts as a success.
                boolean waitingDeviceSync = ((JumpTest.this.syncFrom & 1) > 0
                            && (JumpTest.this.syncFrom & 4) > 0
                            && (JumpTest.this.syncFrom & 2) > 0);
                if (!waitingDeviceSync) {
                    if ((syncFrom & 1) == 0
                            && (syncFrom & 4) == 0
                            && (syncFrom & 2) == 0) {
                        // At least one of the three bits must be set; a record with none of them
                        // is rejected here.
                        throw new IllegalStateException("Logic error: Should not create sync tasks for fitness test " +
                                "which does not exist. TrainingSession: " + JumpTest.this.date);
                    }

                    if ((syncFrom & 1) > 0) {
                        // When bit 1 is set, bit 4 loads from local, otherwise bit 2 loads from
                        // remote, otherwise the data comes from the device. Example: syncFrom 3
                        // reads from remote and, because bit 2 is set, stops there as a success.
                        // syncFrom 1 reads from the device and then posts to remote, asking
                        // postToRemote to write the ID back.
                        boolean localReadSuccess = (syncFrom & 4) > 0 ? loadFromLocal() :
                                (syncFrom & 2) > 0 ? loadFromRemote() : loadFromDevice();
                        if (localReadSuccess) {
                            if ((JumpTest.this.syncFrom & 2) == 0) {
                                success = postToRemote(true);
                            } else {
                                success = true;
                            }
                        }
                    } else if ((syncFrom & 1) == 0) {
                        // With bit 1 clear, data comes from local when bit 4 is set, otherwise
                        // from remote. If bit 2 is set, it is only written to the device.
                        // Otherwise it is posted first, and the device write runs only after a
                        // successful post.
                        boolean remoteOrDeviceReadSuccess = (syncFrom & 4) > 0 ? loadFromLocal() : loadFromRemote();
                        if (remoteOrDeviceReadSuccess) {
                            if ((JumpTest.this.syncFrom & 2) > 0) {
                                success = writeToDevice();
                            } else {
                                if (postToRemote(supportedByDevice)) {
                                    success = writeToDevice();
                                }
                            }
                        }
                    }
                } else {
                    debugString += "No need to sync.";
                    success = true;
                    // Nothing to do.
                }

                if (!success) {
                    retval = 1;
                }
            }

            AppLog.debug("JumpTestListSync", "* JumpTestSyncTask finished [" + getDate() + "] " + debugString + "\n");
            if (retval == 0) {
                // Every zero result, including the deleted path and the no-sync case, adds this
                // test to the current user's list.
                currentUser.jumpTestList.addJumpTest(JumpTest.this);
            }
            return retval;
        }

        // REMOTE -> LOCAL
        private boolean loadFromRemote() {
            boolean success;
            try {
                // Fetches the result and then the identifier into the task-level holders and
                // stores both. It then saves, so the ecosystem id and last-modified time are
                // refreshed from the new identifier. Any exception returns false.
                remoteManager.getData(JumpTest.this.getRemotePath(), new GetListener(jtresBytes)).get();
                remoteManager.getData(JumpTest.this.getIdentifier().getRemotePath(), new GetListener(idBytes)).get();
                storeJtresProto(JumpTest.this, jtresBytes.data);
                JumpTest.this.setIdentifier(idBytes.data);
                JumpTest.this.save();
                debugString += "Read JumpTest from REMOTE and saved to LOCAL. ";
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to load JumpTest from REMOTE -> " + e.getMessage();
                success = false;
            }
            return success;
        }

        // LOCAL -> REMOTE
        private boolean postToRemote(boolean readID) {
            boolean success = false;
            // Without a remote connection the post is skipped and counted as a success.
            if (isRemoteAvailable) {
                String url = EntityManager.getCurrentUser().getRemotePath() + "/tests/jump-tests/create";
                try {
                    // The post's Location header becomes this test's remote path, which
                    // setRemotePath also passes on to the identifier. The identifier GET that
                    // follows therefore has to come after the post completes.
                    remoteManager.postData(url, jtresBytes.data, new PostListener(JumpTestResultProto.class.getSimpleName())).get();
                    remoteManager.getData(JumpTest.this.identifierOf(JumpTest.this).getRemotePath(), new GetListener(idBytes)).get();
                    debugString += "and post it to REMOTE. Read ID from REMOTE. ";
                    JumpTest.this.setIdentifier(idBytes.data);
                    JumpTest.this.save();
                    // readID decides whether the fresh ID is written back to the device here; when
                    // it is false, or the device is unavailable, success needs only the post and
                    // the GET.
                    if (deviceAvailable && readID) {
                        success = deviceManager.writeFile(JumpTest.this.identifierOf(JumpTest.this).getDevicePath(), idBytes.data);
                        debugString += success ? "And wrote ID to DEVICE." : "But FAILED to write ID back to device..";
                    } else {
                        success = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    debugString += "Failed to post JumpTest to REMOTE -> " + e.getMessage();
                }
            } else {
                success = true;
            }
            return success;
        }

        // LOCAL -> DEVICE
        private boolean writeToDevice() {
            // Unsupported devices skip the write and report success.
            if (supportedByDevice) {
                Boolean jtresWriteSuccess = false;
                Boolean idWriteSuccess = false;
                String exception = "";
                try {
                    // Both writes share one try block. If the result write throws, the ID write is
                    // not attempted and both flags stay false, so the method returns false.
                    jtresWriteSuccess = deviceManager.writeFile(JumpTest.this.jtresProtoOf(JumpTest.this).getDevicePath(), jtresBytes.data);
                    idWriteSuccess = deviceManager.writeFile(JumpTest.this.identifierOf(JumpTest.this).getDevicePath(), idBytes.data);
                } catch (Exception e) {
                    exception = '(' + e.getMessage() + ')';
                    e.printStackTrace();
                }
                debugString += String.format("%s JTRES.BPB and %s ID.BPB to DEVICE %s"
                        , jtresWriteSuccess ? "Wrote" : "FAILED to write"
                        , idWriteSuccess ? "wrote" : "FAILED to write"
                        , exception);
                return jtresWriteSuccess && idWriteSuccess;
            }
            return true;
        }

        // DEVICE -> LOCAL
        private boolean loadFromDevice() {
            boolean success;
            try {
                // Only the result file is read from the device; idBytes keeps its current bytes,
                // and a following postToRemote fetches the ID from remote.
                jtresBytes = deviceManager.readFile(JumpTest.this.devicePath + JumpTest.this.jtresProtoOf(JumpTest.this).getFileName());
                storeJtresProto(JumpTest.this, jtresBytes.data);
                debugString += "Read JumpTest from DEVICE and saved to LOCAL. ";
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to JumpTest from DEVICE -> " + e.getMessage();
                success = false;
            }
            return success;
        }

        // LOCAL -> LOCAL
        private boolean loadFromLocal() {
            boolean success;
            try {
                // Serializes the stored protos back to bytes. idBytes is replaced only when an
                // identifier proto exists, otherwise it keeps its empty array. Any exception while
                // serializing returns false.
                jtresBytes = new ByteHolder(JumpTest.this.jtresProtoOf(JumpTest.this).getProto().toByteArray());
                fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier idProto = JumpTest.this.identifierOf(JumpTest.this).getProto();
                if (idProto != null) {
                    idBytes = new ByteHolder(idProto.toByteArray());
                }
                debugString += "Read JumpTest " + (idBytes.data.length > 0 ? "(with ID) ":"") + "from LOCAL. ";
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to load JumpTest from LOCAL -> " + e.getMessage();
                success = false;
            }
            return success;
        }

        private boolean deleteFromDevice() {
            boolean success = false;
            try {
                // Removes the whole device directory of this test. Only InterruptedException and
                // ExecutionException are caught; other exceptions propagate out of call.
                deviceManager.deletePath(JumpTest.this.getDevicePath());
                debugString += "Deleted JumpTest from DEVICE. ";
                success = true;
            } catch (InterruptedException | ExecutionException e) {
                debugString += "Failed to delete JumpTest from DEVICE -> " + e.getMessage();
                AppLog.errorWithThrowable(TAG, "Failed to delete JumpTest from DEVICE", e);

            }
            return success;
        }

        private class PostListener extends BaseWebListener {
            private String protoEntityTag;

            PostListener(String protoEntityTag) {
                this.protoEntityTag = protoEntityTag;
            }

            @Override
            public void onResponse(Object response) {
                onResponse((HttpResponse) response);
            }

            public void onResponse(HttpResponse response) {
                // Only posts tagged with the JumpTestResultProto class name take the remote path
                // from the Location header.
                if (protoEntityTag != null && protoEntityTag.equals(JumpTestResultProto.class.getSimpleName())) {
                    JumpTest.this.setRemotePath(response.getHeaders().get("Location"));
                }
                ret.complete();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error("JumpTestListSync", "Error response at HTTP POST: " + error.getMessage());
                AppLog.error("JumpTestListSync", "Exception: " + DateTimeUtils.stackTraceToString(Thread.currentThread()));
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }

        private class GetListener extends BaseWebListener {
            ByteHolder refToData;

            public GetListener(ByteHolder data) {
                this.refToData = data;
            }

            @Override
            public void onResponse(Object response) {
                onResponse((HttpResponse) response);
            }

            public void onResponse(HttpResponse response) {
                try {
                    // A response without data leaves the holder's current bytes unchanged.
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                    }
                    ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.fail(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error("JumpTestListSync", "Error response at HTTP GET: " + error.getMessage());
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }
    }
}
