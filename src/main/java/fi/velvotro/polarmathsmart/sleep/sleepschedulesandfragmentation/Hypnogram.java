/*
 * Holds the points of a sleep hypnogram as two lists read by index together, with value equality
 * over both lists.
 */
package fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation;

import java.util.List;
import java.util.Objects;

/**
 * A hypnogram as two parallel lists: the time of each point (X) and the sleep state there (Y).
 */
public class Hypnogram {
    private final List<Double> hypnogramX;
    private final List<Double> hypnogramY;

    public Hypnogram(final List<Double> hypnogramX, final List<Double> hypnogramY) {
        // The lists are kept as passed, not copied, so later changes by the caller show through
        // the getters, equals and hashCode.
        this.hypnogramX = hypnogramX;
        this.hypnogramY = hypnogramY;
    }

    public List<Double> getHypnogramX() {
        return hypnogramX;
    }

    public List<Double> getHypnogramY() {
        return hypnogramY;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means an instance of a subclass never equals a
        // Hypnogram.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Hypnogram that = (Hypnogram) o;
        return Objects.equals(hypnogramX, that.hypnogramX) && Objects.equals(hypnogramY, that.hypnogramY);
    }

    @Override
    public int hashCode() {
        // Hashes the same two lists that equals compares, so equal hypnograms hash alike.
        return Objects.hash(hypnogramX, hypnogramY);
    }

    @Override
    public String toString() {
        return "Hypnogram{hypnogramX=" + hypnogramX + ", hypnogramY=" + hypnogramY + '}';
    }
}
