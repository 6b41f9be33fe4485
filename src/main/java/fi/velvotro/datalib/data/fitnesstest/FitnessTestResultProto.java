/*
 * Wraps a PbFitnessTestResult as a ProtoEntity, giving it the file base name FTRES and parsing
 * bytes with the generated parser. syncTask returns null, so this record is synced only through
 * its FitnessTest.
 */
package fi.velvotro.datalib.data.fitnesstest;

import com.google.protobuf.InvalidProtocolBufferException;

import data.FitnessTestResult.PbFitnessTestResult;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;

public class FitnessTestResultProto extends ProtoEntity<PbFitnessTestResult>{

    public FitnessTestResultProto() {
    }

    @Override
    public String getFileBaseName() {
        return "FTRES";
    }

    public FitnessTestResultProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public PbFitnessTestResult parseFrom(byte[] protoBytes) throws
            InvalidProtocolBufferException {
        return PbFitnessTestResult.parseFrom(protoBytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
