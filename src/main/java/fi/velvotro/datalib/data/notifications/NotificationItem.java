/*
 * Models one notification as a persisted entity, built either from a server JSON reference or on
 * the device from a type code and creation time. Server types 1–6 are mapped to and from their
 * string names, while codes above 100 mark notifications made on the device. Marking a
 * notification read or answering a follow request updates the local row and, for server
 * notifications, pushes a FeedSyncEntity onto the current user's feed sync queue. A notification
 * can also own a serialized FeedItemData stored as a file named by its feedItemId in a per-user
 * folder, and that file is removed when the entity is deleted.
 */
package fi.velvotro.datalib.data.notifications;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.feed.FeedItemData;
import fi.velvotro.datalib.data.feed.FeedItemReference;
import fi.velvotro.datalib.data.feed.FeedSyncEntity;
import fi.velvotro.datalib.sync.SyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;
import app.util.BaseSettings;

public class NotificationItem extends Entity {
    @Ignore
    public static final String TAG = NotificationItem.class.getSimpleName();
    @Ignore
    public static final String FEED_ITEMS_FOLDER = "feed_items";

    /**
     * Codes 1–6 are the server types that typeToString and notificationTypeToInt translate; the
     * scan in notificationTypeToInt stops at NOTIFICATION_NEW_LIKE, so a new remote code also
     * needs that bound and typeToString updated.
     */
    @Ignore
    public static final int NOTIFICATION_FOLLOW_REQUEST = 1;
    @Ignore
    public static final int NOTIFICATION_FOLLOW_REQUEST_ACCEPTED = 2;
    @Ignore
    public static final int NOTIFICATION_NEW_FOLLOWER = 3;
    @Ignore
    public static final int NOTIFICATION_NEW_COMMENT = 4;
    @Ignore
    public static final int NOTIFICATION_NEW_COMMENT_FROM_OTHER = 5;
    @Ignore
    public static final int NOTIFICATION_NEW_LIKE = 6;

    /**
     * Boundary used by isLocalNotification: any type above 100, NOTIFICATION_UNKNOWN included,
     * counts as local and never queues a read sync.
     */
    @Ignore
    public static final int REMOTE_NOTIFICATIONS_END_INDEX = 100;
    @Ignore
    public static final int NOTIFICATION_INACTIVITY_ALERT = 101;
    @Ignore
    public static final int NOTIFICATION_DAILY_GOAL_REACHED = 102;
    @Ignore
    public static final int NOTIFICATION_HR_TRAINING_COMPLETED = 103;
    @Ignore
    public static final int NOTIFICATION_UNKNOWN = 200;

    private String notificationId = "";
    private int notificationType = NOTIFICATION_UNKNOWN;
    public NotificationsList notificationsList;
    private long created;

    private String entityId = "";
    private int entityType;
    private String feedItemId = "";

    private long startTime;
    private String senderId = "";
    private String senderFirstName = "";
    private String senderLastName = "";
    private String senderProfilePictureUrl = "";
    private String recipientId = "";
    private String recipientFirstName = "";
    private String recipientLastName = "";
    private String recipientProfilePictureUrl = "";

    private boolean read = false;
    private long lastModified;
    private String duration = "";
    /**
     * -1 remains when the JSON carries no distance key.
     */
    private double distance = -1;
    /**
     * Stored as 0 or 1 rather than a boolean and read through isDeletedLocally and
     * setDeletedLocally.
     */
    private int deletedLocally = 0;
    /**
     * Not set from JSON and not copied by copyValues; only setHrExerciseFinished changes it.
     */
    private boolean hrExerciseFinished = false;

    public NotificationItem() {
        super();
    }

    /**
     * Builds a device-side notification whose id is the type digits followed by the creation-time
     * digits, e.g. type 102 with created 5000 gives "1025000".
     */
    public NotificationItem(int notiType, long created) {
        this.notificationType = notiType;
        this.created = created;
        notificationId = Integer.toString(notiType) + Long.toString(created);
    }

    /**
     * Each key is optional and leaves its field at the default when absent. A JSONException stops
     * parsing at the failing key, keeps values read before it and is only printed; lastModified
     * and created are assigned after the try, so they are set in every case. startTime must be
     * ISO-8601 text, since Joda's parser throws IllegalArgumentException on other text and that is
     * not caught here.
     */
    public NotificationItem(JSONObject notificationReferenceJson, long lastModified, long created) {
        super();
        notificationType = NOTIFICATION_UNKNOWN;

        DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();
        JSONObject sender;
        JSONObject recipient;

        try {
            if (notificationReferenceJson.has("id")) {
                notificationId = notificationReferenceJson.getString("id");
            }
            if (notificationReferenceJson.has("entityId")) {
                entityId = notificationReferenceJson.getString("entityId");
            }

            if (notificationReferenceJson.has("type")) {
                // An unrecognised type string yields NOTIFICATION_UNKNOWN rather than throwing.
                notificationType = notificationTypeToInt(notificationReferenceJson.getString("type"));
            }
            if (notificationReferenceJson.has("entityType")) {
                entityType =
                        FeedItemReference.parseTypeFromString(notificationReferenceJson.getString("entityType"));
            }

            if (notificationReferenceJson.has("feedItemId")) {
                feedItemId = notificationReferenceJson.getString("feedItemId");
            }

            if (notificationReferenceJson.has("startTime")) {
                startTime = format.parseDateTime(notificationReferenceJson.getString("startTime")).getMillis();
            }

            if (notificationReferenceJson.has("sender")) {
                sender = notificationReferenceJson.getJSONObject("sender");
                try {
                    if (sender.has("firstName")) {
                        // Takes the string's ISO-8859-1 bytes and decodes them as UTF-8, so a name
                        // whose UTF-8 bytes arrived as single Latin-1 characters comes back as the
                        // intended characters; characters outside Latin-1 become '?' in getBytes
                        // first.
                        senderFirstName =
                                new String(sender.getString("firstName").getBytes("ISO-8859-1"), "UTF-8");
                    }
                    if (sender.has("lastName")) {
                        senderLastName =
                                new String(sender.getString("lastName").getBytes("ISO-8859-1"), "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    // Falls back to the undecoded JSON strings if either charset is unsupported.
                    if (sender.has("firstName")) {
                        senderFirstName = sender.getString("firstName");
                    }
                    if (sender.has("lastName")) {
                        senderLastName = sender.getString("lastName");
                    }
                    e.printStackTrace();
                }
                if (sender.has("profilePictureUrl")) {
                    senderProfilePictureUrl = sender.getString("profilePictureUrl");
                }
                if (sender.has("id")) {
                    senderId = sender.getString("id");
                }
            }
            if (notificationReferenceJson.has("recipient")) {
                recipient = notificationReferenceJson.getJSONObject("recipient");
                try {
                    if (recipient.has("firstName")) {
                        recipientFirstName =
                                new String(recipient.getString("firstName").getBytes("ISO-8859-1"), "UTF-8");
                    }
                    if (recipient.has("lastName")) {
                        recipientLastName =
                                new String(recipient.getString("lastName").getBytes("ISO-8859-1"), "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    if (recipient.has("firstName")) {
                        recipientFirstName = recipient.getString("firstName");
                    }
                    if (recipient.has("lastName")) {
                        recipientLastName = recipient.getString("lastName");
                    }

                    e.printStackTrace();
                }
                if (recipient.has("profilePictureUrl")) {
                    recipientProfilePictureUrl = recipient.getString("profilePictureUrl");
                }
                if (recipient.has("id")) {
                    recipientId = recipient.getString("id");
                }
            }

            if (notificationReferenceJson.has("read")) {
                read = notificationReferenceJson.getBoolean("read");
            }
            if (notificationReferenceJson.has("duration")) {
                duration = notificationReferenceJson.getString("duration");
            }
            if (notificationReferenceJson.has("distance")) {
                distance = notificationReferenceJson.getDouble("distance");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.lastModified = lastModified;
        this.created = created;
    }

    @Override
    public boolean delete() {
        deleteFeedItem();
        return super.delete();
    }

    /**
     * Only the six remote codes have names; local and unknown codes map to the empty string.
     */
    public static String typeToString(int type) {
        switch (type) {
            case NOTIFICATION_NEW_FOLLOWER:
                return "NEW_FOLLOWER";
            case NOTIFICATION_NEW_COMMENT:
                return "NEW_COMMENT";
            case NOTIFICATION_NEW_COMMENT_FROM_OTHER:
                return "NEW_COMMENT_FROM_OTHER";
            case NOTIFICATION_NEW_LIKE:
                return "NEW_LIKE";
            case NOTIFICATION_FOLLOW_REQUEST:
                return "FOLLOW_REQUEST";
            case NOTIFICATION_FOLLOW_REQUEST_ACCEPTED:
                return "FOLLOW_REQUEST_ACCEPTED";
            default:
                return "";
        }
    }

    /**
     * Tries each remote code from 1 to NOTIFICATION_NEW_LIKE and returns the first whose name
     * equals the text, e.g. "NEW_LIKE" gives 6; anything else, a name in different case included,
     * gives NOTIFICATION_UNKNOWN. A null type throws NullPointerException.
     */
    public static int notificationTypeToInt(String type) {
        for (int i = 1; i <= NOTIFICATION_NEW_LIKE; i++) {
            if (type.equals(typeToString(i))) {
                return i;
            }
        }
        return NOTIFICATION_UNKNOWN;
    }

    /**
     * Overwrites this row with another item's data and saves it. notificationId, startTime,
     * notificationsList and hrExerciseFinished are left unchanged, so the row keeps its own
     * identity.
     */
    public void copyValues(NotificationItem item) {
        notificationType = item.notificationType;
        entityId = item.entityId;
        entityType = item.entityType;
        feedItemId = item.feedItemId;
        senderId = item.senderId;
        senderFirstName = item.senderFirstName;
        senderLastName = item.senderLastName;
        senderProfilePictureUrl = item.senderProfilePictureUrl;
        recipientId = item.recipientId;
        recipientFirstName = item.recipientFirstName;
        recipientLastName = item.recipientLastName;
        recipientProfilePictureUrl = item.recipientProfilePictureUrl;
        read = item.read;
        deletedLocally = item.deletedLocally;
        lastModified = item.lastModified;
        created = item.created;
        duration = item.duration;
        distance = item.distance;
        save();
    }

    /**
     * Only follow requests refuse local deletion; every other type, accepted requests included,
     * returns true.
     */
    public boolean isLocallyDeletable() {
        switch (notificationType) {
            case NOTIFICATION_FOLLOW_REQUEST:
                return false;
            case NOTIFICATION_FOLLOW_REQUEST_ACCEPTED:
                return true;
            default:
                return true;
        }
    }

    public boolean isLocalNotification() {
        return (notificationType > REMOTE_NOTIFICATIONS_END_INDEX);
    }

    /**
     * Answers a follow request from senderId by queuing a FeedSyncEntity with code 4 on the
     * current user's follows path, stamped with the current UTC time and carrying the accept flag.
     * The notification is then hidden by marking it deleted locally and saving; it is neither
     * marked read nor removed. A current user is required, since its remote path and sync queue
     * are used.
     */
    public void followRequestChanged(boolean accepted) {
        AppLog.info(TAG, "followRequestChanged, isAccepted = " + accepted);
        User currentUser = EntityManager.getCurrentUser();
        String path = currentUser.getRemotePath() + "/follows/" + senderId;
        FeedSyncEntity syncEntity =
                new FeedSyncEntity(4, path, new DateTime(DateTimeZone.UTC).getMillis());
        syncEntity.setAcceptFollowRequest(accepted);
        currentUser.getFeedSyncQueue().addFeedEntity(syncEntity);
        setDeletedLocally(true);
        save();
    }

    public void markItemAsRead() {
        // Returns early when already read, so no second sync entry is queued.
        if (read) {
            return;
        }

        // One timestamp serves both the sync entry and lastModified, so the two match.
        long now = new DateTime(DateTimeZone.UTC).getMillis();

        // Device-side notifications have no server record, so only remote ones queue a code 5
        // entry on the notification's path.
        if (!isLocalNotification()) {
            User currentUser = EntityManager.getCurrentUser();
            String path = currentUser.getRemotePath() + "/notifications/" + notificationId;
            FeedSyncEntity syncEntity = new FeedSyncEntity(5, path, now);
            currentUser.getFeedSyncQueue().addFeedEntity(syncEntity);
        }
        read = true;
        lastModified = now;
        save();
    }

    /**
     * Builds <app files dir>/<current user id>/feed_items/, so feed items are kept per user and
     * the path follows EntityManager's current user.
     */
    private static String getFileBaseName() {
        return BaseSettings.getAppContext().getFilesDir().toString()
                + "/"
                + Long.toString(EntityManager.getCurrentUser().getId())
                + "/"
                + FEED_ITEMS_FOLDER
                + "/";
    }

    private String getFileName() {
        return feedItemId;
    }

    /**
     * Resolves name inside the base folder and throws IOException for any name whose canonical
     * path does not lie strictly under it, such as "../other" or one resolving to the folder
     * itself.
     */
    private static File feedItemFile(String name) throws IOException {
        File base = new File(getFileBaseName());
        File file = new File(base, name);
        if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid feed item file name: " + name);
        }
        return file;
    }

    /**
     * File.delete returns false when no file exists; that result is only logged, and any exception
     * is printed and ignored.
     */
    private void deleteFeedItem() {
        try {
            File mFile = feedItemFile(getFileName());
            boolean ret = mFile.delete();
            AppLog.verbose(
                    TAG,
                    "Feed item deleted, file: "
                            + getFileBaseName()
                            + getFileName()
                            + " delete return value? "
                            + ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or unreadable, the name is rejected or the stored
     * class cannot be loaded, so callers must handle null. The finally block closes the file
     * stream even if deserialization throws.
     */
    public FeedItemData getFeedItem() {
        FeedItemData feedItem = null;
        try {
            File mFile = feedItemFile(getFileName());
            FileInputStream fis = new FileInputStream(mFile);
            try {
                ObjectInputStream ois = new ObjectInputStream(fis);
                feedItem = (FeedItemData) ois.readObject();
                ois.close();
            } finally {
                fis.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        AppLog.verbose(
                TAG,
                "Feed item loaded, file: "
                        + getFileBaseName()
                        + getFileName()
                        + " is null? "
                        + (feedItem == null));
        return feedItem;
    }

    /**
     * Creates the per-user folder first, because FileOutputStream fails when the parent folder is
     * missing, then overwrites any file for this feedItemId with the serialized object. Errors are
     * only printed, so a failed save is silent to callers.
     */
    public void saveFeedItem(FeedItemData feedItem) {
        try {
            new File(getFileBaseName()).mkdirs();
            File mFile = feedItemFile(getFileName());
            FileOutputStream fos;
            fos = new FileOutputStream(mFile);
            try {
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(feedItem);
                oos.close();
            } finally {
                fos.close();
            }
            AppLog.verbose(TAG, "Feed item saved, file: " + getFileBaseName() + getFileName());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as saveFeedItem but takes the file name as an argument, so a feed item can be stored
     * without a NotificationItem; getFeedItem later finds it on any item whose feedItemId equals
     * id.
     */
    public static void saveFeedItemStatic(FeedItemData feedItem, String id) {
        try {
            new File(getFileBaseName()).mkdirs();
            File mFile = feedItemFile(id);
            FileOutputStream fos;
            fos = new FileOutputStream(mFile);
            try {
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(feedItem);
                oos.close();
            } finally {
                fos.close();
            }
            AppLog.verbose(TAG, "Feed item saved, file: " + getFileBaseName() + id);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getNotificationType() {
        return notificationType;
    }

    public boolean isDeletedLocally() {
        // Any nonzero stored value counts as deleted.
        if (deletedLocally == 0) {
            return false;
        } else {
            return true;
        }
    }

    public void setDeletedLocally(boolean hasDeleted) {
        if (hasDeleted) {
            deletedLocally = 1;
        } else {
            deletedLocally = 0;
        }
    }

    public String getNotificationId() {
        return notificationId;
    }

    public boolean isRead() {
        return read;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long time) {
        created = time;
    }

    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    public String getSenderFirstName() {
        return senderFirstName;
    }

    public String getSenderLastName() {
        return senderLastName;
    }

    public String getSenderProfilePictureUrl() {
        return senderProfilePictureUrl;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public void setFeedItemId(String id) {
        feedItemId = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientLastName() {
        return recipientLastName;
    }

    public String getRecipientProfilePictureUrl() {
        return recipientProfilePictureUrl;
    }

    public String getDuration() {
        return duration;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isHrExerciseFinished() {
        return hrExerciseFinished;
    }

    public void setHrExerciseFinished(boolean hrExerciseFinished) {
        this.hrExerciseFinished = hrExerciseFinished;
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
