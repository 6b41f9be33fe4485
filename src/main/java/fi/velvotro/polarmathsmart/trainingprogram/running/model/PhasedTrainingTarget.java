/*
 * Wraps an ordered list of training target phases in a public field; equals and hashCode defer to
 * that list, so targets match when both lists are null or hold equal phases in the same order.
 */
package fi.velvotro.polarmathsmart.trainingprogram.running.model;

import java.util.List;

public class PhasedTrainingTarget {

  public List<TrainingTargetPhase> phases;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass excludes subclass instances from equality.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PhasedTrainingTarget that = (PhasedTrainingTarget) o;

    if (phases != null ? !phases.equals(that.phases) : that.phases != null) {
      return false;
    }

    return true;
  }

  public List<TrainingTargetPhase> getPhases() {
    return phases;
  }

  @Override
  public int hashCode() {
    return phases != null ? phases.hashCode() : 0;
  }

  public void setPhases(List<TrainingTargetPhase> phases) {
    this.phases = phases;
  }

  @Override
  public String toString() {
    return "PhasedTrainingTarget{"
        + "phases="
        + phases
        + '}';
  }
}
