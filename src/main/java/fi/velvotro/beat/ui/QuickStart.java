/*
 * Defines four quick-start workout entries. Each one bundles string resource ids for a title and a
 * note, a drawable used as its background, and a variable-length list of help-text string ids. The
 * constructor stores them and the getters return them unchanged.
 */
package fi.velvotro.beat.ui;

enum QuickStart {
    BENEFIT_TARGET(R.string.activity_workouts_benefit_title,
            R.drawable.walking,
            R.string.activity_workouts_benefit_note,
            R.string.activity_workouts_benefit_stroke_one,
            R.string.activity_workouts_benefit_stroke_two,
            R.string.activity_workouts_benefit_stroke_three),
    /**
     * Reuses the first benefit help line as its own first line; the other two lines are its own.
     */
    FITNESS_TEST(R.string.activity_workouts_fitness_title,
            R.drawable.sport_multi,
            R.string.activity_workouts_fitness_note,
            R.string.activity_workouts_benefit_stroke_one,
            R.string.activity_workouts_fitness_stroke_two,
            R.string.activity_workouts_fitness_stroke_three),
    /**
     * Has only two help lines, so its help array has length 2 rather than 3.
     */
    ENERGY_POINTER(R.string.activity_workouts_energy_title,
            R.drawable.recovery,
            R.string.activity_workouts_energy_note,
            R.string.activity_workouts_benefit_stroke_one,
            R.string.activity_workouts_energy_stroke_two),
    /**
     * Shares both help lines with ENERGY_POINTER: the first benefit line and the second energy
     * line.
     */
    RUNNING_INDEX(R.string.activity_workouts_running_title,
            R.drawable.running,
            R.string.activity_workouts_running_note,
            R.string.activity_workouts_benefit_stroke_one,
            R.string.activity_workouts_energy_stroke_two);

    private final int nameRes;
    private final int background;
    private final int noteRes;
    private final int[] helpTextRes;

    QuickStart(int nameRes,
               int background,
               int noteRes,
               int... helpTextRes) {
        this.nameRes = nameRes;
        this.background = background;
        this.noteRes = noteRes;
        this.helpTextRes = helpTextRes;
    }

    public int getBackground() {
        return background;
    }

    /**
     * Returns the stored varargs array itself rather than a copy. Its length is 3 for the first
     * two constants and 2 for the last two.
     */
    public int[] getHelpTextRes() {
        return helpTextRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getNoteRes() {
        return noteRes;
    }
}
