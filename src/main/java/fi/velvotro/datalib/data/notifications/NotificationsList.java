/*
 * Stores a per-user notifications list as an entity and keeps it in step with a remote service
 * through a sync task. Each sync fetches a list of notification references, drops references whose
 * stored copy is unchanged or deleted locally, then fetches every remaining item and inserts or
 * merges it into the database, fetching any linked feed item on a background executor. Two values
 * are saved on the entity between syncs: the creation time of the oldest accepted remote
 * reference, which filters later reference lists, and a running count of new notifications.
 * Results go out as local broadcasts after each sync.
 */
package fi.velvotro.datalib.data.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.feed.FeedItemData;
import fi.velvotro.datalib.data.feed.FeedItemReference;
import fi.velvotro.datalib.data.feed.FeedManager;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.settings.SettingsStore;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

public class NotificationsList extends Entity {
    public static final String TAG = NotificationsList.class.getSimpleName();

    @Ignore
    private static final String NEW_NOTIFICATIONS_COUNT = "intent_new_notifications_count";
    @Ignore
    private static final String NEW_NOTIFICATIONS_COUNT_CHANGED = "intent_new_notifications_count_changed";
    @Ignore
    private static final String NOTIFICATIONS_LIST_UPDATED_NEW_DATA = "intent_notifications_list_updated_new_data";
    @Ignore
    private static final String NOTIFICATIONS_LIST_UPDATED = "intent_notifications_list_updated";

    /**
     * Creation time in milliseconds of the oldest reference accepted from the last reference
     * response, or -1 when none is known. It is stored with the entity, so the filter in
     * onResponse carries over between syncs.
     */
    private long oldestItemFromRemote = -1;
    /**
     * Running count of items fetched by syncs; it only grows here and is saved through
     * setNewNotificationsCount.
     */
    private int newNotificationsCount = 0;

    /**
     * Only the first 20 references in a response get the age filter; the request itself asks for
     * up to 50.
     */
    @Ignore
    private final int NOTIFICATIONS_REFERENCES_LIMIT = 20;
    @Ignore
    private final int NOTIFICATIONS_REFERENCES_LIMIT_FOR_FOLLOW_REQUESTS = 50;


    @Override
    public SyncTask syncTask() {
        return new NotificationsListSyncTask();
    }

    /**
     * Returns 0 on success and 1 when waiting on a remote request was interrupted or failed.
     */
    private class NotificationsListSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            boolean errorOccurred = false;
            int itemsAddedCount = 0;
            // Without a remote, no items are fetched, but the list-updated broadcast below is
            // still sent.
            if (isRemoteAvailable) {
                try {
                    String baseUrl = EntityManager.getCurrentUser().getRemotePath() + "/" + "notifications/";
                    String query = "?limit=" + Integer.toString(NOTIFICATIONS_REFERENCES_LIMIT_FOR_FOLLOW_REQUESTS);
                    String url = baseUrl + query;

                    List<NotificationItemReference> references = new ArrayList<NotificationItemReference>();

                    NotificationsReferencesRemoteListener txListener = new NotificationsReferencesRemoteListener(references);
                    AppLog.verbose(TAG, "Starting notifications list query to url: " + url);
                    // get() blocks until the listener has handled the response, so references is
                    // filled before the loops below read it.
                    remoteManager.getJson(url, txListener).get();

                    for (NotificationItemReference ref : references) {
                        ref.printReference();
                    }

                    // Filtering must run after the reference list is complete and before item
                    // fetches, so unchanged items are not downloaded again.
                    deleteObsoleteReferences(references);

                    for (NotificationItemReference ref : references) {
                        NotificationsItemRemoteListener rsListener = new NotificationsItemRemoteListener(ref);
                        AppLog.info(TAG, "Getting json for notification item, id:" + ref.getId());
                        // Items are fetched one at a time, each blocking. The counter includes
                        // updates to existing items, not only new ones. An exception stops the
                        // loop, but items already counted are still reported below.
                        remoteManager.getJson(ref.getUrl() + "?pictureSize=large", rsListener).get();
                        itemsAddedCount++;
                    }
                } catch (InterruptedException | ExecutionException e) {
                    AppLog.errorWithThrowable(TAG, "Exception", e);
                    errorOccurred = true;
                }
            }

            Intent intent = new Intent(NOTIFICATIONS_LIST_UPDATED);
            AppLog.info(TAG, "SENDING BROADCAST NOTIFICATIONS_LIST_UPDATED");
            // The list-updated intent is always sent; the new-data extra is added only when items
            // were fetched. With nothing fetched but a positive stored count, the count is
            // broadcast again so receivers get the current value.
            if (itemsAddedCount > 0) {
                addToNewNotificationsCount(itemsAddedCount);
                AppLog.info(TAG, "ADDING NOTIFICATIONS_LIST_UPDATED_NEW_DATA extra to broadcast, syncTaskCount: " + itemsAddedCount);
                intent.putExtra(NOTIFICATIONS_LIST_UPDATED_NEW_DATA, itemsAddedCount);
            } else if (newNotificationsCount > 0) {
                sendNotificationsCountBroadCast();
            }
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
            return (errorOccurred ? 1 : 0);
        }

        /**
         * Removes a reference in place when a stored non-local item with the same id is deleted
         * locally or has an equal lastModified. Example: stored item "a" with lastModified 500 and
         * reference "a" at 500 is removed; a reference at 600 is kept and fetched again.
         * ListIterator.remove allows removal while iterating.
         */
        private void deleteObsoleteReferences(List<NotificationItemReference> refs) {
            List<NotificationItem> notificationItems = getAllNotificationItems();
            ListIterator<NotificationItemReference> iterator = refs.listIterator();
            while (iterator.hasNext()) {
                NotificationItemReference ref = iterator.next();
                boolean delete = false;

                for (NotificationItem n : notificationItems) {
                    if (!n.isLocalNotification() && ref.getId().equals(n.getNotificationId())) {
                        if (n.isDeletedLocally() || n.getLastModified() == ref.getLastModified()) {
                            delete = true;
                        }
                    }
                }

                if (delete) {
                    AppLog.debug(TAG, "Delete reference from list, id: " + ref.getId());
                    iterator.remove();
                }
            }
        }

        private class NotificationsReferencesRemoteListener extends JsonListener {

            private List<NotificationItemReference> references;
            private long currentOldestItem = -1;

            NotificationsReferencesRemoteListener(List<NotificationItemReference> references) {
                this.references = references;
            }

            /**
             * Example with oldestItemFromRemote 1000: index 0, type 2, created 1500 is added and
             * sets currentOldestItem to 1500; index 1, type 2, created 800 is skipped; index 1,
             * type 1, created 800 is added and sets currentOldestItem to 800. From index 20 on,
             * only type 1 is added and the oldest time is not updated.
             */
            @Override
            public void onResponse(JSONObject response) {
                AppLog.debug(TAG, "Notifications references response: " + response.toString());
                try {
                    JSONArray jsonArray = response.getJSONArray("notificationReferences");
                    AppLog.info(TAG, "Refs size:" + jsonArray.length());
                    AppLog.info(TAG, "Refs:" + jsonArray.toString());

                    for (int i=0; i<jsonArray.length(); i++) {
                        NotificationItemReference ref = new NotificationItemReference(jsonArray.getJSONObject(i));
                        if (i < NOTIFICATIONS_REFERENCES_LIMIT) {
                            if (oldestItemFromRemote > ref.getCreated() && ref.getType() != 1) {
                                AppLog.info(TAG, "Not adding ref item older than current oldest item, oldestItemFromRemote: " + DateTimeUtils.millisToIsoUtc(oldestItemFromRemote) + " ref created:" + DateTimeUtils.millisToIsoUtc(ref.getCreated()));
                                continue;
                            }
                            if (currentOldestItem < 0 || ref.getCreated() < currentOldestItem) {
                                currentOldestItem = ref.getCreated();
                            }
                        } else if (ref.getType() != 1) {
                            // Beyond the limit only references of type 1 are kept
                            continue;
                        }
                        references.add(ref);
                        AppLog.info(TAG, "Added new ref");
                    }
                    // The stored value only moves to a newer time or from unset, and the entity is
                    // saved when it changes. Example: stored 1000 with currentOldestItem 800 stays
                    // 1000; with 1200 it becomes 1200.
                    if (oldestItemFromRemote < 0 || oldestItemFromRemote < currentOldestItem) {
                        oldestItemFromRemote = currentOldestItem;
                        NotificationsList.this.save();
                        AppLog.info(TAG, "Setting oldestItemFromRemote to: " + DateTimeUtils.millisToIsoUtc(oldestItemFromRemote));
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed; the request still completes, so the sync
                    // continues with the references added before the error.
                    e.printStackTrace();
                }
                ret.complete();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Error getting notifications reference items: " + error.getMessage());
                // Marks the pending request as failed instead of complete.
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }

        private class NotificationsItemRemoteListener extends JsonListener {

            private NotificationItemReference reference;

            NotificationsItemRemoteListener(NotificationItemReference reference) {
                this.reference = reference;
            }

            @Override
            public void onResponse(JSONObject response) {
                AppLog.debug(TAG, "Notifications response: " + response.toString());
                // The item takes lastModified and created from its reference, which is the
                // lastModified later compared in deleteObsoleteReferences.
                NotificationItem notificationItem = new NotificationItem(response, reference.getLastModified(), reference.getCreated());
                addNotificationItem(notificationItem);
                ret.complete();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Error getting notifications items: " + error.getMessage());
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }
    }

    /**
     * Looks up the item by this list's id and the notification id. More than one match throws
     * IllegalStateException out of the response handler. With no match, the item is linked to this
     * list and saved right after its feed download is scheduled; the background task calls
     * saveFeedItem on the same object later.
     */
    private void addNotificationItem(NotificationItem notificationItem) {
        String[] query = {String.valueOf(getId()), notificationItem.getNotificationId()};
        List<NotificationItem> foundItems = SugarRecord.find(NotificationItem.class,
                "NOTIFICATIONS_LIST = ? AND NOTIFICATION_ID = ?", query);
        if (foundItems.size() > 1) {
            throw new IllegalStateException("Found multiple notificationItems with same notification id! id: " + notificationItem.getNotificationId() + " found entries:" + foundItems.size());
        } else if (foundItems.size() < 1) {
            AppLog.info(TAG, "Adding new notificationItem to db, id: " + notificationItem.getNotificationId());
            notificationItem.notificationsList = this;

            downloadAndSaveFeedItemForNotification(notificationItem);

            notificationItem.save();
        } else {
            // Type 103: only refresh creation time, finished state and read state of the existing item
            if(foundItems.get(0).getNotificationType() == 103){
                // The creation time becomes the current time, not the reference's created time.
                foundItems.get(0).setCreated(System.currentTimeMillis());
                foundItems.get(0).setHrExerciseFinished(notificationItem.isHrExerciseFinished());

                if(notificationItem.isRead()){
                    foundItems.get(0).markItemAsRead();
                }
                foundItems.get(0).save();
            }else{
                AppLog.info(TAG, "Copying notificationItem values to existing item, id: " + notificationItem.getNotificationId());
                // After merging, the linked feed item is fetched again for the existing item.
                foundItems.get(0).copyValues(notificationItem);
                downloadAndSaveFeedItemForNotification(foundItems.get(0));
            }
        }
    }

    private void downloadAndSaveFeedItemForNotification(final NotificationItem notificationItem){
        // A null or empty feed item id skips the feed fetch.
        if(notificationItem.getFeedItemId() != null && !notificationItem.getFeedItemId().isEmpty()) {
            String itemId = notificationItem.getFeedItemId();
            AppLog.info(TAG, "notificationItem has feed item id: " + itemId);
            String baseUrl = UserPreferences2.getInstance().getBaseUrl();
            String url = baseUrl + "/feed-items/" +itemId;
            final FeedItemReference feedItemReference = new FeedItemReference(itemId, url);

            // The blocking fetch runs on the SettingsStore executor, not on the sync thread. A
            // null result leaves the item without a feed item.
            SettingsStore.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    FeedItemData feedItem = FeedManager.fetchFeedItemBlocking(feedItemReference);
                    if(feedItem != null) {
                        AppLog.info(TAG, "Saving feedItem to notification item");
                        notificationItem.saveFeedItem(feedItem);
                    }
                }
            });
        }
    }

    /**
     * Counts of zero or less are ignored. Example: stored 3, add 2, gives 5, which is saved and
     * then broadcast.
     */
    private void addToNewNotificationsCount(int addCount) {
        if (addCount > 0) {
            setNewNotificationsCount(addCount + newNotificationsCount);
            sendNotificationsCountBroadCast();
        }
    }

    /**
     * Returns all items of this list, newest first by creation time.
     */
    private List<NotificationItem> getAllNotificationItems() {
        String[] query = {String.valueOf(getId())};
        List<NotificationItem> foundItems = SugarRecord.find(NotificationItem.class,
                "NOTIFICATIONS_LIST = ? ORDER BY CREATED DESC", query);
        return foundItems;
    }


    /**
     * The broadcast carries the current count as an int extra.
     */
    private void sendNotificationsCountBroadCast() {
        Intent intent = new Intent(NEW_NOTIFICATIONS_COUNT_CHANGED);
        intent.putExtra(NEW_NOTIFICATIONS_COUNT, newNotificationsCount);
        AppLog.info(TAG, "SENDING BROADCAST NEW_NOTIFICATIONS_COUNT_CHANGED, count:" + newNotificationsCount);
        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
    }

    private void setNewNotificationsCount(int newCount) {
        this.newNotificationsCount = newCount;
        // Saving the whole entity at once keeps the count across restarts.
        this.save();
    }

}
