/*
 * Holds the raw protobuf bytes of one Bluetooth sensor record and parses them as PbBleDevice
 * through ProtoEntity. It returns no sync task of its own; it travels with its SensorDevice. Its
 * local file path stays empty until a device id has been set, which SensorDevice.save does.
 */
package fi.velvotro.datalib.data.sensor;

import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.BleDevice.PbBleDevice;

import app.util.BaseSettings;

public class SensorDeviceProto extends ProtoEntity<PbBleDevice> {

    @Ignore
    private String deviceId;

    public SensorDeviceProto() {
        super();
    }

    public SensorDeviceProto(byte[] data) {
        super(data);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }

    @Override
    public PbBleDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PbBleDevice.parseFrom(data);
    }

    @Override
    public String getFileBaseName() {
        return "BTDEV";
    }

    /**
     * For example, files dir "/data/files", user remote identifier 12 and device id "ABC" give
     * "/data/files/12/SYS/BT/ABC/" followed by getFileName(); the result is "" when there is no
     * current user or no device id.
     */
    public String getProtoFileLocalPath() {
        String userPath = "";
        if(EntityManager.getCurrentUser() != null && deviceId != null && !(deviceId.equals("")) ){
            userPath = String.format(   "%s/%d/SYS/BT/%s/%s",
                                            BaseSettings.getAppContext().getFilesDir().toString(),
                                            EntityManager.getCurrentUser().remoteIdentifier,
                                            deviceId, getFileName());
        }
        return userPath;
    }

    public void setDeviceId(String deviceId) {
       this.deviceId = deviceId;
    }
}
