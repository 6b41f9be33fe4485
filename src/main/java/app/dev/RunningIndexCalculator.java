/*
 * Builds an ExerciseDataCalculator from the current user's physical data, feeds it one training
 * session per exercise, and then maps fitness values to running index classes. The constructor
 * does all the setup. If the user data is unavailable or any step throws, the calculator stays or
 * becomes null, and getRunningIndexCategory returns 0.
 */
package app.dev;

import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.User;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;

import app.util.AppLog;
import app.util.SampleConverter;

import java.util.List;

public class RunningIndexCalculator {
	static final String	TAG	= "b";

	private ExerciseDataCalculator	calculator;

	public RunningIndexCalculator(List exerciseSamples, List exerciseInfos) {
		setupCalculator(exerciseSamples, exerciseInfos);
	}

	/**
	 * Walks from the user to the physical information entity, then to its proto and the converted
	 * UserData, logging and returning null at the first missing link.
	 */
	private static UserData loadUserData() {
		UserData userData = null;
		User user = EntityManager.getCurrentUser();
		if (user == null) {
			AppLog.error(TAG, "Cannot setup exercise data calculator. User is null.");
			return userData;
		}
		ProtoEntity userPhysData = user.userPhysicalInformation;
		if (userPhysData == null) {
			AppLog.error(TAG, "Cannot setup exercise data calculator. User physical information is null.");
			return null;
		}
		PhysData.PbUserPhysData pbUserData = (PhysData.PbUserPhysData) userPhysData.getProto();
		if (pbUserData == null) {
			AppLog.error(TAG, "Cannot setup ExerciseDataCalculator. UserPhysicalInformation proto is null.");
			return null;
		}
		userData = SampleConverter.toUserData(pbUserData);
		if (userData == null) {
			AppLog.error(TAG, "Cannot setup ExerciseDataCalculator. UserData is null.");
			return null;
		}

		return userData;
	}

	public int getRunningIndexCategory(int fitnessLevel) {
		int category = 0;

		if (this.calculator != null) {
			category = this.calculator.getOwnindexClassForOwnindexValue(fitnessLevel);
		} else {
			AppLog.error(TAG, "Cannot load running index category. ExerciseDataCalculator is null.");
		}

		return category;
	}

	/**
	 * exerciseSamples and exerciseInfos are read by the same index, so exerciseInfos needs at
	 * least as many entries; a null sample entry is skipped together with its info.
	 */
	protected void setupCalculator(List exerciseSamples, List exerciseInfos) {
		try {
			UserData userData = loadUserData();
			if (userData == null) {
				return;
			}
			calculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData);

			for (int i = 0; i < exerciseSamples.size(); i++) {
				if (exerciseSamples.get(i) != null) {
					Types.PbDuration duration = ((ExerciseSamples.PbExerciseSamples) exerciseSamples.get(i)).getRecordingInterval();
					// Milliseconds are truncated to whole seconds: 1 h 2 min 3 s 1500 ms gives
					// 3600 + 120 + 3 + 1 = 3724. The short cast wraps totals above 32767 seconds
					// to negative values.
					short trainingDurationSeconds = (short) (duration.getHours() * 3600 + duration.getMinutes() * 60 + duration.getSeconds() + duration.getMillis() / 1000);

					List<Integer> intList = ((ExerciseSamples.PbExerciseSamples) exerciseSamples.get(i)).getHeartRateSamplesList();
					short[] heartRate = new short[intList.size()];
					for (int j = 0; j < intList.size(); j++) {
						heartRate[j] = (short) intList.get(j).intValue();
					}

					Sport sport = Sport.NO_SPORT_INFORMATION;
					int sportType = (int) ((Training.PbExerciseBase) exerciseInfos.get(i)).getSport().getValue();
					// Sport values are taken by ordinal; a sport number beyond the last ordinal
					// keeps NO_SPORT_INFORMATION.
					if (sportType <= Sport.values().length - 1) {
						sport = Sport.values()[sportType];
					}

					calculator.setupTrainingSession(sport, trainingDurationSeconds, true, true, true, true);
					calculator.updateTrainingSessionWithHeartRateSamples(heartRate);
				}
			}

		} catch (Exception e) {
			AppLog.errorWithThrowable(TAG, "Error when setting up calculator", e);
			// Clearing the calculator after a partial setup makes getRunningIndexCategory fall
			// back to 0 instead of using sessions that were only partly fed in.
			this.calculator = null;
		}
	}

}
