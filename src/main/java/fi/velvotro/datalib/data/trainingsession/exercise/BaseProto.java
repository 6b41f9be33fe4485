/*
 * Binds Training.PbExerciseBase to ProtoEntity, giving BASE as the base name and a parseFrom that
 * decodes bytes with the generated message parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Training;

public class BaseProto extends ProtoEntity<Training.PbExerciseBase>

{
    public BaseProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "BASE";
    }

    public BaseProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public Training.PbExerciseBase parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Bytes that are not a valid PbExerciseBase encoding raise InvalidProtocolBufferException
        // here rather than returning null.
        return Training.PbExerciseBase.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
