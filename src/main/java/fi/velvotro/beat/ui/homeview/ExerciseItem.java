/*
 * Holds one loaded exercise as immutable values that are set once in the package-private
 * constructor and only read back through getters. The list fragment turns each one into a list row
 * and uses its timestamp to decide where month headers go.
 */
package fi.velvotro.beat.ui.homeview;

/**
 * This class is just used for putting the exercise data together.
 */
public class ExerciseItem {

    /**
     * The list code treats 0 as a training session and 1 as a fitness test.
     */
    private final int type;
    private final long id;
    private final String title;
    private final String date;
    private final String detail;
    private final String startTime;
    private final String sport;
    private final long timestamp;

    ExerciseItem(int type, long id, String title, String date, String detail, String startTime, String sport, long timestamp) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.date = date;
        this.detail = detail;
        this.startTime = startTime;
        this.sport = sport;
        this.timestamp = timestamp;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getTitle() {
        return this.title;
    }

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getDate() {
        return this.date;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getSport() {
        return this.sport;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
