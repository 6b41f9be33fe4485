package fi.velvotro.polarmathsmart.fitnesstest;

/**
 * The fitness class of an own index.
 */
public class FitnessTestResult {
    private final int fitnessClass;

    public FitnessTestResult(int fitnessClass) {
        this.fitnessClass = fitnessClass;
    }

    public int getFitnessClass() {
        return fitnessClass;
    }
}
