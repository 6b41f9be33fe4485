/*
 * Wraps a GPS almanac info protobuf message as a stored entity. Raw bytes, given to the
 * constructor or set later, are decoded by parseFrom into a PbGPSAlmanacInfo, and the file base
 * name is ALMAINFO.
 */
package fi.velvotro.datalib.data.gps;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.GPSAlmanacInfo;

public class AlmaInfoProto extends ProtoEntity<GPSAlmanacInfo.PbGPSAlmanacInfo> {

    @Override
    public SyncTask syncTask() {
        // Returns null, so this entity has no sync task of its own.
        return null;
    }

    public AlmaInfoProto() {

    }

    @Override
    public String getFileBaseName() {
        return "ALMAINFO";
    }

    /**
     * Creates AlmaInfoProto object.
     * @param data byte array containing PbGPSAlmanacInfo object.
     */
    public AlmaInfoProto(byte[] data) {
        super(data);
    }


    @Override
    public GPSAlmanacInfo.PbGPSAlmanacInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GPSAlmanacInfo.PbGPSAlmanacInfo.parseFrom(data);
    }
}
