/*
 * Wraps the PbTrainingSessionTarget protobuf message as a ProtoEntity stored under the base file
 * name "TST". Both constructors defer to ProtoEntity, and parseFrom decodes raw file bytes.
 */
package fi.velvotro.datalib.data.trainingsessiontarget;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbTrainingSessionTarget;

public class TrainingSessionTargetProto extends ProtoEntity<PbTrainingSessionTarget> {

    @Override
    public String getFileBaseName() {
        return "TST";
    }

    public TrainingSessionTargetProto() {
        super();
    }

    public TrainingSessionTargetProto(byte[] fileData) {
        super(fileData);
    }

    @Override
    public PbTrainingSessionTarget parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The generated parser throws InvalidProtocolBufferException on malformed bytes.
        return PbTrainingSessionTarget.parseFrom(data);
    }

    @Override
    public SyncTask syncTask() {

        // Returns null, so this entity supplies no sync task of its own.
        return null;
    }
}
