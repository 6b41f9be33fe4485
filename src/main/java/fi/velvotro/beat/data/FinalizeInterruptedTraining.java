/*
 * Recomputes summary values of a stored training session from its first exercise and saves them.
 * saveTrainingSession loads the session and the exercise through Sugar ORM and returns early when
 * either one, or the user data, is missing. It then reopens the stored session, base, statistics
 * and sample protobufs as builders and fills in heart rate, speed, running index, sport, fat-fit
 * limit, distance and duration from values read through ExerciseDataHelper. Finally it writes the
 * builders back and saves both records. User data comes from BeatApp's app component, so this must
 * run after the application's onCreate.
 */
package fi.velvotro.beat.data;

import com.orm.SugarRecord;

import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.List;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class FinalizeInterruptedTraining {
    private static final String TAG = FinalizeInterruptedTraining.class.getName();

    /**
     * Save exercise data to database as training session
     *
     * @param trainingSessionId session id
     */
    public static void saveTrainingSession(final long trainingSessionId) {
        AppLog.debug(TAG, "saveTrainingSession:" + trainingSessionId);

        // Long.valueOf boxes the id for findById; a null result, meaning no such session, is
        // handled just below.
        TrainingSession trainingSession = SugarRecord.findById(TrainingSession.class,
                Long.valueOf(trainingSessionId));

        if (trainingSession == null) {
            AppLog.debug(TAG, "Cannot save training session it is null: " +
                    trainingSessionId);
            return;
        }

        String where = "TRAINING_SESSION = ?";
        String[] whereArgs = {String.valueOf(trainingSession.getId())};
        // Only the first exercise found for the session is used; any further exercises of the same
        // session are not touched by this method.
        List<Exercise> list =
                SugarRecord.find(Exercise.class, where, whereArgs, null, null, null);

        if (list.isEmpty() || list.get(0) == null) {
            AppLog.debug(TAG, "Cannot save training session, it has no exercises: " +
                    trainingSessionId);
            return;
        }

        Exercise exercise = list.get(0);

        // getAppComponent needs BeatApp.onCreate to have run already, because the component
        // reference is set there.
        BeatPrefs.User userPreferences = BeatApp.getAppComponent().getUserPrefs();

        if (userPreferences == null) {
            return;
        }

        // The current user and their physical information must both exist, yet the values fed to
        // the calculator come from userPreferences, not from this object.
        if(EntityManager.getCurrentUser() == null) {
            return;
        }

        if(EntityManager.getCurrentUser().userPhysicalInformation == null) {
            return;
        }

        // User data for the running index calculation
        UserData currentUserData = new UserData();
        currentUserData.gender = userPreferences.getGender();
        currentUserData.age = userPreferences.getAge();
        currentUserData.height = userPreferences.getHeight();
        currentUserData.weight = userPreferences.getWeight();
        currentUserData.activityLevel = userPreferences.mapTrainingBackroundToActivityLevel(
        		userPreferences.getTrainingBackground());
        // Max heart rate and the VO2max estimate are narrowed to short; the estimate is derived
        // only from age, gender, weight and height.
        currentUserData.hrMax = (short)userPreferences.getMaxHr();
        currentUserData.vo2max = (short)ExerciseDataCalculator.calculateVo2maxEstimate(
                    currentUserData.age, currentUserData.gender, currentUserData.weight, currentUserData.height);

        ExerciseDataCalculator dataCalculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(currentUserData);

        ExerciseDataHelper data = new ExerciseDataHelper(exercise);

        fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.Builder trainingSessionBuilder;
        // Each builder starts from the stored message when one with data exists, so fields not set
        // below keep their stored values; otherwise an empty builder is used.
        if (trainingSession.getTrainingSessionProto() != null &&
                trainingSession.getTrainingSessionProto().hasData()) {
            trainingSessionBuilder =
                    fi.velvotro.remote.representation.protobuf.TrainingSession
                            .PbTrainingSession.newBuilder((fi.velvotro.remote.representation.protobuf
                                    .TrainingSession.PbTrainingSession) trainingSession
                                    .getTrainingSessionProto().getProto());
        } else {
            trainingSessionBuilder =
                    fi.velvotro.remote.representation.protobuf.TrainingSession
                            .PbTrainingSession.newBuilder();
        }

        Training.PbExerciseBase.Builder exerciseBaseBuilder;
        if (exercise.getBaseProto() != null && exercise.getBaseProto().hasData()) {
            exerciseBaseBuilder =
                    Training.PbExerciseBase.newBuilder(
                            exercise.getBaseProto().getProto());
        } else {
            exerciseBaseBuilder = Training.PbExerciseBase.newBuilder();
        }

        ExerciseStatistics.PbExerciseStatistics.Builder statisticsBuilder;
        if (exercise.getStatsProto() != null && exercise.getStatsProto().hasData()) {
            statisticsBuilder =
                    ExerciseStatistics.PbExerciseStatistics.newBuilder(
                            exercise.getStatsProto()
                                    .getProto());
        } else {
            statisticsBuilder = ExerciseStatistics.PbExerciseStatistics.newBuilder();
        }

        ExerciseSamples.PbExerciseSamples.Builder samplesBuilder;
        if (exercise.getSamplesProto() != null && exercise.getSamplesProto().hasData()) {
            samplesBuilder = ExerciseSamples.PbExerciseSamples.newBuilder(
                    exercise.getSamplesProto().getProto());
        } else {
            // A newly created samples message gets a recording interval of one second.
            samplesBuilder = ExerciseSamples.PbExerciseSamples.newBuilder();
            fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder durationBuilder =
                    fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder();
            durationBuilder.setSeconds(1);
            samplesBuilder.setRecordingInterval(durationBuilder.build());
        }

        // Stays null when no zone data is stored, which skips the fat-fit step further down.
        Zones.PbRecordedZones.Builder zoneDataBuilder = null;
        if (exercise.getZonesProto() != null && exercise.getZonesProto().hasData()) {
            zoneDataBuilder =
                    Zones.PbRecordedZones.newBuilder(exercise.getZonesProto()
                            .getProto());
        }

        // Heart rate statistics are written only when the stored samples hold at least one heart
        // rate sample. The min, average and max come from ExerciseDataHelper, not from the proto.
        if (exercise.getSamplesProto() != null
                && exercise.getSamplesProto().hasData()
                && exercise.getSamplesProto().getProto() != null
                && exercise.getSamplesProto().getProto()
                .getHeartRateSamplesCount() > 0) {
            // Set max and average heart rates
            int maxHeartRate = data.getMaxHeartRate();
            int avgHeartRate = data.getAverageHeartRate();
            int minHeartRate = data.getMinHeartRate();

            fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics
                    .Builder
                    heartRateBuilder =
                    fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics
                            .newBuilder();
            heartRateBuilder.setAverage(avgHeartRate);
            heartRateBuilder.setMaximum(maxHeartRate);
            // The session message keeps only the average and maximum; the exercise statistics
            // below also get the minimum.
            trainingSessionBuilder.setHeartRate(heartRateBuilder);

            // Copies calories from the exercise base; if the field is unset, the protobuf default
            // of 0 is copied.
            trainingSessionBuilder.setCalories(exerciseBaseBuilder.getCalories());

            ExerciseStatistics.PbHeartRateStatistics.Builder heartRateStatisticsBuilder;
            // Existing heart rate statistics are reused as the base, so their other fields
            // survive.
            if (statisticsBuilder.hasHeartRate()) {
                heartRateStatisticsBuilder = ExerciseStatistics.PbHeartRateStatistics
                        .newBuilder(statisticsBuilder.getHeartRate());
            } else {
                heartRateStatisticsBuilder =
                        ExerciseStatistics.PbHeartRateStatistics.newBuilder();
            }
            heartRateStatisticsBuilder.setMinimum(minHeartRate);
            heartRateStatisticsBuilder.setAverage(avgHeartRate);
            heartRateStatisticsBuilder.setMaximum(maxHeartRate);
            statisticsBuilder.setHeartRate(heartRateStatisticsBuilder);
        }

        // Counts the speed samples held in the builder, so a newly created, empty samples message
        // skips this block.
        if (samplesBuilder.getSpeedSamplesCount() > 0) {
            float avgSpeed = 0;
            float maxSpeed = 0;

            // A duration of 0 leaves both speeds at 0 and avoids dividing by zero.
            if (data.getDuration() > 0) {
                // Distance is divided by the duration in whole seconds and multiplied by 3.6. The
                // division by 1000 is done on a long, so fractions of a second are dropped; for
                // example, 9000 over 1,800,400 ms gives 9000 / 1800 * 3.6 = 18.0.
                avgSpeed = (float) (data.getDistance() / (data.getDuration() / 1000L) * 3.6);
                maxSpeed = data.getMaxSpeed();
                // If the stored max speed is below the average, the average is used as max
                if ((maxSpeed < avgSpeed)) {
                    maxSpeed = avgSpeed;
                }
            }

            // Set max and average speed
            ExerciseStatistics.PbSpeedStatistics.Builder speedBuilder =
                    ExerciseStatistics.PbSpeedStatistics.newBuilder();
            speedBuilder.setMaximum(maxSpeed);
            speedBuilder.setAverage(avgSpeed);
            statisticsBuilder.setSpeed(speedBuilder);
        }

        // Calculate only if it is allowed by product lock
        if (SportType.shouldEvaluateRunningIndex(data.getSportType())
                && BillingHelper.getBillingHelper().isRunningIndexPurchased(BeatApp.appContext)
                && data.getSpeedSamples().size() > 0
                && data.getHeartRates().size() > 0) {

            // Take the smaller value in order not to get ArrayOutOfBounds.
            int sampleLength = Math.min(data.getHeartRates().size(), data.getSpeedSamples().size());

            if (sampleLength > 0) {
                // Both arrays are cut to the shorter list, so heart rate i pairs with speed i; for
                // example, 600 heart rates and 598 speeds give 598 pairs.
                List<Integer> hr = data.getHeartRates();
                short[] heartRates = new short[sampleLength];
                for (int i = 0; i < sampleLength; i++) {
                    // shortValue narrows each heart rate, while each speed is widened from float
                    // to double.
                    heartRates[i] = hr.get(i).shortValue();
                }
                List<Float> sp = data.getSpeedSamples();
                double[] speedSamples = new double[sampleLength];
                for (int i = 0; i < sampleLength; i++) {
                    speedSamples[i] = sp.get(i).floatValue();
                }

                // The result is capped at 100, and values below 25 are not stored, so any index
                // written here lies in 25 to 100. For example, 118 becomes 100, while 24 leaves
                // any existing index in the base unchanged.
                int runningIndex = Math.min(
                    dataCalculator.calculateRunningIndex(heartRates, speedSamples, 1), 100);

                if (runningIndex >= 25) {
                    Structures.PbRunningIndex.Builder runningIndexBuilder = Structures.PbRunningIndex.newBuilder();
                    runningIndexBuilder.setValue(runningIndex);
                    exerciseBaseBuilder.setRunningIndex(runningIndexBuilder);
                }
            }
        }

        Structures.PbSportIdentifier.Builder sportIdentifierBuilder = Structures.PbSportIdentifier.newBuilder();
        // The sport is always set from getLastSport in the app preferences, replacing the sport in
        // the stored base.
        sportIdentifierBuilder.setValue(BeatApp.getAppComponent().getAppPrefs().getLastSport());
        exerciseBaseBuilder.setSport(sportIdentifierBuilder.build());

        if (zoneDataBuilder != null) {
            int ownzoneFatFitLimit =
                    BeatApp.getAppComponent().getUserPrefs().getFatFitLimit();

            // A stored limit of 0 is replaced by the calculator's age-based limit.
            if (ownzoneFatFitLimit == 0) {
                ownzoneFatFitLimit = dataCalculator.getAgeBasedOwnzoneFatFitLimit();
            }

            Zones.PbRecordedFatFitZones.Builder fatFitZonesBuilder = null;
            if (zoneDataBuilder.hasFatfitZones()) {
                fatFitZonesBuilder = Zones.PbRecordedFatFitZones.newBuilder(
                        zoneDataBuilder.getFatfitZones());
            }

            // Zones are written back only when stored fat-fit zones exist. Unlike the other
            // protos, they are set on the exercise right here.
            if (fatFitZonesBuilder != null) {
                fatFitZonesBuilder.setFatfitLimit(ownzoneFatFitLimit);
                zoneDataBuilder.setFatfitZones(fatFitZonesBuilder);
                exercise.setZonesProto(zoneDataBuilder.build().toByteArray());
            }
        }

        // Set the actual total distance and duration also
        trainingSessionBuilder.setDistance(data.getDistance());
        trainingSessionBuilder.setDuration(DateTimeUtils.millisToDuration(data.getDuration()));

        // Save things
        // Check that trainingSession is initialized and modified proto
        if (trainingSessionBuilder.isInitialized() && trainingSession.getTrainingSessionProto() != null) {
            trainingSession.setTrainingSessionProto(trainingSessionBuilder.build().toByteArray());
        }
        if (exerciseBaseBuilder.isInitialized() && exercise.getBaseProto() != null) {
            exercise.setBaseProto(exerciseBaseBuilder.build().toByteArray());
        }
        if (samplesBuilder.isInitialized() && exercise.getSamplesProto() != null) {
            exercise.setSamplesProto(samplesBuilder.build().toByteArray());
        }
        if (statisticsBuilder.isInitialized() && exercise.getStatsProto() != null) {
            exercise.setStatsProto(statisticsBuilder.build().toByteArray());
        }

        // Both records are saved even when none of the protos were written back.
        trainingSession.save();
        exercise.save();

        AppLog.debug(TAG, "saveTrainingSession end");
    }

}
