/*
 * Keeps an exercise target, made of a type constant, a numeric value and optional benefit-target
 * details, as a Sugar ORM record, and keeps one process-wide current target in a static cache.
 * getCurrentTarget loads that cache from the database on first use, or creates and saves a default
 * no-target record; resetTarget, updateCurrentTarget and setCurrentTarget then work on the same
 * cached instance. For the benefit type, setBenefitTargetType fills the linked BenefitTarget with
 * zone guidance and phase durations for a chosen subtype, and setBenefitTargetDuration later
 * changes only its exercise phase to reach a new total.
 */
package fi.velvotro.beat.data.exercise;

import android.content.Context;
import android.content.res.Resources;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Target extends SugarRecord {
    public static final int TARGET_TYPE_NO_TARGET = 0;
    public static final int TARGET_TYPE_DURATION = 1;
    public static final int TARGET_TYPE_DISTANCE = 2;
    public static final int TARGET_TYPE_CALORIES = 3;
    public static final int TARGET_TYPE_BENEFIT = 4;

    /**
     * Static cache of the current target shared by the static methods; null until getCurrentTarget
     * or resetTarget fills it or setCurrentTarget sets it.
     */
    private static Target mCurrentTarget;

    private int type;
    private double value;
    private Date startTime;
    private Exercise exercise;
    private BenefitTarget benefitTarget;

    /**
     * Builds unsaved choices in display order: no-target, then benefit only when the purchase
     * check passes, then duration, distance and calories. The list holds four or five entries,
     * each with value -1 from the one-argument constructor.
     */
    public static List<Target> getAvailableTargets(final Context context) {
        List<Target> targetList = new ArrayList<>(4);

        targetList.add(new Target(TARGET_TYPE_NO_TARGET));
        if (BillingHelper.getBillingHelper().isBenefitTargetPurchased(context)) {
            targetList.add(new Target(TARGET_TYPE_BENEFIT));
        }
        targetList.add(new Target(TARGET_TYPE_DURATION));
        targetList.add(new Target(TARGET_TYPE_DISTANCE));
        targetList.add(new Target(TARGET_TYPE_CALORIES));

        return targetList;
    }

    public static Target getCurrentTarget() {
        // Only the first call reads the database; later calls return the cached instance without
        // looking at the stored row again.
        if (mCurrentTarget == null) {
            mCurrentTarget = SugarHelper.getCurrentTarget();
            if (mCurrentTarget == null) {
                // Create the default no-target
                mCurrentTarget = new Target();
                mCurrentTarget.setType(TARGET_TYPE_NO_TARGET);
                mCurrentTarget.setValue(0);
                mCurrentTarget.save();
            }
        }

        return mCurrentTarget;
    }

    /**
     * Returns the localized name for a type constant; any other type falls through the switch and
     * returns the empty string.
     */
    public static String getTargetName(final int type, Context context) {

        Resources res = context.getResources();
        String name = "";

        switch(type) {
            case Target.TARGET_TYPE_NO_TARGET:
                name =  res.getString(R.string.target_no_target);
                break;
            case Target.TARGET_TYPE_BENEFIT:
                name = res.getString(R.string.target_benefit);
                break;
            case Target.TARGET_TYPE_DURATION:
                name = res.getString(R.string.target_duration);
                break;
            case Target.TARGET_TYPE_DISTANCE:
                name = res.getString(R.string.target_distance);
                break;
            case Target.TARGET_TYPE_CALORIES:
                name = res.getString(R.string.target_calories);
                break;
        }

        return name;
    }

    public static void resetTarget() {
        // Re-reads the stored current target rather than using the cache; if none is stored, the
        // cache becomes null and the next getCurrentTarget call loads or creates one.
        mCurrentTarget = SugarHelper.getCurrentTarget();
        if(mCurrentTarget != null) {
            mCurrentTarget.setType(TARGET_TYPE_NO_TARGET);
            mCurrentTarget.setValue(0);
            mCurrentTarget.save();
        }
    }
    
    /**
     * Copies the five zone guidance times and the min and max duration guidance for the given
     * benefit subtype into benefitTarget, which must already be non-null, then sets fixed phase
     * durations. For subtype 3 the phases become warm-up 300, get-ready 0, exercise 1800 and
     * cool-down 300.
     */
    private void setBenefitTargetValues(int targetType)
    {
        ArrayList<Long> durations = BenefitTarget.getZoneIntensityGuidanceTimes(targetType);

        // With fewer than five times nothing is changed at all, including the phase durations
        // below.
        if(durations.size() < 5)
        {
            return;
        }

        benefitTarget.setZone1IntensityGuidanceDuration(durations.get(0));
        benefitTarget.setZone2IntensityGuidanceDuration(durations.get(1));
        benefitTarget.setZone3IntensityGuidanceDuration(durations.get(2));
        benefitTarget.setZone4IntensityGuidanceDuration(durations.get(3));
        benefitTarget.setZone5IntensityGuidanceDuration(durations.get(4));
        benefitTarget.setDurationGuidanceMax(BenefitTarget.getDurationGuidanceMax(targetType));
        benefitTarget.setDurationGuidanceMin(BenefitTarget.getDurationGuidanceMin(targetType));
        
        // Subtypes outside 0 to 5 keep their previous phase durations.
        if (targetType  == 0)
        {
            benefitTarget.setWarmupPhaseDuration(0);
            benefitTarget.setGetReadyPhaseDuration(0);
            benefitTarget.setExercisePhaseDuration(1800);
            benefitTarget.setCooldownPhaseDuration(0);
        }
        else if (targetType  == 1)
        {
            benefitTarget.setWarmupPhaseDuration(300);
            benefitTarget.setGetReadyPhaseDuration(0);
            benefitTarget.setExercisePhaseDuration(2400);
            benefitTarget.setCooldownPhaseDuration(0);
        }
        else if (targetType  == 2)
        {
            benefitTarget.setWarmupPhaseDuration(600);
            benefitTarget.setGetReadyPhaseDuration(0);
            benefitTarget.setExercisePhaseDuration(3600);
            benefitTarget.setCooldownPhaseDuration(0);
        }
        else if (targetType  == 3)
        {
            benefitTarget.setWarmupPhaseDuration(300);
            benefitTarget.setGetReadyPhaseDuration(0);
            benefitTarget.setExercisePhaseDuration(1800);
            benefitTarget.setCooldownPhaseDuration(300);
        }
        else if (targetType  == 5)
        {
            benefitTarget.setWarmupPhaseDuration(600);
            benefitTarget.setGetReadyPhaseDuration(300);
            benefitTarget.setExercisePhaseDuration(300);
            benefitTarget.setCooldownPhaseDuration(600);
        }
        else if (targetType  == 4)
        {
            benefitTarget.setWarmupPhaseDuration(300);
            benefitTarget.setGetReadyPhaseDuration(300);
            benefitTarget.setExercisePhaseDuration(1200);
            benefitTarget.setCooldownPhaseDuration(300);
        }
    }

    public static void setCurrentTarget(Target currentTarget) {
        Target.mCurrentTarget = currentTarget;
    }

    /**
     * Changes and saves the cached target only; it returns false without loading anything when the
     * cache is empty, so getCurrentTarget has to have filled the cache first.
     */
    public static boolean updateCurrentTarget(int type, double value, BenefitTarget bt) {
        Target tgt = mCurrentTarget;

        if (tgt != null) {
            mCurrentTarget.setType(type);
            mCurrentTarget.setValue(value);
            mCurrentTarget.setBenefitTarget(bt);
            mCurrentTarget.save();
            return true;
        }
        return false;
    }

    public Target() {}

    /**
     * Leaves value at -1, unlike the default no-target from getCurrentTarget, which stores 0.
     */
    public Target(final int type) {
        this.type = type;
        this.value = -1;
    }

    public BenefitTarget getBenefitTarget() {
        return benefitTarget;
    }

    public Date getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public void setBenefitTarget(BenefitTarget bt) {
        benefitTarget = bt;
    }

    /**
     * Does nothing unless this target is of benefit type; in that case benefitTarget must be
     * non-null.
     */
    public void setBenefitTargetDuration(long durationTotal) {

        if(getType() != TARGET_TYPE_BENEFIT)
        {
            return;
        }
        // Calculate the duration of the other phases, so that they remain unchanged
        long difference = benefitTarget.getTotalDuration() - benefitTarget.getExercisePhaseDuration();
        // For example, if getTotalDuration returns 2400 and the exercise phase is 1800, the
        // difference is 600. A requested total of 3000 then sets the exercise phase to 2400, and
        // the zone that matches the subtype also gets 2400.
        benefitTarget.setExercisePhaseDuration(durationTotal - difference);
        // Subtypes 1 and 2 both adjust zone 2, subtype 0 adjusts zone 1, and subtypes 3, 4 and 5
        // adjust the zone of the same number. Any other subtype changes only the exercise phase.
        if (benefitTarget.getBenefitTargetType() == 0)
        {
            benefitTarget.setZone1IntensityGuidanceDuration(durationTotal - difference);
        }
        else if (benefitTarget.getBenefitTargetType() == 1)
        {
            benefitTarget.setZone2IntensityGuidanceDuration(durationTotal - difference);
        }
        else if (benefitTarget.getBenefitTargetType() == 2)
        {
            benefitTarget.setZone2IntensityGuidanceDuration(durationTotal - difference);
        }
        else if (benefitTarget.getBenefitTargetType() == 3)
        {
            benefitTarget.setZone3IntensityGuidanceDuration(durationTotal - difference);
        }
        else if (benefitTarget.getBenefitTargetType() == 5)
        {
            benefitTarget.setZone5IntensityGuidanceDuration(durationTotal - difference);
        }
        else if (benefitTarget.getBenefitTargetType() == 4)
        {
            benefitTarget.setZone4IntensityGuidanceDuration(durationTotal - difference);
        }
    }

    /**
     * Returns false unless the cached current target exists and is of benefit type; the subtype
     * and its values are then written to this instance's benefit target, and true is returned.
     */
    public boolean setBenefitTargetType(int targetType) {
        Target target = mCurrentTarget;

        if(target == null)
        {
            return false;
        }
        if(target.getType() != TARGET_TYPE_BENEFIT) {
            return false;
        }

        // A missing BenefitTarget is created and saved first so it has its own record. After the
        // values are set, the benefit record is saved before this target, so it already has an id
        // when the target is stored with it.
        if(benefitTarget == null) {
            benefitTarget = new BenefitTarget();
            benefitTarget.save();
        }
        benefitTarget.setBenefitTargetType(targetType);
        setBenefitTargetValues(targetType);
        benefitTarget.save();
        this.save();

        return true;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
