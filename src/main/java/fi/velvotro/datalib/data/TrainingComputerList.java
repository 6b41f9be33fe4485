/*
 * Keeps the training computer rows that belong to one list entity and reconciles them with the
 * remote service during sync. Each lookup queries TrainingComputer rows by this list's id, and
 * getTrainingComputer creates and saves a row when none matches. The sync task collects the remote
 * ids of local rows into one status, then fetches the remote list into a second status through the
 * listener. It deletes rows known only locally, creates rows known only remotely, and runs each
 * remotely listed row's own sync task. The listener sets remoteFetchSucceeded, and the task reads
 * that flag right after requestJson returns.
 */
package fi.velvotro.datalib.data;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import app.userdata.UserPreferences2;

import app.util.AppLog;
import app.util.BaseSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TrainingComputer rows and User rows point to an instance of this class through their
 * TRAINING_COMPUTER_LIST column, which holds this entity's id.
 */
public class TrainingComputerList extends Entity {
    @Ignore
    public static final String TAG = "TrainingComputerList";

    @Ignore
    private boolean remoteFetchSucceeded = false;

    public TrainingComputerList() {
    }

    /**
     * Returns every row of this list except those with device type -1, the type
     * getUnknownTrainingComputer gives its "no_device" placeholder. The result is empty when the
     * list has no real devices.
     */
    private List<TrainingComputer> getTrainingComputers() {
        List<TrainingComputer> list = TrainingComputer.find(TrainingComputer.class,
                "TRAINING_COMPUTER_LIST = ?",
                String.valueOf(getId()));

        List<TrainingComputer> validList = new ArrayList<>();

        for (TrainingComputer trainingComputer : list) {
            if (trainingComputer.getDeviceType() != -1) {
                validList.add(trainingComputer);
            }
        }

        return validList;
    }

    /**
     * Find-or-create for the "no_device" placeholder. The first call saves a new row, and later
     * calls find and reuse that row. Its type of -1 keeps it out of getTrainingComputers.
     */
    private TrainingComputer getUnknownTrainingComputer() {
        TrainingComputer trainingComputer;

        List<TrainingComputer> list = TrainingComputer.find(TrainingComputer.class,
                "TRAINING_COMPUTER_LIST = ? AND DEVICE_ID = ?",
                String.valueOf(getId()),
                "no_device");

        if (!list.isEmpty()) {
            trainingComputer = list.get(0);
        }
        else {
            trainingComputer = new TrainingComputer();
            trainingComputer.setDeviceId("no_device");
            trainingComputer.setDeviceType(-1);
            trainingComputer.trainingComputerList = this;
            trainingComputer.save();
        }
        return trainingComputer;
    }

    /**
     * Attaches the given row to this list and saves it, with no check for an existing row that has
     * the same device id.
     */
    public void addTrainingComputer(TrainingComputer trainingComputer) {
        trainingComputer.trainingComputerList = this;
        trainingComputer.save();
    }

    /**
     * Find-or-create by device id, returning the first match. A miss saves a new initialized row
     * with only the device id and the list link set, so the caller always gets a stored row.
     */
    public TrainingComputer getTrainingComputer(String deviceId) {
        TrainingComputer trainingComputer;

        List<TrainingComputer> list = TrainingComputer.find(TrainingComputer.class,
                "TRAINING_COMPUTER_LIST = ? AND DEVICE_ID = ?",
                String.valueOf(getId()), deviceId);

        if (!list.isEmpty()) {
            trainingComputer = list.get(0);
        } else {
            trainingComputer = new TrainingComputer();
            trainingComputer.initialize();

            trainingComputer.deviceId = deviceId;

            trainingComputer.trainingComputerList = this;

            trainingComputer.save();
        }
        return trainingComputer;
    }

    /**
     * Returns null when no row has this remote id. It throws IllegalStateException when two or
     * more rows in this list share the id, and inside the sync task that exception is caught and
     * turned into a result of 0.
     */
    public TrainingComputer getTrainingComputerByRemoteId(final String remoteId) {
        TrainingComputer trainingComputer = null;

        List<TrainingComputer> list = TrainingComputer.find(TrainingComputer.class,
                "TRAINING_COMPUTER_LIST = ? AND REMOTE_ID = ?",
                String.valueOf(getId()), remoteId);

        if (!list.isEmpty()) {
            trainingComputer = list.get(0);
            if (list.size() > 1) {
                throw new IllegalStateException("There should not be duplicate deviceIDs at the database");
            }
        }

        return trainingComputer;
    }

    /**
     * Returns the first user whose training computer list is this one. list.get(0) throws
     * IndexOutOfBoundsException when no user row refers to this list.
     */
    public User getUser() {
        List<User> list = User.find(User.class,
                "TRAINING_COMPUTER_LIST = ?",
                String.valueOf(getId()));
        return list.get(0);
    }


    /**
     * Pairs a remote id with its remote path, and serves as the value type of both status maps.
     */
    private class TrainingComputerRef {
        public String id;
        public String remotePath;

        TrainingComputerRef(String id, String remotePath) {
            this.id = id;
            this.remotePath = remotePath;
        }
    }

    /**
     * The references map is keyed by id, so adding a second reference with the same id replaces
     * the first one.
     */
    private class TrainingComputerListStatus {
        int source;

        private Map<String, TrainingComputerRef> references = new HashMap<String, TrainingComputerRef>();

        TrainingComputerListStatus(int source) {
            this.source = source;
        }

        void addReference(TrainingComputerRef reference) {
            references.put(reference.id, reference);
        }

        Map<String, TrainingComputerRef> getRefences() {
            return references;
        }
    }

    /**
     * Parses the remote list response into the status it was given and records the outcome in
     * remoteFetchSucceeded.
     */
    private class TrainingComputerListListener extends JsonListener {

        private TrainingComputerListStatus listStatus;

        TrainingComputerListListener(TrainingComputerListStatus listStatus) {
            this.listStatus = listStatus;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Training computer list fetch failed: " + error.toString());
            remoteFetchSucceeded = false;
        }

        @Override
        public void onResponse(JSONObject response) {
            AppLog.debug(TAG, "Training computer list fetch success");
            try {
                // Every item needs a trainingComputerDeviceReference object with "id" and "url". A
                // missing key throws JSONException, which clears the flag so the sync task stops.
                JSONArray array = response.getJSONArray("items");

                // An empty list sends the NO_DEVICE_FOR_USER local broadcast and leaves the status
                // empty, yet still counts as success. The sync task then goes on and deletes every
                // local row that has a remote id.
                if (array.length() == 0) {
                    Intent i = new Intent("fi.velvotro.datalib.NO_DEVICE_FOR_USER");
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(i);
                } else {
                    for (int i = 0; i < array.length(); ++i) {
                        JSONObject jsonRoot = array.getJSONObject(i);
                        JSONObject jsonTrainingComputer = jsonRoot.getJSONObject("trainingComputerDeviceReference");
                        String id = jsonTrainingComputer.getString("id");
                        String path = jsonTrainingComputer.getString("url");
                        listStatus.addReference(new TrainingComputerRef(id, path));
                    }
                }
                remoteFetchSucceeded = true;
            } catch (JSONException e) {
                remoteFetchSucceeded = false;
                e.printStackTrace();
                ret.setException(new Exception());
            }
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Remote path: returns 0 when the fetch fails or an exception is caught, and otherwise the
     * computed value at the end. Local path: returns 100 without a device, the current computer's
     * settings sync result when there is one, and 100 otherwise.
     */
    private class TrainingComputerListSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            int result = 0;
            int localCnt = 0;

            if (isRemoteAvailable) {
                User appUser = EntityManager.getCurrentUser();

                // The fallback getUser call runs outside the try block, so a failure there leaves
                // call() with the exception instead of returning 0.
                if (appUser == null) {
                    appUser = getUser();
                }

                try {
                    // mainStatus holds the local view and secondaryStatus the remote one. The
                    // constructor arguments are only stored in source.
                    TrainingComputerListStatus mainStatus = new TrainingComputerListStatus(4);
                    TrainingComputerListStatus secondaryStatus = new TrainingComputerListStatus(2);

                    List<TrainingComputer> trainingComputerList = getTrainingComputers();
                    for (TrainingComputer trainingComputer : trainingComputerList) {
                        // Local rows without a remote ID have no remote counterpart to compare
                        // with, so they are left out of the map.
                        if (trainingComputer.remoteId != null) {
                            mainStatus.addReference(new TrainingComputerRef(trainingComputer.remoteId, trainingComputer.remotePath));
                        }
                    }

                    String path = appUser.getRemotePath() + "/training-computer-devices/list";
                    TrainingComputerListListener listener = new TrainingComputerListListener(secondaryStatus);
                    // The listener fills secondaryStatus and sets remoteFetchSucceeded, which the
                    // next line checks.
                    remoteManager.requestJson(path, listener);

                    // Stops before any local row is changed, so a failed fetch never deletes
                    // anything.
                    if (!remoteFetchSucceeded) {
                        return result;
                    }

                    // Builds the union of ids from both sides. mainStatus is added last, so for an
                    // id present on both sides the local path is the one kept.
                    Map<String, TrainingComputerRef> referenceMap = new HashMap<String, TrainingComputerRef>();
                    referenceMap.putAll(secondaryStatus.getRefences());
                    referenceMap.putAll(mainStatus.getRefences());

                    Collection<TrainingComputerRef> trainingComputersList = referenceMap.values();
                    AppLog.debug(TAG, "trainingComputersList size: " + trainingComputersList.size());

                    if (trainingComputersList.isEmpty()) {
                        AppLog.debug(TAG, "No remote training computers to sync");
                    }

                    List<TrainingComputer> activeTrainingComputers = new ArrayList<TrainingComputer>();
                    // Each id falls into one of three cases: local only (the row is deleted),
                    // remote only (a row is created), or both (the row is kept). Only the last two
                    // cases join activeTrainingComputers. An id cannot be missing from both maps,
                    // because the loop iterates over their union.
                    for (TrainingComputerRef ref : trainingComputersList) {
                        boolean inMainList = mainStatus.getRefences().containsKey(ref.id);
                        boolean inSecondaryList = secondaryStatus.getRefences().containsKey(ref.id);

                        TrainingComputer trainingComputer = getTrainingComputerByRemoteId(ref.id);

                        if (inMainList && !inSecondaryList) {
                            // Deleting from cloud service
                            if (trainingComputer != null) {
                                String currentTrainingComputerDeviceId = trainingComputer.getDeviceId();
                                TrainingComputer currentTrainingComputer = EntityManager.getCurrentTrainingComputer();
                                // When the deleted row is the current training computer, the
                                // placeholder becomes current and the user is marked as logged in
                                // without a device. This happens before the row is removed.
                                if (currentTrainingComputerDeviceId != null &&
                                        currentTrainingComputer != null &&
                                        currentTrainingComputerDeviceId.equals(currentTrainingComputer.getDeviceId())) {
                                    AppLog.debug(TAG, "Current training computer deleted");

                                    EntityManager.setCurrentTrainingComputer(getUnknownTrainingComputer());
                                    UserPreferences2.getInstance().setLoggedWithoutDevice(true);
                                }
                                trainingComputer.delete();
                            }
                        } else if (inSecondaryList) {
                            // A remote-only id gets a new saved row carrying the remote id and
                            // path. TrainingComputerList.this is needed because this code runs in
                            // the inner task class.
                            if (trainingComputer == null) {
                                trainingComputer = new TrainingComputer();
                                trainingComputer.initialize();
                                trainingComputer.remoteId = ref.id;
                                trainingComputer.remotePath = ref.remotePath;
                                trainingComputer.trainingComputerList = TrainingComputerList.this;
                                trainingComputer.save();
                            }
                            activeTrainingComputers.add(trainingComputer);
                        }
                    }
                    localCnt = activeTrainingComputers.size();
                    for (TrainingComputer trainingComputer : activeTrainingComputers) {
                        // Each child task is submitted and awaited with get() one after another,
                        // and the returned values are summed into result.
                        result += SyncService.submitSyncTask(trainingComputer.syncTask(),
                                deviceAvailable, isRemoteAvailable).get();
                    }

                    // Reads the current user's list after the deletes and inserts above. The
                    // placeholder is excluded from this list.
                    List<TrainingComputer> trainingComputers = appUser.trainingComputerList.getTrainingComputers();

                    // isTrainingLoadVisible is true only when some row has device type 1, and
                    // false for an empty list.
                    if (trainingComputers.size() < 1) {
                        appUser.isTrainingLoadVisible = false;
                    } else {
                        appUser.isTrainingLoadVisible = false;
                        for (TrainingComputer pbEntity : trainingComputers) {
                            if (pbEntity.getDeviceType() == 1) {
                                appUser.isTrainingLoadVisible = true;
                                break;
                            }
                        }
                    }

                    // isActivityHidden ends true only when the list is non-empty and every row has
                    // type 4. For example, types {4,4} give true, while {4,1} set it true and then
                    // reset it to false after the loop.
                    if (trainingComputers.size() < 1) {
                        appUser.isActivityHidden = false;

                    } else {
                        boolean trainingComputerManualAdded = false;

                        for (TrainingComputer pbEntity : trainingComputers) {
                            if (pbEntity.getDeviceType() == 4) {
                                appUser.isActivityHidden = true;
                            }
                            else if (pbEntity.getDeviceType() != -1) {
                                trainingComputerManualAdded = true;
                            }
                        }

                        if (trainingComputerManualAdded) {
                            appUser.isActivityHidden = false;
                        }
                    }

                    // Saves both visibility flags computed above onto the user row.
                    appUser.save();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
            else {
                // Without a remote service or a device there is nothing to sync, and 100 is
                // returned directly.
                if (!deviceAvailable) {
                    return 100;
                }

                // Only the current computer's device settings are synced, and an exception there
                // gives 0. With no current computer the method falls through and returns 100.
                TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();
                if (trainingComputer != null) {
                    int deviceSettingsResult = 0;
                    try {
                        deviceSettingsResult = SyncService.submitSyncTask(trainingComputer.userDeviceSettings.syncTask(),
                                deviceAvailable, isRemoteAvailable).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return deviceSettingsResult;
                }
            }

            // localCnt is 0 when there are no active computers to sync, and then 100 is returned.
            // result / localCnt is integer division, done before the multiplication.
            return localCnt > 0 ? (100 - ((result / localCnt) * 100)) : 100;
        }
    }

    /**
     * Each call returns a new task that runs against this list instance.
     */
    @Override
    public SyncTask syncTask() {
        return new TrainingComputerListSyncTask();
    }
}
