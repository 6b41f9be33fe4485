package fi.velvotro.polarmathadt.types;

/**
 * Activity feedback as three codes: A how active the period was, B the trend within it, C what to
 * do next.
 */
public class ActivityFeedback {
    public int feedbackA;
    public int feedbackB;
    public int feedbackC;

    public ActivityFeedback(int feedbackA, int feedbackB, int feedbackC) {
        this.feedbackA = feedbackA;
        this.feedbackB = feedbackB;
        this.feedbackC = feedbackC;
    }
}
