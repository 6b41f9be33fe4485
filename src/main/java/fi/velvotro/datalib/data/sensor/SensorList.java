/*
 * A per-user collection of sensors that reconciles three sources: rows in local storage, the
 * remote sensor-devices listing with each sensor's protobuf, and the numbered BTDEV.BPB slots on
 * the device. The sync task reads every available source into maps keyed by device id and merges
 * them. For each sensor it sets device and remote paths and the presence bit masks, then submits
 * the sensor's own sync task and waits for all of them. Sensors link to the list through their
 * sensorList field, which is queried by this list's row id. The result is the rounded percentage
 * of per-sensor tasks that returned 0.
 */
package fi.velvotro.datalib.data.sensor;

import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.PftpResponse;

import app.util.AppLog;

public class SensorList extends Entity {
    @Ignore public static final String TAG = "SensorList";
    @Ignore public static final String TAG_SYNC = SensorList.class.getSimpleName() + "Sync";

    @Override
    public SyncTask syncTask() {
        return new SensorListSyncTask();
    }

    @Override
    public String getDevicePath() {
        return "/SYS/BT/";
    }

    /**
     * Filters by this list's row id and by an exact MAC string, so the address must match the
     * stored form, e.g. uppercase "AA:BB:CC:DD:EE:FF" for sensors read from the device.
     */
    public List<SensorDevice> getSensorDevices(String address) {
        AppLog.debug(TAG, "getSensorDevices :" + address + " value:" + getId());
        return SugarRecord.find(SensorDevice.class, "SENSOR_LIST = ? AND MAC_ADDRESS = ?", String.valueOf(getId()), address);
    }

    /**
     * A package-level bridge to the private no-argument query; it returns a raw List, so callers
     * cast it.
     */
    static List listSensorDevices(SensorList s) {
        return s.getSensorDevices();
    }

    /**
     * Does not save; it keeps any existing link, so a sensor already attached to a list is not
     * moved.
     */
    void addSensorDevice(SensorDevice sensor) {
        if (sensor.sensorList == null) {
            sensor.sensorList = this;
        }
    }

    private List<SensorDevice> getSensorDevices() {
        return SugarRecord.find(SensorDevice.class, "SENSOR_LIST = ?", String.valueOf(getId()));
    }

    private class SensorListSyncTask extends SyncTask {
        /**
         * Slot folder names already in use on the device, such as "0/" and "2/"; filled during
         * listing and extended each time a new slot is handed out.
         */
        private List<String> devicePaths = new ArrayList<>();

        /**
         * Returns the lowest free slot: with "0/" and "1/" taken it returns "/SYS/BT/2/BTDEV.BPB"
         * and records "2/", so the next call gives slot 3.
         */
        private String getNextDevicePath() {
            int i = 0;
            while (devicePaths.contains(i + "/")) {
                i++;
            }
            devicePaths.add(i + "/");
            return SensorList.this.getDevicePath() + i + "/" + "BTDEV.BPB";
        }

        /**
         * Fills the list it was given, which belongs to call(); call() blocks on the fetch future
         * before reading that list.
         */
        private class SensorDeviceListListener extends JsonListener {
            String requestUrl;
            List<SensorReference> sensorReferences;

            SensorDeviceListListener(String url, List<SensorReference> sensorReferences) {
                requestUrl = url;
                this.sensorReferences = sensorReferences;
            }

            @Override
            public void onResponse(JSONObject response) {
                // A JSON error fails the request, so a partial listing is not used.
                try {
                    // A reply without a "sensorDevices" array throws JSONException and fails the
                    // request.
                    JSONArray sensors = response.getJSONArray("sensorDevices");
                    int n = sensors.length();
                    for (int i = 0; i < n; ++i) {
                        SensorReference sensorReference = new SensorReference(sensors.getJSONObject(i));
                        AppLog.debug(TAG_SYNC, sensorReference.toString());
                        sensorReferences.add(sensorReference);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ret.fail(e);
                    return;
                }
                ret.complete();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG_SYNC, "* Get SensorList [REMOTE]: " + requestUrl + "\n* Error response:" + error.getMessage());
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * A reply with no content leaves the reference without bytes but still completes the
         * request.
         */
        private class SensorGetListener extends BaseWebListener<HttpResponse> {
            private SensorReference sensorReference;

            SensorGetListener(SensorReference sr) {
                sensorReference = sr; }

            public void onResponse(HttpResponse response) {
                try {
                    if (response.getContent() != null) {
                        sensorReference.setBytes(response.getContent());
                        AppLog.debug(TAG_SYNC, "Sensor data retrieved: " + sensorReference.toString());
                    }
                    ret.complete();
                } catch (Exception e) {
                    AppLog.error(TAG_SYNC, "Error while getting data for " + sensorReference.getUrl() + ": " + e.getMessage());
                    ret.fail(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG_SYNC, "* Get Sensor [REMOTE]: " + sensorReference.getUrl() + "\n* Error response: " + error.getMessage());
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        }

        @Override
        public Integer call() throws Exception {
            AppLog.debug(TAG_SYNC, "SensorList Synctask");
            // Each map is keyed by device id, so if two stored rows share an id, only the last one
            // listed is kept.
            Map<String, SensorDevice> localSensors = new HashMap<>();
            Map<String, SensorDevice> remoteSensors = new HashMap<>();
            Map<String, SensorDevice> deviceSensors = new HashMap<>();

            // List sensors from local storage
            for (SensorDevice sensor : (List<SensorDevice>) listSensorDevices(SensorList.this)) {
                localSensors.put(sensor.getDeviceId(), sensor);
            }

            // List sensors and get details from remote
            if (isRemoteAvailable) {
                List<SensorReference> sensorReferences = new ArrayList<>();
                // For example, "/users/7/sensor-devices/".
                String url = EntityManager.getCurrentUser().getRemotePath() + "/sensor-devices/";

                SensorDeviceListListener sensorListListener = new SensorDeviceListListener(url, sensorReferences);

                try {
                    Future sensorListFetch = remoteManager.fetchSensorDeviceList(url, sensorListListener);
                    sensorListFetch.get();
                } catch (Exception e) {
                    AppLog.error(TAG_SYNC, "Failed to get sensor device list from remote: " + e.getMessage());
                    // After a listing failure the rest of this sync treats the remote as
                    // unavailable: no sensor is marked deleted, and bit 2 is set on every sensor
                    // as if already in sync.
                    isRemoteAvailable = false;
                    sensorReferences.clear();
                }

                // Each sensor's data is fetched and awaited before the next, so the fetches run
                // one at a time.
                for (SensorReference sr : sensorReferences) {
                    AppLog.debug(TAG_SYNC, "Getting protobuf data for sensor device id " + sr.getDeviceId());

                    SensorGetListener sensorGetListener = new SensorGetListener(sr);
                    Future sensorDataFetch = remoteManager.fetchSensorData(sr.getUrl(), sensorGetListener);
                    try {
                        sensorDataFetch.get();
                    } catch (ExecutionException e) {
                        // Like a reply without content, this leaves the reference without bytes:
                        // the sensor stays listed at remote and the other sensors still sync.
                        AppLog.error(TAG_SYNC, "Failed to get data for sensor device id " + sr.getDeviceId() + ": " + e.getMessage());
                    }

                    try {
                        // If building the sensor from the reference throws, that sensor is left
                        // out of remoteSensors and counts as absent from the remote.
                        SensorDevice remoteSensor = new SensorDevice(sr);
                        remoteSensors.put(remoteSensor.getDeviceId(), remoteSensor);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.error(TAG_SYNC, "Failed to create sensor object from reference, id " + sr.getDeviceId());
                    }
                }
            }

            // List sensors from device
            if (deviceAvailable) {
                for (PftpResponse.PbPFtpEntry entry : deviceManager.listDirectory(SensorList.this.getDevicePath()).getEntriesList()) {
                    if (entry.getName().matches("[0-9]/")) {
                        // Every numbered slot is marked used before its file is read, so a slot
                        // holding an unreadable or invalid file is never handed out again.
                        devicePaths.add(entry.getName());
                        String path = SensorList.this.getDevicePath() + entry.getName() + "BTDEV.BPB";
                        AppLog.debug(TAG_SYNC, "Reading data from device at " + path);
                        try {
                            byte[] protoBytes = deviceManager.readFile(path).data;
                            SensorDevice deviceSensor = new SensorDevice(path, new SensorDeviceProto(protoBytes));
                            AppLog.debug(TAG_SYNC, "Found at device: " + deviceSensor.toString());
                            // Files with empty or all-zero ids are not added, so that slot is
                            // treated as holding no sensor.
                            if (deviceSensor.isValidDevice()) {
                                deviceSensors.put(deviceSensor.getDeviceId(), deviceSensor);
                            } else {
                                AppLog.debug(TAG, "Device not a valid sensor, ignoring");
                            }
                        } catch (Exception e) {
                            AppLog.errorWithThrowable(TAG_SYNC, "Error in sensor (" + path + ") sync", e);
                        }
                    }
                }
            }

            // Submit sync tasks for each sensor
            List<Future<Integer>> syncTasks = new ArrayList<>();
            // Later putAll calls override earlier ones, so the stored row wins over the device
            // copy, which wins over the remote copy; the other copies only lend paths and proto.
            Map<String, SensorDevice> allSensors = new HashMap<>();
            allSensors.putAll(remoteSensors);
            allSensors.putAll(deviceSensors);
            allSensors.putAll(localSensors);
            for (SensorDevice sensor : allSensors.values()) {
                boolean local = localSensors.containsKey(sensor.getDeviceId());
                boolean remote = remoteSensors.containsKey(sensor.getDeviceId());
                boolean device = deviceSensors.containsKey(sensor.getDeviceId());

                AppLog.debug(TAG_SYNC, String.format("syncing sensor %s  found %s %s %s",
                        sensor.getDeviceId(),
                        (local ? "local" : ""),
                        (remote ? "remote" : ""),
                        (device ? "device" : "")));

                // A stored sensor that has a remote path but no longer appears in a successful
                // remote listing is marked deleted, so its task removes it from the device.
                if (local && isRemoteAvailable && !remote && !sensor.getRemotePath().isEmpty()) {
                    // Device sensor device deleted
                    AppLog.info(TAG_SYNC, "Device Sensor " + sensor.getDeviceId() + " deleted");
                    sensor.setDeleted(true);
                }
                // The device copy's path is reused; otherwise, when the device is reachable, a
                // fresh slot is reserved so writeToDevice has a target.
                if (device) {
                    sensor.setDevicePath(deviceSensors.get(sensor.getDeviceId()).getDevicePath());
                } else if (deviceAvailable) {
                    String path = getNextDevicePath();
                    AppLog.debug(TAG_SYNC, "Setting device path to " + path);
                    sensor.setDevicePath(path);
                }
                if (remote) {
                    sensor.setRemotePath(remoteSensors.get(sensor.getDeviceId()).getRemotePath());
                    // When the sensor is not yet on the device, the remote proto is the one that
                    // will be written there.
                    if (!device && deviceAvailable) {
                        // Copy proto from remote
                        sensor.setSensorProto(remoteSensors.get(sensor.getDeviceId()).getSensorProto());
                    }
                }

                // Bits: 4 = local storage, 2 = remote, 1 = device
                sensor.syncFrom = (local ? 4 : 0) +
                        (remote ? 2 : 0) +
                        (device ? 1 : 0);
                // exists keeps the real presence mask before unreachable sources are marked done,
                // so the delete branch of the task knows whether a device file exists; for
                // example, local and remote give 6.
                sensor.exists = sensor.syncFrom;

                // Unreachable sources get their bit set so the task does not write there; for
                // example, a local-only sensor with the device offline becomes 4|1 = 5, and the
                // task registers it at the remote.
                if (!deviceAvailable) {
                    sensor.syncFrom |= 1;
                }
                if (!isRemoteAvailable) {
                    sensor.syncFrom |= 2;
                }
                // Clearing bit 4 forces a local rewrite: present everywhere, 7 becomes 3 and the
                // task only saves locally; local and remote without the device, 6 becomes 2 and
                // the task saves locally and then writes the device.
                if (local && remote && !sensor.getRemotePath().isEmpty()) {
                    //Device sensor device registered so do full sync
                    AppLog.debug(TAG_SYNC, "Device sensor " + sensor.getDeviceId() + " newly registered, do full sync now");
                    sensor.syncFrom &= ~4;
                }

                // Each task is submitted with this sync's availability flags; results are gathered
                // only after every sensor has been submitted.
                syncTasks.add(SyncService.submitSyncTask(sensor.syncTask(), deviceAvailable, isRemoteAvailable));
            }

            // Check sync results
            float errors = 0;
            float total = syncTasks.size();
            for (Future<Integer> s : syncTasks) {
                // get() blocks until that task ends, and if the task threw, the ExecutionException
                // propagates out of this call().
                errors += (s.get() == 0) ? 0 : 1;
            }
            // For example, 4 tasks with 1 non-zero result give round(100*3/4) = 75; with no
            // sensors the result is 100.
            return (total > 0) ? Math.round(100 * (total - errors) / total) : 100;
        }
    }
}
