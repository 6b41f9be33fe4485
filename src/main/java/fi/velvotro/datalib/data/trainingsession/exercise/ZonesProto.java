/*
 * Specialises ProtoEntity for PbRecordedZones, giving ZONES as the base name and a parseFrom that
 * decodes bytes with the generated parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Zones;

public class ZonesProto extends ProtoEntity<Zones.PbRecordedZones>

{
    public ZonesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "ZONES";
    }

    public ZonesProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public Zones.PbRecordedZones parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Bytes that are not valid PbRecordedZones data cause InvalidProtocolBufferException for
        // the caller.
        return Zones.PbRecordedZones.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
