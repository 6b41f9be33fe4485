/*
 * Models one favourite training-session target as a persisted entity that owns two proto-backed
 * children: the target payload in ftstProto and its identifier. The remote paths of both children
 * are kept in step with the entity's own path. Saving first copies the ecosystem id and
 * last-modified time out of the identifier proto. The inner sync task picks a direction from
 * syncFrom, fills two byte holders from the remote service, the device or the local protos, stores
 * them and may write them to the device. A successful sync registers the entity in the current
 * user's favourites list.
 */
package fi.velvotro.datalib.data.favourite;

import common.ByteHolder;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsessiontarget.TrainingSessionTargetProto;
import fi.velvotro.datalib.http.ProtobufResponseListener;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.TrainingSessionTarget;

import app.util.AppLog;
import app.util.DateTimeUtils;

public final class FavouriteTrainingSessionTarget extends Entity {

    /* package */FavouriteTrainingSessionTargetList favouriteTrainingSessionList;
    private String ecosystemId = null;
    private String created = null;
    private String lastModified = null;
    private int folderIndex = 0;
    private Identifier identifier = null;

    public static final String TAG_SYNC = "FavouritesListSync";

    /**
     * This field and identifier start null, and setRemotePath, setFtstProto, setIdentifier and the
     * sync task all dereference them, so both must be set before any of those run.
     */
    private TrainingSessionTargetProto ftstProto = null;

    public FavouriteTrainingSessionTarget() {
    }

    public String getCreated() {
        return created;
    }

    /**
     * Pads the folder index to at least two digits: index 3 gives "/U/0/FAV/03/", and index 123
     * keeps all three digits.
     */
    @Override
    public String getDevicePath() {
        return String.format("/U/0/FAV/%02d/", folderIndex);
    }

    public String getEcosystemId() {
        return ecosystemId;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * Converts the proto time to an ISO UTC string before persisting. With no identifier or proto,
     * the earlier ecosystemId and lastModified are kept.
     */
    @Override
    public long save() {
        if (identifier != null && identifier.getProto() != null) {
            this.ecosystemId = String.valueOf(identifier.getProto().getEcosystemId());
            this.lastModified = DateTimeUtils
                    .systemDateTimeToIsoUtcSeconds(identifier.getProto().getLastModified());
        }
        return super.save();
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEcosystemId(String ecosystemId) {
        this.ecosystemId = ecosystemId;
    }

    /* package */
    void setFolderIndex(int folderIndex) {
        this.folderIndex = folderIndex;
    }

    /**
     * Gives the payload child the same remote path as this entity and persists it at once.
     */
    private void setFtstProto(byte[] bytes) {
        ftstProto.setProtoBytes(bytes);
        ftstProto.setRemotePath(getRemotePath());
        ftstProto.save();
    }

    /**
     * The identifier sits one level below this entity's path, so a path ending in "/fav/5" puts it
     * at "/fav/5/id". The child is saved here, but this entity's copied fields change only on its
     * next save().
     */
    public void setIdentifier(byte[] bytes) {
        identifier.setProtoBytes(bytes);
        identifier.setRemotePath(getRemotePath() + "/id");
        identifier.save();
    }

    @Override
    public void setRemotePath(String remotePath) {
        super.setRemotePath(remotePath);
        ftstProto.setRemotePath(remotePath);
        identifier.setRemotePath(remotePath + "/id");
    }

    @Override
    public SyncTask syncTask() {
        return new FavouriteTrainingSessionTargetSyncTask();
    }

    @Override
    public String toString() {
        return "FavouriteTrainingSessionTarget [index=" + folderIndex + ", created=" + created
                + "]";
    }

    /* package */FavouriteTrainingSessionTarget(String created) {
        // Persists before created and folderIndex are assigned, and the setters below only change
        // fields, so those values reach storage on a later save().
        save();

        setCreated(created);
        setFolderIndex(0);
        initializeProtoFields();
    }

    /**
     * Both holders start empty and are filled by one of the load methods before writeToDevice
     * sends them. currentUser and supportedByDevice are read once, when the task is created.
     */
    private class FavouriteTrainingSessionTargetSyncTask extends SyncTask {
        ByteHolder tstBytes = new ByteHolder(new byte[0]);
        ByteHolder idBytes = new ByteHolder(new byte[0]);
        private User currentUser = EntityManager.getCurrentUser();

        private boolean supportedByDevice = FavouriteTrainingSessionTargetList
                .isSupportedByCurrentDevice();

        /**
         * The parse calls only check the bytes. Both files are checked before either child is
         * stored, so a bad payload or identifier leaves both children unchanged.
         */
        private boolean loadFromDevice() {
            try {
                tstBytes = deviceManager.readFile(ftstProto.getDevicePath());
                idBytes = deviceManager.readFile(identifier.getDevicePath());

                TrainingSessionTarget.PbTrainingSessionTarget.parseFrom(tstBytes.data);
                fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier.parseFrom(idBytes.data);

                setFtstProto(tstBytes.data);
                setIdentifier(idBytes.data);

                AppLog.debug(TAG_SYNC, "Read " + FavouriteTrainingSessionTarget.this + " from DEVICE.");
                return true;

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to load " + FavouriteTrainingSessionTarget.this
                        + " from DEVICE (unparsable proto) -> ", e);
                return false;
            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to load " + FavouriteTrainingSessionTarget.this
                        + " from DEVICE -> ", e);
                return false;
            }
        }

        /**
         * Serializes the stored protos into the holders without touching the device; a missing
         * proto ends in the catch and returns false.
         */
        private boolean loadFromLocal() {
            try {
                tstBytes = new ByteHolder(ftstProto.getProto().toByteArray());
                idBytes = new ByteHolder(identifier.getProto().toByteArray());

                AppLog.debug(TAG_SYNC, "Read " + FavouriteTrainingSessionTarget.this + " from LOCAL.");
                return true;
            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to load " + FavouriteTrainingSessionTarget.this
                        + " from LOCAL -> ", e);
                return false;
            }
        }

        /**
         * Each get() blocks until its request finishes, and each listener is given the holder
         * whose data is parsed next. Both blobs are checked before either child is stored, and
         * then this entity is saved so its copied identifier fields are refreshed.
         */
        private boolean loadFromRemote() {
            try {
                remoteManager.getData(FavouriteTrainingSessionTarget.this.getRemotePath(),
                        new ProtobufResponseListener(tstBytes)).get();
                remoteManager.getData(FavouriteTrainingSessionTarget.this.getIdentifier().getRemotePath(),
                        new ProtobufResponseListener(idBytes)).get();

                fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier.parseFrom(idBytes.data);
                TrainingSessionTarget.PbTrainingSessionTarget.parseFrom(tstBytes.data);

                setFtstProto(tstBytes.data);
                setIdentifier(idBytes.data);
                FavouriteTrainingSessionTarget.this.save();

                AppLog.debug(TAG_SYNC, "Read " + FavouriteTrainingSessionTarget.this + " from REMOTE and saved to LOCAL.");
                return true;

            } catch (InvalidProtocolBufferException e) {
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to load " + FavouriteTrainingSessionTarget.this
                        + " from REMOTE (unparsable proto) -> ", e);
                return false;
            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to load " + FavouriteTrainingSessionTarget.this
                        + " from REMOTE -> ", e);
                return false;
            }
        }

        /**
         * Skipping because the device is absent or lacks support counts as success.
         */
        private boolean writeToDevice() {
            if (!supportedByDevice || !deviceAvailable) {
                AppLog.debug(TAG_SYNC,
                        "Not writing " + FavouriteTrainingSessionTarget.this + " to device: "
                                + (!deviceAvailable ? "Device not available"
                                : "Device doesn't support FavouriteTrainingSessionTargets")); //$NON-NLS-1$
                return true;
            }

            try {
                // Because &= always evaluates its right side, the identifier is still written when
                // the payload write fails, and the result is true only if both writes succeed.
                boolean done = true;
                done &= deviceManager.writeFile(ftstProto.getDevicePath(),
                        tstBytes.data);
                done &= deviceManager.writeFile(identifier.getDevicePath(),
                        idBytes.data);

                if (done) {
                    AppLog.debug(TAG_SYNC, "Wrote " + FavouriteTrainingSessionTarget.this + " to DEVICE");
                } else {
                    AppLog.error(TAG_SYNC, "Failed to write " + FavouriteTrainingSessionTarget.this
                            + " to DEVICE");
                }
                return done;

            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG_SYNC, "Failed to write " + FavouriteTrainingSessionTarget.this
                        + " to DEVICE -> ", e);
                return false;
            }
        }

        /**
         * Returns 0 on success and 1 on failure. Traced values: 2 loads from remote, then writes
         * to the device if one is present. 4 and 6 copy local data to the device, or do nothing
         * without a device. 3 prefers remote and falls back to the device. 7 does nothing, while
         * 0, 1 and 5 throw.
         */
        @Override
        public Integer call() throws Exception {
            final int syncFrom = FavouriteTrainingSessionTarget.this.syncFrom;
            boolean failed = false;
            if (syncFrom == 2) {
                if (isRemoteAvailable && loadFromRemote()) {
                    if (deviceAvailable) {
                        failed = !writeToDevice();
                    }
                } else {
                    // Either the remote service is unavailable or the load failed; the device is
                    // not tried here.
                    failed = true;
                }
            } else if ((syncFrom & 4) != 0 && (syncFrom & 1) == 0) {
                // Flag 4 set without flag 1: push the local copy to the device
                if (deviceAvailable) {
                    if (loadFromLocal()) {
                        failed = !writeToDevice();
                    } else {
                        failed = true;
                    }
                }
            } else if (syncFrom == 3) {
                if (isRemoteAvailable) {
                    failed = !loadFromRemote();
                } else {
                    // This fallback stores both children but, unlike loadFromRemote, does not call
                    // save() on this entity.
                    failed = !loadFromDevice();
                }
            } else if (syncFrom == 7) {
                AppLog.debug(TAG_SYNC, FavouriteTrainingSessionTarget.this + " is up to date.");
            } else {
                throw new IllegalStateException(String.format(
                        "syncFrom: %d, deviceAvailable: %s, remoteAvailable: %s",
                        syncFrom, deviceAvailable, isRemoteAvailable)); //$NON-NLS-1$
            }
            // This also runs in the up-to-date case and when no device is present in the
            // local-copy branch, since failed stays false in both.
            if (!failed) {
                // Sync succeeded, register the target in the user's favourites list
                currentUser.favouriteTrainingSessionTargetList
                        .addFavouriteTrainingSessionTarget(FavouriteTrainingSessionTarget.this);
            }
            return failed ? 1 : 0;
        }
    }
}
