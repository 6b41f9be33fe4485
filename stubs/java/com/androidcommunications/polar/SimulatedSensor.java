// Stand-in for the heart-rate sensor behind the BLE SDK stand-in: one simulated sensor with its
// identity, battery, settings, heart-rate feed and PS-FTP file tree.
package com.androidcommunications.polar;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.remote.representation.protobuf.Device;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.UserIds;

import io.reactivex.processors.PublishProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import protocol.PftpNotification;
import protocol.PftpRequest;
import protocol.PftpResponse;

/**
 * The sensor. Heart rates come only from {@link #feed}: each queued value is delivered one a
 * second on the main looper (a Handler posting with a 1000 ms delay, the first a second after
 * feed), so under Robolectric time passes with
 * {@code shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))}.
 * Name and id come from the system properties beat.sensor.name and beat.sensor.id.
 */
public final class SimulatedSensor {
    /** PS-FTP error codes in the 4-byte big-endian response header (0 = OK). */
    private static final int ERROR_INVALID_PARAMETER = 102;
    private static final int ERROR_NO_SUCH_FILE = 103;
    private static final int ERROR_NOT_PERMITTED = 106;
    private static final int ERROR_NOT_IMPLEMENTED = 201;
    private static final int ERROR_INVALID_CONTENT = 203;

    private static final ArrayDeque<Integer> queue = new ArrayDeque<>();
    private static Handler handler;
    private static final PublishProcessor<HeartRate> heartRates = PublishProcessor.create();
    private static int sinceBeatMs;
    private static final PublishProcessor<byte[]> deviceNotifications = PublishProcessor.create();
    private static PublishProcessor<Boolean> reboots = PublishProcessor.create();
    private static final TreeMap<String, byte[]> files = new TreeMap<>();
    private static final Map<Object, Integer> settings = new HashMap<>();
    private static int battery = 100;
    private static long deliveredSamples;
    private static String recordingId;
    private static List<Integer> recordedHr;

    private SimulatedSensor() {
    }

    /** A fresh sensor (another one put in reach): its files, settings, battery and queue start anew. */
    public static synchronized void reset() {
        queue.clear();
        files.clear();
        settings.clear();
        battery = 100;
        sinceBeatMs = 0;
        recordingId = null;
        recordedHr = null;
        reboots.onComplete();
        reboots = PublishProcessor.create();
    }

    /** Reboots of the sensor (after a firmware image was written): its connection drops and comes back. */
    public static synchronized PublishProcessor<Boolean> reboots() {
        return reboots;
    }

    /** Queues heart rates (bpm); the sensor sends them one a second. */
    public static synchronized void feed(int... bpm) {
        for (int value : bpm)
            queue.add(value);
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(SimulatedSensor::deliver, 1000);
        }
    }

    private static synchronized void deliver() {
        Integer bpm = queue.poll();
        if (bpm == null) {
            handler = null;
            sinceBeatMs = 0; // no contact until the next feed: the beats start afresh
            return;
        }
        if (++deliveredSamples % 600 == 0 && battery > 0)
            battery--;
        if (recordedHr != null)
            recordedHr.add(bpm);
        heartRates.onNext(new HeartRate(bpm, beats(bpm)));
        handler.postDelayed(SimulatedSensor::deliver, 1000);
    }

    /** One second's report: its heart rate and the RR intervals (ms) of the beats that fell in it. */
    public static final class HeartRate {
        public final int bpm;
        public final List<Integer> rrMs;

        HeartRate(int bpm, List<Integer> rrMs) {
            this.bpm = bpm;
            this.rrMs = rrMs;
        }
    }

    /**
     * The beats of the second just passed, at its heart rate: the time since the last beat carries
     * over to the next second, so that the intervals together fill the time that passed.
     */
    private static List<Integer> beats(int bpm) {
        int interval = bpm > 0 ? 60000 / bpm : 0;
        List<Integer> rr = new ArrayList<>();
        sinceBeatMs = interval > 0 ? sinceBeatMs + 1000 : 0;
        for (; interval > 0 && sinceBeatMs >= interval; sinceBeatMs -= interval)
            rr.add(interval);
        return rr;
    }

    /** Heart rates as they are sent, a report a second. */
    public static PublishProcessor<HeartRate> heartRates() {
        return heartRates;
    }

    /** Advertised name, e.g. "Polar Sense 1A2B3C4D". */
    public static String advertisedName() {
        return System.getProperty("beat.sensor.name", "Polar Sense") + " " + deviceId();
    }

    public static String deviceId() {
        return System.getProperty("beat.sensor.id", "1A2B3C4D");
    }

    /** Model, the name without the maker prefix, e.g. "Sense" or "H10". */
    public static String model() {
        return System.getProperty("beat.sensor.name", "Polar Sense").replaceFirst("^Polar ", "");
    }

    /** A MAC address made from the device id. */
    public static String address() {
        String hex = String.format("%8s", deviceId()).replace(' ', '0').toUpperCase();
        hex = hex.substring(hex.length() - 8);
        return "A0:9E:" + hex.substring(0, 2) + ":" + hex.substring(2, 4) + ":" + hex.substring(4, 6) + ":" + hex.substring(6, 8);
    }

    public static synchronized int batteryLevel() {
        return battery;
    }

    public static String firmwareVersion() {
        ensureFiles();
        try {
            Structures.PbVersion v = Device.PbDeviceInfo.parseFrom(files.get("/DEVICE.BPB")).getDeviceVersion();
            return v.getMajor() + "." + v.getMinor() + "." + v.getPatch();
        } catch (InvalidProtocolBufferException e) {
            return "";
        }
    }

    public static synchronized int setting(Object key) {
        return settings.getOrDefault(key, 0);
    }

    public static synchronized void setSetting(Object key, int value) {
        settings.put(key, value);
    }

    /** Device-to-host notifications: 4-byte big-endian id, then the payload. */
    public static PublishProcessor<byte[]> deviceNotifications() {
        return deviceNotifications;
    }

    private static void notifyHost(int id, byte[] payload) {
        byte[] packet = withHeader(id, payload);
        deviceNotifications.onNext(packet);
    }

    private static byte[] withHeader(int code, byte[] body) {
        byte[] b = body == null ? new byte[0] : body;
        return ByteBuffer.allocate(4 + b.length).putInt(code).put(b).array();
    }

    private static synchronized void ensureFiles() {
        if (!files.isEmpty())
            return;
        String[] version = System.getProperty("beat.sensor.version", "1.0.0").split("\\.");
        Structures.PbVersion.Builder v = Structures.PbVersion.newBuilder();
        v.setMajor(Integer.parseInt(version[0]));
        if (version.length > 1) v.setMinor(Integer.parseInt(version[1]));
        if (version.length > 2) v.setPatch(Integer.parseInt(version[2]));
        files.put("/", null);
        files.put("/DEVICE.BPB", Device.PbDeviceInfo.newBuilder().setDeviceVersion(v.build()).setDeviceID(deviceId())
                .setModelName(model()).build().toByteArray());
        files.put("/U/", null);
        files.put("/U/0/", null);
        // Out of the box the sensor's user identifier has no owner: no password token.
        files.put("/U/0/USERID.BPB", UserIds.PbUserIdentifier.newBuilder().setMasterIdentifier(0).build().toByteArray());
    }

    private static String parent(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.substring(0, p.lastIndexOf('/') + 1);
    }

    private static void makeDirs(String dir) {
        if (!dir.isEmpty() && !files.containsKey(dir)) {
            makeDirs(parent(dir));
            files.put(dir, null);
        }
    }

    private static void put(String path, byte[] data) {
        makeDirs(parent(path));
        files.put(path, path.endsWith("/") ? null : (data == null ? new byte[0] : data));
    }

    /**
     * Installs a written /SYSUPDAT.IMG: the device version becomes the last version number written
     * in the image, or, for an image naming none, the next minor version.
     */
    private static boolean install() {
        byte[] image = files.remove("/SYSUPDAT.IMG");
        if (image == null)
            return true;
        try {
            Device.PbDeviceInfo info = Device.PbDeviceInfo.parseFrom(files.get("/DEVICE.BPB"));
            Structures.PbVersion v = info.getDeviceVersion();
            Structures.PbVersion.Builder next = Structures.PbVersion.newBuilder(v).setMinor(v.getMinor() + 1).setPatch(0);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)")
                    .matcher(new String(image, java.nio.charset.StandardCharsets.ISO_8859_1));
            while (m.find())
                next.setMajor(Integer.parseInt(m.group(1))).setMinor(Integer.parseInt(m.group(2))).setPatch(Integer.parseInt(m.group(3)));
            files.put("/DEVICE.BPB", Device.PbDeviceInfo.newBuilder(info).setDeviceVersion(next).build().toByteArray());
            return true;
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
    }

    /** A second after a firmware image is written the sensor installs it and reboots. */
    private static void rebootLater() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            PublishProcessor<Boolean> r;
            synchronized (SimulatedSensor.class) {
                if (!files.containsKey("/SYSUPDAT.IMG") || !install())
                    return;
                r = reboots;
            }
            r.onNext(true);
        }, 1000);
    }

    /** A GET, PUT or REMOVE operation: the response header, then the file or directory listing. */
    public static synchronized byte[] request(byte[] operation, byte[] data) {
        ensureFiles();
        PftpRequest.PbPFtpOperation op;
        try {
            op = PftpRequest.PbPFtpOperation.parseFrom(operation);
        } catch (InvalidProtocolBufferException e) {
            return withHeader(ERROR_INVALID_PARAMETER, null);
        }
        String path = op.getPath().startsWith("/") ? op.getPath() : "/" + op.getPath();
        switch (op.getCommand()) {
            case PUT:
                put(path, data);
                if (path.equals("/SYSUPDAT.IMG"))
                    rebootLater();
                return withHeader(0, null);
            case REMOVE:
                if (path.equals("/"))
                    return withHeader(ERROR_NOT_PERMITTED, null);
                if (!files.containsKey(path))
                    return withHeader(ERROR_NO_SUCH_FILE, null);
                files.subMap(path, true, path.endsWith("/") ? path + Character.MAX_VALUE : path, true).clear();
                return withHeader(0, null);
            default:
                if (!files.containsKey(path))
                    return withHeader(ERROR_NO_SUCH_FILE, null);
                if (!path.endsWith("/"))
                    return withHeader(0, files.get(path));
                PftpResponse.PbPFtpDirectory.Builder dir = PftpResponse.PbPFtpDirectory.newBuilder();
                for (Map.Entry<String, byte[]> e : files.tailMap(path, false).entrySet()) {
                    if (!e.getKey().startsWith(path))
                        break;
                    String name = e.getKey().substring(path.length());
                    int slash = name.indexOf('/');
                    if (slash < 0 || slash == name.length() - 1)
                        dir.addEntries(PftpResponse.PbPFtpEntry.newBuilder().setName(name)
                                .setSize(e.getValue() == null ? 0 : e.getValue().length));
                }
                return withHeader(0, dir.build().toByteArray());
        }
    }

    /** A query by id: 1/3 set time, 14 start and 15 stop a stored recording, 16 recording status. */
    public static synchronized byte[] query(int id, byte[] params) {
        ensureFiles();
        try {
            switch (id) {
                case 1:
                    PftpRequest.PbPFtpSetSystemTimeParams.parseFrom(params == null ? new byte[0] : params);
                    return withHeader(0, null);
                case 3:
                    PftpRequest.PbPFtpSetLocalTimeParams.parseFrom(params == null ? new byte[0] : params);
                    return withHeader(0, null);
                case 5: {
                    long used = 0;
                    for (byte[] f : files.values())
                        used += f == null ? 0 : f.length;
                    return withHeader(0, ByteBuffer.allocate(8).putLong(4L * 1024 * 1024 - used).array());
                }
                case 12:
                case 13:
                    return withHeader(0, null);
                case 14: {
                    PftpRequest.PbPFtpRequestStartRecordingParams p = PftpRequest.PbPFtpRequestStartRecordingParams.parseFrom(params);
                    recordingId = p.getSampleDataIdentifier();
                    recordedHr = new ArrayList<>();
                    notifyHost(5, PftpNotification.PbPFtpTrainingSessionStatus.newBuilder().setInprogress(true).build().toByteArray());
                    return withHeader(0, null);
                }
                case 15: {
                    if (recordedHr == null)
                        return withHeader(0, null);
                    ExerciseSamples.PbExerciseSamples.Builder samples = ExerciseSamples.PbExerciseSamples.newBuilder()
                            .setRecordingInterval(fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder().setSeconds(1))
                            .addAllHeartRateSamples(recordedHr);
                    put("/" + recordingId + "/SAMPLES.BPB", samples.build().toByteArray());
                    recordedHr = null;
                    notifyHost(5, PftpNotification.PbPFtpTrainingSessionStatus.newBuilder().setInprogress(false).build().toByteArray());
                    notifyHost(PftpNotification.PbPFtpDevToHostNotification.SYNC_REQUIRED_VALUE, null);
                    return withHeader(0, null);
                }
                case 16:
                    return withHeader(0, PftpResponse.PbRequestRecordingStatusResult.newBuilder().setRecordingOn(recordedHr != null)
                            .setSampleDataIdentifier(recordedHr != null ? recordingId : "").build().toByteArray());
                default:
                    return withHeader(ERROR_NOT_IMPLEMENTED, null);
            }
        } catch (InvalidProtocolBufferException e) {
            return withHeader(ERROR_INVALID_PARAMETER, null);
        }
    }

    /**
     * A host-to-device notification: after 1 (stop sync) the sensor reports idling; 2 reset (installs a written
     * /SYSUPDAT.IMG, see install); the others (start sync, keep-alive, session
     * open and close) only need the answer.
     */
    public static synchronized byte[] hostNotification(int id, byte[] params) {
        ensureFiles();
        switch (id) {
            case 1:
                notifyHost(PftpNotification.PbPFtpDevToHostNotification.IDLING_VALUE, null);
                break;
            case 2:
                if (!install())
                    return withHeader(ERROR_INVALID_CONTENT, null);
                break;
            default:
                break;
        }
        return withHeader(0, null);
    }
}
