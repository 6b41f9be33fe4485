/*
 * Adapts the PbAutoLaps protobuf message to ProtoEntity: the class fixes the type argument,
 * reports ALAPS as its base name and decodes raw bytes with the generated PbAutoLaps parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;

public class AutoLapsProto extends ProtoEntity<ExerciseLap.PbAutoLaps>

{
    public AutoLapsProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "ALAPS";
    }

    public AutoLapsProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseLap.PbAutoLaps parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Truncated or malformed input makes the parser throw InvalidProtocolBufferException to
        // the caller.
        return ExerciseLap.PbAutoLaps.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
