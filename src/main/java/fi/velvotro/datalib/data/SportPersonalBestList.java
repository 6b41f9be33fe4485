/*
 * Rebuilds per-sport personal bests and totals from the current user's training sessions of the
 * past year. The update runs on its own thread. It zeroes every stored SportPersonalBest and walks
 * each exercise of each session, creating records for sports it has not seen. It then saves
 * everything, deletes records whose sport had no exercise, and sends a local broadcast when it is
 * done. Records are matched to sports by a linear search over the working list.
 */
package fi.velvotro.datalib.data;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.BaseSettings;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.Training;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SportPersonalBestList extends Entity {
    @Ignore
    private int mBestCalories = -1;
    @Ignore
    private float mBestDistance = -1.0f;

    public SportPersonalBestList() {
    }

    /**
     * Returns the single stored record for this list and sport, or a new one (whose constructor
     * saves it) when none exists. Two or more matching rows throw IllegalStateException.
     */
    private SportPersonalBest getOrCreatePersonalBestSport(int sportId) {
        List<SportPersonalBest> sportPersonalBestList = SugarRecord.find(SportPersonalBest.class, "SPORT_PERSONAL_BEST_LIST = ? AND SPORT_ID = ?", String.valueOf(this.getId()), String.valueOf(sportId));
        if (sportPersonalBestList.isEmpty())
        {
            return new SportPersonalBest(sportId);
        }
        else if (sportPersonalBestList.size() == 1)
        {
            return sportPersonalBestList.get(0);
        }
        else
        {
            String msg = "Duplicate sports: " + sportId;
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Returns at once; the work runs on a new thread, and its completion is signalled only by the
     * broadcast at the end of run().
     */
    public void SportPersonalBestUpdate() {
        SportPersonalBestDataUpdate pbUpdater = new SportPersonalBestDataUpdate();
        pbUpdater.start();
    }

    public List<SportPersonalBest> SportPersonalBests() {
        return SugarRecord.find(SportPersonalBest.class, "SPORT_PERSONAL_BEST_LIST = ?", String.valueOf(this.getId()));
    }

    private class SportPersonalBestDataUpdate extends Thread
    {
        @Override
        public void run() {

            // Training sessions of the last year
            Calendar localCalendar = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the window starts exactly one year before now, in epoch
            // milliseconds.
            localCalendar.add(1, -1);

            long endDate = DateTimeUtils.nowWithZoneOffset();
            String[] sessionArgs = {String.valueOf(localCalendar.getTime().getTime()),
                    String.valueOf(endDate),
                    String.valueOf(EntityManager.getCurrentUser().trainingSessionList.getId())};
            List<TrainingSession> trainingSessions = SugarRecord.find(TrainingSession.class,
                    "DATE BETWEEN ? AND ? AND TRAINING_SESSION_LIST = ? AND DELETED = 0",
                    sessionArgs,
                    null, "DATE DESC", null);
            // With no sessions the method returns before any reset, save, delete or broadcast, so
            // the stored bests stay as they were.
            if (trainingSessions.isEmpty()) {
                return;
            }

            // The records are loaded through the current user's personal best list, while records
            // created below are linked to this instance.
            List<SportPersonalBest> sportPersonalBestList = SugarRecord.find(SportPersonalBest.class,
                    "SPORT_PERSONAL_BEST_LIST = ?", String.valueOf(EntityManager.getCurrentUser().getPersonalBestList().getId()));
            // A snapshot taken before new sports are appended, so the deletion pass at the end
            // only considers records that already existed.
            List<SportPersonalBest> allPbs = new ArrayList<>(sportPersonalBestList);

            // Zeroing everything first makes the totals a fresh sum over the window instead of
            // adding to the results of earlier runs.
            for(int j = 0; j < sportPersonalBestList.size(); j++)
            {
                sportPersonalBestList.get(j).setDistanceTotal(0.0F);
                sportPersonalBestList.get(j).setDistanceBest(0.0F);
                sportPersonalBestList.get(j).setDistanceBestId(0L);
                sportPersonalBestList.get(j).setDurationTotal(0L);
                sportPersonalBestList.get(j).setDurationBest(0L);
                sportPersonalBestList.get(j).setDurationBestId(0L);
                sportPersonalBestList.get(j).setSpeedAvgBest(0.0F);
                sportPersonalBestList.get(j).setSpeedAvgBestId(0L);
                sportPersonalBestList.get(j).setCaloriesBest(0);
                sportPersonalBestList.get(j).setCaloriesBestId(0L);
                sportPersonalBestList.get(j).setCaloriesTotal(0);
                sportPersonalBestList.get(j).setCount(0);
            }

            int sportId = 0;
            for (TrainingSession trainingSession : trainingSessions)
            {
                String[] exerciseArgs = {String.valueOf(trainingSession.getId())};
                List<Exercise> exerciseList = SugarRecord.find(Exercise.class,
                        "TRAINING_SESSION = ?", exerciseArgs, null, null, null);
                if (exerciseList != null && !exerciseList.isEmpty())
                {
                    for (Exercise exercise : exerciseList)
                    {
                        if (exercise.getBaseProto() != null)
                        {
                            // Reset for each exercise, so an exercise whose base proto has no data
                            // is counted under sport 0.
                            sportId = 0;
                            if (exercise.getBaseProto().hasData()) {
                                sportId = (int) exercise.getBaseProto().getProto().getSport().getValue();
                            }

                            int idx = -1;
                            for(int g = 0; g < sportPersonalBestList.size(); g++)
                            {
                                if(sportPersonalBestList.get(g).getSportId() == sportId)
                                {
                                    idx = g;
                                    break;
                                }
                            }

                            // A sport not yet in the working list is fetched or created, linked to
                            // this list, saved and appended, and idx points at the new last
                            // element.
                            if(idx == -1)
                            {
                                SportPersonalBest sportPersonalBest = getOrCreatePersonalBestSport(sportId);
                                sportPersonalBest.sportPersonalBestList = SportPersonalBestList.this;
                                sportPersonalBest.save();
                                sportPersonalBestList.add(sportPersonalBest);
                                idx = sportPersonalBestList.size()-1;
                            }

                            float distance = 0;
                            Training.PbExerciseBase pbBase = exercise.getBaseProto().getProto();
                            if (pbBase != null)
                            {
                                distance = pbBase.getDistance();
                                if (distance > mBestDistance) {
                                    mBestDistance = distance;
                                }
                            }

                            // Only distances of at least 100 can become a best. Because the
                            // comparison is strict and sessions come newest first, on a tie the
                            // newer session keeps the best; for example two 5000 runs leave the
                            // newer run's id.
                            if ((distance >= 100.0f) && (sportPersonalBestList.get(idx).getDistanceBest() < distance)) {
                                sportPersonalBestList.get(idx).setDistanceBest(distance);
                                sportPersonalBestList.get(idx).setDistanceBestId(exercise.getId());
                            }

                            // Totals add every distance, including those below the 100 threshold.
                            sportPersonalBestList.get(idx).setDistanceTotal(sportPersonalBestList.get(idx).getDistanceTotal() + distance);
                            ExerciseStatistics.PbExerciseStatistics relatedStats = exercise.getStatsProto().getProto();

                            float  speedAvg = 0;
                            if (relatedStats != null) {
                                speedAvg = relatedStats.getSpeed().getAverage();
                            }

                            // A best average speed must be above 0.5; the same strict comparison
                            // keeps the newer exercise on ties.
                            if ((speedAvg > 0.5) && (sportPersonalBestList.get(idx).getSpeedAvgBest() < speedAvg)) {
                                sportPersonalBestList.get(idx).setSpeedAvgBest(speedAvg);
                                sportPersonalBestList.get(idx).setSpeedAvgBestId(exercise.getId());
                            }

                            int calories = 0;
                            if (pbBase != null)
                            {
                                calories = pbBase.getCalories();
                                if (calories > mBestCalories) {
                                    mBestCalories = calories;
                                }
                            }

                            // A best must be above 1 calorie and a best duration above 1 ms, but
                            // the totals below still add every value.
                            if ((calories > 1) && (sportPersonalBestList.get(idx).getCaloriesBest() < calories)) {
                                sportPersonalBestList.get(idx).setCaloriesBest(calories);
                                sportPersonalBestList.get(idx).setCaloriesBestId(exercise.getId());
                            }

                            sportPersonalBestList.get(idx).setCaloriesTotal(sportPersonalBestList.get(idx).getCaloriesTotal() + calories);
                            long durationMillis = 0;
                            if (pbBase != null) {
                                durationMillis = DateTimeUtils.durationToMillisFallback(pbBase.getDuration());
                            }

                            if ((durationMillis > 1) && (sportPersonalBestList.get(idx).getDurationBest() < durationMillis)) {
                                sportPersonalBestList.get(idx).setDurationBest(durationMillis);
                                sportPersonalBestList.get(idx).setDurationBestId(exercise.getId());
                            }

                            sportPersonalBestList.get(idx).setDurationTotal(sportPersonalBestList.get(idx).getDurationTotal() + durationMillis);
                            // The count rises once for each exercise that has a base proto; the
                            // deletion pass uses it to decide which sports are kept.
                            sportPersonalBestList.get(idx).setCount(sportPersonalBestList.get(idx).getCount() + 1);
                        }
                    }
                }
            }

            // Every record in the working list is saved, including those left at zero because none
            // of their exercises fell in the window.
            for (SportPersonalBest sportPersonalBest : sportPersonalBestList)
                sportPersonalBest.save();

            // Delete deprecated sport personal best from db
            for (SportPersonalBest pb : allPbs) {
                int sport = pb.getSportId();
                boolean found = false;
                for (SportPersonalBest spb : sportPersonalBestList) {
                    // A pre-existing record survives only if its sport had at least one exercise
                    // this run; for example a sport last trained two years ago keeps count 0 and
                    // is deleted.
                    if (sport == spb.getSportId() && spb.getCount() > 0) {
                        found = true;
                    }
                }

                if (!found) {
                    pb.delete();
                }
            }

            // Listeners learn through this local broadcast that the background update has
            // finished.
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SPORT_PERSONAL_BEST_UPDATE_COMPLETED"));
        }
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
