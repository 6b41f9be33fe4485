package fi.velvotro.datalib.data;

import app.util.AppLog;
import app.util.DateTimeUtils;
import com.android.volley.VolleyError;

import fi.velvotro.datalib.http.JsonListener;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines an entity (training session etc) list for synchronization purposes.
 */
public class EntityListStatus {
    public static final String TAG = "EntityListStatus";
    /** Entity type as string */
    private String entityName = null;
    /**
     * If the list is from remote, this holds the "modified" value of the list response.
     */
    private String lastModified = null;
    /**
     * Keyed by the entity's identifying date string. Hashtable rejects null keys and values, so a
     * reference with a null date string throws NullPointerException in add.
     */
    private Map<String, EntityReference> entityRefs = new Hashtable<String, EntityReference>();

    /** Source of the entity list (DEVICE, LOCAL or REMOTE) */
    public int source = 0;

    /**
     * Public constructor.
     * @param dataSrc Source of the entity list DEVICE, LOCAL or REMOTE.
     * @param entName Entity type name
     */
    public EntityListStatus(int dataSrc, String entName) {
        this.source = dataSrc;
        this.entityName = entName;
    }

    static String getEntityName(EntityListStatus els) {
        return els.entityName;
    }

    static void setLastModified2(EntityListStatus els, String lastModified) {
        els.lastModified = lastModified;
    }

    /**
     * Add a reference to an entity into the list.
     * @param ref Details of the entity
     */
    public void add(EntityReference ref) {
        // If the map doesn't have any reference to entity yet *or* current reference is older
        // than the candidate, then store it.
        if (!entityRefs.containsKey(ref.getDateString())
                || DateTimeUtils.parseIsoMillis(entityRefs.get(ref.getDateString()).getLastModified())
                < DateTimeUtils.parseIsoMillis(ref.getLastModified())) {
            // When both timestamps are equal, the reference already stored is kept.
            entityRefs.put(ref.getDateString(), ref);
        }
    }

    /**
     * Remove all entity references from the list.
     */
    public void clear() {
        entityRefs.clear();
    }

    /**
     * Check if given entity exists in the list.
     * @param dateString Entity's identifying date
     * @return True if the entity with given id exists in the list.
     */
    public boolean containsEntity(String dateString) {
        return entityRefs.containsKey(dateString);
    }

    /**
     * Get EntityReference for given id. Try to use containsEntity() first before assuming that specific
     * entity exists with the given id.
     * @param dateString Entity's identifying date
     * @return EntityReference that has given identifying date or null if none exists.
     */
    public EntityReference entityFor(String dateString) {
        return entityRefs.get(dateString);
    }

    /**
     * Get the references of the entities.
     * @return A Map of entity references. The key of the Map is the "identifying date" of the
     * entity used to match entities from other lists.
     */
    public Map<String, EntityReference> getEntityRefs() {
        // This is the live map, not a copy; removeObsoleteEntities deletes through it.
        return entityRefs;
    }

    /**
     * Get the "Last-Modified" tag value of the list (only for REMOTE lists)
     * @return String date if data came from server.
     */
    public String getLastModified() {
        return lastModified;
    }

    public long getLastModifiedInMillis() {
        long millis = -1L;
        // lastModified must have been set first, because it starts as null. An empty string, as
        // stored when the response has no "modified", gives -1.
        if (!lastModified.isEmpty())
            millis = DateTimeUtils.parseIsoMillis(lastModified);
        return millis;
    }

    /**
     * Helper for removing too old referenced entities from given entity position list to prevent
     * it from getting too big.
     * @param theList EntityListStatus to delete old entity refs from
     * @param cutoffMillis Time before which old entities are deleted.
     */
    public static void removeObsoleteEntities(EntityListStatus theList, long cutoffMillis) {
        // Remove refs older than the cutoff
        DateTimeFormatter dtf = ISODateTimeFormat.dateTime().withZoneUTC();

        // Entries are removed through the iterator, the only way to change the Hashtable while
        // iterating over it.
        Iterator<Map.Entry<String,EntityReference>> iter = theList.getEntityRefs().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, EntityReference> item = iter.next();

            // Both strings must be ISO date-times; otherwise the parser throws and the remaining
            // entries are left in place.
            long entTime = dtf.parseDateTime(item.getValue().getDateString()).getMillis();
            long lastMod = dtf.parseDateTime(item.getValue().getLastModified()).getMillis();

            // A reference whose lastModified is epoch 0, which add stores when none was given, is
            // kept however old it is.
            if (entTime < cutoffMillis && lastMod != 0)
                iter.remove();
        }
    }

    /**
     * Save the list as new references into the SQLite database.
     */
    public void save() {
        // Every reference is stamped with the current training computer's id and this list's
        // source before saving.
        String deviceId = EntityManager.getCurrentTrainingComputer().getDeviceId();

        // Update entity references
        for (EntityReference item : entityRefs.values()) {
            item.setDeviceId(deviceId);
            item.setSource(this.source);
            item.save();
        }
    }

    /**
     * Set the "Last-Modified" tag value to the list (only for REMOTE lists)
     * @param strLastMod Last modified value of the list.
     */
    public void setLastModified(String strLastMod) {
        this.lastModified = strLastMod;
    }

    @Override
    public String toString() {
        String srcName = "LOCAL";
        // Any source other than DEVICE or REMOTE, including 0 or an OR:ed combination, is shown as
        // LOCAL.
        if (source == Entity.DEVICE)
            srcName = "DEVICE";
        else if (source == Entity.REMOTE)
            srcName = "REMOTE";

        String showString = String.format("* %sListStatus [%s]:", entityName, srcName);
        showString += (lastModified != null) ? "\nList lastModified: " + lastModified : "";
        for (EntityReference tempRef : entityRefs.values())
            showString += "\n*    " + entityName + " [" + tempRef.getDateString() + ", m: " + tempRef.getLastModified() + "]" + (tempRef.isCached() ? " C" : "") + (tempRef.isDeleted() ? " D" : "");
        if (entityRefs.isEmpty())
            showString += "\n* No " + entityName + "s at " + ((source == Entity.DEVICE) ? "DEVICE" : (source == Entity.REMOTE) ? "REMOTE" : "LOCAL");
        return showString;
    }

    /**
     * Add a new entity reference to the list of reference.
     * If a well formed identifying date of the entity is not given, this will throw an IllegalStateException.
     * @param entityDate Identifying date of the entity
     * @param entityLastModified ISO formatted last modified date
     * @param entityUniqueId Unique identifier for the entity
     * @param entityPath Path of the entity
     * @param isDeleted Whether the entity is being deleted or not (or it has been deleted)
     */
    public void add(String entityDate, String entityLastModified, String entityUniqueId, String entityPath, boolean isDeleted) {
        // Dates shorter than 23 characters are rejected. A 23-character date without a zone gets
        // "Z" appended (24 characters), so it is keyed as UTC. Longer dates are kept as given.
        if (entityDate == null || entityDate.length() < 23)
            throw new IllegalStateException("Trying to create Entity reference for null or invalid date");
        else if (entityDate.length() == 23)
            entityDate += "Z";

        EntityReference ref = new EntityReference();
        ref.setDateString(entityDate);
        ref.setEcosystemId(entityUniqueId);
        // A missing lastModified becomes epoch 0, so any dated reference for the same key replaces
        // it later.
        ref.setLastModified((entityLastModified == null) ? DateTimeUtils.millisToIsoUtc(0) : DateTimeUtils.normalizeIsoDateTime(entityLastModified));
        ref.setPath(entityPath);
        ref.setDeleted(isDeleted);

        // If the map doesn't have any reference to entity yet *or* current reference is older
        // than the candidate, then store it.
        if (!entityRefs.containsKey(entityDate)
                || DateTimeUtils.parseIsoMillis(entityRefs.get(entityDate).getLastModified())
                < DateTimeUtils.parseIsoMillis(ref.getLastModified())) {
            entityRefs.put(entityDate, ref);
        }
    }

    /**
     * Add a new entity reference to the list of reference.
     * If a well formed identifying date of the entity is not given, this will throw an IllegalStateException.
     * @param entityDate Identifying date of the entity
     * @param entityLastModified ISO formatted last modified date
     * @param entityUniqueId Unique identifier for the entity
     * @param entityPath Path of the entity
     * @param isDeleted Whether the entity is being deleted or not (or it has been deleted)
     * @param position Position of the entity in the REST response list
     */
    public void add(String entityDate, String entityLastModified, String entityUniqueId, String entityPath, boolean isDeleted, int position) {
        add(entityDate, entityLastModified, entityUniqueId, entityPath, isDeleted);
        if (entityDate.length() == 23)
            entityDate += "Z";
        // The position goes to whichever reference the key now holds, even when an existing newer
        // one was kept.
        if (entityRefs.containsKey(entityDate))
            entityRefs.get(entityDate).setPosition(position);
    }

    /**
     * Helper class for handling get entity list changelogs requests
     */
    public static class EntityChangeLogsListener extends JsonListener {
        private String requestURL;
        private String referencesName;
        private EntityListStatus remoteListStatus;

        public EntityChangeLogsListener(String requestURL, String referencesName, EntityListStatus remoteListStatus) {
            super();
            this.requestURL = requestURL;
            this.referencesName = referencesName;
            this.remoteListStatus = remoteListStatus;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.d("TrainingSessionListSync", "* Get " + EntityListStatus.getEntityName(remoteListStatus) + "ChangeLogs [REMOTE]: " + requestURL + "\n* Error response:" + DateTimeUtils.stackTraceOf(error));
            // Failures are logged under the training session sync tag, whatever the entity type.
            ret.fail(error);
        }

        @Override
        public void onResponse(JSONObject response) {
            String dbgString = "\n*************\n* Get " + EntityListStatus.getEntityName(remoteListStatus) + "ChangeLogs [REMOTE]: " + requestURL;
            try {
                JSONArray entityArray = response.getJSONArray(referencesName);

                // Loop for each one
                for (int i = 0; i < entityArray.length(); i++) {
                    JSONObject entityJson = entityArray.getJSONObject(i);
                    String datetimePath = entityJson.getString("url");
                    JSONArray changesJson = entityJson.getJSONArray("changes");
                    String refId = String.valueOf(entityJson.getLong("id"));

                    for (int j = 0; j < changesJson.length(); j++) {
                        JSONObject tempJson = changesJson.getJSONObject(j);
                        String datetime = DateTimeUtils.normalizeIsoDateTime(tempJson.getString("changeTime"));
                        String changeType = tempJson.getString("changeType");
                        // Deleted and moved entities are both marked as deleted at their old start time
                        if (changeType.equals("DELETED") || changeType.equals("MOVED")) {
                            String oldDatetime = DateTimeUtils.normalizeIsoDateTime(tempJson.getString("oldStartTime"));
                            dbgString += "\n* " + EntityListStatus.getEntityName(remoteListStatus) + " [" + refId + ", " + oldDatetime + ", " + datetime + "] " +
                                    "" + ((changeType.equals("DELETED")) ? "DELETED" : "MOVED");
                            // Keyed by the old start time, with the change time as lastModified,
                            // so the latest change for that time wins.
                            remoteListStatus.add(oldDatetime, datetime, refId, datetimePath, true);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Completion happens even after a JSONException; the list then holds only the
            // references added before the failing item.
            ret.complete();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Helper class for handling get entity list requests
     */
    public static class EntityListListener extends JsonListener {
        private String requestURL;
        private String referencesName;
        private EntityListStatus remoteListStatus;

        public EntityListListener(String requestURL, String referencesName, EntityListStatus remoteListStatus) {
            super();
            this.requestURL = requestURL;
            this.referencesName = referencesName;
            this.remoteListStatus = remoteListStatus;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.d("TrainingSessionListSync", "* Get " + EntityListStatus.getEntityName(remoteListStatus) + "ChangeLogs [REMOTE]: " + requestURL + "\n* Error response:" + DateTimeUtils.stackTraceOf(error));
            ret.fail(error);
        }

        @Override
        public void onResponse(JSONObject response) {
            try {
                // A missing "modified" stores an empty string, for which getLastModifiedInMillis
                // returns -1.
                EntityListStatus.setLastModified2(remoteListStatus, response.has("modified") ?
                        response.getString("modified") : "");

                JSONArray entityArray = response.getJSONArray(referencesName);

                // Loop for each one
                for (int i = 0; i < entityArray.length(); i++) {
                    JSONObject trainingSessionJson = entityArray.getJSONObject(i);
                    String refId = String.valueOf(trainingSessionJson.getLong("id"));
                    // If we get a naturalKey, use it, otherwise use created
                    String refDate = DateTimeUtils.normalizeIsoDateTime(trainingSessionJson.has("naturalKey") ?
                            trainingSessionJson.getString("naturalKey") : trainingSessionJson.getString("created"));
                    String refLastModified = DateTimeUtils.normalizeIsoDateTime(trainingSessionJson.getString("modified"));
                    String refImportLocation = trainingSessionJson.getString("url");
                    // i records the item's position in the response array.
                    remoteListStatus.add(refDate, refLastModified, refId, refImportLocation, false, i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ret.complete();
        }

        public String getRequestID() {
            return null;
        }
    }
}
