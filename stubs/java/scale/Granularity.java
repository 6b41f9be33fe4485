// Stand-in for the granularity type a SpeedSource is asked at; no member of it is used.
package scale;

public interface Granularity {
}
