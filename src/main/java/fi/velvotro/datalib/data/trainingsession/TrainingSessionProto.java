/*
 * Ties the PbTrainingSession protobuf message to the generic ProtoEntity base by naming it as the
 * type argument, returning the fixed base name TSESS and decoding bytes through the generated
 * parser.
 */
package fi.velvotro.datalib.data.trainingsession;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;

// The protobuf type is fully qualified because it clashes with this package's TrainingSession entity.
public class TrainingSessionProto
        extends ProtoEntity<fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession>

{
    public TrainingSessionProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "TSESS";
    }

    public TrainingSessionProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        // Malformed bytes make the generated parser throw InvalidProtocolBufferException, which
        // this method passes on unchanged.
        return fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
