/*
 * Drives PFTP file and notification traffic over one Bluetooth GATT characteristic by sending
 * every request through a single-threaded operation queue that calls native methods. Public
 * methods build a protobuf request, wrap a Callable in a QueuedOperation, enqueue it and block in
 * get(). The result's first four bytes are a big-endian status: a non-zero status becomes a
 * PFTPException, otherwise the rest of the buffer is returned. Reads are cached per controller,
 * keyed by the encoded GET request, and successful writes and removals patch that cache in place.
 * A separate looper thread posts keep-alive notifications every 8 seconds while syncing, and
 * device-to-host notifications are turned into local broadcasts.
 */
package com.velvotro.pftp.jni;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvotro.pftp.Logger;
import com.velvotro.pftp.PftpListener;
import com.velvotro.pftp.PftpUtils;

import fi.velvotro.remote.representation.protobuf.Types;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import protocol.PftpNotification;
import protocol.PftpRequest;
import protocol.PftpResponse;

public class PFTPController {
    public static final String TAG = PFTPController.class.getSimpleName();
    /**
     * Maps the notification type read from the first four bytes of a received notification to the
     * broadcast action sent for it; a type with no key here, such as 6, is only logged as unknown.
     */
    private static final Map<Integer, String> EVENT_NAMES = Collections.unmodifiableMap(new HashMap<Integer, String>() {{
        put(0, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_FILESYSTEM_MODIFIED");
        put(1, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_INTERNAL_TEST_EVENT");
        put(2, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_IDLING");
        put(3, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_BATTERY_STATUS");
        put(4, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_INACTIVITY_ALERT");
        put(5, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_TRAINING_SESSION_STATUS");
        put(8, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_AUTOSYNC_STATUS");
        put(7, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_SYNC_REQUIRED");
        put(9, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_RESPONSE");
        put(10, "com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_PNS_SETTINGS");
    }});
    private final Context context;
    private final String deviceAddress;
    private final PftpListener listener;
    private final BluetoothGattCharacteristic characteristic;
    /**
     * Runs this controller's operations in submission order on one worker thread, so its native
     * calls run one at a time.
     */
    private final OperationQueue operationQueue;
    /**
     * Hosts the looper that keepAliveHandler is bound to; it is separate from the operation
     * queue's own worker.
     */
    private final Thread workerThread;
    /** Bytes received from the device. */
    private LinkedBlockingQueue<byte[]> responseQueue;
    /** Notification data polled by ReceiveNotificationOperation. */
    private LinkedBlockingQueue<byte[]> notificationQueue;
    /**
     * Maps an encoded GET request to the raw response it produced, status header included, so a
     * cache hit can be returned as if it came from the device; entries built locally start with
     * four zero bytes, a status of 0.
     */
    private Hashtable<String, byte[]> cache;
    /**
     * Set when a notification receive thread is started and cleared by
     * ReceiveNotificationOperation once the native receive returns, so notification bytes arriving
     * in between don't start a second receiver; volatile because the worker thread clears it.
     */
    private volatile boolean receivingNotification;
    private boolean keepAliveEnabled = false;
    private Handler keepAliveHandler = null;
    /**
     * Runs on the looper thread: sends one keep-alive, blocking until the operation queue executes
     * it, then reposts itself 8000 ms later only while keep-alive is enabled and the listener
     * reports syncing. Any exception skips the repost, which ends the cycle until
     * restartKeepAliveTimer is called again.
     */
    private Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                sendKeepAliveNotification();
                if (isKeepAliveEnabled() && listener.isSyncing()) {
                    keepAliveHandler.postDelayed(this, 8000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (CancellationException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The Handler must be created after Looper.prepare() on this thread so posted keep-alives run
     * here; Looper.loop() then blocks until stop() quits the looper. keepAliveHandler stays null
     * until this thread gets that far, so calls made right after construction can find it null.
     */
    private Runnable looperRunnable = new Runnable() {
        @Override
        public void run() {
            Looper.prepare();

            // Creating the handler here will make it run on looper thread
            keepAliveHandler = new Handler();

            Looper.loop();
        }
    };

    /**
     * Starts two threads at once, the queue worker and the looper thread, and stop() ends both.
     * responseQueue holds at most 10000 buffers and notificationQueue one.
     */
    PFTPController(Context context, PftpListener listener, String deviceAddress, BluetoothGattCharacteristic characteristic) {
        responseQueue = new LinkedBlockingQueue<>(10000);
        notificationQueue = new LinkedBlockingQueue<>(1);
        cache = new Hashtable<>();
        this.context = context;
        this.listener = listener;
        this.characteristic = characteristic;
        this.deviceAddress = deviceAddress;
        this.operationQueue = new OperationQueue(context);
        this.operationQueue.start();

        workerThread = new Thread(looperRunnable);
        workerThread.start();
    }

    /**
     * Produces the cache key for a path: the encoded bytes of the same GET message loadData sends,
     * so a key built here matches the one ReadOperation derives from that request.
     */
    private String buildGetRequest(String path) {
        return PftpUtils.encode(PftpRequest.PbPFtpOperation.newBuilder()
                .setPath(path)
                .setCommand(PftpRequest.PbPFtpOperation.Command.GET)
                .build()
                .toByteArray()
        );
    }

    /**
     * Builds one independent controller per characteristic, each with its own queue, threads and
     * cache, keyed by UUID; if two characteristics share a UUID only the last controller stays in
     * the table.
     */
    public static Hashtable<UUID, PFTPController> createControllers(Context context, PftpListener listener, String deviceAddress, BluetoothGattCharacteristic... characteristics) {
        Hashtable<UUID, PFTPController> controllers = new Hashtable<>();

        for (final BluetoothGattCharacteristic characteristic : characteristics) {
            controllers.put(characteristic.getUuid(), new PFTPController(context, listener, deviceAddress, characteristic));
        }

        return controllers;
    }

    /**
     * Ends the queue worker and, if the looper thread has already created its handler, quits that
     * looper, which also drops any pending keep-alive.
     */
    public void stop() {
        operationQueue.stop();
        if (keepAliveHandler != null) {
            keepAliveHandler.getLooper().quit();
        }
    }

    /**
     * Enabling restarts the 8-second countdown; disabling clears every pending callback and
     * message on the handler. While the looper thread has not yet created the handler, either
     * branch only logs a warning, though the flag is still stored.
     */
    public void setKeepAliveEnabled(boolean enable) {
        keepAliveEnabled = enable;
        if (enable) {
            restartKeepAliveTimer();
        } else if (keepAliveHandler != null) {
            keepAliveHandler.removeCallbacks(keepAliveRunnable);
            keepAliveHandler.removeCallbacksAndMessages(null);
        } else {
            Logger.warn(TAG, "KeepAlive timer is null");
        }
    }

    private boolean isKeepAliveEnabled() {
        return keepAliveEnabled;
    }

    /**
     * Copies everything after the 4-byte status; a buffer of 4 bytes or fewer yields an empty
     * array, e.g. 6 bytes give 2 and 4 bytes give 0.
     */
    private byte[] stripHeader(byte[] bytes) {
        if (bytes.length > 4) {
            ByteBuffer src = ByteBuffer.wrap(bytes, 4, bytes.length - 4);
            byte[] dest = new byte[bytes.length - 4];
            src.get(dest);
            return dest;
        } else {
            return new byte[0];
        }
    }

    private int getErrorCode(byte[] bytes) {
        return parseErrorCode(bytes);
    }

    // Reads the error code from JNI output buffer
    private int parseErrorCode(byte[] bytes) {
        // A null or shorter-than-4 buffer maps to -1, so executeOperation turns an absent native
        // result into PFTPException(-1) before stripHeader ever sees it.
        if (bytes == null || bytes.length < 4)
            return -1;

        // ByteBuffer defaults to big-endian, so leading bytes 00 00 00 D0 read as 208.
        return ByteBuffer.wrap(bytes, 0, 4).getInt(0);
    }

    /**
     * Goes through ReadOperation, so a path already cached returns its stored bytes without
     * contacting the device.
     */
    public byte[] loadData(final String fileName) throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.loadData(" + fileName + ")");
        byte[] query = PftpRequest.PbPFtpOperation.newBuilder()
                .setPath(fileName)
                .setCommand(PftpRequest.PbPFtpOperation.Command.GET)
                .build()
                .toByteArray();

        QueuedOperation operation = new QueuedOperation(new ReadOperation(query), 0);
        return executeOperation(operation);
    }

    public byte[] readDiskSpace() throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.readDiskSpace()");
        // Query type 5 reads the disk space
        QueuedOperation operation = new QueuedOperation(new QueryOperation(5, null), 1);
        return executeOperation(operation);
    }

    public void sendInitializeSessionNotification() throws ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.sendInitializeSessionNotification()");
        QueuedOperation operation = new QueuedOperation(new NotificationOperation(8, null, 0), 1);
        executeOperation(operation);
    }

    public void sendKeepAliveNotification() throws PFTPException, ExecutionException, InterruptedException, CancellationException {
        Logger.info(TAG, "PFTPController.sendKeepAliveNotification()");
        // Called from keepAliveRunnable on the looper thread; the notification waits behind
        // whatever is already queued.
        QueuedOperation operation = new QueuedOperation(new NotificationOperation(5, null, 0), 1);
        executeOperation(operation);
    }

    public void sendSyncStartNotification() throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.sendSyncStartNotification()");
        // The 200 ms delay keeps the queue worker asleep after advertising, so the next queued
        // operation starts at least 200 ms later. Syncing is flagged only after the notification
        // succeeds, since a failure throws first.
        QueuedOperation operation = new QueuedOperation(new NotificationOperation(0, null, 200), 2);
        executeOperation(operation);
        listener.setSyncing(deviceAddress, true);
    }

    public void sendSyncStopNotification(boolean success) throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.sendSyncStopNotification(" + success + ")");
        // Syncing is cleared before the stop is sent, so the keep-alive runnable stops reposting
        // even if this call later throws.
        listener.setSyncing(deviceAddress, false);
        byte[] parameters = PftpNotification.PbPFtpStopSyncParams.newBuilder()
                .setCompleted(success)
                .build()
                .toByteArray();

        // Priority 3 makes the queue worker cancel every queued priority-0 file operation when it
        // takes this one; callers blocked on those operations get CancellationException.
        QueuedOperation operation = new QueuedOperation(new NotificationOperation(PftpNotification.PbPFtpHostToDevNotification.STOP_SYNC.getNumber(), parameters, 0), 3);

        executeOperation(operation);
        // Reached only after the stop notification succeeded; an exception above leaves the cache
        // untouched.
        cache.clear();
    }

    public void sendTerminateSessionNotification() throws ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.sendTerminateSessionNotification()");
        QueuedOperation operation = new QueuedOperation(new NotificationOperation(9, null, 0), 1);
        executeOperation(operation);
    }

    public boolean writeData(String fileName, byte[] data) throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.writeData(" + fileName + ") " + (data != null && data.length > 0 ? "[" + data.length + " bytes]" : "[folder]"));

        byte[] operationParameters = PftpRequest.PbPFtpOperation.newBuilder()
                .setPath(fileName)
                .setCommand(PftpRequest.PbPFtpOperation.Command.PUT)
                .build()
                .toByteArray();

        QueuedOperation operation = new QueuedOperation(new WriteOperation(operationParameters, data), 0);
        executeOperation(operation);
        // Always true here; every failure surfaces as an exception from executeOperation.
        return true;
    }

    public boolean writeLocalTime(Types.PbLocalDateTime localDateTime) throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.writeLocalTime(" + localDateTime.toString() + ")");
        byte[] parameters = PftpRequest.PbPFtpSetLocalTimeParams.newBuilder()
                .setDate(localDateTime.getDate())
                .setTime(localDateTime.getTime())
                .setTzOffset(localDateTime.getTimeZoneOffset())
                .build()
                .toByteArray();

        // Query type 3 writes the local time
        QueuedOperation operation = new QueuedOperation(new QueryOperation(3, parameters), 1);
        executeOperation(operation);
        return true;
    }

    /**
     * Blocks the caller until the queue worker has run the operation; status 2 and 208 results are
     * retried inside QueuedOperation and never reach this method, and a cancelled operation throws
     * CancellationException from get(). Any other non-zero status is thrown as PFTPException;
     * otherwise the payload after the status is returned.
     */
    private byte[] executeOperation(QueuedOperation operation) throws ExecutionException, InterruptedException {
        operationQueue.enqueue(operation);
        byte[] bytes = operation.get();

        int errorCode = getErrorCode(bytes);
        if (errorCode != 0) {
            PFTPException e = new PFTPException(errorCode);
            Logger.info(TAG, "Error: " + e.getMessage());
            throw e;
        }

        return stripHeader(bytes);
    }

    /**
     * Every received buffer goes into responseQueue, and add throws IllegalStateException once
     * 10000 are waiting. A notification starts a receive thread only when none is pending.
     */
    public void queueReceivedBytes(byte[] bytes, boolean isNotification) {
        responseQueue.add(bytes);
        if (isNotification && !receivingNotification) {
            receivingNotification = true;
            startReceivingNotifications();
        }
    }

    public void cancelOperations() {
        operationQueue.cancelAll();
    }

    public void clearCache() {
        cache.clear();
    }

    /**
     * Uses its own thread because operation.get() blocks until the queue worker reaches the
     * priority-4 receive, which may sit behind file transfers. The first four bytes of the result
     * are the notification type, not a status; any remaining bytes are attached as the
     * notification data extra and broadcast locally with the device address.
     */
    private void startReceivingNotifications() {
        Logger.info(TAG, "PFTPController.receiveNotification()");

        new Thread(() -> {
            PftpUtils.Packet result = null;
            QueuedOperation operation = new QueuedOperation(new ReceiveNotificationOperation(), 4);
            operationQueue.enqueue(operation);

            try {
                result = new PftpUtils.Packet(operation.get());
            } catch (InterruptedException | ExecutionException | CancellationException e) {
                Logger.error(TAG, "Exception when receiving notification", e);
            }

            if (result == null) {
                Logger.warn(TAG, "Exception occurred while receiving d2h notification");
                return;
            }

            byte[] bytes = result.bytes;

            if (bytes == null) {
                Logger.warn(TAG, "No bytes received while receiving d2h notification");
                return;
            }

            if (bytes.length < 4) {
                Logger.warn(TAG, "Not enough bytes in received d2h notification: " + result.bytes.length + " bytes.");
                return;
            }

            // E.g. leading bytes 00 00 00 02 select the idling action, the same broadcast
            // OperationQueue waits for after a 208 status.
            int notificationType = parseErrorCode(bytes);
            String intentType = EVENT_NAMES.get(notificationType);

            if (intentType != null) {
                Logger.info(TAG, "Sending notification intent: " + PftpNotification.PbPFtpDevToHostNotification.forNumber(notificationType).name());
                Intent intent = new Intent(intentType)
                        .putExtra("com.velvotro.pftp.KEY_DEVICE_MAC_ADDRESS", deviceAddress);

                byte[] strippedHeader = stripHeader(result.bytes);
                if (strippedHeader.length > 0 )
                    intent.putExtra("com.velvotro.pftp.KEY_PFTP_DH_NOTIFICATION_DATA", strippedHeader);

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                Logger.warn(TAG, "Unknown notification type: " + notificationType);
            }
        }).start();
    }

    /**
     * Sends REMOVE through ReadOperation, which on status 0 or 103 also drops the entry from the
     * cache and from its parent's cached listing.
     */
    public boolean deleteEntry(String entryPath) throws PFTPException, ExecutionException, InterruptedException {
        Logger.info(TAG, "PFTPController.deleteEntry(" + entryPath + ")");
        byte[] query = PftpRequest.PbPFtpOperation.newBuilder()
                .setPath(entryPath)
                .setCommand(PftpRequest.PbPFtpOperation.Command.REMOVE)
                .build()
                .toByteArray();

        QueuedOperation operation = new QueuedOperation(new ReadOperation(query), 0);
        executeOperation(operation);

        return true;
    }

    /**
     * Recursively evicts a cached folder listing and every cached descendant it names. Children
     * are found only through cached listings, so nothing is removed when the folder's listing is
     * absent or holds a non-zero status. For "/a/" listing "b/" and "c", it recurses into "/a/b/",
     * evicts "/a/c", then evicts "/a/"; an exception is logged and ends that level's walk.
     */
    private void removeFolderEntries(String folderPath) {
        try {
            byte[] cacheRes = cache.get(buildGetRequest(folderPath));

            if (cacheRes == null || getErrorCode(cacheRes) != 0) {
                return;
            }

            PftpResponse.PbPFtpDirectory dir = PftpResponse.PbPFtpDirectory.parseFrom(stripHeader(cacheRes));
            int entries = dir.getEntriesCount();

            for (int i = 0; i < entries; ++i) {
                // Plain concatenation, so a child name ending in "/" yields a path that the check
                // below recurses into.
                String path = folderPath + dir.getEntries(i).getName();

                if (path.endsWith("/")) {
                    removeFolderEntries(path);
                }

                if (cache.containsKey(buildGetRequest(path))) {
                    cache.remove(buildGetRequest(path));
                    Logger.warn("PFTP-CACHE", "Removed entry " + path + " from cache.");
                }
            }

            cache.remove(buildGetRequest(folderPath));
            Logger.warn("PFTP-CACHE", "Removed folder " + folderPath + " from cache.");
        } catch (Exception e) {
            Logger.warn(TAG, "Failed to remove child entries of " + folderPath + " from cache.");
        }
    }

    /**
     * Removing first leaves at most one keep-alive pending, so repeated enables don't stack
     * timers.
     */
    private void restartKeepAliveTimer() {
        if (keepAliveHandler != null) {
            keepAliveHandler.removeCallbacks(keepAliveRunnable);
            keepAliveHandler.postDelayed(keepAliveRunnable, 8000);
        } else {
            Logger.warn(TAG, "KeepAlive timer is null");
        }
    }

    /**
     * Mirrors a successful write in the cache without re-reading the device: if the parent's
     * listing is cached with status 0, any entry of the same name is replaced by one with the new
     * size, and the written path itself is cached as a status-0 response. A path ending in "/"
     * with null data is cached as an empty listing. Exceptions are logged, so a cache problem
     * never fails the write.
     */
    private void updateCacheEntry(String path, byte[] data) {
        String name = PftpUtils.fileName(path);
        boolean isFolder = path.endsWith("/") && data == null;
        String reqEntry = buildGetRequest(path);
        String reqParent = buildGetRequest(PftpUtils.parentPath(path));

        try {
            if (cache.containsKey(reqParent)) {
                byte[] cacheRes = cache.get(reqParent);

                if (getErrorCode(cacheRes) == 0) {
                    PftpResponse.PbPFtpDirectory dir = PftpResponse.PbPFtpDirectory.parseFrom(stripHeader(cacheRes));
                    // Folder paths get size 0; a 10-byte file gets size 10.
                    int size = path.endsWith("/") ? 0 : data.length;

                    PftpResponse.PbPFtpDirectory.Builder dirBuilder = PftpResponse.PbPFtpDirectory.newBuilder(dir);
                    // Iterating backwards keeps the indexes of unvisited entries valid while
                    // matches are removed.
                    for (int i = dir.getEntriesCount() - 1; i >= 0; --i) {
                        if (dir.getEntries(i).getName().equals(name)) {
                            dirBuilder.removeEntries(i);
                        }
                    }

                    PftpResponse.PbPFtpDirectory newDir = dirBuilder
                            .addEntries(
                                    PftpResponse.PbPFtpEntry.newBuilder()
                                            .setName(name)
                                            .setSize(size)
                                            .build()
                            )
                            .build();

                    byte[] dirBytes = newDir.toByteArray();
                    // Prefixes four zero bytes, a status of 0, so the buffer has a device
                    // response's layout and later cache hits pass executeOperation's check and
                    // stripHeader.
                    ByteBuffer dirBuffer = ByteBuffer.allocate(dirBytes.length + 4).put(new byte[4]).put(dirBytes);
                    byte[] newArr = dirBuffer.array();
                    cache.put(reqParent, newArr);

                    Logger.info("PFTP-CACHE","Update folder " + PftpUtils.parentPath(path) + " cache content.");
                }
            }

            // create new cache entry for added entry
            if (isFolder) {
                byte[] dirBytes = PftpResponse.PbPFtpDirectory.newBuilder().build().toByteArray();
                ByteBuffer dirBuffer = ByteBuffer.allocate(dirBytes.length + 4).put(new byte[4]).put(dirBytes);
                byte[] newArr = dirBuffer.array();
                cache.put(reqEntry, newArr);
                Logger.info("PFTP-CACHE","Put " + path + " to cache (empty folder).");
            }
            else {
                // A 10-byte write becomes a 14-byte entry whose first four bytes are zero.
                ByteBuffer fileBuffer = ByteBuffer.allocate(data.length + 4).put(new byte[4]).put(data);
                byte[] newArr = fileBuffer.array();
                cache.put(reqEntry, newArr);
                Logger.info("PFTP-CACHE","Put " + path + " to cache (file).");
            }
        } catch (Exception e) {
            Logger.warn("PFTP-CACHE", "Failed to update cache with new entry: " + path, e);
        }
    }

    /**
     * Mirrors a successful REMOVE: drops the name from the parent's cached listing if it is there,
     * then evicts the entry itself, walking cached listings recursively for a folder path.
     */
    private void removeCacheEntry(String path) {
        String reqEntry = buildGetRequest(path);
        String reqParent = buildGetRequest(PftpUtils.parentPath(path));
        boolean isFolder = path.endsWith("/");

        try {
            if (cache.containsKey(reqParent)) {
                byte[] cacheRes = cache.get(reqParent);

                if (getErrorCode(cacheRes) == 0) {
                    String name = PftpUtils.fileName(path);
                    PftpResponse.PbPFtpDirectory dir = PftpResponse.PbPFtpDirectory.parseFrom(stripHeader(cacheRes));
                    int entries = dir.getEntriesCount();
                    int toRemoveIdx = -1;

                    // The loop keeps the last match, so only one entry of that name is removed
                    // from the listing.
                    for (int i = 0; i < entries; ++i) {
                        if (dir.getEntries(i).getName().equals(name)) {
                            toRemoveIdx = i;
                        }
                    }

                    if (toRemoveIdx >= 0) {
                        PftpResponse.PbPFtpDirectory newDir = PftpResponse.PbPFtpDirectory.newBuilder(dir)
                                .removeEntries(toRemoveIdx)
                                .build();

                        byte[] dirBytes = newDir.toByteArray();
                        ByteBuffer dirBuffer = ByteBuffer.allocate(dirBytes.length + 4).put(new byte[4]).put(dirBytes);

                        byte[] newArr = dirBuffer.array();
                        cache.put(reqParent, newArr);

                        Logger.info("PFTP-CACHE", "Updated folder " + PftpUtils.parentPath(path) + " cache content.");
                    }
                }
            }

            // recursively remove folder entries from cache
            if (isFolder) {
                removeFolderEntries(path);
            }
            else {
                cache.remove(reqEntry);
                Logger.info("PFTP-CACHE", "Removed entry " + path + " from cache.");
            }
        }  catch (Exception e) {
            Logger.warn(TAG, "Failed to update cache for deleted entry: " + path, e);
        }
    }

    /**
     * Results of these calls are read as a 4-byte big-endian status followed by payload; each is
     * called only from a Callable that runs on the operation queue's worker.
     */
    private native byte[] query(int queryId, byte[] parameters);
    private native byte[] read(byte[] parameters);
    private native byte[] write(byte[] parameters, byte[] data);
    private native byte[] advertise(int notificationId, byte[] parameters);
    private native void receivenotification();

    /**
     * Waits in native code, then clears receivingNotification so the next notification can start a
     * new receiver, and returns whatever notificationQueue yields within one second, or null if
     * nothing arrives.
     */
    private class ReceiveNotificationOperation implements Callable<byte[]> {
        @Override
        public byte[] call() throws Exception {
            Logger.info(TAG, "ReceiveNotificationOperation: called");
            receivenotification();
            Logger.info(TAG, "ReceiveNotificationOperation: receivenotification() returned");
            receivingNotification = false;
            return notificationQueue.poll(1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Sleeping inside call() holds the queue worker, so the delay postpones whatever runs next; a
     * delay of 0 returns at once.
     */
    private class NotificationOperation implements Callable<byte[]> {
        private int type;
        private byte[] payload;
        private long delay;

        public NotificationOperation(int type, byte[] payload, long delay) {
            this.type = type;
            this.payload = payload;
            this.delay = delay;
        }

        @Override
        public byte[] call() throws Exception {
            byte[] result = advertise(type, payload);
            Thread.sleep(delay);
            return result;
        }
    }

    private class QueryOperation implements Callable<byte[]> {
        private int type;
        private byte[] payload;

        public QueryOperation(int type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }

        @Override
        public byte[] call() throws Exception {
            return query(type, payload);
        }
    }

    /**
     * Serves any cached request, whatever its command, before calling the device. Status 0 and 103
     * responses update the cache: REMOVE evicts the path and its entry in the parent listing, any
     * other command stores the full response under the request's key. Other statuses are returned
     * uncached.
     */
    private class ReadOperation implements Callable<byte[]> {
        private byte[] request;

        public ReadOperation(byte[] request) {
            this.request = request;
        }

        @Override
        public byte[] call() throws Exception {
            String key = PftpUtils.encode(request);
            byte[] bytes;

            if (cache.containsKey(key)) {
                bytes = cache.get(key);
                Logger.info(TAG, "Read " + bytes.length + " bytes from cache: " + PftpUtils.encode(bytes));
                return bytes;
            }

            bytes = read(request);
            int errorCode = getErrorCode(bytes);

            if (errorCode == 0 || errorCode == 103) {
                PftpRequest.PbPFtpOperation op = PftpRequest.PbPFtpOperation.parseFrom(request);
                PftpRequest.PbPFtpOperation.Command cmd = op.getCommand();
                String path = op.getPath();

                if (cmd == PftpRequest.PbPFtpOperation.Command.REMOVE) {
                    Logger.info("PFTP-CACHE","Remove " + path + " from cache:");
                    removeCacheEntry(path);
                    cache.remove(key);
                } else {
                    Logger.info("PFTP-CACHE","Put " + path + " to cache.");
                    cache.put(key, bytes);
                }
            }

            return bytes;
        }
    }

    /**
     * Only a status-0 write updates the cache, using the path parsed back from the request.
     */
    private class WriteOperation implements Callable<byte[]> {
        private byte[] request;
        private byte[] data;

        public WriteOperation(byte[] request, byte[] data) {
            this.request = request;
            this.data = data;
        }

        @Override
        public byte[] call() throws Exception {
            byte[] bytes = write(request, data);

            if (getErrorCode(bytes) == 0) {
                PftpRequest.PbPFtpOperation writeReq = PftpRequest.PbPFtpOperation.parseFrom(request);
                String path = writeReq.getPath();
                updateCacheEntry(path, data);
            }

            return bytes;
        }
    }

    /**
     * FutureTask.run passes the callable's result to set, so overriding set decides per status
     * whether the caller is released. Leaving super.set uncalled keeps the task incomplete: the
     * caller stays blocked in get() and the task can run again once pushed back to the front of
     * the queue.
     */
    private class QueuedOperation extends FutureTask<byte[]> {
        // 0: file operation, cancelled when a priority 3 (stop sync) operation starts;
        // 4: notification receiving, whose result is passed on unchecked
        public int priority = 0;

        public QueuedOperation(Callable<byte[]> callable, int priority) {
            super(callable);
            this.priority = priority;
        }

        @Override
        protected void set(byte[] bytes) {
            int errorCode;

            // Priority 4 results skip the status switch because their first four bytes carry a
            // notification type, which could equal a retry status.
            if (bytes == null || bytes.length < 4 || priority == 4) {
                super.set(bytes);
                return;
            }

            errorCode = getErrorCode(bytes);

            switch (errorCode) {
                // Requeued at the front; the current worker leaves its loop after this run, and
                // the idling broadcast restarts processing with this task first.
                case 208:
                    Logger.info(TAG, "WAIT_FOR_IDLING_VALUE");
                    operationQueue.pushFront(this);
                    operationQueue.registerIdleReceiver();
                    break;
                // Requeued at the front, so the worker retries it straight away.
                case 2:
                    Logger.info(TAG, "TRY_AGAIN");
                    operationQueue.pushFront(this);
                    break;
                // The busy broadcast is sent and the result still delivered, so executeOperation
                // throws PFTPException(202).
                case 202:
                    Logger.info(TAG, "SYSTEM_BUSY");
                    Intent intent = new Intent("com.velvotro.pftp.SYSTEM_BUSY");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    // falls through: the result is still delivered
                default:
                    super.set(bytes);
                    break;
            }
        }
    }

    /**
     * Deque with one consumer: enqueue appends, pushFront puts retries ahead of everything else,
     * and priority only decides cancellation, not order. The worker loops while running is true;
     * stop() and registerIdleReceiver() clear it, and start() sets it and creates a worker if none
     * is alive.
     */
    private static class OperationQueue {
        private LinkedBlockingDeque<QueuedOperation> queue = new LinkedBlockingDeque<>();
        private QueuedOperation currentOperation = null;
        private Thread worker;
        private Context context;
        boolean running;

        /**
         * Registered only by registerIdleReceiver; it unregisters itself on the first idling
         * broadcast and resumes the queue.
         */
        BroadcastReceiver idleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.info(TAG, "INTENT_PFTP_DH_NOTIFICATION_IDLING -> continue executing file operations");
                LocalBroadcastManager.getInstance(OperationQueue.this.context).unregisterReceiver(this);
                start();
            }
        };

        public OperationQueue(Context context) {
            this.context = context;
        }

        /**
         * Called while currentOperation is already the stop-sync operation, so the first check
         * never cancels it; only queued priority-0 tasks are cancelled. Cancelled tasks stay in
         * the deque and return at once when the worker runs them.
         */
        private void cancelPendingOperations() {
            if (currentOperation != null && currentOperation.priority == 0) {
                currentOperation.cancel(true);
            }
            for(QueuedOperation operation : queue) {
                if (operation.priority == 0) operation.cancel(true);
            }
        }

        public void enqueue(QueuedOperation op) {
            queue.add(op);
        }

        public void pushFront(QueuedOperation op) {
            queue.push(op);
        }

        /**
         * Cancels regardless of priority; cancel(true) interrupts the worker if it is running the
         * current task, and that interrupt can surface as an InterruptedException from the next
         * take(), which is logged while the loop keeps going.
         */
        public void cancelAll() {
            if (currentOperation != null) {
                currentOperation.cancel(true);
            }
            for(FutureTask<byte[]> operation : queue) {
                operation.cancel(true);
            }
        }

        /**
         * Interrupting unblocks take(), after which the loop sees running false and ends;
         * unregistering the idle receiver keeps a later idling broadcast from restarting the
         * worker.
         */
        public void stop() {
            running = false;
            if (worker != null) {
                worker.interrupt();
            }
            LocalBroadcastManager.getInstance(context).unregisterReceiver(idleReceiver);
        }

        /**
         * A worker that is still alive is reused rather than joined by a second one.
         */
        public void start() {
            running = true;

            if (worker == null || !worker.isAlive()) {
                worker = new Thread(new QueueWorker());
                worker.start();
            }
        }

        /**
         * Called on the worker thread from QueuedOperation.set; clearing running makes the worker
         * leave its loop once the current run returns, while the requeued task waits at the front.
         */
        public void registerIdleReceiver() {
            running = false;
            LocalBroadcastManager.getInstance(context).registerReceiver(idleReceiver,
                    new IntentFilter("com.velvotro.pftp.INTENT_PFTP_DH_NOTIFICATION_IDLING"));
        }

        /**
         * currentOperation is published before the task runs so cancelAll and
         * cancelPendingOperations can reach it, and it is reset to null after every iteration,
         * including one ended by an interrupt.
         */
        private class QueueWorker implements Runnable {
            @Override
            public void run() {
                while(running) {
                    try {
                        currentOperation = queue.take();
                        if (currentOperation.priority == 3) {
                            // always take priority over scheduled file operations.
                            cancelPendingOperations();
                        }
                        currentOperation.run();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    currentOperation = null;
                }
            }
        }
    }

    static {
        // Runs on class initialization, so the native library is loaded before any controller can
        // call a native method.
        System.loadLibrary("pftpGradle");
    }
}
