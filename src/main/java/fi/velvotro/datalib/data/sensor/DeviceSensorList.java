/*
 * Pushes the sensor pairing files stored on the device to the remote service, then applies the
 * service's answer back on the device. The sync task lists the numbered folders under the device's
 * Bluetooth path and reads each folder's BTDEV.BPB. It posts those raw bytes to the current user's
 * sensor-connections endpoint for the current training computer, and waits for each request before
 * moving on. Depending on the HTTP status, it overwrites the file with the returned bytes, deletes
 * the folder, or leaves it alone. The result is the rounded percentage of matched folders whose
 * read, parse and awaited post threw nothing.
 */
package fi.velvotro.datalib.data.sensor;

import com.android.volley.VolleyError;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.BleDevice.PbBleDevice;

import protocol.PftpResponse;

import app.util.AppLog;
import app.util.DateTimeUtils;

/**
 * Holds no fields of its own; it only supplies the device folder and the sync task.
 */
public class DeviceSensorList extends Entity {
    public static final String TAG_SYNC = "DeviceSensorListSync";

    @Override
    public String getDevicePath() {
        // The trailing slash matters because folder names are appended directly: "/SYS/BT/" + "3/"
        // + "BTDEV.BPB" gives "/SYS/BT/3/BTDEV.BPB".
        return "/SYS/BT/";
    }

    @Override
    public SyncTask syncTask() {
        return new DeviceSensorListSyncTask();
    }

    private class DeviceSensorListSyncTask extends SyncTask {
        /**
         * The %s is filled with the training computer's remote id after this string is appended to
         * the user's remote path.
         */
        private static final String sensorConnectionsRequest = "/training-computer-devices/%s/sensor-connections/";

        @Override
        public Integer call() throws Exception {
            // If either the device or the remote is unavailable, nothing is attempted and full
            // progress, 100, is reported.
            if (deviceAvailable && isRemoteAvailable) {
                String trainingComputerId = EntityManager.getCurrentTrainingComputer().getRemoteId();
                String userPath = EntityManager.getCurrentUser().getRemotePath();

                int numRegisteredSensors = 0; // number of sensors for which registration was attempted
                int numSuccessfulSensors = 0; // number of registrations that were successful

                for (PftpResponse.PbPFtpEntry entry : deviceManager.listDirectory(DeviceSensorList.this.getDevicePath())
                        .getEntriesList()) {
                    // Only one-digit folder names ending in a slash, "0/" through "9/", count as
                    // sensor slots; every other entry is skipped and not counted.
                    if (entry.getName().matches("[0-9]/")) {
                        // The counter rises before any I/O, so a slot whose read, parse or post
                        // throws still lowers the returned percentage.
                        numRegisteredSensors++;

                        final String filePath = DeviceSensorList.this.getDevicePath() + entry.getName() + "BTDEV.BPB";

                        try {
                            byte[] protoBytes = deviceManager.readFile(filePath).data;
                            PbBleDevice sensor = PbBleDevice.parseFrom(protoBytes);

                            StringBuilder sb = new StringBuilder();
                            // This label is used only in log lines; each present field is followed
                            // by a space, so a sensor with only a model name gives "Model ".
                            final String sensorDeviceToString =  sb.append(sensor.hasDeviceId() ? (sensor.getDeviceId() + " ") : "")
                                                                   .append(sensor.hasModelName() ? (sensor.getModelName() + " ") : "")
                                                                   .append(sensor.hasName() ? (sensor.getName() + " ") : "").toString();

                            // For example, user path "/users/7" and id "42" give
                            // "/users/7/training-computer-devices/42/sensor-connections/".
                            final String url = String.format(userPath + sensorConnectionsRequest, trainingComputerId);

                            // The unmodified file bytes are posted, and the get() at the end
                            // blocks until the request finishes, so slots are handled strictly one
                            // after another.
                            remoteManager.postSensorConnection(url, protoBytes, new BaseWebListener<HttpResponse>() {
                                public void onResponse(HttpResponse response) {
                                    final int statusCode = response.getStatusCode();
                                    try {
                                        if (statusCode == 200) { //OK
                                            byte[] registeredSensorData = response.getContent();
                                            // On 200 the service's reply replaces the device file,
                                            // so the device keeps the form the service returned.
                                            deviceManager.writeFile(filePath, registeredSensorData);
                                            AppLog.debug(TAG_SYNC, "Sensor connection registered: " + sensorDeviceToString);
                                        } else if (statusCode == 205) { //RESET_CONTENT -> remove existing file from device
                                            deviceManager.deleteFile(DateTimeUtils.parentPathWithSlash(filePath));
                                            AppLog.debug(TAG_SYNC, "Sensor connection removed: " + sensorDeviceToString);
                                        } else if (statusCode == 204) { //NO_CONTENT -> leave file on device as is
                                            AppLog.debug(TAG_SYNC, "Sensor not supported: " + sensorDeviceToString);
                                        }
                                        // Any other status, such as 404 or 500, also reaches
                                        // complete() and leaves the file unchanged.
                                        ret.complete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ret.fail(e);
                                    }
                                }
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                    // Network errors are handed to the result object instead of
                                    // being thrown inside the callback.
                                    ret.fail(error);
                                }
                                public String getRequestID() {
                                    return null;
                                }
                            }).get();
                            // This is counted whenever get() returns without throwing, whatever
                            // status the listener saw.
                            numSuccessfulSensors++;
                        } catch (Exception e) {
                            // A failure in one slot is logged, and the loop continues with the
                            // next folder.
                            AppLog.error(TAG_SYNC, "Error in sensor (" + filePath + ") sync: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
                // For example, 2 successes out of 3 slots give round(200/3f) = round(66.67) = 67;
                // with no matching folders the result is 100.
                return (numRegisteredSensors>0) ? Math.round((float)(100*numSuccessfulSensors)/numRegisteredSensors) : 100;
            } else {
                return 100;
            }
        }
    }
}
