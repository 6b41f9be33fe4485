/*
 * Holds a sport's raw protobuf bytes through ProtoEntity and parses them as PbSport. Sport sets
 * sportID and the bytes and then saves it. The file base name is "SPORT", and syncTask returns
 * null.
 */
package fi.velvotro.datalib.data.sports;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Sport.PbSport;

public class SportProto extends ProtoEntity<PbSport> {

    public int sportID;

    public SportProto(byte[] data) {
        super(data);
    }

    public SportProto() {
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }

    @Override
    public PbSport parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PbSport.parseFrom(bytes);
    }

    @Override
    public String getFileBaseName() {
        return "SPORT";
    }
}
