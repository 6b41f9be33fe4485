/*
 * Keeps the device's sync-info message and uses it to decide how much device data must be synced
 * again. In read mode it loads the device file and stores it locally. Then it either clears all of
 * this device's entity references or only those of the changed paths. In write mode it builds a
 * fresh message with the current time and no changed paths and writes it to the device. While the
 * remote is unavailable, it keeps changed paths that match an exact pattern. The task returns 0
 * when its branch succeeds and 1 otherwise.
 */
package fi.velvotro.datalib.data;

import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.SugarRecord;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.SyncInfo;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SyncInfoProto extends ProtoEntity<SyncInfo.PbSyncInfo> {

    @Override
    public String getFileBaseName() {
        return "SYNCINFO";
    }

    @Override
    public String getDevicePath() {
        // The device file sits at the root and is named from the base name plus ".BPB".
        return "/" + getFileBaseName() + ".BPB";
    }

    @Override
    public SyncInfo.PbSyncInfo parseFrom(byte[] sdkProtoBytes) throws InvalidProtocolBufferException
    {
        return SyncInfo.PbSyncInfo.parseFrom(sdkProtoBytes);
    }

    public SyncInfoProto() {
    }

    /**
     * Builds the entity straight from serialized message bytes through ProtoEntity.
     */
    public SyncInfoProto(byte[] sdkProtoBytes) {
        super(sdkProtoBytes);
    }

    @Override
    public SyncTask syncTask() {
        return new SyncInfoSyncTask();
    }

    private class SyncInfoSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            // Stays 1 when neither mode bit is set or when a caught exception ends the try block
            // early.
            int result = 1;
            if (!deviceManager.isConnected())
                return 0;

            try {
                // The two modes are exclusive: if bits 1 and 4 are both set in syncFrom, only the
                // read branch runs.
                if ((syncFrom & 1) > 0) {
                    // Load SyncInfo from device
                    common.ByteHolder syncInfoArray = deviceManager.readFile(getDevicePath());
                    SyncInfo.PbSyncInfo syncInfo = SyncInfo.PbSyncInfo.parseFrom(syncInfoArray.data);
                    // Take copy of current sync info
                    SyncInfo.PbSyncInfo syncInfoCurrent = getProto();
                    AppLog.debug(TAG_SYNC,"SyncInfo READ");
                    // Starts true, so having no stored copy, or a missing timestamp on either
                    // side, counts as a difference and forces the full path.
                    boolean lastSyncedTimestampDiffers = true;
                    if (syncInfoCurrent != null && syncInfoCurrent.hasLastSynchronized() && syncInfo.hasLastSynchronized()) {
                        if (DateTimeUtils.compareSystemDateTimes(syncInfoCurrent.getLastSynchronized(), syncInfo.getLastSynchronized()) == 0)
                            lastSyncedTimestampDiffers = false;
                    }
                    if (lastSyncedTimestampDiffers)
                        AppLog.debug(TAG_SYNC,"lastSyncedTimestampDiffers!");
                    // Store just read SyncInfo
                    setProtoBytes(syncInfoArray.data);
                    // The stored copy is replaced before the decision below, so getProto() now
                    // returns the message just read from the device.
                    save();

                    String deviceId = EntityManager.getCurrentTrainingComputer().getDeviceId();
                    SyncInfo.PbSyncInfo syncInfoStored = getProto();
                    result = 0;
                    // If a full sync is required or the last synced timestamp differs, erase all device entity references.
                    if (syncInfoStored.getFullSyncRequired() || lastSyncedTimestampDiffers) {
                        AppLog.debug(TAG_SYNC, "Performing sync from the scratch");
                        SyncInfo.PbSyncInfo.Builder syncInfoToBeWritten = SyncInfo.PbSyncInfo.newBuilder(getProto());
                        syncInfoToBeWritten.setFullSyncRequired(true);
                        setProtoBytes(syncInfoToBeWritten.build().toByteArray());
                        save();
                        String[] args = {String.valueOf(1), deviceId};
                        SugarRecord.deleteAll(EntityReference.class, "SOURCE = ? AND DEVICE_ID = ?", args);
                    } else {
                        AppLog.debug(TAG_SYNC, "Performing sync only for path(s):");
                        // Erase only the device references of the changed paths
                        List<String> changedPathList = syncInfoStored.getChangedPathList();
                        for (String changedPath : changedPathList) {
                            EntityReference.deleteDeviceEntityReference(changedPath);
                            AppLog.debug(TAG_SYNC, changedPath);
                        }
                    }
                } else if((syncFrom & 4) > 0) {
                    // Write SYNCINFO to device
                    SyncInfo.PbSyncInfo.Builder syncInfoBuilder = SyncInfo.PbSyncInfo.newBuilder();
                    // The same helper is called twice, so the two timestamps can differ if the
                    // second call falls into the next second.
                    syncInfoBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtcNoMillis())
                            .setLastSynchronized(DateTimeUtils.currentSystemDateTimeUtcNoMillis())
                            .clearChangedPath()
                            .setFullSyncRequired(false);
                    if (!isRemoteAvailable)
                    {
                        AppLog.debug(TAG_SYNC, "Not removing activity paths from syncinfo, because remote is not available");
                        SyncInfo.PbSyncInfo syncInfoCurrent = getProto();
                        if (syncInfoCurrent != null) {
                            for(int k = 0; k < syncInfoCurrent.getChangedPathCount(); k++)
                            {
                                // String.matches needs the whole path to match: "/U/0/" followed
                                // by exactly eight digits. For example "/U/0/12345678" is kept,
                                // but "/U/0/12345678/E" and "/U/0/1234567" are not.
                                if (syncInfoCurrent.getChangedPath(k).matches("/U/0/[0-9]{8}?")){
                                    syncInfoBuilder.addChangedPath(syncInfoCurrent.getChangedPath(k));
                                    AppLog.info(TAG_SYNC,"Writing path back to device:" + syncInfoCurrent.getChangedPath(k));
                                }
                            }
                        } else {
                            AppLog.info(TAG_SYNC,"syncInfoCurrent == null");
                        }

                    }

                    SyncInfo.PbSyncInfo syncInfo = syncInfoBuilder.build();
                    boolean writeSuccess = deviceManager.writeFile(getDevicePath(), syncInfo.toByteArray());
                    // The local copy is replaced only after a successful write, so a failed write
                    // leaves the previous stored message and returns 1.
                    result = writeSuccess ? 0 : 1;
                    AppLog.debug(TAG_SYNC,"SyncInfo WRITE " + (writeSuccess ? "success" : "FAILED!"));
                    if (writeSuccess) {
                        setProtoBytes(syncInfo.toByteArray());
                        save();
                    }
                }
            } catch(InterruptedException e) {
                AppLog.error(TAG_SYNC, "Could not load SYNCINFO.BPB: " + e.getMessage());
                e.printStackTrace();
            } catch(ExecutionException e) {
                AppLog.error(TAG_SYNC, "Could not load SYNCINFO.BPB: " + e.getMessage());
                e.printStackTrace();
            }

            return result;
        }
    }

    public static final String TAG = "SyncInfoProto";
    public static final String TAG_SYNC = "SyncInfoProtoSyncTask";
}
