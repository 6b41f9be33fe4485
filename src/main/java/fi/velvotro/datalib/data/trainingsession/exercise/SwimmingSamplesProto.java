/*
 * Adapts PbSwimmingSamples to ProtoEntity: the base name is SWIMSAMP and parseFrom converts raw
 * bytes into that message with its generated parser.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.SwimmingSamples;

public class SwimmingSamplesProto extends ProtoEntity<SwimmingSamples.PbSwimmingSamples>

{
    public SwimmingSamplesProto() {
        super();
    }

    @Override
    public String getFileBaseName() {
        return "SWIMSAMP";
    }

    public SwimmingSamplesProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public SwimmingSamples.PbSwimmingSamples parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Bytes that are not a valid PbSwimmingSamples encoding make this throw
        // InvalidProtocolBufferException.
        return SwimmingSamples.PbSwimmingSamples.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        // Returns null, so no SyncTask is provided.
        return null;
    }
}
