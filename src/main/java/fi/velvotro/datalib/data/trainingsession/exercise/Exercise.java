/*
 * Holds one recorded exercise of a training session as a set of proto entries (base, statistics,
 * samples, laps, zones, route, RR, swimming, phases, target and transition data) and moves their
 * bytes between the device, local storage and the remote service. Each getter returns a proto
 * entry, and each setter stores new bytes into that entry and saves it at once. ExerciseSyncTask
 * does the moving: call() picks one of four paths from syncFrom, loads bytes into ByteHolder
 * fields, checks that they parse, and then either saves them locally or writes or posts them
 * onward. Every read path ends in saveToLocal, and both outward paths start from loadFromLocal, so
 * the stored protos sit between device and remote.
 */
package fi.velvotro.datalib.data.trainingsession.exercise;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;
import fi.velvotro.remote.representation.protobuf.ExercisePhaseStats;
import fi.velvotro.remote.representation.protobuf.ExerciseRRSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.SwimmingSamples;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.List;

import protocol.PftpResponse;

import app.dev.RemoteService;

import app.util.AppLog;
import app.util.SampleConverter;

public class Exercise extends Entity {

  /**
   * Start time string as given to the constructor or setStartTime; only getStartTime and toString
   * read it back.
   */
  private String startTime  = null;
  /**
   * Position of this exercise's folder under the session's device path; getDevicePath renders it
   * as two zero-padded digits.
   */
  private int folderIndex   = 0;

  /**
   * Proto entries, one per exercise file. All start null, and the setters below dereference them
   * directly, so they must be assigned before any setter or sync path runs. Only the phases and
   * target entries are created on demand, by their getters.
   */
  private BaseProto baseProto                   = null;
  private AutoLapsProto autoLapsProto           = null;
  private LapsProto lapsProto                   = null;
  private SamplesProto samplesProto             = null;
  private StatisticsProto statsProto            = null;
  private ZonesProto zonesProto                 = null;
  private RouteSamplesProto routeProto          = null;
  private RRSamplesProto rrSamplesProto         = null;
  private SwimmingSamplesProto swimSamplesProto = null;
  private PhasesRepsProto phasesRepsProto       = null;
  private TargetInfoProto targetInfoProto       = null;
  private TransitionRouteSamplesProto transRouteProto = null;
  private TransitionSamplesProto transSamplesProto = null;
  private TransitionRRSamplesProto transRRSamplesProto = null;

  /**
   * Owning session. getDevicePath, postToRemote and the phys-data branches dereference it, so it
   * must be set before those run; toString tolerates null.
   */
  public TrainingSession trainingSession        = null;

  /**
   * Leaves every proto field null; the sync paths need them populated before use.
   */
  public Exercise() {
  }

  /**
   * Sets start time and folder index first, and only then calls initializeProtoFields.
   */
  public Exercise(String startTime, int folderIndexArg) {
    setStartTime(startTime);
    setFolderIndex(folderIndexArg);
    initializeProtoFields();
  }

  public void setStartTime(String startTimeArg) {
    startTime = startTimeArg;
  }

  private void setFolderIndex(int folderIndexArg) {
    folderIndex = folderIndexArg;
  }

  public BaseProto getBaseProto() {
    return baseProto;
  }

  public AutoLapsProto getAutoLapsProto() {
    return autoLapsProto;
  }

  /**
   * Each setter replaces the entry's bytes and saves that entry right away. The exercise itself is
   * not saved here; saveToLocal saves it once after all parts are stored.
   */
  public void setBaseProto(byte[] protoBytes) {
    baseProto.setProtoBytes(protoBytes);
    baseProto.save();
  }

  private void setAutoLapsProto(byte[] protoBytes) {
    autoLapsProto.setProtoBytes(protoBytes);
    autoLapsProto.save();
  }

  public LapsProto getLapsProto() {
    return lapsProto;
  }

  private void setLapsProto(byte[] protoBytes) {
    lapsProto.setProtoBytes(protoBytes);
    lapsProto.save();
  }

  public SamplesProto getSamplesProto() {
    return samplesProto;
  }

  public void setSamplesProto(byte[] protoBytes) {
    samplesProto.setProtoBytes(protoBytes);
    samplesProto.save();
  }

  public StatisticsProto getStatsProto() {
    return statsProto;
  }

  public void setStatsProto(byte[] protoBytes) {
    statsProto.setProtoBytes(protoBytes);
    statsProto.save();
  }

  public ZonesProto getZonesProto() {
    return zonesProto;
  }

  public void setZonesProto(byte[] protoBytes) {
    zonesProto.setProtoBytes(protoBytes);
    zonesProto.save();
  }

  public RouteSamplesProto getRouteProto() {
    return routeProto;
  }

  public void setRouteProto(byte[] protoBytes) {
    routeProto.setProtoBytes(protoBytes);
    routeProto.save();
  }

  private RRSamplesProto getRrSamplesProto() {
    return rrSamplesProto;
  }

  private void setRrSamplesProto(byte[] protoBytes) {
    rrSamplesProto.setProtoBytes(protoBytes);
    rrSamplesProto.save();
  }

  public SwimmingSamplesProto getSwimSamplesProto() {
    return swimSamplesProto;
  }

  private void setSwimSamplesProto(byte[] protoBytes) {
    swimSamplesProto.setProtoBytes(protoBytes);
    swimSamplesProto.save();
  }

  /**
   * Creates the entry on first access, saves it, and then saves this exercise as well. Even a
   * plain read, such as loadFromLocal or a device file match, therefore stores a new empty entry
   * when none existed.
   */
  private PhasesRepsProto getPhasesRepsProto() {
    if (phasesRepsProto == null) {
      phasesRepsProto = new PhasesRepsProto();
      phasesRepsProto.save();
      save();
    }
    return phasesRepsProto;
  }

  private void setPhasesRepsProto(byte[] protoBytes) {
    phasesRepsProto.setProtoBytes(protoBytes);
    phasesRepsProto.save();
  }

  /**
   * Same lazy creation as the phases getter: a missing entry is created and saved, together with
   * the exercise, on first access.
   */
  private TargetInfoProto getTargetInfoProto() {
    if (targetInfoProto == null) {
      targetInfoProto = new TargetInfoProto();
      targetInfoProto.save();
      save();
    }
    return targetInfoProto;
  }

  private void setTargetInfoProto(byte[] protoBytes) {
    targetInfoProto.setProtoBytes(protoBytes);
    targetInfoProto.save();
  }

  private TransitionRouteSamplesProto getTransRouteProto() {
    return transRouteProto;
  }

  private void setTransRouteProto(byte[] protoBytes) {
    transRouteProto.setProtoBytes(protoBytes);
    transRouteProto.save();
  }

  private TransitionSamplesProto getTransSamplesProto() {
    return transSamplesProto;
  }

  private void setTransSamplesProto(byte[] protoBytes) {
    transSamplesProto.setProtoBytes(protoBytes);
    transSamplesProto.save();
  }

  private TransitionRRSamplesProto getTransRRSamplesProto() {
    return transRRSamplesProto;
  }

  private void setTransRRSamplesProto(byte[] protoBytes) {
    transRRSamplesProto.setProtoBytes(protoBytes);
    transRRSamplesProto.save();
  }

  @Override
  public String getDevicePath() {
    // Appends the folder index as two digits plus a slash to the session path. For folderIndex 3
    // and session path P this gives P + "03/", and for 12 it gives P + "12/"; an index of 100 or
    // more produces three digits.
    return trainingSession.getDevicePath() + String.format("%02d/", folderIndex);
  }

  public String getStartTime() {
    return startTime;
  }

  @Override
  public String toString() {
    // Better to always log something than crash
    try {
      // A null session is printed as text instead of being dereferenced; any other exception
      // raised while building the string is caught below.
      return "Exercise [trainingSession=" +
          (trainingSession != null ? trainingSession.getDate() : "null training session") +
          ", startTime=" + startTime +
          ", folderIndex=" + folderIndex +
          "]";
    } catch (Exception ex) {
      // Logs only the exception message and returns a fixed text instead of rethrowing.
      AppLog.error("Exercise", "Error in Exercise.toString(): " + ex.getMessage());
      return "Corrupted Exercise object.";
    }
  }

  @Override
  public SyncTask syncTask() {
    // Each call returns a fresh task, so its byte holders and debugString start out empty.
    return new ExerciseSyncTask();
  }

  /**
   * Runs one sync direction for the enclosing exercise, chosen by the inherited syncFrom value.
   * The byte holders carry data between the load, check and store steps, and debugString gathers a
   * one-line trace that call() logs at the end.
   */
  public class ExerciseSyncTask extends SyncTask {

    /**
     * Values matched against syncFrom in call() and saveToLocal; any other value makes call() do
     * nothing and return 0.
     */
    public static final int READ_FROM_DEVICE        = 0;
    public static final int READ_FROM_REMOTE        = 1;
    public static final int WRITE_TO_DEVICE         = 2;
    public static final int WRITE_TO_REMOTE         = 3;

    /**
     * Grows across every step of this task and is logged once by call(); nothing here clears it.
     */
    public String debugString                       = "";

    /**
     * Every holder starts with an empty array rather than null, so the length > 0 checks below
     * tell missing parts from present ones without null checks.
     */
    private ByteHolder baseBytes                    = new ByteHolder(new byte[] {});
    private ByteHolder autoLapsBytes                = new ByteHolder(new byte[] {});
    private ByteHolder lapsBytes                    = new ByteHolder(new byte[] {});
    private ByteHolder samplesBytes                 = new ByteHolder(new byte[] {});
    private ByteHolder statsBytes                   = new ByteHolder(new byte[] {});
    private ByteHolder zonesBytes                   = new ByteHolder(new byte[] {});
    private ByteHolder routeBytes                   = new ByteHolder(new byte[] {});
    private ByteHolder rrSamplesBytes               = new ByteHolder(new byte[] {});
    private ByteHolder swimSamplesBytes             = new ByteHolder(new byte[] {});
    private ByteHolder phasesRepsBytes              = new ByteHolder(new byte[] {});
    private ByteHolder targetInfoBytes              = new ByteHolder(new byte[] {});
    private ByteHolder transRouteBytes              = new ByteHolder(new byte[] {});
    private ByteHolder transSamplesBytes            = new ByteHolder(new byte[] {});
    private ByteHolder transRRSamplesBytes          = new ByteHolder(new byte[] {});

    /**
     * Filled only from the device listing, and saved through the training session instead of
     * through a proto entry of this exercise.
     */
    private ByteHolder physDataBytes                = new ByteHolder(new byte[] {});


    /**
     * Lists the exercise folder on the device and reads each file whose name matches one of the
     * entries' file names. Each file is parsed only as a check, and everything is then stored
     * through saveToLocal. The first matching branch wins, and any read or parse failure aborts
     * the whole read and returns false before anything reaches saveToLocal.
     */
    private boolean loadFromDevice() {
      try {
        List<PftpResponse.PbPFtpEntry> exFiles = deviceManager.listDirectory(getDevicePath()).getEntriesList();
        debugString += "Read [";
        for (PftpResponse.PbPFtpEntry file : exFiles) {
          // base
          if (file.getName().matches(getBaseProto().getFileName())) {
            baseBytes = deviceManager.readFile(getBaseProto().getDevicePath());
            // The parse result is discarded: parsing only validates the bytes, and an
            // InvalidProtocolBufferException lands in the catch below and aborts the read.
            Training.PbExerciseBase.parseFrom(baseBytes.data);
            debugString += "BASE ";
          }
          // statistics
          else if (file.getName().matches(getStatsProto().getFileName())) {
            statsBytes = deviceManager.readFile(getStatsProto().getDevicePath());
            ExerciseStatistics.PbExerciseStatistics.parseFrom(statsBytes.data);
            debugString += "STATS ";
          }
          // samples
          else if (file.getName().matches(getSamplesProto().getFileName())) {
            samplesBytes = deviceManager.readFile(getSamplesProto().getDevicePath());
            ExerciseSamples.PbExerciseSamples.parseFrom(samplesBytes.data);
            debugString += "SAMPLES ";
          }
          // gzipped samples
          else if (file.getName().matches(getSamplesProto().getFileNameZipped())) {
            // The compressed file is read into a temporary holder, and the unpacked bytes replace
            // the data of the existing samples holder, so saveToLocal handles them like the plain
            // case.
            ByteHolder wrapper = deviceManager.readFile(getSamplesProto().getDevicePathZipped());
            samplesBytes.data = SampleConverter.gunzip(wrapper.data);
            ExerciseSamples.PbExerciseSamples.parseFrom(samplesBytes.data);
            debugString += "SAMPLES ";
          }
          // laps
          else if (file.getName().matches(getLapsProto().getFileName())) {
            lapsBytes = deviceManager.readFile(getLapsProto().getDevicePath());
            ExerciseLap.PbLaps.parseFrom(lapsBytes.data);
            debugString += "LAPS ";
          }
          // auto laps
          else if (file.getName().matches(getAutoLapsProto().getFileName())) {
            autoLapsBytes = deviceManager.readFile(getAutoLapsProto().getDevicePath());
            ExerciseLap.PbAutoLaps.parseFrom(autoLapsBytes.data);
            debugString += "ALAPS ";
          }
          // zones
          else if (file.getName().matches(getZonesProto().getFileName())) {
            zonesBytes = deviceManager.readFile(getZonesProto().getDevicePath());
            Zones.PbRecordedZones.parseFrom(zonesBytes.data);
            debugString += "ZONES ";
          }
          // route
          else if (getRouteProto() != null && file.getName().matches(getRouteProto().getFileName())) {
            routeBytes = deviceManager.readFile(getRouteProto().getDevicePath());
            ExerciseRouteSamples.PbExerciseRouteSamples.parseFrom(routeBytes.data);
            debugString += "ROUTE ";
          }
          // gzipped route
          else if (getRouteProto() != null && file.getName().matches(getRouteProto().getFileNameZipped())) {
            ByteHolder wrapper = deviceManager.readFile(getRouteProto().getDevicePathZipped());
            routeBytes.data = SampleConverter.gunzip(wrapper.data);
            ExerciseRouteSamples.PbExerciseRouteSamples.parseFrom(routeBytes.data);
            debugString += "ROUTE ";
          }
          // rr samples
          else if (file.getName().matches(getRrSamplesProto().getFileName())) {
            rrSamplesBytes = deviceManager.readFile(getRrSamplesProto().getDevicePath());
            ExerciseRRSamples.PbExerciseRRIntervals.parseFrom(rrSamplesBytes.data);
            debugString += "RR ";
          }
          // gzipped rr samples
          else if (file.getName().matches(getRrSamplesProto().getFileNameZipped())) {
            ByteHolder wrapper = deviceManager.readFile(getRrSamplesProto().getDevicePathZipped());
            rrSamplesBytes.data = SampleConverter.gunzip(wrapper.data);
            ExerciseRRSamples.PbExerciseRRIntervals.parseFrom(rrSamplesBytes.data);
            debugString += "RR ";
          }
          // swimming samples
          else if (file.getName().matches(getSwimSamplesProto().getFileName())) {
            swimSamplesBytes = deviceManager.readFile(getSwimSamplesProto().getDevicePath());
            SwimmingSamples.PbSwimmingSamples.parseFrom(swimSamplesBytes.data);
            debugString += "SWIMSAMP ";
          }
          // phases & repetitions
          else if (file.getName().matches(getPhasesRepsProto().getFileName())) {
            phasesRepsBytes = deviceManager.readFile(getPhasesRepsProto().getDevicePath());
            ExercisePhaseStats.PbPhaseRepetitions.parseFrom(phasesRepsBytes.data);
            debugString += "PHASES ";
          }
          // target info
          else if (file.getName().matches(getTargetInfoProto().getFileName())) {
            targetInfoBytes = deviceManager.readFile(getTargetInfoProto().getDevicePath());
            ExerciseTargetInfo.PbExerciseTargetInfo.parseFrom(targetInfoBytes.data);
            debugString += "TARGET ";
          }
          // transition route
          else if (file.getName().matches(getTransRouteProto().getFileName())) {
            transRouteBytes = deviceManager.readFile(getTransRouteProto().getDevicePath());
            ExerciseRouteSamples.PbExerciseRouteSamples.parseFrom(transRouteBytes.data);
            debugString += "TROUTE ";
          }
          // transition samples
          else if (file.getName().matches(getTransSamplesProto().getFileName())) {
            transSamplesBytes = deviceManager.readFile(getTransSamplesProto().getDevicePath());
            ExerciseSamples.PbExerciseSamples.parseFrom(transSamplesBytes.data);
            debugString += "TSAMPLES ";
          }
          // transition RR samples
          else if (file.getName().matches(getTransRRSamplesProto().getFileName())) {
            transRRSamplesBytes = deviceManager.readFile(getTransRRSamplesProto().getDevicePath());
            ExerciseRRSamples.PbExerciseRRIntervals.parseFrom(transRRSamplesBytes.data);
            debugString += "TRR ";
          }
          // phys data
          else if (file.getName().matches(trainingSession.getUserPhysicalInformation().getFileName())) {
            physDataBytes = deviceManager.readFile(getDevicePath() + trainingSession.getUserPhysicalInformation().getFileName());
            PhysData.PbUserPhysData.parseFrom(physDataBytes.data);
          }
        }
        debugString += "] from DEVICE. ";
        // Returns saveToLocal's result, so a listing without a base file still fails there, with
        // its own message.
        return saveToLocal();
      } catch (Exception ex) {
        ex.printStackTrace();
        debugString += "Failed to load exercise file from DEVICE -> " + ex.getMessage() +
            " -> ABORTING exercise read.";
        return false;
      }
    }

    /**
     * Copies each stored proto back into its byte holder as serialized bytes. An entry whose proto
     * is null leaves its holder as it was, which is empty in a fresh task. Both writeToDevice and
     * postToRemote use this as their first step.
     */
    private boolean loadFromLocal() {
      try {
        if (getBaseProto().getProto() != null) {
          baseBytes.data = getBaseProto().getProto().toByteArray();
        }
        if (getStatsProto().getProto() != null) {
          statsBytes.data = getStatsProto().getProto().toByteArray();
        }
        if (getSamplesProto().getProto() != null) {
          samplesBytes.data = getSamplesProto().getProto().toByteArray();
        }
        if (getZonesProto().getProto() != null) {
          zonesBytes.data = getZonesProto().getProto().toByteArray();
        }
        if (getRouteProto().getProto() != null) {
          routeBytes.data = getRouteProto().getProto().toByteArray();
        }
        if (getLapsProto().getProto() != null) {
          lapsBytes.data = getLapsProto().getProto().toByteArray();
        }
        if (getAutoLapsProto().getProto() != null) {
          autoLapsBytes.data = getAutoLapsProto().getProto().toByteArray();
        }
        if (getRrSamplesProto().getProto() != null) {
          rrSamplesBytes.data = getRrSamplesProto().getProto().toByteArray();
        }
        if (getSwimSamplesProto().getProto() != null) {
          swimSamplesBytes.data = getSwimSamplesProto().getProto().toByteArray();
        }
        // The phases and target getters create and save an empty entry when it is missing; the
        // other entries are read as they stand.
        if (getPhasesRepsProto().getProto() != null) {
          phasesRepsBytes.data = getPhasesRepsProto().getProto().toByteArray();
        }
        if (getTargetInfoProto().getProto() != null) {
          targetInfoBytes.data = getTargetInfoProto().getProto().toByteArray();
        }
        if (getTransRouteProto().getProto() != null) {
          transRouteBytes.data = getTransRouteProto().getProto().toByteArray();
        }
        if (getTransSamplesProto().getProto() != null) {
          transSamplesBytes.data = getTransSamplesProto().getProto().toByteArray();
        }
        if (getTransRRSamplesProto().getProto() != null) {
          transRRSamplesBytes.data = getTransRRSamplesProto().getProto().toByteArray();
        }
        // Exercise.this is turned into text through toString, which catches its own failures.
        debugString += "Read Exercise " + Exercise.this + " from LOCAL. ";
        return true;
      }
      catch (Exception ex) {
        ex.printStackTrace();
        debugString += "Failed to read Exercise " + Exercise.this + " from LOCAL -> "
            + ex.getMessage();
        return false;
      }
    }

    /**
     * Fetches seven parts from under the exercise's remote path, each into its own holder, then
     * checks that every non-empty one parses before saving. Base, swimming, phases, target and
     * transition parts are not fetched, so their holders stay empty and saveToLocal leaves those
     * entries as stored.
     */
    private boolean loadFromRemote() {
      try {
        // Each GET is followed by get(), so the parts are fetched one after another. A failure
        // from any of them jumps to the generic catch, and nothing is saved.
        String wrapperPath = getRemotePath();
        // get samples
        remoteManager.httpGet(wrapperPath + "/samples", new GetListener(samplesBytes)).get();
        // get statistics
        remoteManager.httpGet(wrapperPath + "/statistics", new GetListener(statsBytes)).get();
        // get laps
        remoteManager.httpGet(wrapperPath + "/laps", new GetListener(lapsBytes)).get();
        // get autolaps
        remoteManager.httpGet(wrapperPath + "/autolaps", new GetListener(autoLapsBytes)).get();
        // get zones
        remoteManager.httpGet(wrapperPath + "/zones", new GetListener(zonesBytes)).get();
        // get route
        remoteManager.httpGet(wrapperPath + "/route", new GetListener(routeBytes)).get();
        // get rr samples
        remoteManager.httpGet(wrapperPath + "/rrsamples", new GetListener(rrSamplesBytes)).get();
        // verify that the received data parses
        if (samplesBytes.data.length > 0) {
          // Empty holders come from 204 responses, which GetListener leaves untouched, and are
          // skipped; a 200 body that fails to parse goes to the first catch below.
          ExerciseSamples.PbExerciseSamples.parseFrom(samplesBytes.data);
        }
        if (statsBytes.data.length > 0) {
          ExerciseStatistics.PbExerciseStatistics.parseFrom(statsBytes.data);
        }
        if (lapsBytes.data.length > 0) {
          ExerciseLap.PbLaps.parseFrom(lapsBytes.data);
        }
        if (autoLapsBytes.data.length > 0) {
          ExerciseLap.PbAutoLaps.parseFrom(autoLapsBytes.data);
        }
        if (zonesBytes.data.length > 0) {
          Zones.PbRecordedZones.parseFrom(zonesBytes.data);
        }
        if (routeBytes.data.length > 0) {
          ExerciseRouteSamples.PbExerciseRouteSamples.parseFrom(routeBytes.data);
        }
        if (rrSamplesBytes.data.length > 0) {
          ExerciseRRSamples.PbExerciseRRIntervals.parseFrom(rrSamplesBytes.data);
        }
        debugString += "Read Exercise from REMOTE and ";

        // saveToLocal runs here with syncFrom set to READ_FROM_REMOTE, so an empty base holder
        // does not abort it.
        return saveToLocal();
      } catch (InvalidProtocolBufferException ipbe) {
        ipbe.printStackTrace();
        debugString += "Failed to load Exercise from REMOTE (unparsable proto) -> "
            + ipbe.getMessage();
        return false;
      } catch (Exception e) {
        e.printStackTrace();
        debugString += "Failed to load Exercise from REMOTE -> " + e.getMessage();
        return false;
      }
    }

    // returns 0 on success, 1 on error and 2 when only some of the parts were posted
    private int postToRemote() {
      // Create endpoint under the session's remote path. Only the base part is posted here; every
      // other part goes under the exercise URI that the base response sets.
      String postURL = trainingSession.getRemotePath() + "/exercises/create";
      // Stays 0 unless a non-base part fails, which sets it to 2. A failed local read sets it to
      // 1. A failure of the base post, or of anything outside the per-part try blocks, returns 1
      // at once. Once the value is 2, later successes do not reset it.
      int retVal = 0;
      try {
        // Fills the byte holders from the stored protos first; this also creates empty phases and
        // target entries if they were missing.
        if (loadFromLocal()) {
          // Base goes first because its PostListener reads the Location header of the response and
          // stores it as this exercise's remote path, and getRemotePath then returns that as the
          // prefix for every other part.
          if (baseBytes.data.length > 0) {
            // post base (first, to obtain URI for exercise)
            remoteManager.httpPost(postURL, baseBytes.data,
                    new PostListener(BaseProto.class)).get();
            debugString += "[BASE";
            // Read after the base post, so it reflects the location stored by PostListener.
            String remoteURI = getRemotePath();
            // post statistics
            if (statsBytes.data.length > 0) {
              // Each part has its own try block: a failure is recorded as retVal 2, adds no tag to
              // debugString, and posting goes on with the next part.
              try {
                remoteManager.httpPost(remoteURI + "/statistics", statsBytes.data,
                    new PostListener(StatisticsProto.class)).get();
                debugString += ",STATS";
              } catch (Exception e2) {
                retVal = 2;
              }
            }
            // post samples
            if (samplesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/samples", samplesBytes.data,
                    new PostListener(SamplesProto.class)).get();
                debugString += ",SAMPLES";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post laps
            if (lapsBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/laps", lapsBytes.data,
                    new PostListener(LapsProto.class)).get();
                debugString += ",LAPS";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post autoLaps
            if (autoLapsBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/autolaps", autoLapsBytes.data,
                        new PostListener(AutoLapsProto.class)).get();
                debugString += ",ALAPS";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post zones
            if (zonesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/zones", zonesBytes.data,
                    new PostListener(ZonesProto.class)).get();
                debugString += ",ZONES";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post routes
            if (routeBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/route", routeBytes.data,
                    new PostListener(RouteSamplesProto.class)).get();
                debugString += ",ROUTE";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post rr intervals
            if (rrSamplesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/rrsamples", rrSamplesBytes.data,
                    new PostListener(RRSamplesProto.class)).get();
                debugString += ",RR";
              } catch (Exception e2) {
                retVal = 2;
              }
            }


            // post swimming samples
            if (swimSamplesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/swimming-samples", swimSamplesBytes.data,
                    new PostListener(SwimmingSamplesProto.class)).get();
                debugString += ",SWIMSAMP";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post target info
            if (targetInfoBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/target", targetInfoBytes.data,
                    new PostListener(TargetInfoProto.class)).get();
                debugString += ",TARGET";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post phases
            if (phasesRepsBytes.data.length > 0 && targetInfoBytes.data.length > 0) {
              // Phases are posted only when target info is also present; if target info is
              // missing, stored phases stay unsent and retVal does not change.
              try {
                remoteManager.httpPost(remoteURI + "/phase-repetitions", phasesRepsBytes.data,
                    new PostListener(PhasesRepsProto.class)).get();
                debugString += ",PHASES";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post transition route
            if (transRouteBytes.data.length > 0) {
              try {
                // Transition parts reuse the listener classes of their main counterparts.
                // PostListener only acts on the class when it is BaseProto, so the choice changes
                // nothing else here.
                remoteManager.httpPost(remoteURI + "/transition/route", transRouteBytes.data,
                    new PostListener(RouteSamplesProto.class)).get();
                debugString += ",TROUTE";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post transition samples
            if (transSamplesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/transition/samples", transSamplesBytes.data,
                    new PostListener(SamplesProto.class)).get();
                debugString += ",TSAMPLES";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            // post transition RR intervals
            if (transRRSamplesBytes.data.length > 0) {
              try {
                remoteManager.httpPost(remoteURI + "/transition/rrsamples", transRRSamplesBytes.data,
                    new PostListener(RRSamplesProto.class)).get();
                debugString += ",TRR";
              } catch (Exception e2) {
                retVal = 2;
              }
            }

            debugString += "] posted to REMOTE. ";
          }
          else {
            // base bytes is the minimum for all ops -> should not be missing at this point.
            throw new IllegalStateException("We should never get here -> read phase shoud not be OK if base is missing");
          }
        } else {
          // loadFromLocal failed, and its own message is already in debugString.
          retVal = 1;
        }
      } catch (Exception e) {
        e.printStackTrace();
        // The leading bracket closes the "[BASE" list in case posting had already begun.
        debugString += "] Failed to create exercise -> " + e.getMessage();
        return 1;
      }
      return retVal;
    }

    /**
     * Stores each non-empty holder into its entry through the setters, which save each entry as
     * they go, then saves the exercise once at the end. Empty holders leave the stored entry
     * untouched, so a partial load never erases parts already stored.
     */
    private boolean saveToLocal() {
      try {
        debugString += "Saved [";
        // save base
        if (baseBytes.data.length > 0) {
          setBaseProto(baseBytes.data);
          debugString += "BASE";
        } else if (syncFrom == READ_FROM_DEVICE) {
          debugString += "Failed to load BASE.BPB from DEVICE -> ABORTING exercise read.";
          return false;
        }
        // save statistics
        if (statsBytes.data.length > 0) {
          setStatsProto(statsBytes.data);
          debugString += ",STATS";
        }
        // save samples
        if (samplesBytes.data.length > 0) {
          setSamplesProto(samplesBytes.data);
          debugString += ",SAMPLES";
        }
        // save laps
        if (lapsBytes.data.length > 0) {
          setLapsProto(lapsBytes.data);
          debugString += ",LAPS";
        }
        // save autoLaps
        if (autoLapsBytes.data.length > 0) {
          setAutoLapsProto(autoLapsBytes.data);
          debugString += ",ALAPS";
        }
        // save zones
        if (zonesBytes.data.length > 0) {
          setZonesProto(zonesBytes.data);
          debugString += ",ZONES";
        }
        // save route
        if (routeBytes.data.length > 0) {
          setRouteProto(routeBytes.data);
          debugString += ",ROUTE";
        }
        // save RR samples
        if (rrSamplesBytes.data.length > 0) {
          setRrSamplesProto(rrSamplesBytes.data);
          debugString += ",RR";
        }

        // save swimming samples
        if (swimSamplesBytes.data.length > 0) {
          setSwimSamplesProto(swimSamplesBytes.data);
          debugString += ",SWIMSAMP";
        }
        // save phases & repetitions
        if (phasesRepsBytes.data.length > 0) {
          setPhasesRepsProto(phasesRepsBytes.data);
          debugString += ",PHASES";
        }
        // save target info
        if (targetInfoBytes.data.length > 0) {
          setTargetInfoProto(targetInfoBytes.data);
          debugString += ",TARGET";
        }

        if (transRouteBytes.data.length > 0) {
          setTransRouteProto(transRouteBytes.data);
          debugString += ",TROUTE";
        }
        // transition samples
        if (transSamplesBytes.data.length > 0) {
          setTransSamplesProto(transSamplesBytes.data);
          debugString += ",TSAMPLES";
        }
        // transition RR samples
        if (transRRSamplesBytes.data.length > 0) {
          setTransRRSamplesProto(transRRSamplesBytes.data);
          debugString += ",TRR";
        }

        // save phys data
        if (physDataBytes.data.length > 0) {
          // Phys data belongs to the session, so it goes to the session's setter instead of to a
          // proto entry of this exercise.
          trainingSession.setUserPhysicalInformation(physDataBytes.data);
          debugString += ",PHYSDATA";
        }

        // The exercise is saved after all its entries. An exception anywhere returns false,
        // leaving the trace cut off after the last saved tag.
        save();
        debugString += "] to LOCAL. ";
        return true;
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }

    /**
     * Writes only base and statistics back to the device, taken from the stored protos. Base is
     * written even when its holder is empty, and the result reflects the base write alone; a
     * failed statistics write shows only as a missing STATS tag.
     */
    private boolean writeToDevice() {
      boolean baseWriteOK = false;
      boolean statsWriteOK = false;
      try {
        // If the local read fails, nothing is written and both flags stay false.
        if (loadFromLocal()) {
          // write base
          baseWriteOK = deviceManager.writeFile(getBaseProto().getDevicePath(), baseBytes.data);
          // write stats
          if (statsBytes.data.length > 0) {
            statsWriteOK = deviceManager.writeFile(getStatsProto().getDevicePath(), statsBytes.data);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Both success and failure are reported in one line built from the two flags.
      debugString += (baseWriteOK ? "Wrote" : "Failed to write") + " [BASE" +
          (statsWriteOK ? ", STATS" : "") + "] to DEVICE";
      return baseWriteOK;
    }

    /**
     * Dispatches on syncFrom and turns each boolean path into 0 for success and 1 for failure,
     * while WRITE_TO_REMOTE passes through postToRemote's 0, 1 or 2. The log line is written
     * whichever path ran.
     */
    @Override
    public Integer call() throws Exception {
      int retValue = 0;
      if (syncFrom == READ_FROM_DEVICE) {
        retValue = loadFromDevice() ? 0 : 1;
      } else if (syncFrom == READ_FROM_REMOTE) {
        retValue = loadFromRemote() ? 0 : 1;
      } else if (syncFrom == WRITE_TO_DEVICE) {
        retValue = writeToDevice() ? 0 : 1;
      } else if (syncFrom == WRITE_TO_REMOTE) {
        retValue = postToRemote();
      }
      AppLog.debug("TrainingSessionListSync", "* ExerciseSyncTask finished " +
          Exercise.this.toString() + " " + debugString + "\n");
      return retValue;
    }

    /**
     * Handles the response to one POST; the class passed in only decides whether this response
     * carries the new exercise location.
     */
    private class PostListener extends BaseWebListener<HttpResponse> {

      private Class<? extends ProtoEntity> protoEntityClass = null;

      PostListener(Class<? extends ProtoEntity> protoEntityClassArg) {
        super();
        protoEntityClass = protoEntityClassArg;
      }

      @Override public void onErrorResponse(VolleyError volleyError) {
        AppLog.error("TrainingSessionListSync", "Error response at HTTP POST: " +
            volleyError.getMessage());

        ret.fail(volleyError);
      }

      @Override public void onResponse(HttpResponse response) {
        AppLog.debug(RemoteService.TAG, "POST PROTO " + requestURL() + " -> " + response.getStatusCode());

        // Only the base post carries the new exercise's URI, read from the Location header. It is
        // stored as this exercise's remote path, and the exercise is saved before the result is
        // completed.
        if (protoEntityClass != null && protoEntityClass.equals(BaseProto.class)) {
          String remotePathToExercise = response.getHeaders().get("Location");
          setRemotePath(remotePathToExercise);
          save();
        }

        ret.complete();
      }

      public String getRequestID() {
        return null;
      }
    }

    /**
     * Puts the body of one GET into the given holder, which loadFromRemote later checks and saves.
     */
    private class GetListener extends BaseWebListener<HttpResponse> {
      ByteHolder refToData = null;
      public GetListener(ByteHolder refToDataArg) {
        super();
        refToData = refToDataArg;
      }

      @Override
      public void onResponse(HttpResponse response) {
        AppLog.debug(RemoteService.TAG, "GET PROTO " + requestURL() + " -> " + response.getStatusCode());

        try {
          int resp = response.getStatusCode();

          // A 200 must have a body, which replaces the holder's data. A 204 leaves the holder as
          // it was, empty in a fresh task, and still completes. Any other status fails the
          // request.
          if (resp == 200) {
            if (response.getContent() != null) {
              refToData.data = response.getContent();
            }
            else {
              throw new Exception("Empty content for Exercise resource with 200 OK response.");
            }
          }
          else if (resp == 204) {
            // no content: nothing to store
          }
          else {
            throw new IllegalStateException("Only responses 200 and 204 are valid for Exercise" +
                " resource GETs.");
          }

          ret.complete();
        }
        catch (Exception ex) {
          ex.printStackTrace();
          ret.fail(ex);
        }
      }

      public String getRequestID() {
        return null;
      }

      @Override public void onErrorResponse(VolleyError volleyError) {
        AppLog.error("TrainingSessionListSync", "Error response at HTTP GET: " +
            volleyError.getMessage());

        ret.fail(volleyError);
      }
    }
  }
}
