/*
 * Stores per-exercise route points, per-second sample series and lap split times for a fixed
 * number of exercises, all indexed by exercise position. populate fills one slot from protobuf
 * messages: it records the duration and whole-second start and end times, resamples the route to
 * one LatLng per second, appends manual and automatic lap splits in seconds, and expands
 * heart-rate, speed and distance samples to one entry per second of the duration. Getters hand out
 * the stored inner lists, or fallbacks for indexes outside 0..exerciseCount-1, and getGapSeconds
 * compares one exercise's end with the next one's start. populate appends to the existing lists
 * instead of clearing them, so filling the same index twice adds to what it already holds.
 */
package map.route;

import com.google.android.gms.maps.model.LatLng;

import fi.velvotro.remote.representation.protobuf.ExerciseLap;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class ExerciseRouteData
{

    private static final String logTag;
    /**
     * One inner list per exercise of automatic lap split times in whole seconds, with -1 for a lap
     * that has no header.
     */
    private final List autoLapSplits = new ArrayList();
    /**
     * One inner list of Float distance values per exercise, one entry per second once populated.
     */
    private final List distanceSamples = new ArrayList();
    /**
     * Exercise durations in whole seconds; 0 until populate sets them.
     */
    private final long durations[];
    private final int exerciseCount;
    private final List exerciseBases = new ArrayList();
    /**
     * End times as start plus duration, with millis zeroed; null until populated, and
     * getGapSeconds treats null as no gap.
     */
    private final DateTime endTimes[];
    private final List heartRateSamples = new ArrayList();
    /**
     * True for an exercise whose heart-rate list holds at least one value above 0.
     */
    private final boolean hasSamples[];
    /**
     * Set by populate only when the base has a positive distance and the latitude, longitude and
     * duration lists are non-empty and equally long.
     */
    private final boolean hasValidRoute[];
    /**
     * Same layout as autoLapSplits, but for manually recorded laps.
     */
    private final List lapSplits = new ArrayList();
    /**
     * One inner list of LatLng per exercise, one point per second of the exercise.
     */
    private final List routePoints = new ArrayList();
    private final DateTime startTimes[];
    private final List speedSamples = new ArrayList();

    /**
     * Throws for a count of 0 or less. It pre-allocates one empty inner list per exercise in every
     * outer list, so populate and the getters can index by position without growing anything.
     */
    public ExerciseRouteData(int exerciseCount)
    {
        if(exerciseCount <= 0) {
            throw new IllegalArgumentException("There has to be at least one exercise");
        }
        this.exerciseCount = exerciseCount;
        hasValidRoute = new boolean[exerciseCount];
        hasSamples = new boolean[exerciseCount];
        durations = new long[exerciseCount];
        startTimes = new DateTime[exerciseCount];
        endTimes = new DateTime[exerciseCount];
        for(int idx = 0; idx < exerciseCount; ++idx)
        {
            routePoints.add(new ArrayList());
            speedSamples.add(new ArrayList());
            distanceSamples.add(new ArrayList());
            heartRateSamples.add(new ArrayList());
            autoLapSplits.add(new ArrayList());
            lapSplits.add(new ArrayList());
            // A default instance instead of null, so a valid index yields a non-null base even
            // before populate runs.
            exerciseBases.add(Training.PbExerciseBase.getDefaultInstance());
            hasValidRoute[idx] = false;
            hasSamples[idx] = false;
            durations[idx] = 0L;
        }

    }

    /**
     * Takes Object so PbLaps, which goes to lapSplits, and PbAutoLaps, which goes to
     * autoLapSplits, share one loop. null or any other type adds nothing.
     */
    private void addLapSplits(int exerciseIndex, Object lapsOJb)
    {
        if(lapsOJb != null && (lapsOJb instanceof ExerciseLap.PbLaps || lapsOJb instanceof ExerciseLap.PbAutoLaps))
        {
            List laplist;
            boolean lapObjIsManualLap = (lapsOJb instanceof ExerciseLap.PbLaps);
            int total = (lapObjIsManualLap) ? ((ExerciseLap.PbLaps)lapsOJb).getLapsCount() : ((ExerciseLap.PbAutoLaps)lapsOJb).getAutoLapsCount();
            laplist = (List)(lapObjIsManualLap ? lapSplits : autoLapSplits).get(exerciseIndex);
            for(int i = 0; i < total; ++i)
            {
                ExerciseLap.PbLap pblap = (lapObjIsManualLap) ? ((ExerciseLap.PbLaps)lapsOJb).getLapsList().get(i) : ((ExerciseLap.PbAutoLaps)lapsOJb).getAutoLapsList().get(i);
                ExerciseLap.PbLapHeader pblapheader = pblap.getHeader();
                if(pblapheader != null)
                {
                    Types.PbDuration pbdur = pblapheader.getSplitTime();
                    // toSeconds truncates, so a split of 65 900 ms is stored as 65.
                    int duration = (int)TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(pbdur));
                    laplist.add(Integer.valueOf(duration));
                } else
                {
                    // Keeps one entry per lap. RouteDrawer skips values not above 0, so this lap
                    // gets no marker, but later laps keep their numbers.
                    laplist.add(Integer.valueOf(-1));
                }
            }

        }
    }

    private boolean isValidIndex(int index)
    {
        return index >= 0 && index < exerciseCount;
    }

    // Expands samples to one per second, then pads or trims each list to duration + 1 entries.
    private void fillSampleLists(int exerciseIndex, long l, ExerciseSamples.PbExerciseSamples pbexercisesamples)
    {
        List heartratelist = (List)heartRateSamples.get(exerciseIndex);
        List speedlist = (List)speedSamples.get(exerciseIndex);
        List distlist = (List)distanceSamples.get(exerciseIndex);
        if(pbexercisesamples != null)
        {
            List hrsamples = pbexercisesamples.getHeartRateSamplesList();
            List speedsamples = pbexercisesamples.getSpeedSamplesList();
            List distsamples = pbexercisesamples.getDistanceSamplesList();
            // A missing recording interval, or one of 0 or less, is treated as one sample per
            // second.
            int recordingInterval = 1;
            if(pbexercisesamples.hasRecordingInterval())
            {
                recordingInterval = pbexercisesamples.getRecordingInterval().getSeconds();
                if(recordingInterval <= 0)
                    recordingInterval = 1;
            }
            // At one second per sample the lists are copied as they are. Otherwise each sample is
            // repeated recordingInterval times; for example, interval 5 with heart rates [120,
            // 130] gives ten entries, five of each.
            if(recordingInterval == 1)
            {
                heartratelist.addAll(hrsamples);
                speedlist.addAll(speedsamples);
                distlist.addAll(distsamples);
            } else
            {
                if(hrsamples != null)
                {
                    for(Iterator<Integer> i = hrsamples.iterator(); i.hasNext();)
                    {
                        Integer hsamp = i.next();
                        for(int j = 0; j < recordingInterval; ++j)
                            heartratelist.add(hsamp);

                    }

                }
                if(speedsamples != null)
                {
                    for(Iterator<Float> i = speedsamples.iterator(); i.hasNext();)
                    {
                        Float hsamp = i.next();
                        for(int j = 0; j < recordingInterval; ++j)
                            speedlist.add(hsamp);

                    }

                }
                if(distsamples != null)
                {
                    for(Iterator<Float> i = distsamples.iterator(); i.hasNext();)
                    {
                        Float hsamp = i.next();
                        for(int j = 0; j < recordingInterval; ++j)
                            distlist.add(hsamp);

                    }

                }
            }
        }
        // The target size is l + 1, one entry for each second 0..l. For l = 10 and 8 heart-rate
        // samples, three zeros are appended to reach 11.
        if((long)heartratelist.size() <= l)
        {
            AppLog.debug(logTag, (new StringBuilder()).append("Add empty samples to hr sample list (list size = ").append(heartratelist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            while((long)heartratelist.size() <= l)
                heartratelist.add(Integer.valueOf(0));
        } else
        if((long)heartratelist.size() > l + 1L)
        {
            AppLog.warn(logTag, (new StringBuilder()).append("Remove samples from hr sample list (list size = ").append(heartratelist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            int listsize = heartratelist.size();
            // Removes listsize - l - 1 entries from the end; 15 samples with l = 10 lose 4,
            // leaving 11.
            for(int i = 0; i < (long)listsize - l - 1L; ++i)
                heartratelist.remove(heartratelist.size() - 1);

        }
        if((long)speedlist.size() <= l)
        {
            AppLog.debug(logTag, (new StringBuilder()).append("Add empty samples to speed sample list (list size = ").append(speedlist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            while((long)speedlist.size() <= l)
                speedlist.add(Float.valueOf(0.0F));
        } else
        if((long)speedlist.size() > l + 1L)
        {
            AppLog.warn(logTag, (new StringBuilder()).append("Remove samples from speed sample list (list size = ").append(speedlist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            int listsize = speedlist.size();
            for(int i = 0; i < (long)listsize - l - 1L; ++i)
                speedlist.remove(speedlist.size() - 1);

        }
        if((long)distlist.size() <= l)
        {
            AppLog.debug(logTag, (new StringBuilder()).append("Add dummy samples to distance sample list (list size = ").append(distlist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            // Distance is padded with its last recorded value, or 0 when the list is empty, so the
            // padding keeps the distance flat instead of dropping to 0 as heart rate and speed do.
            float dummylast = 0;
            if(distlist.size() > 0)
            {
                dummylast = ((Float)distlist.get(distlist.size() - 1)).floatValue();

            }
            while((long)distlist.size() <= l)
                distlist.add(Float.valueOf(dummylast));
        } else if( (long)distlist.size() > l+1) {
            AppLog.warn(logTag, (new StringBuilder()).append("Remove samples from distance sample list (list size = ").append(distlist.size()).append(", duration in seconds = ").append(l).append(")").toString());
            int listSize = distlist.size();
            for(int i = 0; i < (long)listSize - l - 1L; ++i)
                distlist.remove(distlist.size() - 1);
        }
        // When l is 0 or more, the padding above leaves at least one entry, so max has a value to
        // compare.
        hasSamples[exerciseIndex] = ((Integer)Collections.max(heartratelist)).intValue() > 0;
    }

    // Resamples the route to one point per second of the exercise duration.
    private void fillRoutePoints(int index, long duration, ExerciseRouteSamples.PbExerciseRouteSamples pbExerciseRoute)
    {
        List routePointsList = (List)routePoints.get(index);
        List latList = pbExerciseRoute.getLatitudeList();
        List longList = pbExerciseRoute.getLongitudeList();
        List timeSamplerList = pbExerciseRoute.getDurationList();
        int pointsCount = timeSamplerList.size();
        int pointIndex = 0;
        // Timestamps are milliseconds from the exercise start. If the first one is later than 0,
        // the first position fills seconds 0..ceil(first/1000); for 2 500 ms that is seconds 0..3,
        // and l then continues from 4. Running l past the first timestamp keeps timestamp 0 at or
        // before l*1000 in the main loop, so the step-back below never reaches -1.
        int firstItem = ((Integer)timeSamplerList.get(0)).intValue();
        int l = 0;
        if(firstItem > 0)
            for(; (double)l < Math.ceil(firstItem / 1000F) + 1.0D; l++) {
                routePointsList.add(new LatLng(((Double)latList.get(0)).doubleValue(), ((Double)longList.get(0)).doubleValue()));
            }

        // For each second, pointIndex moves forward to the first sample later than that second,
        // then steps back one to the last sample at or before it. pointIndex carries over between
        // seconds, so the whole route is scanned once. With timestamps [0, 1500, 3000], second 2
        // picks sample 1. For second 3 no sample is later, so pointIndex reaches pointsCount and
        // the last point is used.
        for(; l <= duration; ++l)
        {
            int timePassed = l * 1000;
            for(; pointIndex < pointsCount; ++pointIndex)
                if(((Integer)timeSamplerList.get(pointIndex)).intValue() > timePassed)
                {
                    --pointIndex;
                    break;
                }

            if(pointIndex < pointsCount)
                routePointsList.add(new LatLng(((Double)latList.get(pointIndex)).doubleValue(), ((Double)longList.get(pointIndex)).doubleValue()));
            else
                routePointsList.add(new LatLng(((Double)latList.get(pointsCount - 1)).doubleValue(), ((Double)longList.get(pointsCount - 1)).doubleValue()));
        }

    }

    public boolean hasSampleData(int sampleIndex)
    {
        return isValidIndex(sampleIndex) && hasSamples[sampleIndex];
    }

    /**
     * Like the other per-exercise getters, it returns the stored list itself, so changes by the
     * caller change this object. An invalid index gets a new empty list instead.
     */
    public List getAutoLapSplits(int autolapIndex)
    {
        if(isValidIndex(autolapIndex)) {
            return (List)autoLapSplits.get(autolapIndex);
        } else {
            return new ArrayList();
        }
    }

    public Training.PbExerciseBase getExerciseBase(int exerciseIndex)
    {
        // null for an invalid index; RouteDrawer.getSportId relies on this to fall back to a
        // no-sport value.
        if(isValidIndex(exerciseIndex)) {
            return (Training.PbExerciseBase)exerciseBases.get(exerciseIndex);
        } else {
            return null;
        }
    }

    public List getDistanceSamples(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return (List)distanceSamples.get(exerciseIndex);
        }
        return new ArrayList();
    }

    public long getDuration(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return durations[exerciseIndex];
        }
        return 0L;
    }

    public List getHeartRateSamples(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return (List)heartRateSamples.get(exerciseIndex);
        }
        return new ArrayList();
    }

    public List getRoutePoints(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return (List)routePoints.get(exerciseIndex);
        }
        return new ArrayList();
    }

    public List getLapSplits(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return (List)lapSplits.get(exerciseIndex);
        }
        return new ArrayList();
    }

    public List getSpeedSamples(int exerciseIndex)
    {
        if(isValidIndex(exerciseIndex)) {
            return (List)speedSamples.get(exerciseIndex);
        }
        return new ArrayList();
    }

    /**
     * The getAll methods return the outer list, whose element i is the inner list of exercise i.
     */
    public List getAllDistanceSamples()
    {
        return distanceSamples;
    }

    public List getAllHeartRateSamples() {
        return heartRateSamples;
    }

    public List getAllRoutePoints()
    {
        return routePoints;
    }

    public List getAllSpeedSamples()
    {
        return speedSamples;
    }

    /**
     * Whole seconds between the end of exercise idx and the start of idx + 1, minus one. An end at
     * second 100 and a next start at second 105 give 4. The result is 0 for the last index, for
     * unpopulated times, for overlapping or touching exercises and for a 1-second gap.
     */
    public int getGapSeconds(int idx)
    {
        int gapSeconds = 0;
        if(idx >= 0 && idx < exerciseCount - 1)
        {
            DateTime endTime = endTimes[idx];
            DateTime startTime = startTimes[idx + 1];
            Seconds secondsBetween = null;
            if(endTime != null && startTime != null && endTime.isBefore(startTime))
                secondsBetween = Seconds.secondsBetween(endTime, startTime);
            if(secondsBetween != null && secondsBetween.getSeconds() > 1)
                gapSeconds = secondsBetween.getSeconds() - 1;
        }

        return gapSeconds;
    }

    public boolean hasValidRoute(int index)
    {
        return isValidIndex(index) && hasValidRoute[index];
    }

    /**
     * Returns false without storing anything when the index is invalid or the base is null.
     * Otherwise it returns hasValidRoute for the slot, while still filling laps and samples.
     */
    public boolean populate(int exerciseIndex, Training.PbExerciseBase exerciseBase, ExerciseRouteSamples.PbExerciseRouteSamples exerciseRouteSamples, ExerciseSamples.PbExerciseSamples samples, ExerciseLap.PbAutoLaps autoLaps, ExerciseLap.PbLaps backupeddata)
    {
        if(!isValidIndex(exerciseIndex))
            return false;
        if(exerciseBase == null)
        {
            AppLog.debug(logTag, "Exercise base proto is null");
            return false;
        }
        long duration = TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(exerciseBase.getDuration()));
        durations[exerciseIndex] = duration;
        // Zeroing millis keeps end times and getGapSeconds in whole-second steps.
        startTimes[exerciseIndex] = DateTimeUtils.localDateTimeToDateTime(exerciseBase.getStart()).withMillisOfSecond(0);
        endTimes[exerciseIndex] = startTimes[exerciseIndex].plusSeconds((int)duration).withMillisOfSecond(0);
        exerciseBases.set(exerciseIndex, exerciseBase);
        if(exerciseRouteSamples != null)
        {
            List latList = exerciseRouteSamples.getLatitudeList();
            List longList = exerciseRouteSamples.getLongitudeList();
            List timeSamplerList = exerciseRouteSamples.getDurationList();
            hasValidRoute[exerciseIndex] = exerciseBase.hasDistance() && exerciseBase.getDistance() > 0.0F && exerciseRouteSamples.getLongitudeCount() > 0 && exerciseRouteSamples.getLatitudeCount() > 0 && latList != null && longList != null && timeSamplerList != null && latList.size() > 0 && longList.size() > 0 && timeSamplerList.size() > 0 && latList.size() == longList.size() && timeSamplerList.size() == latList.size();
            // fillRoutePoints runs under a looser check than hasValidRoute. Only the duration list
            // must be non-empty and no longer than the coordinate lists, so points can be filled
            // even when the route is not marked valid, for example with distance 0.
            if(timeSamplerList.size() > 0 && latList.size() >= timeSamplerList.size() && longList.size() >= timeSamplerList.size())
                fillRoutePoints(exerciseIndex, duration, exerciseRouteSamples);
        }
        // Manual and automatic laps go to separate lists, so the order of these two calls does not
        // matter.
        addLapSplits(exerciseIndex, backupeddata);
        addLapSplits(exerciseIndex, autoLaps);
        // Runs even when samples is null; the lists are then just padded to duration + 1 entries.
        fillSampleLists(exerciseIndex, duration, samples);
        return hasValidRoute[exerciseIndex];
    }

    /**
     * True as soon as any populated exercise has heart-rate data above 0.
     */
    public boolean hasAnySamples()
    {
        boolean[] sampleFlags = hasSamples;
        int packedducks = sampleFlags.length;
        for(int ducks = 0; ducks < packedducks; ++ducks)
        {
            boolean hasSample = sampleFlags[ducks];
            if(hasSample)
                return true;
        }
        return false;
    }

    static 
    {
        logTag = "k";
    }
}
