/*
 * Parses the notification-specific fields of a notification reference JSON on top of what
 * FeedAbstractReference reads, and can write the whole reference to the debug log.
 */
package fi.velvotro.datalib.data.notifications;

import fi.velvotro.datalib.data.feed.FeedAbstractReference;
import fi.velvotro.datalib.data.feed.FeedItemReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class NotificationItemReference extends FeedAbstractReference {
    private static final String TAG = NotificationItemReference.class.getSimpleName();

    private int type;
    private int entityType;
    private boolean read;


    /**
     * A missing type key leaves type at 0, which matches no notification constant, while an
     * unrecognised type string gives NOTIFICATION_UNKNOWN. A JSONException stops at the failing
     * key and keeps earlier values.
     */
    public NotificationItemReference(JSONObject nijo) {
        super(nijo);
        try {
            if (nijo.has("type")) {
                type = NotificationItem.notificationTypeToInt(nijo.getString("type"));
            }
            if (nijo.has("entityType")) {
                entityType = FeedItemReference.parseTypeFromString(nijo.getString("entityType"));
            }
            if (nijo.has("read")) {
                read = nijo.getBoolean("read");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getType() {
        return type;
    }

    public int getEntityType() {
        return entityType;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Logs the type as name and code, the timestamps as ISO UTC, and the inherited id and url
     * between separator lines; local and unknown types print an empty name.
     */
    public void printReference() {
        AppLog.debug(TAG, "************************");
        AppLog.debug(TAG, "Type: " + NotificationItem.typeToString(type) + " Type int: " + type);
        AppLog.debug(TAG, "Created: " + DateTimeUtils.millisToIsoUtc(created));
        AppLog.debug(TAG, "Last Modified: " + DateTimeUtils.millisToIsoUtc(lastModified));
        AppLog.debug(TAG, "ID: " + id);
        AppLog.debug(TAG, "URL: " + url);
        AppLog.debug(TAG, "read: " + read);
        AppLog.debug(TAG, "entityType: " + FeedItemReference.typeToString(entityType));
        AppLog.debug(TAG, "************************");
    }
}
