/*
 * Gives one exercise's statistics (calories, distance, duration, heart rate, speed, route, zones,
 * sport, start time, target) from one of two sources. While a session is being recorded, the
 * package sets protobuf builders through the setters, and each getter reads the builder when it is
 * non-null. Otherwise the getter falls back to the matching stored proto on the wrapped Exercise,
 * and then to zero or an empty list. Builder reads are synchronized on the builder object itself,
 * except the zones builder, which is guarded by a separate lock. reset() clears the builders and
 * counters so the stored protos become the source again.
 */
package fi.velvotro.beat.service;

import com.orm.SugarRecord;

import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.TrainingSession;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class ExerciseDataHelper implements ExerciseSession
{
    /**
     * The wrapped record whose stored protos answer every getter whose builder field is null. It
     * is set once in the constructor.
     */
    private final Exercise exercise;
    private ExerciseSamples.PbExerciseSamples.Builder samplesBuilder = null;
    private ExerciseRouteSamples.PbExerciseRouteSamples.Builder routeBuilder = null;
    private Training.PbExerciseBase.Builder baseBuilder = null;
    private ExerciseStatistics.PbExerciseStatistics.Builder statisticsBuilder = null;
    /**
     * Read and written only while holding lock, unlike the other builder fields.
     */
    private Zones.PbRecordedZones.Builder zonesBuilder = null;
    private Zones.PbRecordedFatFitZones.Builder fatFitZonesBuilder = null;
    private TrainingSession.PbTrainingSession.Builder sessionBuilder = null;
    private int pendingCount = 0;
    private int sampleCount = 0;
    private int sampleCacheSize = 0;
    private boolean dirty = false;
    private Target cachedTarget = null;
    /**
     * Sport type cached from the stored base proto. -1 means not cached yet, and reset() restores
     * it.
     */
    private int cachedSport = -1;
    /**
     * Synchronized list, so addSpeed may be called from any thread. getSpeeds hands out this same
     * list, so callers that iterate it must synchronize on it.
     */
    private final List speeds = Collections.synchronizedList(new ArrayList());
    private boolean finished = false;
    private boolean synced = false;

    /**
     * Monitor that guards zonesBuilder in reset, setZonesBuilder, getZonesBuilder and
     * getZoneDuration.
     */
    private final Object lock = new Object();

    public ExerciseDataHelper(Exercise exercise)
    {
        // reset() does not touch exercise, so calling it before the final field is assigned is
        // allowed.
        this.reset();
        this.exercise = exercise;
    }

    /**
     * Half-open range check: with max 5, values 0 to 4 pass, and -1 and 5 fail.
     */
    private static boolean isInRange(int value, int max)
    {
        return value >= 0 && value < max;
    }

    private void reset()
    {
        this.pendingCount = 0;
        this.sampleCount = 0;
        this.sampleCacheSize = 0;
        this.dirty = false;
        this.cachedTarget = null;
        this.cachedSport = -1;
        this.samplesBuilder = null;
        this.routeBuilder = null;
        this.baseBuilder = null;
        this.statisticsBuilder = null;
        this.fatFitZonesBuilder = null;

        // Only zonesBuilder is cleared under the lock, matching the other places that touch it.
        synchronized (this.lock)
        {
            this.zonesBuilder = null;
        }
    }

    void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    void setBaseBuilder(Training.PbExerciseBase.Builder baseBuilder)
    {
        this.baseBuilder = baseBuilder;
    }

    void setSampleCount(int sampleCount)
    {
        this.sampleCount = sampleCount;
    }

    void setSamplesBuilder(ExerciseSamples.PbExerciseSamples.Builder samplesBuilder)
    {
        this.samplesBuilder = samplesBuilder;
    }

    void setFatFitZonesBuilder(Zones.PbRecordedFatFitZones.Builder fatFitZonesBuilder)
    {
        this.fatFitZonesBuilder = fatFitZonesBuilder;
    }

    void setRouteBuilder(ExerciseRouteSamples.PbExerciseRouteSamples.Builder routeBuilder)
    {
        this.routeBuilder = routeBuilder;
    }

    void setStatisticsBuilder(ExerciseStatistics.PbExerciseStatistics.Builder statisticsBuilder)
    {
        this.statisticsBuilder = statisticsBuilder;
    }

    void setSessionBuilder(TrainingSession.PbTrainingSession.Builder sessionBuilder)
    {
        this.sessionBuilder = sessionBuilder;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public void setSynced(boolean synced)
    {
        this.synced = synced;
    }

    void setZonesBuilder(Zones.PbRecordedZones.Builder zonesBuilder)
    {
        synchronized (this.lock)
        {
            this.zonesBuilder = zonesBuilder;
        }
    }

    public boolean isFinished()
    {
        return this.finished;
    }

    public boolean isSynced()
    {
        return this.synced;
    }

    public void addSpeed(Float speed)
    {
        this.speeds.add(speed);
    }

    /**
     * A non-null baseBuilder wins even if it holds no calories yet. In that case it returns the
     * proto default rather than the stored value.
     */
    public int getCalories()
    {
        if (this.baseBuilder != null) {
            return this.baseBuilder.getCalories();
        }
        else if (this.exercise.getBaseProto().hasData()) {
            return this.exercise.getBaseProto().getProto().getCalories();
        }
        else {
            return 0;
        }
    }

    public int getSampleCount()
    {
        return this.sampleCount;
    }

    public float getDistance()
    {
        if (this.baseBuilder != null) {
            return this.baseBuilder.getDistance();
        }
        else if (this.exercise.getBaseProto().hasData()) {
            return this.exercise.getBaseProto().getProto().getDistance();
        }
        else {
            return 0;
        }
    }

    public List getSpeeds()
    {
        return this.speeds;
    }

    public long getDuration()
    {
        if (this.baseBuilder != null) {
            // Both branches convert the proto duration to milliseconds through the same helper, so
            // live and stored values share one unit.
            return DateTimeUtils.durationToMillisFallback(this.baseBuilder.getDuration());
        }
        else if (this.exercise.getBaseProto() != null && this.exercise.getBaseProto().hasData()) {
            return DateTimeUtils.durationToMillisFallback(this.exercise.getBaseProto().getProto().getDuration());
        }
        else {
            return 0;
        }
    }

    public Exercise getExercise()
    {
        return this.exercise;
    }

    ExerciseSamples.PbExerciseSamples.Builder getSamplesBuilder()
    {
        return this.samplesBuilder;
    }

    public long getFatTime()
    {
        if (this.fatFitZonesBuilder != null) {
            return DateTimeUtils.durationToMillisFallback(this.fatFitZonesBuilder.getFatTime());
        }
        else if (this.exercise.getZonesProto().hasData()) {
            // Fat and fit times live in the fat/fit part of the stored zones proto, while the live
            // values come from their own builder.
            return DateTimeUtils.durationToMillisFallback(this.exercise.getZonesProto().getProto().getFatfitZones().getFatTime());
        }
        else {
            return 0;
        }
    }

    public long getFitTime()
    {
        if (this.fatFitZonesBuilder != null) {
            return DateTimeUtils.durationToMillisFallback(this.fatFitZonesBuilder.getFitTime());
        }
        else if (this.exercise.getZonesProto().hasData()) {
            return DateTimeUtils.durationToMillisFallback(this.exercise.getZonesProto().getProto().getFatfitZones().getFitTime());
        }
        else {
            return 0;
        }
    }

    public List getHeartRates()
    {
        if (this.samplesBuilder != null) {
            List values;

            // Only the read of the list is done under the builder's monitor. The returned list is
            // used after the lock is released.
            synchronized(samplesBuilder) {
                values = this.samplesBuilder.getHeartRateSamplesList();
            }
            return values;
        } else if (this.exercise.getSamplesProto().hasData()) {
            ExerciseSamples.PbExerciseSamples sampleValues = this.exercise.getSamplesProto().getProto();
            if (sampleValues != null) {
                return sampleValues.getHeartRateSamplesList();
            }
            // An empty new list is returned instead of null, so callers can iterate it without
            // checks.
            return new ArrayList();
        } else {
            return new ArrayList();
        }
    }

    public List getLatitudes()
    {
        if(this.routeBuilder != null){
            synchronized(routeBuilder) {
                // Returning from inside the synchronized block releases the builder's monitor on
                // exit.
                return this.routeBuilder.getLatitudeList();
            }
        }
        // When there is no live route, the stored route proto is used if present. Otherwise the
        // result is an empty list, never null.
        if(this.exercise.getRouteProto() != null && this.exercise.getRouteProto().hasData())
            return this.exercise.getRouteProto().getProto().getLatitudeList();
        else
            return new ArrayList();
    }

    public List getLongitudes()
    {
        if(this.routeBuilder != null){
            synchronized(routeBuilder) {
                return this.routeBuilder.getLongitudeList();
            }
        }
        if(this.exercise.getRouteProto() != null && this.exercise.getRouteProto().hasData())
            return this.exercise.getRouteProto().getProto().getLongitudeList();
        else{
            return new ArrayList();
        }
    }

    ExerciseRouteSamples.PbExerciseRouteSamples.Builder getRouteBuilder()
    {
        return this.routeBuilder;
    }

    // Zero samples are left out of the average, but the divisor never drops below one.
    public short getAverageHeartRate()
    {
        int i = 0;
        int hrc = 0;
        int hrs = 0;

        // Worked example: samples 120, 0, 130 give hrc 3, which the zero lowers to 2, and hrs 250,
        // so the average is 125.
        if (samplesBuilder != null) {
            hrc = samplesBuilder.getHeartRateSamplesCount();
            int total = samplesBuilder.getHeartRateSamplesCount();
            if(0 < total){
                i = 0;
                do{
                    if(0 < samplesBuilder.getHeartRateSamples(i)) {
                        hrs += samplesBuilder.getHeartRateSamples(i);
                    } else if ( 1 < hrc) {
                        hrc--;
                    }
                    i++;
                } while (i < total);
            }
        } else if (exercise.getSamplesProto().hasData()) {

            ExerciseSamples.PbExerciseSamples sampleValues = exercise.getSamplesProto().getProto();
            int total;
            // A null proto leaves total at 0, so the loop below never dereferences sampleValues.
            if (sampleValues != null) {
                hrs = 0;
                hrc = sampleValues.getHeartRateSamplesCount();
                total = sampleValues.getHeartRateSamplesCount();
            } else {
                hrs = 0;
                hrc = 0;
                total = 0;
            }
            if ( 0 < total) {
                i = 0;
                do {
                    if ( 0 < sampleValues.getHeartRateSamples(i)) {
                        hrs += sampleValues.getHeartRateSamples(i);
                    } else if (1 < hrc) {
                        --hrc;
                    }
                    i++;
                } while(i < total);
            }
        } else {
            hrs = 0;
            hrc = 0;
        }

        // The guard covers the no-samples case, where hrc is 0 and division would throw.
        if(hrc != 0) {
            // The integer average is truncated toward zero before the cast to short.
            return (short)(hrs / hrc);
        }
        else {
            return 0;
        }
    }


    public short getMaxHeartRate()
    {
        int i = 0;
        // Starting at 0 means an empty sample list returns 0.
        short bpm = 0;

        if (samplesBuilder != null) {
            int hrc = samplesBuilder.getHeartRateSamplesCount();
            for (i = 0; i < hrc; i++) {
                if (samplesBuilder.getHeartRateSamples(i) > bpm) {
                    bpm = ((short)samplesBuilder.getHeartRateSamples(i));
                }
            }
        } else if (exercise.getSamplesProto().hasData()) {
            ExerciseSamples.PbExerciseSamples sampleValues = exercise.getSamplesProto().getProto();
            int hrc;
            if (sampleValues != null) {
                hrc = sampleValues.getHeartRateSamplesCount();
            } else {
                // hrc 0 keeps the loop from running when the proto is null.
                hrc = 0;
            }
            for (i=0; i < hrc; i++) {
                if (sampleValues.getHeartRateSamples(i) > bpm) {
                    bpm = ((short)sampleValues.getHeartRateSamples(i));
                }
            }
        }
        return bpm;
    }

    public float getMaxSpeed()
    {
        int i = 0;
        // Starting at 0 means an empty list, or one with only non-positive samples, returns 0.
        float speed = 0;


        if (samplesBuilder != null) {
            for (i = 0; i < samplesBuilder.getSpeedSamplesCount(); i++) {
                if (samplesBuilder.getSpeedSamples(i) > speed) {
                    speed = samplesBuilder.getSpeedSamples(i);
                }
            }
        } else if (exercise.getSamplesProto().hasData()) {
            ExerciseSamples.PbExerciseSamples sampleValues = exercise.getSamplesProto().getProto();
            if (sampleValues != null) {
                for (i=0; i < sampleValues.getSpeedSamplesCount(); i++) {
                    if (sampleValues.getSpeedSamples(i) > speed) {
                        speed = sampleValues.getSpeedSamples(i);
                    }
                }
            }
        }
        return speed;
    }

    public short getMinHeartRate()
    {
        int i = 0;
        // With no samples, the loops never run and the result stays Short.MAX_VALUE.
        short bpm = Short.MAX_VALUE;

        if (samplesBuilder != null) {
            int hrc = samplesBuilder.getHeartRateSamplesCount();
            for (; i < hrc; i++) {
                if (samplesBuilder.getHeartRateSamples(i) < bpm) {
                    bpm = ((short)samplesBuilder.getHeartRateSamples(i));
                }
            }
        } else if (exercise.getSamplesProto().hasData()) {
            ExerciseSamples.PbExerciseSamples sampleValues = exercise.getSamplesProto().getProto();
            int hrc;
            if (sampleValues != null) {
                hrc = sampleValues.getHeartRateSamplesCount();
            } else {
                hrc = 0;
            }
            for (; i < hrc; i++) {
                // In the stored-proto path, zero samples are skipped, so they never become the
                // minimum.
                if (sampleValues.getHeartRateSamples(i) < bpm && sampleValues.getHeartRateSamples(i) > 0){
                    bpm = ((short)sampleValues.getHeartRateSamples(i));
                }
            }
        }
        return bpm;
    }

    public List getSpeedSamples()
    {
        if (samplesBuilder != null) {
            synchronized(samplesBuilder) {
                return samplesBuilder.getSpeedSamplesList();
            }
        } else if (exercise.getSamplesProto() != null && exercise.getSamplesProto().hasData()) {
            return exercise.getSamplesProto().getProto().getSpeedSamplesList();
        } else {
            return new ArrayList();
        }
    }

    public int getSportType()
    {
        // The live builder is checked before the cache, so a recording session always reports its
        // current sport.
        if (this.baseBuilder != null) {
            return (int) this.baseBuilder.getSport().getValue();
        }
        if (this.cachedSport != -1) {
            return this.cachedSport;
        }
        // Only the stored proto fills the cache. After the first read, later calls skip the proto
        // lookup.
        if (this.exercise.getBaseProto().hasData()) {
            this.cachedSport = ((int)this.exercise.getBaseProto().getProto().getSport().getValue());
            return this.cachedSport;
        }

        return 0;
    }

    /**
     * Start time is read only from the stored base proto, even while baseBuilder is set.
     */
    public long getStartTime()
    {
        if (this.exercise.getBaseProto().hasData()) {
            return DateTimeUtils.localDateTimeToMillis(this.exercise.getBaseProto().getProto().getStart());
        }
        else {
            return 0;
        }
    }


    ExerciseStatistics.PbExerciseStatistics.Builder getStatisticsBuilder()
    {
        return this.statisticsBuilder;
    }

    public Target getTarget()
    {
        if (this.cachedTarget != null) {
            return this.cachedTarget;
        }

        // Looks up saved Target rows by this exercise's id, through SugarRecord's where-clause
        // query.
        List targets = SugarRecord.find(Target.class, "EXERCISE = ?", new String[] { this.exercise.getId().toString() });

        if (targets.isEmpty()) {
            // A miss leaves the cache null, so the next call queries the database again.
            this.cachedTarget = null;
        }
        else {
            // When several targets match, only the first returned row is used.
            this.cachedTarget = (Target) targets.get(0);
        }

        return this.cachedTarget;
    }

    /**
     * zone is 1-based: zone 1 reads index 0, and zone 0 gives index -1, which isInRange rejects.
     * The live zones builder is tried first under the lock. If it is missing, out of range or
     * lacks an in-zone duration, the stored zones proto is checked the same way, and otherwise 0
     * is returned.
     */
    public long getZoneDuration(int zone)
    {
        int i = zone - 1;

        try{
            synchronized(this.lock){
                Zones.PbRecordedZones.Builder builder = this.zonesBuilder;
                // hasInZone skips zones whose duration field was never set, rather than reading
                // its default.
                if (builder != null && ExerciseDataHelper.isInRange(i, builder.getHeartRateZoneCount()) && this.zonesBuilder.getHeartRateZone(i).hasInZone())
                {
                    return DateTimeUtils.durationToMillisFallback(this.zonesBuilder.getHeartRateZone(i).getInZone());
                }
            }
        }
        catch(IndexOutOfBoundsException e){
            AppLog.error("ExerciseDataHelper", "Failed to get zone duration: " + e.getMessage());
        }

        return this.exercise != null && this.exercise.getZonesProto() != null && this.exercise.getZonesProto().hasData() && ExerciseDataHelper.isInRange(i, this.exercise.getZonesProto().getProto().getHeartRateZoneCount()) && this.exercise.getZonesProto().getProto().getHeartRateZone(i).hasInZone() ? DateTimeUtils.durationToMillisFallback(this.exercise.getZonesProto().getProto().getHeartRateZone(i).getInZone()) : 0;
    }

    Zones.PbRecordedZones.Builder getZonesBuilder()
    {
        synchronized(this.lock){
            return this.zonesBuilder;
        }
    }
}
