/*
 * Holds the protobuf bytes of one device sport, parses them into PbSport and gives "SPORT" as its
 * file base name; it returns no sync task of its own, since DeviceSport's sync task fetches its
 * bytes and writes them to the device.
 */
package fi.velvotro.datalib.data.sports;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Sport.PbSport;

/**
 * Proto for a device sport
 */

public class DeviceSportProto extends ProtoEntity<PbSport> {
    @Override
    public String getFileBaseName() {
        return "SPORT";
    }

    public DeviceSportProto() {
    }

    public DeviceSportProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public PbSport parseFrom(byte[] sportBytes) throws InvalidProtocolBufferException {
        return PbSport.parseFrom(sportBytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
