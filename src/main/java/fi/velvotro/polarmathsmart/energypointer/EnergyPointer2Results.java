package fi.velvotro.polarmathsmart.energypointer;

import fi.velvotro.polarmathsmart.common.AcceptableDeltaAwareDoubleComparator;

/**
 * Energy pointer 2 results.
 */
public class EnergyPointer2Results
{
    /**
     * Both heart rate fields are compared in equals with an absolute tolerance of 0.01 rather than
     * exactly.
     */
    private double energyPointer2MinimumHR;
    private double energyPointer2MaximumHR;

    /**
     * Instantiates a new Energy pointer 2 results.
     */
    public EnergyPointer2Results()
    {
    }

    /**
     * Two results are equal when each bound differs by no more than the 0.01 delta given to the
     * shared comparator. The minimums are checked first, and a mismatch there returns without
     * comparing the maximums.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else
        {
            if (obj == null || getClass() != obj.getClass())
            {
                return false;
            }
            else
            {
                final EnergyPointer2Results other = (EnergyPointer2Results) obj;
                if (AcceptableDeltaAwareDoubleComparator.INSTANCE.compareDoubles(other.energyPointer2MinimumHR, this.energyPointer2MinimumHR, 0.01) != 0)
                {
                    return false;
                }
                return AcceptableDeltaAwareDoubleComparator.INSTANCE.compareDoubles(other.energyPointer2MaximumHR, this.energyPointer2MaximumHR, 0.01) == 0;
            }
        }
    }

    /**
     * Gets energy pointer 2 maximum hr.
     *
     * @return the energy pointer 2 maximum hr
     */
    public double getEnergyPointer2MaximumHR()
    {
        return energyPointer2MaximumHR;
    }

    /**
     * Gets energy pointer 2 minimum hr.
     *
     * @return the energy pointer 2 minimum hr
     */
    public double getEnergyPointer2MinimumHR()
    {
        return energyPointer2MinimumHR;
    }

    /**
     * equals compares both bounds within a tolerance, so no rounding of the bounds can keep every
     * pair of equal results on the same hash code; all results share one hash code.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Sets energy pointer 2 maximum hr.
     *
     * @param energyPointer2MaximumHR the energy pointer 2 maximum hr
     */
    public void setEnergyPointer2MaximumHR(final double energyPointer2MaximumHR)
    {
        this.energyPointer2MaximumHR = energyPointer2MaximumHR;
    }

    /**
     * Sets energy pointer 2 minimum hr.
     *
     * @param energyPointer2MinimumHR the energy pointer 2 minimum hr
     */
    public void setEnergyPointer2MinimumHR(final double energyPointer2MinimumHR)
    {
        this.energyPointer2MinimumHR = energyPointer2MinimumHR;
    }

    /**
     * Instantiates a new Energy pointer 2 results.
     *
     * @param energyPointer2MinimumHR the energy pointer 2 minimum hr
     * @param energyPointer2MaximumHR the energy pointer 2 maximum hr
     */
    public EnergyPointer2Results(final double energyPointer2MinimumHR, final double energyPointer2MaximumHR)
    {
        this.energyPointer2MinimumHR = energyPointer2MinimumHR;
        this.energyPointer2MaximumHR = energyPointer2MaximumHR;
    }
}
