/*
 * Holds a training advice code, an acute-to-chronic load Validity and the counts of orthostatic
 * tests and mood answers still needed. Values are set only in the constructors and there are no
 * setters. The no-argument form fills the advice code and both counts with -1 and the validity
 * with Validity.UNDEFINED. equals and hashCode use the same four fields, so equal objects hash
 * alike.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.Validity;

/**
 * Class for training advice
 */
public class TrainingAdviceAndStatus
{
    /**
     * Kept as a raw int; the only value this class itself assigns is -1, as the default.
     */
    private int trainingAdviceAndStatus;
    private Validity acuteToChronicLoadValidity;
    private int numOrthostaticTestsNeeded;
    private int numMoodAnswersNeeded;

    /**
     * Constructor
     */
    public TrainingAdviceAndStatus()
    {
        // Delegates to the constructor taking a Validity, with -1 as the default for the advice
        // code and both counts.
        this(-1, Validity.UNDEFINED, -1, -1);
    }

    /**
     * Equals method
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof rather than getClass, so an instance of a subclass can compare equal to
        // an instance of this class.
        if (!(obj instanceof TrainingAdviceAndStatus)) {
            return false;
        }

        TrainingAdviceAndStatus other = (TrainingAdviceAndStatus)obj;

        if(this.trainingAdviceAndStatus != other.trainingAdviceAndStatus) return false;
        if(this.numOrthostaticTestsNeeded != other.numOrthostaticTestsNeeded) return false;
        if(this.numMoodAnswersNeeded != other.numMoodAnswersNeeded) return false;
        // Enum constants are singletons, so comparing by identity is enough here.
        if(this.acuteToChronicLoadValidity != other.acuteToChronicLoadValidity) return false;

        return true;
    }

    /**
     * @return Validity for acute to chronic load.
     */
    public Validity getAcuteToChronicLoadValidity() {
        return acuteToChronicLoadValidity;
    }

    /**
     * @return Number of mood answers needed.
     */
    public int getNumMoodAnswersNeeded() {
        return numMoodAnswersNeeded;
    }

    /**
     * @return Number of orthostatic tests needed.
     */
    public int getNumOrthostaticTestsNeeded() {
        return numOrthostaticTestsNeeded;
    }

    public int getTrainingAdviceAndStatus() {
        return trainingAdviceAndStatus;
    }

    /**
     * Hashcode
     */
    @Override
    public int hashCode() {
        int result = trainingAdviceAndStatus;
        // A null validity contributes 0, so a null field does not throw during hashing.
        result = 31 * result + (acuteToChronicLoadValidity != null ? acuteToChronicLoadValidity.hashCode() : 0);
        result = 31 * result + numOrthostaticTestsNeeded;
        result = 31 * result + numMoodAnswersNeeded;
        return result;
    }

    /**
     * To String method
     */
    @Override
    public String toString() {
        return "TrainingAdviceAndStatus{" +
                "trainingAdviceAndStatus=" + trainingAdviceAndStatus +
                ", acuteToChronicLoadValidity=" + acuteToChronicLoadValidity +
                ", numOrthostaticTestsNeeded=" + numOrthostaticTestsNeeded +
                ", numMoodAnswersNeeded=" + numMoodAnswersNeeded +
                '}';
    }

    /**
     * Constructor
     */
    public TrainingAdviceAndStatus(final int trainingAdviceAndStatus, final Validity acuteToChronicLoadValidity, final int numOrthostaticTestsNeeded, final int numberOfMoodCheckNeeded)
    {
        this.trainingAdviceAndStatus = trainingAdviceAndStatus;
        this.acuteToChronicLoadValidity = acuteToChronicLoadValidity;
        this.numOrthostaticTestsNeeded = numOrthostaticTestsNeeded;
        this.numMoodAnswersNeeded = numberOfMoodCheckNeeded;
    }

    /**
     * Constructor taking the validity as its integer value
     */
    public TrainingAdviceAndStatus(final int trainingAdviceAndStatus, final int validityValue, final int numberOfOrthostaticTestsNeeded, final int numberOfMoodCheckNeeded)
    {
        this.trainingAdviceAndStatus = trainingAdviceAndStatus;
        // Validity.nameOf turns the int code into a constant. Passing null as the second argument
        // selects the other four-argument constructor, because an int parameter cannot take null.
        this.acuteToChronicLoadValidity = Validity.nameOf(validityValue);
        this.numOrthostaticTestsNeeded = numberOfOrthostaticTestsNeeded;
        this.numMoodAnswersNeeded = numberOfMoodCheckNeeded;
    }
}
