/*
 * Keeps a persisted queue of FeedSyncEntity rows, linked to it by id, and pushes them to the
 * remote side one at a time. addFeedEntity links and saves an entity. syncTask hands out a
 * FeedSyncQueueSyncTask whose call loads the linked rows, splits them by type and syncs types 1,
 * 3, 2, 4 and 5 in that order, first pruning duplicates within types 1, 3 and 2. Each entity is
 * submitted to SyncService and awaited before the next one starts, and it is deleted once it
 * succeeds. An unpersisted map carries comment ids from type 1 creates to later type 1 deletions
 * handled by the same queue object.
 */
package fi.velvotro.datalib.data.feed;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * To keep the order of feed queue sync entities, we just do the sync synchronous, waiting for each
 * sync task
 */
public class FeedSyncQueue extends Entity {
    public static final String TAG = "FeedSyncQueue";
    public static final String TAG_SYNC = "FeedSyncQueueSync";

    @Ignore
    private Map<String, String> commentsTemporaryIdsMap = new HashMap<>();




    /**
     * Sugar ORM builds records through a no-argument constructor when it loads rows.
     */
    public FeedSyncQueue() {}

    /**
     * Linear scan that keeps the input order; an empty input or no match gives an empty list,
     * never null.
     */
    private List<FeedSyncEntity> getFeedEntitesByType(List<FeedSyncEntity> feList, int type) {
        List<FeedSyncEntity> feListByType = new ArrayList<>();
        for (int i = 0; i < feList.size(); i++) {
            if (feList.get(i).getType() == type) {
                feListByType.add(feList.get(i));
            }
        }
        return feListByType;
    }

    private List<FeedSyncEntity> getFeedEntities() {
        // Loads every FeedSyncEntity whose FEED_SYNC_QUEUE column holds this queue's id; an entity
        // appears here only after it has been saved with the back-reference set.
        return SugarRecord.find(FeedSyncEntity.class, "FEED_SYNC_QUEUE = ?", String.valueOf(getId()));
    }

    public void addFeedEntity(FeedSyncEntity feedEntity) {
        // The back-reference must be set before save, because the stored link is what
        // getFeedEntities queries by.
        feedEntity.feedSyncQueue = this;
        feedEntity.save();
    }

    @Override
    public SyncTask syncTask() {
        // Each call builds a new task, but every task works on this queue's single temporary-id
        // map.
        return new FeedSyncQueueSyncTask();
    }

    /**
     * Counts failures in result and attempts in total, and returns the share of attempted entities
     * that succeeded as a whole percentage.
     */
    private class FeedSyncQueueSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            List<FeedSyncEntity> feList;
            int result = 0;
            int total = 0;

            try {
                // Without a remote, nothing is attempted and 100 is returned at once, leaving
                // every row stored.
                if (!isRemoteAvailable) {
                    return 100;
                }
                feList = getFeedEntities();
                AppLog.info(TAG_SYNC, "feList.size() = " + feList.size());
                if (feList.size() < 1) {
                    return 100;
                } else {
                    // The groups are built up front, which fixes the sync order as type 1 first,
                    // then types 3, 2, 4 and 5.
                    List<FeedSyncEntity> feListCmnt = getFeedEntitesByType(feList, 1);
                    List<FeedSyncEntity> feListType3 = getFeedEntitesByType(feList, 3);
                    List<FeedSyncEntity> feListType2 = getFeedEntitesByType(feList, 2);
                    List<FeedSyncEntity> feListType4 = getFeedEntitesByType(feList, 4);
                    List<FeedSyncEntity> feListType5 = getFeedEntitesByType(feList, 5);

                    // delete duplicate entries
                    try {
                        // A lone entity cannot have duplicates, so it skips pruning. With two or
                        // more entities, deleteDuplicateEntries removes the pruned ones from
                        // feListCmnt itself, so the loop syncs only the survivors.
                        switch (feListCmnt.size()) {
                            case 1:
                                total++;
                                // syncSingleEntity returns 0 on success, so any other value adds
                                // one failure.
                                result += syncSingleEntity(feListCmnt.get(0)) == 0 ? 0 : 1;
                                break;
                            case 0:
                                break;
                            default:
                                deleteDuplicateEntries(feListCmnt, 1);
                                for (FeedSyncEntity fe : feListCmnt) {
                                    total++;
                                    result += syncSingleEntity(fe) == 0 ? 0 : 1;
                                }
                                break;
                        }

                        // Same single-versus-many handling; for types 3 and 2 the duplicates are
                        // matched by base URL.
                        switch (feListType3.size()) {
                            case 1:
                                total++;
                                result += syncSingleEntity(feListType3.get(0)) == 0 ? 0 : 1;
                                break;
                            case 0:
                                break;
                            default:
                                deleteDuplicateEntries(feListType3, 3);
                                for (FeedSyncEntity fe : feListType3) {
                                    total++;
                                    result += syncSingleEntity(fe) == 0 ? 0 : 1;
                                }
                                break;
                        }

                        switch (feListType2.size()) {
                            case 1:
                                total++;
                                result += syncSingleEntity(feListType2.get(0)) == 0 ? 0 : 1;
                                break;
                            case 0:
                                break;
                            default:
                                deleteDuplicateEntries(feListType2, 2);
                                for (FeedSyncEntity fe : feListType2) {
                                    total++;
                                    result += syncSingleEntity(fe) == 0 ? 0 : 1;
                                }
                                break;
                        }
                        // Types 4 and 5 are never pruned, and every row of theirs is synced.
                        for (FeedSyncEntity fe : feListType4) {
                            total++;
                            result += syncSingleEntity(fe) == 0 ? 0 : 1;
                        }
                        for (FeedSyncEntity fe : feListType5) {
                            total++;
                            result += syncSingleEntity(fe) == 0 ? 0 : 1;
                        }
                    } catch (Exception e) {
                        // An exception here, such as the IllegalStateException from
                        // syncSingleEntity, skips every later entity and keeps the counts reached
                        // so far.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // result can also be 0 when an exception cut the run short, for example while loading
            // the rows.
            if (result == 0) {
                AppLog.info(TAG_SYNC, "FeedSyncQueue sync result successful!");
                // Successful and pruned entities are deleted as the run goes, so any row still
                // linked to this queue is reported.
                if (getFeedEntities() != null && !getFeedEntities().isEmpty()) {
                    AppLog.error(TAG_SYNC, "Not all feed sync entities are deleted, size = " + getFeedEntities().size());
                }
            } else {
                AppLog.error(TAG_SYNC, "FeedSyncQueue sync result failed!");
            }

            // percentCompleted holds the failed share. Example: 4 attempts with 1 failure give
            // round(100 / 4) = 25 and a return of 75; with no attempts the method returns 100.
            int percentCompleted = total > 0 ? Math.round(result * 100f / total) : 0;
            return (total != 0) ? 100 - percentCompleted : 100;
        }

        /**
         * Returns the submitted task's result, treating 0 as success and an interruption or task
         * exception as 1. A successful entity is deleted from its table; a failed one stays linked
         * to the queue.
         */
        private int syncSingleEntity(FeedSyncEntity fe) {
            int result;
            // A type 1 deletion whose temporary id was mapped by an earlier successful create gets
            // the real comment id saved onto it before its own task runs. This works only because
            // type 1 entities are synced in list order by the same queue object.
            if (fe.getType() == 1 && fe.isDeleteComment()) {
                AppLog.info(TAG_SYNC, "temporary comment id map. " +commentsTemporaryIdsMap.toString() );
                if (commentsTemporaryIdsMap.containsKey(fe.getTemporaryId())) {
                    String commentId = commentsTemporaryIdsMap.get(fe.getTemporaryId());
                    AppLog.info(TAG_SYNC, "Comment id: " + commentId);
                    fe.setCommentId(commentId);
                    fe.save();
                }
            }

            try {
                // get() blocks until the entity's task finishes, which keeps the entities strictly
                // sequential.
                result = SyncService.submitSyncTask(fe.syncTask(),
                        false, isRemoteAvailable).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                result = 1;
            }
            if (result == 0) {
                AppLog.info(TAG_SYNC, "Feed sync succeeded for " + FeedSyncEntity.entityTypeToString(fe.getType()));
                // After a type 1 create succeeds, the row is reloaded by queue id and its own id,
                // so the comment id is read from the stored copy rather than this in-memory
                // object. Anything other than exactly one match throws, which call catches and
                // which ends that run.
                if (fe.getType() == 1 && !fe.isDeleteComment()) {
                    List<FeedSyncEntity> entityList = SugarRecord.find(FeedSyncEntity.class, "FEED_SYNC_QUEUE = ? AND ID = ?",
                            getId()+"" , fe.getId() + "");
                    if (entityList.size() == 1) {
                        fe = entityList.get(0);
                    } else {
                        throw new IllegalStateException("Did not find just one FeedSyncEntity with ID search, size = " + entityList.size());
                    }
                    commentsTemporaryIdsMap.put(fe.getTemporaryId(), fe.getCommentId());
                    AppLog.info(TAG_SYNC, "Put temporary comment id to map. " + commentsTemporaryIdsMap.toString());
                }
                // Deleting on success removes the row from the queue, so getFeedEntities no longer
                // returns it.
                fe.delete();
            } else {
                AppLog.error(TAG_SYNC, "Feed sync failed for " + FeedSyncEntity.entityTypeToString(fe.getType()));
            }
            return result;
        }

        /**
         * For each entity i, collects every entity that shares its key, then deletes the chosen
         * ones both from the table and from feList, which is the caller's own list. The key is the
         * base URL for types 2 and 3 and the temporary id for type 1; any other type matches
         * nothing.
         */
        private void deleteDuplicateEntries(List<FeedSyncEntity> feList, int feedEntityType) {

            List<FeedSyncEntity> deleteFeedEntities = new ArrayList<>();
            for (int i = 0; i < feList.size(); i++) {
                List<FeedSyncEntity> duplicateList = new ArrayList<>();
                for (int j = 0; j < feList.size(); j++) {
                    // An entity never matches itself, and i enters duplicateList only together
                    // with a match, so an unmatched entity leaves the list empty.
                    if (i == j) {
                        continue;
                    }

                    switch (feedEntityType) {
                        case 3:
                        case 2:
                            if (feList.get(i).getBaseUrl().equals(feList.get(j).getBaseUrl())) {
                                if (!duplicateList.contains(feList.get(i))) {
                                    duplicateList.add(feList.get(i));
                                }
                                if (!duplicateList.contains(feList.get(j))) {
                                    duplicateList.add(feList.get(j));
                                }
                            }
                            break;

                        case 1:

                            // Only temporary ids starting with TEMP_ID_ are compared, so type 1
                            // entities with any other temporary id are never pruned.
                            if (feList.get(i).getTemporaryId().startsWith("TEMP_ID_")) {
                                if (feList.get(i).getTemporaryId().equals(feList.get(j).getTemporaryId())) {
                                    if (!duplicateList.contains(feList.get(i))) {
                                        duplicateList.add(feList.get(i));
                                    }
                                    if (!duplicateList.contains(feList.get(j))) {
                                        duplicateList.add(feList.get(j));
                                    }
                                }
                            }
                            break;
                    }
                }
                if (duplicateList.size() > 1) {
                    // Sorted newest first: created values 10, 20 and 30 become 30, 20, 10. For
                    // types 2 and 3 the 30 entry is kept and the others are deleted; for type 1
                    // all three are deleted, so none of them is synced.
                    Collections.sort(duplicateList, new createdComparator());
                    AppLog.info(TAG_SYNC, "First in duplicate list :" + duplicateList.get(0).getCreated());
                    AppLog.info(TAG_SYNC, "Last in duplicate list :" + duplicateList.get(duplicateList.size()-1).getCreated());
                    // comments drop every duplicate, other types keep the newest one
                    int startNumber;
                    if (feedEntityType == 1) {
                        startNumber = 0;
                    } else {
                        startNumber = 1;
                    }
                    for (int n = startNumber; n < duplicateList.size(); n++) {
                        if (!deleteFeedEntities.contains(duplicateList.get(n))) {
                            deleteFeedEntities.add(duplicateList.get(n));
                        }
                    }
                }
            }
            // Deletions wait until the scan ends, so feList keeps its size and indices while the
            // nested loops read it.
            for (FeedSyncEntity delFe : deleteFeedEntities) {
                if (feList.contains(delFe)) {
                    delFe.delete();
                    feList.remove(delFe);
                    AppLog.info(TAG_SYNC, "DELETED ENTITY!");
                }
            }
        }

        private class createdComparator implements Comparator<FeedSyncEntity> {
            @Override
            public int compare(FeedSyncEntity fe1, FeedSyncEntity fe2) {
                // The arguments are swapped in Long.compare, giving descending order with the
                // largest created value first.
                return Long.compare(fe2.getCreated(), fe1.getCreated());
            }
        }
    }

}
