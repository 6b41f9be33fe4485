/*
 * Ties PbExerciseSamples to ProtoEntity with the base name SAMPLES and a parser for raw bytes,
 * which TransitionSamplesProto inherits while swapping in its own name.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;

public class SamplesProto extends ProtoEntity<ExerciseSamples.PbExerciseSamples>

{
    public SamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "SAMPLES";
    }

    public SamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseSamples.PbExerciseSamples parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Bytes that fail to decode produce an InvalidProtocolBufferException for the caller to
        // handle.
        return ExerciseSamples.PbExerciseSamples.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
