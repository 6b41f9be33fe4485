/*
 * Keeps one training session target, tied to a date, as a locally saved entity with two protobuf
 * parts: the target data and an identifier stored under the entity's remote path plus /id. Setting
 * the date derives the folder on the device, and setting the remote path passes it on to both
 * parts. The sync task reads the syncFrom, exists and deleted flags to pick a source. It then
 * loads the two payloads from remote or local storage and writes them to the device, or deletes
 * the device folder for deleted entries. A successful run adds the entity to the current user's
 * target list.
 */
package fi.velvotro.datalib.data.trainingsessiontarget;

import common.ByteHolder;

import com.android.volley.VolleyError;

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

public final class TrainingSessionTarget extends Entity {
    private static final String TAG = "TrainingSessionTarget";
    /**
     * Not assigned in this class; while it is null, save stores the row without calling
     * EntityManager.notifyUpdated.
     */
    TrainingSessionTargetList trainingSessionTargetList;

    private String                  ecosystemId       = null;
    private String                  date              = null;
    private String                  lastModified      = null;
    private Identifier              identifier        = null;
    private TrainingSessionTargetProto tstProto          = null;

    public TrainingSessionTarget() {
    }

    private void setDate(String setDate) {
        date = setDate;
        // The compact form is split at T: the part before it becomes the date folder and the part
        // after it the folder under TST. The form must contain a T, or reading the second part
        // throws.
        String[] compactDate = DateTimeUtils.isoToCompact(date).split("T");
        setDevicePath("/U/0/" + compactDate[0] + "/TST/" + compactDate[1] + "/");
    }

    /**
     * Stores the downloaded target bytes in the target proto part under the entity's own remote
     * path, and saves that part separately.
     */
    private void setJtresProto(byte[] protoBytes) {
        tstProto.setProtoBytes(protoBytes);
        tstProto.setRemotePath(getRemotePath());
        tstProto.save();
    }

    public String getDate() {
        return date;
    }

    public String getEcosystemId() {
        // Derived lazily from the identifier once it has data, then cached; a value set through
        // setEcosystemId is kept because the field is no longer null.
        if (ecosystemId == null && identifier != null && identifier.hasData()) {
            ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
        }
        return ecosystemId;
    }

    public Identifier getIdentifier() { return identifier; }

    public String getLastModified() {
        return lastModified;
    }

    @Override
    public long save() {
        // Refreshes the ecosystem id and the ISO UTC last-modified time from the identifier before
        // storing, so a saved row carries the identifier's values whenever its proto is loaded.
        if (identifier != null && identifier.getProto() != null) {
            ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
            lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(
                    identifier.getProto().getLastModified());
        }
        long rowId = super.save();

        if (trainingSessionTargetList != null) {
            EntityManager.notifyUpdated(this);
        }

        return rowId;
    }

    public void setEcosystemId(String ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    public void setIdentifier(byte[] protoBytes) {
        identifier.setProtoBytes(protoBytes);
        // Uses the same path rule as setRemotePath, which loadFromRemote depends on when it
        // fetches getIdentifier().getRemotePath().
        identifier.setRemotePath(getRemotePath() + "/id");
        identifier.save();
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public void setRemotePath(String remotePath) {
        super.setRemotePath(remotePath);
        // Both proto parts follow the entity's path, the identifier with /id appended, so later
        // reads and writes of the parts use the new location.
        tstProto.setRemotePath(remotePath);
        identifier.setRemotePath(remotePath + "/id");
    }

    @Override
    public SyncTask syncTask() {
        return new TrainingSessionTargetSyncTask();
    }

    @Override
    public String toString() {
        return super.toString() + " [" + date + "]";
    }

    TrainingSessionTarget(String dateString) {
        // save runs while identifier is still null, so its identifier branch is skipped; the date
        // and device path are set only afterwards.
        save();
        setDate(dateString);
        initializeProtoFields();
    }

    private class TrainingSessionTargetSyncTask extends SyncTask {
        String                   debugString = "";
        /**
         * Holders start with empty arrays and are refilled by GetListener or loadFromLocal;
         * writeToDevice sends whatever they hold at that point.
         */
        ByteHolder               tstBytes = new ByteHolder(new byte[0]);
        ByteHolder               idBytes = new ByteHolder(new byte[0]);
        /**
         * Captured when the task is built, so a successful run adds the entity to the list of the
         * user who was current at that moment.
         */
        private User             currentUser = EntityManager.getCurrentUser();
        private boolean          supportedByDevice;

        TrainingSessionTargetSyncTask() {
            // Device types 0, 5 and 8 are marked unsupported; every other type, including -1 and
            // unlisted values, is treated as supported.
            switch (EntityManager.getCurrentTrainingComputer().getDeviceType()) {
                case -1:
                case 1:
                case 2:
                case 3:
                case 4:
                    supportedByDevice = true;
                    break;
                case 0:
                case 5:
                case 8:
                    supportedByDevice = false;
                    break;
                default:
                    supportedByDevice = true;
            }
        }

        @Override
        public Integer call() throws Exception {
            // 0 on success, 1 when something failed
            int syncResult = 0;
            // For a live entry with flag 2 set, the other flags choose the work: 7 needs nothing,
            // 3 reloads from remote and skips the device write, 6 loads local bytes and writes
            // them to the device, and 2 loads from remote and writes to the device.
            if (!deleted && (syncFrom & 2) > 0) {
                boolean loadSuccess = false;
                boolean deviceSuccess = false;

                if ((syncFrom & 1) > 0
                        && (syncFrom & 4) > 0
                        && (syncFrom & 2) > 0) {
                    // DEVICE, LOCAL and REMOTE contain same version.
                    debugString += "No need to sync.";
                    loadSuccess = true;
                    deviceSuccess = true;
                } else if ((syncFrom & 1) > 0
                        || (syncFrom & 4) > 0
                        || (syncFrom & 2) > 0) {
                    if ((syncFrom & 1) > 0) {
                        loadSuccess = loadFromRemote();
                        deviceSuccess = true;
                    } else if ((syncFrom & 1) == 0) { // LOCAL/REMOTE to DEVICE
                        if ((syncFrom & 4) > 0) {
                            loadSuccess = loadFromLocal();
                        } else {
                            loadSuccess = loadFromRemote();
                        }

                        // The device write is tried only after a successful load, so a failed load
                        // leaves deviceSuccess false and the run returns 1.
                        if (loadSuccess) {
                            deviceSuccess = writeToDevice();
                        }
                    }
                } else {
                    throw new IllegalStateException("Logic error: Should not create sync tasks for " +
                            "TrainingSessionTarget which does not exist. TrainingSessionTarget: " + date);
                }

                if (loadSuccess && deviceSuccess) {
                    syncResult = 0;
                } else {
                    syncResult = 1;
                }
            } else if (deleted && (exists & 1) > 0) {
                // Remove Training session targets
                if (deleteFromDevice()) {
                    syncResult = 0;
                } else {
                    syncResult = 1;
                }
            } else {
                // Marked deleted at LOCAL, already removed from DEVICE
                debugString += "Marked deleted at LOCAL, already removed from DEVICE. ";
                // Any other state, such as a deleted entry whose exists flag 1 is clear, counts as
                // success without doing any work.
                syncResult = 0;
            }

            AppLog.debug("TargetListSync", "* TrainingSessionTargetSyncTask finished [" + getDate() + "] " + debugString + "\n");
            if (syncResult == 0) {
                // Only successful runs add the entity to the user's list; a failed run leaves the
                // list unchanged.
                currentUser.trainingSessionTargetList.addTrainingSessionTarget(TrainingSessionTarget.this);
            }
            return syncResult;
        }

        private boolean loadFromRemote() {
            try {
                // The target data is fetched first and the identifier second; any exception from
                // either request lands in the catch below and reports a failed load.
                remoteManager.httpGet(getRemotePath(), new GetListener(tstBytes)).get();
                remoteManager.httpGet(getIdentifier().getRemotePath(), new GetListener(idBytes)).get();

                // If a response had no body, the holder still has its empty array, and that empty
                // array is what gets stored as proto bytes.
                setJtresProto(tstBytes.data);
                setIdentifier(idBytes.data);

                save();
                debugString += "Read TrainingSessionTarget from REMOTE and saved to LOCAL. ";
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to load TrainingSessionTarget from REMOTE -> " + e.getMessage();
                return false;
            }
        }

        private boolean loadFromLocal() {
            String idStr = "";
            try {
                // If getProto returns null, this call throws, and the catch reports a failed load.
                tstBytes = new ByteHolder(tstProto.getProto().toByteArray());
                fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier idProto =
                        identifier.getProto();
                // Without an identifier proto, idBytes keeps its empty array and the log line
                // leaves out the (with ID) tag.
                if (idProto != null) {
                    idBytes = new ByteHolder(idProto.toByteArray());
                }
                if (idBytes.data.length > 0) {
                    idStr = "(with ID) ";
                }
                debugString += "Read TrainingSessionTarget " + idStr + "from LOCAL. ";
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                debugString += "Failed to load TrainingSessionTarget from LOCAL -> " + e.getMessage();
                return false;
            }
        }

        private boolean writeToDevice() {
            boolean write = false;

            // Some devices don't support writing Training session targets.
            if (supportedByDevice) {
                boolean writeTstBpb = false, writeIdBpb = false;
                String exceptionMsg = "";

                try {
                    // Both writes share one try, so if the first throws, the second is never
                    // attempted and both flags stay false.
                    writeTstBpb = deviceManager.writeFile(tstProto.getDevicePath(), tstBytes.data);
                    writeIdBpb = deviceManager.writeFile(identifier.getDevicePath(), idBytes.data);
                } catch (Exception e) {
                    exceptionMsg = "(" + e.getMessage() + ")";
                    e.printStackTrace();
                }

                // For example, when only the first write succeeds, the log gets "Wrote TST.BPB and
                // FAILED to write ID.BPB to DEVICE".
                debugString += String.format("%s TST.BPB and %s ID.BPB to DEVICE %s",
                        (writeTstBpb ? "Wrote" : "FAILED to write"), (writeIdBpb ? "wrote" : "FAILED to write"), exceptionMsg);

                if (writeTstBpb && writeIdBpb) {
                    write = true;
                } else {
                    write = false;
                }
            } else {
                // Unsupported devices count as written, so the sync still reports success and the
                // entity is added to the user's list.
                write = true;
            }

            return write;
        }

        private boolean deleteFromDevice() {
            try {
                // Removes the entity's whole device folder built in setDate; exception types other
                // than the two caught here propagate out of call.
                deviceManager.delete(getDevicePath());
                debugString += "Deleted TrainingSessionTarget from DEVICE. ";
                return true;
            } catch (InterruptedException | ExecutionException e) {
                debugString += "Failed to delete TrainingSessionTarget from DEVICE -> " + e.getMessage();
                AppLog.errorWithThrowable(TAG, "Failed to delete TrainingSessionTarget from DEVICE", e);
                return false;
            }
        }

        /**
         * Writes the response bytes into the ByteHolder passed in, so loadFromRemote can read them
         * from its own holder fields, and completes or fails ret to end the request.
         */
        private class GetListener extends BaseWebListener<HttpResponse> {
            ByteHolder refToData;

            public GetListener(ByteHolder refToData) {
                this.refToData = refToData;
            }

            public String getRequestID() {
                return null;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error("TargetListSync", "Error response at HTTP GET: " + error.getMessage());
                ret.fail(error);
            }

            @Override
            public void onResponse(HttpResponse response) {
                try {
                    // A null body leaves the holder's earlier bytes in place, yet the request
                    // still completes as a success.
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                    }
                    ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.fail(e);
                }
            }

        }
    }
}
