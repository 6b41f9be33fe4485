/*
 * Wraps serialized activity-sample protobuf bytes as a ProtoEntity. The file base name defaults to
 * "ASAMPL0" and can be changed with setFilename. Parsing delegates to the generated
 * PbActivitySamples parser, and syncTask returns null, so this entity supplies no sync task of its
 * own.
 */
package fi.velvotro.datalib.data.activity;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ActivitySamples;

public class DailyActivitySamplesProtoEntity extends ProtoEntity<ActivitySamples.PbActivitySamples> {
    private String filename = "ASAMPL0";

    public DailyActivitySamplesProtoEntity() {}

    public DailyActivitySamplesProtoEntity(byte[] bytes) {
        super(bytes);
    }

    @Override
    public String getFileBaseName() {
        return filename;
    }

    public void setFilename(String f) {
        filename = f;
    }

    @Override
    public ActivitySamples.PbActivitySamples parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return ActivitySamples.PbActivitySamples.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
