/*
 * Models one sport stored on a training computer as a Sugar ORM record keyed by sportID. Its
 * protobuf settings live in a DeviceSportProto, and its icon is cached as a file per user. The
 * inner sync task fetches the proto bytes from the sport's remote path, saves them into the proto
 * record and writes them to /SYS/SPORT/<id>/ on the device when one is connected. It then takes
 * the icon from the local cache, or fetches it from iconUrlSif or iconUrl depending on whether the
 * current training computer uses SIF icons, caches it and writes it next to the proto on the
 * device. The outcome is kept in successFullySynced and saved with the record, and DeviceSportList
 * reads it when choosing which sports to sync again.
 */
package fi.velvotro.datalib.data.sports;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import common.ByteHolder;
import app.util.AppLog;
import app.util.BaseSettings;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.io.IOUtils;

/**
 * Represents individual sport that exists on the device
 */

public class DeviceSport extends Entity {

    /**
     * Returns 0 when the sport synced and 1 otherwise; DeviceSportList adds these results up
     * across its sports.
     */
    private class DeviceSportSyncTask extends SyncTask {

        private class GetListener extends BaseWebListener<HttpResponse> {

            /**
             * Holder the response bytes are written into; it keeps its initial empty array when
             * the response carries no data.
             */
            ByteHolder refToData;

            public GetListener(ByteHolder bh) {
                refToData = bh;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppLog.error("JumpTestListSync", "Error response at HTTP GET: " + volleyError.getMessage());
                ret.onFailure(volleyError);
            }

            public void onResponse(HttpResponse response) {
                try {
                    // A null payload leaves the holder's previous content, an empty array here, so
                    // callers can test the length instead of testing for null.
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                    }
                    ret.onSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.onFailure(e);
                }
            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * Uses iconUrlSif when the training computer uses SIF icons and iconUrl otherwise, and
         * waits on the fetch's future so the holder is filled before it is returned; an empty
         * array means no icon came back.
         */
        private ByteHolder getIconFromRemote() throws InterruptedException, ExecutionException {
            ByteHolder iconBH = new ByteHolder(new byte[0]);

            remoteManager.fetchBytes(sifIconInUseOf(DeviceSport.this) ? iconUrlSif : iconUrl, new GetListener(iconBH)).get();

            return iconBH;
        }

        @Override
        public Integer call() throws Exception {

            // Starts as failed, so any exception below leaves the sport marked unsynced and makes
            // the task return 1.
            boolean errors = true;
            try {

                DeviceSport sport = DeviceSport.this;
                ByteHolder protosBH = new ByteHolder(new byte[0]);
                remoteManager.fetchBytes(sport.getRemotePath(), new GetListener(protosBH)).get();

                // The proto record is updated even when the fetch returned no bytes, but the
                // device only gets a non-empty proto.
                sport.setSportProto(protosBH.data);

                boolean deviceProtosWritten = false;
                if (deviceAvailable && protosBH.data.length > 0) {
                    AppLog.debug("DeviceSportList", "Writing deviceSportProto to device source REMOTE");
                    deviceProtosWritten = deviceManager.writeFile(protoOf(sport).getDevicePath(), protosBH.data);
                }

                // Icons are not synced for device type 7
                if (EntityManager.getCurrentTrainingComputer().getDeviceType() != 7) {
                    // A cached local icon is preferred; the remote is asked only when the cache is
                    // missing or empty.
                    ByteHolder iconBH = sport.getIcon();
                    if (iconBH.data.length == 0) {
                        iconBH = getIconFromRemote();
                    }
                    // The icon is cached even when it is empty, and an empty cached icon is
                    // fetched again on the next sync.
                    storeIcon(sport, iconBH);
                    if (deviceAvailable) {
                        // With a device connected, success needs the proto to have been written
                        // and the icon to be either empty or written as well; because of
                        // short-circuiting, the icon write is tried only after a successful proto
                        // write and only with non-empty icon data.
                        errors = !(deviceProtosWritten && (iconBH.data.length <= 0 || !deviceAvailable || deviceManager.writeFile(deviceIconPathOf(sport), iconBH.data)));
                    } else {
                        // Without a device only the remote fetch and local caching matter, so
                        // reaching this point counts as success.
                        errors = false;
                    }
                } else {
                    // Type 7 skips icons, so the only failure is a connected device that did not
                    // get the proto, which includes the case where no proto bytes were fetched.
                    errors = deviceAvailable && !deviceProtosWritten;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.debug("DeviceSportList", "DeviceSportSync failed: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
            // Saved on both success and failure, so the list sync can pick up failed sports next
            // time.
            successFullySynced = !errors;
            DeviceSport.this.save();

            return errors ? 1 : 0;
        }
    }

    @Ignore
    public static final String TYPE_SINGLE_SPORT = "SINGLE_SPORT";

    @Ignore
    public static final String TYPE_MULTI_SPORT = "MULTI_SPORT";

    @Ignore
    public static final String TYPE_SUB_SPORT = "SUB_SPORT";

    private DeviceSportProto sportProto = null;

    /**
     * Sport id from the remote list; it is also the folder number under /SYS/SPORT/ on the device
     * and the lookup key of getSport.
     */
    public int sportID;
    public String iconUrl = "";
    public String iconUrlSif = "";
    /**
     * One of the TYPE_ values as given by the remote list; a multi-sport may carry a subSportsUrl.
     */
    public String type = null;
    public String subSportsUrl = null;
    /**
     * Set by the sync task after each run; the list sync queues a sport that exists in all three
     * places again when this is false.
     */
    public boolean successFullySynced = false;
    public DeviceSportList deviceSportList;
    /**
     * Id of the multi-sport this sport belongs to, or -1 for a top-level sport; getSubSports
     * queries by it.
     */
    public int parentSportID = -1;

    public DeviceSport() {
    }


    public DeviceSport(int sportID) {
        this.sportID = sportID;
        this.save();
        initializeProtoFields();
    }

    @Override
    public String getDevicePath() {
        // For sportID 12 this gives "/SYS/SPORT/12/", the folder that holds the sport's proto and
        // icon on the device.
        return String.format("/SYS/SPORT/%d/", sportID);
    }

    /**
     * Picks ICON.SIF or ICON.IMG from the current training computer's icon format, for example
     * /SYS/SPORT/12/ICON.SIF when SIF icons are used.
     */
    private String getDeviceIconPath() {
        String result;
        if (isSIFIconInUse()) {
            result = String.format("/SYS/SPORT/%d/ICON.SIF", sportID);
        } else {
            result = String.format("/SYS/SPORT/%d/ICON.IMG", sportID);
        }
        return result;

    }

    private String getLocalIconPath() {
        // Builds the directory <app files dir>/<user remoteIdentifier>/sportIcons/<sportID>, and
        // callers append the icon file name, so icons are kept per user and per sport.
        return BaseSettings.getAppContext().getFilesDir().toString() + "/" + EntityManager.getCurrentUser().remoteIdentifier + "/sportIcons/" + Integer.toString(sportID);
    }

    /**
     * Reads the cached icon for the current icon format; a missing file, or an IOException before
     * the bytes are read, gives an empty holder.
     */
    public ByteHolder getIcon() {
        byte[] iconData = new byte[0];
        try {
            String iconFileName;
            if (isSIFIconInUse()) {
                iconFileName = DeviceSportList.ICON_FILE_NAME_SIF;
            } else {
                iconFileName = DeviceSportList.ICON_FILE_NAME_IMG;
            }

            File file = new File(getLocalIconPath(), iconFileName);

            if (!file.exists()) {
                return new ByteHolder(iconData);
            }

            FileInputStream fileInputStream = new FileInputStream(file);
            iconData = IOUtils.toByteArray(fileInputStream);
            fileInputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ByteHolder(iconData);
    }

    private boolean isSIFIconInUse() {
        return EntityManager.getCurrentTrainingComputer().usesSifIcons();
    }

    /**
     * Returns the first record with this SPORT_ID, or null when there is none; it does not filter
     * by list or by user.
     */
    public static DeviceSport getSport(int sportID) {
        String[] where = new String[]{Integer.toString(sportID)};
        List<DeviceSport> sports = SugarRecord.find(DeviceSport.class, "SPORT_ID=?", where);
        if (sports.size() > 0) {
            return sports.get(0);
        }
        return null;
    }

    public DeviceSportProto getSportProto() {
        return this.sportProto;
    }

    /**
     * Sub-sports are the records whose parentSportID equals the given id; an empty list means
     * there are none.
     */
    public static List<DeviceSport> getSubSports(int parentSportID) {
        String[] where = new String[]{Integer.toString(parentSportID)};

        List<DeviceSport> subSports = SugarRecord.find(DeviceSport.class, "PARENT_SPORT_ID = ?", where);
        return subSports;
    }

    /**
     * These static accessors let the package's sync code reach the private members of a given
     * sport.
     */
    static DeviceSportProto protoOf(DeviceSport ds) {
        return ds.sportProto;
    }

    static String deviceIconPathOf(DeviceSport ds) {
        return ds.getDeviceIconPath();
    }

    static boolean sifIconInUseOf(DeviceSport ds) {
        return ds.isSIFIconInUse();
    }

    static void storeIcon(DeviceSport ds, ByteHolder bh) {
        ds.saveIcon(bh);
    }

    /**
     * Creates the per-sport cache directory if needed and overwrites the icon file for the current
     * format; the stream is closed even when writing fails, and I/O errors are only printed.
     */
    private void saveIcon(ByteHolder iconBH) {
        try {
            new File(getLocalIconPath()).mkdirs();
            String iconFileName;
            if (isSIFIconInUse()) {
                iconFileName = DeviceSportList.ICON_FILE_NAME_SIF;
            } else {
                iconFileName = DeviceSportList.ICON_FILE_NAME_IMG;
            }

            File file = new File(getLocalIconPath(), iconFileName);
            FileOutputStream fileOutputStream;
            fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(iconBH.data);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the bytes in the existing proto record and persists it at once.
     */
    public void setSportProto(byte[] protoBytes) {
        this.sportProto.setProtoBytes(protoBytes);
        this.sportProto.save();
    }

    @Override
    public SyncTask syncTask() {
        return new DeviceSportSyncTask();
    }
}
