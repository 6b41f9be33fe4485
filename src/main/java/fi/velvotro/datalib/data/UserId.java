/*
 * A protobuf-backed entity for a user identifier, stored under the base name "USERID". parseFrom
 * decodes bytes with the PbUserIdentifier parser, and the entity has no sync task.
 */
package fi.velvotro.datalib.data;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.UserIds;

public class UserId extends ProtoEntity<UserIds.PbUserIdentifier> {

    public UserId() {
    }

    @Override
    public String getFileBaseName() {
        return "USERID";
    }

    /**
     * Hands the raw bytes to the ProtoEntity constructor.
     */
    public UserId(byte[] bytes) {
        super(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }

    @Override
    public UserIds.PbUserIdentifier parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return UserIds.PbUserIdentifier.parseFrom(bytes);
    }

}
