package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.ArrayList;
import java.util.List;

/**
 * Cardiovascular Load. Class containing Total cardio load, activity cardio load and list of exercise cardio loads
 *
 */
public class CardiovascularLoad
{
    /**
     * Total cardiovascular load that represents work load for the whole day
     */
    private double totalCardioLoad;

    /**
     * Cardiovascular load from activities
     */
    private double activityCardioLoad;

    /**
     * List of cardiovascular loads per exercises
     */
    private List<Double> exerciseCardioLoad;

    /**
     * List of cardiovascular loads per exercise used in live view mode
     */
    private List<Double> exerciseCardioLoadsLiveView;

    /**
     * List of exercise calculation statuses.
     */
    private List<ExerciseCalculationStatus> exerciseCalculationStatus;

    /**
     * Constructor
     */
    public CardiovascularLoad()
    {
        // Starts with zero loads and empty, mutable lists, so addExercise can be called right
        // away.
        this(0, 0, new ArrayList<Double>(), new ArrayList<Double>(), new ArrayList<ExerciseCalculationStatus>());
    }

    /**
     * Constructor
     *
     * @param totalCardioLoad                Total cardio load
     * @param activityCardioLoad             Cardio load from activities
     * @param exerciseCardioLoad             List of cardio loads from exercises
     * @param exerciseCardioLoadsLiveView    List of cardio loads from exercises for live view mode
     * @param exerciseCalculationStatus      List of exercise calculation status.
     */
    public CardiovascularLoad(final double totalCardioLoad,
                              final double activityCardioLoad,
                              final List<Double> exerciseCardioLoad,
                              final List<Double> exerciseCardioLoadsLiveView,
                              final List<ExerciseCalculationStatus> exerciseCalculationStatus)
    {
        // The lists are stored as passed, not copied, and addExercise writes into them. A null
        // list here makes addExercise throw NullPointerException.
        this.totalCardioLoad = totalCardioLoad;
        this.activityCardioLoad = activityCardioLoad;
        this.exerciseCardioLoad = exerciseCardioLoad;
        this.exerciseCardioLoadsLiveView = exerciseCardioLoadsLiveView;
        this.exerciseCalculationStatus = exerciseCalculationStatus;
    }

    /**
     * Adds exercise to the list
     *
     * @param exerciseCardioLoad             Cardio load for exercise
     * @param exerciseCardioLoadForLiveView  Cardio load of live view mode
     * @param exerciseCalculationStatus      ExerciseCalculationStatus for exercise
     */
    public void addExercise(double exerciseCardioLoad, double exerciseCardioLoadForLiveView, int exerciseCalculationStatus)
    {
        // The three exercise lists grow in step, one entry per exercise, so the same index refers
        // to the same exercise in each.
        this.exerciseCardioLoad.add(exerciseCardioLoad);
        this.exerciseCardioLoadsLiveView.add(exerciseCardioLoadForLiveView);
        // Any status code other than 1 or 2 is stored as UNABLE_TO_DETERMINE.
        this.exerciseCalculationStatus.add(ExerciseCalculationStatus.nameOf(exerciseCalculationStatus));
    }


    /**
     * Equals method
     *
     * @param o Other object
     * @return true if equal, otherwise false
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // instanceof is used here, so a subclass instance can compare equal to this one.
        if (!(o instanceof CardiovascularLoad)) return false;

        CardiovascularLoad that = (CardiovascularLoad) o;

        // Loads compare within the default tolerance, so values that differ only beyond that scale
        // count as equal.
        if (DoubleComparator.compare(that.totalCardioLoad, this.totalCardioLoad, DoubleComparator.defaultScale()) != 0)
        {
            return false;
        }
        if (DoubleComparator.compare(that.activityCardioLoad, this.activityCardioLoad, DoubleComparator.defaultScale()) != 0)
        {
            return false;
        }
        // A null list equals only a null list. Non-null lists compare element by element within
        // the default tolerance.
        if (exerciseCardioLoad != null)
        {
            if (!DoubleComparator.isEqual(exerciseCardioLoad, that.exerciseCardioLoad, DoubleComparator.defaultScale()))
            {
                return false;
            }
        } else if (that.exerciseCardioLoad != null)
        {
            return false;
        }
        if (exerciseCardioLoadsLiveView != null)
        {
            if (!DoubleComparator.isEqual(exerciseCardioLoadsLiveView, that.exerciseCardioLoadsLiveView, DoubleComparator.defaultScale()))
            {
                return false;
            }
        } else if (that.exerciseCardioLoadsLiveView != null)
        {
            return false;
        }
        if (exerciseCalculationStatus != null)
        {
            // Statuses are enum constants, so plain list equals compares them exactly.
            return exerciseCalculationStatus.equals(that.exerciseCalculationStatus);
        } else
        {
            return that.exerciseCalculationStatus == null;
        }
    }


    /**
     * sets activity cardiovascular load
     *
     * @param cardioLoad activity cardiovascular load
     */
    public void setActivityCardioLoad(double cardioLoad)
    {
        // Loads can change after construction, which changes the results of equals and hashCode.
        // Avoid changing them while the object is held in a hash-based collection.
        this.activityCardioLoad = cardioLoad;
    }

    /**
     * gets activity cardiovascular load
     *
     * @return Activity cardiovascular load
     */
    public double getActivityCardioLoad()
    {
        return activityCardioLoad;
    }

    /**
     * @return exercise calculation status list
     */
    public List<ExerciseCalculationStatus> getExerciseCalculationStatus()
    {
        // Returns the live list, so callers can change the stored statuses.
        return exerciseCalculationStatus;
    }


    /**
     * @return Cardiovascular load per exercises
     */
    public List<Double> getExerciseCardioLoad()
    {
        return exerciseCardioLoad;
    }


    /**
     * @return Cardiovascular load per exercises for live view mode
     */
    public List<Double> getExerciseCardioLoadsLiveView()
    {
        return exerciseCardioLoadsLiveView;
    }


    /**
     * sets Total cardiovascular load
     *
     * @param cardioLoad Total cardiovascular load
     */
    public void setTotalCardioLoad(double cardioLoad)
    {
        this.totalCardioLoad = cardioLoad;
    }


    /**
     * Replies total cardiovascular load
     *
     * @return Total cardiovascular load
     */
    public double getTotalCardioLoad()
    {
        return totalCardioLoad;
    }

    @Override
    public int hashCode()
    {
        // Loads compare within a tolerance in equals, so their values are left out of the hash to
        // keep it consistent with equals. Only whether each load list is null is hashed.
        int result = 0;
        result = 31 * result + (exerciseCardioLoad != null ? 1 : 0);
        result = 31 * result + (exerciseCardioLoadsLiveView != null ? 1 : 0);
        result = 31 * result + (exerciseCalculationStatus != null ? exerciseCalculationStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "CardiovascularLoad{" +
                "totalCardioLoad=" + totalCardioLoad +
                ", activityCardioLoad=" + activityCardioLoad +
                ", exerciseCardioLoad=" + exerciseCardioLoad +
                ", exerciseCardioLoadsLiveView=" + exerciseCardioLoadsLiveView +
                ", exerciseCalculationStatus=" + exerciseCalculationStatus +
                '}';
    }
}
