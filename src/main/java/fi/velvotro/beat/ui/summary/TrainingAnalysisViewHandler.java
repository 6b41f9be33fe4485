/*
 * Fills one summary screen for a recorded training session from a TrainingData holder: the header,
 * the sport selector, the feeling and notes, the value grid, the info rows for training load,
 * benefit, target and running index, the sample graph, the zone bar and the laps. The constructor
 * looks up every view once into SummaryViews and wires the caller's listeners. After that,
 * update(int) is the only entry point that redraws. It first refreshes three cached values
 * (heart-rate availability, pace mode, active sport id), then runs each update step whose bit is
 * set in its argument. Every step reads the shared data object, and several also write to it: the
 * grid list, the chosen graph type and the list of available graph types.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dev.RunningIndexCalculator;
import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.custom.CenteredGridLayout;
import fi.velvotro.beat.ui.custom.FiveZones;
import fi.velvotro.beat.ui.custom.HorizontalBarChart;
import fi.velvotro.beat.ui.custom.MoreLessToggleView;
import fi.velvotro.beat.ui.custom.MultiSportSelectionView;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.summary.TrainingAnalysisHelper.SampleDataType;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbSwimmingStatistics;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserPhysData;
import fi.velvotro.remote.representation.protobuf.SportProfile;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbPowerView;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbSwimmingUnits;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;
import app.beat.util.TimeFormatter;
import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;
import app.util.AppLog;
import app.util.DateTimeFormatting;
import app.util.DateTimeUtils;
import app.util.SampleConverter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Holds no listeners of its own except toggleListener; every other callback comes from the caller
 * and is attached once in the constructor, so replacing data later with setData does not rewire
 * any view.
 */
public class TrainingAnalysisViewHandler {
    private Context context;
    private SummaryViews views;

    /**
     * The single source of every value shown; exerciseIndex -1 means the whole session, and 0 and
     * up selects one exercise in baseProtos, statsProtos, samples and the other parallel lists.
     */
    private TrainingAnalysisNew.TrainingData data;

    /**
     * These three are recomputed at the start of every update call, before any section runs, so
     * section methods may read them directly instead of querying data again.
     */
    private boolean hasHeartRateData = false;
    private boolean showSpeedAsPace = false;
    private long sportId = 0;

    /**
     * Only stored here; the map layout follows this value when update runs with bit 0x100.
     */
    private boolean mapVisible = false;

    /**
     * Attached to the distance grid element in addDistanceElement, so tapping the distance value
     * reaches the caller.
     */
    private View.OnClickListener detailsClickListener;

    /**
     * Reacts to expand and collapse of the feeling toggle; besides logging, it only closes the
     * soft keyboard of the notes field when the toggle ends up collapsed.
     */
    private MoreLessToggleView.MoreLessToggleClickListener toggleListener = new MoreLessToggleView.MoreLessToggleClickListener() {
        @Override
        public void onToggled(boolean expanded) {
            logDebug("OnToggleClicked: " + expanded);

            //Feeling pager hidden
            if (!views.feelingToggle.isExpanded() && (data.getFlags() & 0x400) >= 1) {
                views.feelingAndNotes.hideKeyboard();
            }
        }
    };

    /**
     * Builds the view holders from root and attaches the caller's listeners; nothing is drawn
     * here, so update must be called before the screen shows any values.
     */
    TrainingAnalysisViewHandler(Context context,View root,TrainingAnalysisNew.TrainingData data,
                                MultiSportSelectionView.OnSelectedSportChangedListener sportSelectionListener,
                                View.OnClickListener sportGlyphListener,
                                SegmentedSelector.OnValueChangedListener graphSelectionListener,
                        SegmentedSelector.OnValueChangedListener lapsSelectionListener,
                        View.OnClickListener graphLabelListener,
                        View.OnClickListener detailsClickListener) {
        this.context = context;

        this.data = data;

        // All findViewById calls happen once here; later methods reach views only through this
        // holder.
        views = new SummaryViews(root);

        this.detailsClickListener = detailsClickListener;

        views.sportSelection.setOnSelectedSportChangedListener(sportSelectionListener);

        views.sportGlyph.setOnClickListener(sportGlyphListener);

        views.feelingToggle.setMoreLessToggleClickListener(toggleListener);

        views.graphSelector.setOnValueChangedListener(graphSelectionListener);

        // Selector index 0 is given when the data uses automatic laps and 1 otherwise, so the
        // initial laps tab matches data.useAutoLaps.
        views.lapsView.setSelectorListener(lapsSelectionListener, data.useAutoLaps ? 0 : 1);

        // The same listener serves both the graph's left unit label and the zone chart, so the
        // caller cannot tell the two taps apart by listener.
        views.graphLeftLabel.setOnClickListener(graphLabelListener);
        views.fiveZonesChart.setOnClickListener(graphLabelListener);
    }

    /**
     * Returns false when no user is signed in. In the multisport total view it asks the user's
     * sport profiles about the session's sport; otherwise it uses the selected exercise's sport,
     * and it returns false if the index is out of range.
     */
    private boolean isSpeedAsPace() {
        boolean showAsPace = false;

        User currentUser = EntityManager.getCurrentUser();
        if (currentUser != null) {
            // The total view needs sessionProto; when it is null, this falls through to the
            // exercise branch, which returns false for index -1.
            if (isTotalView() && data.sessionProto != null) {
                showAsPace =
                        currentUser.sportProfileList.showSpeedAsPace(data.sessionProto.getSport());
            } else if (data.baseProtos != null && data.exerciseIndex >= 0 && data.exerciseIndex < data.baseProtos.size()) {
                showAsPace = currentUser.sportProfileList
                        .showSpeedAsPace(data.baseProtos.get(data.exerciseIndex).getSport());
            }
        }

        return showAsPace;
    }

    /**
     * Writes both durations as text through the duration string resource, using the first three
     * parts of splitDuration, then sets both bars to each share of the sum as a whole percent.
     */
    private void updateFitFatBar(long fitTime, long fatTime) {
        String[] splitFitDuration = DateTimeUtils.splitDuration(fitTime,true);
        views.fitFatBar.fitText.setText(context.getString(R.string.duration,splitFitDuration[0],splitFitDuration[1],splitFitDuration[2]));

        String[] splitFatDuration = DateTimeUtils.splitDuration(fatTime,true);
        views.fitFatBar.fatText.setText(context.getString(R.string.duration,splitFatDuration[0],splitFatDuration[1],splitFatDuration[2]));

        // Example: fit 30 min and fat 10 min give sum 40 min, so fit 0.75 becomes 75 and fat
        // becomes 25. If both are zero, the float division yields NaN and the int cast turns it
        // into 0 for both bars.
        long sum = fitTime + fatTime;
        int fitProgress = (int)((((float)fitTime / (float)sum) * 100.0f));
        int fatProgress = (int)((((float)fatTime / (float)sum) * 100.0f));

        views.fitFatBar.fitBar.setProgress(fitProgress);
        views.fitFatBar.fatBar.setProgress(fatProgress);
    }

    //This could be a graph view feature as well, but since we need to set this
    //from outside the graph anyway, it's now here
    private void updateSampleDataLabels() {
        // Fit/fat graph: only the heart-rate unit on the left is shown; the right label gets text
        // but stays hidden.
        if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            views.graphLeftLabel.setText(context.getResources().getString(R.string.heart_rate_unit));
            views.graphRightLabel.setText(context.getString(R.string.kcal_from_fat));

            views.graphLeftLabel.setVisibility(View.VISIBLE);
            views.graphRightLabel.setVisibility(View.GONE);
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            views.graphLeftLabel.setText(context.getResources().getString(R.string.heart_rate_unit));
            views.graphRightLabel.setText(context.getString(R.string.kcal_from_fat));

            views.graphLeftLabel.setVisibility(View.VISIBLE);
            views.graphRightLabel.setVisibility(View.VISIBLE);
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
            // Pace units depend on the sport: pool swimming uses the pool's type, other swimming
            // sports use the chosen swimming units, and every other sport uses miles or
            // kilometres.
            if (showSpeedAsPace) {
                String pace = "";

                //SwimmingSpesific
                if (sportId == Sport.POOL_SWIMMING.getValue()) {
                    int poolType = getPoolType();
                    if (poolType == 1) {
                        pace = context.getResources().getString(R.string.pace_yards_sec);
                    } else {
                        pace = context.getResources().getString(R.string.pace_100m_sec);
                    }
                    views.graphLeftLabel.setText(pace);
                    views.graphLeftLabel.setVisibility(View.VISIBLE);
                } else if (TrainingAnalysisHelper.isSwimmingSport(sportId)) {
                    SportProfile.PbSportProfileSettings.PbSwimmingUnits unit = data.swimmingUnits;

                    if(unit != null) {
                        if(unit == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                            pace = context.getResources().getString(R.string.pace_yards_sec);
                        } else {
                            pace = context.getResources().getString(R.string.pace_100m_sec);
                        }
                        views.graphLeftLabel.setText(pace);
                    } else {
                        if (data.imperialUnits) {
                            pace = context.getResources().getString(R.string.pace_yards_sec);
                        } else {
                            pace = context.getResources().getString(R.string.pace_100m_sec);
                        }
                        views.graphLeftLabel.setText(pace);
                    }
                } else {
                    // Running and similar sports: imperial data gives pace per mile and metric
                    // gives pace per kilometre.
                    if (data.imperialUnits) {
                        pace = context.getResources().getString(R.string.pace_mile_sec);
                    } else {
                        pace = context.getResources().getString(R.string.pace_km_sec);
                    }

                    views.graphLeftLabel.setText(pace);
                }
            } else {
                // Speed mode ignores the sport and only switches between mph and km/h on the
                // imperial flag.
                String speedString = "";

                if (data.imperialUnits) {
                    speedString = context.getResources().getString(R.string.mph);
                } else {
                    speedString = context.getResources().getString(R.string.kmph);
                }

                views.graphLeftLabel.setText(speedString);
            }

            // Set after every speed sub-branch, so the left label is visible for all speed and
            // pace cases, not only the pool-swimming one.
            views.graphLeftLabel.setVisibility(View.VISIBLE);
            views.graphRightLabel.setVisibility(View.GONE);
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            // Starts as watts so the label is defined when no user is signed in; otherwise the
            // user's power view for the active sport decides.
            PbSportProfileSettings.PbPowerView powerView =
                    PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT;

            User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null) {
                powerView = currentUser.sportProfileList.getPowerView(sportId);
            }

            String powerUnit;
            // FTP percent and W/kg get their own unit strings; any other power view falls back to
            // the watt unit.
            if (powerView == PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
                powerUnit = context.getResources().getString(R.string.power_ftp_percent_unit);
            } else {
                if (powerView == PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG) {
                    powerUnit = context.getResources().getString(R.string.power_w_kg_unit);
                } else {
                    powerUnit = context.getResources().getString(R.string.power_w_unit);
                }
            }

            views.graphLeftLabel.setText(powerUnit);
            views.graphLeftLabel.setVisibility(View.VISIBLE);
            views.graphRightLabel.setVisibility(View.GONE);
        } else {
            views.graphLeftLabel.setVisibility(View.GONE);
            views.graphRightLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Maps category 1 to 7 from RunningIndexCalculator to a rating text in rising order, 1 being
     * poor and 7 elite; 0, negatives and values above 7 get the good text.
     */
    private void setRunningIndexText(TextView runningIndexText, int indexCategory) {
        switch (indexCategory) {
            case 1:
                runningIndexText.setText(R.string.running_index_poor);
                break;
            case 2:
                runningIndexText.setText(R.string.running_index_below_average);
                break;
            case 3:
                runningIndexText.setText(R.string.running_index_average);
                break;
            case 4:
                runningIndexText.setText(R.string.running_index_good);
                break;
            case 5:
                runningIndexText.setText(R.string.running_index_excellent);
                break;
            case 6:
                runningIndexText.setText(R.string.running_index_superior);
                break;
            case 7:
                runningIndexText.setText(R.string.running_index_elite);
                break;
            default:
                //Default to good
                runningIndexText.setText(R.string.running_index_good);
                break;
        }
    }

    /**
     * Copies the stored feeling and note into the editor layout; the true argument is passed
     * straight through to setFeelingValue.
     */
    private void updateFeelingAndNotes() {
        views.feelingAndNotes.setFeelingValue(data.feeling, true);
        views.feelingAndNotes.setNotes(data.note);
        // Clears focus after setting the text, so refilling the notes does not leave the field
        // focused.
        views.feelingAndNotes.clearNotesFocus();
    }

    /**
     * Decides which of the two bars appears under the graph from the graph type chosen in
     * updateGraphs: fit/fat uses the fit/fat bar, and HR, power and speed use the five-zone chart.
     * Each bar is shown only when this pass has filled it.
     */
    private void updateFiveZones() {
        boolean showTotal = isTotalView();
        boolean showBar = false;
        boolean showFitFat = false;

        if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            // The fit/fat bar needs the energy pointer purchase and heart-rate data; without
            // either, showFitFat stays false and the bar is hidden.
            if (BillingHelper.getBillingHelper().isEnergyPointerPurchased(BeatApp.appContext) &&
                    hasHeartRateData) {
                showFitFat = true;

                if (showTotal) {
                    long fatTime = 0;
                    long fitTime = 0;

                    // Total view adds fit and fat time over every exercise, and exercises whose
                    // zones proto is null add nothing. Example: 20+10 min fit and 5+5 min fat
                    // gives a 30:10 bar.
                    for (int i = 0; i < data.exercises.size(); ++i) {
                        Zones.PbRecordedZones zones = data.exercises.get(i).getZonesProto().getProto();
                        if (zones != null) {
                            Types.PbDuration fitDuration = zones.getFatfitZones().getFitTime();
                            Types.PbDuration fatDuration = zones.getFatfitZones().getFatTime();

                            // The fallback conversion keeps a missing duration from breaking the
                            // sum.
                            fitTime += DateTimeUtils.durationToMillisFallback(fitDuration);
                            fatTime += DateTimeUtils.durationToMillisFallback(fatDuration);
                        }
                    }

                    //Update fit/fat time
                    updateFitFatBar(fitTime, fatTime);
                } else {
                    // A single exercise needs at least one exercise in the session and an index
                    // inside the exercises list; otherwise the bar is hidden rather than showing
                    // stale times.
                    if (data.sessionProto.getExerciseCount() >= 1 && data.exerciseIndex >= 0 &&
                            data.exerciseIndex < data.exercises.size()) {
                        Zones.PbRecordedZones zones = data.exercises.get(data.exerciseIndex).getZonesProto().getProto();
                        if (zones != null) {
                            Types.PbDuration fitDuration = zones.getFatfitZones().getFitTime();
                            Types.PbDuration fatDuration = zones.getFatfitZones().getFatTime();

                            //Update fit/fat time
                            updateFitFatBar(DateTimeUtils.durationToMillisFallback(fitDuration),
                                    DateTimeUtils.durationToMillisFallback(fatDuration));
                        } else {
                            showFitFat = false;
                        }
                    } else {
                        showFitFat = false;
                    }
                }
            }
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            if (showTotal) {
                Types.PbDuration exerciseDuration = data.sessionProto.getDuration();

                //Update hr zone bar
                if (data.sessionProto.getHeartRateZoneDurationCount() > 4 && hasHeartRateData) {
                    // The chart is shown only if populateChart returns true. At least five zone
                    // durations are required, which is what count > 4 checks.
                    showBar = FiveZones.populateChart(views.fiveZonesChart, exerciseDuration,
                            data.sessionProto.getHeartRateZoneDurationList());
                }
            } else {
                // Single-exercise HR uses the per-exercise zone list at exerciseIndex; the
                // exercise's own duration is passed to the chart.
                Types.PbDuration exerciseDuration = data.baseProtos.get(data.exerciseIndex).getDuration();

                //Update hr zone bar
                if (data.heartRateZones.get(data.exerciseIndex).size() > 4 && hasHeartRateData) {
                    // The whole zone list is passed with the index, so the chart picks the
                    // exercise's zones itself.
                    showBar = FiveZones.populateChartForSelection(views.fiveZonesChart,
                            exerciseDuration, data.heartRateZones, data.exerciseIndex);
                }
            }
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            Types.PbDuration exerciseDuration;

            //Get duration for power zone chart
            if (showTotal) {
                exerciseDuration = data.sessionProto.getDuration();
            } else {
                exerciseDuration = data.baseProtos.get(data.exerciseIndex).getDuration();
            }

            // Index -1 skips the per-exercise size check, so in the total view any non-empty power
            // zone list is handed to the chart.
            if (data.powerZones.size() > 0 &&
                    (data.exerciseIndex == -1 || data.powerZones.get(data.exerciseIndex).size() >= 1)) {
                showBar = FiveZones.populateChartForSelection(views.fiveZonesChart,
                        exerciseDuration, data.powerZones, data.exerciseIndex);
            }
        } else if (data.sampleDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
            Types.PbDuration exerciseDuration;

            //Get duration for speed zone chart
            if (showTotal) {
                exerciseDuration = data.sessionProto.getDuration();
            } else {
                exerciseDuration = data.baseProtos.get(data.exerciseIndex).getDuration();
            }

            // Same rule as power: total view needs only a non-empty list, and a single exercise
            // needs at least one speed zone of its own.
            if (data.speedZones.size() > 0 &&
                    (data.exerciseIndex == -1 || data.speedZones.get(data.exerciseIndex).size() >= 1)) {
                showBar = FiveZones.populateChartForSelection(views.fiveZonesChart,
                        exerciseDuration, data.speedZones, data.exerciseIndex);
            }
        }

        //Set visibilities
        views.fiveZonesChart.setVisibility(showBar ? View.VISIBLE : View.GONE);
        // Both visibilities are set on every call, so a bar filled on an earlier pass is hidden
        // again when this pass does not fill it.
        views.fitFatBar.root.setVisibility(showFitFat ? View.VISIBLE : View.GONE);
    }

    /**
     * Recomputes the graph types available, keeps the current type if still available or falls
     * back to the first, loads the graph, and only when loading returns true updates labels and
     * the type selector.
     */
    private void updateGraphs() {
        data.sampleDataTypes = getAvailableSampleTypes();

        boolean newData = false;
        if (data.sampleDataTypes.length > 0) {
            // Example: available [HR, SPEED] and current POWER, so POWER is not in the list and
            // the type becomes HR, index 0.
            if (data.sampleDataType == SampleDataType.EMPTY ||
                !TrainingAnalysisHelper.containsType(data.sampleDataType, data.sampleDataTypes)) {
                data.sampleDataType = data.sampleDataTypes[0];
            }

            if(data.sampleDataType != SampleDataType.EMPTY) {
                try {
                    // Loads from the full parallel lists with exerciseIndex; the false argument is
                    // passed through unchanged. Any exception is logged and newData stays false,
                    // which hides the graph section.
                    newData = views.graph.loadGraphData(data.baseProtos, data.samples,
                            data.statsProtos, data.recordedZones, data.swimSamples,
                            data.sessionProto, data.session.getUserPhysicalInformation().getMaxHr(), false,
                            data.exerciseIndex, data.sampleDataType, data.weight);
                } catch (Exception e) {
                    AppLog.error("TrainingAnalysisViewHandler", DateTimeUtils.stackTraceOf(e));
                }
            }

            // When loading returns false, the graph section is hidden even though types exist.
            if (newData) {
                int index =
                        TrainingAnalysisHelper.indexOfType(data.sampleDataType, data.sampleDataTypes);

                // The selector holds at most three items, so an index of 3 or more changes neither
                // the labels nor any visibility.
                if (index >= 0 && index < 3) {
                    updateSampleDataLabels();

                    // With only one type there is nothing to choose, so the selector is hidden;
                    // otherwise two or three labelled items are set with the current index
                    // selected.
                    if (data.sampleDataTypes.length == 1) {
                        views.graphSelector.setVisibility(View.GONE);
                    } else {
                        if (data.sampleDataTypes.length == 2) {
                            String item1 = getSampleTypeLabel(data.sampleDataTypes[0]);
                            String item2 = getSampleTypeLabel(data.sampleDataTypes[1]);
                            views.graphSelector.setTwoItems(item1, item2, index);
                        } else {
                            String item1 = getSampleTypeLabel(data.sampleDataTypes[0]);
                            String item2 = getSampleTypeLabel(data.sampleDataTypes[1]);
                            String item3 = getSampleTypeLabel(data.sampleDataTypes[2]);
                            views.graphSelector.setThreeItems(item1, item2, item3, index);
                        }

                        views.graphSelector.setVisibility(View.VISIBLE);
                    }

                    // Shown only after labels and selector are ready, so the section never appears
                    // half configured.
                    views.graphSection.setVisibility(View.VISIBLE);
                }
            } else {
                //Graph unavailable
                views.graphSection.setVisibility(View.GONE);
            }
        } else {
            //Graph unavailable
            views.graphSection.setVisibility(View.GONE);
        }
    }

    /**
     * Writes glyph, sport name and start date only when the active sport id maps to a known sport;
     * otherwise the previous header texts stay.
     */
    private void updateHeader() {
        fi.velvotro.datalib.data.sports.Sport sport = fi.velvotro.datalib.data.sports.Sport.getSport((int) sportId);
        // The date always comes from the session start, even when one exercise of a multisport
        // session is selected.
        if (sport != null) {
            views.sportGlyph.setGlyph(PolarFont.glyphFor((int)sportId));
            views.sportNameText.setText(SportType.getNameForSport((int) sportId, context));
            views.dateText.setText(DateTimeFormatting.formatProtoDateTime(context,data.sessionProto.getStart(),true));
        }
    }

    /**
     * Laps exist only per exercise, so the total view and any index outside either lap list hide
     * the laps view. This method only hides it; it never sets it visible.
     */
    private void updateLaps() {
        if (!isTotalView() && (data.exerciseIndex >= 0) &&
                (data.exerciseIndex < data.laps.size()) &&
                (data.exerciseIndex < data.autoLaps.size())) {
            List<ExerciseLap.PbLap> lapList = data.laps.get(data.exerciseIndex).getLapsList();
            List<ExerciseLap.PbLap> lapList2 = data.autoLaps.get(data.exerciseIndex).getAutoLapsList();

            //Laps view mode: 0 with power, 2 with pace and 1 otherwise
            int lapsViewMode = 2;
            // Only the first lap's statistics are checked for power. Auto laps: power gives 0,
            // pace gives 2, otherwise 1.
            if (data.useAutoLaps && lapList2.size() > 0) {
                if (lapList2.get(0).getStatistics().hasPower()) {
                    lapsViewMode = 0;
                } else if (!showSpeedAsPace) {
                    lapsViewMode = 1;
                }
            } else if (data.useAutoLaps || lapList.size() <= 0) {
                // Auto laps selected but empty, or no manual laps, falls back to mode 1 whatever
                // the pace setting.
                lapsViewMode = 1;
            } else if (lapList.get(0).getStatistics().hasPower()) {
                lapsViewMode = 0;
            } else if (!showSpeedAsPace) {
                lapsViewMode = 1;
            }

            // Both lap lists are always passed; the view receives useAutoLaps to choose which one
            // to show.
            views.lapsView.updateLaps(data.laps.get(data.exerciseIndex).getLapsList(),
                    data.autoLaps.get(data.exerciseIndex).getAutoLapsList(), data.swimmingUnits,
                    data.useAutoLaps, data.imperialUnits, lapsViewMode, sportId,
                    data.weight);
        } else {
            // The total view of a multisport session always lands here.
            views.lapsView.setVisibility(View.GONE);
        }
    }

    /**
     * The feeling toggle is hidden only for one exercise inside a multisport session; the total
     * view and single-sport sessions show it.
     */
    private void updateMoreLessToggle() {
        if (data.hasSport && data.exerciseIndex != -1) {
            views.feelingToggle.setVisibility(View.GONE);
        } else {
            views.feelingToggle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the selector items as glyph and duration pairs: the session total first, then one per
     * exercise. The selector is only touched for multisport data.
     */
    private void updateMultiSportSelection() {
        if (data.hasSport) {
            List<Pair<String, String>> itemList = new ArrayList<>();

            //Add total to item list
            String duration = getDurationText(-1);
            // The total uses the session's sport glyph and getDurationText(-1), the session
            // duration.
            itemList.add(new Pair<>(PolarFont.glyphFor((int) data.sessionProto.getSport().getValue()), duration));

            //Add exercises to item list
            for (int i = 0; (i < data.sessionProto.getExerciseCount()) && (i < data.baseProtos.size()); ++i) {
                // Exercises whose sport id has no known Sport are left out; the loop also stops at
                // the shorter of the proto's exercise count and baseProtos.
                fi.velvotro.datalib.data.sports.Sport sport = fi.velvotro.datalib.data.sports.Sport.getSport( (int)data.baseProtos.get(i).getSport().getValue());
                if (sport != null) {
                    duration = getDurationText(i);
                    itemList.add(new Pair<>(PolarFont.glyphFor(sport.sportID), duration));
                }
            }

            // Position 0 is the total, so 1 + exerciseIndex maps -1 to the total and exercise 0 to
            // position 1.
            views.sportSelection.setSports(itemList, 1 + data.exerciseIndex);
            views.sportSelection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the grid from scratch into the shared data.unusedExercises list; the order of the
     * add calls below is the order of the cells.
     */
    private void updateSummaryGrid() {
        //First clear the list
        data.unusedExercises.clear();

        // Time, heart rate, calories and distance are added in every view; each add method skips
        // its cell when the value is missing.
        addTimeElement();
        addHeartRateElements();
        addCaloriesElements();
        addDistanceElement();

        // Speed, altitude, cadence, power and balance are per-exercise statistics, so they are
        // added only when one exercise is selected.
        if (data.exerciseIndex != -1) {
            addSpeedElements();
            addAltitudeElements();
            addCadenceElements();
            addPowerElements();
            addBalanceElement();
        }

        //After elements have been inserted to the list, update summary grid
        views.summaryGrid.setElements(data.unusedExercises);
    }

    /**
     * Each row starts hidden and is set visible only when its value has been written, so a row
     * never shows stale content. An exception stops the work, and the rows' visibilities are still
     * applied from whatever was set before it.
     */
    private void updateTrainingInfoRows() {
        int trainingLoadVisibility = View.GONE;
        int runningIndexVisibility = View.GONE;
        int targetVisibility = View.GONE;
        int benefitVisibility = View.GONE;

        try {
            //Training load, benefit and target are not shown for a single exercise of a multisport session
            if (!data.hasSport || data.exerciseIndex == -1) {
                // Load, benefit and target need the signed-in user's physical data; without a user
                // or usable UserData the three rows stay hidden.
                User user = EntityManager.getCurrentUser();
                if(user != null) {
                    UserData userData = getUserData(user);
                    if(userData != null) {
                        ExerciseDataCalculator exerciseDataCalculator =
                                ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData);

                        //Update training load values
                        if (user.isTrainingLoadVisible && data.sessionProto.hasTrainingLoad()) {
                            // The load category index picks an entry from the training_load_states
                            // array, which holds the category texts.
                            int trainingLoadVal = data.sessionProto.getTrainingLoad().getTrainingLoadVal();

                            TypedArray res =context.getResources().obtainTypedArray(R.array.training_load_states);

                            // With a recovery time, the category comes from that time in seconds
                            // and the row also shows the time; without it, the category comes from
                            // the load value and only the text is shown.
                            if (trainingLoadVal > 0 && data.sessionProto.getTrainingLoad().hasRecoveryTime()) {
                                int state = exerciseDataCalculator.getTrainingLoadCategoryForRecoveryTime(
                                        DateTimeUtils.durationToMillis(data.sessionProto.getTrainingLoad()
                                                .getRecoveryTime()) / 1000).getValue();

                                try {
                                    //Get recovery time in hours
                                    int hours = Math.round(DateTimeUtils.durationToMillisFallback(data.sessionProto.getTrainingLoad()
                                            .getRecoveryTime()) / 1000.0f / 60.0f / 60.0f);

                                    //Split to days and hours
                                    int days = 0;
                                    // Example: 30 hours gives 1 day and 6 hours; 23 hours stays 0
                                    // days, and 24 gives 1 day and 0 hours.
                                    if (hours > 23) {
                                        days = hours / 24;
                                        hours = hours % 24;
                                    }

                                    // From 8 days, that is 192 hours or more after rounding, the
                                    // message text replaces the value and unit view.
                                    if (days >= 8) {
                                        //Show "more than 7 days" helper string
                                        views.trainingLoadRow.messageText.setText(context.getResources()
                                                .getString(R.string.training_load_more_than_seven_days));
                                        views.trainingLoadRow.messageText.setVisibility(View.VISIBLE);
                                        views.trainingLoadRow.valueUnits.setVisibility(View.GONE);
                                    } else {
                                        // Under 8 days the days part is added only when it is at
                                        // least 1, so 6 hours shows just hours and 30 hours shows
                                        // days plus hours.
                                        String daysString = null, daysUnit = null;
                                        if(days > 0) {
                                            daysString = Integer.toString(days);
                                            daysUnit = context.getResources().getString(R.string.days);
                                        }

                                        String hoursString = Integer.toString(hours);
                                        String hoursUnit = context.getResources().getString(R.string.hours);

                                        if(daysString != null) {
                                            views.trainingLoadRow.valueUnits.setColorAndContent(Color.WHITE,
                                                    new ValueUnitView.ValueUnit(daysString, daysUnit),
                                                    new ValueUnitView.ValueUnit(hoursString, hoursUnit));
                                        } else {
                                            views.trainingLoadRow.valueUnits.setColorAndContent(Color.WHITE,
                                                    new ValueUnitView.ValueUnit(hoursString, hoursUnit));
                                        }
                                        views.trainingLoadRow.messageText.setVisibility(View.GONE);
                                        views.trainingLoadRow.valueUnits.setVisibility(View.VISIBLE);
                                    }

                                    // Written after the time, inside the inner try, so if anything
                                    // above throws the load row stays hidden.
                                    views.trainingLoadRow.valueText.setText(res.getString(state));
                                    trainingLoadVisibility = View.VISIBLE;
                                } catch (Exception e) {
                                    AppLog.errorWithThrowable("TrainingAnalysisViewHandler", "Unexpected error", e);
                                }
                            } else if (trainingLoadVal > 0) {
                                // No recovery time: both the message and the value-unit views are
                                // hidden, so the category text stands alone.
                                int state = exerciseDataCalculator.getTrainingLoadCategory(trainingLoadVal)
                                        .getValue();

                                views.trainingLoadRow.messageText.setVisibility(View.GONE);
                                views.trainingLoadRow.valueUnits.setVisibility(View.GONE);
                                views.trainingLoadRow.valueText.setText(res.getString(state));

                                trainingLoadVisibility = View.VISIBLE;
                            }

                            // Recycled on both paths, including when the load value is 0 and
                            // nothing was written.
                            res.recycle();
                        }

                        //Update benefit
                        if (data.sessionProto.hasBenefit()) {
                            // The benefit enum number minus one indexes both arrays, so number 1
                            // reads the first entry of each.
                            int benefitVal = data.sessionProto.getBenefit().getNumber() - 1;

                            TypedArray benefitValueArray = context.getResources()
                                    .obtainTypedArray(R.array.selectable_benefit_values);

                            // The value goes into the benefit row, which is the notes toggle's
                            // header; the state text goes into the toggle's content view.
                            views.benefitRow.valueText.setText(benefitValueArray.getString(benefitVal));
                            benefitValueArray.recycle();

                            TypedArray benefitStateArray = context.getResources()
                                    .obtainTypedArray(R.array.selectable_benefit_states);

                            ((TextView) views.notesToggle.getContentView()).setText(benefitStateArray.getString(benefitVal));
                            benefitStateArray.recycle();

                            // For a new exercise (newExercise), the notes toggle is opened. It is never
                            // closed here.
                            if(data.newExercise) {
                                views.notesToggle.setInitialSelectionAndUpdate(true);
                            }

                            benefitVisibility = View.VISIBLE;
                        }

                        // The target is always taken from the first exercise, whichever exercise
                        // is selected.
                        Exercise exercise = data.exercises.get(0);
                        ExerciseDataHelper exerciseDataHelper = new ExerciseDataHelper(exercise);
                        Target target = exerciseDataHelper.getTarget();
                        // Target types 0 and 4 are skipped; types 1, 2 and 3 compare duration,
                        // distance and calories with the target value.
                        if(target != null && target.getType() != 0 && target.getType() != 4) {
                            //Update target completion
                            if(target.getType() == 1) {
                                // Duration is in milliseconds and the target in seconds. Example:
                                // 1,800,000 ms against a 3600 s target gives 1800 / 3600 * 100 =
                                // 50.
                                int percent = (int)((exerciseDataHelper.getDuration() / 1000.0) / target.getValue() * 100);

                                views.targetRow.percentText.setText(Integer.toString(percent) + "%");

                                String targetDuration = UIUtils.formatElapsedTime((long) target.getValue());
                                String preformedDuration = UIUtils.formatElapsedTime(exerciseDataHelper.getDuration() / 1000);

                                views.targetRow.valueText.setText(preformedDuration + "/" + targetDuration);
                                views.targetRow.indicator.setProgress(percent);
                            } else if(target.getType() == 2) {
                                // Distance and target are both divided raw, so they share a unit.
                                // Example: 5000 against 10000 gives 50.
                                int percent = (int)((exerciseDataHelper.getDistance() / target.getValue()) * 100.0);

                                views.targetRow.percentText.setText(Integer.toString(percent) + "%");
                                views.targetRow.indicator.setProgress(percent);

                                // Units setting 0 shows both values in kilometres; any other
                                // setting converts both to miles and switches the title.
                                if (BeatApp.getAppComponent().getUserSettings().getUnits() == 0) {
                                    views.targetRow.valueText.setText(BeatApp.twoDecimalFormat.format(exerciseDataHelper.getDistance() / 1000.0) +
                                            "/" + BeatApp.twoDecimalFormat.format(target.getValue() / 1000.0));
                                    views.targetRow.titleText.setText(R.string.common_km);
                                } else {
                                    double m1 = UnitUtils.kmToMiles(exerciseDataHelper.getDistance() / 1000.0);
                                    double m2 = UnitUtils.kmToMiles(target.getValue() / 1000.0);

                                    views.targetRow.valueText.setText(BeatApp.twoDecimalFormat.format(m1) + "/" +
                                            BeatApp.twoDecimalFormat.format(m2));
                                    views.targetRow.titleText.setText(R.string.target_mile);
                                }
                            }else if(target.getType() == 3){
                                // Example: 450 calories against a target of 600 gives 75; the text
                                // shows both as whole numbers.
                                int percent = (int)((exerciseDataHelper.getCalories() / target.getValue()) * 100.0);
                                views.targetRow.percentText.setText(Integer.toString(percent) + "%");

                                views.targetRow.valueText.setText(Integer.toString(exerciseDataHelper.getCalories())+"/"+Integer.toString((int)target.getValue()));
                                views.targetRow.titleText.setText(R.string.calories);
                                views.targetRow.indicator.setProgress(percent);
                            }

                            //A zero target counts as completed
                            if(target.getValue() == 0) {
                                views.targetRow.percentText.setText("100%");
                            }

                            // Called after the progress is set, so the indicator colour reflects
                            // this target.
                            views.targetRow.indicator.updateColor();
                            targetVisibility = View.VISIBLE;
                        }
                    }
                }
            }

            // Running index is shown only for single-sport data, with a valid index and at least
            // one exercise in the session proto, and only when the exercise has a running index.
            if(!data.hasSport && data.sessionProto.getExerciseCount() > 0 &&
                    data.exerciseIndex >= 0 && data.exerciseIndex < data.baseProtos.size()) {
                if(data.baseProtos.get(data.exerciseIndex).hasRunningIndex()) {
                    int runningIndexVal = data.baseProtos.get(data.exerciseIndex).getRunningIndex()
                    .getValue();

                    // The calculator gets all samples and base protos, and the category it returns
                    // drives setRunningIndexText.
                    RunningIndexCalculator runningIndexCalculator =
                            new RunningIndexCalculator(data.samples, data.baseProtos);
                    int runningIndexCat =
                            runningIndexCalculator.getRunningIndexCategory(runningIndexVal);

                    // The row shows both the category text and the raw index value, which has no
                    // unit.
                    setRunningIndexText(views.runningIndexRow.valueText, runningIndexCat);
                    views.runningIndexRow.valueUnits.setColorAndContent(Color.WHITE,
                            new ValueUnitView.ValueUnit(String.valueOf(runningIndexVal), null));

                    runningIndexVisibility = View.VISIBLE;
                }
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("TrainingAnalysisViewHandler", "Unable to update training info rows. Unexpected error", e);

            runningIndexVisibility = View.GONE;
        }

        //Update visibilities
        views.trainingLoadRow.root.setVisibility(trainingLoadVisibility);
        // Benefit visibility goes to the whole notes toggle, because the benefit row is that
        // toggle's header.
        views.runningIndexRow.root.setVisibility(runningIndexVisibility);
        views.targetRow.root.setVisibility(targetVisibility);
        views.notesToggle.setVisibility(benefitVisibility);
    }

    /**
     * Only swaps the data reference; nothing is redrawn until update is called.
     */
    void setData(TrainingAnalysisNew.TrainingData data) {
        this.data = data;
    }

    void setMapVisible(boolean visible) {
        mapVisible = visible;
    }

    /**
     * Sets the visibility of the waiting progress bar; the map layout itself follows mapVisible in
     * update.
     */
    void setMapVisibility(int visibility) {
        views.progressBar.setVisibility(visibility);
    }

    //Each bit of part selects a section of views to update
    void update(int part) {
        // Times the whole pass and each section for the debug log; the timings have no other
        // effect.
        long t1 = System.currentTimeMillis();

        // Computed before any section because header, labels, grid and laps all read these fields;
        // skipping this would leave values from the previous data.
        hasHeartRateData = hasHeartRateData();
        showSpeedAsPace = isSpeedAsPace();
        sportId = getActiveSportId();

        logDebug("********START UPDATING*********");
        // A set bit is never negative here, so >= 1 works as != 0. Example: part 0x60 runs only
        // updateGraphs and updateFiveZones.
        if((part & 1) >= 1 )  {
            long st = System.currentTimeMillis();
            updateHeader();
            logDebug("Update header: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 2) >= 1 ) {
            long st = System.currentTimeMillis();
            updateMultiSportSelection();
            logDebug("Update multisport selection: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 4) >= 1 ) {
            long st = System.currentTimeMillis();
            updateMoreLessToggle();
            logDebug("Update more less toggle: " + (System.currentTimeMillis() - st) + " ms");
        }

        // The feeling and notes bit is checked before the grid bit, so sections run in this fixed
        // order, not in bit order.
        if((part & 0x400) >= 1) {
            long st = System.currentTimeMillis();
            updateFeelingAndNotes();
            logDebug("Update feeling and notes: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 8) >= 1) {
            long st = System.currentTimeMillis();
            updateSummaryGrid();
            logDebug("Update summary grid: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 0x10) >= 1) {
            long st = System.currentTimeMillis();
            updateTrainingInfoRows();
            logDebug("Update training info rows: " + (System.currentTimeMillis() - st) + " ms");
        }

        // Graphs run before five zones because updateGraphs may change data.sampleDataType, which
        // updateFiveZones reads; with both bits set the zone bar matches the graph shown.
        if((part & 0x20) >= 1) {
            long st = System.currentTimeMillis();
            updateGraphs();
            logDebug("Update graphs: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 0x40) >= 1) {
            long st = System.currentTimeMillis();
            updateFiveZones();
            logDebug("Update five zones: " + (System.currentTimeMillis() - st) + " ms");
        }

        if((part & 0x80) >= 1) {
            long st = System.currentTimeMillis();
            updateLaps();
            logDebug("Update laps view: " + (System.currentTimeMillis() - st) + " ms");
        }

        // The map bit only applies the stored mapVisible flag; setMapVisible alone changes nothing
        // on screen.
        if((part & 0x100) >= 1) {
            if (mapVisible) {
                AppLog.debug("TrainingAnalysisViewHandler","mapLayout to VISIBLE");
                views.mapLayout.setVisibility(View.VISIBLE);
            } else {
                AppLog.debug("TrainingAnalysisViewHandler","mapLayout to GONE");
                views.mapLayout.setVisibility(View.GONE);
            }
        }

        logDebug("Updating of views took " + (System.currentTimeMillis() - t1) + " ms");
        logDebug("*********END UPDATING**********");
    }

    /**
     * Returns -1 when the view holder is missing; otherwise the value currently selected in the
     * editor, which may differ from data.feeling.
     */
    float getSelectedFeelingValue() {
        float feelingValue = -1;

        if (views != null) {
            feelingValue = views.feelingAndNotes.getSelectedFeelingValue();
        }

        return feelingValue;
    }

    /**
     * Returns the text as currently typed in the editor, or an empty string without views.
     */
    String getNotes() {
        String notes = "";

        if (views != null) {
            notes = views.feelingAndNotes.getNotes();
        }

        return notes;
    }

    //<editor-fold desc="Grid data inserters">

    private void addAltitudeElements() {
        // Adds up to three cells for the selected exercise: ascent, descent and maximum altitude,
        // each only when its source is present.
        if (data.exerciseIndex > -1 && data.exerciseIndex >= 0 &&
                data.exerciseIndex < data.statsProtos.size() &&
                data.exerciseIndex < data.baseProtos.size()) {
            String unit;
            if (data.imperialUnits) {
                unit = context.getString(R.string.feet);
            } else {
                unit = context.getString(R.string.meter);
            }

            ExerciseStatistics.PbExerciseStatistics stats =
                    data.statsProtos.get(data.exerciseIndex);
            Training.PbExerciseBase baseProto = data.baseProtos.get(data.exerciseIndex);

            String ascentString = null, descentString = null, maxAltitude = null;
            // Imperial values go through a helper that rounds to twenty feet; metric values are
            // rounded to five with roundToFive.
            if (baseProto.hasAscent()) {
                int ascent;
                if (data.imperialUnits) {
                    ascent = DateTimeUtils.metersToRoundedTwentyFeet(baseProto.getAscent());
                } else {
                    ascent = DateTimeUtils.roundToFive(baseProto.getAscent());
                }

                ascentString = Integer.toString(ascent);
            }

            if (baseProto.hasDescent()) {
                int ascent;
                if (data.imperialUnits) {
                    ascent = DateTimeUtils.metersToRoundedTwentyFeet(baseProto.getDescent());
                } else {
                    ascent = DateTimeUtils.roundToFive(baseProto.getDescent());
                }

                descentString = Integer.toString(ascent);
            }

            // Maximum altitude comes from statistics, not the base proto; metric values are
            // truncated by the int cast, so 123.9 m shows as 123.
            if (stats.hasAltitude()) {
                int altitude;
                if (data.imperialUnits) {
                    altitude = DateTimeUtils.metersToRoundedFeet(stats.getAltitude().getMaximum());
                } else {
                    altitude = (int) stats.getAltitude().getMaximum();
                }

                maxAltitude = Integer.toString(altitude);
            }

            // All three cells share the same feet or metre unit chosen above.
            if (ascentString != null) {
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                context.getResources().getString(R.string.ascent),
                                context.getResources().getString(R.string.summary_single_exercise_ascent),
                                new ValueUnitView.ValueUnit(ascentString, unit)));
            }

            if (descentString != null) {
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                context.getResources().getString(R.string.descent),
                                context.getResources().getString(R.string.summary_single_exercise_descent),
                                new ValueUnitView.ValueUnit(descentString, unit)));
            }

            if (maxAltitude != null) {
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                context.getResources().getString(R.string.altitude),
                                context.getResources().getString(R.string.summary_all_exercises_altitude),
                                new ValueUnitView.ValueUnit(maxAltitude, unit)));
            }
        }
    }

    /**
     * Adds maximum then average cadence for the selected exercise when statistics include cadence.
     */
    private void addCadenceElements() {
        if (data.exerciseIndex != -1 && data.exerciseIndex >= 0 &&
                data.exerciseIndex < data.statsProtos.size() &&
                data.exerciseIndex < data.baseProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);

            if (stats.hasCadence()) {
                //Normal cadence title
                String cadenceTitle = context.getResources().getString(R.string.exercise_cadence);
                String cadenceUnit = context.getString(R.string.rpm);
                int avgSubText = R.string.summary_rpm_average;
                int maxSubText = R.string.summary_rpm_maximum;

                // Swimming exercises switch unit and subtitles to strokes per minute; the title
                // stays the same.
                if (TrainingAnalysisHelper.isSwimmingExercise(data.baseProtos.get(data.exerciseIndex))) {
                    //Swim cadence title
                    cadenceUnit = context.getString(R.string.spm);
                    avgSubText = R.string.summary_spm_average;
                    maxSubText = R.string.summary_spm_maximum;
                }

                // Both values are integers from the statistics and are printed without conversion.
                String cadenceAvg = Integer.toString(stats.getCadence().getAverage());
                String cadenceMax = Integer.toString(stats.getCadence().getMaximum());

                //Add cadence elements
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                cadenceTitle, context.getResources().getString(maxSubText),
                                new ValueUnitView.ValueUnit(cadenceMax, cadenceUnit)));
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                cadenceTitle, context.getResources().getString(avgSubText),
                                new ValueUnitView.ValueUnit(cadenceAvg, cadenceUnit)));
            }
        }
    }

    /**
     * Adds a calories cell and a fat-calories cell. The total view reads the session; a selected
     * exercise prefers its own values and falls back to the session's.
     */
    private void addCaloriesElements() {
        String calories = null, calorieUnit = null;
        String fatBurn = null, fatUnit = null;

        // In the total view the session's training load gives the fat consumption.
        if (data.exerciseIndex == -1) {
            if (data.sessionProto.hasCalories()) {
                calorieUnit = context.getResources().getString(R.string.kcal);
                calories = Integer.toString(data.sessionProto.getCalories());
            }

            if (data.sessionProto.getTrainingLoad().hasFatConsumption()) {
                fatBurn = Integer.toString(data.sessionProto.getTrainingLoad().getFatConsumption());
                fatUnit = context.getResources().getString(R.string.kcal_from_fat);
            }
        } else if (data.exerciseIndex >= 0 && data.exerciseIndex < data.baseProtos.size()) {
            // Each value falls back on its own, so an exercise with calories but no fat value
            // shows its own calories with the session's fat value.
            Training.PbExerciseBase baseProto = data.baseProtos.get(data.exerciseIndex);
            if (baseProto.hasCalories()) {
                calorieUnit = context.getResources().getString(R.string.kcal);
                calories = Integer.toString(baseProto.getCalories());
            } else if (data.sessionProto.hasCalories()) {
                calorieUnit = context.getResources().getString(R.string.kcal);
                calories = Integer.toString(data.sessionProto.getCalories());
            }

            if (baseProto.getTrainingLoad().hasFatConsumption()) {
                fatBurn = Integer.toString(baseProto.getTrainingLoad().getFatConsumption());
                fatUnit = context.getResources().getString(R.string.kcal_from_fat);
            } else if (data.sessionProto.getTrainingLoad().hasFatConsumption()) {
                fatBurn = Integer.toString(data.sessionProto.getTrainingLoad().getFatConsumption());
                fatUnit = context.getResources().getString(R.string.kcal_from_fat);
            }
        }

        // Both cells use the same title and differ only by subtitle.
        if (calories != null) {
            data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                            context.getResources().getString(R.string.summary_all_exercises_calories2),
                            context.getResources().getString(R.string.summary_calories_summary),
                            new ValueUnitView.ValueUnit(calories, calorieUnit)));
        }

        if (fatBurn != null) {
            data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                            context.getResources().getString(R.string.summary_all_exercises_calories2),
                            context.getResources().getString(R.string.summary_fat_summary),
                            new ValueUnitView.ValueUnit(fatBurn, fatUnit)));
        }
    }

    /**
     * Adds the distance cell, with the value and unit chosen by the same three inputs:
     * pool-swimming, swimming and the pool type read here.
     */
    private void addDistanceElement() {
        String distance = null, distanceUnit = null;

        boolean swimmingDistance = false, swimmingUnits = false;
        int poolType = 0;

        if (data.exerciseIndex == -1) {
            if (data.sessionProto.hasDistance()) {
                if (data.imperialUnits) {
                    distance = DateTimeUtils.metersToMilesString(data.sessionProto.getDistance());
                } else {
                    distance = DateTimeUtils.metersToKilometersString(data.sessionProto.getDistance());
                }
            }
        } else if (data.exerciseIndex >= 0 && data.exerciseIndex < data.baseProtos.size() &&
                data.exerciseIndex < data.statsProtos.size()) {
            ExerciseStatistics.PbExerciseStatistics stats =
                    data.statsProtos.get(data.exerciseIndex);
            Training.PbExerciseBase baseProto = data.baseProtos.get(data.exerciseIndex);

            // Pool swimming is a narrower case than swimming; both flags are passed to
            // getDistanceUnit so the unit matches the value text.
            swimmingDistance = TrainingAnalysisHelper.isPoolSwimmingExercise(baseProto);
            swimmingUnits = TrainingAnalysisHelper.isSwimmingExercise(baseProto);

            // Negative infinity marks no distance found; a real zero distance is still shown.
            float distanceProto = Float.NEGATIVE_INFINITY;

            float meters = 0;
            // Swimming distance is rounded to whole metres first, so 1499.6 becomes 1500 before
            // any yard conversion.
            if (stats.hasSwimming()) {
                ExerciseStatistics.PbSwimmingStatistics swimmingStats = stats.getSwimming();
                if (swimmingStats.hasSwimmingDistance()) {
                    meters = Math.round(swimmingStats.getSwimmingDistance());
                }

                if (swimmingStats.hasSwimmingPool()) {
                    poolType =
                            swimmingStats.getSwimmingPool().getSwimmingPoolType().getNumber();
                }
            }

            // Pool swimming with swimming statistics uses the swimming distance: pool type 1
            // converts to yards, any other type prints whole metres.
            if (swimmingDistance && stats.hasSwimming()) {
                if (poolType == 1) {
                    distance = DateTimeUtils.metersToYardsString(meters);
                } else {
                    distance = String.format(BeatApp.getLocale(), "%d", (long) meters);
                }
            } else {
                // Otherwise the exercise distance, or the session distance when there is only one
                // exercise.
                if (baseProto.hasDistance()) {
                    distanceProto = baseProto.getDistance();
                } else if (data.baseProtos.size() == 1 && data.sessionProto.hasDistance()) {
                    distanceProto = data.sessionProto.getDistance();
                }

                // Non-pool swimming uses yards or whole metres by swimming units, falling back to
                // the imperial flag; other sports use miles or kilometres.
                if (distanceProto != Float.NEGATIVE_INFINITY) {
                    if (swimmingUnits) {
                        if (data.swimmingUnits != null) {
                            if (data.swimmingUnits == PbSwimmingUnits.SWIMMING_YARDS) {
                                distance = DateTimeUtils.metersToRoundedYardsString(distanceProto);
                            } else {
                                distance = String.format(BeatApp.getLocale(), "%d", (long) distanceProto);
                            }
                        } else {
                            if (data.imperialUnits) {
                                distance = DateTimeUtils.metersToRoundedYardsString(distanceProto);
                            } else {
                                distance = String.format(BeatApp.getLocale(), "%d", (long) distanceProto);
                            }
                        }
                    } else {
                        if (data.imperialUnits) {
                            distance = DateTimeUtils.metersToMilesString(distanceProto);
                        } else {
                            distance = DateTimeUtils.metersToKilometersString(distanceProto);
                        }
                    }
                }
            }
        }

        if (distance != null) {
            // The unit is looked up only when a value exists, so no cell and no unit for missing
            // distance.
            distanceUnit = getDistanceUnit(swimmingDistance, swimmingUnits, poolType);

            // The only grid cell given the caller's details listener.
            data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                            context.getResources().getString(R.string.distance),
                            context.getResources().getString(R.string.path_show_on_map),
                            detailsClickListener, new ValueUnitView.ValueUnit(distance,
                                                                              distanceUnit)));
        }
    }

    /**
     * Always adds a time cell, even when the duration text is empty for an invalid index.
     */
    private void addTimeElement() {
        String timeProto = getDurationText(data.exerciseIndex);
        String swimmingTime = null;

        //SwimmingSpesific
        if (sportId == Sport.POOL_SWIMMING.getValue()) {
            if (data.exerciseIndex >= 0 && data.exerciseIndex < data.statsProtos.size()) {
                if (data.statsProtos.get(data.exerciseIndex).hasSwimming()) {
                    // For pool swimming the sum of the four stroke times follows the duration
                    // after a slash, as the cell's second part.
                    swimmingTime = "/" + getSwimmingTotalTime(data.statsProtos.get(
                            data.exerciseIndex).getSwimming());
                }
            }
        }

        // The dimension argument passes a smaller text size to the value view for this cell.
        data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                        context.getResources().getString(R.string.time),
                        context.getResources().getString(R.string.summary_all_exercises_time),
                        new ValueUnitView.ValueUnit(timeProto, swimmingTime,
                                context.getResources().getDimension(R.dimen
                                        .summary_ten_spaceholders_textsize))));
    }

    //</editor-fold>

    private void addHeartRateElements() {
        // Adds maximum and average heart rate. The total view needs only a heart-rate entry in the
        // session; a selected exercise needs a maximum above 0 and otherwise falls back to the
        // session under the same rule.
        String unit = null;
        String maxHr = null;
        String hrAverage = null;

        if (data.exerciseIndex == -1) {
            //Choose data from session
            if (data.sessionProto.hasHeartRate()) {
                unit = context.getResources().getString(R.string.heart_rate_unit);
                maxHr = Integer.toString(data.sessionProto.getHeartRate().getMaximum());
                hrAverage = Integer.toString(data.sessionProto.getHeartRate().getAverage());
            }
        } else if (data.exerciseIndex >= 0 && data.exerciseIndex < data.statsProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);
            if (stats.hasHeartRate() && stats.getHeartRate().getMaximum() > 0) {
                //Use exercise max+avg
                unit = context.getResources().getString(R.string.heart_rate_unit);
                maxHr = Integer.toString(stats.getHeartRate().getMaximum());
                hrAverage = Integer.toString(stats.getHeartRate().getAverage());
            } else if (data.sessionProto.hasHeartRate() && data.sessionProto.getHeartRate()
                    .getMaximum() > 0) {
                //Use session max+avg
                unit = context.getResources().getString(R.string.heart_rate_unit);
                maxHr = Integer.toString(data.sessionProto.getHeartRate().getMaximum());
                hrAverage = Integer.toString(data.sessionProto.getHeartRate().getAverage());
            }
        }

        // The maximum cell is added before the average, and both use the same title.
        if (maxHr != null) {
            data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                    context.getResources().getString(R.string.hr),
                    context.getResources().getString(R.string.summary_all_exercises_max_hr), new
                    ValueUnitView.ValueUnit(maxHr, unit)));
        }

        if (hrAverage != null) {
            data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                    context.getResources().getString(R.string.hr),
                    context.getResources().getString(R.string.summary_all_exercises_avg_hr), new
                    ValueUnitView.ValueUnit(hrAverage, unit)));
        }
    }

    /**
     * Shows the average left/right balance as a whole-number split adding to 100.
     */
    private void addBalanceElement() {
        int fit = 0;

        if (data.exerciseIndex != -1 && data.exerciseIndex >= 0
                && data.exerciseIndex < data.statsProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);

            if (stats.hasLeftRightBalance()) {
                fit = Math.round(stats.getLeftRightBalance().getAverage());
                // Example: an average of 48.2 rounds to 48 and shows 48/52; 49.6 shows 50/50.
                String fitString = Integer.toString(fit) + "/" + Integer.toString(100 - fit);

                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                        context.getResources().getString(R.string.balance),
                        context.getResources().getString(R.string.summary_average_balance),
                        new ValueUnitView.ValueUnit(fitString, null)));
            }
        }
    }

    /**
     * Adds maximum then average power for the selected exercise, shown in watts, W/kg or percent
     * of FTP according to the user's power view for the exercise's sport.
     */
    private void addPowerElements() {
        if (data.exerciseIndex != -1 && data.exerciseIndex >= 0 &&
                data.exerciseIndex < data.statsProtos.size() &&
                data.exerciseIndex < data.baseProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);
            if (stats.hasPower()) {
                String powerUnit;
                String powerAverage;
                String maxPower;

                // Watts and an FTP of 1 are the defaults when no user is signed in, so the watt
                // branch runs.
                PbPowerView powerView = PbPowerView.POWER_VIEW_WATT;
                float ftpWatts = 1.0f;

                User currentUser = EntityManager.getCurrentUser();
                if (currentUser != null) {
                    powerView =
                            currentUser.sportProfileList.getPowerView(data.baseProtos.get(data.exerciseIndex).getSport().getValue());
                    ftpWatts = currentUser.userPhysicalInformation.getFTP();
                }

                // W/kg divides by data.weight and prints two decimals. Example: 250 W at 70 kg
                // gives 3.57.
                if (powerView == PbPowerView.POWER_VIEW_WATT_PER_KG) {
                    float averagePowerWatts = stats.getPower().getAverage();
                    float maxPowerWatts = stats.getPower().getMaximum();

                    float averagePowerWattPerKg = averagePowerWatts / data.weight;
                    float maxPowerWattPerKg = maxPowerWatts / data.weight;

                    powerUnit = context.getString(R.string.power_w_kg_unit);
                    powerAverage = String.format(BeatApp.getLocale(), "%.2f", averagePowerWattPerKg);
                    maxPower = String.format(BeatApp.getLocale(), "%.2f", maxPowerWattPerKg);
                } else {
                    if (powerView == PbPowerView.POWER_VIEW_FTP_PERCENT) {
                        int averagePowerPercent = 0;
                        int maxPowerPercent = 0;

                        // FTP percent is truncated. Example: 200 W average with 250 W FTP gives
                        // 80; an FTP of 0 or less leaves both at 0.
                        if (ftpWatts > 0) {
                            averagePowerPercent =
                                    (int) (stats.getPower().getAverage() / ftpWatts * 100);
                            maxPowerPercent = (int) (stats.getPower().getMaximum() / ftpWatts * 100);
                        }

                        powerUnit = context.getString(R.string.power_ftp_percent_unit);
                        powerAverage = Integer.toString(averagePowerPercent);
                        maxPower = Integer.toString(maxPowerPercent);
                    } else {
                        // Plain watts print the integer statistics unchanged.
                        powerUnit = context.getString(R.string.power_w_unit);
                        powerAverage = Integer.toString(stats.getPower().getAverage());
                        maxPower = Integer.toString(stats.getPower().getMaximum());
                    }
                }

                //Add power elements
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                context.getResources().getString(R.string.exercise_power),
                                context.getResources().getString(R.string.summary_max_power),
                                new ValueUnitView.ValueUnit(maxPower, powerUnit)));
                // Both cells share the unit chosen above.
                data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                                context.getResources().getString(R.string.exercise_power),
                                context.getResources().getString(R.string.summary_average_power),
                                new ValueUnitView.ValueUnit(powerAverage, powerUnit)));
            }
        }
    }

    /**
     * Adds maximum and average speed or pace for the selected exercise, only when statistics have
     * speed and a positive distance is known.
     */
    private void addSpeedElements() {
        if (data.exerciseIndex != -1 && data.exerciseIndex >= 0 &&
                data.exerciseIndex < data.statsProtos.size() &&
                data.exerciseIndex < data.baseProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);
            Training.PbExerciseBase baseProto = data.baseProtos.get(data.exerciseIndex);

            // The distance acts only as a gate: exercise distance, or session distance for a
            // single exercise, and it must be greater than 0.
            float distance = -Float.MAX_VALUE;
            if (baseProto.hasDistance()) {
                distance = baseProto.getDistance();
            } else if (data.baseProtos.size() == 1 && data.sessionProto.hasDistance()) {
                distance = data.sessionProto.getDistance();
            }

            // Zero distance or no speed statistics means no speed cells at all.
            if (stats.hasSpeed() && distance > 0) {
                String averageUnit, maxUnit;
                String averageText = null, maxText = null;
                int maxSubText, averageSubText;

                boolean swimmingDistance =
                        TrainingAnalysisHelper.isPoolSwimmingExercise(baseProto);
                boolean swimmingUnits = TrainingAnalysisHelper.isSwimmingExercise(baseProto);

                // Pace mode converts speed to pace with unit rules like those of the graph label:
                // pool type for pool swimming, swimming units or the imperial flag for other
                // swimming, miles or kilometres otherwise.
                if (showSpeedAsPace) {
                    int poolType = 0;
                    double averageSecondsPerMeter;
                    double maxSecondsPerMeter;
                    String paceAverageString, paceMaxString;

                    //SwimmingSpesific
                    if (swimmingDistance || swimmingUnits) {
                        // Pool type is read only when the swimming statistics include pool data;
                        // it stays 0 otherwise.
                        if (stats.hasSwimming()) {
                            ExerciseStatistics.PbSwimmingStatistics swimmingStats =
                                    stats.getSwimming();
                            if (swimmingStats.hasSwimmingPool()) {
                                poolType =
                                        swimmingStats.getSwimmingPool().getSwimmingPoolType().getNumber();
                            }
                        }

                        boolean useYards = false;

                        // Pool swimming uses yards only for pool type 1; other swimming uses yards
                        // for the yards swimming unit or imperial data.
                        if (swimmingDistance) {
                            if (poolType == 1) {
                                useYards = true;
                            }
                        } else {
                            if ((data.swimmingUnits != null && data.swimmingUnits == PbSwimmingUnits.SWIMMING_YARDS)
                                    || data.imperialUnits) {
                                useYards = true;
                            }
                        }

                        if (useYards) {
                            averageUnit = context.getString(R.string.pace_yards_sec);
                        } else {
                            averageUnit = context.getString(R.string.pace_100m_sec);
                        }


                        // The pace from speedToPace is rescaled for the chosen swim unit, a yard
                        // conversion or a division by ten; average and maximum use the same
                        // conversion.
                        if (useYards) {
                            averageSecondsPerMeter =
                                    DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()));
                            maxSecondsPerMeter = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(stats.getSpeed().getMaximum()));
                        } else {
                            averageSecondsPerMeter = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()));
                            maxSecondsPerMeter =  DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(stats.getSpeed().getMaximum()));
                        }
                    } else {
                        // Non-swimming pace: imperial converts the kilometre pace to a mile pace,
                        // metric uses it as returned.
                        if (data.imperialUnits) {
                            averageUnit = context.getString(R.string.pace_mile_sec);
                        } else {
                            averageUnit = context.getString(R.string.pace_km_sec);
                        }

                        if (data.imperialUnits) {
                            //Convert from kilometers to miles
                            averageSecondsPerMeter = DateTimeUtils.kmPaceToMilePace(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()));
                            maxSecondsPerMeter = DateTimeUtils.kmPaceToMilePace(DateTimeUtils.speedToPace(stats.getSpeed().getMaximum()));
                        } else {
                            averageSecondsPerMeter = DateTimeUtils.speedToPace(stats.getSpeed().getAverage());
                            maxSecondsPerMeter = DateTimeUtils.speedToPace(stats.getSpeed().getMaximum());
                        }
                    }

                    //Pace in minutes to milliseconds
                    long averageMillis = Math.round(averageSecondsPerMeter * 60 * 1000);
                    // A pace of 0 or less, as from zero speed, shows the -:- text. Example: a pace
                    // value of 5.5 gives 330,000 ms, then parts 1 and 2 of the split are joined
                    // with a colon.
                    if(averageMillis <= 0) {
                        //No speed
                        paceAverageString = "-:-";
                    } else {
                        String[] splitDuration = DateTimeUtils.splitDuration(averageMillis,true);
                        paceAverageString = splitDuration[1] + ":" + splitDuration[2];
                    }

                    // The fastest pace comes from the maximum speed and follows the same -:- rule
                    // on its own.
                    long maxMillis = Math.round(maxSecondsPerMeter * 60 * 1000);
                    if(maxMillis > 0) {
                        String[] splitDuration = DateTimeUtils.splitDuration(maxMillis, true);
                        paceMaxString = splitDuration[1] + ":" + splitDuration[2];
                    } else {
                        paceMaxString = "-:-";
                    }

                    maxSubText = R.string.summary_fastest_pace;
                    averageSubText = R.string.summary_average_pace;
                    averageText = paceAverageString;
                    maxText = paceMaxString;
                } else {
                    // Speed mode prints one decimal; imperial converts both values with
                    // metersToMiles before formatting.
                    maxSubText = R.string.summary_max_speed;
                    averageSubText = R.string.summary_average_speed;

                    if (data.imperialUnits) {
                        averageUnit = context.getString(R.string.mph);
                    } else {
                        averageUnit = context.getString(R.string.kmph);
                    }

                    if (data.imperialUnits) {
                        double avg = DateTimeUtils.metersToMiles(stats.getSpeed().getAverage());
                        averageText = String.format(BeatApp.getLocale(), "%.1f", avg);
                    } else {
                        averageText = String.format(BeatApp.getLocale(),
                                "%.1f", stats.getSpeed().getAverage());
                    }

                    if (data.imperialUnits) {
                        double max = DateTimeUtils.metersToMiles(stats.getSpeed().getMaximum());
                        maxText = String.format(BeatApp.getLocale(), "%.1f", max);
                    } else {
                        maxText = String.format(BeatApp.getLocale(),
                                "%.1f", stats.getSpeed().getMaximum());
                    }
                }

                //Add speed elements
                if (maxText != null) {
                    // Both cells use averageUnit, which the branches above also set for the
                    // maximum; the maximum cell goes first.
                    data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                            context.getResources().getString(R.string.exercise_speed),
                            context.getResources().getString(maxSubText), new
                            ValueUnitView.ValueUnit(maxText, averageUnit,
                                    context.getResources()
                                            .getDimension(R.dimen.summary_ten_spaceholders_textsize))));
                }

                if (averageText != null) {
                    data.unusedExercises.add(new CenteredGridLayout.GridElementData(
                            context.getResources().getString(R.string.exercise_speed),
                            context.getResources().getString(averageSubText), new
                            ValueUnitView.ValueUnit(averageText, averageUnit,
                                    context.getResources()
                                            .getDimension(R.dimen.summary_ten_spaceholders_textsize))));
                }
            }
        }
    }

    /**
     * Prefixes every message with the session id so log lines of different sessions can be told
     * apart.
     */
    private void logDebug(String message) {
       AppLog.debug("TrainingAnalysisViewHandler", "(id: " + data.session.getId() + ") " + message);
    }

    /**
     * Total view: the session's sport; otherwise the selected exercise's sport. Without a session
     * proto or with an index out of range, it falls back to the no-sport value.
     */
    private long getActiveSportId() {
        if(data.sessionProto != null) {
            if (isTotalView()) {
                return data.sessionProto.getSport().getValue();
            } else if (data.exerciseIndex >= 0 && data.exerciseIndex < data.baseProtos.size()) {
                return data.baseProtos.get(data.exerciseIndex).getSport().getValue();
            } else {
                // For an invalid index the error is logged and control falls through to the
                // no-sport return.
                AppLog.error("TrainingAnalysisViewHandler", "Could not get active sport id");
            }
        }

        return Sport.NO_SPORT_INFORMATION.getValue();
    }

    /**
     * Returns the distance unit matching the value chosen in addDistanceElement; both must change
     * together.
     */
    private String getDistanceUnit(boolean swimmingDistance, boolean swimmingUnits,
                                   int poolType) {
        String distanceUnit;

        // Pool swimming: type 1 gives yards, other types metres. Other swimming: swimming units,
        // then the imperial flag. Other sports: miles or kilometres.
        if (swimmingDistance) {
            if (poolType == 1) {
                distanceUnit = context.getResources().getString(R.string.summary_swim_distance_yards);
            } else {
                distanceUnit = context.getResources().getString(R.string.meter);
            }
        } else {
            if (swimmingUnits) {
                if (data.swimmingUnits != null) {
                    if (data.swimmingUnits == PbSwimmingUnits.SWIMMING_YARDS) {
                        distanceUnit = context.getResources().getString(R.string.summary_swim_distance_yards);
                    } else {
                        distanceUnit = context.getResources().getString(R.string.meter);
                    }
                } else {
                    if (data.imperialUnits) {
                        distanceUnit = context.getResources().getString(R.string.summary_swim_distance_yards);
                    } else {
                        distanceUnit = context.getResources().getString(R.string.meter);
                    }
                }
            } else {
                if (data.imperialUnits) {
                    distanceUnit = context.getString(R.string.mile_sizeless);
                } else {
                    distanceUnit = context.getString(R.string.km_sizeless);
                }
            }
        }

        return distanceUnit;
    }

    /**
     * Index -1 formats the session duration and a valid index formats that exercise's duration;
     * any other index logs and returns an empty string.
     */
    private String getDurationText(int exerciseIndex) {
        if (exerciseIndex == -1) {
            return UIUtils.formatPbDuration(data.sessionProto.getDuration());
        } else if (exerciseIndex >= 0 && exerciseIndex < data.baseProtos.size()) {
            return UIUtils.formatPbDuration(data.baseProtos.get(exerciseIndex).getDuration());
        } else {
            AppLog.error("TrainingAnalysisViewHandler", "Could not get duration string for exercise in index: " + exerciseIndex);
            return "";
        }
    }

    /**
     * Gives the selector text for a graph type; speed reads Pace or Speed by the cached pace flag,
     * so it must run after update refreshed it.
     */
    private String getSampleTypeLabel(TrainingAnalysisHelper.SampleDataType type) {
        if (type == SampleDataType.FITFAT) {
            return context.getResources().getString(R.string.exercise_fit) + "/" + context.getResources().getString(R.string.exercise_fat);
        } else if (type == SampleDataType.HR) {
            return context.getResources().getString(R.string.heart_rate);
        } else if (type == TrainingAnalysisHelper.SampleDataType.SPEED) {
            if (showSpeedAsPace) {
                return context.getResources().getString(R.string.pace);
            } else {
                return context.getResources().getString(R.string.speed);
            }
        } else if (type == TrainingAnalysisHelper.SampleDataType.POWER) {
            return context.getResources().getString(R.string.power);
        }

        // EMPTY and any other type get an empty label.
        return "";
    }

    /**
     * Adds the total swim time of freestyle, backstroke, breaststroke and butterfly; a missing
     * stroke adds nothing.
     */
    private String getSwimmingTotalTime(ExerciseStatistics.PbSwimmingStatistics stats) {
        long swimTimeAll = 0;

        if (stats != null) {
            if (stats.hasFreestyleStatistics())
                swimTimeAll += DateTimeUtils.durationToMillisFallback(stats.getFreestyleStatistics().getSwimmingTimeTotal());
            if (stats.hasBackstrokeStatistics())
                swimTimeAll += DateTimeUtils.durationToMillisFallback(stats.getBackstrokeStatistics().getSwimmingTimeTotal());
            if (stats.hasBreaststrokeStatistics())
                swimTimeAll += DateTimeUtils.durationToMillisFallback(stats.getBreaststrokeStatistics().getSwimmingTimeTotal());
            if (stats.hasButterflyStatistics())
                swimTimeAll += DateTimeUtils.durationToMillisFallback(stats.getButterflyStatistics().getSwimmingTimeTotal());
        }

        // Null statistics or no stroke data format as a zero duration.
        return TimeFormatter.formatDuration(swimTimeAll);
    }

    /**
     * Returns the selected exercise's pool type only when its swimming distance is present and
     * above 0 and pool data exists; the total view and invalid indexes give 0.
     */
    private int getPoolType() {

        if (data.exerciseIndex != -1 && data.exerciseIndex >= 0
                && data.exerciseIndex < data.statsProtos.size()) {
            PbExerciseStatistics stats = data.statsProtos.get(data.exerciseIndex);

            PbSwimmingStatistics pbSwimmingStatistics = stats.getSwimming();

            // A pool with zero swimming distance is ignored, so the caller then picks the per 100
            // m unit.
            if( pbSwimmingStatistics.hasSwimmingDistance() &&
                    pbSwimmingStatistics.getSwimmingDistance() > 0 &&
                    pbSwimmingStatistics.hasSwimmingPool()) {

                return  pbSwimmingStatistics.getSwimmingPool()
                        .getSwimmingPoolType().getNumber();
            }
        }

        return 0;
    }

    /**
     * Each missing link (user, physical information, its proto) is logged and returns null, and
     * the caller then hides the load, benefit and target rows.
     */
    private static UserData getUserData(User user) {
        if(user == null) {
            AppLog.error("TrainingAnalysisViewHandler",
                    "Cannot get user data from physical info proto. User is null.");

            return null;
        }

        ProtoEntity userPhysicalInformation = user.userPhysicalInformation;
        if (userPhysicalInformation == null) {
            AppLog.error("TrainingAnalysisViewHandler",
                    "Cannot get user data from physical info proto. User physical information is null.");

            return null;
        }

        if(userPhysicalInformation.getProto() == null) {
            AppLog.error("TrainingAnalysisViewHandler",
                    "Cannot get user data from physical info proto. UserPhysicalInformation proto is null.");

            return null;
        }

        // The stored proto is cast to PbUserPhysData before conversion.
        return SampleConverter.toUserData((PbUserPhysData) userPhysicalInformation.getProto());
    }

    /**
     * Lists the graph types this data can show: fit/fat, heart rate, speed and power, each added
     * only when its statistics and samples exist.
     */
    private TrainingAnalysisHelper.SampleDataType[] getAvailableSampleTypes() {
        EnumSet<TrainingAnalysisHelper.SampleDataType> types =
                EnumSet.noneOf(TrainingAnalysisHelper.SampleDataType.class);

        // Any null list gives an empty array, which makes updateGraphs hide the graph section.
        if(data.exercises == null || data.statsProtos == null || data.samples == null ||
           data.swimSamples == null || data.baseProtos == null || data.sessionProto == null) {
            AppLog.error("TrainingAnalysisViewHandler", "Null parameter while initializing training data types");

            return new TrainingAnalysisHelper.SampleDataType[0];
        } else if(data.exercises.size() <= data.exerciseIndex ||
                  data.statsProtos.size() <= data.exerciseIndex ||
                  data.samples.size() <= data.exerciseIndex ||
                  data.swimSamples.size() <= data.exerciseIndex ||
                  data.baseProtos.size() <= data.exerciseIndex) {
            // Index -1 passes these size checks, since no size is at most -1; only too-large
            // indexes end here.
            AppLog.error("TrainingAnalysisViewHandler", "Invalid exercise index while initializing training data types");

            return new TrainingAnalysisHelper.SampleDataType[0];
        }

        // Fit/fat also needs the purchase and heart-rate data, checked inside hasFitFatData.
        if (hasFitFatData()) {
            types.add(TrainingAnalysisHelper.SampleDataType.FITFAT);
        }

        if (hasHeartRateData) {
            types.add(TrainingAnalysisHelper.SampleDataType.HR);
        }

        // An empty exercise list leaves only fit/fat and heart rate possible.
        if (!data.exercises.isEmpty()) {
            //Total view of a multisport session: speed from any exercise with speed samples
            if (data.hasSport && data.exerciseIndex == -1) {
                for (int i = 0; i < data.samples.size(); ++i) {
                    if (i < data.statsProtos.size()) {
                        if (data.statsProtos.get(i).hasSpeed()) {
                            boolean hasSpeedSamples = data.samples.get(i).getSpeedSamplesList().size() > 0;

                            if (hasSpeedSamples) {
                                types.add(TrainingAnalysisHelper.SampleDataType.SPEED);
                                break;
                            }
                        }
                    }
                }
            } else if (data.exerciseIndex >= 0) {
                // A selected exercise needs speed statistics plus samples: pool metrics for pool
                // swimming, speed samples for other sports.
                if (data.statsProtos.get(data.exerciseIndex).hasSpeed()) {
                    if (sportId == Sport.POOL_SWIMMING.getValue()) {
                        if (!data.swimSamples.get(data.exerciseIndex).getPoolMetricList().isEmpty()) {
                            types.add(TrainingAnalysisHelper.SampleDataType.SPEED);
                        }
                    } else {
                        if (data.samples.get(data.exerciseIndex).getSpeedSamplesList().size() > 0) {
                            types.add(TrainingAnalysisHelper.SampleDataType.SPEED);
                        }
                    }
                }
            }

            //Total view of a multisport session: power from any exercise with pedal power samples
            if (data.hasSport && data.exerciseIndex == -1) {
                // Total view: one exercise with power statistics and samples from either pedal is
                // enough; adding POWER again is harmless since the set keeps one entry.
                for (int i = 0; i < data.samples.size(); ++i) {
                    if (data.statsProtos.get(i).hasPower() &&
                            (data.samples.get(i).getLeftPedalPowerSamplesList().size() > 0 ||
                                    data.samples.get(i).getRightPedalPowerSamplesList().size() > 0)) {
                        types.add(TrainingAnalysisHelper.SampleDataType.POWER);
                    }
                }
            } else if (data.exerciseIndex >= 0) {
                // A single exercise qualifies with left or right pedal power samples; checking the
                // right only after the left fails gives the same result.
                if (data.statsProtos.get(data.exerciseIndex).hasPower()) {
                    if (data.samples.get(data.exerciseIndex).getLeftPedalPowerSamplesList().size() > 0) {
                        types.add(TrainingAnalysisHelper.SampleDataType.POWER);
                    } else if (data.samples.get(data.exerciseIndex).getRightPedalPowerSamplesList
                            ().size() > 0) {
                        types.add(TrainingAnalysisHelper.SampleDataType.POWER);
                    }
                }
            }
        }

        // An EnumSet iterates in enum declaration order, so the array and the selector follow that
        // order, not the order of the adds above; index 0 is the default type in updateGraphs.
        TrainingAnalysisHelper.SampleDataType[] typeArray =
                new TrainingAnalysisHelper.SampleDataType[types.size()];

        int counter = 0;
        for(TrainingAnalysisHelper.SampleDataType type : types) {
            typeArray[counter++] = type;
        }

        return typeArray;
    }

    private boolean hasFitFatData() {
        //Fit/fat data needs the energy pointer purchase, heart rate data and
        //fat/fit zones in the last recorded zones
        boolean hasFatFitView = false;
        boolean enabled = BillingHelper.getBillingHelper().isEnergyPointerPurchased(BeatApp.appContext);

        if (enabled) {
            for (int i = 0; i < data.recordedZones.size(); ++i) {
                hasFatFitView = data.recordedZones.get(i).hasFatfitZones();
            }

            // Calls the method again rather than the cached field, so the result does not depend
            // on update having run first.
            return hasHeartRateData() && hasFatFitView;
        }

        return false;
    }

    /**
     * True when the session has a heart-rate maximum above 0; otherwise it checks exercises: any
     * of them in the total view, only the selected one otherwise.
     */
    private boolean hasHeartRateData() {
        //Does our session have a heart rate data?
        if (data.sessionProto != null && data.sessionProto.hasHeartRate() && data.sessionProto.getHeartRate().getMaximum() > 0) {
            return true;
        }

        //Do any of the exercises have valid heart rate data?
        if (isTotalView()) {
            // In the total view an exercise counts when it has heart-rate statistics and at least
            // one heart-rate sample; its maximum is not checked.
            if (data.samples != null && data.statsProtos != null) {
                for (int i = 0; i < data.samples.size(); ++i) {
                    if (i < data.statsProtos.size() &&
                            data.statsProtos.get(i).hasHeartRate() &&
                            data.samples.get(i).getHeartRateSamplesList().size() > 0) {
                        return true;
                    }
                }
            }
        } else {
            // For one exercise, statistics must have a maximum above 0 and the samples list must
            // have heart-rate samples at the same index.
            if (data.samples != null && data.statsProtos != null &&
                    data.statsProtos.size() > data.exerciseIndex &&
                    data.statsProtos.get(data.exerciseIndex).hasHeartRate() &&
                    data.statsProtos.get(data.exerciseIndex).getHeartRate().getMaximum() > 0) {
                return data.samples.size() > data.exerciseIndex &&
                        data.samples.get(data.exerciseIndex).getHeartRateSamplesList().size() > 0;
            }
        }

        return false;
    }

    /**
     * True only for a multisport session with nothing selected; single-sport data with index -1 is
     * not a total view here.
     */
    private boolean isTotalView() {
        return data.hasSport && data.exerciseIndex == -1;
    }

    /**
     * Holds every view the handler writes to, resolved once from the root; all fields are final,
     * so the holder lives as long as the handler.
     */
    private static class SummaryViews {
        final MultiSportSelectionView sportSelection;
        final PolarGlyphView sportGlyph;
        final TextView sportNameText;
        final TextView dateText;
        final MoreLessToggleView feelingToggle;
        final FeelingAndNotesLayout feelingAndNotes;
        final ProgressBar progressBar;
        final CenteredGridLayout summaryGrid;
        final InfoRowViews trainingLoadRow;
        final InfoRowViews runningIndexRow;
        final TargetRowViews targetRow;
        final MoreLessToggleView notesToggle;
        final InfoRowViews benefitRow;
        final View graphSection;
        final SegmentedSelector graphSelector;
        final TrainingAnalysisGraph graph;
        final TextView graphLeftLabel;
        final TextView graphRightLabel;
        final HorizontalBarChart fiveZonesChart;
        final FitFatBarViews fitFatBar;
        final LinearLayout mapLayout;
        final TrainingAnalysisLapView lapsView;

        /**
         * Header views are found inside the training_title view; graph views inside the sample
         * data section.
         */
        SummaryViews(View view) {
            sportSelection = (MultiSportSelectionView) view.findViewById(R.id.multi_sport_selection);
            sportGlyph =
                    (PolarGlyphView) view.findViewById(R.id.training_title).findViewById(R.id.summary_sport_glyph);
            sportNameText =
                    (TextView) view.findViewById(R.id.training_title).findViewById(R.id.summary_sport_name);
            dateText = (TextView) view.findViewById(R.id.training_title).findViewById(R.id
                    .summary_date);
            feelingToggle = (MoreLessToggleView) view.findViewById(R.id.feeling_more_less_toggle);
            // The feeling toggle starts collapsed, and its content is set to the feeling and notes
            // layout before the cast below reads it.
            feelingToggle.setFooterBackgroundColor(
                    ContextCompat.getColor(view.getContext(), R.color.summary_exercise_bg));
            feelingToggle.setInitialSelection(false);
            feelingToggle.setContent(R.layout.feeling_and_notes_layout);
            // This cast needs the setContent call above to have run first.
            feelingAndNotes = (FeelingAndNotesLayout) feelingToggle.getContentView();
            progressBar = (ProgressBar) view.findViewById(R.id.training_analysis_waiting_progress);
            summaryGrid = (CenteredGridLayout) view.findViewById(R.id.summary_grid);
            // The notes toggle gets its header layout before its content, and benefitRow reads
            // that header through getToggleView after this setup.
            notesToggle = (MoreLessToggleView) view.findViewById(R.id.summary_notes_more_less_toggle);
            notesToggle.setFooter(
                    ContextCompat.getColor(view.getContext(), R.color.summary_srv_graph_footer),
                    view.getContext().getResources()
                            .getDimensionPixelSize(R.dimen.summary_exercise_element_margin_default));
            notesToggle.setUseElevation(false);
            notesToggle.setToggleLayoutResource(R.layout.summary_info_row_layout);
            notesToggle.setInitialSelection(false);
            notesToggle.setContent(R.layout.summary_notes_layout);
            trainingLoadRow =
                    new InfoRowViews(view.findViewById(R.id.summary_training_load), R.string
                            .summary_training_load);
            runningIndexRow =
                    new InfoRowViews(view.findViewById(R.id.summary_running_index), R.string
                            .dev_running_index);
            // The benefit row wraps the notes toggle's header, which is why updateTrainingInfoRows
            // sets visibility on the toggle.
            benefitRow =
                    new InfoRowViews(notesToggle.getToggleView(), R.string.exercise_benefit);
            targetRow =
                    new TargetRowViews(view.findViewById(R.id.summary_target));
            graphSection = view.findViewById(R.id.sample_data_section);
            graphSelector =
                    (SegmentedSelector) graphSection.findViewById(R.id.sample_data_selector);
            graph = (TrainingAnalysisGraph) graphSection.findViewById(R.id.sample_data_graph);
            graphLeftLabel = (TextView) graphSection.findViewById(R.id.left_data_unit_label);
            graphRightLabel = (TextView) graphSection.findViewById(R.id.right_data_unit_label);
            fiveZonesChart = (HorizontalBarChart) view.findViewById(R.id.five_zone_chart);
            fitFatBar = new FitFatBarViews(view.findViewById(R.id.fit_fat_bar));
            mapLayout = (LinearLayout) view.findViewById(R.id.map_layout);
            lapsView = (TrainingAnalysisLapView) view.findViewById(R.id.laps_view);
        }
    }

    /**
     * Wraps one info row: a title, a text value, a value-unit view and a message text for the long
     * recovery case.
     */
    private static class InfoRowViews {
        final View root;
        final TextView valueText;
        final ValueUnitView valueUnits;
        final TextView messageText;

        /**
         * The title is set once at construction; the other fields are only looked up here and
         * filled later.
         */
        InfoRowViews(View root, int titleTextId) {
            ((TextView) root.findViewById(R.id.message)).setText(titleTextId);

            this.root = root;
            this.valueText = (TextView) root.findViewById(R.id.info_value);
            this.valueUnits = (ValueUnitView) root.findViewById(R.id.value_units);
            this.messageText = (TextView) root.findViewById(R.id.info_message);

            // The benefit row hides its toggle image with INVISIBLE, which keeps the image's space
            // in the layout.
            if(titleTextId == R.string.exercise_benefit) {
                root.findViewById(R.id.toggle_image).setVisibility( View.INVISIBLE);
            }
        }
    }

    /**
     * Wraps the target row: the value text, a title that changes with the target type, the
     * indicator, and the percent text.
     */
    private static class TargetRowViews {
        final View root;
        final TextView valueText;
        final TextView titleText;
        final TargetIndicator indicator;
        final TextView percentText;

        TargetRowViews(View root) {
            this.root = root;
            this.valueText = (TextView) root.findViewById(R.id.target_value);
            this.titleText = (TextView) root.findViewById(R.id.target_title);
            this.indicator = (TargetIndicator) root.findViewById(R.id.indicator);
            this.percentText = (TextView) root.findViewById(R.id.value);
        }
    }

    /**
     * Wraps the fit/fat bar: one text and one progress bar for each side, filled by
     * updateFitFatBar.
     */
    private static class FitFatBarViews {
        final View root;
        final TextView fitText;
        final TextView fatText;
        final ProgressBar fitBar;
        final ProgressBar fatBar;

        FitFatBarViews(View root) {
            this.root = root;
            this.fitText = (TextView) root.findViewById(R.id.fit_text);
            this.fatText = (TextView) root.findViewById(R.id.fat_text);
            this.fitBar = (ProgressBar) root.findViewById(R.id.fit_bar);
            this.fatBar = (ProgressBar) root.findViewById(R.id.fat_bar);
        }
    }
}
