/*
 * Converts device sample messages into flat values. It spreads timestamped activity-class changes
 * over 30-second slots, sums left and right power measurements per sample, maps activity classes
 * to indices 0 to 7, unzips gzip payloads and copies physical user data into a UserData. The
 * methods are static and share no state, so they can be called in any order.
 */
package app.util;

import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.remote.representation.protobuf.ActivitySamples;
import fi.velvotro.remote.representation.protobuf.ActivitySamples.PbActivityInfo;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserGender;
import fi.velvotro.remote.representation.protobuf.Types;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.joda.time.LocalDate;

public abstract class SampleConverter
{
    /**
     * Bounds value to the range from min to max; for example, clamp(2500, 0, 2000) gives 2000 and
     * clamp(-5, 0, 2000) gives 0, and when min exceeds max, min wins.
     */
    private static int clamp(int value, int min, int max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static List expandActivitySamples(ActivitySamples.PbActivitySamples samples)
    {
        // Without any activity info there is nothing to spread, so an empty list is returned.
        if (samples.getActivityInfoCount() < 1)
        {
            return new ArrayList();
        }
        PbActivityInfo infoStart = samples.getActivityInfo(0);
        PbActivityInfo infoEnd = samples.getActivityInfo(samples.getActivityInfoCount() - 1);
        Types.PbLocalDateTime start = infoStart.getTimeStamp();
        Types.PbLocalDateTime end = infoEnd.getTimeStamp();
        // Only the time of day is used, so timestamps become seconds since midnight and their
        // dates are ignored.
        int startSeconds = start.getTime().getHour() * 3600 + start.getTime().getMinute() * 60 + start.getTime().getSeconds();
        int endSeconds = end.getTime().getHour() * 3600 + end.getTime().getMinute() * 60 + end.getTime().getSeconds();
        int durationSeconds = endSeconds - startSeconds;
        // This is the number of 30-second slots between the first and last timestamps, passed
        // through DateTimeUtils.clamp together with the MET sample count and 2880, the number of
        // 30-second slots in 24 hours (24 × 120).
        int count = DateTimeUtils.clamp(durationSeconds / 30, samples.getMetSamplesCount(), 24 * 40 * 3);
        List activityClassSampleValues = new ArrayList(count);
        // Pre-filling sizes the list so that later set calls stay in bounds, and the tail loop
        // below overwrites every slot the main loop does not reach.
        for (int i = 0; i < count; ++i)
        {
            activityClassSampleValues.add(PbActivityInfo.ActivityClass.NON_WEAR.getNumber());
        }
        int index = 0;
        for (int i = 0; i < samples.getActivityInfoCount() - 1; ++i)
        {
            PbActivityInfo ai0 = samples.getActivityInfo(i);
            PbActivityInfo ai1 = samples.getActivityInfo(i + 1);
            Types.PbLocalDateTime t0 = ai0.getTimeStamp();
            Types.PbLocalDateTime t1 = ai1.getTimeStamp();
            int secs0 = t0.getTime().getHour() * 3600 + t0.getTime().getMinute() * 60 + t0.getTime().getSeconds();
            int secs1 = t1.getTime().getHour() * 3600 + t1.getTime().getMinute() * 60 + t1.getTime().getSeconds();
            int secsTotal = secs1 - secs0;
            // Each info owns the slots up to the next timestamp; for example, 08:00:00 LIGHT
            // followed by 08:02:00 SEDENTARY gives 120 / 30 = 4 LIGHT slots, while a backwards
            // step gives 0 slots.
            int numSamples = Math.max(secsTotal / 30, 0);
            for (int j = 0; j < numSamples; ++j)
            {
                // Keeps index below count when the slots of all intervals add up to more than the
                // clamped total.
                if (index < count)
                {
                    activityClassSampleValues.set(index, Integer.valueOf(ai0.getValue().getNumber()));
                    ++index;
                }
            }
        }
        PbActivityInfo.ActivityClass lastItem = infoEnd.getValue();
        // The last info has no successor to bound it, so its class fills every slot from index up
        // to count.
        for (int j = index; j < count; ++j)
        {
            activityClassSampleValues.set(index, lastItem.getNumber());
            ++index;
        }
        return activityClassSampleValues;
    }

    public static int[] sumPowerMeasurements(List leftList,
                                             List rightList)
    {
        // With one side empty, the sum is clamped to 1000 and doubled, so left 600 with no right
        // list gives 1200 and left 1500 gives 2000. With both sides present, the sum is clamped to
        // 2000 and left as it is.
        boolean singleSided = leftList.size() == 0 || rightList.size() == 0;
        int count = Math.max(leftList.size(), rightList.size());
        int[] resultList = new int[count];
        int left;
        int right;
        // left and right are not reset for each sample, so the shorter list repeats its last
        // value; for example, left [100, 120] with right [90] gives 190 and then 210.
        left = right = 0;
        for (int i = 0; i < count; ++i)
        {
            if (i < leftList.size())
            {
                left = ((ExerciseSamples.PbPowerMeasurements) leftList.get(i)).getCurrentPower();
            }
            if (i < rightList.size())
            {
                right = ((ExerciseSamples.PbPowerMeasurements) rightList.get(i)).getCurrentPower();
            }
            resultList[i] = clamp(left + right, 0, singleSided ? 1000 : 2000) * (singleSided ? 2 : 1);
        }
        return resultList;
    }

    public static List sumPowerMeasurementsAsList(List leftList,
                                                  List rightList)
    {
        // Uses the same arithmetic as sumPowerMeasurements, with the flag inverted and the results
        // boxed into a list, and two empty inputs give an empty list.
        boolean containsBalance = leftList.size() != 0 && rightList.size() != 0;
        int count = Math.max(leftList.size(), rightList.size());
        List powerList = new ArrayList();
        int right = 0;
        int left = 0;
        for (int i = 0; i < count; ++i)
        {
            if (i < leftList.size())
            {
                left = ((ExerciseSamples.PbPowerMeasurements) leftList.get(i)).getCurrentPower();
            }
            if (i < rightList.size())
            {
                right = ((ExerciseSamples.PbPowerMeasurements) rightList.get(i)).getCurrentPower();
            }
            powerList.add(Integer.valueOf(clamp(left + right, 0, containsBalance ? 2000 : 1000) * (containsBalance ? 1 : 2)));
        }
        return powerList;
    }

    public static int activityClassToIndex(PbActivityInfo.ActivityClass activityClass)
    {
        // Maps the eight classes to 0 through 7 in this order, and any other value, null included,
        // gives -1.
        if (activityClass == PbActivityInfo.ActivityClass.SLEEP)
        {
            return 0;
        }
        if (activityClass == PbActivityInfo.ActivityClass.SEDENTARY)
        {
            return 1;
        }
        if (activityClass == PbActivityInfo.ActivityClass.LIGHT)
        {
            return 2;
        }
        if (activityClass == PbActivityInfo.ActivityClass.CONTINUOUS_MODERATE)
        {
            return 3;
        }
        if (activityClass == PbActivityInfo.ActivityClass.INTERMITTENT_MODERATE)
        {
            return 4;
        }
        if (activityClass == PbActivityInfo.ActivityClass.CONTINUOUS_VIGOROUS)
        {
            return 5;
        }
        if (activityClass == PbActivityInfo.ActivityClass.INTERMITTENT_VIGOROUS)
        {
            return 6;
        }
        if (activityClass == PbActivityInfo.ActivityClass.NON_WEAR)
        {
            return 7;
        }
        return -1;
    }

    public static byte[] gunzip(byte[] compressed) throws IOException
    {
        GZIPInputStream gzipIn = new GZIPInputStream(new BufferedInputStream(new ByteArrayInputStream(compressed)));
        try
        {
            // The finally block closes the gzip stream even when reading fails, while input that
            // is not gzip makes the constructor throw before the try is entered.
            return DateTimeUtils.readAllBytes(gzipIn);
        }
        finally
        {
            gzipIn.close();
        }
    }

    public static UserData toUserData(PhysData.PbUserPhysData pbData)
    {
        if (pbData == null)
        {
            return null;
        }
        UserData userData = new UserData();
        userData.weight = pbData.getWeight().getValue();
        userData.height = pbData.getHeight().getValue();
        userData.hrMax = (short) pbData.getMaximumHeartrate().getValue();
        // Training background numbers above 3 are capped at 3.
        userData.activityLevel = (pbData.getTrainingBackground().getValue().getNumber() < 3)?pbData.getTrainingBackground().getValue().getNumber(): 3;
        Types.PbDate date = pbData.getBirthday().getValue();
        userData.age = DateTimeUtils.yearsSince(new LocalDate(date.getYear(), date.getMonth(), date.getDay()));
        // MALE maps to 0, and every other gender value maps to 1.
        userData.gender = (pbData.getGender().getValue() == PbUserGender.Gender.MALE) ? 0 : 1;
        userData.hrRest = (short) pbData.getRestingHeartrate().getValue();
        userData.vo2max = (short) pbData.getVo2Max().getValue();
        return userData;
    }

}
