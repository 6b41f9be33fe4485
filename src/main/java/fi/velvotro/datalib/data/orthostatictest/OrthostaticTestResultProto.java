/*
 * Wraps a PbOrthostaticTestResult protobuf message as a ProtoEntity whose file base name is
 * "OTRES". It decodes raw bytes through the generated parser, and syncTask returns null, giving it
 * no sync task of its own.
 */
package fi.velvotro.datalib.data.orthostatictest;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.OrthostaticTestResult;

public class OrthostaticTestResultProto extends ProtoEntity<OrthostaticTestResult.PbOrthostaticTestResult> {

    public OrthostaticTestResultProto() {
    }

    @Override
    public String getFileBaseName() {
        return "OTRES";
    }

    public OrthostaticTestResultProto(byte[] data) {
        super(data);
    }

    @Override
    public OrthostaticTestResult.PbOrthostaticTestResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes make the generated parser throw InvalidProtocolBufferException, which is
        // passed on to the caller.
        return OrthostaticTestResult.PbOrthostaticTestResult.parseFrom(data);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }

}
