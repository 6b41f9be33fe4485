/*
 * Specialises ProtoEntity for PbPhaseRepetitions from ExercisePhaseStats: it returns PHASES as the
 * base name and turns raw bytes into that message through the generated parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExercisePhaseStats;

public class PhasesRepsProto extends ProtoEntity<ExercisePhaseStats.PbPhaseRepetitions>

{
    public PhasesRepsProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "PHASES";
    }

    public PhasesRepsProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExercisePhaseStats.PbPhaseRepetitions parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Any bytes that do not decode as PbPhaseRepetitions cause an
        // InvalidProtocolBufferException, which propagates unchanged.
        return ExercisePhaseStats.PbPhaseRepetitions.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
