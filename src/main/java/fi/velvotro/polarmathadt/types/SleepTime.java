package fi.velvotro.polarmathadt.types;

/**
 * One night's sleep: lay-down and wake-up times and the sleep duration in ms from the start of the
 * data, and the share of that time spent asleep (0-1).
 */
public class SleepTime {
    public int layDownTime;
    public int wakeUpTime;
    public int sleepDuration;
    public float sleepQuality;

    public SleepTime() {
    }

    public SleepTime(int layDownTime, int wakeUpTime, int sleepDuration, float sleepQuality) {
        this.layDownTime = layDownTime;
        this.wakeUpTime = wakeUpTime;
        this.sleepDuration = sleepDuration;
        this.sleepQuality = sleepQuality;
    }
}
