/*
 * Holds a planned route as protobuf bytes through ProtoEntity, naming its file base "PROUTE" and
 * parsing bytes as Route.PbPlannedRoute.
 */
package fi.velvotro.datalib.data.plannedroute;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Route;

public class PlannedRouteProto extends ProtoEntity<Route.PbPlannedRoute> {
    public PlannedRouteProto() {
    }

    @Override
    public String getFileBaseName() {
        return "PROUTE";
    }

    public PlannedRouteProto(byte[] protoBytes) {
        super(protoBytes);
    }

    @Override
    public SyncTask syncTask() {
        // Returns no task of its own; PlannedRoute's sync task writes these bytes to the device.
        return null;
    }

    @Override
    public Route.PbPlannedRoute parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return Route.PbPlannedRoute.parseFrom(bytes);
    }
}
