/*
 * Connects PbExerciseTargetInfo to ProtoEntity, returning TARGET as the base name and decoding
 * bytes through the generated parser of that message.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo;

public class TargetInfoProto extends ProtoEntity<ExerciseTargetInfo.PbExerciseTargetInfo>

{
    public TargetInfoProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "TARGET";
    }

    public TargetInfoProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Malformed target data throws InvalidProtocolBufferException straight from the protobuf
        // parser.
        return ExerciseTargetInfo.PbExerciseTargetInfo.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        // No SyncTask is supplied; the method always returns null.
        return null;
    }
}
