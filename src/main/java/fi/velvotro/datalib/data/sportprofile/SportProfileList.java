/*
 * Persists a user's list of sport profiles and syncs it between a training computer and a remote
 * service. The inner sync task first pushes profiles whose device paths appear among the device's
 * changed paths. It then fetches the remote URI list and either purges and recreates this list's
 * stored profiles or reuses the existing ones, submitting one profile sync task per profile and
 * summing their results. The stored remote timestamp, a lazily loaded profile cache and the
 * back-reference each profile keeps to this list tie these steps together. The lookup methods read
 * sport-specific settings from the cached profiles' protos.
 */
package fi.velvotro.datalib.data.sportprofile;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.SyncInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused") public class SportProfileList extends Entity {

    @Ignore public static final String TAG      = "SportProfileList";
    @Ignore public static final String TAG_SYNC = "SportProfileListSync";

    @Ignore private static final String requestURL = "/sport-profiles/list/uris";
    @Ignore private static final String updateURL = "/sport-profiles/update";

    /**
     * Modified timestamp of the remote list as of the last rebuild, parsed with
     * DateTimeUtils.isoUtcFormatter. An empty value means never synced or marked changed, and it
     * forces the next sync to purge and recreate the profiles.
     */
    private String remoteLastModified = "";

    /**
     * Lazy cache of this list's stored profiles, filled by getLocalSportProfileList and reset to
     * null by clearLocalSportProfileList; null means not yet loaded.
     */
    @Ignore private List<SportProfile> localSportProfileList = null;

    private class SportProfileListSyncTask extends SyncTask {

        /**
         * Holder that the listener fills from the remote response; if lastModified stays empty,
         * call() treats it as no usable list having arrived.
         */
        private class SportProfileRemoteListStatus {
            public long         id = -1;
            public List<String> profileUrls;
            public String       created = "";
            public String       lastModified = "";
            public SportProfileRemoteListStatus() {
                super();
                profileUrls = new ArrayList<String>();
            }
            public void addURL(final String URL) {
                profileUrls.add(URL);
            }
        }

        /**
         * Copies id, created, modified and the profile URI array from the JSON response into the
         * shared status object.
         */
        public class SportProfileListRemoteListener extends JsonListener {

            private SportProfileRemoteListStatus remoteListStatus;
            private String                       requestURL;

            public SportProfileListRemoteListener(final String requestURL, final SportProfileRemoteListStatus remoteListStatus) {
                super();
                this.requestURL = requestURL;
                this.remoteListStatus = remoteListStatus;
            }

            public String getRequestID() {
                return null;
            }

            /**
             * Only logs, so the status keeps its empty lastModified and call() returns 0.
             */
            @Override public void onErrorResponse(final VolleyError error) {
                AppLog.debug(TAG_SYNC, "SportProfileList Get failed: " + requestURL);
            }

            @Override public void onResponse(final JSONObject response) {

                String logInfo = "\n*************\n* Get SportProfileListStatus [REMOTE]: " + requestURL;

                // Fields are assigned in order, so a JSONException part way leaves the earlier
                // ones set; for example, a missing URI array still leaves lastModified filled.
                try {
                    remoteListStatus.id = response.getLong("id");
                    remoteListStatus.created = response.getString("created");
                    remoteListStatus.lastModified = response.getString("modified");
                    JSONArray listOfUrls = response.getJSONArray("sportProfileUriList");
                    for (int i = 0; i < listOfUrls.length(); i++) {
                        remoteListStatus.addURL(listOfUrls.getString(i));
                    }
                    logInfo += "\n Sportprofile count: " + listOfUrls.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppLog.debug(TAG_SYNC, logInfo);
            }
        }

        /**
         * Runs the two sync phases and returns a progress value. Each profile task is submitted
         * and its Future waited on before the next one, so profiles sync one after another.
         */
        @Override
        public Integer call() throws Exception {
            int totalProgress = 0;
            int syncTaskCount = 0;

            TrainingComputer currentTc = EntityManager.getCurrentTrainingComputer();
            // Device types 0, 5, 8 and -1 skip profile sync entirely and report 100 from the else
            // branch.
            if (currentTc.getDeviceType() != 0 &&
                        currentTc.getDeviceType() != 5 &&
                        currentTc.getDeviceType() != 8 &&
                        currentTc.getDeviceType() != -1) {

                // Paths are collected only when the device is connected, so without a device this
                // list stays empty and phase one is skipped.
                List<String> deviceSportProfilePaths = new ArrayList<String>();
                if (deviceAvailable) {
                    ProtoEntity syncInfoProtoWrapper = currentTc.getSyncInfoProto();
                    if (syncInfoProtoWrapper != null) {
                        SyncInfo.PbSyncInfo syncInfo = (SyncInfo.PbSyncInfo) syncInfoProtoWrapper.getProto();
                        if (syncInfo != null) {
                            // get changed paths
                            for (int i = 0; i < syncInfo.getChangedPathCount(); i++) {
                                // Keeps only the changed paths that contain the sport profile
                                // folder segment.
                                if (syncInfo.getChangedPath(i).contains("/U/0/SPROF/")) {
                                    deviceSportProfilePaths.add(syncInfo.getChangedPath(i));
                                }
                            }


                        }
                    }
                }
                // Proceeds when remote is reachable, or when the device is connected and reported
                // at least one changed profile path.
                if (isRemoteAvailable || (deviceAvailable && deviceSportProfilePaths.size() >= 1)) {
                    List<SportProfile> syncTaskList = new ArrayList<SportProfile>();


                    // Phase one: each cached profile whose proto device path equals a changed path
                    // is queued, with syncFrom set to 3 when remote is available and 1 when it is
                    // not.
                    if(deviceSportProfilePaths.size() > 0 ) {
                        for (final SportProfile sp : getLocalSportProfileList())
                        {
                            if (sp.getSportProfileProto() != null) {
                                for (final String path : deviceSportProfilePaths) {
                                    if (sp.getSportProfileProto().getDevicePath().equals(path)) {

                                        if( sp.deviceId == null || sp.deviceId.isEmpty()) {
                                            // skip profile that does not have device ID
                                        } else {
                                            sp.syncFrom = (isRemoteAvailable ? 3 : 1);
                                            syncTaskList.add(sp);
                                        }
                                    }
                                }
                            }
                        }

                        // Phase one's count and progress carry into the final average together
                        // with phase two's.
                        syncTaskCount = syncTaskList.size();
                        AppLog.debug(TAG, "SportProfileList sync task count from device: " + syncTaskCount);
                        // 2. Sync tasks
                        for (SportProfile sp : syncTaskList) {
                            Future<Integer> progress = SyncService.submitSyncTask(sp.syncTask(), deviceAvailable, isRemoteAvailable);
                            totalProgress += progress.get().intValue();
                        }
                        // Emptied so that phase two can reuse the same list without resubmitting
                        // these profiles.
                        syncTaskList.clear();

                        if (!isRemoteAvailable) {
                            // The device-only run ends here. Two tasks returning 1 each give 2
                            // over 2, so 1, and a result of 100; zero tasks give 100.
                            return (syncTaskCount > 0 ? 100 * Math.round((totalProgress/syncTaskCount)) : 100);
                        }
                    }


                    // Runs before the remote fetch, so deleting any profile without a device id
                    // empties remoteLastModified and sends the run into the rebuild branch below.
                    removeSportProfilesWithoutDeviceId();
                    // The query is scoped to the current training computer's device id.
                    String requestURL = getUser().getRemotePath() + SportProfileList.requestURL + "?deviceid=" + currentTc.getDeviceId();

                    SportProfileRemoteListStatus status = new SportProfileRemoteListStatus();
                    // The listener writes into status, and the check below reads it right after
                    // this call returns.
                    remoteManager.fetchJsonCallback(requestURL, new SportProfileListRemoteListener(requestURL, status));
                    if (status.lastModified.length() == 0) {
                        // No usable remote list, so local profiles and the stored timestamp stay.
                        return 0;
                    }

                    // Device profile paths are listed only when connected; otherwise this list is
                    // empty and the count test below cannot trigger a rebuild.
                    List<String> localPathList = new ArrayList<String>();
                    if(deviceAvailable) {
                        localPathList.addAll(deviceManager.listSportProfilePaths());
                    }


                    DateTime localLastModifiedDT = null;
                    DateTime remoteLastModifiedDT = null;

                    // Both timestamps are parsed only when one is stored. The rebuild test below
                    // checks the empty string first and short-circuits, so the null values are
                    // never read.
                    if (remoteLastModified.length() != 0 ) {
                        localLastModifiedDT = DateTimeUtils.isoUtcFormatter.parseDateTime(remoteLastModified);
                        remoteLastModifiedDT = DateTimeUtils.isoUtcFormatter.parseDateTime(status.lastModified);
                    }

                    // Recreate the local profiles when never synced, remote is newer or the device count differs
                    if (remoteLastModified.length() == 0 ||
                                localLastModifiedDT.getMillis() < remoteLastModifiedDT.getMillis() ||
                                (deviceAvailable && status.profileUrls.size() != localPathList.size())) {
                        // Purge local profiles and create again
                        remoteLastModified = status.lastModified;
                        // The new timestamp is saved before the purge, so it is already stored if
                        // a later step throws.
                        save();

                        AppLog.debug(TAG, "SportProfileList changed");
                        /* delete everything */
                        {
                            String args[] = {String.valueOf(getId())};
                            // Removes every stored profile of this list from the database and
                            // resets the in-memory cache.
                            SugarRecord.deleteAll(SportProfile.class, "SPORT_PROFILE_LIST = ?", args);
                            clearLocalSportProfileList();
                        }

                        // Remote URLs are used whenever there are any; only an empty remote list
                        // with profiles present on the device takes the upload branch.
                        List<String> urlList = status.profileUrls;
                        //Remote has profiles or device has none
                        if (!urlList.isEmpty() || localPathList.isEmpty()) {
                            // Each remote URL becomes a new profile with syncFrom 2, its list
                            // position as profileIndex and the current device id.
                            for (int i = 0; i < urlList.size(); i++) {
                                String url = urlList.get(i);
                                SportProfile sp = new SportProfile(url);
                                sp.profileIndex = i;
                                sp.sportProfileList = SportProfileList.this;
                                sp.syncFrom = 2;
                                sp.deviceId = currentTc.getDeviceId();
                                addSportProfile(sp);
                                syncTaskList.add(sp);
                            }
                            // Device profiles beyond the remote count are removed by deleting
                            // their parent folders; with 3 URLs and 5 device paths, the paths at
                            // indexes 3 and 4 go.
                            if(urlList.size() < localPathList.size())
                            {
                                // delete excess profiles
                                for (int i = urlList.size(); i < localPathList.size(); i++) {
                                    final String profileDirFolderPath = DateTimeUtils.parentPathWithSlash(localPathList.get(i));
                                    deviceManager.deletePath(profileDirFolderPath);
                                }
                            }
                        }
                        else  //no remote profiles but device has profiles
                        {
                            // Builds one profile per device path, walking from the last index
                            // down. Each points at the update endpoint for this device, has
                            // syncFrom 1 and has its device path set.
                            for (int i = localPathList.size() - 1; i >= 0; i--) {
                                final String url = getUser().getRemotePath() + updateURL + "?deviceid=" + currentTc.getDeviceId();
                                SportProfile sp = new SportProfile(url);
                                sp.profileIndex = i;
                                sp.sportProfileList = SportProfileList.this;
                                sp.syncFrom = 1;
                                sp.deviceId = currentTc.getDeviceId();
                                sp.setDevicePath(localPathList.get(i));
                                addSportProfile(sp);
                                syncTaskList.add(sp);
                            }
                        }


                        // Adds to the phase one count rather than replacing it.
                        syncTaskCount += syncTaskList.size();
                        // 2. Sync tasks
                        for (SportProfile sp : syncTaskList) {
                            Future<Integer> progress = SyncService.submitSyncTask(sp.syncTask(), deviceAvailable, isRemoteAvailable);
                            totalProgress += progress.get().intValue();
                        }

                    } else {
                        AppLog.debug(TAG, "SportProfileList not changed");

                        // Tracks the position in the URL list, which is used as profileIndex only
                        // for newly created profiles.
                        int i = 0;
                        for (String url : status.profileUrls) {

                            // Existing profiles are matched by URL and get syncFrom 6; an unknown
                            // URL becomes a new profile saved with syncFrom 2.
                            SportProfile sp = SportProfile.getSportProfile(url);
                            if(sp == null)
                            {
                                sp = new SportProfile(url);
                                sp.sportProfileList = SportProfileList.this;
                                sp.syncFrom = 2;
                                sp.profileIndex = i;
                                sp.deviceId = currentTc.getDeviceId();
                                sp.save();
                            } else {
                                sp.syncFrom = 6;
                            }
                            i++;


                            syncTaskList.add(sp);

                        }


                        syncTaskCount += syncTaskList.size();
                        AppLog.debug(TAG, "SportProfileList sync task count: " + syncTaskCount);
                        // 2. Sync tasks
                        for (SportProfile sp : syncTaskList) {
                            Future<Integer> progress = SyncService.submitSyncTask(sp.syncTask(), deviceAvailable, isRemoteAvailable);
                            totalProgress += progress.get().intValue();
                        }
                    }
                }
            }
            else {
                //Device types without sport profile sync
                return 100;
            }

            // Average over both phases, scaled by 100; with no tasks run it reports 100.
            return (syncTaskCount > 0 ? 100 * Math.round((totalProgress/syncTaskCount)) : 100);
        }
    }

    /**
     * Each call builds a fresh task that reads and writes this list's fields and cache.
     */
    @Override public SyncTask syncTask() {
        return new SportProfileListSyncTask();
    }


    /**
     * Loads the profiles whose SPORT_PROFILE_LIST column equals this list's id on first use and
     * returns the same cached list afterwards. It is synchronized with clearLocalSportProfileList,
     * so a reset and a load do not interleave.
     */
    private synchronized List<SportProfile> getLocalSportProfileList() {
        if (localSportProfileList == null ) {
            String args[] = {String.valueOf(this.getId())};
            localSportProfileList = SugarRecord.find(SportProfile.class, "SPORT_PROFILE_LIST = ?", args);
        }
        return localSportProfileList;
    }

    //Deletes the profiles that have no device id
    private void removeSportProfilesWithoutDeviceId()
    {

        String args[];
        List<SportProfile> profiles = getLocalSportProfileList();
        for (SportProfile sp : profiles) {

            if (sp.deviceId == null || sp.deviceId.isEmpty()) {
                // delete all profiles without device ID

                args = new String[]{String.valueOf(getId()), String.valueOf(sp.getId())};
                SugarRecord.deleteAll(SportProfile.class, "SPORT_PROFILE_LIST = ? AND ID = ?", args);
                AppLog.debug(TAG, "Deleted sportProfile!, id:" + sp.getId());
                remoteLastModified = ""; //mark the list changed
            }
        }
    }

    /**
     * Scans every cached profile and keeps the last one whose sport id is 105, off-road triathlon
     * swimming or triathlon swimming and whose settings carry swimming units. Returns null when
     * none qualify; a profile whose proto access throws is printed and skipped.
     */
    public fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbSwimmingUnits getSwimmingUnits() {
        List<SportProfile> profiles = getLocalSportProfileList();
        fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;

        for (int i = 0; i < profiles.size(); ++i) {
            SportProfile sp = profiles.get(i);
            try {
                long id = sp.getSportProfileProto().getProto().getSportIdentifier().getValue();
                if ( ((id == 105)
                             ||  (id == Sport.OFFROADTRIATHLON_SWIMMING.getValue())
                             ||  (id == Sport.TRIATHLON_SWIMMING.getValue())
                ) && sp.getSportProfileProto().getProto().getSettings().hasSwimmingUnits()) // and profile has the setting
                {
                    swimmingUnits = sp.getSportProfileProto().getProto().getSettings().getSwimmingUnits();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return swimmingUnits;
    }

    /**
     * Returns the power view of the first cached profile with the given sport id that has one.
     * Otherwise it retries once with sport id 2 and then returns POWER_VIEW_WATT; for example, id
     * 5 with no match goes to 2, then to watts, and the recursion stops because the argument is
     * then 2.
     */
    public fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbPowerView getPowerView(long sportIdentifier) {
        List<SportProfile> profiles = getLocalSportProfileList();

        for (int i = 0; i < profiles.size(); ++i) {
            SportProfile sp = profiles.get(i);
            try {
                if (sp.getSportProfileProto().getProto().getSportIdentifier().getValue() == sportIdentifier && sp.getSportProfileProto().getProto().getSettings().hasPowerView()) {
                    return sp.getSportProfileProto().getProto().getSettings().getPowerView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fall back to sport 2, then to watts
        if (sportIdentifier != 2)
        {
            return getPowerView(2);
        }

        return fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT;
    }

    /**
     * Sets the back-reference before saving so the stored row carries this list's id; the cached
     * list is left as it is.
     */
    public void addSportProfile(final SportProfile sportProfile) {
        sportProfile.sportProfileList = this;
        sportProfile.save();
    }

    /**
     * Queries the database on every call instead of using the cache.
     */
    public List<SportProfile> getSportProfiles() {
        String args[] = {String.valueOf(this.getId())};
        return SugarRecord.find(SportProfile.class, "SPORT_PROFILE_LIST = ?", args);
    }


    /**
     * Returns the first User whose SPORT_PROFILE_LIST column holds this list's id.
     */
    public User getUser() {
        String args[] = {String.valueOf(this.getId())};
        return SugarRecord.find(User.class, "SPORT_PROFILE_LIST = ?", args).get(0);
    }

    /**
     * The next getLocalSportProfileList call reloads the profiles from the database.
     */
    public synchronized void clearLocalSportProfileList() {
        localSportProfileList = null;
    }

    /**
     * The first cached profile with the requested sport id decides the answer. Sport ids 105,
     * off-road triathlon swimming, triathlon swimming and pool swimming give true; any other sport
     * gives true only when its speed view is SPEED_VIEW_PACE. A profile whose proto access throws
     * is skipped, and with no match the answer comes from DateTimeUtils.isEligibleSport.
     */
    public boolean showSpeedAsPace(Structures.PbSportIdentifier sportIdentifier){


        List<SportProfile> profiles = getLocalSportProfileList();

        for (int i = 0; i < profiles.size(); ++i) {
            SportProfile sp = profiles.get(i);
            try {
                if (sp.getSportProfileProto().getProto().getSportIdentifier().getValue() == sportIdentifier.getValue()) {
                    if(sportIdentifier.getValue() == 105 || sportIdentifier.getValue() == Sport.OFFROADTRIATHLON_SWIMMING.getValue() || sportIdentifier.getValue() == Sport.TRIATHLON_SWIMMING.getValue() || sportIdentifier.getValue() == Sport.POOL_SWIMMING.getValue()){
                        return true;
                    }
                    else {
                        return (sp.getSportProfileProto().getProto().getSettings().getSpeedView() == fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbSpeedView.SPEED_VIEW_PACE);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        return DateTimeUtils.isEligibleSport(sportIdentifier);
    }

}
