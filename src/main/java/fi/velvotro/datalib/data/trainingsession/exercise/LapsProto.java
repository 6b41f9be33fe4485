/*
 * Connects the PbLaps protobuf message to ProtoEntity by fixing the type argument, naming the file
 * base LAPS and parsing bytes with the generated parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;

public class LapsProto extends ProtoEntity<ExerciseLap.PbLaps>

{
    public LapsProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "LAPS";
    }

    public LapsProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseLap.PbLaps parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Invalid wire data surfaces as InvalidProtocolBufferException, thrown straight from the
        // generated parser.
        return ExerciseLap.PbLaps.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
