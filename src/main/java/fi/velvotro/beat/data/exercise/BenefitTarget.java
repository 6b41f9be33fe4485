/*
 * Persists a heart-rate training target through Sugar ORM: a target type, phase durations in
 * seconds, per-zone guidance durations and duration-guidance bounds. Static lookups keyed by
 * target type give a localized name and description, duration ranges, default zone guidance times
 * and guidance bounds, and return 0, empty strings or empty lists for any code outside the six
 * defined types. During an exercise, getTargetPhase sorts elapsed time into warmup, ready,
 * exercise, cooldown or end by adding up phase durations, and getZoneDefinitions gives the zones
 * guided in that phase. updateTotalDuration works out the exercise phase again from a new total,
 * copies it into the exercise zone and saves the record.
 */
package fi.velvotro.beat.data.exercise;

import android.content.Context;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;

import java.util.ArrayList;

/**
 * Extends SugarRecord, so each instance maps to a database row whose columns are the instance
 * fields below, written by save().
 */
public class BenefitTarget extends SugarRecord {

    /**
     * Sentinel outside 0–5; no switch or if-chain below has a case for it, so names and
     * descriptions come back empty, durations 0 and zone lists empty.
     */
    public static final int BENEFIT_TARGET_TYPE_NONE = -1;

    /**
     * Type codes 0–5 are the keys that every lookup in this class uses; getAvailableBenefitTargets
     * lists them in this order.
     */
    public static final int BENEFIT_TARGET_TYPE_RECOVERY = 0;
    public static final int BENEFIT_TARGET_TYPE_BASIC = 1;
    public static final int BENEFIT_TARGET_TYPE_BASIC_LONG = 2;
    public static final int BENEFIT_TARGET_TYPE_STEADY_STATE = 3;
    public static final int BENEFIT_TARGET_TYPE_TEMPO = 4;
    public static final int BENEFIT_TARGET_TYPE_MAXIMUM = 5;

    /**
     * Phase codes returned by getTargetPhase and accepted by getZoneDefinitions; NONE is returned
     * only for a null target, and END once elapsed time reaches getTotalDuration.
     */
    public static final int BENEFIT_TARGET_PHASE_NONE = 0;
    public static final int BENEFIT_TARGET_PHASE_WARMUP = 1;
    public static final int BENEFIT_TARGET_PHASE_READY = 2;
    public static final int BENEFIT_TARGET_PHASE_EXERCISE = 3;
    public static final int BENEFIT_TARGET_PHASE_COOLDOWN = 4;
    public static final int BENEFIT_TARGET_PHASE_END = 5;

    /**
     * One of the BENEFIT_TARGET_TYPE_* codes; it picks the branch in getZoneDefinitions and so
     * which zone setter updateTotalDuration calls.
     */
    private int benefitTargetType;
    /**
     * Phase lengths in seconds: getTargetPhase compares them with elapsed whole seconds, and
     * updateTotalDuration works out exercisePhaseDuration from the other three.
     */
    private long warmupPhaseDuration;
    private long getReadyPhaseDuration;
    private long exercisePhaseDuration;
    private long cooldownPhaseDuration;
    /**
     * Seconds of guidance for zones 1 to 5; getTotalDuration is their sum, which also marks where
     * cooldown ends in getTargetPhase.
     */
    private long zone1IntensityGuidanceDuration;
    private long zone2IntensityGuidanceDuration;
    private long zone3IntensityGuidanceDuration;
    private long zone4IntensityGuidanceDuration;
    private long zone5IntensityGuidanceDuration;

    /**
     * Per-phase zone values kept as stored columns; unlike the lists from getZoneDefinitions, they
     * change only through their setters.
     */
    private int warmupPhaseZoneDef;
    private int getReadyPhaseZoneDef;
    private int exercisePhaseZoneDef;
    private int cooldownPhaseZoneDef;

    /**
     * Stored bounds, set independently of the static per-type getDurationGuidanceMin/Max tables;
     * nothing in this class ties the two together.
     */
    private long durationGuidanceMin;
    private long durationGuidanceMax;

    /**
     * Builds a new list on each call, so callers may change it; the order is recovery through
     * maximum, codes 0 to 5, and NONE is left out.
     */
    public static ArrayList<Integer> getAvailableBenefitTargets() {
        ArrayList<Integer> targets = new ArrayList<>();

        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_RECOVERY);
        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_BASIC);
        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_BASIC_LONG);
        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_STEADY_STATE);
        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_TEMPO);
        targets.add(BenefitTarget.BENEFIT_TARGET_TYPE_MAXIMUM);

        return targets;
    }

    /**
     * Resolves a localized name through the context's resources; for NONE or any unknown code no
     * case matches and the empty string is returned.
     */
    public static String getBenefitTargetName(int benefitTargetType, Context context) {
        String targetName = "";

        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                targetName = context.getResources().getString(R.string.VTO_Recovery);
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                targetName = context.getResources().getString(R.string.VTO_Basic);
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                targetName = context.getResources().getString(R.string.VTO_BasicLong);
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                targetName = context.getResources().getString(R.string.VTO_SteadyState);
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                targetName = context.getResources().getString(R.string.VTO_Tempo);
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                targetName = context.getResources().getString(R.string.VTO_Maximum);
                break;
            }
        }

        return targetName;
    }

    /**
     * Same mapping as getBenefitTargetName but to description strings, and it also returns the
     * empty string for unmatched codes.
     */
    public static String getBenefitTargetDescription(int benefitTargetType, Context context) {
        String targetDescription = "";

        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                targetDescription = context.getResources().getString(R.string.VTO_RecoveryDescription);
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                targetDescription = context.getResources().getString(R.string.VTO_BasicDescription);
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                targetDescription = context.getResources().getString(R.string.VTO_BasicLongDescription);
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                targetDescription = context.getResources().getString(R.string.VTO_SteadyStateDescription);
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                targetDescription = context.getResources().getString(R.string.VTO_TempoDescription);
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                targetDescription = context.getResources().getString(R.string.VTO_MaximumDescription);
                break;
            }
        }

        return targetDescription;
    }

    public int getBenefitTargetType() {
        return benefitTargetType;
    }

    public long getWarmupPhaseDuration() {
        return warmupPhaseDuration;
    }

    public long getGetReadyPhaseDuration() {
        return getReadyPhaseDuration;
    }

    public long getExercisePhaseDuration() {
        return exercisePhaseDuration;
    }

    public long getCooldownPhaseDuration() {
        return cooldownPhaseDuration;
    }

    public long getZone1IntensityGuidanceDuration() {
        return zone1IntensityGuidanceDuration;
    }

    public long getZone2IntensityGuidanceDuration() {
        return zone2IntensityGuidanceDuration;
    }

    public long getZone3IntensityGuidanceDuration() {
        return zone3IntensityGuidanceDuration;
    }

    public long getZone4IntensityGuidanceDuration() {
        return zone4IntensityGuidanceDuration;
    }

    public long getZone5IntensityGuidanceDuration() {
        return zone5IntensityGuidanceDuration;
    }

    public int getWarmupPhaseZoneDef() {
        return warmupPhaseZoneDef;
    }

    public int getGetReadyPhaseZoneDef() {
        return getReadyPhaseZoneDef;
    }

    public int getExercisePhaseZoneDef() {
        return exercisePhaseZoneDef;
    }

    public int getCooldownPhaseZoneDef() {
        return cooldownPhaseZoneDef;
    }

    public void setBenefitTargetType(int benefitTargetType) {
        this.benefitTargetType = benefitTargetType;
    }

    public void setWarmupPhaseDuration(long warmupPhaseDuration) {
        this.warmupPhaseDuration = warmupPhaseDuration;
    }

    public void setGetReadyPhaseDuration(long getReadyPhaseDuration) {
        this.getReadyPhaseDuration = getReadyPhaseDuration;
    }

    public void setExercisePhaseDuration(long exercisePhaseDuration) {
        this.exercisePhaseDuration = exercisePhaseDuration;
    }

    public void setCooldownPhaseDuration(long cooldownPhaseDuration) {
        this.cooldownPhaseDuration = cooldownPhaseDuration;
    }

    public void setZone1IntensityGuidanceDuration(long zone1IntensityGuidanceDuration) {
        this.zone1IntensityGuidanceDuration = zone1IntensityGuidanceDuration;
    }

    public void setZone2IntensityGuidanceDuration(long zone2IntensityGuidanceDuration) {
        this.zone2IntensityGuidanceDuration = zone2IntensityGuidanceDuration;
    }

    public void setZone3IntensityGuidanceDuration(long zone3IntensityGuidanceDuration) {
        this.zone3IntensityGuidanceDuration = zone3IntensityGuidanceDuration;
    }

    public void setZone4IntensityGuidanceDuration(long zone4IntensityGuidanceDuration) {
        this.zone4IntensityGuidanceDuration = zone4IntensityGuidanceDuration;
    }

    public void setZone5IntensityGuidanceDuration(long zone5IntensityGuidanceDuration) {
        this.zone5IntensityGuidanceDuration = zone5IntensityGuidanceDuration;
    }

    public void setWarmupPhaseZoneDef(int warmupPhaseZoneDef) {
        this.warmupPhaseZoneDef = warmupPhaseZoneDef;
    }

    public void setGetReadyPhaseZoneDef(int getReadyPhaseZoneDef) {
        this.getReadyPhaseZoneDef = getReadyPhaseZoneDef;
    }

    public void setExercisePhaseZoneDef(int exercisePhaseZoneDef) {
        this.exercisePhaseZoneDef = exercisePhaseZoneDef;
    }

    public void setCooldownPhaseZoneDef(int cooldownPhaseZoneDef) {
        this.cooldownPhaseZoneDef = cooldownPhaseZoneDef;
    }

    /**
     * Adds up only the five zone guidance durations, not the four phase durations; if the zone
     * fields hold the tempo defaults, this is 300 + 300 + 300 + 1200 = 2100 seconds.
     */
    public long getTotalDuration() {
        return (zone1IntensityGuidanceDuration + zone2IntensityGuidanceDuration + zone3IntensityGuidanceDuration +
                zone4IntensityGuidanceDuration + zone5IntensityGuidanceDuration);
    }

    /**
     * Lower bound per type, 0 for unknown codes. Tempo gives 2100, the same as the sum of its
     * default zone times, and maximum gives 1800, equal to 300 + 600 + 600 + 0 + 300.
     */
    public static long getMinimumDuration(int benefitTargetType) {
        long min = 0;
        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                min = 1200;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                min = 1800;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                min = 3600;
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                min = 2400;
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                min = 2100;
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                min = 1800;
                break;
            }
        }

        return min;
    }

    /**
     * Upper bound per type, 0 for unknown codes; each value is above the matching
     * getMinimumDuration, e.g. basic long spans 3600 to 7200.
     */
    public static long getMaximumDuration(int benefitTargetType) {
        long max = 0;
        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                max = 3000;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                max = 3600;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                max = 7200;
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                max = 4800;
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                max = 4200;
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                max = 3600;
                break;
            }
        }

        return max;
    }

    /**
     * Returns the 1-based zone numbers guided in a phase for this record's type; phases without
     * guidance, such as NONE or END, and unknown types give an empty list. Every defined type has
     * exactly one zone in the exercise phase, which updateTotalDuration relies on. Steady state in
     * warmup, for example, gives [1, 2].
     */
    public ArrayList<Integer> getZoneDefinitions(int guidancePhase) {
        ArrayList<Integer> zones = new ArrayList<>();
        // Recovery guides only during exercise, so warmup, ready and cooldown give an empty list.
        if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_RECOVERY) {
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(1);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_BASIC) {
            // Basic and basic long share the same mapping: zone 1 in warmup, zone 2 in exercise,
            // and nothing in ready or cooldown.
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_WARMUP: {
                    zones.add(1);
                    break;
                }
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(2);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_BASIC_LONG) {
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_WARMUP: {
                    zones.add(1);
                    break;
                }
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(2);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_STEADY_STATE) {
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_WARMUP: {
                    zones.add(1);
                    zones.add(2);
                    break;
                }
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(3);
                    break;
                }
                case BENEFIT_TARGET_PHASE_COOLDOWN: {
                    zones.add(1);
                    zones.add(2);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_MAXIMUM) {
            // Like tempo, maximum guides zone 3 in the ready phase before exercise, here in zone
            // 5, and it is the only type with three cooldown zones.
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_WARMUP: {
                    zones.add(1);
                    zones.add(2);
                    break;
                }
                case BENEFIT_TARGET_PHASE_READY: {
                    zones.add(3);
                    break;
                }
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(5);
                    break;
                }
                case BENEFIT_TARGET_PHASE_COOLDOWN: {
                    zones.add(1);
                    zones.add(2);
                    zones.add(3);
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_TEMPO) {
            switch (guidancePhase) {
                case BENEFIT_TARGET_PHASE_WARMUP: {
                    zones.add(1);
                    zones.add(2);
                    break;
                }
                case BENEFIT_TARGET_PHASE_READY: {
                    zones.add(3);
                    break;
                }
                case BENEFIT_TARGET_PHASE_EXERCISE: {
                    zones.add(4);
                    break;
                }
                case BENEFIT_TARGET_PHASE_COOLDOWN: {
                    zones.add(1);
                    zones.add(2);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        return zones;
    }

    /**
     * Default seconds for zones 1 to 5 by type: five entries for a defined type and an empty list
     * otherwise, so callers that index into it must handle the empty case. Zone 4 is nonzero only
     * for tempo and zone 5 only for maximum.
     */
    static ArrayList<Long> getZoneIntensityGuidanceTimes(int benefitTargetType) {
        // The 5 is only an initial capacity; the list still starts empty until the branch below
        // fills it.
        ArrayList<Long> guidanceTimes = new ArrayList<>(5);
        if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_RECOVERY) {
            guidanceTimes.add((long)1800); // 1st zone (30min)
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_BASIC) {
            guidanceTimes.add((long)5 * 60); // 1st zone (5min)
            guidanceTimes.add((long)40 * 60); // 2nd zone (40min)
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_BASIC_LONG) {
            guidanceTimes.add((long)10 * 60); // 1st zone (10min)
            guidanceTimes.add((long)60 * 60); // 2nd zone (60min)
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_STEADY_STATE) {
            guidanceTimes.add((long)5 * 60); // 1st zone (5min)
            guidanceTimes.add((long)5 * 60); // 2nd zone (5min)
            guidanceTimes.add((long)30 * 60); // 3rd zone (30min)
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)0);
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_MAXIMUM) {
            guidanceTimes.add((long)5 * 60); // 1st zone (5min)
            guidanceTimes.add((long)10 * 60); // 2nd zone (10min)
            guidanceTimes.add((long)10 * 60); // 3rd zone (10min)
            guidanceTimes.add((long)0);
            guidanceTimes.add((long)5 * 60); // 5th zone (5min)
        } else if (benefitTargetType == BenefitTarget.BENEFIT_TARGET_TYPE_TEMPO) {
            guidanceTimes.add((long)5 * 60); // 1st zone (5min)
            guidanceTimes.add((long)5 * 60); // 2nd zone (5min)
            guidanceTimes.add((long)5 * 60); // 3rd zone (5min)
            guidanceTimes.add((long)20 * 60); // 4th zone (20min)
            guidanceTimes.add((long)0);
        }

        return guidanceTimes;
    }

    public void setDurationGuidanceMin(long minBenefitTargetDuration) {
        durationGuidanceMin = minBenefitTargetDuration;
    }

    public void setDurationGuidanceMax(long maxBenefitTargetDuration) {
        durationGuidanceMax = maxBenefitTargetDuration;
    }

    /**
     * Per-type lower guidance bound, 0 for unknown codes; these values differ from
     * getMinimumDuration, e.g. basic gives 2100 here but 1800 there.
     */
    static long getDurationGuidanceMin(int benefitTargetType) {
        long min = 0;

        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                min = 1200;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                min = 2100;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                min = 4200;
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                min = 1500;
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                min = 1800;
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                min = 1800;
                break;
            }
        }

        return min;
    }

    /**
     * Per-type upper guidance bound, 0 for unknown codes; for every defined type it is above the
     * matching getDurationGuidanceMin, e.g. recovery spans 1200 to 2400.
     */
    static long getDurationGuidanceMax(int benefitTargetType) {
        long min = 0;

        switch (benefitTargetType) {
            case BENEFIT_TARGET_TYPE_RECOVERY: {
                min = 2400;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC: {
                min = 3300;
                break;
            }
            case BENEFIT_TARGET_TYPE_BASIC_LONG: {
                min = 7800;
                break;
            }
            case BENEFIT_TARGET_TYPE_STEADY_STATE: {
                min = 3000;
                break;
            }
            case BENEFIT_TARGET_TYPE_TEMPO: {
                min = 2400;
                break;
            }
            case BENEFIT_TARGET_TYPE_MAXIMUM: {
                min = 2100;
                break;
            }
        }

        return min;
    }

    public long getDurationGuidanceMax() {
        return durationGuidanceMax;
    }

    public long getDurationGuidanceMin() {
        return durationGuidanceMin;
    }

    /**
     * Sorts elapsed time into a phase by running totals: warmup, then warmup + ready, then warmup
     * + ready + exercise, then getTotalDuration; a null target gives NONE. Example: warmup 600,
     * ready 300, exercise 1200 and 750000 ms elapsed give 750 s, which is past 600 but below 900,
     * so READY.
     */
    public static int getTargetPhase(long timeFromStartInMillis, BenefitTarget benefitTarget) {
        // Starting value only; after the null check, every path assigns it again.
        int targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_WARMUP;
        if (benefitTarget == null) {
            return BenefitTarget.BENEFIT_TARGET_PHASE_NONE;
        }

        // Integer division truncates to whole seconds, so 599999 ms still counts as second 599 of
        // warmup.
        long stepStartTimeInSeconds = timeFromStartInMillis / 1000;
        // Each test is a strict less-than, so a zero-length phase is never chosen; with warmup 0,
        // second 0 goes straight to READY or later.
        if (stepStartTimeInSeconds < benefitTarget.getWarmupPhaseDuration()) {
            targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_WARMUP;
        } else if (stepStartTimeInSeconds < (benefitTarget.getWarmupPhaseDuration() + benefitTarget.getGetReadyPhaseDuration())) {
            targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_READY;
        } else if (stepStartTimeInSeconds < (benefitTarget.getWarmupPhaseDuration() + benefitTarget.getGetReadyPhaseDuration() +
                benefitTarget.getExercisePhaseDuration())) {
            targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_EXERCISE;
        } else if (stepStartTimeInSeconds < benefitTarget.getTotalDuration()) {
            // Cooldown lasts until the sum of the zone guidance durations from getTotalDuration,
            // not until a sum that includes cooldownPhaseDuration, so its length depends on how
            // the zone fields were set.
            targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_COOLDOWN;
        } else {
            // Reached once elapsed seconds equal or pass getTotalDuration, and for every later
            // time.
            targetPhase = BenefitTarget.BENEFIT_TARGET_PHASE_END;
        }

        return targetPhase;
    }

    /**
     * Sets the exercise phase to the new total minus warmup, ready and cooldown, copies that value
     * into the single exercise zone from getZoneDefinitions, then saves. Example: steady state
     * with warmup 600, ready 0, cooldown 600 and a new total of 3600 gives exercise 2400, written
     * to zone 3. The result is always true.
     */
    public boolean updateTotalDuration(long newTargetDurationInSeconds) {
        long exercisePhaseDuration = 0;

        // No lower bound is applied: a total smaller than the other three phases combined gives a
        // negative duration, which is stored as it is.
        exercisePhaseDuration = newTargetDurationInSeconds - getWarmupPhaseDuration() - getGetReadyPhaseDuration() - getCooldownPhaseDuration();

        setExercisePhaseDuration(exercisePhaseDuration);

        // The exercise phase is already updated at this point; for an unknown type this list is
        // empty and no zone field changes.
        ArrayList<Integer> zoneDefinitions = getZoneDefinitions(BenefitTarget.BENEFIT_TARGET_PHASE_EXERCISE);

        // The other zone fields keep their earlier values, so getTotalDuration afterwards is the
        // new exercise length plus whatever those four fields hold.
        for (int i = 0; i < zoneDefinitions.size(); i++) {
            int zoneDefinition = zoneDefinitions.get(i);
            switch (zoneDefinition) {
                case 1: {
                    setZone1IntensityGuidanceDuration(exercisePhaseDuration);
                    break;
                }
                case 2: {
                    setZone2IntensityGuidanceDuration(exercisePhaseDuration);
                    break;
                }
                case 3: {
                    setZone3IntensityGuidanceDuration(exercisePhaseDuration);
                    break;
                }
                case 4: {
                    setZone4IntensityGuidanceDuration(exercisePhaseDuration);
                    break;
                }
                case 5: {
                    setZone5IntensityGuidanceDuration(exercisePhaseDuration);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // Writes every field, including the exercise and zone values just changed, to the database
        // through SugarRecord.
        save();

        return true;
    }
}
