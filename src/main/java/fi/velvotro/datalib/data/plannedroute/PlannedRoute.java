/*
 * Persists one planned route, keyed by a unique ecosystem id, and copies its route data to the
 * device. A route's sync task either downloads the route file from its remote path and stores it
 * through setPlannedRouteProto, or writes the already stored proto, depending on syncFrom; both
 * paths then write to the device path built from routeIndex and save the route. Every save
 * notifies EntityManager. The task returns 1 when the device write succeeds and 0 otherwise, which
 * PlannedRouteList adds up into its progress percentage.
 */
package fi.velvotro.datalib.data.plannedroute;

import com.android.volley.VolleyError;
import com.orm.dsl.Unique;

import app.util.AppLog;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Route;

import java.util.List;

public class PlannedRoute extends Entity {
    public String lastModified = null;
    public String created = null;

    /**
     * Stays -1 until PlannedRouteList assigns the route's position in the remote list; the device
     * path is built from it.
     */
    public int routeIndex = -1;

    public PlannedRouteList plannedRouteList;

    /**
     * pendingDelete marks a route the remote list no longer has whose device copy still has to be
     * removed; syncedToDevice keeps the last device write result.
     */
    public boolean pendingDelete      = false;
    public boolean syncedToDevice     = false;

    @Unique
    public String ecosystemID;

    private PlannedRouteProto prProto = null;

    public PlannedRoute() {
    }

    /**
     * Returns the first row with this id, or null when none matches.
     */
    public static PlannedRoute getPlannedRoute(String ecosystemID) {
        List<PlannedRoute> list = PlannedRoute.find(PlannedRoute.class, "ECOSYSTEM_ID = ?", new String[]{ecosystemID});
        if (list.size() <= 0) return null;

        return list.get(0);
    }

    @Override
    public String getDevicePath() {
        // For example routeIndex 3 gives "/U/0/ROUTES/3/".
        return String.format("/U/0/ROUTES/%d/", routeIndex);
    }

    public PlannedRouteProto getPlannedRouteProto() {
        return prProto;
    }

    /**
     * Notifies EntityManager after every persist, including each save made by the sync task.
     */
    public long save() {
        long id = super.save();
        EntityManager.notifyUpdated(this);
        return id;
    }

    /**
     * Stores the bytes with the route's remote path in the proto record; the route row itself is
     * not saved here.
     */
    public void setPlannedRouteProto(byte[] protoBytes) {
        prProto.setProtoBytes(protoBytes);
        prProto.setRemotePath(this.getRemotePath());
        prProto.save();
    }

    public PlannedRoute(String ecosystemID) {
        this.ecosystemID = ecosystemID;
        this.save();
        this.initializeProtoFields();
    }

    @Override
    public SyncTask syncTask() {
        return new PlannedRouteSyncTask();
    }

    private class PlannedRouteSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            boolean success = false;
            if (PlannedRoute.this.syncFrom == 2) {
                // Starts empty, so a reply without data leaves length 0 and skips both storing and
                // the device write.
                common.ByteHolder responseData = new common.ByteHolder(new byte[0]);
                remoteManager.getFile(PlannedRoute.this.remotePath, new GetListener(responseData)).get();

                if (responseData.data.length > 0) {
                    PlannedRoute.this.setPlannedRouteProto(responseData.data);

                    if (deviceAvailable) {
                        // The flag is saved whether or not the write succeeded.
                        syncedToDevice = deviceManager.writeFile(PlannedRoute.this.getDevicePath(), responseData.data);
                        PlannedRoute.this.save();
                        success = syncedToDevice;
                    }
                }
            } else if (PlannedRoute.this.syncFrom == 4) {
                if (PlannedRoute.this.prProto != null) {
                    Route.PbPlannedRoute prProto = PlannedRoute.this.prProto.getProto();

                    if (deviceAvailable) {
                        syncedToDevice = deviceManager.writeFile(PlannedRoute.this.getDevicePath(), prProto.toByteArray());
                        PlannedRoute.this.save();
                        success = syncedToDevice;
                    }
                }
            }

            // One route written to the device counts as one synced item
            if (success) {
                return 1;
            }
            return 0;
        }

        private class GetListener extends BaseWebListener<HttpResponse> {
            common.ByteHolder refToData;

            public GetListener(final common.ByteHolder refToData) {
                this.refToData = refToData;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(PlannedRouteList.TAG_SYNC, "Error response at HTTP GET: " + error.getMessage());
                ret.fail(error);
            }

            @Override
            public void onResponse(HttpResponse response) {
                try {
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                        ret.complete();
                    } else {
                        ret.complete();
                    }
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                    ret.fail(ise);
                }

            }

            public String getRequestID() {
                return null;
            }
        }
    }

}
