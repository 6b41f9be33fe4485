/*
 * Reconciles the planned routes stored for one user with the list on the remote service and the
 * device. The sync task fetches the remote reference list as JSON, builds a matching reference
 * table from the stored routes, then walks the union of ids: routes found on both sides are
 * compared by position and modification time, routes only stored locally are marked for deletion
 * or pushed to the device, and routes only remote are created and downloaded. Per-route work runs
 * as submitted PlannedRoute sync tasks, and the result is a completion percentage. The listener
 * sets fetchedFromRemote, which the scan reads after waiting for the reply.
 */
package fi.velvotro.datalib.data.plannedroute;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlannedRouteList extends Entity {
    @Ignore
    public static final String URL         = "/planned-routes/list";
    @Ignore
    public static final String TAG         = "PlannedRoute";
    @Ignore
    public static final String TAG_SYNC    = "PlannedRouteListSync";
    /**
     * Kept out of the ORM table; set only by a successful JSON reply, it tells the scan whether a
     * missing remote id means the route was removed remotely.
     */
    @Ignore
    private boolean            fetchedFromRemote = false;

    public List<PlannedRoute> getPlannedRoutes() {
        return PlannedRoute.find(PlannedRoute.class, "PLANNED_ROUTE_LIST = ?", Long.toString(this.getId()));
    }

    public User getUser() {
        List<User> list = User.find(User.class, "PLANNED_ROUTE_LIST = ?", String.valueOf(this.getId()));
        // Requires a user row that references this list; with none, get(0) throws
        // IndexOutOfBoundsException.
        return list.get(0);
    }

    @Override
    public SyncTask syncTask() {
        return new PlannedRouteListSyncTask();
    }

    private class PlannedRouteListSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            // The return value is a percentage; 100 reports nothing left to do when the remote is
            // unreachable or the device type is not 1.
            if (!isRemoteAvailable) {
                return 100;
            }

            if (EntityManager.getCurrentTrainingComputer().getDeviceType() != 1) {
                return 100;
            }

            // For example a user path "/users/7" gives "/users/7/planned-routes/list".
            String requestURL = PlannedRouteList.this.getUser().getRemotePath() + PlannedRouteList.URL;

            PlannedRouteListStatus  remoteListStatus = new PlannedRouteListStatus();
            PlannedRoutesListRemoteListener remoteListener = new PlannedRoutesListRemoteListener(remoteListStatus, requestURL);

            // Waits for the listener, so the scan below sees the whole remote list. The flag is
            // cleared first, so only this sync's reply can set it.
            PlannedRouteList.this.fetchedFromRemote = false;
            remoteManager.getJson(requestURL, remoteListener).get();

            // A local route's index is its position in this query result ordered by route index,
            // while a remote index is its position in the JSON array.
            List<PlannedRoute> localPlannedRoutes = PlannedRoute.find(PlannedRoute.class, "PLANNED_ROUTE_LIST = ?", Long.toString(PlannedRouteList.this.getId()));
            Collections.sort(localPlannedRoutes, new Comparator<PlannedRoute>() {
                @Override
                public int compare(PlannedRoute a, PlannedRoute b) {
                    return Integer.valueOf(a.routeIndex).compareTo(b.routeIndex);
                }
            });
            PlannedRouteListStatus localListStatus = new PlannedRouteListStatus();

            // Positions count from 0 in sorted order, so stored routes A and B with routeIndex 0
            // and 1 get positions 0 and 1.
            int index = 0;
            for (PlannedRoute plannedRoute : localPlannedRoutes) {
                localListStatus.addReference(plannedRoute.ecosystemID, plannedRoute.created, plannedRoute.lastModified, plannedRoute.getRemotePath(), index);
                index++;
            }

            // total counts items needing work and count those finished; futures holds each
            // submitted task's result, awaited after the scan.
            int total=0, count=0;
            List<Future<Integer>> futures = new ArrayList<Future<Integer>>();

            // Ids present on both sides appear once in this set.
            Set<String> scanKeys = new LinkedHashSet<String>();
            scanKeys.addAll(localListStatus.getReferences().keySet());
            scanKeys.addAll(remoteListStatus.getReferences().keySet());

            for (String id : scanKeys) {
                boolean remoteHasId = remoteListStatus.getReferences().containsKey(id);
                boolean localHasId  = localListStatus.getReferences().containsKey(id);

                PlannedRoute localPlannedRoute = null;

                if (remoteHasId && localHasId) {
                    PlannedRouteReference localRef = localListStatus.getReferences().get(id);
                    PlannedRouteReference remoteRef = remoteListStatus.getReferences().get(id);

                    // Route order changed: rebuild all routes from the remote list
                    if (remoteRef.indexInList != localRef.indexInList) {
                        // deleteAll clears every PlannedRoute row and the device folder is
                        // removed, so each remote reference is recreated with routeIndex from its
                        // JSON position and downloaded. With remote [B, A] against local A at 0
                        // and B at 1, the first shared id checked mismatches and triggers this.
                        PlannedRoute.deleteAll(PlannedRoute.class);
                        if (deviceAvailable) {
                            deviceManager.deletePath("/U/0/ROUTES");
                        }

                        // Hashtable iteration order is arbitrary, but each route carries its own
                        // index, so the device paths still follow the remote order.
                        for (PlannedRouteReference plannedRouteRef : remoteListStatus.getReferences().values()) {
                            PlannedRoute plannedRoute = new PlannedRoute(plannedRouteRef.id);
                            plannedRoute.lastModified = plannedRouteRef.lastModified;
                            plannedRoute.created = plannedRouteRef.created;
                            plannedRoute.setRemotePath(plannedRouteRef.remoteURL);
                            plannedRoute.plannedRouteList = PlannedRouteList.this;
                            plannedRoute.routeIndex = plannedRouteRef.indexInList;
                            plannedRoute.syncFrom = 2;
                            plannedRoute.save();
                            futures.add(SyncService.submitSyncTask(plannedRoute.syncTask(), deviceAvailable, isRemoteAvailable));
                        }

                        // Stops the scan, since the remaining ids refer to rows just deleted and
                        // are covered by the rebuild.
                        break;
                    }

                    boolean needsSync = false;
                    localPlannedRoute = PlannedRoute.getPlannedRoute(id);
                    // Both strings must parse with DATE_TIME_FORMATTER; a malformed value throws
                    // out of call.
                    long localModified = DateTimeUtils.DATE_TIME_FORMATTER.parseDateTime(localRef.lastModified).getMillis();
                    long remoteModified = DateTimeUtils.DATE_TIME_FORMATTER.parseDateTime(remoteRef.lastModified).getMillis();
                    // Only a strictly newer remote timestamp triggers a download; equal or older
                    // leaves the route as it is. For example remote 10:05 against local 10:00
                    // resubmits with syncFrom 2.
                    needsSync = remoteModified > localModified;
                    
                    if (needsSync && null != localPlannedRoute) {
                        localPlannedRoute.syncFrom = 2;
                        futures.add(SyncService.submitSyncTask(localPlannedRoute.syncTask(), deviceAvailable, isRemoteAvailable));
                    }

                } else if (!remoteHasId && localHasId && PlannedRouteList.this.fetchedFromRemote) {
                    PlannedRoute localPlannedRoute2 = PlannedRoute.getPlannedRoute(id);

                    localPlannedRoute2.pendingDelete = true;
                    localPlannedRoute2.save();
                    total++;

                    if (deviceAvailable) {
                        boolean deletedFromDevice = deviceManager.deletePath(localPlannedRoute2.getDevicePath());
                        if (deletedFromDevice) {
                            localPlannedRoute2.delete();
                            count++;
                        }
                    }
                } else if (!remoteHasId && localHasId && !PlannedRouteList.this.fetchedFromRemote) {
                    PlannedRoute localPlannedRoute3 = PlannedRoute.getPlannedRoute(id);
                    total++;

                    boolean deletedFromDevice = false;
                    if (localPlannedRoute3.pendingDelete && deviceAvailable) {
                        deletedFromDevice = deviceManager.deletePath(localPlannedRoute3.getDevicePath());
                        if (deletedFromDevice) {
                            count++;
                            localPlannedRoute3.delete();
                        }
                    }

                    // Routes not yet written to the device are pushed from the stored proto with
                    // syncFrom 4.
                    if (!deletedFromDevice && !localPlannedRoute3.syncedToDevice) {
                        localPlannedRoute3.syncFrom = 4;
                        futures.add(SyncService.submitSyncTask(localPlannedRoute3.syncTask(), deviceAvailable, isRemoteAvailable));
                    }
                } else if (remoteHasId) {
                    PlannedRouteReference ref = remoteListStatus.getReferences().get(id);
                    localPlannedRoute = new PlannedRoute(ref.id);
                    localPlannedRoute.lastModified = ref.lastModified;
                    localPlannedRoute.created = ref.created;
                    localPlannedRoute.setRemotePath(ref.remoteURL);
                    localPlannedRoute.plannedRouteList = PlannedRouteList.this;
                    localPlannedRoute.routeIndex = ref.indexInList;
                    localPlannedRoute.syncFrom = 2;
                    localPlannedRoute.save();
                    futures.add(SyncService.submitSyncTask(localPlannedRoute.syncTask(), deviceAvailable, isRemoteAvailable));
                }
            }

            // Each submitted task adds one to total and its returned 1 or 0 to count; get() waits
            // for each in turn.
            total += futures.size();
            for (Future<Integer> f : futures) {
                count += f.get();
            }

            // Avoids dividing by zero when there was nothing to do.
            if (total == 0) {
                return 100;
            }

            // Integer division rounds down: 2 done of 3 gives 66.
            int percent = (count*100)/total;
            return percent;
        }

        private class PlannedRoutesListRemoteListener extends JsonListener {
            public String requestURL;
            public PlannedRouteListStatus remoteListStatus;

            public PlannedRoutesListRemoteListener(PlannedRouteListStatus prList, String url) {
                this.remoteListStatus = prList;
                this.requestURL = url;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.debug(TAG_SYNC, "PlannedRouteList failed: " + error.getLocalizedMessage());
                // Only wakes the waiting scan; a failed request does not set fetchedFromRemote.
                ret.complete();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                String statusText = "\n*************\n* Get PlannedRouteList Status [REMOTE]: " + requestURL;
                try {
                    // Each entry's array position becomes its indexInList; a missing key or field
                    // throws JSONException, which stops parsing with the entries read so far kept.
                    JSONArray arr = jsonObject.getJSONArray("plannedRouteReferences");
                    int size = arr.length();
                    for (int i = 0; i < size; i++) {
                        jsonObject = arr.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String created = jsonObject.getString("created");
                        String modified = jsonObject.getString("modified");
                        String url = jsonObject.getString("url");
                        statusText += "\n* PlannedRoute ["+id+", "+created+", "+modified+"]";
                        remoteListStatus.addReference(id, created, modified, url, i);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Set even after a JSONException, so a partly parsed list still counts as fetched.
                PlannedRouteList.this.fetchedFromRemote = true;
                ret.complete();
            }

            public String getRequestID() {
                return null;
            }
        }
    }

    private class PlannedRouteListStatus {
        /**
         * Keyed by route id; a repeated id replaces the earlier reference, so its last position
         * wins.
         */
        private Hashtable<String, PlannedRouteReference> routeReferences = new Hashtable<String, PlannedRouteReference>();

        public PlannedRouteListStatus() {

        }

        public void addReference(String id, String created, String lastModified, String remoteURL, int index) {
            PlannedRouteReference ref = new PlannedRouteReference();
            ref.id = id;
            ref.created = created;
            ref.lastModified = lastModified;
            ref.remoteURL = remoteURL;
            ref.indexInList = index;
            this.routeReferences.put(id, ref);
        }

        public Hashtable<String, PlannedRouteReference> getReferences() {
            return this.routeReferences;
        }
    }

    /**
     * indexInList is the position in the source list: the JSON array for remote references, the
     * sorted stored routes for local ones.
     */
    public class PlannedRouteReference {
        public String id;
        public String created;
        public String lastModified;
        public String remoteURL;
        public int indexInList;
    }
}
