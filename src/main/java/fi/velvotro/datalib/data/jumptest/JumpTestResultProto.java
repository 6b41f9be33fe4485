/*
 * Wraps a PbJumpTest protobuf message, built from raw bytes through PbJumpTest.parseFrom.
 */
package fi.velvotro.datalib.data.jumptest;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.JumpTest.PbJumpTest;

public class JumpTestResultProto extends ProtoEntity<PbJumpTest> {
	public JumpTestResultProto() {
	}

	/**
	 * The JTRES base name matches the JTRES.BPB files that JumpTestList collects from the device.
	 */
	@Override
	public String getFileBaseName() {
		return "JTRES";
	}

	public JumpTestResultProto(byte[] data) {
		super(data);
	}

	@Override
	public PbJumpTest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PbJumpTest.parseFrom(data);
	}

	@Override
	public SyncTask syncTask() {
		return null;
	}
}
