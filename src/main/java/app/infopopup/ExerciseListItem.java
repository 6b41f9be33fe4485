package app.infopopup;

/**
 * One exercise row of the home and exercise lists, built from an ExerciseItem. Type 0 is a
 * training session, whose texts come as (sport glyph, sport name, start time, duration, distance);
 * type 1 a fitness test, as (title, fitness class, start time, VO2max text, average HR text).
 */
public class ExerciseListItem implements Typed {
    /** Glyph of the fitness test in the icon font. */
    private static final String FITNESS_TEST_GLYPH = Character.toString((char) 0xE08B);

    private final int type;
    private final long id;
    private final String title;
    private final String date;
    private final String detail;
    private final String startTime;
    private final String sport;

    public ExerciseListItem(int type, long id, String title, String date, String detail, String startTime, String sport) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.date = date;
        this.detail = detail;
        this.startTime = startTime;
        this.sport = sport;
    }

    @Override
    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public long getExerciseId() {
        return id;
    }

    public String getGlyph() {
        return type == 0 ? title : FITNESS_TEST_GLYPH;
    }

    public String getTitle() {
        return type == 0 ? date : title;
    }

    public String getDate() {
        return detail;
    }

    /** Distance of a session; fitness class and average HR of a test. */
    public String getTypeText() {
        return type == 0 ? sport : date + ", " + sport;
    }

    /** Duration of a session; VO2max of a test. */
    public String getDuration() {
        return startTime;
    }
}
