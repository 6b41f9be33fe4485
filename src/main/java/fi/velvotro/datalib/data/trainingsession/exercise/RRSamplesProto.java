/*
 * Maps PbExerciseRRIntervals to ProtoEntity with base name RR and a byte parser;
 * TransitionRRSamplesProto inherits this parser and changes only the base name.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseRRSamples;

public class RRSamplesProto extends ProtoEntity<ExerciseRRSamples.PbExerciseRRIntervals>

{
    public RRSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "RR";
    }

    public RRSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseRRSamples.PbExerciseRRIntervals parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Decoding failures throw InvalidProtocolBufferException; the transition subclass shares
        // this behaviour because it does not override the method.
        return ExerciseRRSamples.PbExerciseRRIntervals.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
