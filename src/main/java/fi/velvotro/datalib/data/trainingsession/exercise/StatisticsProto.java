/*
 * Specialises ProtoEntity for PbExerciseStatistics, reporting STATS as the base name and decoding
 * stored bytes through the generated message parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;

public class StatisticsProto extends ProtoEntity<ExerciseStatistics.PbExerciseStatistics>

{
    public StatisticsProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "STATS";
    }

    public StatisticsProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseStatistics.PbExerciseStatistics parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Invalid or truncated input raises InvalidProtocolBufferException; the method does no
        // checking beyond the parser's own.
        return ExerciseStatistics.PbExerciseStatistics.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        // Supplies no SyncTask; callers receive null.
        return null;
    }
}
