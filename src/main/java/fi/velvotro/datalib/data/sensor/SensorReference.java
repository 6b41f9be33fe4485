/*
 * Holds one device sensor's id, device id, protobuf url and last-modified text, all read from a
 * JSON object, plus raw bytes attached later through setBytes. toString sums these up and reports
 * the byte count, which is zero while no bytes are set.
 */
package fi.velvotro.datalib.data.sensor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device sensor protobuf reference and its raw bytes.
 */
public class SensorReference {

    private byte[] bytes;
    private String deviceId;
    private int id;
    private String modified;
    private String url;

    /**
     * If a key is missing or has the wrong type, the stack trace is printed and every field from
     * that key on keeps its default of null or zero.
     */
    public SensorReference(JSONObject jsonObject) {
        try {
            this.id = jsonObject.getInt("id");
            this.deviceId = jsonObject.getString("deviceId");
            this.url = jsonObject.getString("url");
            this.modified = jsonObject.getString("modified");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getId() {
        return id;
    }

    public String getModified() {
        return modified;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Keeps a reference to the caller's array rather than a copy.
     */
    public void setBytes(byte[] content) {
        this.bytes = content;
    }

    @Override
    public String toString() {
        int byteCount = 0;
        if (this.bytes != null) {
            byteCount = this.bytes.length;
        }
        return String.format("Device Sensor %d  device id %s  protobuf url '%s'  last modified %s  %d bytes data",
                this.id, this.deviceId, this.url, this.modified, byteCount);
    }

}
