/*
 * Wraps the recording test result protobuf message as a stored entity, supplying its file base
 * name and the parser that turns raw bytes into the message.
 */
package fi.velvotro.datalib.data.rrrecordingtest;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.RRRecordingTestResult;

/**
 * Logic to wrap RRRECRES.BPB into an Entity.
 */
public class RRRecordingTestResultProto extends ProtoEntity<RRRecordingTestResult.PbRRRecordingTestResult>
{

	public RRRecordingTestResultProto()
	{
		super();
	}

	public RRRecordingTestResultProto(byte[] byteArray)
	{
		super(byteArray);
	}

	@Override
	public String getFileBaseName()
	{
		return "RRRECRES";
	}

	@Override
	public RRRecordingTestResult.PbRRRecordingTestResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException
	{
		// Propagates InvalidProtocolBufferException when the bytes do not form a valid message.
		return RRRecordingTestResult.PbRRRecordingTestResult.parseFrom(bytes);
	}

	@Override
	public SyncTask syncTask()
	{
		// No own sync task: the owning RRRecordingTest's sync task reads, posts and saves these
		// bytes.
		return null;
	}
}
