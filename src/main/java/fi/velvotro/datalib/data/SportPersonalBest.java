/*
 * Holds one sport's personal bests and totals as a stored record that belongs to a
 * SportPersonalBestList. Each best is paired with the id of the exercise that set it. The list's
 * update thread zeroes these values and rebuilds them from a year of exercises.
 */
package fi.velvotro.datalib.data;

import fi.velvotro.datalib.sync.SyncTask;

public class SportPersonalBest extends Entity {

    /**
     * Each xxxBest field has a matching xxxBestId, which holds the id of the exercise that set
     * that best, or 0 after a reset. The totals and count add up every exercise counted for the
     * sport, and the duration values are in milliseconds.
     */
    private long caloriesBestId;
    private int  caloriesBest;
    private int  caloriesTotal;
    private int  count;
    private long speedAvgBestId;
    private float speedAvgBest;
    private float distanceTotal;
    private long distanceBestId;
    private float distanceBest;
    private int sportId;
    private long durationTotal;
    private long durationBestId;
    private long durationBest;
    /**
     * Owning list; records are looked up through the SPORT_PERSONAL_BEST_LIST column together with
     * the list's id.
     */
    public SportPersonalBestList sportPersonalBestList;

    /**
     * The no-argument constructor lets SugarRecord.find create instances from query rows.
     */
    public SportPersonalBest() {

    }

    public int getCaloriesBest()
    {
        return this.caloriesBest;
    }

    public long getCaloriesBestId()
    {
        return this.caloriesBestId;
    }

    public int getCaloriesTotal()
    {
        return this.caloriesTotal;
    }

    public int getCount()
    {
        return this.count;
    }

    public float getDistanceBest()
    {
        return this.distanceBest;
    }

    public long getDistanceBestId()
    {
        return this.distanceBestId;
    }

    public float getDistanceTotal()
    {
        return this.distanceTotal;
    }

    public long getDurationBest()
    {
        return this.durationBest;
    }

    public long getDurationBestId()
    {
        return this.durationBestId;
    }

    public long getDurationTotal()
    {
        return this.durationTotal;
    }

    public float getSpeedAvgBest()
    {
        return this.speedAvgBest;
    }

    public long getSpeedAvgBestId()
    {
        return this.speedAvgBestId;
    }

    public int getSportId()
    {
        return this.sportId;
    }

    public void setCaloriesBest(int caloriesBest)
    {
        this.caloriesBest = caloriesBest;
    }

    public void setCaloriesBestId(long caloriesBestId)
    {
        this.caloriesBestId = caloriesBestId;
    }

    public void setCaloriesTotal(int caloriesTotal)
    {
        this.caloriesTotal = caloriesTotal;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setDistanceBest(float distanceBest)
    {
        this.distanceBest = distanceBest;
    }

    public void setDistanceBestId(long distanceBestId)
    {
        this.distanceBestId = distanceBestId;
    }

    public void setDistanceTotal(float distanceTotal)
    {
        this.distanceTotal = distanceTotal;
    }

    public void setDurationBest(long durationBest)
    {
        this.durationBest = durationBest;
    }

    public void setDurationBestId(long durationBestId)
    {
        this.durationBestId = durationBestId;
    }

    public void setDurationTotal(long durationTotal)
    {
        this.durationTotal = durationTotal;
    }

    public void setSpeedAvgBest(float speedAvgBest)
    {
        this.speedAvgBest = speedAvgBest;
    }

    public void setSpeedAvgBestId(long speedAvgBestId)
    {
        this.speedAvgBestId = speedAvgBestId;
    }

    public void setSportId(int sportId)
    {
        this.sportId = sportId;
    }

    /**
     * Saves the record first and only then sets the sport id on the object; the updater sets the
     * owning list and calls save() again afterwards.
     */
    public SportPersonalBest(int sportId) {
        save();
        setSportId(sportId);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
