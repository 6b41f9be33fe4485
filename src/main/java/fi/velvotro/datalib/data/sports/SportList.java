/*
 * Keeps the local sports table in step with the remote sport list and reports how well the sync
 * went. SportListSyncTask.call() builds a status of the local sports and collects remote
 * references into a shared SportListStatus through JSON listeners. It also requests the sub-sport
 * list of each multi-sport. It compares local and remote to decide which sports need refreshing
 * and copies reference fields onto the stored sports. It then runs each chosen Sport's sync task
 * in turn, waiting for each, and returns the share of successful downloads as a percentage.
 */
package fi.velvotro.datalib.data.sports;

import android.util.SparseArray;

import app.dev.RemoteService;
import app.util.AppLog;
import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Sport.PbSport;
import fi.velvotro.remote.representation.protobuf.Sport.PbSportTranslation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportList extends Entity {
    /**
     * Appended to RemoteService.getBaseUrl(); sub-sport URLs get the same icon_size parameter in
     * SportListRemoteListener.
     */
    @Ignore private static final String REQUEST_URL = "/sports?icon_size=MEDIUM";
    @Ignore public static final String TAG = "SportList";
    @Ignore public static final String TAG_SYNC = "SportListSync";

    private class SportListSyncTask extends SyncTask {
        /**
         * True when any remote sport id has no local row; local sports missing from the remote
         * list don't count.
         */
        private boolean isSportListChanged(SportListStatus remoteListStatus, SportListStatus localListStatus) {
            Iterator keyIterator = SportListStatus.referencesOf(remoteListStatus).keySet().iterator();
            while (keyIterator.hasNext()) {
                Integer o = (Integer) keyIterator.next();
                if (!localListStatus.getReferences().containsKey(o)) {
                    AppLog.debug(SportList.TAG, "Sport Id " + o + " missing from local ");
                    return true;
                }
            }
            return false;
        }

        /**
         * Samples one random sport of this list. If the list has no sports, this returns false. A
         * sport with no parsed proto, no translations, or no long two-line text in its first
         * translation forces every remote sport to be queued again.
         */
        private boolean sportListNeedsForcedReload() {
            List sports = SugarRecord.find(Sport.class, "SPORT_LIST = ? ORDER BY RANDOM() LIMIT 1", String.valueOf(SportList.this.getId()));
            if (sports.size() == 0) {
                return false;
            }
            PbSport proto = ((Sport) sports.get(0)).getSportProto().getProto();
            if (proto == null) {
                AppLog.warn(SportList.TAG_SYNC, "Sport without protobuf data, force resync");
                return true;
            }
            PbSportTranslation translation = proto.getTranslationCount() > 0 ? proto.getTranslation(0) : null;
            return translation == null || !translation.hasLongTwoLineText() ? true : false;
        }

        /**
         * Copies the remote reference onto the sport and saves it; returns true only when the
         * modified stamp differs, a null local stamp included.
         */
        private boolean updateSport(Sport sport, SportReference sportReference) {
            sport.setRemotePath(sportReference.url);
            sport.type = sportReference.type;
            sport.subSportsUrl = sportReference.subSportstUrl;
            sport.parentSportID = sportReference.parentId;
            sport.sportList = SportList.this;
            boolean sportModified = false;
            if (sport.modified == null || !sport.modified.equals(sportReference.modified)) {
                sport.modified = sportReference.modified;
                sportModified = true;
            }
            sport.save();
            return sportModified;
        }

        /**
         * Returns a percentage. It is 100 when the remote is unavailable or nothing was queued,
         * and otherwise 100 minus the share of sport tasks that returned 1.
         */
        @Override
        public Integer call() throws Exception {
            if (this.isRemoteAvailable) {
                String remoteURL = RemoteService.getBaseUrl() + SportList.REQUEST_URL;
                SportListStatus remoteListStatus = new SportListStatus();
                SparseArray<Sport> localSportsHashtable = new SparseArray();
                int localSportUpdates = 0;
                int operationCount = 0;
                // Local sports are keyed by sportID twice: in a status used for the id comparison,
                // and in a SparseArray used for lookups.
                List<Sport> localSportsList = SugarRecord.find(Sport.class, "SPORT_LIST = ?", Long.toString(SportList.this.getId()));
                SportListStatus localListStatus = new SportListStatus();
                for (Sport s : localSportsList) {
                    localListStatus.addSportReference(new SportReference(s));
                    localSportsHashtable.put(s.sportID, s);
                }
                // The checks below read remoteListStatus as this listener fills it. If the request
                // adds nothing, isSportListChanged and isSportListModified both give false and no
                // keys are looped over.
                this.remoteManager.fetchJsonCallback(remoteURL, new SportListRemoteListener(remoteURL, remoteListStatus));
                boolean loadFromRemote = sportListNeedsForcedReload();
                boolean isSportListChanged = isSportListChanged(remoteListStatus, localListStatus);
                boolean isSportListModified = SportList.checkSportListModified(SportList.this, remoteListStatus, localSportsHashtable);
                // Iterates a copy of the references, because the sub-sport listeners add entries
                // to the same table.
                Iterator referenceIterator = new ArrayList(SportListStatus.referencesOf(remoteListStatus).values()).iterator();
                while (referenceIterator.hasNext()) {
                    SportReference sportRef = (SportReference) referenceIterator.next();
                    // subSportstUrl is "" except for multi-sports with a subsports link, so only
                    // those are fetched; their children get the parent's ecoId as parentId.
                    if (sportRef.type.equals(Sport.TYPE_MULTI_SPORT) && sportRef.subSportstUrl.length() > 0) {
                        this.remoteManager.fetchJsonCallback(sportRef.subSportstUrl, new SubSportListRemoteListener(sportRef.subSportstUrl, remoteListStatus, sportRef.ecoId));
                    }
                }
                // A live key view taken after the sub-sport requests, so any sub-sports added to
                // the table are included.
                Set<Integer> moreSportlistKeys = remoteListStatus.getReferences().keySet();
                List syncSportsList = new ArrayList();
                Iterator iterator;
                Integer key;
                // When none of the three checks fires, no sport is touched and the task returns
                // 100.
                if (loadFromRemote || isSportListChanged || isSportListModified) {
                    iterator = moreSportlistKeys.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        key = (Integer) iterator.next();
                        SportReference ref = remoteListStatus.getReferences().get(key);
                        Sport sport = localSportsHashtable.get(key.intValue());
                        if (sport == null) {
                            sport = new Sport(key.intValue());
                        }
                        // updateSport must come first so every remote sport gets its fields saved
                        // even when the flags alone queue it; putting the flags first would
                        // short-circuit past it. With only isSportListModified set, just the
                        // sports whose stamp changed are queued.
                        if (this.updateSport(sport, ref) || ((loadFromRemote) || isSportListChanged)) {
                            syncSportsList.add(sport);
                        }
                    }

                }
                int operations = syncSportsList.size();
                AppLog.debug(SportList.TAG, "Sports sync count: " + syncSportsList.size());
                iterator = syncSportsList.iterator();
                while (iterator.hasNext()) {
                    // Each sport task is submitted and awaited before the next one. A task returns
                    // 0 on success or 1 without bytes, so localSportUpdates counts failures.
                    localSportUpdates += SyncService.submitSyncTask(((Sport) iterator.next()).syncTask(), false, this.isRemoteAvailable).get().intValue();
                }
                if (operations > 0) {
                    // The failure share as a rounded percentage: 1 failure in 4 tasks gives
                    // round(0.25 * 100) = 25, so the task returns 75.
                    operationCount = Math.round(((float) localSportUpdates) / ((float) operations) * 100.0f);
                }
                // Zero only when no task failed or none ran.
                if (operationCount == 0) {
                    EntityManager.notifyUpdated(SportList.this);
                }

                if (operations != 0) {
                    return Integer.valueOf(100 - operationCount);
                } else {
                    return Integer.valueOf(100);
                }
            } else {
                return Integer.valueOf(100);
            }
        }

        /**
         * One sport entry keyed by ecoId; the JSON constructor leaves subSportstUrl and parentId
         * for the caller to set.
         */
        private class SportReference {
            public int ecoId;
            public String modified;
            public int parentId;
            public String subSportstUrl;
            public String type;
            public String url;

            /**
             * Reads type, modified, id and url in that order; on a parse error the fields not yet
             * read keep their defaults and the error is only logged.
             */
            SportReference(JSONObject success) {
                try {
                    this.type = success.getString("type");
                    this.modified = success.getString("modified");
                    this.ecoId = success.getInt("id");
                    this.url = success.getString("url");
                } catch (JSONException exc) {
                    AppLog.error(SportList.TAG, "Error while parsing sportReference: " + exc);
                }
            }

            /**
             * Built from a stored sport for the local status; modified stays null because only the
             * id keys are compared there.
             */
            public SportReference(Sport sport) {
                this.ecoId = sport.sportID;
                this.type = sport.type;
                this.url = sport.getRemotePath();
                this.subSportstUrl = sport.subSportsUrl;
                this.parentId = sport.parentSportID;
            }
        }

        /**
         * References keyed by ecoId; a later reference with the same id replaces the earlier one,
         * so a sub-sport listed under two parents keeps the last parentId written.
         */
        private class SportListStatus {
            private final Hashtable<Integer, SportReference> references = new Hashtable();

            static Hashtable referencesOf(SportListStatus statusRef) {
                return statusRef.references;
            }

            public void addSportReference(SportReference sportReference) {
                this.references.put(sportReference.ecoId, sportReference);
            }

            public Hashtable<Integer, SportReference> getReferences() {
                return this.references;
            }
        }

        /**
         * Adds the top-level sports to the status; a failed request is only logged and adds
         * nothing.
         */
        private class SportListRemoteListener extends JsonListener {
            private final String requestURL;
            private final SportListStatus remoteListStatus;

            public SportListRemoteListener(String requestURL, SportListStatus remoteListStatus) {
                this.requestURL = requestURL;
                this.remoteListStatus = remoteListStatus;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppLog.debug(SportList.TAG_SYNC, "SportList sync failed: " + volleyError.getMessage());

            }

            @Override
            public void onResponse(JSONObject sportsJson) {
                JSONObject jsons = null;
                String msg = "\n*************\n* Get SportListStatus [REMOTE]: " + this.requestURL;
                try {
                    JSONArray sports = sportsJson.getJSONArray("sportReferences");
                    for (int i = 0; i < sports.length(); i++) {
                        jsons = sports.getJSONObject(i);
                        String subSportsUrl = "";
                        // Only a multi-sport with a subsports link gets a sub-list URL, with the
                        // icon size appended; every other entry keeps "".
                        if (jsons.getString("type").equals(Sport.TYPE_MULTI_SPORT) && jsons.has("subsports")) {
                            subSportsUrl = jsons.getString("subsports") + "?icon_size=MEDIUM";
                        }
                        SportReference s = new SportReference(jsons);
                        s.subSportstUrl = subSportsUrl;
                        // -1 marks a top-level sport.
                        s.parentId = -1;
                        this.remoteListStatus.addSportReference(s);
                    }
                    msg = msg + "\n Sports count: " + sports.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.debug(SportList.TAG_SYNC, msg);
            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * Adds a multi-sport's children, tagging each with the parent's ecoId and giving it no
         * sub-sport URL of its own.
         */
        private class SubSportListRemoteListener extends JsonListener {
            private int parentId;
            private final String requestURL;
            private final SportListStatus remoteListStatus;

            public SubSportListRemoteListener(String requestURL, SportListStatus remoteListStatus, int parentEcoId) {
                this.requestURL = requestURL;
                this.remoteListStatus = remoteListStatus;
                this.parentId = parentEcoId;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppLog.debug(TAG_SYNC, "SubSportList sync failed: " + volleyError.getMessage());
            }

            @Override
            public void onResponse(JSONObject sportsJson) {
                JSONObject jsons = null;
                String msg = "\n*************\n* Get SubSportListStatus [REMOTE]: " + this.requestURL;
                try {
                    JSONArray sports = sportsJson.getJSONArray("sportReferences");
                    for (int i = 0; i < sports.length(); i++) {
                        jsons = sports.getJSONObject(i);
                        SportReference s = new SportReference(jsons);
                        s.subSportstUrl = "";
                        s.parentId = this.parentId;
                        this.remoteListStatus.addSportReference(s);
                    }
                    msg = msg + "\n SubSports count: " + sports.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.debug(TAG_SYNC, msg);
            }

            public String getRequestID() {
                return null;
            }
        }
    }

    /**
     * Static bridge so SportListSyncTask can call the private check on the enclosing list.
     */
    static boolean checkSportListModified(SportList sportList, SportListSyncTask.SportListStatus remoteListStatus, SparseArray<Sport> localSportsHashTable) {
        return sportList.isSportListModified(remoteListStatus, localSportsHashTable);
    }

    /**
     * True when any sport present both remotely and locally has a different modified stamp, or
     * none locally; ids found on only one side are ignored here.
     */
    private boolean isSportListModified(SportListSyncTask.SportListStatus remoteListStatus, SparseArray<Sport> localSportsHashTable) {
        Iterator keyIterator = remoteListStatus.getReferences().keySet().iterator();
        while (keyIterator.hasNext()) {
            Integer key = (Integer) keyIterator.next();
            Sport localSport = localSportsHashTable.get(key.intValue());
            SportListSyncTask.SportReference remoteSport = remoteListStatus.getReferences().get(key);
            if (localSport != null && remoteSport != null && (localSport.modified == null || !localSport.modified.equals(remoteSport.modified))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only SINGLE_SPORT rows of this list, ordered by sport id.
     */
    public List<Sport> getSingleSports() {
        return SugarRecord.find(Sport.class, "SPORT_LIST = ? AND TYPE = ? ORDER BY SPORT_ID ASC", String.valueOf(getId()), Sport.TYPE_SINGLE_SPORT);
    }

    /**
     * All rows linked to this list, of any type, with no ordering given.
     */
    public List<Sport> getSports() {
        return SugarRecord.find(Sport.class, "SPORT_LIST = ?", String.valueOf(getId()));
    }

    @Override
    public SyncTask syncTask() {
        return new SportListSyncTask();
    }
}
