/*
 * Reads workouts and fitness tests from an older SQLite file through SQLiteOpenHelper and rewrites
 * each row as protobuf-serialized entities of the current user held by EntityManager. A caller
 * takes cursors from getOldExercises or getOldFitnesstests, moves them onto a row, and hands each
 * row to convertExeData or convertFitnesstestData. convertExeData looks up the linked heart-rate,
 * location, route and target rows and passes all cursors to createExercise. createExercise builds
 * the session, exercise, statistics, sample, zone and physical-data messages and saves them.
 * Sample columns are blobs that static helpers decode after skipping a fixed header, and
 * isOldDataAvailable and deleteOldData check for and remove the database file itself.
 */
package fi.velvotro.beat.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import data.FitnessTestResult;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples.PbExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples.PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbSpeedStatistics;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserBirthday;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserGender;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserHeight;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserHrAttribute;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserPhysData;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserWeight;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Types.PbDate;
import fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime;
import fi.velvotro.remote.representation.protobuf.Types.PbTime;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedFatFitZones;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedHeartRateZone;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedZones;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.util.AppLog;
import app.util.DateTimeUtils;

/**
 * Opens the file named by DATABASE_NAME in the app's database directory and only queries it. The
 * callbacks below create no tables and run no migration, so queries find data only in a file that
 * already holds these tables.
 */
public class OrmLiteDataConverter extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "beat.db";
    /**
     * Passed to SQLiteOpenHelper and compared with the version stored in the file. A lower stored
     * version runs the empty onUpgrade, and a higher one goes to the library's default
     * onDowngrade.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Count of leading bytes each sample blob carries before its values; every decoder drops them
     * first. For example, a 39-byte float blob leaves 12 bytes, which is three floats.
     */
    private static final int DATABASE_HEADER_SIZE = 27;
    private static final String TAG = OrmLiteDataConverter.class.getName();

    public OrmLiteDataConverter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * exerciseCursor must already be on a row from getOldExercises, because the linked ids are
     * read by column position, not by name. The four lookups run for every exercise, but the
     * route, location and heart-rate cursors are read only when the matching has-data flag is 1.
     * The target cursor is always read, so a target row with that id must exist. The exercise
     * cursor is left open and belongs to the caller.
     */
    public void convertExeData(Cursor exerciseCursor) {
        String[] heartRateProjection = {"hrSamples", "timeSamples", "statusSamples", "id", "count"};
        // Position 4 in the getOldExercises projection is hrSamples_id; reordering that projection
        // would silently query the wrong ids.
        String[] heartRateSelectionArgs = { String.valueOf(exerciseCursor.getInt(4)) };
        Cursor heartRateCursor = getReadableDatabase().query("heartratesampledata", heartRateProjection, "id = ?", heartRateSelectionArgs, null, null, null);
        heartRateCursor.moveToFirst();

        String[] locationSampleDataProjection = {"altitudeSamples", "distSamples", "speedSamples", "timeSamples", "statusSamples", "id", "count"};
        // Position 3 is locationSamples_id.
        String[] locationSampleDataArgs = { String.valueOf(exerciseCursor.getInt(3)) };
        Cursor locationSampleDataCursor = getReadableDatabase().query("locationsampledata", locationSampleDataProjection, "id = ?", locationSampleDataArgs, null, null, null);
        locationSampleDataCursor.moveToFirst();

        String[] routeSampleDataProjection = {"fixSamples", "latitudeSamples", "longitudeSamples", "satelliteSamples", "startTime", "timeSamples", "statusSamples", "id", "count"};
        // Position 2 is route_id.
        String[] routeSampleDataArgs = { String.valueOf(exerciseCursor.getInt(2)) };
        Cursor routeSampleDataCursor = getReadableDatabase().query("routesampledata", routeSampleDataProjection, "id = ?", routeSampleDataArgs, null, null, null);
        routeSampleDataCursor.moveToFirst();

        String[] targetProjection = {"benefitTarget_id", "startTime", "targetType", "targetValue", "id"};
        // Position 0 is target_id.
        String[] targetArgs = { String.valueOf(exerciseCursor.getInt(0)) };
        Cursor targetCursor = getReadableDatabase().query("target", targetProjection, "id = ?", targetArgs, null, null, null);
        targetCursor.moveToFirst();

        // The finally block closes the four lookup cursors even when conversion throws partway
        // through.
        try {
            createExercise(exerciseCursor,  heartRateCursor, locationSampleDataCursor, routeSampleDataCursor, targetCursor);
        } finally {
            heartRateCursor.close();
            locationSampleDataCursor.close();
            routeSampleDataCursor.close();
            targetCursor.close();
        }
    }

    /**
     * Every value comes from the current cursor rows; nothing is read past them, and all cursors
     * must stay open until it returns. The same startTime string is used as the key for the
     * session, the exercise at index 0 and the target's start, so they line up with each other.
     * The exercise is saved before the session, and the target is built only afterwards because it
     * needs the saved exercise object.
     */
    private void createExercise(Cursor exerciseCursor, Cursor heartRateCursor, Cursor locationSampleDataCursor, Cursor routeSampleDataCursor, Cursor targetCursor) {
        String time = getIso8601timeString(exerciseCursor.getString(exerciseCursor.getColumnIndex("startTime")));
        AppLog.debug(TAG, "createExercise time:" + time);
        // The same local date-time is used as the start of both the session and its single
        // exercise.
        Types.PbLocalDateTime pbLocalDateTime = DateTimeUtils.toPbLocalDateTime(DateTimeUtils.parseIsoMillis(time), 0);
        TrainingSession trainingSession = EntityManager.getCurrentUser().trainingSessionList.getOrCreateTrainingSession(time);

        PbTrainingSession.Builder trainingSessionBuilder = PbTrainingSession.newBuilder();
        trainingSessionBuilder.setStart(pbLocalDateTime);
        // Each old row becomes one session holding exactly one exercise, the one fetched at index
        // 0 below.
        trainingSessionBuilder.setExerciseCount(1);
        PbSessionHeartRateStatistics.Builder pbSessionHeartRateStatisticsBuilder = PbSessionHeartRateStatistics.newBuilder();
        pbSessionHeartRateStatisticsBuilder.setAverage(exerciseCursor.getInt(exerciseCursor.getColumnIndex("hrAvg")));
        pbSessionHeartRateStatisticsBuilder.setMaximum(exerciseCursor.getInt(exerciseCursor.getColumnIndex("hrMax")));
        trainingSessionBuilder.setHeartRate(pbSessionHeartRateStatisticsBuilder.build());
        // The duration column holds milliseconds, so 3,600,000 becomes a one-hour duration. The
        // same value is set on the exercise base below.
        trainingSessionBuilder.setDuration(DateTimeUtils.millisToDuration(exerciseCursor.getInt(exerciseCursor.getColumnIndex("duration"))));
        // A stored -1 leaves feeling unset. Any other value is stored flipped as 1 minus the
        // value, so 0.25 becomes 0.75.
        if (exerciseCursor.getFloat(exerciseCursor.getColumnIndex("feelData")) != -1) {
            trainingSessionBuilder.setFeeling(1 - exerciseCursor.getFloat(exerciseCursor.getColumnIndex("feelData")));
        }

        Training.PbExerciseBase.Builder pbExerciseBaseBuilder = Training.PbExerciseBase.newBuilder();
        pbExerciseBaseBuilder.setSport(Structures.PbSportIdentifier.newBuilder().setValue(exerciseCursor.getInt(exerciseCursor.getColumnIndex("sport_id"))).build());
        pbExerciseBaseBuilder.setStart(pbLocalDateTime);
        pbExerciseBaseBuilder.setDistance(exerciseCursor.getInt(exerciseCursor.getColumnIndex("distance")));
        pbExerciseBaseBuilder.setDuration(DateTimeUtils.millisToDuration(exerciseCursor.getInt(exerciseCursor.getColumnIndex("duration"))));
        // Calories, running index and fat calories are each left unset when the column is 0,
        // rather than written as zero. Fat calories end up as the fat consumption of the training
        // load.
        if (exerciseCursor.getInt(exerciseCursor.getColumnIndex("calories")) != 0) {
            pbExerciseBaseBuilder.setCalories(exerciseCursor.getInt(exerciseCursor.getColumnIndex("calories")));
        }
        if (exerciseCursor.getInt(exerciseCursor.getColumnIndex("runningIndex")) != 0) {
            pbExerciseBaseBuilder.setRunningIndex(Structures.PbRunningIndex.newBuilder().setValue(exerciseCursor.getInt(exerciseCursor.getColumnIndex("runningIndex"))).build());
        }
        if (exerciseCursor.getInt(exerciseCursor.getColumnIndex("fatCalories")) != 0) {
            pbExerciseBaseBuilder.setTrainingLoad(Structures.PbTrainingLoad.newBuilder().setFatConsumption(exerciseCursor.getInt(exerciseCursor.getColumnIndex("fatCalories"))).build());
        }

        // Only locationData and heartrateData fill this builder, depending on the flags below.
        // When neither flag is 1, the saved samples carry only the recording interval.
        PbExerciseSamples.Builder pbExerciseSamplesBuilder = PbExerciseSamples.newBuilder();
        // recording rate: one second between samples
        pbExerciseSamplesBuilder.setRecordingInterval(Types.PbDuration.newBuilder().setSeconds(1).build());

        PbUserPhysData physData = EntityManager.getCurrentUser().userPhysicalInformation.getProto();
        PbUserPhysData.Builder userPhysDataBuidler = PbUserPhysData.newBuilder(physData);
        physData = userPhysDataBuidler.build();
        trainingSession.setUserPhysicalInformation(physData.toByteArray());


        PbExerciseStatistics.Builder pbExerciseStatisticsBuilder = PbExerciseStatistics.newBuilder();


        PbSpeedStatistics.Builder pbSpeedStatisticsBuilder = PbSpeedStatistics.newBuilder();
        // Multiplying by 3.6 turns metres per second into km/h, so a stored 2.5 becomes 9.0. The
        // same factor is applied to the per-sample speeds in locationData.
        pbSpeedStatisticsBuilder.setAverage((float) (exerciseCursor.getFloat(exerciseCursor.getColumnIndex("spdAvg")) * 3.6));
        pbSpeedStatisticsBuilder.setMaximum((float) (exerciseCursor.getFloat(exerciseCursor.getColumnIndex("spdMax")) * 3.6));
        pbExerciseStatisticsBuilder.setSpeed(pbSpeedStatisticsBuilder.build());

        // Minimum heart rate appears only here. The average and maximum are also written into the
        // session statistics above.
        PbHeartRateStatistics.Builder pbHeartRateStatisticsBuilder = PbHeartRateStatistics.newBuilder();
        pbHeartRateStatisticsBuilder.setMinimum(exerciseCursor.getInt(exerciseCursor.getColumnIndex("hrMin")));
        pbHeartRateStatisticsBuilder.setAverage(exerciseCursor.getInt(exerciseCursor.getColumnIndex("hrAvg")));
        pbHeartRateStatisticsBuilder.setMaximum(exerciseCursor.getInt(exerciseCursor.getColumnIndex("hrMax")));
        pbExerciseStatisticsBuilder.setHeartRate(pbHeartRateStatisticsBuilder.build());


        // This second physical-data message comes from the old row's height, weight and maximum
        // heart rate. Every lastModified is the current UTC time of the conversion, not the time
        // of the exercise.
        PbUserPhysData.Builder pbUserPhysDataBuilder = PbUserPhysData.newBuilder();
        PbUserHeight.Builder pbUserHeightbuilder = PbUserHeight.newBuilder();
        pbUserHeightbuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        pbUserHeightbuilder.setValue(exerciseCursor.getInt(exerciseCursor.getColumnIndex("userHeight")));
        pbUserPhysDataBuilder.setHeight(pbUserHeightbuilder.build());

        PbUserWeight.Builder pbUserWeightBuilder = PbUserWeight.newBuilder();
        pbUserWeightBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        pbUserWeightBuilder.setValue(exerciseCursor.getInt(exerciseCursor.getColumnIndex("userWeight")));
        pbUserPhysDataBuilder.setWeight(pbUserWeightBuilder.build());


        PbUserGender.Builder pbUserGenderBuilder = PbUserGender.newBuilder();
        pbUserGenderBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        // Gender is not stored per exercise, so it is taken from the current user's profile.
        pbUserGenderBuilder.setValue(EntityManager.getCurrentUser().userPhysicalInformation.getGender());
        pbUserPhysDataBuilder.setGender(pbUserGenderBuilder.build());

        // Birthday comes from the app component's user, not from EntityManager. The DateTime uses
        // the default zone, so year, month and day are those of the device's zone.
        DateTime userBirthDay = new DateTime(BeatApp.getAppComponent().getUser().getBirthday());
        PbUserBirthday.Builder pbUserBirthdayBuilder = PbUserBirthday.newBuilder();
        PbDate pbDate = PbDate.newBuilder().setYear(userBirthDay.getYear()).setMonth(userBirthDay.getMonthOfYear()).setDay(userBirthDay.getDayOfMonth()).build();
        pbUserBirthdayBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        pbUserBirthdayBuilder.setValue(pbDate);
        pbUserPhysDataBuilder.setBirthday(pbUserBirthdayBuilder.build());

        PbUserHrAttribute.Builder pbUserHrAttributeBuilder = PbUserHrAttribute.newBuilder();
        pbUserHrAttributeBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        // The maximum heart rate recorded with the exercise is also the basis for the zone limits
        // below.
        pbUserHrAttributeBuilder.setValue(exerciseCursor.getInt(exerciseCursor.getColumnIndex("userMaxHr")));
        pbUserPhysDataBuilder.setMaximumHeartrate(pbUserHrAttributeBuilder.build());

        // Only the exact value 1 counts as present. Any other value skips route and location
        // decoding and leaves the route builder null, so no route proto is saved.
        int hasGpsData = exerciseCursor.getInt(exerciseCursor.getColumnIndex("hasGpsData"));
        PbExerciseRouteSamples.Builder pbExerciseRouteSamplesBuilder = null;
        if (hasGpsData == 1) {
            pbExerciseRouteSamplesBuilder = PbExerciseRouteSamples.newBuilder();
            // set routedata
            routeData(pbExerciseRouteSamplesBuilder, routeSampleDataCursor);

            // set locationdata
            locationData(pbExerciseSamplesBuilder, locationSampleDataCursor);
        }
        PbRecordedZones.Builder pbRecordedZonesBuilder = null;
        // Any value other than 1 skips heart-rate samples and zones; the zones builder then stays
        // null and no zones proto is saved.
        if (exerciseCursor.getInt(exerciseCursor.getColumnIndex("hasHrData")) == 1) {
            // set heartratedata
            heartrateData(pbExerciseSamplesBuilder, heartRateCursor);
            // set recorded zones
            pbRecordedZonesBuilder = PbRecordedZones.newBuilder();
            // Zone limits are fixed fractions of this maximum (50, 60, 70, 80, 90 and 100
            // percent), truncated by the int cast. For 190 they come out as 95, 114, 133, 152, 171
            // and 190.
            int userMaxHr = exerciseCursor.getInt(exerciseCursor.getColumnIndex("userMaxHr"));

            PbRecordedHeartRateZone.Builder zone1 = PbRecordedHeartRateZone.newBuilder();
            PbHeartRateZone.Builder heartRateZone1 = PbHeartRateZone.newBuilder();
            heartRateZone1.setLowerLimit((int)(0.5 * userMaxHr));
            heartRateZone1.setHigherLimit((int)(0.6 * userMaxHr));
            int zone1Time = exerciseCursor.getInt(exerciseCursor.getColumnIndex("zone1Time"));
            zone1.setInZone(DateTimeUtils.millisToDuration(zone1Time));
            zone1.setZoneLimits(heartRateZone1);
            // Zones are inserted at indexes 0 to 4 in order, so each insert appends. The session's
            // zone-duration list receives the same durations in the same order, keeping both lists
            // aligned by index.
            pbRecordedZonesBuilder.addHeartRateZone(0, zone1);
            trainingSessionBuilder.addHeartRateZoneDuration(0, zone1.getInZone());

            PbRecordedHeartRateZone.Builder zone2 = PbRecordedHeartRateZone.newBuilder();
            PbHeartRateZone.Builder heartRateZone2 = PbHeartRateZone.newBuilder();
            heartRateZone2.setLowerLimit((int)(0.6 * userMaxHr));
            heartRateZone2.setHigherLimit((int)(0.7 * userMaxHr));
            int zone2Time = exerciseCursor.getInt(exerciseCursor.getColumnIndex("zone2Time"));
            zone2.setInZone(DateTimeUtils.millisToDuration(zone2Time));
            zone2.setZoneLimits(heartRateZone2);
            pbRecordedZonesBuilder.addHeartRateZone(1, zone2);
            trainingSessionBuilder.addHeartRateZoneDuration(1, zone2.getInZone());

            PbRecordedHeartRateZone.Builder zone3 = PbRecordedHeartRateZone.newBuilder();
            PbHeartRateZone.Builder heartRateZone3 = PbHeartRateZone.newBuilder();
            heartRateZone3.setLowerLimit((int)(0.7 * userMaxHr));
            heartRateZone3.setHigherLimit((int)(0.8 * userMaxHr));
            int zone3Time = exerciseCursor.getInt(exerciseCursor.getColumnIndex("zone3Time"));
            zone3.setInZone(DateTimeUtils.millisToDuration(zone3Time));
            zone3.setZoneLimits(heartRateZone3);
            pbRecordedZonesBuilder.addHeartRateZone(2, zone3);
            trainingSessionBuilder.addHeartRateZoneDuration(2, zone3.getInZone());

            PbRecordedHeartRateZone.Builder zone4 = PbRecordedHeartRateZone.newBuilder();
            PbHeartRateZone.Builder heartRateZone4 = PbHeartRateZone.newBuilder();
            heartRateZone4.setLowerLimit((int)(0.8 * userMaxHr));
            heartRateZone4.setHigherLimit((int)(0.9 * userMaxHr));
            int zone4Time = exerciseCursor.getInt(exerciseCursor.getColumnIndex("zone4Time"));
            zone4.setInZone(DateTimeUtils.millisToDuration(zone4Time));
            zone4.setZoneLimits(heartRateZone4);
            pbRecordedZonesBuilder.addHeartRateZone(3, zone4);
            trainingSessionBuilder.addHeartRateZoneDuration(3, zone4.getInZone());

            PbRecordedHeartRateZone.Builder zone5 = PbRecordedHeartRateZone.newBuilder();
            PbHeartRateZone.Builder heartRateZone5 = PbHeartRateZone.newBuilder();
            heartRateZone5.setLowerLimit((int)(0.9 * userMaxHr));
            // The top zone ends at the maximum itself rather than at a computed fraction, so no
            // truncation happens there.
            heartRateZone5.setHigherLimit(userMaxHr);
            int zone5Time = exerciseCursor.getInt(exerciseCursor.getColumnIndex("zone5Time"));
            zone5.setInZone(DateTimeUtils.millisToDuration(zone5Time));
            zone5.setZoneLimits(heartRateZone5);
            pbRecordedZonesBuilder.addHeartRateZone(4, zone5);
            trainingSessionBuilder.addHeartRateZoneDuration(4, zone5.getInZone());

            PbRecordedFatFitZones.Builder pbRecordedFatFitZonesBuilder = PbRecordedFatFitZones.newBuilder();
            // The fat/fit limit and the time spent in the fat and fit zones are copied straight
            // from the row; both times are milliseconds turned into durations.
            pbRecordedFatFitZonesBuilder.setFatfitLimit(exerciseCursor.getInt(exerciseCursor.getColumnIndex("fatFitLimit")));
            pbRecordedFatFitZonesBuilder.setFitTime(DateTimeUtils.millisToDuration(exerciseCursor.getInt(exerciseCursor.getColumnIndex("fitZoneTime"))));
            pbRecordedFatFitZonesBuilder.setFatTime(DateTimeUtils.millisToDuration(exerciseCursor.getInt(exerciseCursor.getColumnIndex("fatZoneTime"))));

            pbRecordedZonesBuilder.setFatfitZones(pbRecordedFatFitZonesBuilder);
        }
        // Index 0 matches the single exercise declared in the session's exercise count.
        Exercise exercise = trainingSession.getOrCreateExercise(time, 0);
        exercise.setBaseProto(pbExerciseBaseBuilder.build().toByteArray());
        exercise.setStatsProto(pbExerciseStatisticsBuilder.build().toByteArray());
        if (pbRecordedZonesBuilder != null) {
            exercise.setZonesProto(pbRecordedZonesBuilder.build().toByteArray());
        }
        if (pbExerciseRouteSamplesBuilder != null) {
            exercise.setRouteProto(pbExerciseRouteSamplesBuilder.build().toByteArray());
        }
        exercise.setSamplesProto(pbExerciseSamplesBuilder.build().toByteArray());
        exercise.save();

        // The session proto is built only here because the heart-rate branch above adds zone
        // durations to its builder.
        trainingSession.setTrainingSessionProto(trainingSessionBuilder.build().toByteArray());
        // The session is pointed back at the current user's list before it is saved.
        trainingSession.trainingSessionList = EntityManager.getCurrentUser().trainingSessionList;
        // This call passes the snapshot built from the old row, with gender and birthday taken
        // from the current user.
        trainingSession.setUserPhysicalInformation(pbUserPhysDataBuilder.build().toByteArray());
        trainingSession.save();


        AppLog.debug(TAG, "createExercise Target:");
        // A Target is made only when the target row has a start time. isNull reads the current
        // row, so the moveToFirst in convertExeData must have found one.
        if (!targetCursor.isNull(targetCursor.getColumnIndex("startTime"))) {

            Target target = new Target();
            target.setExercise(exercise);
            String iso8601timeString = targetCursor.getString(targetCursor.getColumnIndex("startTime"));
            // The target's start goes through the same truncation to a UTC ISO string as the
            // exercise start, and is then parsed to milliseconds for the Date.
            target.setStartTime(new Date(DateTimeUtils.parseIsoMillis(getIso8601timeString(iso8601timeString))));
            target.setType(targetCursor.getInt(targetCursor.getColumnIndex("targetType")));
            target.setValue(targetCursor.getDouble(targetCursor.getColumnIndex("targetValue")));
            // A null benefitTarget_id means a plain target; otherwise the linked benefittarget row
            // is fetched by that id.
            if (!targetCursor.isNull(targetCursor.getColumnIndex("benefitTarget_id"))) {
                AppLog.debug(TAG, "createExercise create benefitTarget");
                String[] benefitTargetProjection = {"benefitTargetType", "cooldownPhaseDuration", "zone5IntensityGuidanceDuration", "durationGuidanceMax", "durationGuidanceMin", "exercisePhaseDuration", "zone4IntensityGuidanceDuration", "getReadyPhaseDuration", "zone3IntensityGuidanceDuration", "warmupPhaseDuration", "zone2IntensityGuidanceDuration", "zone1IntensityGuidanceDuration", "warmupPhaseZoneDef", "getReadyPhaseZoneDef", "exercisePhaseZoneDef", "cooldownPhaseZoneDef", "id"};
                String[] benefitTargetArgs = { String.valueOf(targetCursor.getInt(targetCursor.getColumnIndex("benefitTarget_id"))) };
                Cursor benefitTargetCursor = getReadableDatabase().query("benefittarget", benefitTargetProjection, "id = ?", benefitTargetArgs, null, null, null);
                benefitTargetCursor.moveToFirst();

                // All sixteen values are copied as ints by column name, so the order in the
                // projection does not matter here.
                BenefitTarget benefitTarget = new BenefitTarget();
                benefitTarget.setBenefitTargetType(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("benefitTargetType")));
                benefitTarget.setCooldownPhaseDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("cooldownPhaseDuration")));
                benefitTarget.setZone5IntensityGuidanceDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("zone5IntensityGuidanceDuration")));
                benefitTarget.setDurationGuidanceMax(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("durationGuidanceMax")));
                benefitTarget.setDurationGuidanceMin(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("durationGuidanceMin")));
                benefitTarget.setExercisePhaseDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("exercisePhaseDuration")));
                benefitTarget.setZone4IntensityGuidanceDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("zone4IntensityGuidanceDuration")));
                benefitTarget.setGetReadyPhaseDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("getReadyPhaseDuration")));
                benefitTarget.setZone3IntensityGuidanceDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("zone3IntensityGuidanceDuration")));
                benefitTarget.setWarmupPhaseDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("warmupPhaseDuration")));
                benefitTarget.setZone2IntensityGuidanceDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("zone2IntensityGuidanceDuration")));
                benefitTarget.setZone1IntensityGuidanceDuration(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("zone1IntensityGuidanceDuration")));
                benefitTarget.setWarmupPhaseZoneDef(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("warmupPhaseZoneDef")));
                benefitTarget.setGetReadyPhaseZoneDef(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("getReadyPhaseZoneDef")));
                benefitTarget.setExercisePhaseZoneDef(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("exercisePhaseZoneDef")));
                benefitTarget.setCooldownPhaseZoneDef(benefitTargetCursor.getInt(benefitTargetCursor.getColumnIndex("cooldownPhaseZoneDef")));
                // Closed as soon as its values are copied, since nothing else reads it.
                benefitTargetCursor.close();

                // The benefit target is linked to the target and saved first, then the target is
                // saved after the branch.
                target.setBenefitTarget(benefitTarget);
                benefitTarget.save();
            }
            target.save();
        }
        AppLog.debug(TAG, "createExercise end");
    }

    /**
     * Keeps characters 0 to 9 as the date and 11 to 18 as the time, drops whatever sits at index
     * 10 and after index 18, and appends ".000Z". So "YYYY-MM-DD hh:mm:ss.fff" becomes
     * "YYYY-MM-DDThh:mm:ss.000Z", with the stored clock time taken as UTC. An input shorter than
     * 19 characters makes substring throw StringIndexOutOfBoundsException.
     */
    private String getIso8601timeString(String time) {
        return time.substring(0,10) + "T" + time.substring(11,19) +".000Z";
    }


    /**
     * The row's count caps how many samples are taken from each blob. Distances are copied
     * unchanged, while speeds are scaled by 3.6 in place before being added.
     */
    private void locationData(PbExerciseSamples.Builder pbExerciseSamplesBuilder, Cursor cursor) {
        int rowCount = cursor.getInt(cursor.getColumnIndex("count"));

        pbExerciseSamplesBuilder.addAllDistanceSamples(floatByteArrayToFloatList(cursor.getBlob(cursor.getColumnIndex("distSamples")), rowCount));
        List<Float> speedSamples = floatByteArrayToFloatList(cursor.getBlob(cursor.getColumnIndex("speedSamples")), rowCount);
        for (int i = 0; i < speedSamples.size(); i++) {
            speedSamples.set(i, (float)(speedSamples.get(i) * 3.6));
        }
        pbExerciseSamplesBuilder.addAllSpeedSamples(speedSamples);
    }

    /**
     * The parameter holds the route builder despite its name. Latitude and longitude are decoded
     * as 8-byte doubles, satellite counts as single bytes, and time samples as 8-byte longs
     * narrowed to int.
     */
    private void routeData(PbExerciseRouteSamples.Builder pbExerciseSamplesBuilder, Cursor cursor) {
        int rowCount = cursor.getInt(cursor.getColumnIndex("count"));

        pbExerciseSamplesBuilder.addAllLatitude(doubleByteArrayToDoubleList(cursor.getBlob(cursor.getColumnIndex("latitudeSamples")), rowCount));
        pbExerciseSamplesBuilder.addAllLongitude(doubleByteArrayToDoubleList(cursor.getBlob(cursor.getColumnIndex("longitudeSamples")), rowCount));
        pbExerciseSamplesBuilder.addAllSatelliteAmount(byteByteArrayToIntegerList(cursor.getBlob(cursor.getColumnIndex("satelliteSamples")), rowCount));
        pbExerciseSamplesBuilder.addAllDuration(longByteArrayToIntegerList(cursor.getBlob(cursor.getColumnIndex("timeSamples")), rowCount));
    }

    /**
     * Heart-rate samples are 2-byte values, capped by the row's count.
     */
    private void heartrateData(PbExerciseSamples.Builder pbExerciseSamplesBuilder, Cursor cursor) {
        int rowCount = cursor.getInt(cursor.getColumnIndex("count"));
        pbExerciseSamplesBuilder.addAllHeartRateSamples(shortByteArrayToIntegerList(cursor.getBlob(cursor.getColumnIndex("hrSamples")), rowCount));
    }


    /**
     * Drops the header, then reads big-endian floats, since ByteBuffer defaults to big-endian
     * order. The list length is the smaller of the whole 4-byte values present and count, so a
     * 37-byte blob with count 5 yields two floats. A blob shorter than the header makes
     * copyOfRange throw.
     */
    private static List<Float> floatByteArrayToFloatList(byte[] values, int count) {
        byte[] valueSlice = Arrays.copyOfRange(values, DATABASE_HEADER_SIZE, values.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(valueSlice);
        int size = Math.min(valueSlice.length / 4, count);
        List<Float> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Absolute reads at i times 4 leave the buffer position untouched, so each index maps
            // straight to its offset.
            result.add(byteBuffer.getFloat(i * 4));
        }
        return result;
    }

    /**
     * Values are signed 16-bit and big-endian, so stored values above 32767 come back negative.
     * The int cast keeps that sign.
     */
    private static List<Integer> shortByteArrayToIntegerList(byte[] values, int count) {
        byte[] valueSlice = Arrays.copyOfRange(values, DATABASE_HEADER_SIZE, values.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(valueSlice);
        int size = Math.min(valueSlice.length / 2, count);
        List<Integer> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add((int) byteBuffer.getShort(i * 2));
        }
        return result;
    }

    /**
     * Same scheme with 8-byte doubles; 43 bytes after the header yield five values when count is
     * at least five.
     */
    private static List<Double> doubleByteArrayToDoubleList(byte[] values, int count) {
        byte[] valueSlice = Arrays.copyOfRange(values, DATABASE_HEADER_SIZE, values.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(valueSlice);
        int size = Math.min(valueSlice.length / 8, count);
        List<Double> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add(byteBuffer.getDouble(i * 8));
        }
        return result;
    }

    /**
     * Each byte is one value, and the byte is signed, so a stored 200 reads as -56.
     */
    private static List<Integer> byteByteArrayToIntegerList(byte[] values, int count) {
        byte[] valueSlice = Arrays.copyOfRange(values, DATABASE_HEADER_SIZE, values.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(valueSlice);
        int size = Math.min(valueSlice.length, count);
        List<Integer> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add((int) byteBuffer.get(i));
        }
        return result;
    }

    /**
     * Reads 8-byte longs and keeps only their low 32 bits, so values beyond the int range wrap
     * around.
     */
    private static List<Integer> longByteArrayToIntegerList(byte[] values, int count) {
        byte[] valueSlice = Arrays.copyOfRange(values, DATABASE_HEADER_SIZE, values.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(valueSlice);
        int size = Math.min(valueSlice.length / 8, count);
        List<Integer> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add((int)byteBuffer.getLong(i * 8));
        }
        return result;
    }

    /**
     * Rows are ordered by id. convertExeData reads positions 0 and 2 to 4 of this projection by
     * index, so those four entries must keep their places. The caller moves and closes the
     * returned cursor.
     */
    public Cursor getOldExercises() {
        String[] projection = {"target_id", "startTime", "route_id", "locationSamples_id", "hrSamples_id", "distance", "duration", "zone5Time", "zone4Time", "zone3Time", "zone2Time", "zone1Time", "fatZoneTime", "fitUpper", "hasGpsData", "hasHrData", "hrAvg", "hrMax", "hrMin", "calories", "recordingRate", "runningIndex", "runningIndexCategory", "spdAvg", "spdMax", "spdMin", "sport_id", "trainingBenefit", "userHeight", "userMaxHr", "userVo2Max", "userWeight", "feelData", "fatLower", "fatFitLimit", "fatCalories", "id", "fitZoneTime"};
        return getReadableDatabase().query("exercise", projection, null, null, null, null, "id");
    }

    /**
     * No schema is created here; the old tables must already be in the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Left empty, so a file with an older stored version is opened as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns false both when the file is missing and when File.delete fails, so false alone does
     * not tell the two apart.
     */
    public static boolean deleteOldData() {
        File dbFile = BeatApp.appContext.getDatabasePath(DATABASE_NAME);
        if (dbFile.exists()) {
            return dbFile.delete();
        }
        return false;
    }

    /**
     * Checks only that the file exists, not that it holds any tables or rows.
     */
    public static boolean isOldDataAvailable() {
        File dbFile = BeatApp.appContext.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

    /**
     * Rows are ordered by id, and convertFitnesstestData reads this cursor's columns by name.
     */
    public Cursor getOldFitnesstests() {
        String[] projection = {"avgHr", "startTime", "maxHr", "isExported", "testResult", "testResultCategory", "id"};
        return getReadableDatabase().query("fitnesstest", projection, null, null, null, null, "id");
    }

    /**
     * startTime is epoch milliseconds. The DateTime uses the default zone, so the date and time
     * fields are local clock values with milliseconds forced to 0. The key string is produced
     * before the offset is set, while the stored result's start time carries that offset.
     */
    public void convertFitnesstestData(Cursor cursor) {
        AppLog.debug(TAG, "convertFitnesstestData");
        long startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
        DateTime dateTime = new DateTime(startTime);

        PbDate.Builder pbJodaDateBuilder = PbDate.newBuilder();
        PbTime.Builder pbTimeBuilder = PbTime.newBuilder();
        pbJodaDateBuilder.setDay(dateTime.getDayOfMonth());
        pbJodaDateBuilder.setMonth(dateTime.getMonthOfYear());
        pbJodaDateBuilder.setYear(dateTime.getYear());
        pbTimeBuilder.setHour(dateTime.getHourOfDay());
        pbTimeBuilder.setMinute(dateTime.getMinuteOfHour());
        pbTimeBuilder.setSeconds(dateTime.getSecondOfMinute());
        pbTimeBuilder.setMillis(0);
        // The offset includes any daylight saving time in effect at the test's start. Integer
        // division truncates, so 19,800,000 ms gives 330 minutes.
        int offsetMinutes = DateTimeZone.getDefault().toTimeZone().getOffset(startTime) / (60 * 1000);
        PbLocalDateTime.Builder pbLocalDateTimeBuilder = PbLocalDateTime.newBuilder();
        pbLocalDateTimeBuilder.setDate(pbJodaDateBuilder);
        pbLocalDateTimeBuilder.setTime(pbTimeBuilder);
        pbLocalDateTimeBuilder.setOBSOLETETrusted(true);
        String time = DateTimeUtils.localDateTimeToIsoWithZone(pbLocalDateTimeBuilder.build());

        // The same user list is then assigned back onto the test before it is saved.
        FitnessTest fitnessTest= EntityManager.getCurrentUser().fitnessTestList.getOrCreateFitnessTest(time);
        fitnessTest.fitnessTestList = EntityManager.getCurrentUser().fitnessTestList;
        FitnessTestResult.PbFitnessTestResult.Builder pbFitnessTestResultBuilder = FitnessTestResult.PbFitnessTestResult.newBuilder();
        // The builder is reused after the key string was made, so only the stored start time gets
        // the offset.
        pbLocalDateTimeBuilder.setTimeZoneOffset(offsetMinutes);
        pbFitnessTestResultBuilder.setStartTime(pbLocalDateTimeBuilder.build());
        // testResult goes to ownindex, avgHr to hrAvg, and testResultCategory to the fitness
        // class.
        pbFitnessTestResultBuilder.setOwnindex(cursor.getInt(cursor.getColumnIndex("testResult")));
        pbFitnessTestResultBuilder.setHrAvg(cursor.getInt(cursor.getColumnIndex("avgHr")));
        pbFitnessTestResultBuilder.setFitnessClass(cursor.getInt(cursor.getColumnIndex("testResultCategory")));
        fitnessTest.setFtresProto(pbFitnessTestResultBuilder.build().toByteArray());
        fitnessTest.save();
    }
}
