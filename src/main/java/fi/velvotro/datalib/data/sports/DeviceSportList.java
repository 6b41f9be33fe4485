/*
 * Keeps a user's list of device sports in step across three places: the remote service, the local
 * database and the /SYS/SPORT/ folder on the training computer. Its sync task first fetches the
 * sport list for the current model into one id-keyed table, together with the sub-sport lists of
 * multi-sports. It then collects the locally stored sports of this list and the sport folders
 * found on the device. For every id seen anywhere, it checks where that id exists, deletes sports
 * that are gone, creates records for new remote sports and runs each DeviceSport's own sync task
 * one after another. The return value combines those tasks' outcomes into a score where 100 means
 * nothing failed.
 */
package fi.velvotro.datalib.data.sports;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSportList extends Entity {

    private class SportListSyncTask extends SyncTask {

        /**
         * Everything needed to create or update a DeviceSport; ecoId is the sport id, and parentId
         * is -1 for top-level entries.
         */
        private class SportReference {
            public SportReference(int ecoId, String type, String url, String iconUrl, String subSportstUrl, int parentId) {
                this.ecoId = ecoId;
                this.type = type;
                this.url = url;
                this.iconUrl = iconUrl;
                this.subSportstUrl = subSportstUrl;
                this.parentId = parentId;
            }

            public int ecoId;
            public String type;
            public String url;
            public String iconUrl;
            public String subSportstUrl;
            public int parentId;
        }

        /**
         * Collects references keyed by sport id, so a later reference with the same id replaces an
         * earlier one.
         */
        private class SportListStatus {

            // List with all needed data for DeviceSport creation
            private Hashtable<Integer, SportReference> references = new Hashtable<Integer, SportReference>();

            public void addSportReference(SportReference reference) {
                references.put(reference.ecoId, reference);
            }

            public Hashtable<Integer, SportReference> getReferences() {
                return references;
            }

            @Override
            public String toString() {
                // Lists the ids separated by commas, such as "* DeviceSportListStatus: 3, 5, ", in
                // the table's iteration order, which is not sorted.
                String result = String.format("* DeviceSportListStatus: ");
                String line;
                for (SportReference ref : references.values()) {
                    line = ref.ecoId + ", ";
                    result += line;
                }
                if (references.isEmpty()) {
                    result += "\n* No deviceSports at ";
                }
                return result;
            }
        }

        /**
         * Parses the top-level sport list into the shared status and sets remoteFetchSucceed only
         * after the whole array was read, so a JSON error leaves it false and blocks later
         * deletions.
         */
        private class SportListRemoteListener extends JsonListener {
            private String requestURL;
            private SportListStatus remoteListStatus;

            public SportListRemoteListener(String requestURL, SportListStatus status) {
                this.requestURL = requestURL;
                this.remoteListStatus = status;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Leaves remoteFetchSucceed as it is, which is false for a fresh task, so no local
                // sport is deleted after a failed list request.
                AppLog.debug("DeviceSportListSync", "SportList sync failed: " +
                        volleyError.getMessage());
            }

            @Override
            public void onResponse(JSONObject json) {
                String debugText = "\n*************\n";
                debugText += "* Get SportListStatus [REMOTE]: " + requestURL;

                try {
                    JSONArray sportsArray = json.getJSONArray("sportReferences");
                    for (int sportI = 0; sportI < sportsArray.length(); sportI++) {
                        JSONObject sportObject = sportsArray.getJSONObject(sportI);
                        int id = sportObject.getInt("id");
                        String url = sportObject.getString("url");
                        String iconUrl = sportObject.getString("icon");
                        String type = sportObject.getString("type");
                        String subSports = "";
                        // Only multi-sports with a "subsports" link get a sub-sport URL, built
                        // with the same model query and with spaces turned into %20; other sports
                        // keep "", which the task skips.
                        if (type.equals(DeviceSport.TYPE_MULTI_SPORT) && sportObject.has("subsports")) {
                            subSports = sportObject.getString("subsports") + "?product_model_name=" + currentTC.getModelName();
                            subSports = subSports.replaceAll("\\s", "%20");
                        }


                        SportReference sportRef = new SportReference(id, type, url, iconUrl, subSports, -1);
                        remoteListStatus.addSportReference(sportRef);
                    }

                    debugText += "\n Sports count: " + sportsArray.length();
                    remoteFetchSucceed = true;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.debug("DeviceSportListSync", debugText);

            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * Adds sub-sports to the same status as the top-level list, tagged with their
         * multi-sport's id, and clears remoteFetchSucceed on a request or parse error so that a
         * partial list never causes deletions.
         */
        private class SubSportListRemoteListener extends JsonListener {
            private String requestURL;
            private SportListStatus remoteListStatus;
            private int parentId;

            public SubSportListRemoteListener(String requestURL, SportListStatus remoteListStatus, int parentId) {
                this.requestURL = requestURL;
                this.remoteListStatus = remoteListStatus;
                this.parentId = parentId;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                remoteFetchSucceed = false;
                AppLog.debug("SportListSync", "SubSportList sync failed: " +
                        volleyError.getMessage());
            }

            @Override
            public void onResponse(JSONObject json) {
                String debugText = "\n*************\n";

                debugText += "* Get SubSportListStatus [REMOTE]: " + requestURL;
                try {
                    JSONArray sportsArray = json.getJSONArray("sportReferences");
                    for (int sportI = 0; sportI < sportsArray.length(); sportI++) {
                        JSONObject sportObject = sportsArray.getJSONObject(sportI);
                        int id = sportObject.getInt("id");
                        String url = sportObject.getString("url");
                        String iconUrl = sportObject.getString("icon");
                        String type = sportObject.getString("type");

                        // Sub-sports carry no sub-sport URL of their own, so nesting stops at one
                        // level.
                        SportReference sportRef = new SportReference(id, type, url, iconUrl, "", parentId);
                        remoteListStatus.addSportReference(sportRef);
                    }

                    debugText += "\n SubSports count: " + sportsArray.length();

                } catch (JSONException e) {
                    remoteFetchSucceed = false;
                    e.printStackTrace();
                }
                AppLog.debug("SportListSync", debugText);

            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * Read once at the start of call() and used by the main list listener to add the model
         * name to sub-sport URLs.
         */
        TrainingComputer currentTC;

        /**
         * False for each new task; set by the main list listener after a complete parse and
         * cleared by any sub-sport failure.
         */
        private boolean remoteFetchSucceed = false;

        @Override
        public Integer call() throws Exception {

            // Only device types 1, 2, 3, 4, 6 and 7 have device sports; any other type ends the
            // task with 100 and nothing changed.
            currentTC = EntityManager.getCurrentTrainingComputer();
            if (currentTC.getDeviceType() != 1 && currentTC.getDeviceType() != 2 &&
                    currentTC.getDeviceType() != 3 && currentTC.getDeviceType() != 6 &&
                    currentTC.getDeviceType() != 4 && currentTC.getDeviceType() != 7) {
                return 100;
            }
            String iconFileName;
            // Type 6 uses ICON.SIF and every other supported type uses ICON.IMG; this name selects
            // both the icon URL field checked locally and the icon file checked on the device.
            if (currentTC.getDeviceType() == 6) {
                iconFileName = ICON_FILE_NAME_SIF;
            } else {
                iconFileName = ICON_FILE_NAME_IMG;
            }

            if (isRemoteAvailable) {
                // For example, a model name with a space such as "ab c" ends the URL with
                // "ab%20c".
                String requestURL = DeviceSportList.this.getUser().getRemotePath() + REQUEST_URL + currentTC.getModelName();
                // Escape spaces for the request to work
                requestURL = requestURL.replaceAll("\\s", "%20");
                SportListStatus remoteStatus = new SportListStatus();
                // The references are read right after this call, so the listener must have filled
                // remoteStatus by the time fetchJsonCallback returns.
                remoteManager.fetchJsonCallback(requestURL, new SportListRemoteListener(requestURL, remoteStatus));

                // Iterates over a copy because the sub-sport listeners add to the same table
                // during the loop, which would break iteration over its live values.
                List<SportReference> refs = new ArrayList<SportReference>(remoteStatus.getReferences().values());
                for (SportReference ref: refs) {
                    if (ref.type.equals(DeviceSport.TYPE_MULTI_SPORT) && ref.subSportstUrl.length() > 0) {
                        remoteManager.fetchJsonCallback(ref.subSportstUrl, new SubSportListRemoteListener(ref.subSportstUrl, remoteStatus, ref.ecoId));
                    }
                }

                //----------------------------------LOCAL-------------------------------------------
                String where[] = new String[]{Long.toString(DeviceSportList.this.getId())};
                // Only sports of this list are read; a sport whose icon URL for the current format
                // is shorter than two characters is left out, so it counts as missing locally, and
                // createMissingDeviceSport refills its icon URL if the remote still lists it.
                List<DeviceSport> deviceSportsDBstate = SugarRecord.find(DeviceSport.class, "DEVICE_SPORT_LIST = ?", where);

                SportListStatus localStatus = new SportListStatus();

                for (DeviceSport deviceSport : deviceSportsDBstate) {
                    if (iconFileName.equals(ICON_FILE_NAME_SIF) && deviceSport.iconUrlSif.length() < 2) {
                        AppLog.debug(TAG, "Correct icon not found for deviceSport id: " + deviceSport.sportID + " with SIF, iconUrlSif: "
                                + deviceSport.iconUrlSif + " iconUrl: " + deviceSport.iconUrl);
                        continue;
                    }
                    if (iconFileName.equals(ICON_FILE_NAME_IMG) && deviceSport.iconUrl.length() < 2) {
                        AppLog.debug(TAG, "Correct icon not found for deviceSport id: " + deviceSport.sportID + " with IMG, iconUrlSif: "
                                + deviceSport.iconUrlSif + " iconUrl: " + deviceSport.iconUrl);
                        continue;
                    }

                    SportReference ref = new SportReference(deviceSport.sportID, deviceSport.type, deviceSport.getRemotePath(),
                            deviceSport.iconUrl, deviceSport.subSportsUrl, deviceSport.parentSportID);
                    localStatus.addSportReference(ref);
                }

                //-----------------------------------DEVICE----------------------------------------------------------------------
                List<Integer> deviceSportsDeviceState = new ArrayList<Integer>();

                // Ids come from entry paths such as "/SYS/SPORT/12/"; a listing or parsing failure
                // keeps the ids read so far, possibly none.
                if (deviceAvailable) {
                    try {

                        List<String> deviceSportEntries = deviceManager.listEntries(DEV_PATH);
                        for (String sportPath : deviceSportEntries) {
                            deviceSportsDeviceState.add(sportIdOf(DeviceSportList.this, sportPath));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //----------------------------------HANDLING--------------------------------------------
                String debugText = "";

                Set<Integer> allDomains = new HashSet<Integer>();

                allDomains.addAll(remoteStatus.getReferences().keySet());
                allDomains.addAll(localStatus.getReferences().keySet());
                allDomains.addAll(deviceSportsDeviceState);

                String deviceSportsTxt = "";
                for (Integer dev_id : deviceSportsDeviceState) {
                    deviceSportsTxt += Integer.toString(dev_id) + ", ";
                }
                debugText += "/*****\n";
                debugText += "Device sports in domains: \n";
                debugText += "Remote: " + remoteStatus.toString() + "\n";
                debugText += "Local: " + localStatus.toString() + "\n";
                debugText += "Device: * DeviceSportListStatus  " + deviceSportsTxt;
                debugText += "\n*****/";
                AppLog.debug("DeviceSportList", debugText);

                List<DeviceSport> tasksToRun = new ArrayList<DeviceSport>();

                // Each id is classified by where it exists; combinations not matched below, such
                // as a local-only or local-and-device sport after a failed remote fetch, are left
                // untouched.
                for (Integer id : allDomains) {
                    boolean deviceItemExists = deviceSportsDeviceState.contains(id);
                    boolean localItemExists = localStatus.getReferences().containsKey(id);
                    boolean remoteItemExists = remoteStatus.getReferences().containsKey(id);


                    // A device folder only counts as present when it holds both the icon for the
                    // current format and SPORT.BPB; without a local record, or when the check
                    // throws, the folder still counts.
                    if (deviceItemExists) {

                        DeviceSport sport = DeviceSport.getSport(id);
                        if (sport != null && deviceAvailable) {
                            try {
                                if (deviceManager.fileExists(sport.getDevicePath() + iconFileName) &&
                                        deviceManager.fileExists(sport.getDevicePath() + SPORT_PROTO_FILE_NAME)) {
                                    deviceItemExists = true;
                                } else {
                                    deviceItemExists = false;
                                }
                                AppLog.debug("DeviceSportList", "ID " + id + " found at device. It includes both ICON and SPORT files: " + deviceItemExists);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Removal needs a fully successful remote fetch, so a failed or partial fetch
                    // never deletes local sports; the device folder is deleted along with the
                    // record.
                    if (localItemExists && !remoteItemExists && remoteFetchSucceed) { // REMOVED
                        DeviceSport sport = DeviceSport.getSport(id);
                        if (sport != null) {
                            if (deviceItemExists && deviceAvailable) {
                                try {
                                    deviceManager.deleteFile(sport.getDevicePath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            sport.delete();
                        }
                    } else if (remoteItemExists && !localItemExists && !deviceItemExists) {
                        // NEW // SAVE
                        DeviceSport newSport = createMissingDeviceSport(remoteStatus.getReferences().get(id), id, iconFileName);
                        // Remote only: the record is created or refilled and queued for a full
                        // sync.
                        newSport.syncFrom = 6;
                        tasksToRun.add(newSport);
                    } else if (deviceItemExists && !localItemExists && !remoteItemExists) {
                        // DELETE
                        if (deviceAvailable) {
                            try {
                                // Device only: the folder is removed from the device and nothing
                                // is queued.
                                deviceManager.deleteFile(String.format("/SYS/SPORT/%d", id));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (deviceItemExists && !localItemExists && remoteItemExists) {
                        // NEW // SAVE
                        DeviceSport newSport = createMissingDeviceSport(remoteStatus.getReferences().get(id), id, iconFileName);
                        // Found on the device and the remote but not locally: the record is
                        // rebuilt from the remote reference and queued with a different syncFrom
                        // value than the remote-only case.
                        newSport.syncFrom = 2;
                        tasksToRun.add(newSport);
                    } else if (localItemExists && remoteItemExists && !deviceItemExists) {
                        // SAVE
                        DeviceSport sport = DeviceSport.getSport(id);
                        if (sport != null) {
                            // Known locally and remotely but missing or incomplete on the device,
                            // so it is synced again.
                            sport.syncFrom = 6;
                            tasksToRun.add(sport);
                        }

                    } else if (localItemExists && remoteItemExists && deviceItemExists) {
                        // OK
                        DeviceSport sport = DeviceSport.getSport(id);
                        // Present everywhere: synced again only if its last run failed.
                        if (sport != null && !sport.successFullySynced) {
                            sport.syncFrom = 6;
                            tasksToRun.add(sport);
                        }
                    }
                }

                int subTaskCount = tasksToRun.size();
                AppLog.debug(TAG, "DeviceSports sync tasks: " + tasksToRun.size());
                int total = 0;
                for (DeviceSport t : tasksToRun) {
                    // Each sub-task is submitted and awaited before the next one, so sports sync
                    // one at a time; each adds 0 on success and 1 on failure.
                    total += SyncService.submitSyncTask(t.syncTask(), deviceAvailable, isRemoteAvailable).get();
                }

                int progress = 0;
                if (subTaskCount > 0) {
                    // This is the failure percentage: with 4 tasks of which 1 failed, total 1
                    // gives round(1 / 4 * 100) = 25, and the task returns 75.
                    progress = Math.round((float) total / subTaskCount * 100);
                }
                // Listeners are notified only when no sub-task failed or none ran.
                if (progress == 0) {
                    EntityManager.notifyUpdated(DeviceSportList.this);
                }

                return subTaskCount == 0 ? 100 : 100 - progress;
            } else {
               return 100;
            }
        }

        /**
         * Reuses an existing record with this id, such as one skipped locally for a missing icon
         * URL, or creates and saves a new one, then fills it from the reference and attaches it to
         * this list.
         */
        private DeviceSport createMissingDeviceSport(SportReference sportRef, int sportId, String iconFileName) {
            DeviceSport sport = DeviceSport.getSport(sportId);
            if (sport == null) {
                AppLog.debug(TAG, "Creating new DeviceSport id: " + sportId + " iconFileName:" + iconFileName);
                sport = new DeviceSport(sportId);
            }
            sport.setRemotePath(sportRef.url);
            sport.type = sportRef.type;
            sport.subSportsUrl = sportRef.subSportstUrl;
            sport.deviceSportList = DeviceSportList.this;
            sport.parentSportID = sportRef.parentId;

            // The icon URL goes into the field for the icon format in use, and the other field
            // keeps its value.
            if (iconFileName.equals(ICON_FILE_NAME_SIF)) {
                sport.iconUrlSif = sportRef.iconUrl;
            } else {
                sport.iconUrl = sportRef.iconUrl;
            }
            sport.save();

            return sport;
        }
    }

    @Ignore
    private static final String DEV_PATH = "/SYS/SPORT/";

    @Ignore
    public static final String REQUEST_URL = "/sports?product_model_name=";
    @Ignore
    private static final String SPORT_PROTO_FILE_NAME = "SPORT.BPB";
    @Ignore
    public static final String ICON_FILE_NAME_IMG = "ICON.IMG";
    @Ignore
    public static final String ICON_FILE_NAME_SIF = "ICON.SIF";
    @Ignore
    public static final String TAG_SYNC = "DeviceSportListSync";
    @Ignore
    public static final String TAG = "DeviceSportList";

    private int getIdFromDevicePath(String devPath) {
        // Takes the text between the last "/SYS/SPORT/" and the last "/": for "/SYS/SPORT/12/" the
        // start is 11, the end is 13 and the id is 12, so entries need a trailing "/", and a
        // non-numeric name throws NumberFormatException.
        int iStart = devPath.lastIndexOf(DEV_PATH) + DEV_PATH.length();
        int iEnd = devPath.lastIndexOf("/");

        return Integer.parseInt(devPath.substring(iStart, iEnd));
    }

    static int sportIdOf(DeviceSportList dsl, String devicePath) {
        return dsl.getIdFromDevicePath(devicePath);
    }

    /**
     * Runs the same query as the local step of the sync: all sports whose DEVICE_SPORT_LIST column
     * holds this list's id.
     */
    public List<DeviceSport> getDeviceSports() {
        String[] where = new String[]{Long.toString(this.getId())};
        List<DeviceSport> deviceSports = SugarRecord.find(DeviceSport.class, "DEVICE_SPORT_LIST = ?", where);

        return deviceSports;
    }

    @Override
    public SyncTask syncTask() {
        return new SportListSyncTask();
    }

    /**
     * Returns the first user whose DEVICE_SPORTS_LIST column holds this list's id, so at least one
     * such user must exist.
     */
    public User getUser() {
        String[] where = new String[]{String.valueOf(this.getId())};
        List<User> users = SugarRecord.find(User.class, "DEVICE_SPORTS_LIST = ?", where);
        return users.get(0);
    }

}
