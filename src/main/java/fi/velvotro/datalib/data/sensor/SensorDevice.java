/*
 * A single Bluetooth sensor record that can be built from a device file or from a remote
 * reference, is stored locally, and carries its own sync task. SensorList works out where each
 * sensor is present, sets its syncFrom and exists bit masks and its device and remote paths, and
 * then submits this task through SyncService. The task copies the record to each place whose bit
 * is clear or, for a deleted sensor, removes it from the device. The wrapped SensorDeviceProto
 * holds the raw protobuf; save() passes it the device id so it can build its local file path.
 */
package fi.velvotro.datalib.data.sensor;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.BleDevice.PbBleDevice;

import java.util.concurrent.ExecutionException;

import app.api.ApiResponse;
import app.util.AppLog;
import app.util.DateTimeUtils;

public final class SensorDevice extends Entity {
    @Ignore private static final String TAG = "SensorDevice";
    @Ignore private static final String TAG_SYNC = SensorDevice.class.getSimpleName() + "SyncTask";
    /**
     * This is the wrapped protobuf; setSensorProto also links it to this entity under the
     * "SENSOR_PROTO" key.
     */
    private SensorDeviceProto sensorProto;
    /**
     * It is public so the ORM can store it as the SENSOR_LIST column that SensorList queries by;
     * addSensorDevice sets it only when it is unset.
     */
    public SensorList sensorList;

    /**
     * This is the key used to match one sensor across local storage, device and remote; it is ""
     * when the device proto has none.
     */
    private String deviceId;
    private String manufacturer;
    private String modelName;
    /**
     * Colon-separated uppercase hex when built from a device file, otherwise "".
     */
    private String macAddress;
    private String lastModified;
    private String remoteId;

    /**
     * The ORM needs this no-argument constructor to create instances for loaded rows.
     */
    public SensorDevice() {
    }

    /**
     * Built from a device file: missing string fields become "" rather than null, and an empty
     * model name falls back to the advertised name.
     */
    SensorDevice(String devicePath, SensorDeviceProto sensorProto) {
        this.devicePath = devicePath;
        this.setSensorProto(sensorProto);
        final PbBleDevice sensorDevice = sensorProto.getProto();
        this.deviceId = (sensorDevice.hasDeviceId() ? sensorDevice.getDeviceId() : "");
        this.lastModified = DateTimeUtils.systemDateTimeToIsoUtcSeconds(sensorDevice.getLastModified());
        this.manufacturer = sensorDevice.hasManufacturerName() ? sensorDevice.getManufacturerName() : "";
        this.modelName = sensorDevice.hasModelName() ? sensorDevice.getModelName() : "";
        if (this.modelName.equals("") && sensorDevice.hasName()) {
            this.modelName = sensorDevice.getName();
        }

        if (sensorDevice.hasMac()) {
            // Bytes 01 02 03 04 05 06 become "06:05:04:03:02:01"; indexes 0 to 5 are read, so a
            // MAC shorter than six bytes throws ArrayIndexOutOfBoundsException.
            byte[] bytes = sensorDevice.getMac().getMac().toByteArray();
            // MAC bytes are stored in reverse order
            macAddress = String.format("%02X:%02X:%02X:%02X:%02X:%02X", bytes[5], bytes[4], bytes[3], bytes[2], bytes[1], bytes[0]);
        } else {
            macAddress = "";
        }
    }

    /**
     * Built from a remote listing entry: only paths, ids, timestamp and proto are set, so
     * manufacturer, model name and MAC stay null.
     */
    SensorDevice(SensorReference reference) {
        this.remotePath = reference.getUrl();
        String sensorId = Integer.toString(reference.getId());
        this.remoteId = sensorId;
        this.deviceId = reference.getDeviceId();
        this.lastModified = reference.getModified();
        this.setSensorProto(new SensorDeviceProto(reference.getBytes()));
    }

    @Override
    public SyncTask syncTask() {
        return new SensorDeviceSyncTask();
    }

    /**
     * The entity row is saved first, and then the device id is handed to the proto so its
     * getProtoFileLocalPath becomes non-empty; this method itself does not call save on the proto.
     */
    @Override
    public long save() {
        long id = super.save();
        AppLog.debug(TAG, "Saving local instance " + deviceId);
        if(sensorProto != null){
            sensorProto.setDeviceId(deviceId);
        }
        return id;
    }

    @Override
    public String toString() {
        return String.format("SensorDevice id %s model %s manufacturer %s mac %s", deviceId, modelName, manufacturer, macAddress);
    }

    private class SensorDeviceSyncTask extends SyncTask {
        /**
         * Collects a readable trace of the steps taken, which is logged once at the end of call().
         */
        String debugString = "";

        /**
         * Deletes the file and then its folder, for example "/SYS/BT/2/BTDEV.BPB" and then
         * "/SYS/BT/2/"; the folder keeps its trailing slash because the cut is made just after the
         * last '/'.
         */
        private boolean deleteFromDevice() {
            try {
                String filePath = SensorDevice.this.getDevicePath();
                int fileNameStart = filePath.lastIndexOf("/") + 1;
                String folderPath = filePath.substring(0, fileNameStart);

                deviceManager.deleteFile(filePath);
                deviceManager.deleteFile(folderPath);
                debugString += "Deleted sensor device from DEVICE. ";
                return true;
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                debugString += "Failed to delete sensor device from DEVICE -> " + e.getMessage();
                return false;
            }
        }

        /**
         * Attaches the sensor to the current user's list unless it already has one, and then saves
         * it, so its SENSOR_LIST column points at a list.
         */
        private void writeLocal() {
            // Save local copy of sensor
            debugString += "Write to Local storage. ";
            EntityManager.getCurrentUser().getSensorList().addSensorDevice(SensorDevice.this);
            SensorDevice.this.save();
        }

        /**
         * Returns false without writing when the device is unavailable or the proto has no parsed
         * message; I/O errors also give false, which call() counts as a failure.
         */
        private boolean writeToDevice() {
            if (deviceAvailable && sensorProtoOf(SensorDevice.this).getProto() != null) {
                try {
                    debugString += "Write to Device. ";
                    deviceManager.writeFile(SensorDevice.this.getDevicePath(), sensorProtoOf(SensorDevice.this).getProto().toByteArray());
                    return true;
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Registration needs a non-empty device id; without one, a bad-request response is built
         * locally with no network call, and call() does not count it as a failure.
         */
        private ApiResponse writeToRemote() {
            if (deviceIdOf(SensorDevice.this) != null && !deviceIdOf(SensorDevice.this).equals("")) {
                final ApiResponse apiResponse = remoteManager.registerSensorDevice(deviceIdOf(SensorDevice.this), modelNameOf(SensorDevice.this));
                debugString += "Write to Remote: " + (apiResponse.isSuccessful() ? "success" : "fail: " + apiResponse.getStatusCode());
                return apiResponse;
            } else {
                return ApiResponse.badRequest(null);
            }
        }

        @Override
        public Integer call() throws Exception {
            // syncFrom bits: 1 = device, 2 = remote, 4 = local storage
            boolean onDevice = (SensorDevice.this.syncFrom & 1) > 0;
            // Only places whose bit is clear get written. syncFrom 6 (local and remote) writes to
            // the device; 5 (local and device) registers at the remote and saves locally on
            // success; 3 (remote and device) only saves locally; 2 saves locally and then writes
            // the device.
            boolean onLocal = (SensorDevice.this.syncFrom & 4) > 0;
            boolean onRemote = (SensorDevice.this.syncFrom & 2) > 0;

            boolean fail = false;

            if (!SensorDevice.this.deleted) {
                // Write to sources that need to be synced
                if (onDevice && onLocal && onRemote) {
                    debugString += "No need to sync";
                } else if (!onDevice && !onLocal && !onRemote) {
                    // SensorList never produces 0, because every sensor it submits comes from at
                    // least one source and clearing bit 4 happens only when bit 2 is set.
                    throw new IllegalStateException("Logic error: Sync task without any action");
                } else {
                    // When the sensor is missing on the device, a local copy is made first if
                    // absent, and then the device file is written; a failed device write fails the
                    // task.
                    if (!onDevice) {
                        if (!onLocal) {
                            writeLocal();
                        }
                        fail = !writeToDevice();
                    } else if (!onRemote) {
                        ApiResponse r = writeToRemote();
                        if (r.isSuccessful()) {
                            writeLocal();
                        } else {
                            // A bad request, including the local one made for an empty id, is not
                            // a failure; other unsuccessful responses are.
                            fail = !r.isBadRequest();
                        }
                    } else {
                        writeLocal();
                    }
                }
            } else {
                // Bit 1 of exists is clear when the sensor was not found on the device during
                // listing, so there is nothing to remove and only the deleted mark is stored.
                if ((SensorDevice.this.exists & 1) <= 0) {
                    // Not stored on the device, keep the deletion in local storage
                    writeLocal();
                    debugString += "Marked as deleted";
                } else {
                    // This branch does not update the local record.
                    fail = !deleteFromDevice();
                }
            }
            AppLog.debug(getSyncTag(), "Sync finished [" + deviceIdOf(SensorDevice.this) + "] " + debugString);
            // 0 means success and 1 means failure; SensorList counts any non-zero result as an
            // error.
            return fail ? 1 : 0;
        }
    }

    static String deviceIdOf(SensorDevice device) {
        return device.deviceId;
    }

    static String modelNameOf(SensorDevice device) {
        return device.modelName;
    }

    static SensorDeviceProto sensorProtoOf(SensorDevice device) {
        return device.sensorProto;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId=deviceId;
    }

    /**
     * The proto is dereferenced at once, so passing null throws NullPointerException.
     */
    void setSensorProto(SensorDeviceProto proto) {
        sensorProto = proto;
        sensorProto.associateToParentEntity(SensorDevice.class.getName(), "SENSOR_PROTO");
    }

    SensorDeviceProto getSensorProto() {
        return sensorProto;
    }

    public void setSensorList(SensorList sensorList) {
        this.sensorList = sensorList;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    static String getSyncTag() {
        return TAG_SYNC;
    }

    public String getLastModified() {
        return lastModified;
    }

    /**
     * Rejects null, empty and all-zero ids such as "0000"; SensorList ignores device files whose
     * ids fail this check.
     */
    boolean isValidDevice() {
        return deviceId != null && !deviceId.equals("") && !deviceId.matches("^0+$");
    }
}
