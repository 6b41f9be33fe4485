/*
 * Builds the home list's rows from stored training sessions and fitness tests, one page at a time,
 * and keeps them in an in-memory cache. loadPageForced returns cached rows when it can. Otherwise
 * it reads a page of exercises on the io scheduler and turns each into an ExerciseItem. It then
 * adds fitness tests from a time window that ends where the previous page ended, sorts the page
 * newest first and appends it to the cache. currentSession and lastPeriodStart carry state from
 * one page to the next, so pages must be requested in order starting at offset 0; clear and a
 * forced load from 0 reset both.
 */
package fi.velvotro.beat.ui.homeview;


import android.content.Context;

import app.beat.util.TimeFormatter;
import app.beat.util.UnitUtils;

import data.FitnessTestResult;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.physperformance.FitnessTestHelper;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Training;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.LocalDateTime;

import app.util.AppLog;
import app.util.DateTimeFormatting;
import app.util.DateTimeUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ExerciseListDataContainer {
    /**
     * Holds every row loaded so far, in page order. Both the io-thread work and the callers touch
     * it, so each access holds its own lock.
     */
    private final List<ExerciseItem> loadedItems = new ArrayList<>();
    private final Context context;
    /**
     * Holds the last exercise seen by the newest page load. It is written on the io thread and
     * read by the caller to anchor the next page, which is why it is volatile.
     */
    private volatile TrainingSession currentSession;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Orders rows newest first. With o1 at 100 and o2 at 200 the difference is positive, so o1
     * sorts after o2.
     */
    private static final Comparator<ExerciseItem> timeComparator = (o1, o2) -> {
        if ((o2.getTimestamp() - o1.getTimestamp()) > 0) {
            return 1;
        } else if ((o2.getTimestamp() - o1.getTimestamp()) < 0) {
            return -1;
        }
        return 0;
    };
    /**
     * Start of the fitness test window used by the previous fetch. Null means the next fetch
     * always runs.
     */
    private LocalDateTime lastPeriodStart = null;

    /**
     * Unit choice, read at construction and again on a forced reload from offset 0. A value of 1
     * selects miles; any other value selects kilometres.
     */
    private int units;

    public ExerciseListDataContainer(Context context, BeatPrefs.App appPrefs) {
        this.context = context;
        units = appPrefs.getUnits();
    }

    /**
     * The window ends at the first argument. It starts 2592000000 ms before currentTime, or at the
     * current session's date when that session lies at least that far back. Returns null, without
     * reading storage, when the fetch is skipped.
     */
    private List<FitnessTest> fetchFitnessTests(long firstExerciseTimeDiff, long currentTime) {
        List<FitnessTest> fitnessTests = null;
        String endTime = DateTimeUtils.millisToIsoUtc(firstExerciseTimeDiff);
        String startTime = DateTimeUtils.millisToIsoUtc(currentTime - 2592000000L);

        if (currentSession != null) {
            long lastExerciseTimeDiff = currentTime - currentSession.getDateAsLong();
            if (lastExerciseTimeDiff >= 2592000000L) {
                startTime = currentSession.getDate();
            }
        }

        String lterm = startTime;
        // The trailing Z is dropped so the text parses as a plain local date-time.
        lterm = lterm.endsWith("Z") ? lterm.substring(0, lterm.length() - 1) : lterm;

        LocalDateTime date = LocalDateTime.parse(lterm);
        boolean doFetch = true;
        // A fetch runs only when the window reaches further back than the previous one. Example:
        // page 1 starts at now minus the constant. Page 2, whose sessions are all newer than that,
        // computes a slightly later start, so it skips the fetch and adds no tests.
        if (lastPeriodStart != null) {
            doFetch = date.isBefore(lastPeriodStart);
        }
        // Updated even when the fetch is skipped, so the next comparison is made against this
        // page's start.
        lastPeriodStart = date;
        if (doFetch) {
            fitnessTests = SugarHelper.getFitnessTestForPeriod(startTime, endTime);
        }

        return fitnessTests;
    }

    /**
     * Also resets currentSession and lastPeriodStart so the next fitness test fetch is not
     * suppressed.
     */
    public void clear() {
        synchronized (loadedItems) {
            loadedItems.clear();
        }
        currentSession = null;
        lastPeriodStart = null;
    }

    /**
     * Replaces the disposable set only when it has not been disposed; disposeRequests does the
     * same unconditionally.
     */
    public void resetIfIdle() {
        if(!disposables.isDisposed()) {
            disposables.clear();
            disposables = new CompositeDisposable();
        }
    }

    Single<List<ExerciseItem>> loadPage(int offset, int count) {
        return loadPageForced(offset, count, false);
    }

    public Single<List<ExerciseItem>> loadPageForced(int offset, int count, boolean forceReload) {
        List<ExerciseItem> ret;
        AppLog.debug("ExerciseListDataContainer", "loadExercises: offset: " + offset + ". count: " + count);
        // Unless forced, cached items past offset are returned without reading storage. The result
        // holds every cached item from offset to the end, which can be more than count.
        // loadedItems is also filled on the io scheduler, so it is only touched while holding its lock.
        synchronized (loadedItems) {
            if (!forceReload && (loadedItems.size() - offset) > 0) {
                ret = new ArrayList<>(count);
                ret.addAll(loadedItems.subList(offset, loadedItems.size()));
                return Single.just(ret).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }

        // A forced load from 0 rereads the unit preference and drops all paging state. The rebuilt
        // list therefore starts from the newest exercise and fetches fitness tests again.
        if (offset == 0 && forceReload) {
            units = BeatApp.getAppComponent().getAppPrefs().getUnits();
            synchronized (loadedItems) {
                loadedItems.clear();
            }
            currentSession = null;
            lastPeriodStart = null;
        }

        // Captured before the callable runs. The end of this page's fitness test window is the
        // previous page's last session date, or now for the first page.
        long currentTime = (currentSession != null) ? currentSession.getDateAsLong() : DateTimeUtils.nowWithZoneOffset();
        return Single.fromCallable(() -> {
            long now = DateTimeUtils.nowWithZoneOffset();
            int units2;
            String distanceString;
            String durationText;
            long timestamp;
            List<ExerciseItem> ret2 = new ArrayList<>();

            List<Exercise> exerciseList = SugarHelper.getExercises(offset, count);
            for (Exercise exercise : exerciseList) {
                if (exercise.getBaseProto().hasData()) {
                    Training.PbExerciseBase base = exercise.getBaseProto().getProto();
                    if (base == null) {
                        continue;
                    }
                    // Set before the session proto check, so an exercise without a session proto
                    // still moves the anchor even though it gets no row.
                    currentSession = exercise.trainingSession;
                    distanceString = "0";
                    int sportId = (int) base.getSport().getValue();
                    int avgHr = 0;
                    fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession trainingSession = exercise.trainingSession.getTrainingSessionProto().getProto();
                    if (trainingSession != null) {
                        if (trainingSession.hasHeartRate()) {
                            avgHr = trainingSession.getHeartRate().getAverage();
                        }
                        // Sports without default GPS that have a positive average heart rate show
                        // that rate; all others show distance. Example: a distance of 5234 becomes
                        // 5.234 km, shown as 5.2, or its mile value when units is 1.
                        if (!SportType.getDefaultGPSAvailability(sportId) && avgHr > 0) {
                            distanceString = (context.getResources().getString(R.string.exercise_avghr)) + ": " + avgHr;
                        } else {
                            units2 = units;
                            if (units2 == 1) {
                                distanceString = BeatApp.oneDecimalFormat.format(UnitUtils.kmToMiles(base.getDistance() / 1000.0f));
                            } else {
                                distanceString = BeatApp.oneDecimalFormat.format((double) (base.getDistance() / 1000.0f));
                            }
                        }
                        // Row time is the session's local start plus its zone offset in minutes,
                        // so an offset of 120 adds 7200000 ms. Fitness test rows use the same
                        // rule, which puts both kinds on one scale for sorting.
                        timestamp = DateTimeUtils.localDateTimeToMillis(trainingSession.getStart());
                        if (trainingSession.getStart().hasTimeZoneOffset()) {
                            timestamp += (long)(trainingSession.getStart().getTimeZoneOffset() * 60 * 1000);
                        }

                        durationText = TimeFormatter.formatDuration(DateTimeUtils.durationToMillisFallback(base.getDuration()));
                        ret2.add(new ExerciseItem(0,
                                exercise.getId(),
                                SportType.getSportIcon(sportId),
                                SportType.getNameForSport(sportId, context),
                                DateTimeFormatting.formatProtoDateTime(context, trainingSession.getStart(), false),
                                durationText,
                                distanceString,
                                timestamp
                        ));
                    }
                }
            }

            // Runs after the loop, so it sees the page's last session as currentSession.
            List<FitnessTest> fitnessTests = fetchFitnessTests(currentTime, now);
            if (fitnessTests != null) {

                for (FitnessTest fitnessTest : fitnessTests) {
                    if (fitnessTest.getFtresProto().hasData()) {
                        FitnessTestResult.PbFitnessTestResult testResult = fitnessTest.getFtresProto().getProto();
                        if (testResult == null) {
                            continue;
                        }

                        timestamp = DateTimeUtils.localDateTimeToMillis(testResult.getStartTime());
                        if (testResult.getStartTime().hasTimeZoneOffset()) {
                            timestamp += (long)(testResult.getStartTime().getTimeZoneOffset() * 60 * 1000);
                        }

                        // Fitness tests pass 1 as the first ExerciseItem argument, where sessions
                        // pass 0. The two value fields hold the vo2max-titled own index and the
                        // average heart rate.
                        ret2.add(new ExerciseItem(1,
                                fitnessTest.getId(),
                                context.getResources().getString(R.string.fitness_test),
                                FitnessTestHelper.mapTestResultToString(testResult.getFitnessClass(), context),
                                DateTimeFormatting.formatDateTime(context, timestamp, false),
                                (context.getResources().getString(R.string.firmware_fitness_test_table_title_vo2max)) + ": " + testResult.getOwnindex(),
                                (context.getResources().getString(R.string.exercise_avghr)) + ": " + testResult.getHrAvg(),
                                timestamp
                        ));
                    }
                }
            }

            // Sorting covers only this page. loadedItems grows by appending whole pages; a first
            // page, forced or not, replaces them, or two overlapping loads from 0 would add theirs twice.
            Collections.sort(ret2, timeComparator);
            synchronized (loadedItems) {
                if (offset == 0) {
                    loadedItems.clear();
                }
                loadedItems.addAll(ret2);
            }
            return ret2;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears pending subscriptions and starts a fresh set, whatever the current state.
     */
    void disposeRequests() {
        disposables.clear();
        disposables = new CompositeDisposable();
    }
}
