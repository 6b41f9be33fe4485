/*
 * Holds the UBLOX assisted-GPS data as raw bytes in a stored entity. parseFrom returns null for
 * any input, so no decoded message exists, and the file name is built as UBLOX.ALP.
 */
package fi.velvotro.datalib.data.gps;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;

public class UbloxProto extends ProtoEntity<Object> {
    public static final String FILE_EXTENSION_ALP = "ALP";

    @Override
    public String getFileBaseName() {
        return "UBLOX";
    }

    @Override
    public String getFileName() {
        // Adds the ALP extension to the base name, giving UBLOX.ALP.
        return getFileBaseName() + "." + FILE_EXTENSION_ALP;
    }

    public UbloxProto() {

    }

    public UbloxProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public Object parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return null;
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
