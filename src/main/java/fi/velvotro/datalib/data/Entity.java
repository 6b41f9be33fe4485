package fi.velvotro.datalib.data;

import app.util.AppLog;
import app.util.DateTimeUtils;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.util.NamingHelper;
import com.orm.util.ReflectionUtil;
import fi.velvotro.datalib.sync.SyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Abstract base class for entities that are synced between device, local storage and remote.
 */
public abstract class Entity extends SugarRecord {
    @Ignore
    private static final String TAG = Entity.class.getSimpleName();

    /** Field to store a string describing the entity's sync path inside device's filesystem */
    protected String devicePath = "";
    /** Field to store a string describing the entity's sync path inside remote repository */
    protected String remotePath = "";
    /** True if the entity has been deleted */
    protected boolean deleted = false;

    /**
     * These three flags are distinct bits so they can be OR:ed into syncFrom and exists; for
     * example DEVICE | LOCAL = 5.
     */
    @Ignore
    public static final int DEVICE = 1;
    @Ignore
    public static final int REMOTE = 2;
    @Ignore
    public static final int LOCAL = 4;

    /** Set value of this to any OR:ed combination of DEVICE, REMOTE and LOCAL flags to signal that
     * a sync operation should be performed for this entity for the direction those flags indicate
     * (from source to target) */
    @Ignore
    public int syncFrom = 0;

    /** Set value of this to any of the OR:ed combination of DEVICE, REMOTE and LOCAL flags to indicate
     * that this entity exists at some locations. */
    @Ignore
    public int exists = 0;

    /** Debug function. */
    public String debugStringFromSyncFrom() {
        String res = "";

        // A deleted entity always shows the deleted marker, whatever syncFrom and exists hold.
        if (deleted)
            res = "DEVICE XX LOCAL XX REMOTE";
        else {
            String devToLoc = "DEVICE   ";
            // Syncing from the device although the entity does not exist there
            if ((exists & DEVICE) == 0 && (syncFrom & DEVICE) > 0)
                devToLoc = "------   ";
            else {
                    // The device arrow is drawn only when LOCAL is not also a source; syncFrom =
                    // DEVICE | LOCAL (5) leaves "DEVICE   " with no arrow.
                    if ((syncFrom & DEVICE) > 0 && (syncFrom & LOCAL) == 0)
                    // Data will be updated from device to local
                    devToLoc = "DEVICE ->";
                else if (((syncFrom & LOCAL) > 0 || (syncFrom & REMOTE) > 0) &&
                        (syncFrom & DEVICE) == 0)
                    // Data will be updated from local/remote to device
                    devToLoc = "DEVICE <-";
            }

            String locToRem = "  ";
            // syncFrom = DEVICE | REMOTE (3) matches neither branch, so no arrow is drawn between
            // LOCAL and REMOTE.
            if (((syncFrom & DEVICE) > 0 || (syncFrom & LOCAL) > 0) &&
                    (syncFrom & REMOTE) == 0)
                // Data will be updated from device/local to remote
                locToRem = "->";
            else if ((syncFrom & REMOTE) > 0 && (syncFrom & LOCAL) == 0)
                // Data will be updated from remote to local
                locToRem = "<-";

            res = devToLoc + " LOCAL " + locToRem + " REMOTE";
        }
        return res;
    }

    @Override
    public boolean delete() {
        // Delete any related protoEntity items that are defined in it
        List<Field> fields = ReflectionUtil.getTableFields(this.getClass());
        Field[] fieldArray = new Field[fields.size()];
        fieldArray = fields.toArray(fieldArray);
        // The first exception stops the remaining child deletions, but the entity itself is still
        // deleted below.
        try {
            for (Field f : fieldArray) {
                Object value = f.get(this);
                if (value instanceof ProtoEntity) {
                    ProtoEntity pi = (ProtoEntity) value;
                    pi.delete();
                }
            }
        } catch (Exception e) {
            AppLog.error(TAG, "Exception when deleting fields from " +
                    this.getClass().getSimpleName() + " entity: " +
                    DateTimeUtils.stackTraceOf(e));
        }

        // Runs even when deleting a child ProtoEntity failed.
        return super.delete();
    }

    /**
     * Return device path of the object when synced
     */
    public String getDevicePath() {
        return devicePath;
    }

    /**
     * Return remote path of the object when synced
     */
    public String getRemotePath() {
        return remotePath;
    }

    /** @return Id of the entity */
    public long id() {
        return getId();
    }

    /**
     * @return Sync task handling sync actions related to this type of entities,
     * implemented in subclasses.
     */
    public abstract SyncTask syncTask();

    /**
     * Helper method that is used to tell inner proto entities that their parent entity knows
     * about them.
     */
    protected void initializeProtoFields() {
        try {
            // Only fields declared on the concrete class are visited; ProtoEntity fields inherited
            // from a superclass are not initialized.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field f : fields) {
                Class fieldCls = f.getType();

                if (ProtoEntity.class.isAssignableFrom(fieldCls)) {
                    // The method is looked up before instantiation, so a type lacking it leaves
                    // the field unchanged and ends the loop.
                    Method m = fieldCls.getMethod("associateToParentEntity", String.class, String.class);

                    // Create a new instance, assign it to the field and call the method on it
                    Object newObj = fieldCls.newInstance();
                    f.setAccessible(true);
                    f.set(this, newObj);
                    // The child receives the parent's class name and the field's SQL column name.
                    m.invoke(newObj, this.getClass().getName(),
                            NamingHelper.toSQLName(f));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDevicePath(String path) {
        devicePath = path;
    }

    public void setRemotePath(String path) {
        remotePath = path;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [id=" + getId() + "]";
    }
}
