package fi.velvotro.datalib.data.favourite;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.util.AppLog;
import app.util.DateTimeUtils;

/**
 Entity that represents the list of the favourite training session targets.
 <p>
 Synchronizable through {@link FavouriteTrainingSessionTargetListSyncTask} and {@link SyncService}.
 */
public class FavouriteTrainingSessionTargetList extends Entity {

    public static final String TAG = "FavouritesList";
    public static final String TAG_SYNC = TAG + "Sync";

    /**
     Last modified date of this list at the remote service, as an ISO date string.
     Empty when not known.
     */
    private String lastModified = "";


    /**
     Fetches the list of the {@link FavouriteTrainingSessionTarget} in {@link FavouriteTrainingSessionTargetList}.
     @return list of the favourite training session targets in the list.
     */
    private List<FavouriteTrainingSessionTarget> getFavouriteTrainingSessionTargets() {
        // Targets belong to this list when their list column holds this list's id.
        String[] argument = {String.valueOf(getId())};
        return SugarRecord.find(FavouriteTrainingSessionTarget.class,
                "FAVOURITE_TRAINING_SESSION_LIST = ?", argument);
    }

    /**
     Last modified in milliseconds for this entity, when put to remote service.
     <p>
     -1 if lastModified is not available.
     @return last modified in milliseconds.
     */
    private long getLastModifiedInMillis() {
        // Returns -1 when unknown, so any remote time compares as newer.
        if (!lastModified.isEmpty()) {
            return DateTimeUtils.parseIsoMillis(lastModified);
        }
        return -1;
    }

    /**
     Fetches the target having the given creation date, creates a new target if the target is not
     found.
     @param date ISO creation date.
     @return the found or the newly created target.
     */
    private FavouriteTrainingSessionTarget getOrCreateFavouriteTrainingSessionTarget(final String date) {
        String[] argument = {String.valueOf(getId()), date};
        FavouriteTrainingSessionTarget target;
        List<FavouriteTrainingSessionTarget> list = SugarRecord.find(
                FavouriteTrainingSessionTarget.class,
                "FAVOURITE_TRAINING_SESSION_LIST = ? AND CREATED = ?", argument);

        // The new target is saved before it is returned, so later lookups by date find it.
        if (list.isEmpty()) {
            target = new FavouriteTrainingSessionTarget(date);
            addFavouriteTrainingSessionTarget(target);
            return target;

        } else if (list.size() == 1) {
            target = list.get(0);

        } else {
            throw new IllegalStateException("Duplicate favourite target with created-date " + date);
        }

        return target;
    }

    /**
     Checks if favourite training session targets are supported by the current training computer.
     @return true for supported device types and false for everything else.
     */
    public static boolean isSupportedByCurrentDevice() {
        int deviceType = EntityManager.getCurrentTrainingComputer().getDeviceType();
        // Device types 1 to 4 support favourite targets.
        return deviceType == 1 || deviceType == 2 || deviceType == 3 || deviceType == 4;
    }

    /**
     Adds the favourite training session target to the list.
     @param target training session target.
     */
    void addFavouriteTrainingSessionTarget(FavouriteTrainingSessionTarget target) {
        // Linking and saving here is what makes the target appear in
        // getFavouriteTrainingSessionTargets().
        target.favouriteTrainingSessionList = this;
        target.save();
    }

    /**
     Internal synchronizing task for FavouriteTrainingSessionTargetList.
     Synchronize is decided in the following order:
     <ol>
     <li>If neither device nor remote is available, do nothing.</li>
     <li>If last modified on remote is newer than local last modified, or the lists differ,
     remove all entities and sync everything from remote.</li>
     <li>Sync every target from the domains having its newest last modified.</li>
     </ol>
     */
    private class FavouriteTrainingSessionTargetListSyncTask extends SyncTask {

        /**
         * ISO date-time with milliseconds in UTC, used to parse each domain's last modified.
         */
        private DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();
        private boolean supportedByDevice = false;

        /**
         Sync task that syncs FavouriteList. Determines if device is supported.
         */
        FavouriteTrainingSessionTargetListSyncTask() {
            super();
            // Support is read once here, so a device change after construction is not seen by
            // call().
            supportedByDevice = isSupportedByCurrentDevice();
        }


        @SuppressWarnings("unchecked")
        @Override
        public Integer call() throws Exception {
            // The device takes part only when it is connected and its type was supported when this
            // task was created. Otherwise it is treated as unavailable for the whole run.
            boolean deviceSync = deviceAvailable && supportedByDevice;
            int listProgress = 0;

            // Offline
            if (!deviceSync && !isRemoteAvailable) {
                // Do nothing when no domain is available.
                listProgress = 100;

            } else {
                try {
                    // Create lists
                    EntityListStatus deviceList = new EntityListStatus(1,
                            "FavouriteTrainingSessionTarget");
                    EntityListStatus remoteList = new EntityListStatus(2,
                            "FavouriteTrainingSessionTarget");
                    EntityListStatus localList = new EntityListStatus(4,
                            "FavouriteTrainingSessionTarget");

                    // Sync remote --> local if remote last modified is newer
                    boolean performCompleteSync = false;
                    boolean isLocalUpdateNeeded = false;

                    if (isRemoteAvailable) {
                        EntityListStatus.EntityListListener listListener = new EntityListStatus.EntityListListener(
                                FavouriteTrainingSessionTargetList.this.getRemotePath(),
                                "favouriteTrainingSessionTargetReferences", remoteList);

                        Future<String> listGetResponse = remoteManager.getRequest(
                                FavouriteTrainingSessionTargetList.this.getRemotePath(), listListener);
                        // Blocks until remoteList is filled, because the comparison below needs
                        // its last modified.
                        listGetResponse.get(); // Block here

                        // Local last modified is -1 when unknown, so any parsed remote time forces
                        // a full refresh on the first sync. When this is true, the device and
                        // local lists are never filled, so targets are rebuilt from the remote
                        // list alone.
                        isLocalUpdateNeeded = remoteList.getLastModifiedInMillis()
                                > FavouriteTrainingSessionTargetList.this.getLastModifiedInMillis();
                    }

                    if (!isLocalUpdateNeeded) {
                        if (deviceSync) {
                            deviceManager.readEntityList(deviceList);
                        }

                        // The local list takes this list's stored last modified, which is empty
                        // when the list has never been synced.
                        localList.setLastModified(FavouriteTrainingSessionTargetList.this.lastModified);

                        List<FavouriteTrainingSessionTarget> targets = getFavouriteTrainingSessionTargets();
                        for (FavouriteTrainingSessionTarget target : targets) {
                            localList.add(target.getCreated(), target.getLastModified(),
                                    String.valueOf(target.getFolderIndex()), target.getDevicePath(), target.isDeleted(),
                                    target.getFolderIndex());
                        }

                        AppLog.debug(TAG_SYNC, "* Status of the FavouriteTrainingSessionTargetList at the domains:");
                        AppLog.debug(TAG_SYNC, deviceList.toString() + "\n" +
                                localList.toString() + "\n" + remoteList.toString());

                        /*
                         * When a favourite has been moved or the lists differ, all local and
                         * device entries are deleted and fetched again from remote.
                         */
                        if (isRemoteAvailable) {
                            // Check if some of the positions has changed
                            Collection<EntityReference> favouriteRefs = remoteList.getEntityRefs().values();
                            // Stops at the first target whose remote position differs from its
                            // device position, since one mismatch already forces a full sync.
                            for (EntityReference ref : favouriteRefs) {
                                // Perform a full sync if device list has this entity but position differs
                                if (deviceList.containsEntity(ref.getDateString())) {
                                    if (deviceList.entityFor(ref.getDateString()).getPosition() != ref.getPosition()) {
                                        isLocalUpdateNeeded = true;
                                        break;
                                    }
                                }
                            }

                            /*
                             * If the local and remote lists differ in size, do a full get from
                             * remote.
                             */
                            if (isRemoteAvailable
                                    && (localList.getEntityRefs().size() != remoteList.getEntityRefs().size())) {
                                isLocalUpdateNeeded = true;
                            }

                            // Do a full sync also when the device and local lists differ in size.
                            if (deviceSync) {
                                if (deviceList.getEntityRefs().size() != localList.getEntityRefs().size()) {
                                    isLocalUpdateNeeded = true;
                                }
                            }
                        }
                    }

                    if (isLocalUpdateNeeded) {
                        performCompleteSync = true;
                    }

                    // Complete sync: Remove all local entities.
                    if (performCompleteSync) {
                        AppLog.debug(TAG_SYNC, "* Perform complete FavouriteTrainingSessionTargetList sync: remove all local entities and get all from remote.");

                        if (deviceSync) {
                            AppLog.debug(TAG_SYNC, "* Deleted all device FavouriteTrainingSessionTargets.");
                            // The device folder is removed only when the device takes part in the
                            // sync.
                            if (deviceManager.pathExists("/U/0/FAV/")) {
                                deviceManager.deletePath("/U/0/FAV/");
                            }
                        }

                        if (isRemoteAvailable) {
                            AppLog.debug(TAG_SYNC, "* Deleted all local FavouriteTrainingSessionTargets.");
                            // Removes every stored FavouriteTrainingSessionTarget row, not only
                            // the rows of this list.
                            SugarRecord.deleteAll(FavouriteTrainingSessionTarget.class);
                            localList.clear();
                        }
                        // A full sync can only be reached with remote available, since every check
                        // that sets it sits inside a remote branch. After this point the loop
                        // works from the remote list only.
                        deviceList.clear();
                    }


                    String reports = "*************\n* FavouriteTrainingSessionTargetSyncTasks to be executed:\n";
                    List<Future<Integer>> progress = new ArrayList<>();

                    // This is the union of the three lists. Entries with the same key are replaced
                    // by later lists, but only the date of each reference is used below.
                    Map<String, EntityReference> refMap = new HashMap<>();
                    refMap.putAll(deviceList.getEntityRefs());
                    refMap.putAll(remoteList.getEntityRefs());
                    refMap.putAll(localList.getEntityRefs());

                    for (EntityReference ref : refMap.values()) {
                        // Get target
                        String date = ref.getDateString();

                        // Throws IllegalStateException on duplicate created dates, and the catch
                        // below turns that into progress 0 for the whole list.
                        FavouriteTrainingSessionTarget target = getOrCreateFavouriteTrainingSessionTarget(date);

                        if (remoteList.containsEntity(date)) {
                            // The remote position overrides the stored folder index.
                            target.setFolderIndex(remoteList.entityFor(date).getPosition());
                        }

                        // Get references that this target needs for syncing.
                        boolean hasDevice = deviceList.containsEntity(date);
                        boolean hasLocal = localList.containsEntity(date);
                        boolean hasRemote = remoteList.containsEntity(date);

                        // Determine sync direction for this target:
                        // the domains having the newest last modified are the sources.
                        long deviceLastModifiedMillis = -1;
                        long localLastModifiedMillis = -1;
                        long remoteLastModifiedMillis = -1;
                        if (hasDevice) {
                            // Expects an ISO date-time string. Any other string throws, and the
                            // whole run reports 0.
                            deviceLastModifiedMillis = format.parseDateTime(deviceList.entityFor(date).getLastModified()).getMillis();
                        }
                        if (hasLocal) {
                            localLastModifiedMillis = format.parseDateTime(localList.entityFor(date).getLastModified()).getMillis();
                        }
                        if (hasRemote) {
                            remoteLastModifiedMillis = format.parseDateTime(remoteList.entityFor(date).getLastModified()).getMillis();
                        }
                        if (hasRemote) {
                            // Overwrite target path with fresh remote reference
                            target.setRemotePath(remoteList.entityFor(date).getPath());
                        }

                        // SYNC_FROM: 1 = device, 2 = remote, 4 = local
                        target.syncFrom = (deviceLastModifiedMillis >= localLastModifiedMillis
                                && deviceLastModifiedMillis >= remoteLastModifiedMillis ? 1 : 0)
                                | (localLastModifiedMillis >= deviceLastModifiedMillis
                                && localLastModifiedMillis >= remoteLastModifiedMillis ? 4 : 0)
                                | (remoteLastModifiedMillis >= deviceLastModifiedMillis
                                && remoteLastModifiedMillis >= localLastModifiedMillis ? 2 : 0);

                        // EXISTS
                        target.exists = (hasDevice ? 1 : 0)
                                | (hasRemote ? 2 : 0)
                                | (hasLocal ? 4 : 0);

                        // Unavailable domains are added to the sync sources.
                        if (!isRemoteAvailable) {
                            target.syncFrom |= 2;
                        }
                        if (!deviceSync) {
                            target.syncFrom |= 1;
                        }

                        // Every target in the union gets a task, including deleted ones. The
                        // report below lists fewer.
                        progress.add(SyncService.submitSyncTask(target.syncTask(),
                                deviceAvailable, isRemoteAvailable));


                        // Deleted targets appear in the report only while they are still on the
                        // device.
                        if (!target.isDeleted() || (target.exists & 1) != 0) {
                            reports += "* " + target.getCreated() + "[" + target.getFolderIndex() + "] "
                                    + target.debugStringFromSyncFrom() + "\n";
                        }
                    }

                    AppLog.debug(TAG_SYNC, reports +  "*************");

                    float progressCount = progress.size();
                    float succesfulPut = 0;

                    for (Future<Integer> task : progress) {
                        // Only a return of 0 counts as success. get() blocks, and an exception
                        // from any task ends the run with progress 0.
                        if (task.get() == 0) {
                            succesfulPut++;
                        }
                    }


                    if (progressCount > 0) {
                        // Percentage of successful tasks. For example, 3 of 4 gives round(75.0) =
                        // 75.
                        listProgress = Math.round((succesfulPut / progressCount) * 100.0f);
                    } else {
                        // An empty union counts as fully synced.
                        listProgress = 100;
                    }

                    // The remote last modified is stored only after a fully successful run. If a
                    // run needed newer remote data and failed partly, the remote list compares as
                    // newer again next time.
                    if (listProgress == 100) {
                        // Store the remote last modified so that the list is known to be
                        // synchronized.
                        if (isRemoteAvailable) {
                            FavouriteTrainingSessionTargetList.this.lastModified = remoteList.getLastModified();
                        }
                        FavouriteTrainingSessionTargetList.this.save();
                    }
                } catch (Exception ex) {
                    // Any failure, including a failed future or a date parse error, gives 0 and
                    // leaves lastModified unchanged.
                    AppLog.errorWithThrowable(TAG_SYNC, "* Exception at FavouriteTrainingSessionTargetListSyncTask: ", ex);
                    listProgress = 0;
                }
            }

            return listProgress;
        }
    }

    /*
     * ----------------------------------------
     * PUBLIC METHODS
     * ----------------------------------------
     */

    @Override
    public String getDevicePath() {
        // This is the same folder that a full sync deletes on the device.
        return "/U/0/FAV/";
    }

    @Override
    public String getRemotePath() {
        User user = getUser();
        // Built from the owning user's path, so each call runs the user query.
        return user.getRemotePath() + "/training-session-targets/favourites/list";
    }

    /**
     Fetches the user of the FavouriteTrainingSessionTargetList.
     @return the user owning this list.
     */
    public User getUser() {
        String[] favouriteTrainingSessionListIdAsArray = {String.valueOf(getId())};
        // Expects a user row that points at this list. get(0) throws IndexOutOfBoundsException
        // when there is none.
        return SugarRecord.find(User.class, "FAVOURITE_TRAINING_SESSION_TARGET_LIST = ?",
                favouriteTrainingSessionListIdAsArray).get(0);
    }

    @Override
    public SyncTask syncTask() {
        return new FavouriteTrainingSessionTargetListSyncTask();
    }
}
