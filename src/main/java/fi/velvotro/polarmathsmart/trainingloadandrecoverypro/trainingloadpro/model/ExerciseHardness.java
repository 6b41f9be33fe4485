/*
 * Carries one training session's load interpretation together with two 90-day average session load
 * values, as a mutable holder built empty, from an enum constant, or from an integer code resolved
 * through SessionLoadInterpretation.nameOf. Equality treats the two averages as equal within
 * DoubleComparator's single-precision scale and compares the interpretation by identity. hashCode
 * uses the interpretation alone, so equal objects still hash alike.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

public class ExerciseHardness {

  /**
   * Defaults left by the no-argument constructor: interpretation NOT_AVAILABLE and both averages
   * 0.0.
   */
  private SessionLoadInterpretation interpretation = SessionLoadInterpretation.NOT_AVAILABLE;
  private double average90dSessionLoad = 0.0;
  private double newAverage90dSessionLoad = 0.0;

  public ExerciseHardness() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExerciseHardness)) {
      return false;
    }

    ExerciseHardness that = (ExerciseHardness) o;

    // Averages go through DoubleComparator at singlePrecisionScale() instead of ==, and any
    // nonzero result means they differ.
    if (DoubleComparator.compare(that.average90dSessionLoad, average90dSessionLoad, DoubleComparator.singlePrecisionScale()) != 0) {
      return false;
    }
    if (DoubleComparator.compare(that.newAverage90dSessionLoad, newAverage90dSessionLoad, DoubleComparator.singlePrecisionScale()) != 0) {
      return false;
    }
    // Reference comparison suffices for enum constants and also counts two null interpretations as
    // equal.
    return !(interpretation != that.interpretation);
  }

  public double getAverage90dSessionLoad() {
    return average90dSessionLoad;
  }

  public SessionLoadInterpretation getInterpretation() {
    return interpretation;
  }

  public double getNewAverage90dSessionLoad() {
    return newAverage90dSessionLoad;
  }

  @Override
  public int hashCode() {
    // The averages compare within a tolerance in equals, so only the interpretation is hashed.
    // Interpretation can be null, for example after the int constructor gets an unknown code, so
    // null hashes as 0.
    int result = interpretation != null ? interpretation.hashCode() : 0;
    return result;
  }

  public void setAverage90dSessionLoad(double average90dSessionLoad) {
    this.average90dSessionLoad = average90dSessionLoad;
  }

  public void setInterpretation(SessionLoadInterpretation interpretation) {
    this.interpretation = interpretation;
  }

  public void setNewAverage90dSessionLoad(double newAverage90dSessionLoad) {
    this.newAverage90dSessionLoad = newAverage90dSessionLoad;
  }

  @Override
  public String toString() {
    return "ExerciseHardness{" +
        "interpretation=" + interpretation +
        ", average90dSessionLoad=" + average90dSessionLoad +
        ", newAverage90dSessionLoad=" + newAverage90dSessionLoad +
        '}';
  }

  public ExerciseHardness(SessionLoadInterpretation interpretation, double average90dSessionLoad, double newAverage90dSessionLoad) {
    this.interpretation = interpretation;
    this.average90dSessionLoad = average90dSessionLoad;
    this.newAverage90dSessionLoad = newAverage90dSessionLoad;
  }

  public ExerciseHardness(int interpretation, double average90dSessionLoad, double newAverage90dSessionLoad) {
    // Code 3 gives MEDIUM and -1 gives NOT_AVAILABLE; a code outside the enum, such as 0, leaves
    // the field null rather than the NOT_AVAILABLE default.
    this.interpretation = SessionLoadInterpretation.nameOf(interpretation);
    this.average90dSessionLoad = average90dSessionLoad;
    this.newAverage90dSessionLoad = newAverage90dSessionLoad;
  }

}
