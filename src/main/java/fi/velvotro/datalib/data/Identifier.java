/*
 * Wraps serialized PbIdentifier bytes as a ProtoEntity with base name "ID", so its files are
 * ID.BPB or ID.GZB under the parent's device path; it parses with PbIdentifier.parseFrom and has
 * no sync task.
 */
package fi.velvotro.datalib.data;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;

public class Identifier extends
		ProtoEntity<fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier>
{
	public Identifier()
	{

	}

	@Override
	public String getFileBaseName()
	{
		return "ID";
	}

	public Identifier(byte[] protoBytes)
	{
		super(protoBytes);
	}
	
	@Override
	public PbIdentifier parseFrom(byte[] bytes) throws InvalidProtocolBufferException
	{
		PbIdentifier newProto = PbIdentifier.parseFrom(bytes);
		return newProto;
	}

	@Override
	public SyncTask syncTask()
	{
		return null;
	}
}
