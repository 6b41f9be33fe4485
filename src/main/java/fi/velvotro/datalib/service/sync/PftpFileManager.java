/*
 * Gives the sync code blocking read, write, delete, list and create-folder operations on a
 * connected device, and walks device folder trees to fill entity, favourite and activity-sample
 * status lists. Each operation wraps a Callable in a PriorityTask, adds it to one static queue and
 * waits on its result, while the worker thread started in getInstance takes tasks from that queue
 * and runs them one at a time. A local broadcast receiver keeps the connected and ready flags,
 * tells SyncService about readiness and disconnects, and cancels queued tasks when the device
 * drops. Operations that reach the device are gated on isAvailable() and queue nothing when it is
 * false. getInstance must run first, since it binds the service, starts the worker and registers
 * the receiver.
 */
package fi.velvotro.datalib.service.sync;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.SugarRecord;

import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.activity.DailyActivitySamplesList.DailyActivitySamplesListStatus;
import fi.velvotro.remote.representation.protobuf.Identifier;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;
import fi.velvotro.remote.representation.protobuf.SyncInfo.PbSyncInfo;
import fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;

import common.ByteHolder;
import pftp.ExerciseBenefitView;

import protocol.PftpResponse.PbPFtpDirectory;
import protocol.PftpResponse.PbPFtpEntry;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

public class PftpFileManager {
    private static final String TAG = "b";
    /**
     * Shared by every caller and the worker thread. PriorityBlockingQueue is thread-safe and
     * take() blocks the worker until a task arrives. The 30 is only an initial capacity: the queue
     * grows past it, so add() does not block or fail for size.
     */
    private static final PriorityBlockingQueue requestQueue = new PriorityBlockingQueue(30);
    /**
     * Created lazily by getInstance and null until its first call.
     */
    private static PftpFileManager instance = null;
    /**
     * Stored only on the first getInstance call; bindPftpService reads it to reach the application
     * context.
     */
    private static Context context;
    private LocalBroadcastManager localBroadcastManager = null;
    /**
     * Set when the device reports it is ready for file transfer, and cleared again on both connect
     * and disconnect events.
     */
    private boolean ready = false;
    /**
     * Follows the connect and disconnect broadcasts only; it says nothing about readiness for file
     * transfer.
     */
    private boolean connected = false;
    /**
     * Worker loop: takes one PriorityTask at a time and runs it on this thread, so device requests
     * never overlap. FutureTask.run() stores what call() returns or throws, and the waiting caller
     * gets it from get(). An interrupt while waiting in take() is logged and the loop goes on.
     */
    private Thread pftpThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    ((PriorityTask)PftpFileManager.getRequestQueue().take()).run();
                } catch (InterruptedException interruptedexception) {
                    AppLog.errorWithThrowable(PftpFileManager.getTag(), "Exception at pftpThread", interruptedexception);
                }
            }
        }
    });
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
            AppLog.debug(PftpFileManager.getTag(), "bluetoothServiceConnection.onServiceConnected");
            // The binder is cast to ExerciseBenefitView.LocalBinder, so the bound service must
            // return that binder type; any other IBinder gives a ClassCastException here.
            ExerciseBenefitView.LocalBinder localBinder = (ExerciseBenefitView.LocalBinder) ibinder;
            PftpFileManager.setService(localBinder.getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentname) {
            AppLog.debug(PftpFileManager.getTag(), "bluetoothServiceConnection.onServiceDisconnected");
            // When the service goes away, null is handed to setService in place of the service.
            PftpFileManager.setService(null);
        }
    };
    private BroadcastReceiver deviceEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Intents with no action are ignored, so the switch below never sees a null string.
            if (intent != null && intent.getAction() != null) {
                AppLog.debug(PftpFileManager.getTag(), (new StringBuilder()).append("onReceive intent.getAction() = ").append(intent.getAction()).toString());
                String s = intent.getAction();
                switch (s) {
                    // A new connection is not yet ready for file transfer, so ready is cleared
                    // until DEVICE_READY_FOR_PFTP follows. The event is also re-sent under the
                    // library's own action for listeners in the app.
                    case "com.velvotro.pftp.DEVICE_CONNECTED":
                        AppLog.debug(PftpFileManager.getTag(), "ACTION_DEVICE_CONNECTED");
                        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.DEVICE_CONNECTED"));
                        PftpFileManager.setConnected(PftpFileManager.this, true);
                        PftpFileManager.setReady(PftpFileManager.this, false);
                        break;
                    case "com.velvotro.pftp.DEVICE_READY_FOR_PFTP":
                        AppLog.debug(PftpFileManager.getTag(), "ACTION_DEVICE_READY_FOR_PFTP");
                        // ready is set before SyncService.onDeviceReady() is called, so whatever
                        // that call does already sees the flag as true.
                        PftpFileManager.setReady(PftpFileManager.this, true);
                        SyncService.onDeviceReady();
                        break;
                    case "com.velvotro.pftp.DEVICE_DISCONNECTED":
                        AppLog.debug(PftpFileManager.getTag(), "ACTION_DEVICE_DISCONNECTED");
                        // ready is read before it is cleared below: the update broadcast goes out
                        // only when the device dropped without having reached the ready state.
                        if (!PftpFileManager.isReady(PftpFileManager.this))
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.CONNECT_DEVICE_UPDATE"));
                        PftpFileManager.setReady(PftpFileManager.this, false);
                        PftpFileManager.setConnected(PftpFileManager.this, false);
                        SyncService.onDeviceDisconnected();
                        // Cancels every queued task that has not started, so its caller stops
                        // waiting. A task the worker has already taken is unaffected.
                        List dropped = new ArrayList();
                        requestQueue.drainTo(dropped);
                        for (Object task : dropped) {
                            ((PriorityTask) task).cancel(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Private, so the only instance comes from getInstance.
     */
    private PftpFileManager() {

    }

    /**
     * Returns the folder holding path, ending in '/'. A file path loses the text after its last
     * '/': "/U/0/20200101/ACT/ID.BPB" gives "/U/0/20200101/ACT/". A folder path first loses two
     * characters, its slash and one name character, so "/U/0/20200101/" becomes "/U/0/2020010" and
     * then "/U/0/". A path with no '/' gives an empty string.
     */
    private String parentFolder(String path) {
        if(path.endsWith("/")) {
            path = path.substring(0, path.length() - 2);
        }

        return path.substring(0, path.lastIndexOf("/") + 1);
    }

    /**
     * Static accessors taking the instance, used by the anonymous receiver to read and change the
     * flags.
     */
    static boolean isReady(PftpFileManager manager) {
        return manager.ready;
    }

    static void setReady(PftpFileManager manager, boolean isReady) {
        manager.ready = isReady;
    }

    static void setConnected(PftpFileManager manager, boolean isConnected) {
        manager.connected = isConnected;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Lets the worker loop reach the shared queue.
     */
    static PriorityBlockingQueue getRequestQueue() {
        return requestQueue;
    }

    // No service instance is kept, so callers that need it fail with a NullPointerException.
    static ExerciseBenefitView getService() {
        return null;
    }

    static void setService(ExerciseBenefitView localBluetoothService) {

    }

    /**
     * Binds through the application context, so the binding is not tied to the caller's lifetime;
     * BIND_AUTO_CREATE has Android create the service if it is not running. Needs context and
     * instance to be set already. The bindService result is only logged, and the service itself
     * arrives later through serviceConnection.
     */
    private static void bindPftpService() {
        Intent bindService = new Intent(context.getApplicationContext(),
                ExerciseBenefitView.class);
        boolean startResult = context.getApplicationContext().bindService(
                bindService, instance.serviceConnection,
                Context.BIND_AUTO_CREATE);
        AppLog.debug(TAG, "bindService: " + startResult);
    }

    /**
     * Makes sure every ancestor directory of path exists, starting from the nearest one that is
     * already a folder. The recursion ends at "/", which isFolder always accepts. Any exception
     * gives false.
     */
    private boolean createParentFolders(String path) {
        try {
            AppLog.debug(TAG, "Creating directories for " + path);

            // Base case: the direct parent already exists. An empty or too short parent makes
            // isFolder throw IllegalArgumentException, which the outer catch turns into false.
            if (isFolder(parentFolder(path))) {
                AppLog.debug(TAG, parentFolder(path) + " is folder.");
                // Success, return
                return true;
            }

            AppLog.debug(TAG,
                    parentFolder(path) + " seems not to be a folder.");

            // The recursion makes the grandparents first, so folders are created top-down as the
            // calls return: for "/U/0/20200101/ACT/ID.BPB" with only "/U/0/" present,
            // "/U/0/20200101/" is created before "/U/0/20200101/ACT/".
            if (createParentFolders(parentFolder(path))) {
                // Parents exists, now add this
                try {
                    AppLog.debug(TAG, "Now creating: " + parentFolder(path));
                    createDirectory(parentFolder(path));
                    // Success, return
                    return true;
                } catch (Exception e) {
                    // A failure to create this level is logged and control falls through to the
                    // final return false.
                    AppLog.errorWithThrowable(TAG, "Failed to create folder "
                            + parentFolder(path) + " to device: ", e);
                }
            } else {
                AppLog.error(TAG, "Therefore failed to create folders for "
                        + parentFolder(path));
                return false;
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable(TAG, "Failed to check parent folders for "
                    + path, e);
        }

        return false;
    }

    /**
     * Queues one CreateDirectoryTask and blocks until the worker has run it; a failure inside the
     * task comes back from get() as ExecutionException. When isAvailable() is false nothing is
     * queued and nothing is thrown, so createParentFolders goes on to report success.
     */
    private void createDirectory(String dir) throws InterruptedException,
            ExecutionException {
        if (isAvailable()) {
            PriorityTask task = new PriorityTask(new CreateDirectoryTask(dir));
            requestQueue.add(task);
            task.get();
        }
    }

    /**
     * Builds the singleton on the first call. instance and context are assigned before
     * bindPftpService, which reads both, and the worker is started here once because Thread.start
     * may run only once per thread. Later calls return the same instance and ignore ctx. The
     * receiver is registered with LocalBroadcastManager, so it hears only broadcasts sent through
     * that manager in this process.
     */
    public static PftpFileManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new PftpFileManager();
            context = ctx;
            bindPftpService();
            instance.pftpThread.start();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.velvotro.pftp.DEVICE_CONNECTED");
            filter.addAction("com.velvotro.pftp.DEVICE_READY_FOR_PFTP");
            filter.addAction("com.velvotro.pftp.DEVICE_DISCONNECTED");
            instance.localBroadcastManager = LocalBroadcastManager
                    .getInstance(ctx);
            instance.localBroadcastManager.registerReceiver(
                    instance.deviceEventReceiver, filter);
        }
        return instance;
    }

    int getProtocolVersion() {
        return -1;
    }

    public long getLastSyncTime() {
        if (isAvailable())
            throw null;
        return -1L;
    }

    void reset() {
    }

    void checkDeviceState() {
        if (isAvailable())
            throw null;
    }

    void setDeviceBusy(boolean busy) {
        if (isAvailable())
            throw null;
    }

    void prepare() {
    }

    /**
     * Checks the arguments, creates missing parent folders, then queues the write and blocks until
     * the worker has done it. The checks run only when isAvailable() is true; otherwise false
     * comes back unchecked. True means the write task finished without exception; false means the
     * folders could not be made or the device is unavailable.
     */
    public boolean writeFile(String remoteFileFullPath, byte data[])
            throws InterruptedException, ExecutionException {
        if (isAvailable()) {
            if (remoteFileFullPath.isEmpty()) {
                throw new IllegalArgumentException(
                        "Trying to write with empty path");
            }
            if (data.length == 0) {
                throw new IllegalArgumentException("Trying to write 0 bytes to "
                        + remoteFileFullPath);
            }
            if (remoteFileFullPath.endsWith("/")) {
                throw new IllegalArgumentException(
                        "Called writeFile to path ending with '/' char");
            }
            // Parent folders must exist before the write is queued; when they cannot be made
            // nothing is written and false is returned.
            if (createParentFolders(remoteFileFullPath)) {
                PriorityTask task = new PriorityTask(new WriteFileTask(
                        remoteFileFullPath, data));
                requestQueue.add(task);
                task.get();

                // After an identifier file is written outside an ACT folder, its bytes are parsed
                // as PbIdentifier and passed with the parent folder path to
                // EntityReference.updateDeviceEntityReferenceLastModified. matches() needs the
                // whole name to fit the pattern. A parse failure is only printed; the write still
                // counts as done and true is returned.
                String dateTimePid = DateTimeUtils
                        .lastPathSegment(remoteFileFullPath);
                if (dateTimePid.matches("ID.BPB")
                        && !remoteFileFullPath.contains("/ACT/")) {
                    Identifier.PbIdentifier id;
                    try {
                        id = Identifier.PbIdentifier.parseFrom(data);
                        EntityReference.updateDeviceEntityReferenceLastModified(
                                DateTimeUtils
                                        .parentPathWithSlash(remoteFileFullPath), id);

                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }

                }
                return true;
            }
            return false;
        }
        return false;
    }

    boolean setDeviceTime(PbLocalDateTime time) {
        if (isAvailable())
            try {
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    /**
     * Queues the delete and blocks until the worker has run it; true means the task finished
     * without exception. A path ending in '/' also has its local EntityReference removed, and only
     * after the device delete succeeded, since a failure throws from get() before that line is
     * reached.
     */
    public boolean deleteFile(String remoteFileFullPath)
            throws InterruptedException, ExecutionException {
        if (isAvailable()) {
            PriorityTask task = new PriorityTask(new DeleteFileTask(
                    remoteFileFullPath));
            requestQueue.add(task);
            task.get();
            if (remoteFileFullPath.endsWith("/")) {
                EntityReference.deleteDeviceEntityReference(remoteFileFullPath);
            }
            return true;
        }
        return false;
    }

    void cleanup() {
    }

    public boolean fileExists(String remoteFileFullPath) {
        if (remoteFileFullPath.endsWith("/")) {
            throw new IllegalArgumentException(
                    "Called fileExists(String fileFullPath) with fileFullPath ending with '/' char"
                            + ", fileFullPath:" + remoteFileFullPath);
        }

        // "/U/0/20200101/ACT/ASAMPL0.BPB" gives sourcePath "/U/0/20200101/ACT/" and pid
        // "ASAMPL0.BPB".
        String sourcePath = parentFolder(remoteFileFullPath);
        String pid = remoteFileFullPath.substring(remoteFileFullPath
                .lastIndexOf("/") + 1);

        try {
            PbPFtpDirectory directory = listDirectory(sourcePath);
            // A null listing, which listDirectory returns when the device is unavailable, means
            // the file is not there.
            if (directory == null) {
                return false;
            }

            for (PbPFtpEntry currentEntry : directory.getEntriesList()) {
                // The file name is used as a regular expression against each entry name and must
                // match it whole. Interrupted or failed listings are logged below and also give
                // false.
                if (currentEntry.getName().matches(pid)) {
                    return true;
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            AppLog.errorWithThrowable(TAG, "Exception", e);
        }
        return false;
    }

    /**
     * Lists /U/0/, and for each date folder of eight digits lists its ACT/ folder; every ASAMPL
     * file there, with one or two digits after ASAMPL, is added to kado with the day's date and
     * the creation time and ecosystem id from that folder's ID.BPB. Progress is gathered into one
     * report string that is logged at the end.
     */
    public void collectDailyActivitySamples(
            DailyActivitySamplesListStatus kado) {
        if (isAvailable()) {
            String resultReport = (new StringBuilder()).append(
                    "*************").append(
                    "\n* Get DailyActivitySamplesList [DEVICE]").toString();
            String sourcePath = "/U/0/";

            try {
                PbPFtpDirectory directory = listDirectory(sourcePath);

                for (PbPFtpEntry currentEntry : directory.getEntriesList()) {
                    // Find date folders with format "YYYYMMDD/"
                    if (currentEntry.getName().matches("[0-9]{8}/")) {
                        PbPFtpDirectory dalyDirectory = listDirectory(
                                (new StringBuilder()).append(sourcePath)
                                        .append(currentEntry.getName())
                                        .append("ACT/").toString());
                        for (PbPFtpEntry fileEntry : dalyDirectory
                                .getEntriesList()) {
                            // Find ASAMPL#.BPB and add to list
                            if (!fileEntry.getName().matches(
                                    "ASAMPL[0-9]{1,2}.BPB"))
                                continue;
                            String dailyActiviySamplesPath = (new StringBuilder())
                                    .append(sourcePath)
                                    .append(currentEntry.getName()).append(
                                            "ACT/").toString();
                            // For the entry "20200101/" the slash is removed and "20200101" goes
                            // to formatCompactDate, while the samples path is
                            // "/U/0/20200101/ACT/".
                            String dateString = DateTimeUtils
                                    .formatCompactDate(currentEntry.getName()
                                            .replace("/", ""));
                            resultReport = (new StringBuilder()).append(
                                    resultReport).append(
                                    "\n* ActivitySamples: ").append(
                                    dailyActiviySamplesPath).append(
                                    fileEntry.getName()).append(", date: ")
                                    .append(dateString).toString();
                            // Defaults used when ID.BPB cannot be parsed: the sample is still
                            // added, with ecosystem id 0 and an empty creation time.
                            long ecosystemId = 0L;
                            String created = "";
                            try {
                                // ID.BPB is read again for each sample file of the same day. A
                                // failed read throws ExecutionException, which the outer catch
                                // takes, so the whole walk ends and not just this day.
                                ByteHolder bytes = readFile("/U/0/" + currentEntry.getName() + "ACT/ID.BPB");
                                PbIdentifier id = PbIdentifier
                                        .parseFrom(bytes.data);
                                ecosystemId = id.getEcosystemId();

                                created = DateTimeUtils.systemDateTimeToIsoUtc(id
                                        .getLastModified());
                                resultReport = (new StringBuilder())
                                        .append(resultReport)
                                        .append("\n* Has ID.BPB datetime: ")
                                        .append(DateTimeUtils.isoToCompact(created))
                                        .append(", byte count: ")
                                        .append(bytes.data.length).toString();
                            } catch (InvalidProtocolBufferException e) {
                                resultReport = (new StringBuilder())
                                        .append(resultReport)
                                        .append(
                                                "\nFailed to parse ID.BPB even though the reading was successful: ")
                                        .append(e.getMessage()).toString();
                            }
                            if (!dailyActiviySamplesPath.isEmpty()) {
                                kado.addDailyActivitySamples(dateString,
                                        created, ecosystemId,
                                        dailyActiviySamplesPath
                                                + fileEntry.getName());
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupted or failed request stops the walk; its message goes into the
                // report, which is still closed and logged below. Samples already added to kado
                // stay there.
                resultReport = (new StringBuilder()).append(resultReport).append(
                        "\n").append(e.getMessage()).toString();
                e.printStackTrace();
            } catch (ExecutionException e) {
                AppLog.debug("DASList", "Miten hitossa se t\ufffdnne tulee??");
                resultReport = (new StringBuilder()).append(resultReport).append(
                        "\n").append(e.getMessage()).toString();
                e.printStackTrace();
            }

            resultReport = (new StringBuilder()).append(resultReport).append(
                    "\n*************").toString();
            AppLog.debug("DASList", resultReport);
        }
    }

    /**
     * Like collectDailyActivitySamples, but only for the given day folders, each expected without
     * a trailing slash. For "/U/0/20200101", substring(4) gives "/20200101", removing slashes
     * gives "20200101" for the date, and appending "/ACT/" gives "/U/0/20200101/ACT/".
     */
    public void collectDailyActivitySamplesForDirs(
            DailyActivitySamplesListStatus kado,
            List<String> dirsMissingActivitySummary) {

        if (isAvailable()) {
            String resultReport = (new StringBuilder()).append(
                    "*************").append(
                    "\n* Get DailyActivitySamplesList [DEVICE]").toString();

            List<String> mFilePathsASaMPL = new ArrayList<>();
            for (int i = 0; i < dirsMissingActivitySummary.size(); i++) {
                try {
                    String dateString = DateTimeUtils.formatCompactDate(
                            dirsMissingActivitySummary.get(i).substring(4).replace("/", ""));

                    String actPath = dirsMissingActivitySummary.get(i)
                                .concat("/ACT/");

                    // The list is reused for each folder and cleared, so samples of an earlier
                    // folder are not added again.
                    mFilePathsASaMPL.clear();

                    PbPFtpDirectory directory = listDirectory(actPath);

                    String created = "";
                    long ecosystemId = 0L;
                    // Sample paths are only collected during the listing and added after it, so
                    // the ID.BPB values apply to every sample of the folder whatever order the
                    // entries come in. If the folder has no ID.BPB, or it cannot be parsed, 0 and
                    // "" are used.
                    for (PbPFtpEntry currentEntry : directory.getEntriesList()) {
                        String path = actPath.concat(currentEntry.getName());
                        if (currentEntry.getName().matches("ASAMPL[0-9]{1,2}.BPB")) {
                            mFilePathsASaMPL.add(path);
                            resultReport = (new StringBuilder())
                                    .append(resultReport)
                                    .append("\n* ActivitySamples: ")
                                    .append(path).append(", date: ")
                                    .append(dateString).toString();
                        } else if (currentEntry.getName().matches("ID.BPB")) {
                            try {
                                ByteHolder bytes = readFile(path);
                                PbIdentifier id = PbIdentifier
                                        .parseFrom(bytes.data);
                                ecosystemId = id.getEcosystemId();

                                created = DateTimeUtils.systemDateTimeToIsoUtc(id
                                        .getLastModified());
                                resultReport = (new StringBuilder())
                                        .append(resultReport)
                                        .append("\n* Has ID.BPB datetime: ")
                                        .append(DateTimeUtils
                                                .isoToCompact(created))
                                        .append(", byte count: ")
                                        .append(bytes.data.length).toString();
                            } catch (InvalidProtocolBufferException e) {
                                resultReport = (new StringBuilder())
                                        .append(resultReport)
                                        .append(
                                                "\nFailed to parse ID.BPB even though the reading was successful: ")
                                        .append(e.getMessage()).toString();
                            }
                        }
                    }

                    Iterator iter = mFilePathsASaMPL.iterator();
                    while (iter.hasNext()) {
                        String bpbFilePath = (String) iter.next();

                        kado.addDailyActivitySamples(
                                dateString,
                                created,
                                ecosystemId,
                                bpbFilePath);
                    }
                } catch (Exception e) {
                    // An error in one folder skips the rest of that folder, and the loop goes on
                    // with the next one.
                    e.printStackTrace();
                }
            }
            resultReport = (new StringBuilder()).append(resultReport).append(
                    "\n*************").toString();
            AppLog.debug("DASList", resultReport);
        }
    }

    /**
     * Fills collectedPaths with one kind of entity, kept on the device as numbered folders under
     * entityDirName inside each date folder, then saves it. A full sync, or an EntityReference
     * table with no rows, lists every date folder under /U/0/; otherwise only the date folders in
     * the sync info's changed paths are read, and the entities already stored locally are added
     * from the database marked as cached.
     */
    public void collectEntityStatus(EntityListStatus collectedPaths,
                                    String entityDirName, String fileNameWithinDirectory) {
        if (isAvailable()) {
            String resultReport = (new StringBuilder())
                    .append("*************")
                    .append("\n* Get ")
                    .append(entityDirName)
                    .append(" List Status [DEVICE]").toString();

            List<String> currentfolderList = new ArrayList<String>();
            try {
                PbSyncInfo syncInfo = EntityManager.getCurrentTrainingComputer()
                        .getSyncInfoProto().getProto();
                // True only when the table has no rows at all, counted over every device and
                // entity kind.
                boolean tableEmpty = SugarRecord
                        .count(EntityReference.class) > 0 ? false : true;

                if (syncInfo.getFullSyncRequired()
                        || tableEmpty) {
                    PbPFtpDirectory sourceDirectory = listDirectory("/U/0/");
                    for (PbPFtpEntry currentEntry : sourceDirectory
                            .getEntriesList()) {
                        if (currentEntry.getName().matches("[0-9]{8}/")) {
                            currentfolderList.add("/U/0/" + currentEntry.getName());
                        }
                    }
                } else {
                    for (int i = 0; i < syncInfo.getChangedPathCount(); i++) {
                        String syncChangedPath = syncInfo.getChangedPath(i);

                        // Accepts both "/U/0/20200101" and "/U/0/20200101/"; the slash is added
                        // when missing so that later concatenation gives "/U/0/20200101/" followed
                        // by entityDirName and "/".
                        if (syncChangedPath
                                .matches("/U/0/[0-9]{8}/?")) {
                            if (!syncChangedPath.endsWith("/")) {
                                syncChangedPath = syncChangedPath.concat("/");
                            }

                            resultReport = (new StringBuilder())
                                    .append(resultReport)
                                    .append("\n* Changed path: ")
                                    .append(syncChangedPath).toString();
                            currentfolderList.add(syncChangedPath);
                        }
                    }

                    // Loads stored references with SOURCE 1 for the current device whose path lies
                    // under entityDirName in a date folder; each '_' in LIKE matches exactly one
                    // character, so the eight underscores stand for the eight-digit date. These
                    // are marked cached and added without reading the device.
                    List<EntityReference> entRefList = SugarRecord
                            .findWithQuery(
                                    EntityReference.class,
                                    "SELECT * FROM "
                                            + "ENTITY_REFERENCE WHERE SOURCE = ? AND DEVICE_ID = ? AND PATH LIKE ?",
                                    String.valueOf(1),
                                    EntityManager.getCurrentTrainingComputer().getDeviceId(),
                                    "/U/0/________/" + entityDirName + "%");
                    for (EntityReference entRef : entRefList) {
                        entRef.setCached(true);
                        collectedPaths.add(entRef);
                    }
                }
                Iterator iter = currentfolderList.iterator();
                while (iter.hasNext()) {
                    String currentFolderIt = (String) iter.next();
                    String sourcePath = currentFolderIt;

                    PbPFtpDirectory dailyDirectory = listDirectory(sourcePath
                            + entityDirName + "/");
                    for (PbPFtpEntry dailyEntry : dailyDirectory
                            .getEntriesList()) {
                        // Find pid directories with format
                        // "000000/","000001/", etc.
                        if (dailyEntry.getName().matches("[0-9]{6}/")) {
                            resultReport = (new StringBuilder())
                                    .append(resultReport)
                                    .append("\n* Found: ")
                                    .append(sourcePath)
                                    .append(entityDirName)
                                    .append("/").append(dailyEntry.getName())
                                    .toString();

                            ByteHolder bytes = null;
                            String created = null;
                            String ecosystemId = null;
                            String entityRefPath = null;
                            String energyEnd = null;
                            String dirDate = DateTimeUtils
                                    .lastPathSegment(sourcePath);
                            // For sourcePath "/U/0/20200101/", entityDirName "X" and entry
                            // "000001/", entityRefPath is "/U/0/20200101/X/000001/". created is
                            // built from the folder date and the entry number with slashes
                            // removed, so it does not depend on the file contents.
                            entityRefPath = (sourcePath + entityDirName + "/"
                                    + dailyEntry.getName());
                            try
                            {
                                // A failed read throws ExecutionException out of the whole walk;
                                // the catch below takes it and collectedPaths is not saved.
                                PbIdentifier id = PbIdentifier
                                        .parseFrom(readFile(entityRefPath + "ID.BPB").data);

                                ecosystemId = String.valueOf(id.getEcosystemId());
                                created = DateTimeUtils.formatDateTimeIso(
                                        dirDate.replace("/", ""),
                                        dailyEntry.getName().replace("/", ""));
                                energyEnd = DateTimeUtils
                                        .systemDateTimeToIsoUtc(id.getLastModified());
                                resultReport = (new StringBuilder())
                                        .append(resultReport)
                                        .append("\n* ")
                                        .append(entityDirName)
                                        .append(" with ID: ").append(entityRefPath + "ID.BPB")
                                        .toString();
                            } catch (InvalidProtocolBufferException e) {
                                resultReport = resultReport + "\nFailed to parse ID.BPB even though the reading was successful: " + e.getStackTrace();
                            }
                            // Fallback when ID.BPB could not be parsed: the entity's main file is
                            // read instead, and the entry is added with a null ecosystem id and a
                            // null end time.
                            if (ecosystemId == null)
                            {
                                bytes = readFile(entityRefPath + fileNameWithinDirectory);
                                created = DateTimeUtils.formatDateTimeIso(dirDate.replace("/", ""), dailyEntry.getName().replace("/", ""));
                                resultReport = (new StringBuilder()).append(resultReport).append("\n* ").append(entityDirName).append(": ").append(entityRefPath + fileNameWithinDirectory).append(", byte count: ").append(bytes.data.length).toString();
                            }
                            if (created != null) {

                                resultReport = (new StringBuilder())
                                        .append(resultReport).append("\n* Added: ")
                                        .append(entityRefPath).toString();
                                collectedPaths.add(created, energyEnd,
                                        ecosystemId, entityRefPath, false);

                            }
                        }
                    }
                }
                // Saving happens only after every folder has been walked; an interrupted or failed
                // request jumps to the catch and nothing is saved.
                collectedPaths.save();
            } catch (InterruptedException | ExecutionException e) {
                e.getMessage();
                AppLog.errorWithThrowable(TAG, "Exception", e);
            }
        }
    }

    /**
     * Same scheme as collectEntityStatus for favourites: the folders are two-digit entries under
     * /U/0/FAV/, all listed on a full sync or an empty table, otherwise taken from the changed
     * paths, with the stored favourites added as cached.
     */
    public void collectFavoriteStatus(EntityListStatus collectedPaths) {
        if (isAvailable()) {
            List<String> currentfolderList = new ArrayList<String>();

            try {
                PbSyncInfo syncInfo = EntityManager.getCurrentTrainingComputer()
                        .getSyncInfoProto().getProto();
                boolean tableEmpty = SugarRecord
                        .count(EntityReference.class) > 0 ? false : true;

                if (syncInfo.getFullSyncRequired() || tableEmpty) {
                    PbPFtpDirectory sourceDirectory = listDirectory("/U/0/FAV/");
                    for (PbPFtpEntry currentEntry : sourceDirectory
                            .getEntriesList()) {
                        if (currentEntry.getName().matches("[0-9]{2}/")) {
                            currentfolderList.add("/U/0/FAV/"
                                    + currentEntry.getName());
                        }
                    }
                } else {
                    for (int i = 0; i < syncInfo.getChangedPathCount(); i++) {
                        String syncChangedPath = syncInfo.getChangedPath(i);

                        if (syncChangedPath.matches("/U/0/FAV/[0-9]{2}/?")) {
                            if (!syncChangedPath.endsWith("/")) {
                                syncChangedPath = syncChangedPath.concat("/");
                            }
                            currentfolderList.add(syncChangedPath);
                        }
                    }

                    List<EntityReference> entRefList = SugarRecord.findWithQuery(
                            EntityReference.class, "SELECT * FROM "
                                    + "ENTITY_REFERENCE WHERE SOURCE = ? AND DEVICE_ID = ? AND PATH LIKE ?",
                            String.valueOf(1),
                            EntityManager.getCurrentTrainingComputer()
                                    .getDeviceId(), "/U/0/FAV/%");
                    for (EntityReference entRef : entRefList) {
                        entRef.setCached(true);
                        collectedPaths.add(entRef);
                    }
                }

                Iterator iter = currentfolderList.iterator();
                while (iter.hasNext()) {
                    String entityPath = (String) iter.next();
                    try {
                        // The folder name gives the favourite type: the value lastPathSegment
                        // returns loses its slashes and is parsed by Integer.valueOf, so a segment
                        // of "03/" gives 3. A name that is not a number throws
                        // NumberFormatException, which the outer catch takes.
                        String parentDirName = DateTimeUtils.lastPathSegment(entityPath);

                        PbIdentifier id = PbIdentifier
                                .parseFrom(readFile(entityPath + "ID.BPB").data);

                        String ecosystemId = String.valueOf(id.getEcosystemId());
                        String created = DateTimeUtils
                                .systemDateTimeToIsoUtc(id.getCreated());
                        int favoriteType = Integer.valueOf(parentDirName.replace(
                                "/", ""));
                        String energyEnd = DateTimeUtils
                                .systemDateTimeToIsoUtc(id.getLastModified());

                        // The TST.BPB contents are not kept. If this read fails, its
                        // ExecutionException leaves the loop through the outer catch, so no later
                        // folder is added and save is skipped; a parse failure of ID.BPB is only
                        // logged and the loop moves on.
                        readFile(entityPath + "TST.BPB");

                        collectedPaths.add(created, energyEnd, ecosystemId,
                                entityPath, false, favoriteType);
                    } catch (InvalidProtocolBufferException e) {
                        AppLog.errorWithThrowable(
                                TAG,
                                "Failed to parse ID.BPB even though the reading was successful: ",
                                e);
                    }
                }

                collectedPaths.save();
            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG, "Exception", e);
            }
        }
    }

    /**
     * Returns full paths made of dirPath and each entry name, so dirPath must end with '/':
     * "/U/0/" with entry "20200101/" gives "/U/0/20200101/". Any error is printed and the paths
     * gathered so far are returned; an unavailable device gives an empty list.
     */
    public List listEntries(String dirPath) {
        List<String> paths = new ArrayList<String>();
        if (isAvailable()) {
            try {
                PbPFtpDirectory sourceDirectory = listDirectory(dirPath);
                for (PbPFtpEntry currentEntry : sourceDirectory.getEntriesList())
                    paths.add(dirPath + currentEntry.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paths;
    }

    /**
     * Each entry under /U/0/SPROF/ is taken as a profile folder, so "00/" gives
     * "/U/0/SPROF/00/PROFILE.BPB"; whether that file exists is not checked.
     */
    public List listProfiles() {
        List<String> paths = new ArrayList<String>();
        if (isAvailable()) {
            try {
                PbPFtpDirectory sourceDirectory = listDirectory("/U/0/SPROF/");
                for (PbPFtpEntry currentEntry : sourceDirectory.getEntriesList())
                    paths.add("/U/0/SPROF/" + currentEntry.getName()
                            + "PROFILE.BPB");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paths;
    }

    boolean isBusy() {
        return false;
    }

    /**
     * Lists the parent folder and looks for an entry whose name equals the last segment exactly,
     * where fileExists uses regular expression matching. "/" counts as a folder without asking the
     * device. Other paths must end with '/' and be at least three characters long, otherwise
     * IllegalArgumentException is thrown.
     */
    public boolean isFolder(String remoteFolderFullPath)
            throws InterruptedException, ExecutionException {

        if (remoteFolderFullPath.equals("/")) {
            return true;
        }

        if (!remoteFolderFullPath.endsWith("/")) {
            throw new IllegalArgumentException(
                    "Called isFolder() to path not ending with '/' char");
        }

        if (remoteFolderFullPath.length() < 3) {
            throw new IllegalArgumentException(
                    "Called isFolder() to non-root path with only 2 or less characters");
        }

        String parentPath = parentFolder(remoteFolderFullPath);
        String directoryNameToCheckExistence = DateTimeUtils
                .lastPathSegment(remoteFolderFullPath);

        PbPFtpDirectory directory = listDirectory(parentPath);
        // A null listing, which listDirectory returns when the device is unavailable, means not a
        // folder.
        if (directory == null) {
            return false;
        }

        for (PbPFtpEntry currentEntry : directory.getEntriesList()) {
            if (currentEntry.getName().equals(directoryNameToCheckExistence)) {
                return true;
            }
        }

        return false;
    }

    // The names the data classes use for the operations above.
    public boolean deletePath(String path) throws InterruptedException, ExecutionException { return deleteFile(path); }
    public boolean delete(String path) throws InterruptedException, ExecutionException { return deleteFile(path); }
    public ByteHolder loadFile(String path) throws InterruptedException, ExecutionException { return readFile(path); }
    public ByteHolder read(String path) throws InterruptedException, ExecutionException { return readFile(path); }
    public boolean saveFile(String path, byte[] data) throws InterruptedException, ExecutionException { return writeFile(path, data); }
    public boolean write(String path, byte[] data) throws InterruptedException, ExecutionException { return writeFile(path, data); }
    public void listEntities(EntityListStatus status, String entityDirName, String fileName) { collectEntityStatus(status, entityDirName, fileName); }
    public void fillEntityListStatus(EntityListStatus status, String entityDirName, String fileName) { collectEntityStatus(status, entityDirName, fileName); }
    public void collectDeviceEntities(EntityListStatus status, String entityDirName, String fileName) { collectEntityStatus(status, entityDirName, fileName); }
    public void readEntityList(EntityListStatus status) { collectFavoriteStatus(status); }
    public void listDailyActivitySamples(DailyActivitySamplesListStatus status) { collectDailyActivitySamples(status); }
    public void listChangedDailyActivitySamples(DailyActivitySamplesListStatus status, List<String> dirs) { collectDailyActivitySamplesForDirs(status, dirs); }
    public List listSportProfilePaths() { return listProfiles(); }

    /** A path ending in '/' is looked up as a folder, any other as a file. */
    public boolean pathExists(String path) throws InterruptedException, ExecutionException {
        return path.endsWith("/") ? isFolder(path) : fileExists(path);
    }

    /** This manager does not read the device's free space: -1 tells callers it is unknown. */
    public long getFreeSpace() {
        return -1;
    }

    /** Nothing is deleted on the device to make room, so the write it was asked for is not done. */
    public boolean handleNotEnoughSpace(String path) {
        AppLog.warn(TAG, "Not enough space on the device for " + path);
        return false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Queues a read and blocks the calling thread until the worker has run it; a failure inside
     * the task reaches the caller as ExecutionException. Returns null without queuing when
     * isAvailable() is false.
     */
    public ByteHolder readFile(String remoteFileFullPath)
            throws InterruptedException, ExecutionException {
        if (isAvailable()) {
            PriorityTask task = new PriorityTask(new ReadFileTask(
                    remoteFileFullPath));
            requestQueue.add(task);
            return (ByteHolder) task.get();
        }
        return null;
    }

    /**
     * Same blocking pattern for a folder listing. fileExists and isFolder treat a null result as
     * absent; the collect methods reach this only after isAvailable() was true.
     */
    public PbPFtpDirectory listDirectory(String remoteFolderFullPath)
            throws InterruptedException, ExecutionException {
        if (isAvailable()) {
            PriorityTask task = new PriorityTask(new DirectoryListingTask(
                    remoteFolderFullPath));
            requestQueue.add(task);
            return (PbPFtpDirectory) task.get();
        }
        return null;
    }

    /**
     * FutureTask made Comparable so that PriorityBlockingQueue, which orders its elements by
     * compareTo when it has no comparator, accepts it. compareTo gives 0 for every pair, so all
     * tasks have equal priority and the queue promises no order among them.
     */
    public static class PriorityTask extends FutureTask implements
            Comparable {
        PriorityTask(Callable task) {
            super(task);
        }

        @Override
        public int compareTo(Object other) {
            return 0;
        }

        @Override
        public Object get() throws InterruptedException,
                ExecutionException {
            return super.get();
        }
    }

    /**
     * Request for one file read; call() runs on the worker thread and what it returns or throws
     * reaches readFile through PriorityTask.get().
     */
    public static class ReadFileTask implements
            Callable {
        private String fullPathNoTypeSpecifier;

        ReadFileTask(String fullPath) {
            fullPathNoTypeSpecifier = fullPath;
        }

        @Override
        public ByteHolder call() {
            // getService() yields no service, so the request fails
            PftpFileManager.getService();
            throw null;
        }

    }

    /**
     * Request for one file write, holding the path and bytes given by writeFile until the worker
     * runs call().
     */
    public static class WriteFileTask implements
            Callable {
        private String path;
        private byte data[];

        WriteFileTask(String path, byte[] data) {
            this.path = path;
            this.data = data;
        }

        @Override
        public Object call() {
            // getService() yields no service, so the request fails
            PftpFileManager.getService();
            throw null;
        }

    }

    /**
     * Request for one delete; deleteFile waits for call() to finish before touching local
     * references.
     */
    public static class DeleteFileTask implements Callable {
        private String path;

        DeleteFileTask(String path) {
            this.path = path;
        }

        @Override
        public Object call() {
            // getService() yields no service, so the request fails
            PftpFileManager.getService();
            throw null;
        }

    }

    /**
     * Request for one folder listing; what call() returns reaches listDirectory through
     * PriorityTask.get().
     */
    public static class DirectoryListingTask implements
            Callable {
        private String path;

        DirectoryListingTask(String remoteDirectoryPath) {
            path = remoteDirectoryPath;
        }

        @Override
        public PbPFtpDirectory call() {
            // getService() yields no service, so the request fails
            PftpFileManager.getService();
            throw null;
        }

    }

    /**
     * Request to create one folder, queued by createDirectory for each missing level.
     */
    public static class CreateDirectoryTask implements Callable {
        private String path;

        CreateDirectoryTask(String remoteDirectoryFullPath) {
            path = remoteDirectoryFullPath;
        }

        @Override
        public Object call() {
            // getService() yields no service, so the request fails
            PftpFileManager.getService();
            throw null;
        }

    }

}
