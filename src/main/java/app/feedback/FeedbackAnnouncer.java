/*
 * Builds spoken workout feedback and passes it to a VoicePlayer: split reports by distance or by
 * time, heart-rate zone warnings, zone prompts, the target announcement and halfway and finish
 * cues. Callers drive each method, and live figures come from the ExerciseService recorder; the
 * wording comes from Android string and plural resources. onDistanceUpdate and onTimeUpdate both
 * advance the same step counter and the same heart-rate accumulator, so calls to both would mix
 * their counts. Boolean flags keep one-time cues from repeating, and reset() restores the starting
 * state between sessions.
 */
package app.feedback;

import android.content.Context;

import app.beat.util.UnitUtils;

import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.service.ExerciseService;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class FeedbackAnnouncer {
	private VoicePlayer view;
	private ExerciseService exerciseService;
	private Context context;

	// heart rate
	private int heartRateSum;
	/**
	 * Together with heartRateSum, collects heart-rate samples while the next step is pending; both
	 * are cleared at each announcement or step resync.
	 */
	private int heartRateCount;

	/**
	 * Recorder duration in ms at the last announcement or resync; onDistanceUpdate measures its
	 * split from this point.
	 */
	private long lastAnnounceTime;
	/**
	 * Index of the next step to announce, starting at 1; it counts distance steps in
	 * onDistanceUpdate and time steps in onTimeUpdate.
	 */
	private int lastDistanceStep;
	/**
	 * Each flag lets its cue play once per session; only reset() clears them.
	 */
	private boolean halfwayAnnounced;
	private boolean targetAnnounced;

	/**
	 * State for updateZoneFeedback: whether a first zone message has played, which side it was
	 * ("fitness" or "fat"), and how many calls have been accepted since the last switch.
	 */
	private boolean zoneAlertActive;
	private String zoneName;
	private int zoneCounter;

	/**
	 * Elapsed time of the last zone warning evaluation; 0 means none yet, which forces the first
	 * check.
	 */
	private long lastZoneCheckTime;
	/**
	 * Set after the in-zone message plays, so that message is not repeated until the heart rate
	 * leaves the zone.
	 */
	private boolean warningActive;

	/**
	 * Phase seen on the previous checkHeartRateZone call; the starting value of -1 ensures that
	 * entering phase 5 is announced on the first such call.
	 */
	private int lastPhase;

	public FeedbackAnnouncer(ExerciseService exerciseService, VoicePlayer view, Context context) {
		heartRateSum = 0;
		heartRateCount = 0;
		lastAnnounceTime = 0;
		lastDistanceStep = 1;
		halfwayAnnounced = false;
		targetAnnounced = false;
		zoneAlertActive = false;
		zoneName = "";
		zoneCounter = 0;
		lastZoneCheckTime = 0;
		warningActive = false;
		lastPhase = -1;

		this.exerciseService = exerciseService;
		this.view = view;
		this.context = context;
	}

	/**
	 * Formats with the app's one-decimal format, then removes the first ".0" (or ",0" under a
	 * comma separator), so a formatted "5.0" is spoken as "5" while "5.3" is kept. Any other
	 * separator leaves the text as formatted.
	 */
	public static String formatNumber(Double value) {

		char separator = new DecimalFormatSymbols(BeatApp.getLocale()).getDecimalSeparator();
		String formattedValue = BeatApp.oneDecimalFormat.format(value);

		if (separator == '.') {
			formattedValue = formattedValue.replaceFirst("\\.0", "");
		} else if (separator == ',') {
			formattedValue = formattedValue.replaceFirst(",0", "");
		}

		return formattedValue;
	}

	/**
	 * Chooses the plural form from the value cast to int and inserts the number as text;
	 * formatMinutes and formatSeconds work the same way with their own resource ids.
	 */
	public static String formatHours(Context context, long value) {
		return context.getResources().getQuantityString(2131755008, (int) value, Long.toString(value));
	}

	public static String formatMinutes(Context context, long value) {
		return context.getResources().getQuantityString(2131755013, (int) value, Long.toString(value));
	}

	public static String formatSeconds(Context context, long value) {
		return context.getResources().getQuantityString(2131755014, (int) value, Long.toString(value));
	}

	public void reset() {
		heartRateSum = 0;
		heartRateCount = 0;
		lastAnnounceTime = 0;
		lastDistanceStep = 1;
		halfwayAnnounced = false;
		targetAnnounced = false;
		zoneAlertActive = false;
		zoneName = "";
		lastZoneCheckTime = 0;
		warningActive = false;
		lastPhase = -1;
	}

	// Evaluating simultaneously heart rate and elapsed time
	public void checkHeartRateZone(int heartRate) {
		// Without a player nothing can be spoken, so the check is skipped and no state changes.
		if (view == null) return;

		ExerciseDataHelper recorder = exerciseService.getRecorder();
		// The phase comes from elapsed time and the benefit target. Phase 5 is handled on its own:
		// its message plays only on the transition into it, and no zone checks run while in it.
		int phase = BenefitTarget.getTargetPhase(exerciseService.getElapsedTime(), recorder.getTarget().getBenefitTarget());

		if (phase == 5) {
			if (lastPhase != 5) {
				view.play(BenefitTarget.getBenefitTargetName(recorder.getTarget().getBenefitTarget().getBenefitTargetType(), context) + " " + context.getResources().getString(2131886391), false, true);
			}
			lastPhase = 5;
		} else {
			lastPhase = phase;
			boolean warn = false;

			// Checking zone every 30 seconds
			if (lastZoneCheckTime == 0
					|| exerciseService.getElapsedTime() - lastZoneCheckTime > 30 * 1000) {
				warn = true;
			}

			// The first zone entry is the lower bound and the last is the upper limit; with a
			// single entry both are the same. An empty list ends the call after lastPhase has
			// already been updated.
			ArrayList<Integer> zones = recorder.getTarget().getBenefitTarget().getZoneDefinitions(phase);
			if (zones.size() <= 0) {
				return;
			}
			int lowertarget = zones.get(0);
			int limit = zones.size() > 1 ? zones.get(zones.size() - 1) : lowertarget;
			boolean outOfZone = false;
			boolean underTarget = false;

			// A reading below 1 (no heart rate) counts as under target.
			if (heartRate < 1) {
				underTarget = true;
			} else if (heartRate < lowertarget) {
				underTarget = true;
			} else if (heartRate > limit) {
				outOfZone = true;
			}

			// Warning every 30 seconds while in or out of target zone
			if (exerciseService.getElapsedTime() > (15 * 1000)
					&& warn && exerciseService.isDeviceConnected()) {
				// The check time advances only when a warning is actually evaluated: after the
				// first 15 s and with a device connected. Otherwise warn stays true, and the next
				// call that qualifies evaluates at once.
				lastZoneCheckTime = exerciseService.getElapsedTime();
				if (underTarget) {
					view.play(context.getResources().getString(2131886142), false, true);
					warningActive = false;
				} else if (outOfZone) {
					view.play(context.getResources().getString(2131886141), false, true);
					warningActive = false;
				} else if (!warningActive) {
					view.play(context.getResources().getString(2131886398), false, true);
					warningActive = true;
				}
			}
		}
	}

	public void onDistanceUpdate(double distance, int heartRate) {
		char separator = new DecimalFormatSymbols(BeatApp.getLocale()).getDecimalSeparator();
		int units = BeatApp.getAppComponent().getSettings().getUnits();
		// The step size comes from the player's interval and is converted with milesToKm whenever
		// units is not 0.
		double nextDistance = view.getIntervalMs();
		if (units != 0) {
			nextDistance = UnitUtils.milesToKm(nextDistance);
		}
		// Threshold for the pending step and the number of whole steps covered; with a step of
		// 1000 and lastDistanceStep 3 the threshold is 3000, and a distance of 3500 gives
		// distanceStep 3.
		int lastDistance = (int) (lastDistanceStep * nextDistance);
		int distanceStep = (int) (distance / nextDistance);

		ExerciseDataHelper recorder = exerciseService.getRecorder();

		// When distance has jumped past the pending step (5 steps covered while 3 is pending), the
		// counter moves to 5 and the collected heart rate is dropped without an announcement; the
		// next call at or beyond 5000 then announces.
		if (distanceStep > lastDistanceStep) {
			// already past the expected step: restart counting from the current step
			lastDistanceStep = distanceStep;
			heartRateCount = 0;
			heartRateSum = 0;
			lastAnnounceTime = recorder.getDuration();
			return;
		}

		// Below the threshold the sample is only added to the running average.
		if (distance < lastDistance) {
			// waiting
			heartRateSum += heartRate;
			heartRateCount++;
			return;
		}

		lastDistanceStep++;

		String sDistance = "";
		// Split is the time since the last checkpoint, in whole seconds.
		long sDurationInSeconds = (recorder.getDuration() - lastAnnounceTime) / 1000;
		int averageHeartRate = 0;
		if (heartRateCount > 0) {
			// Integer average, so 451 over 3 samples gives 150.
			averageHeartRate = heartRateSum / heartRateCount;
		}

		if (units == 0) { // units are metric
			// Under 1000 one plural resource is used with quantity fixed at 2. Above that the
			// value is divided by 1000; a fractional result also uses quantity 2, and a whole
			// number uses its integer value.
			if (distance < 1000) {
				sDistance += context.getResources().getQuantityString(2131755011, 2, formatNumber(distance)) + " ";
			} else {
				double distanceInKm = distance / 1000;
				String sDistanceInKm = formatNumber(distanceInKm);
				if (sDistanceInKm.contains(Character.toString(separator))) {
					sDistance += context.getResources().getQuantityString(2131755010, 2, sDistanceInKm) + " ";
				} else {
					sDistance += context.getResources().getQuantityString(2131755010, (int) distanceInKm, sDistanceInKm) + " ";
				}
			}
		} else { // imperial units
			// Imperial distance is the value divided by 1000, converted with kmToMiles; a
			// whole-number result picks its plural form from the rounded value.
			double distanceInMiles = UnitUtils.kmToMiles(distance / 1000);
			String sDistanceInMiles = formatNumber(distanceInMiles);
			if (sDistanceInMiles.contains(Character.toString(separator))) {
				sDistance += context.getResources().getQuantityString(2131755012, 2, sDistanceInMiles) + " ";
			} else {
				sDistance += context.getResources().getQuantityString(2131755012, (int) Math.round(distanceInMiles), sDistanceInMiles) + " ";
			}
		}

		// Duration
		String sDuration = sDistance;
		sDuration += context.getResources().getString(2131886402) + " ";

		// Splits total seconds into parts, e.g. 3725 s gives 1 hour, 62 - 60 = 2 minutes and 3725
		// - 3600 - 120 = 5 seconds; zero parts are left out of the speech.
		long durationSeconds = recorder.getDuration() / 1000;
		long durationMinutes = durationSeconds / 60;
		long durationHours = durationSeconds / 3600;
		durationMinutes = durationMinutes - (durationHours * 60);
		durationSeconds = durationSeconds - (durationHours * 3600) - (durationMinutes * 60);

		if (durationHours > 0) {
			sDuration += formatHours(context, durationHours);
		}
		if (durationMinutes > 0) {
			sDuration += " " + formatMinutes(context, durationMinutes);
		}
		if (durationSeconds > 0) {
			sDuration += " " + formatSeconds(context, durationSeconds);
		}

		// Split time
		long splitMinutes = sDurationInSeconds / 60;
		long splitHours = sDurationInSeconds / 3600;
		splitMinutes = splitMinutes - (splitHours * 60);
		sDurationInSeconds = sDurationInSeconds - (splitHours * 3600) - (splitMinutes * 60);

		String lastKilometerResult = sDuration + "... ";

		lastKilometerResult += context.getResources().getString(2131886399) + " ";
		if (splitHours > 0) {
			lastKilometerResult += formatHours(context, splitHours);
		}
		if (splitMinutes > 0) {
			lastKilometerResult += " " + formatMinutes(context, splitMinutes);
		}
		if (sDurationInSeconds > 0) {
			lastKilometerResult += " " + formatSeconds(context, sDurationInSeconds);
		}

		// Heart rate
		if (averageHeartRate > 0) {
			lastKilometerResult += "... " + context.getResources().getString(2131886390) + " " + averageHeartRate;
		}

		// Split reports are the only calls that pass true as the first argument to play.
		view.play(lastKilometerResult, true, true);

		// Set checkpoint
		heartRateCount = 0;
		heartRateSum = 0;
		lastAnnounceTime = recorder.getDuration();
	}

	public void onTimeUpdate(long timeMilliseconds, int heartRate) {
		char separator = new DecimalFormatSymbols(BeatApp.getLocale()).getDecimalSeparator();
		int units = BeatApp.getAppComponent().getSettings().getUnits();
		// Interval in seconds; with 300 and lastDistanceStep 2 the threshold is 600 s, and 1250000
		// ms gives timeStep 1250 / 300 = 4.
		double nextTimeSeconds = BeatApp.getAppComponent().getTimeSettings().getTimeInterval();
		int lastTimeSeconds = (int) (lastDistanceStep * nextTimeSeconds);
		int timeStep = (int) ((timeMilliseconds / 1000) / nextTimeSeconds);

		ExerciseDataHelper recorder = exerciseService.getRecorder();

		// A jump past the pending step resyncs silently, as in onDistanceUpdate.
		if (timeStep > lastDistanceStep) {
			// already past the expected step: restart counting from the current step
			lastDistanceStep = timeStep;
			heartRateCount = 0;
			heartRateSum = 0;
			lastAnnounceTime = recorder.getDuration();
			return;
		}

		long timeSeconds = (timeMilliseconds / 1000);

		if (timeSeconds < lastTimeSeconds) {
			// waiting
			heartRateSum += heartRate;
			heartRateCount++;
			return;
		}

		lastDistanceStep++;

		String sDistance = "";
		// Distance here comes from the recorder, not from a caller argument.
		double distance = recorder.getDistance();
		int averageHeartRate = 0;
		if (heartRateCount > 0) {
			averageHeartRate = heartRateSum / heartRateCount;
		}

		if (units == 0) { // metric units
			if (distance < 1000) {
				sDistance += context.getResources().getQuantityString(2131755011, 2, formatNumber(distance)) + " ";
			} else {
				double distanceInKm = distance / 1000;
				String sDistanceInKm = formatNumber(distanceInKm);
				if (sDistanceInKm.contains(Character.toString(separator))) {
					sDistance += context.getResources().getQuantityString(2131755010, 2, sDistanceInKm) + " ";
				} else {
					sDistance += context.getResources().getQuantityString(2131755010, (int) distanceInKm, sDistanceInKm) + " ";
				}
			}
		} else { // imperial
			double distanceInMiles = UnitUtils.kmToMiles(distance / 1000);
			String sDistanceInMiles = formatNumber(distanceInMiles);
			if (sDistanceInMiles.contains(Character.toString(separator))) {
				sDistance += context.getResources().getQuantityString(2131755012, 2, sDistanceInMiles) + " ";
			} else {
				sDistance += context.getResources().getQuantityString(2131755012, (int) Math.round(distanceInMiles), sDistanceInMiles) + " ";
			}
		}

		// Duration
		String sDuration = sDistance + " ";
		sDuration += context.getResources().getString(2131886402) + " ";

		// Breaks the reported time into parts in the same way as onDistanceUpdate.
		long durationSeconds = timeSeconds;
		long durationMinutes = (durationSeconds / 60);
		long durationHours = (durationSeconds / 3600);
		durationMinutes = durationMinutes - (durationHours * 60);
		durationSeconds = durationSeconds - (durationHours * 3600) - (durationMinutes * 60);

		if (durationHours > 0) {
			sDuration += formatHours(context, durationHours);
		}
		if (durationMinutes > 0) {
			sDuration += " " + formatMinutes(context, durationMinutes);
		}
		if (durationSeconds > 0) {
			sDuration += " " + formatSeconds(context, durationSeconds);
		}

		String lastKilometerResult = sDuration + "... ";

		// Split time
		long splitMinutes = (long) nextTimeSeconds / 60;
		lastKilometerResult += context.getResources().getString(2131886399) + " ";
		lastKilometerResult += formatMinutes(context, splitMinutes);

		// Heart rate
		if (averageHeartRate > 0) {
			lastKilometerResult += "...  " + context.getResources().getString(2131886390) + " " + averageHeartRate;
		}

		view.play(lastKilometerResult, true, true);

		// Set checkpoint
		heartRateCount = 0;
		heartRateSum = 0;
		lastAnnounceTime = recorder.getDuration();
	}

	// Evaluating only heart rate zone
	public void updateZoneFeedback(int hrValue, int intensity) {
		// A zero reading is ignored and does not advance zoneCounter.
		if (view == null || hrValue == 0) return;

		// Nothing plays and no state changes unless BillingHelper reports the purchase for this
		// context.
		if (!BillingHelper.getBillingHelper().isEnergyPointerPurchased(context)) {
			return;
		}

		// Counts every accepted call, including those that play nothing; it is cleared only when a
		// switch between sides is announced.
		zoneCounter++;

		// The first accepted call plays the message for its side. After that, a change of side is
		// announced only once zoneCounter exceeds 30 while zoneName still names the other side. An
		// earlier crossing plays nothing, so it is announced on a later call if the reading stays
		// on the new side.
		if (hrValue > intensity) { // fitness mode
			if (zoneCounter > 30 && zoneAlertActive && zoneName.equalsIgnoreCase("fat")) {
				view.play(context.getResources().getString(2131886397), false, true);
				zoneCounter = 0;
				zoneName = "fitness";
			} else if (!zoneAlertActive) {
				view.play(context.getResources().getString(2131886397), false, true);
				zoneAlertActive = true;
				zoneName = "fitness";
			}
		} else { // fat burning mode
			if (zoneCounter > 30 && zoneAlertActive && zoneName.equalsIgnoreCase("fitness")) {
				view.play(context.getResources().getString(2131886392), false, true);
				zoneCounter = 0;
				zoneName = "fat";
			} else if (!zoneAlertActive) {
				view.play(context.getResources().getString(2131886392), false, true);
				zoneAlertActive = true;
				zoneName = "fat";
			}
		}
	}

	public void announceTarget() {
		ExerciseDataHelper recorder = exerciseService.getRecorder();
		// Returns quietly while there is no recorder or target, or while the player is disabled.
		if (recorder == null) return;

		Target target = recorder.getTarget();
		if (target == null) return;

		if (!view.isEnabled()) return;

		String result = "";
		// Type 0 builds no text and plays nothing; any other type plays result, which stays empty
		// for types outside 1 to 4.
		if (target.getType() != 0) {
			int targetType = target.getType();
			switch (targetType) {
				case 1:
					int totalSeconds = (int) target.getValue();
					result += context.getResources().getString(2131887017) + " " + Target.getTargetName(1, context);
					// The target value is read as seconds; 2700 is spoken as 45 minutes, and any
					// leftover seconds are dropped.
					if (totalSeconds < 3600) { // if under 1 hour, say minutes only
						long minutes = totalSeconds / 60;
						result += "... " + formatMinutes(this.context, minutes);
					} else { // if over 1 hour, say hours and minutes
						// For 5400, 90 minutes minus 1 hour × 60 leaves 30, so "1 hour 30 minutes"
						// is spoken; whole hours omit the minutes.
						long minutes = totalSeconds / 60;
						long hours = totalSeconds / 3600;
						minutes -= hours * 60;
						result += "... " + formatHours(context, hours);
						if (minutes > 0) {
							result += " " + formatMinutes(context, minutes);
						}
					}
					break;
				case 2:
					char separator = new DecimalFormatSymbols(BeatApp.getLocale()).getDecimalSeparator();
					result += context.getResources().getString(2131887017) + " " + Target.getTargetName(2, context) + "... ";
					// Only units == 1 takes the imperial path here; the value is divided by 1000
					// and converted with kmToMiles.
					if (BeatApp.getAppComponent().getSettings().getUnits() == 1) { // if imperial units
						double distance = UnitUtils.kmToMiles(target.getValue() / 1000);
						String sDistance = formatNumber(distance);
						if (sDistance.contains(Character.toString(separator))) {
							result += context.getResources().getQuantityString(2131755012, 2, sDistance) + " ";
						} else {
							result += context.getResources().getQuantityString(2131755012, (int) Math.round(distance), sDistance) + " ";
						}
					} else { // if metric units
						// The metric plural form is chosen from the value divided by 1000,
						// truncated to int.
						result += context.getResources().getQuantityString(2131755010, (int) (target.getValue() / 1000), formatNumber(target.getValue() / 1000)) + " ";
					}
					break;
				case 3:
					result += context.getResources().getString(2131887017) + " " + Target.getTargetName(3, context) + "... ";
					// The value is spoken as a whole number, truncated.
					result += " " + context.getResources().getQuantityString(2131755009, (int) target.getValue(), Integer.toString((int) target.getValue()));
					break;
				case 4:
					result += BenefitTarget.getBenefitTargetName(target.getBenefitTarget().getBenefitTargetType(), context) + " " + context.getResources().getString(2131887017);
					// The warmup part is spoken only for a positive duration, which is divided by
					// 60 and passed to formatMinutes.
					if (target.getBenefitTarget().getWarmupPhaseDuration() > 0) {
						result += "... " + context.getResources().getString(2131886403) + " "
								+ formatMinutes(this.context, target.getBenefitTarget().getWarmupPhaseDuration() / 60);
					}
					break;
			}

			view.play(result, false, true);
		}
	}

	// Evaluating single workout target progress and plays midpoint and finish announcements.
	public void checkTargetProgress() {
		// The progress checks need an enabled player and a target; the recorder itself is not
		// null-checked here.
		if (view == null) return;
		if (!view.isEnabled()) return;
		ExerciseDataHelper recorder = exerciseService.getRecorder();
		if (recorder.getTarget() == null) return;

		double targetValue = recorder.getTarget().getValue();
		int targetType = recorder.getTarget().getType();
		switch (targetType) {
			case 3:
				// Each cue fires once per session, and both can fire in one call if progress jumps
				// past the full target.
				double calories = recorder.getCalories();
				// halfway
				if (calories >= (targetValue / 2) && !halfwayAnnounced) {
					// The halfway figure is half the target truncated to int, so a target of 500
					// is spoken as 250.
					String partial = context.getResources().getQuantityString(2131755009, (int) (targetValue / 2), Integer.toString((int) (targetValue / 2))) + " ";
					String result = context.getResources().getString(2131886401, partial);
					view.play(result, false, true);
					halfwayAnnounced = true;
				}
				// done
				if (calories >= targetValue && !targetAnnounced) {
					view.play(context.getResources().getString(2131886400), false, true);
					targetAnnounced = true;
				}
				break;
			case 2:
				double distance = recorder.getDistance();
				if (distance >= (targetValue / 2) && !halfwayAnnounced) {
					int units = BeatApp.getAppComponent().getSettings().getUnits();
					// Half the target is divided by 1000 and converted with kmToMiles when units
					// is 1; a target of 10000 gives "5" in metric.
					double valueInCurrentUnits = (targetValue / 2) / 1000;
					if (units == 1) {
						valueInCurrentUnits = UnitUtils.kmToMiles(valueInCurrentUnits);
					}
					String partial = formatNumber(valueInCurrentUnits) + " ";
					if (units == 0) { // metric
						partial += context.getResources().getString(2131886629);
					} else { // imperial
						partial += context.getResources().getString(2131886692);
					}
					partial += " ";
					String result = context.getResources().getString(2131886401, partial);
					view.play(result, false, true);
					halfwayAnnounced = true;
				}
				if (distance >= targetValue && !targetAnnounced) {
					view.play(context.getResources().getString(2131886400), false, true);
					targetAnnounced = true;
				}
				break;
			case 1:
				// Whole seconds, because the integer division happens before the cast to double.
				double duration = (double) (recorder.getDuration() / 1000);
				// halfway
				if (duration >= (targetValue / 2) && !halfwayAnnounced) {
					String partial = "";
					// Above one hour: a half of 4500 s gives 75 minutes, spoken as 1 hour 15
					// minutes, with seconds dropped. Exactly 3600 falls through to the minutes
					// branch and is spoken as 60 minutes.
					if ((int) (targetValue / 2) > 3600) { // if over 1 hour, say hours and minutes
						long halfMinutes = (int) (targetValue / 2) / 60;
						long halfHours = (int) (targetValue / 2) / 3600;
						long remainingMinutes = halfMinutes - (halfHours * 60);
						partial += formatHours(this.context, halfHours) + " ";
						if (remainingMinutes > 0) {
							partial += formatMinutes(this.context, remainingMinutes) + " ";
						}
					} else if ((int) (targetValue / 2) > 60) { // if over one minute, say minutes and seconds
						// A half of 150 gives 2 minutes 30 seconds; exactly 60 falls to the last
						// branch and is spoken as 60 seconds.
						long halfMinutes = (int) (targetValue / 2) / 60;
						partial += formatMinutes(this.context, halfMinutes) + " ";
						long halfSeconds = (int) (targetValue / 2) - (halfMinutes * 60);
						if (halfSeconds > 0) {
							partial += formatSeconds(this.context, halfSeconds) + " ";
						}
					} else { // if under one minute
						partial += formatSeconds(this.context, (int) (targetValue / 2)) + " ";
					}
					String result = context.getResources().getString(2131886401, partial);
					view.play(result, false, true);
					halfwayAnnounced = true;
				}
				// done
				if (duration >= targetValue && !targetAnnounced) {
					view.play(context.getResources().getString(2131886400), false, true);
					targetAnnounced = true;
				}
				break;
		}
	}
}
