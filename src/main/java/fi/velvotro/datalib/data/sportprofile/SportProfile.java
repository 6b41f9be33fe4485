/*
 * Keeps one sport profile, identified by its remote path and profile index, with its protobuf in a
 * SportProfileProto record. The sync task brings the proto into line across the remote service,
 * the local store and the connected training computer. syncFrom picks the direction, and
 * compareToCurrent decides which copy wins by comparing lastModified times. Remote reads go
 * through GetListener into a ByteHolder; a newer local copy is posted to an update path built from
 * remotePath, and writeSportProfileProtoToDevice writes it to the device. save() also clears the
 * current user's cached sport-profile list and calls EntityManager.notifyUpdated.
 */
package fi.velvotro.datalib.data.sportprofile;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;

import common.ByteHolder;
import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfile;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.joda.time.DateTime;

public class SportProfile extends Entity {
    /**
     * Stays -1 until an index is assigned; getDevicePath formats it as given, so -1 gives
     * /U/0/SPROF/-1/.
     */
    public int profileIndex = -1;
    public SportProfileList sportProfileList;
    /**
     * Set to 1 after the proto is written to or taken from the device, and to 0 when a newer
     * remote copy replaces the local one.
     */
    public int syncedToDevice = 0;
    /**
     * While empty, postToRemote refuses to send; the device write happens only when this equals
     * the current training computer's id.
     */
    public String deviceId = "";
    /**
     * Used by call(), compareToCurrent and setSportProfileProto without a null check, so syncing
     * needs it to be set.
     */
    private SportProfileProto spProto = null;

    private class SportProfileSyncTask extends SyncTask {
        /**
         * Copies the response body into the shared ByteHolder so call() can read it after get()
         * returns. A null body leaves the holder's empty array, which call() treats as a failed
         * fetch.
         */
        private class GetListener extends BaseWebListener<HttpResponse> {
            ByteHolder refToData;

            public GetListener(ByteHolder r) {
                this.refToData = r;
            }

            public void onResponse(HttpResponse HttpResponse) {
                try {
                    if (HttpResponse.getBody() != null) {
                        this.refToData.data = HttpResponse.getBody();
                    }
                    this.ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    this.ret.fail(e);
                }
            }

            public String getRequestID() {
                return null;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error("SportProfileListSync", "Error response at HTTP GET: " + error.getMessage());
                this.ret.fail(error);
            }
        }

        private SportProfileSyncTask() {
        }

        /**
         * Returns false without sending when deviceId or remotePath is empty, and also when
         * waiting on the request is interrupted or ends in an ExecutionException.
         */
        private boolean postToRemote(ByteHolder proto) {
            AppLog.debug("SportProfileListSync", "Posting SportProfile proto to remote");
            boolean postSuccessful = true;
            if (SportProfile.this.deviceId.isEmpty()) {
                AppLog.warn("SportProfileListSync", "deviceId is empty, can't post to remote!");
                postSuccessful = false;
            } else if (SportProfile.this.remotePath.isEmpty()) {
                AppLog.warn("SportProfileListSync", "RemotePath is empty, can't post to remote!");
                postSuccessful = false;
            } else {
                try {
                    // Replaces the last path segment. For example, remotePath /a/profile/5 with
                    // device X gives /a/profile/update?deviceid=X. A path with no slash gives just
                    // update?deviceid=X, because lastIndexOf returns -1 and the substring is
                    // empty.
                    String postPath = SportProfile.this.remotePath.substring(0, SportProfile.this.remotePath.lastIndexOf("/") + 1) + "update?deviceid=" + SportProfile.this.deviceId;
                    this.remoteManager.sendProtoUpdate(postPath, proto.data, new BaseWebListener<HttpResponse>() {
                        public void onResponse(HttpResponse HttpResponse) {
                            AppLog.debug("SportProfileListSync", "SportProfile proto update succeeded");
                            ret.complete();
                        }

                        public String getRequestID() {
                            return null;
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppLog.debug("SportProfileListSync", "SportProfile proto update failed");
                            ret.fail(error);
                        }
                    }).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    postSuccessful = false;
                } catch (ExecutionException e2) {
                    e2.printStackTrace();
                    postSuccessful = false;
                }
            }
            return postSuccessful;
        }

        /**
         * Writes only when deviceId matches the current training computer. A mismatch is logged
         * but still returns true, so call() does not treat it as a failure.
         */
        private boolean writeSportProfileProtoToDevice() {
            boolean writeSuccessful = true;
            if (EntityManager.getCurrentTrainingComputer().getDeviceId().equals(SportProfile.this.deviceId)) {
                try {
                    this.deviceManager.writeFile(SportProfile.this.spProto.getDevicePath(), SportProfile.this.spProto.getProto().toByteArray());
                    // The entity is marked and saved only after writeFile's future has completed
                    // without throwing.
                    SportProfile.this.syncedToDevice = 1;
                    SportProfile.this.save();
                    AppLog.debug("SportProfileListSync", "Wrote SportProfile proto to device");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    writeSuccessful = false;
                } catch (ExecutionException e2) {
                    e2.printStackTrace();
                    writeSuccessful = false;
                }
            } else {
                AppLog.warn("SportProfileListSync", "Not writing spp to device, TC id does not match with current TC!");
            }
            return writeSuccessful;
        }

        @Override
        public Integer call() throws Exception {
            // Exceptions from a fetch, a parse or readFile are not caught here and leave call()
            // directly.
            boolean syncSuccessful = true;
            // Both holders start empty, so a fetch that never fills them shows up as length 0.
            ByteHolder remoteProtoContainer = new ByteHolder(new byte[0]);
            ByteHolder spProtoContainer = new ByteHolder(new byte[0]);
            // For mode 6: a newer remote copy replaces the local one and marks it as not on the
            // device, and a newer local copy is posted. After that, the device copy is overwritten
            // if it is older than the local one.
            if (SportProfile.this.syncFrom == 6) {
                this.remoteManager.fetchBytes(SportProfile.this.remotePath, new GetListener(remoteProtoContainer)).get();
                byte[] protoBytes = remoteProtoContainer.data;
                if (protoBytes.length > 0) {
                    PbSportProfile remoteProto = PbSportProfile.parseFrom(protoBytes);
                    // For example, remote lastModified 10:05 against local 10:00 gives 1 and the
                    // remote copy wins. Equal times give 0 and neither side changes.
                    if (SportProfile.this.compareToCurrent(remoteProto) > 0) {
                        SportProfile.this.setSportProfileProto(remoteProtoContainer.data);
                        SportProfile.this.syncedToDevice = 0;
                        SportProfile.this.save();
                    } else if (SportProfile.this.compareToCurrent(remoteProto) < 0) {
                        spProtoContainer = new ByteHolder(SportProfile.this.spProto.getProto().toByteArray());
                        syncSuccessful = postToRemote(spProtoContainer);
                    }
                    // The comparison uses the local proto, which may have just been replaced
                    // above, so the device is checked against the newest copy.
                    if (this.deviceAvailable) {
                        if (SportProfile.this.compareToCurrent(PbSportProfile.parseFrom(this.deviceManager.readFile(SportProfile.this.spProto.getDevicePath()).data)) < 0) {
                            syncSuccessful = writeSportProfileProtoToDevice();
                        }
                    }
                } else {
                    syncSuccessful = false;
                }
            } else if (SportProfile.this.syncFrom == 2) {
                this.remoteManager.fetchBytes(SportProfile.this.remotePath, new GetListener(remoteProtoContainer)).get();
                if (remoteProtoContainer.data.length > 0) {
                    SportProfile.this.spProto.setDevicePath(SportProfile.this.getDevicePath());
                    SportProfile.this.setSportProfileProto(remoteProtoContainer.data);
                    if (this.deviceAvailable) {
                        syncSuccessful = writeSportProfileProtoToDevice();
                    }
                } else {
                    syncSuccessful = false;
                }
            } else if (SportProfile.this.syncFrom == 3) {
                this.remoteManager.fetchBytes(SportProfile.this.remotePath, new GetListener(remoteProtoContainer)).get();
                if (remoteProtoContainer.data.length > 0) {
                    SportProfile.this.spProto.setDevicePath(SportProfile.this.getDevicePath());
                    SportProfile.this.setSportProfileProto(remoteProtoContainer.data);
                } else {
                    syncSuccessful = false;
                }
                if (this.deviceAvailable) {
                    spProtoContainer = this.deviceManager.readFile(SportProfile.this.spProto.getDevicePath());
                    if (SportProfile.this.compareToCurrent(PbSportProfile.parseFrom(spProtoContainer.data)) > 0) {
                        SportProfile.this.setSportProfileProto(spProtoContainer.data);
                        SportProfile.this.syncedToDevice = 1;
                        SportProfile.this.save();
                        syncSuccessful = postToRemote(spProtoContainer);
                    }
                }
            } else if (SportProfile.this.syncFrom == 1 && this.deviceAvailable) {
                spProtoContainer = this.deviceManager.readFile(SportProfile.this.spProto.getDevicePath());
                if (SportProfile.this.compareToCurrent(PbSportProfile.parseFrom(spProtoContainer.data)) > 0) {
                    SportProfile.this.setSportProfileProto(spProtoContainer.data);
                    SportProfile.this.syncedToDevice = 1;
                    SportProfile.this.save();
                    if (this.isRemoteAvailable) {
                        syncSuccessful = postToRemote(spProtoContainer);
                    }
                }
            }
            return Integer.valueOf(syncSuccessful ? 1 : 0);
        }
    }

    public SportProfile() {
    }

    /**
     * save() runs while spProto is still null, so it skips the list clearing and notification
     * until a later save.
     */
    public SportProfile(String path) {
        setRemotePath(path);
        save();
        initializeProtoFields();
    }

    // Positive when the given proto is newer than the current one, negative when it is older
    private int compareToCurrent(PbSportProfile proto) {
        // A missing current proto makes the given one count as newer (1), and a null given proto
        // counts as older (-1). For example, current 10:00 against given 10:05 returns 1, and the
        // same instant returns 0.
        int compareResult = 1;
        PbSportProfile currentProto = this.spProto.getProto();
        if (currentProto == null) {
            compareResult = 1;
        } else if (proto == null) {
            compareResult = -1;
        } else {
            // Both lastModified values are turned into ISO UTC text, parsed back and reduced to
            // epoch milliseconds, so they can be compared as plain longs.
            long currentTime = DateTimeUtils.isoUtcFormatter.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(currentProto.getLastModified())).toDate().getTime();
            long newTime = DateTimeUtils.isoUtcFormatter.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(proto.getLastModified())).toDate().getTime();
            AppLog.debug("SportProfileList", "SportProfile compare proto timestamps: new time: " + new DateTime(newTime).toString() + "currentTime: " + new DateTime(currentTime).toString());
            if (currentTime == newTime) {
                compareResult = 0;
            } else {
                compareResult = currentTime > newTime ? -1 : 1;
            }
        }
        return compareResult;
    }

    /**
     * Returns the first row whose REMOTE_PATH column matches, or null when there is none.
     */
    public static SportProfile getSportProfile(String path) {
        List<SportProfile> sportProfiles = SugarRecord.find(SportProfile.class, "REMOTE_PATH=?", new String[]{path});
        return sportProfiles.size() > 0 ? sportProfiles.get(0) : null;
    }

    @Override
    public String getDevicePath() {
        // For example, profileIndex 3 gives /U/0/SPROF/3/.
        return String.format("/U/0/SPROF/%d/", new Object[]{Integer.valueOf(this.profileIndex)});
    }

    @Override
    public SyncTask syncTask() {
        return new SportProfileSyncTask();
    }

    public SportProfileProto getSportProfileProto() {
        return this.spProto;
    }

    /**
     * Stores the bytes together with this entity's remote path, then saves the proto record
     * separately from this entity.
     */
    public void setSportProfileProto(byte[] protoBytes) {
        this.spProto.setProtoBytes(protoBytes);
        this.spProto.setRemotePath(getRemotePath());
        this.spProto.save();
    }

    /**
     * The clearing and notification happen only when spProto exists and the current user has a
     * sport-profile list; the id from super.save() is returned either way.
     */
    @Override
    public long save() {
        long id = super.save();
        if (!(this.spProto == null || EntityManager.getCurrentUser().sportProfileList == null)) {
            EntityManager.getCurrentUser().sportProfileList.clearLocalSportProfileList();
            EntityManager.notifyUpdated(this);
        }
        return id;
    }
}
