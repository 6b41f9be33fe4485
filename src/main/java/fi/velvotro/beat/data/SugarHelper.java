/*
 * Static query helpers over the Sugar ORM tables for training sessions, exercises, exercise
 * targets and fitness tests. Several lookups first read the current user from EntityManager. They
 * then filter by that user's training-session or fitness-test list ID plus DELETED = 0, and fetch
 * exercises through the TRAINING_SESSION column of the sessions found. With no current user these
 * methods return null, an empty list or zero instead of querying. The class has no fields, so
 * calls share no state.
 */
package fi.velvotro.beat.data;

import com.orm.SugarRecord;

import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SugarHelper
{
    /**
     * Builds a raw SELECT for the exercises of the given sessions, newest START_TIME first; for
     * session IDs 3 and 7 it yields "... WHERE TRAINING_SESSION = 3 OR TRAINING_SESSION = 7 ORDER
     * BY START_TIME DESC". The list must be non-empty, as getExercises ensures, because the trim
     * step always removes four characters.
     */
    private static StringBuffer createExerciseQueryString(List<TrainingSession> sessions)
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Select * FROM EXERCISE WHERE ");
        for(SugarRecord sugarRecord : sessions)
        {
            stringBuffer.append("TRAINING_SESSION = ");
            stringBuffer.append(String.valueOf(sugarRecord.getId()));
            stringBuffer.append(" OR ");
        }
        // Drop the trailing " OR "
        stringBuffer.delete(stringBuffer.length() - 4, stringBuffer.length());
        stringBuffer.append(" ORDER BY START_TIME DESC");
        return stringBuffer;
    }

    /**
     * Deletes the session rows with this ID, then every exercise whose TRAINING_SESSION holds it;
     * both queries use the raw ID, so the exercise lookup still works after the session row is
     * gone.
     */
    public static void deleteTrainingSession(long id) {
        List<TrainingSession> trainingSessions = SugarRecord.find(TrainingSession.class, "ID = ?", String.valueOf(id));
        for (TrainingSession trainingSession : trainingSessions) {
            trainingSession.delete();
        }

        List<Exercise> exerciseList = SugarRecord.find(Exercise.class,"TRAINING_SESSION = ?",String.valueOf(id));
        for (Exercise exercise : exerciseList)
        {
            exercise.delete();
        }
    }

    /**
     * Returns the first target of the first exercise in the current user's non-deleted session
     * whose ID equals the argument, so the value is matched against the session ID. Null when
     * there is no user or any step finds no row.
     */
    public static Target getCurrentExerciseTarget(long exerciseId) {
        if(EntityManager.getCurrentUser() == null)
        {
            return null;
        }
        List<TrainingSession> trainingSessions = SugarRecord.find(TrainingSession.class,
                "TRAINING_SESSION_LIST = ? AND ID = ? AND DELETED = 0",
                new String[]{String.valueOf(EntityManager.getCurrentUser().trainingSessionList.getId()), String.valueOf(exerciseId)},
                null, "DATE ASC", "1");

        if (trainingSessions.size() != 0) {
            List<Exercise> exercises = SugarRecord.find(Exercise.class, "TRAINING_SESSION = ?",
                    new String[]{String.valueOf(trainingSessions.get(0).getId())}, null, null, null);
            if (exercises.size() != 0)
            {
                List<Target> Targets = SugarRecord.find(Target.class, "EXERCISE = ?",
                        new String[]{String.valueOf(exercises.get(0).getId())});

                if (!Targets.isEmpty())
                {
                    return Targets.get(0);
                }
            }
        }
        return null;
    }

    public static Target getCurrentTarget()
    {
        // The LIMIT is written into the where clause, so at most one target with a null START_TIME
        // comes back.
        List<Target> Target = SugarRecord.find(Target.class, "START_TIME IS NULL LIMIT 1");
        if(Target.isEmpty())
        {
            return null;
        }
        else
        {
            return Target.get(0);
        }
    }

    public static Exercise getExercise(long id)
    {
        return SugarRecord.findById(Exercise.class, id);
    }

    /**
     * Pages through the user's non-deleted sessions newest first with SQLite's LIMIT offset,count:
     * start 10 and amount 5 select the 11th to 15th newest sessions, whose exercises are then
     * loaded in one query.
     */
    public static List<Exercise> getExercises(int start, int amount)
    {
        User user = EntityManager.getCurrentUser();
        if(user == null)
        {
            return new ArrayList<>();
        }
        List<TrainingSession> trainingSessions = SugarRecord.find(TrainingSession.class, "TRAINING_SESSION_LIST = ? AND DELETED = 0 ORDER BY DATE DESC LIMIT ?,?",
                new String[]{String.valueOf(user.trainingSessionList.getId()), String.valueOf(start), String.valueOf(amount)});
        if(trainingSessions.isEmpty())
        {
            // This empty list cannot be modified, unlike the ArrayList returned when no user is
            // set.
            return Collections.emptyList();
        }
        return SugarRecord.findWithQuery(Exercise.class, createExerciseQueryString(trainingSessions).toString());
    }

    /**
     * Takes at most the two earliest non-deleted sessions dated on or after the given value and
     * returns the first exercise of the first one that has any, so one empty session is skipped.
     */
    public static Exercise getFirstExercisesFrom(long date)
    {
        User user = EntityManager.getCurrentUser();
        if(user == null)
        {
            return null;
        }

        List<TrainingSession> trainingSessions = SugarRecord.find(TrainingSession.class, "DATE >= ? AND TRAINING_SESSION_LIST = ? AND DELETED = 0", new String[]{String.valueOf(date), String.valueOf(user.trainingSessionList.getId())}, null, "DATE ASC", "2");

        if(trainingSessions.size() == 0)
        {
            return null;
        }

        for (TrainingSession trainingSession : trainingSessions)
        {
            List<Exercise> exercises = SugarRecord.find(Exercise.class, "TRAINING_SESSION = ?",
                    new String[]{String.valueOf(trainingSession.getId())}, null, null, null);

            if (exercises.size() > 0)
            {
                return exercises.get(0);
            }
        }

        return null;
    }

    public static List<FitnessTest> getFitnessTestForPeriod(String from, String to) {
        User user = EntityManager.getCurrentUser();
        if(user == null)
        {
            return null;
        }
        // BETWEEN includes both ends and compares DATE with the strings as passed; results come
        // newest first.
        List<FitnessTest> fitnessTests = SugarRecord.find(FitnessTest.class, "DATE BETWEEN ? AND ? AND FITNESS_TEST_LIST = ? AND DELETED = 0", new String[]{from, to, String.valueOf(user.fitnessTestList.getId())}, null, "DATE DESC", null);
        return fitnessTests;
    }

    public static FitnessTest getFitnessTestResult(long id) {
        return SugarRecord.findById(FitnessTest.class, id);
    }

    public static TrainingSession getTrainingSession(long id)
    {
        return SugarRecord.findById(TrainingSession.class, id);
    }

    public static long getTrainingSessionCount()
    {
        if(EntityManager.getCurrentUser() == null)
        {
            return 0L;
        }
        // Counts only the current user's non-deleted sessions.
        return SugarRecord.count(TrainingSession.class, "TRAINING_SESSION_LIST = ? AND DELETED = 0", new String[]{String.valueOf(EntityManager.getCurrentUser().trainingSessionList.getId())}, null, null, null);
    }
}
