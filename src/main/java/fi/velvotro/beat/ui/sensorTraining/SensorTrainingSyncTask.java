/*
 * Turns one recorded sensor training, supplied as serialized exercise samples, into a stored
 * training session with a single exercise. onPreExecute reads the training identity, sport and
 * start time from the sensor-training settings, and builds the energy calculator and zone limits
 * from user preferences. doInBackground then parses the samples and derives heart-rate statistics,
 * per-zone and fat/fit times, calories, fat share and training benefit, and writes and saves the
 * session and exercise protos. All accumulators are instance fields and are never reset, which
 * holds because an AsyncTask instance can execute only once. The session id, or 0 when nothing was
 * saved, is reported through SyncCallback.
 */
package fi.velvotro.beat.ui.sensorTraining;

import common.ByteHolder;

import android.content.Context;
import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples.PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserBirthday;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserGender;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserPhysData;
import fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone;
import fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText;
import fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier;
import fi.velvotro.remote.representation.protobuf.Structures.PbTrainingLoad;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types.PbDate;
import fi.velvotro.remote.representation.protobuf.Types.PbExerciseFeedback;
import fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedFatFitZones;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedHeartRateZone;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedZones;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

import app.util.AppLog;
import app.util.DateTimeUtils;

/**
 * The single parameter is a ByteHolder whose data field must hold a serialized PbExerciseSamples
 * message.
 */
public class SensorTrainingSyncTask extends AsyncTask<ByteHolder, Void, Void> {
    private static final String TAG = "fi.velvotro.beat.ui.sensorTraining.a";
    private Context context;
    private String trainingStartIso;
    private int sportId;
    private SyncCallback callback;
    /**
     * Stays at its default 0 unless doInBackground reaches the final save, so every early return
     * reports 0 to the callback.
     */
    private long savedSessionId;

    private int averageHeartRate = 0;
    /**
     * Starts at MAX_VALUE so the first valid sample always replaces it.
     */
    private int minHeartRate = Integer.MAX_VALUE;
    private int maxSampleHeartRate = 0;
    /**
     * The user's maximum heart rate from preferences, used as the upper bound of zone 5;
     * maxSampleHeartRate is the highest value actually recorded.
     */
    private int maxHeartRate = 0;

    /**
     * Zone limits are copied from user preferences in onPreExecute and stay 0 if settings were
     * rejected there.
     */
    private int zone5LowerLimit;
    private int zone4LowerLimit;
    private int zone3LowerLimit;
    private int zone2LowerLimit;
    private int zone1LowerLimit;

    private int zone4UpperLimit;
    private int zone3UpperLimit;
    private int zone2UpperLimit;
    private int zone1UpperLimit;

    private int fatFitLimit;

    /**
     * Times in milliseconds, with 1000 added per counted sample because samples are taken as one
     * per second.
     */
    private long zone5Time = 0;
    private long zone4Time = 0;
    private long zone3Time = 0;
    private long zone2Time = 0;
    private long zone1Time = 0;
    private long fitTime = 0;
    private long fatTime = 0;

    private double totalCalories;

    /**
     * Null until onPreExecute succeeds; both sample passes and the result reads in doInBackground
     * depend on it.
     */
    private ExerciseDataCalculator calculator = null;

    public interface SyncCallback {
        void onSessionSaved(long sessionId);
    }

    public SensorTrainingSyncTask(Context context, SyncCallback callback) {
        AppLog.debug(TAG, "CreateSensorTrainingExeAsync");
        this.context = context;
        this.callback = callback;
    }


    /**
     * Walks every heart-rate sample once, updating min, max, sum, zone times, fat/fit times and
     * the calculator's benefit-zone time; results are left in fields rather than returned.
     */
    private void computeHeartRateStats(PbExerciseSamples exerciseSamples) {
        long heartRateSum = 0;
        int heartRateCount = 0;

        int heartRateSampleCount = exerciseSamples.getHeartRateSamplesCount();
        List<Integer> heartRateSamples = exerciseSamples.getHeartRateSamplesList();
        for (int i = 0; i < heartRateSampleCount; i++) {
            int heartRate = heartRateSamples.get(i);

            // Omit bad quality samples (<15 bpm)
            if (heartRate >= 15) {
                if (this.maxSampleHeartRate < heartRate)
                    this.maxSampleHeartRate = heartRate;

                if (this.minHeartRate > heartRate && heartRate != 0) {
                    this.minHeartRate = heartRate;
                }

                heartRateSum += heartRate;
                heartRateCount++;
                // The first matching range wins and zone 5 is checked first, so with a zone 5
                // lower limit of 160 and a zone 4 upper limit of 160 a 160 bpm sample counts in
                // zone 5. Zone 5 includes maxHeartRate while the other upper limits are exclusive.
                // A sample above maxHeartRate lands in no zone unless a lower range covers it.
                if (heartRate >= this.zone5LowerLimit && heartRate <= this.maxHeartRate) {
                    this.zone5Time += 1000;
                } else if (heartRate >= this.zone4LowerLimit && heartRate < this.zone4UpperLimit) {
                    this.zone4Time += 1000;
                } else if (heartRate >= this.zone3LowerLimit && heartRate < this.zone3UpperLimit) {
                    this.zone3Time += 1000;
                } else if (heartRate >= this.zone2LowerLimit && heartRate < this.zone2UpperLimit) {
                    this.zone2Time += 1000;
                } else if (heartRate >= this.zone1LowerLimit && heartRate < this.zone1UpperLimit) {
                    this.zone1Time += 1000;
                }
                // Unlike the zone chain, this split counts every valid sample, so fatTime plus
                // fitTime equals 1000 ms times the number of samples of at least 15 bpm.
                if (heartRate < this.fatFitLimit) {
                    this.fatTime += 1000;
                }
                else {
                    this.fitTime += 1000;
                }
                this.calculator.updateTrainingBenefitZoneTime(heartRate);
            }
        }

        // Integer average, e.g. sum 1500 over 11 samples gives 136; with no valid samples the
        // divisor becomes 1 and the average is 0.
        this.averageHeartRate = (int) (heartRateSum / (heartRateCount == 0 ? 1 : heartRateCount));

        // Reports 0 instead of MAX_VALUE when no sample passed the 15 bpm filter.
        if (this.minHeartRate == Integer.MAX_VALUE) this.minHeartRate = 0;
    }

    // Feeds every tenth heart rate sample (one per 10 s) to the energy calculator
    private void accumulateCalories(PbExerciseSamples exerciseSamples) {
        List<Integer> heartRateSamples = exerciseSamples.getHeartRateSamplesList();
        // j counts down from 10 without moving i, and only when it reaches 1 is sample i*10-1
        // used. With 25 samples, indices 9 and 19 are fed; at i=3 the check 25 > 30 fails, so a
        // trailing partial block of fewer than ten samples is ignored.
        for (int i = 1, j = 10; heartRateSamples.size() > i * 10; j--) {
            if (j > 1) {
                continue;
            }

            int index = i * 10;
            int heartRate = heartRateSamples.get(index - 1);

            // A zero sample is skipped but still uses up its 10-second slot, so no energy is added
            // for that interval.
            if (heartRate > 0) {
                double energy = this.calculator.accumulateEnergyExpenditureForLast10s(heartRate);
                this.calculator.updateTrainingBenefitZoneCalories(heartRate, energy);
                // Overwritten on each fed sample, so it ends as the calculator's running total
                // after the last one.
                this.totalCalories = this.calculator.getTotalEnergyExpeditureInCalories();
            }

            j = 10;
            i++;
        }
    }

    @Override
    protected Void doInBackground(ByteHolder... params) {
        AppLog.debug(TAG,"doInBackground");

        // Without a current user there is nowhere to attach the session, so nothing is saved and
        // the callback gets 0.
        User user = EntityManager.getCurrentUser();
        if (user == null) {
            AppLog.warn(TAG, "Unable to sync. Current user is null.");
            return null;
        }

        ByteHolder data = params[0];
        if (data == null) {
            return null;
        }
        PbExerciseSamples exerciseSamples;
        try {
            // A parse failure ends the task with nothing saved.
            exerciseSamples = PbExerciseSamples.parseFrom(data.data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
        // Duration assumes one heart-rate sample per second, e.g. 600 samples give 600000 ms.
        long trainingDurationInMs = exerciseSamples.getHeartRateSamplesCount() * 1000;
        // The parsed samples are re-encoded unchanged later and stored as the exercise's samples
        // proto.
        PbExerciseSamples.Builder pbExerciseSamplesBuilder = PbExerciseSamples.newBuilder(exerciseSamples);

        Calendar cal = Calendar.getInstance();
        // Offset in minutes from the device's current zone and DST, e.g. 7200000 + 3600000 ms
        // gives 180. It reflects the time of the sync, not of the training start.
        int offset = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (1000 * 60);

        PbLocalDateTime trainingStartLocal = DateTimeUtils.toPbLocalDateTime(DateTimeUtils.parseIsoMillis(trainingStartIso), offset);

        // The session is keyed by the training start string, so syncing the same training again
        // reuses and overwrites the existing session.
        TrainingSession trainingSession = user.trainingSessionList.getOrCreateTrainingSession(trainingStartIso);

        PbUserPhysData.Builder userPhysDataBuilder;

        // Stored physical data is kept as the base, and only missing gender or birthday is filled
        // from preferences.
        if (user.userPhysicalInformation.hasData()) {
            userPhysDataBuilder = PbUserPhysData.newBuilder(user.userPhysicalInformation.getProto());
        } else {
            userPhysDataBuilder = PbUserPhysData.newBuilder();
        }

        if (!userPhysDataBuilder.hasGender()) {
            // A preference value of 1 maps to female and any other value to male.
            PbUserGender.Gender g = (BeatApp.getAppComponent().getUserPrefs().getGender() == 1) ? PbUserGender.Gender.FEMALE : PbUserGender.Gender.MALE;

            userPhysDataBuilder.setGender(PbUserGender.newBuilder().setLastModified(DateTimeUtils.currentSystemDateTimeUtc()).setValue(g).build());
        }

        if (!userPhysDataBuilder.hasBirthday()) {
            DateTime birthday = new DateTime(BeatApp.getAppComponent().getUserPrefs().getBirthday());

            PbDate date = PbDate.newBuilder().setYear(birthday.getYear()).setMonth(birthday.getMonthOfYear()).setDay(birthday.getDayOfMonth()).build();

            userPhysDataBuilder.setBirthday(PbUserBirthday.newBuilder().setLastModified(DateTimeUtils.currentSystemDateTimeUtc()).setValue(date).build());
        }

        PbUserPhysData userPhysData = userPhysDataBuilder.build();
        // The completed physical data is stored on the session so it carries the values the
        // figures were computed from.
        trainingSession.setUserPhysicalInformation(userPhysData.toByteArray());

        //Training session proto
        PbTrainingSession.Builder pbTrainingSessionBuilder = PbTrainingSession.newBuilder();
        pbTrainingSessionBuilder.setStart(trainingStartLocal);
        pbTrainingSessionBuilder.setExerciseCount(1);

        PbOneLineText.Builder name = PbOneLineText.newBuilder();
        name.setText(SportType.getNameForSport(sportId, this.context));

        pbTrainingSessionBuilder.setSessionName(name);
        pbTrainingSessionBuilder.setModelName(context.getResources().getString(2131886697));

        //set heart rate statistics
        PbSessionHeartRateStatistics.Builder sessionHrStatsBuilder = PbSessionHeartRateStatistics.newBuilder();
        // Must run before the average and maximum are read on the following lines, and before the
        // zone and fat/fit times are written below.
        computeHeartRateStats(exerciseSamples);
        sessionHrStatsBuilder.setAverage(this.averageHeartRate);
        sessionHrStatsBuilder.setMaximum(this.maxSampleHeartRate);
        pbTrainingSessionBuilder.setHeartRate(sessionHrStatsBuilder.build());

        pbTrainingSessionBuilder.setDuration(DateTimeUtils.millisToDuration(trainingDurationInMs));


        //Exercise basic proto
        PbExerciseBase.Builder pbExerciseBaseBuilder = PbExerciseBase.newBuilder();
        PbSportIdentifier sportIdentifier = PbSportIdentifier.newBuilder().setValue(this.sportId).build();

        pbExerciseBaseBuilder.setSport(sportIdentifier);
        pbExerciseBaseBuilder.setStart(trainingStartLocal);
        pbExerciseBaseBuilder.setDistance(0);
        pbExerciseBaseBuilder.setDuration(DateTimeUtils.millisToDuration(trainingDurationInMs));

        // Runs after computeHeartRateStats so the calculator has received benefit-zone times
        // before calories, and both must finish before the totals are read below.
        accumulateCalories(exerciseSamples);

        double energyExpenditure = 0;

        // With no accumulated energy, the calories, fat consumption and benefit fields are all
        // left unset.
        if (this.totalCalories > 0) {
            energyExpenditure = this.totalCalories;
            // The calculator total is divided by 1000 and floored, e.g. 452700.0 becomes 452 on
            // both the exercise and the session.
            energyExpenditure /= 1000;
            energyExpenditure = Math.floor(energyExpenditure); //Note rounds down
            int iEnergyExpenditure = (int)energyExpenditure;
            pbExerciseBaseBuilder.setCalories(iEnergyExpenditure);
            pbTrainingSessionBuilder.setCalories(iEnergyExpenditure);

            double fatCalories = this.calculator.getTotalFatEnergyExpenditureInCalories();
            if (fatCalories > 0) {
                // Fat share as a truncated percentage of total energy, e.g. 180000 / 452700 * 100
                // = 39.76 is stored as 39.
                fatCalories /= this.totalCalories;//percentage value
                fatCalories *= 100;
                pbExerciseBaseBuilder.setTrainingLoad(PbTrainingLoad.newBuilder().setFatConsumption((int)fatCalories).build());
            }

            AppLog.info(TAG, "getTrainingBenefit: " + this.calculator.getTrainingBenefit());
            if (this.calculator.getTrainingBenefit() != 0) {
                // The benefit number is shifted by one before mapping to PbExerciseFeedback; a
                // benefit of 0 leaves the session without one.
                PbExerciseFeedback feedback = PbExerciseFeedback.valueOf(this.calculator.getTrainingBenefit() + 1);
                pbTrainingSessionBuilder.setBenefit(feedback);
            }
        }

        //Main exerciseStats proto
        PbExerciseStatistics.Builder pbExerciseStatisticsBuilder = PbExerciseStatistics.newBuilder();
        PbHeartRateStatistics.Builder pbHeartRateStatisticsBuilder = PbHeartRateStatistics.newBuilder();
        // Exercise statistics repeat the session's average and maximum and add the minimum, which
        // is 0 when no sample was valid.
        pbHeartRateStatisticsBuilder.setMinimum(this.minHeartRate);
        pbHeartRateStatisticsBuilder.setAverage(this.averageHeartRate);
        pbHeartRateStatisticsBuilder.setMaximum(this.maxSampleHeartRate);
        pbExerciseStatisticsBuilder.setHeartRate(pbHeartRateStatisticsBuilder.build());

        //Main exerciseZones proto
        PbRecordedZones.Builder pbRecordedZonesBuilder = PbRecordedZones.newBuilder();
        //Zone 1
        PbRecordedHeartRateZone.Builder pbRecordedHeartRateZoneBuilder = PbRecordedHeartRateZone.newBuilder();
        // Each zone gets fresh builders, is inserted at its own index from 0 to 4 in the recorded
        // zones, and has its in-zone duration mirrored at the same index in the session proto.
        PbHeartRateZone.Builder pbHeartRateZoneBuilder = PbHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder.setLowerLimit(this.zone1LowerLimit);
        pbHeartRateZoneBuilder.setHigherLimit(this.zone1UpperLimit);
        pbRecordedHeartRateZoneBuilder.setInZone(DateTimeUtils.millisToDuration(this.zone1Time));
        pbRecordedHeartRateZoneBuilder.setZoneLimits(pbHeartRateZoneBuilder);
        pbRecordedZonesBuilder.addHeartRateZone(0, pbRecordedHeartRateZoneBuilder);
        pbTrainingSessionBuilder.addHeartRateZoneDuration(0, pbRecordedHeartRateZoneBuilder.getInZone());
        //Zone 2
        pbRecordedHeartRateZoneBuilder = PbRecordedHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder = PbHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder.setLowerLimit(this.zone2LowerLimit);
        pbHeartRateZoneBuilder.setHigherLimit(this.zone2UpperLimit);
        pbRecordedHeartRateZoneBuilder.setInZone(DateTimeUtils.millisToDuration(this.zone2Time));
        pbRecordedHeartRateZoneBuilder.setZoneLimits(pbHeartRateZoneBuilder);
        pbRecordedZonesBuilder.addHeartRateZone(1, pbRecordedHeartRateZoneBuilder);
        pbTrainingSessionBuilder.addHeartRateZoneDuration(1, pbRecordedHeartRateZoneBuilder.getInZone());
        //Zone 3
        pbRecordedHeartRateZoneBuilder = PbRecordedHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder = PbHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder.setLowerLimit(this.zone3LowerLimit);
        pbHeartRateZoneBuilder.setHigherLimit(this.zone3UpperLimit);
        pbRecordedHeartRateZoneBuilder.setInZone(DateTimeUtils.millisToDuration(this.zone3Time));
        pbRecordedHeartRateZoneBuilder.setZoneLimits(pbHeartRateZoneBuilder);
        pbRecordedZonesBuilder.addHeartRateZone(2, pbRecordedHeartRateZoneBuilder);
        pbTrainingSessionBuilder.addHeartRateZoneDuration(2, pbRecordedHeartRateZoneBuilder.getInZone());
        //Zone 4
        pbRecordedHeartRateZoneBuilder = PbRecordedHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder = PbHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder.setLowerLimit(this.zone4LowerLimit);
        pbHeartRateZoneBuilder.setHigherLimit(this.zone4UpperLimit);
        pbRecordedHeartRateZoneBuilder.setInZone(DateTimeUtils.millisToDuration(this.zone4Time));
        pbRecordedHeartRateZoneBuilder.setZoneLimits(pbHeartRateZoneBuilder);
        pbRecordedZonesBuilder.addHeartRateZone(3, pbRecordedHeartRateZoneBuilder);
        pbTrainingSessionBuilder.addHeartRateZoneDuration(3, pbRecordedHeartRateZoneBuilder.getInZone());
        //Zone 5
        pbRecordedHeartRateZoneBuilder = PbRecordedHeartRateZone.newBuilder();
        pbHeartRateZoneBuilder = PbHeartRateZone.newBuilder();
        // Zone 5 limits are taken from zone4UpperLimit and maxHeartRate, not from zone5LowerLimit.
        pbHeartRateZoneBuilder.setLowerLimit(this.zone4UpperLimit);
        pbHeartRateZoneBuilder.setHigherLimit(this.maxHeartRate);
        pbRecordedHeartRateZoneBuilder.setInZone(DateTimeUtils.millisToDuration(this.zone5Time));
        pbRecordedHeartRateZoneBuilder.setZoneLimits(pbHeartRateZoneBuilder);
        pbRecordedZonesBuilder.addHeartRateZone(4, pbRecordedHeartRateZoneBuilder);
        pbTrainingSessionBuilder.addHeartRateZoneDuration(4, pbRecordedHeartRateZoneBuilder.getInZone());

        // Fat/fit times are always accumulated but stored only when this purchase check passes.
        if (BillingHelper.getBillingHelper().isEnergyPointerPurchased(context)) {
            // FatFit
            PbRecordedFatFitZones.Builder recordedFatFit = PbRecordedFatFitZones.newBuilder();
            recordedFatFit.setFatfitLimit(this.fatFitLimit);
            recordedFatFit.setFitTime(DateTimeUtils.millisToDuration(this.fitTime));
            recordedFatFit.setFatTime(DateTimeUtils.millisToDuration(this.fatTime));
            pbRecordedZonesBuilder.setFatfitZones(recordedFatFit);
        }

        // The exercise is looked up by start time and index 0, matching the exercise count of 1
        // set on the session.
        Exercise exercise = trainingSession.getOrCreateExercise(trainingStartIso, 0);
        exercise.setBaseProto(pbExerciseBaseBuilder.build().toByteArray());
        exercise.setStatsProto(pbExerciseStatisticsBuilder.build().toByteArray());
        exercise.setZonesProto(pbRecordedZonesBuilder.build().toByteArray());
        exercise.setSamplesProto(pbExerciseSamplesBuilder.build().toByteArray());

        // The exercise is saved with its four protos before the session proto is attached and the
        // session saved.
        exercise.save();

        trainingSession.setTrainingSessionProto(pbTrainingSessionBuilder.build().toByteArray());

        // The session is linked to the user's list before saving so the stored row belongs to that
        // list; its id is read only after the save.
        trainingSession.trainingSessionList = user.trainingSessionList;
        trainingSession.save();
        savedSessionId = trainingSession.getId();

        return null;
    }

    @Override
    protected void onPreExecute() {
        AppLog.debug(TAG,"onPreExecute");
        BeatPrefs.SensorTrainingSettings settings = BeatApp.getAppComponent().getSensorTrainingSettings();
        long trainingId = settings.getTrainingIdentifier();
        trainingStartIso = settings.getTrainingStartTimeIso();
        sportId = settings.getTrainingSportId();

        // Any missing training id, start time or sport reports 0 at once and cancels. A cancelled
        // AsyncTask gets onCancelled instead of onPostExecute, so the callback is not invoked a
        // second time.
        if (trainingId == 0 || trainingStartIso == null || sportId == 0) {
            callback.onSessionSaved(0);
            cancel(true);
        } else {
            BeatPrefs.User userPrefs = BeatApp.getAppComponent().getUserPrefs();
            UserData uData = new UserData();

            uData.gender = userPrefs.getGender();
            uData.age = userPrefs.getAge();
            uData.height = userPrefs.getHeight();
            uData.weight = userPrefs.getWeight();
            uData.activityLevel = userPrefs.mapTrainingBackroundToActivityLevel(userPrefs.getTrainingBackground());

            // Maximum heart rate and the VO2max estimate are narrowed to short for UserData.
            uData.hrMax = (short) userPrefs.getMaxHr();
            uData.vo2max = (short) ExerciseDataCalculator.calculateVo2maxEstimate(uData.age, uData.gender, uData.weight, uData.height);

            this.calculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(uData);

            this.maxHeartRate = userPrefs.getMaxHr();
            this.zone5LowerLimit = userPrefs.getZone5LowerLimit();
            this.zone4LowerLimit = userPrefs.getZone4LowerLimit();
            this.zone3LowerLimit = userPrefs.getZone3LowerLimit();
            this.zone2LowerLimit = userPrefs.getZone2LowerLimit();
            this.zone1LowerLimit = userPrefs.getZone1LowerLimit();

            this.zone4UpperLimit = userPrefs.getZone4UpperLimit();
            this.zone3UpperLimit = userPrefs.getZone3UpperLimit();
            this.zone2UpperLimit = userPrefs.getZone2UpperLimit();
            this.zone1UpperLimit = userPrefs.getZone1UpperLimit();

            // The calculator session is initialized here, before doInBackground sends it any zone
            // time or energy updates.
            this.calculator.initializeTrainingSession();

            this.fatFitLimit = BeatApp.getAppComponent().getUserPrefs().getFatFitLimit();
            // A stored limit of 0 means none was set, so the calculator's age-based limit is used
            // instead.
            if (this.fatFitLimit == 0)
                this.fatFitLimit = this.calculator.getAgeBasedOwnzoneFatFitLimit();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        AppLog.debug(TAG,"onPostExecute");
        // Delivered on the UI thread; this is 0 when doInBackground returned early.
        callback.onSessionSaved(savedSessionId);
    }
}
