/*
 * Adapts PbExerciseRouteSamples to ProtoEntity, returning ROUTE as the base name and parsing bytes
 * with the generated parser; TransitionRouteSamplesProto reuses all of it except the name.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples;

public class RouteSamplesProto extends ProtoEntity<ExerciseRouteSamples.PbExerciseRouteSamples>

{
    public RouteSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "ROUTE";
    }

    public RouteSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public ExerciseRouteSamples.PbExerciseRouteSamples parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Malformed route data throws InvalidProtocolBufferException from the generated parser;
        // TransitionRouteSamplesProto inherits this method unchanged.
        return ExerciseRouteSamples.PbExerciseRouteSamples.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
