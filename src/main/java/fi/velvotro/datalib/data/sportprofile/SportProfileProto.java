/*
 * Wraps a serialized PbSportProfile so the ProtoEntity base can hold and parse it. parseFrom
 * delegates to the generated protobuf parser, and the file base name is PROFILE.
 */
package fi.velvotro.datalib.data.sportprofile;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;

public class SportProfileProto extends ProtoEntity<fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfile>{

    public SportProfileProto(){
        super();
    }

    public SportProfileProto(byte[] profileData){
        super(profileData);
    }

    /**
     * Returns null, because this wrapper has no sync task of its own.
     */
    @Override public SyncTask syncTask() {
        return null;
    }

    @Override
    public String getFileBaseName() {
        return "PROFILE";
    }

    @Override
    public fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfile parseFrom(byte[] protoBytes) throws InvalidProtocolBufferException {
        return fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfile.parseFrom(protoBytes);
    }

}
