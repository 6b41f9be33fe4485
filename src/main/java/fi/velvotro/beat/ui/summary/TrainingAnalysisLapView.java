/*
 * Displays exercise laps as a table: a header block with a title, a two-item selector, column
 * icons, a "best" row and an "average" row, followed by one row per lap. updateLaps is the entry
 * point. It stores the unit, mode, profile and weight settings in fields, grows the pool of row
 * views, chooses one of the two lap lists, and then calls bindBest, bindSummary and bindLapRows.
 * Those three methods read the same stored settings. Row views are created once and reused across
 * updates; rows beyond the current lap count are hidden, not removed. The power view and FTP are
 * read from the current user once and cached in fields.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;
import fi.velvotro.remote.representation.protobuf.SportProfile;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings.PbPowerView;

import java.util.ArrayList;
import java.util.List;

public class TrainingAnalysisLapView extends LinearLayout {
    private static final String TAG = "TrainingAnalysisLapView";
    /**
     * Kept so that initViews and the holders can resolve colors, strings and the inflater service.
     */
    private Context context;

    /**
     * Set only after the inflater was obtained and the summary view was added. If inflation never
     * happened, rowHolders stays null and updateLaps hides the view.
     */
    private boolean initialized = false;
    private LayoutInflater inflater = null;
    private int evenRowColor;
    private int oddRowColor;
    /**
     * Pool of lap row views, in the same order as they were added to this layout. It only grows,
     * so updateLaps can reuse rows from an earlier call.
     */
    private List<LapRowHolder> rowHolders = null;
    private SummaryHolder summaryHolder = null;
    // 0 = power, 1 = speed, 2 = pace
    private int viewMode = 1;
    /**
     * Holds the sportProfile value passed to updateLaps. It is used as the key for the
     * swimming-sport check and the power-view lookup.
     */
    private long sessionTime = 0;
    /**
     * Divisor for the watts-per-kilogram display. It defaults to 1.0, so if updateLaps never ran,
     * W/kg would equal raw watts.
     */
    private float userWeight = 1.0f;
    private boolean imperialUnits = false;
    /**
     * When null, every swimming distance and pace falls back to the imperialUnits flag to choose
     * yards or meters.
     */
    private SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;
    /**
     * Lazily filled by getPowerView. Once it is non-null it is never reloaded.
     */
    private SportProfile.PbSportProfileSettings.PbPowerView powerView = null;
    /**
     * Lazily filled by getFTP from the current user. Null means it has not been loaded yet or no
     * user was available.
     */
    private Integer ftp = null;

    /**
     * Holds the views of the header block. The best row and the average row reuse the lap-row ids
     * inside their own container views, so each lookup is scoped to that container.
     */
    private static class SummaryHolder {
        TextView titleText;
        SegmentedSelector selector;
        PolarGlyphView iconDuration;
        PolarGlyphView iconDistance;
        PolarGlyphView iconHeartRate;
        PolarGlyphView iconPower;
        TextView avgDuration;
        TextView avgDistance;
        TextView avgHeartRate;
        TextView avgPower;
        TextView bestDuration;
        TextView bestDistance;
        TextView bestHeartRate;
        TextView bestPower;

        /**
         * The best row is painted with color1 and the average row with color2, matching the
         * even/odd striping of the lap rows below. The selector lists the lap-two text before the
         * lap-one text, so item 0 is lap two. It starts hidden until updateLaps finds both lists
         * non-empty.
         */
        public SummaryHolder(View root, Context context, int color1, int color2) {
            titleText = root.findViewById(R.id.training_analysis_lap_header_text);
            selector = root.findViewById(R.id.training_analysis_info_selector);
            selector.setTwoItems(context.getResources().getString(R.string.lap_two_text),
                    context.getResources().getString(R.string.lap_one_text), 0);
            selector.setVisibility(GONE);
            View tmpRoot = root.findViewById(R.id.training_analysis_lap_data_best_row);
            bestDuration = tmpRoot.findViewById(R.id.training_analysis_lap_row_duration_text);
            bestDistance = tmpRoot.findViewById(R.id.training_analysis_lap_row_distance_text);
            bestHeartRate = tmpRoot.findViewById(R.id.training_analysis_lap_row_heart_rate_text);
            bestPower = tmpRoot.findViewById(R.id.training_analysis_lap_row_power_text);
            bestDuration.setBackgroundColor(color1);
            bestDistance.setBackgroundColor(color1);
            bestHeartRate.setBackgroundColor(color1);
            bestPower.setBackgroundColor(color1);
            TextView lapNumber = tmpRoot.findViewById(R.id.training_analysis_lap_row_number_text);
            lapNumber.setText(R.string.lap_row_best);
            lapNumber.setBackgroundColor(color1);
            tmpRoot = root.findViewById(R.id.training_analysis_lap_data_avg_row);
            avgDuration = tmpRoot.findViewById(R.id.training_analysis_lap_row_duration_text);
            avgDistance = tmpRoot.findViewById(R.id.training_analysis_lap_row_distance_text);
            avgHeartRate = tmpRoot.findViewById(R.id.training_analysis_lap_row_heart_rate_text);
            avgPower = tmpRoot.findViewById(R.id.training_analysis_lap_row_power_text);
            avgDuration.setBackgroundColor(color2);
            avgDistance.setBackgroundColor(color2);
            avgHeartRate.setBackgroundColor(color2);
            avgPower.setBackgroundColor(color2);
            lapNumber = tmpRoot.findViewById(R.id.training_analysis_lap_row_number_text);
            lapNumber.setText(R.string.lap_row_avg);
            lapNumber.setBackgroundColor(color2);
            tmpRoot = root.findViewById(R.id.training_analysis_graph_header_row);
            iconDuration = tmpRoot.findViewById(R.id.training_summary_header_icon_duration);
            iconDistance = tmpRoot.findViewById(R.id.training_summary_header_icon_distance);
            iconHeartRate = tmpRoot.findViewById(R.id.training_summary_header_icon_heart_rate);
            iconPower = tmpRoot.findViewById(R.id.training_summary_header_icon_power);
        }
    }

    /**
     * Caches the five text cells of one inflated lap row, so rebinding on a later update does not
     * repeat the lookups.
     */
    private static class LapRowHolder {
        View root;
        TextView lapNumber;
        TextView duration;
        TextView distance;
        TextView heartRate;
        TextView power;

        public LapRowHolder(View root) {
            this.root = root;
            lapNumber = root.findViewById(R.id.training_analysis_lap_row_number_text);
            duration = root.findViewById(R.id.training_analysis_lap_row_duration_text);
            distance = root.findViewById(R.id.training_analysis_lap_row_distance_text);
            heartRate = root.findViewById(R.id.training_analysis_lap_row_heart_rate_text);
            power = root.findViewById(R.id.training_analysis_lap_row_power_text);
            // The number cell starts empty; bindLapRow writes the 1-based lap index into it.
            lapNumber.setText("");
        }
    }

    /**
     * The context must be stored before initViews runs, because initViews reads the field rather
     * than the parameter.
     */
    public TrainingAnalysisLapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Returns the cached power view if there is one; otherwise it looks it up once for the given
     * profile through the current user. After the first non-null result, the argument is no longer
     * consulted. With no user, or no setting for the profile, it returns watts, which makes the
     * callers show plain wattage.
     */
    private SportProfile.PbSportProfileSettings.PbPowerView getPowerView(long sportProfile) {
        if (powerView == null) {
            User user = EntityManager.getCurrentUser();
            if (user != null ) {
                powerView = user.sportProfileList.getPowerView(sportProfile);
            }
        }
        if (powerView != null) {
            return powerView;
        }
        //return type watt as default
        return SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT;
    }

    /**
     * Inflates the header block and adds it as the first child, so the lap rows that updateLaps
     * adds later appear below it. The initialized guard keeps repeated calls from adding a second
     * header.
     */
    private void initViews() {
        if (!initialized) {
            evenRowColor = ContextCompat.getColor(context, R.color.polar_beat_white_five);
            oddRowColor = ContextCompat.getColor(context, R.color.polar_beat_white_ten);
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View summaryView = inflater.inflate(R.layout.training_analysis_lap_summary, this, false);
                summaryHolder = new SummaryHolder(summaryView, context, evenRowColor, oddRowColor);
                addView(summaryView);
                initialized = true;
                rowHolders = new ArrayList<>();
            }
        }
    }

    /**
     * Paints every cell of the row, not the row root, so the stripe covers exactly the same cells
     * as the best and average rows.
     */
    private void setRowBackground(LapRowHolder viewHolder, int color) {
        viewHolder.lapNumber.setBackgroundColor(color);
        viewHolder.duration.setBackgroundColor(color);
        viewHolder.distance.setBackgroundColor(color);
        viewHolder.heartRate.setBackgroundColor(color);
        viewHolder.power.setBackgroundColor(color);
    }

    /**
     * Fills the average row. Each column is averaged only over the laps that carry that field, so
     * laps missing a value do not pull the mean down. Any column with no contributing lap stays
     * "-". Example: durations of 60000, 61000 and 62000 ms give an average of 61000 ms, which
     * splitDuration breaks into hour, minute and second parts.
     */
    private void bindSummary(List<ExerciseLap.PbLap> laps) {
        String duration = "-";
        String distance = "-";
        String tmpStr;
        String maxHeartRate = "-";
        String power = "-";
        long durationSum = 0;
        int durationCount = 0;
        float distanceSum = 0;
        int distanceCount = 0;
        int maxHeartRateSum = 0;
        int heartRateCount = 0;
        int powerSum = 0;
        int powerCount = 0;
        boolean hasSpeed = false;
        boolean isSwimmingSport = false;

        if (laps != null && laps.size() > 0) {
            // The swimming check decides below whether distances are shown in whole meters or
            // yards rather than in kilometers or miles with one decimal.
            isSwimmingSport = TrainingAnalysisHelper.isSwimmingSport(sessionTime);

            for (int i = 0; i < laps.size(); i++) {
                if (laps.get(i).getHeader().hasDuration()) {
                    durationSum += DateTimeUtils.durationToMillisFallback(laps.get(i).getHeader().getDuration());
                    durationCount++;
                }
                if (laps.get(i).getHeader().hasDistance()) {
                    distanceSum += laps.get(i).getHeader().getDistance();
                    distanceCount++;
                }
                if (laps.get(i).getStatistics().hasHeartRate()) {
                    // Despite the variable name, this sums each lap's average heart rate. The
                    // result is the mean of the lap averages: for example, 140 and 151 give 291/2
                    // = 145.5, which rounds to 146.
                    maxHeartRateSum += laps.get(i).getStatistics().getHeartRate().getAverage();
                    heartRateCount++;
                }
                // Power is collected only in mode 0. Speed is only flagged as present in modes 1
                // and 2, because the average speed is later derived from the distance and duration
                // sums rather than averaged per lap.
                if (laps.get(i).getStatistics().hasPower() && this.viewMode == 0) {
                    powerSum += laps.get(i).getStatistics().getPower().getAverage();
                    powerCount++;
                }
                else if (laps.get(i).getStatistics().hasSpeed() && (this.viewMode == 1 || this.viewMode == 2)) {
                    hasSpeed = true;
                }
            }
            if (durationCount > 0) {
                long avgDuration = Math.round(((float)durationSum / (float)durationCount));
                String[] durationParts = DateTimeUtils.splitDuration(avgDuration, true);
                duration = durationParts[0] + ":" + durationParts[1] + ":" + durationParts[2];
            }
            if (distanceCount > 0) {
                float avgDistance = distanceSum / (float)distanceCount;
                // Swimming distances show the whole-number value, truncated by the long cast, or a
                // yards string. An explicit swimming unit takes precedence over the general
                // imperial flag.
                if (isSwimmingSport) {
                    if(swimmingUnits != null) {
                        if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                            distance = DateTimeUtils.metersToRoundedYardsString(avgDistance);
                        }
                        else { //SWIMMING_METERS
                            distance = String.format("%d", (long)avgDistance);
                        }
                    }
                    else {
                        //fallback to imperialUnits-bool
                        if (imperialUnits) {
                            distance = DateTimeUtils.metersToRoundedYardsString(avgDistance);
                        } else {
                            distance = String.format("%d", (long)avgDistance);
                        }
                    }
                } else {
                    if (imperialUnits) {
                        distance = String.format("%.1f", DateTimeUtils.metersToMiles(avgDistance / 1000f));
                    } else {
                        // The average in meters is shown as kilometers with one decimal, e.g. 2460
                        // m gives "2.5". String.format uses the default locale, so the decimal
                        // separator can be a comma.
                        distance = String.format("%.1f", avgDistance / 1000f);
                    }
                }
            }
            if (heartRateCount > 0) {
                maxHeartRate = Integer.toString(Math.round((float)maxHeartRateSum/(float)heartRateCount));
            }
            if (powerCount > 0 && this.viewMode == 0) {
                float avgPower = (float)powerSum / (float) powerCount;
                PbPowerView vw = getPowerView(sessionTime);
                // FTP percent is avgPower / FTP * 100, rounded: 200 W with an FTP of 250 gives 80.
                // When no FTP is available, getFTP returns 1 and the figure becomes watts × 100.
                // W/kg shows two decimals: 200 W at 75 kg gives "2.67".
                if (vw == PbPowerView.POWER_VIEW_FTP_PERCENT) {
                    power = Integer.toString(Math.round(avgPower / getFTP() * 100));
                } else if (vw == PbPowerView.POWER_VIEW_WATT_PER_KG) {
                    tmpStr = String.format("%.2f", avgPower / userWeight);
                    power = tmpStr;
                } else {
                    power = Integer.toString(Math.round(avgPower));
                }
            }
            else if (durationSum > 0 && hasSpeed) {
                if (this.viewMode == 1) {
                    // Meters divided by milliseconds, times 3600, gives kilometers per hour.
                    // Example: 5000 m over 1,500,000 ms gives 12.0. The two sums can come from
                    // different sets of laps when some laps lack one of the fields.
                    float speed = distanceSum / durationSum * 3600.0f;
                    if (imperialUnits) {
                        tmpStr = String.format("%.1f", DateTimeUtils.metersToMiles(speed));
                    }
                    else {
                        tmpStr = String.format("%.1f", speed);
                    }
                    power = tmpStr;
                }
                else if (this.viewMode == 2) {
                    float speed = distanceSum / durationSum * 3600.0f;
                    double doubleVal;
                    // Swimming pace is converted through the yards or meters helper, chosen by the
                    // swimming unit if set, otherwise by the imperial flag. Other sports use the
                    // miles helper only when imperial units are on.
                    if(isSwimmingSport) { //fallback: if no swimming unit has been set, check imperial bool
                        if (swimmingUnits != null) {
                            if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                                doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(speed));
                            }
                            else {
                                doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                            }
                        }
                        else {
                            //fallback to imperialUnits-bool
                            if (imperialUnits) {
                                doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(speed));
                            } else {
                                doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                            }
                        }
                    }
                    else { //metric default
                        doubleVal = imperialUnits ? DateTimeUtils.milesToKilometers(DateTimeUtils.speedToPace(speed)) : DateTimeUtils.speedToPace(speed);
                    }

                    // The pace value is scaled by 60 × 1000 so splitDuration can treat it as
                    // milliseconds. For example, 5.5 becomes 330000. A non-positive result is
                    // shown as "-:-" instead of a time.
                    long tmpPace = Math.round((doubleVal * 60.0) * 1000.0);
                    if (tmpPace <= 0) {
                        tmpStr = "-:-";
                    } else {
                        String[] paceParts = DateTimeUtils.splitDuration(tmpPace, true);
                        tmpStr = paceParts[1] + ":" + paceParts[2]; // Ignore hours
                    }
                    power = tmpStr;
                }
            }
        }

        summaryHolder.avgDuration.setText(duration);
        summaryHolder.avgDistance.setText(distance);
        summaryHolder.avgHeartRate.setText(maxHeartRate);
        summaryHolder.avgPower.setText(power);
    }

    /**
     * Fills the best row. Best means the shortest lap duration, the longest distance, the highest
     * average heart rate, and the highest average power (mode 0) or average speed (other modes).
     * Fields are read without has-checks, so an absent field reads as the protobuf default of
     * zero. A zero never beats the starting values of the maxima, so such a column stays "-".
     */
    private void bindBest(List<ExerciseLap.PbLap> laps) {
        String duration = "-";
        String distance = "-";
        String tmpStr;
        String power = "-";
        String bestHeartRate = "-";
        // Integer.MAX_VALUE acts as a "no lap seen" sentinel for the minimum search. It is turned
        // back into 0 below so the duration column shows "-".
        long bestDuration = Integer.MAX_VALUE;
        float bestDistance = 0f;
        int bestPower = 0;
        int bestHeartRateInt = 0;
        float bestSpeed = 0f;
        boolean isSwimmingSport = false;

        if (laps != null && laps.size() > 0) {
            isSwimmingSport = TrainingAnalysisHelper.isSwimmingSport(sessionTime);

            for (int i = 0; i < laps.size(); i++) {
                long lapDuration = DateTimeUtils.durationToMillisFallback(laps.get(i).getHeader().getDuration());
                // Skip too short laps
                if (lapDuration < 1000) {
                    continue;
                }
                if (lapDuration < bestDuration) {
                    bestDuration = lapDuration;
                }
                if (laps.get(i).getHeader().getDistance() > bestDistance) {
                    bestDistance = laps.get(i).getHeader().getDistance();
                }
                if (laps.get(i).getStatistics().getHeartRate().getAverage() > bestHeartRateInt) {
                    bestHeartRateInt = laps.get(i).getStatistics().getHeartRate().getAverage();
                }
                if (this.viewMode == 0) {
                    if (laps.get(i).getStatistics().getPower().getAverage() > bestPower) {
                        bestPower = laps.get(i).getStatistics().getPower().getAverage();
                    }
                }
                else if (laps.get(i).getStatistics().getSpeed().getAverage() > bestSpeed) {
                    bestSpeed = laps.get(i).getStatistics().getSpeed().getAverage();
                }
            }
            if (bestDuration == Integer.MAX_VALUE) {
                bestDuration = 0;
            }
            if (bestDuration != 0) {
                String[] durationParts = DateTimeUtils.splitDuration(bestDuration, true);
                duration = durationParts[0] + ":" + durationParts[1] + ":" + durationParts[2];
            }
            if (bestDistance != 0f) {
                if (isSwimmingSport) {
                    if (swimmingUnits != null) {
                        if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                            distance = DateTimeUtils.metersToRoundedYardsString(bestDistance);
                        } else {
                            distance = String.format("%d", (long) bestDistance);
                        }
                    } else {
                        //fallback to imperialUnits-bool
                        if (imperialUnits) {
                            distance = DateTimeUtils.metersToRoundedYardsString(bestDistance);
                        } else {
                            distance = String.format("%d", (long) bestDistance);
                        }
                    }
                } else {
                    if (imperialUnits) {
                        distance = String.format("%.1f", DateTimeUtils.metersToMiles(bestDistance / 1000f));
                    } else {
                        distance = String.format("%.1f", bestDistance / 1000f);
                    }
                }
            }
            if (bestHeartRateInt != 0) {
                bestHeartRate = Integer.toString(bestHeartRateInt);
            }

            if (this.viewMode == 0) {
                if (bestPower != 0) {
                    PbPowerView vw = getPowerView(sessionTime);
                    if (vw == PbPowerView.POWER_VIEW_FTP_PERCENT) {
                        // The int cast truncates rather than rounds: 249 W against an FTP of 250
                        // gives 99.6, which is shown as 99.
                        power = Integer.toString((int)((float)bestPower / getFTP() * 100));
                    } else if (vw == PbPowerView.POWER_VIEW_WATT_PER_KG) {
                        tmpStr = String.format("%.2f", ((float)bestPower) / userWeight);
                        power = tmpStr;
                    } else {
                        power = Integer.toString(bestPower);
                    }
                }
            }
            else if (bestSpeed != 0f) {
                // Any mode other than 2, including mode 1, shows the speed value as-is. Only the
                // imperial flag converts it through metersToMiles.
                if (this.viewMode != 2) {
                    if (imperialUnits) {
                        tmpStr = String.format("%.1f", DateTimeUtils.metersToMiles(bestSpeed));
                    } else {
                        tmpStr =  String.format("%.1f", bestSpeed);
                    }
                    power = tmpStr;
                }
                else {
                    double doubleVal;
                    if(isSwimmingSport) {
                        if(swimmingUnits != null) {
                            if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                                doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(bestSpeed));
                            } else {
                                doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(bestSpeed));
                            }
                        }
                        else {
                            //fallback to imperialUnits-bool
                            if(imperialUnits) {
                                doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(bestSpeed));
                            } else {
                                doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(bestSpeed));
                            }
                        }
                    }
                    else {
                        doubleVal = imperialUnits ? DateTimeUtils.milesToKilometers(DateTimeUtils.speedToPace(bestSpeed)) : DateTimeUtils.speedToPace(bestSpeed);
                    }
                    // The same minutes-to-milliseconds scaling as in bindSummary; hours are
                    // dropped from the displayed pace.
                    long tmpPace = Math.round((doubleVal * 60.0) * 1000.0);
                    if (tmpPace <= 0) {
                        tmpStr = "-:-";
                    }
                    else {
                        String[] paceParts = DateTimeUtils.splitDuration(tmpPace, true);
                        tmpStr = paceParts[1] + ":" + paceParts[2]; // Ignore hours
                    }
                    power = tmpStr;
                }
            }
        }

        summaryHolder.bestDuration.setText(duration);
        summaryHolder.bestDistance.setText(distance);
        summaryHolder.bestHeartRate.setText(bestHeartRate);
        summaryHolder.bestPower.setText(power);
    }

    /**
     * Caches the user's FTP after the first successful lookup. It returns 1 when no user or no FTP
     * is available, which keeps the percentage divisions defined but makes them show watts × 100.
     */
    private int getFTP() {
        if (ftp == null) {
            User user = EntityManager.getCurrentUser();
            if (user != null ) {
                ftp = user.userPhysicalInformation.getFTP();
            }
        }
        if (ftp != null){
            return ftp;
        }
        return 1;
    }

    /**
     * Binds one lap row. The index is the 1-based number shown in the first cell. Each cell stays
     * "-" unless the lap carries that field. The power cell shows power in mode 0, speed in mode 1
     * and pace in mode 2.
     */
    private void bindLapRow(LapRowHolder viewHolder, ExerciseLap.PbLap lap, int index) {
        viewHolder.lapNumber.setText(Integer.toString(index));
        String duration = "-";
        String distance = "-";
        String tmpStr;
        String heartRate = "-";
        String power = "-";
        boolean isSwimmingSport = false;

        if (lap.getHeader().hasDuration()) {
            String[] durationParts = DateTimeUtils.splitDuration(DateTimeUtils.durationToMillisFallback(lap.getHeader().getDuration()), true);
            duration = durationParts[0] + ":" + durationParts[1] + ":" + durationParts[2];
        }
        if (lap.getHeader().hasDistance()) {
            float distanceVal = lap.getHeader().getDistance();
            // The swimming check is made only when the lap has a distance; the pace branch below
            // calls the helper again on its own.
            isSwimmingSport = TrainingAnalysisHelper.isSwimmingSport(sessionTime);
            if (isSwimmingSport) {
                if (swimmingUnits != null) {
                    if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                        distance =  DateTimeUtils.metersToRoundedYardsString(distanceVal);
                    } else {
                        distance = String.format("%d", (long) distanceVal);
                    }
                }
                else {
                    //fallback to imperialUnits-bool
                    if (imperialUnits) {
                    distance =  DateTimeUtils.metersToRoundedYardsString(distanceVal);
                    }
                    else {
                        distance = String.format("%d", (long)distanceVal);
                    }
                }
            } else {
                if (imperialUnits) {
                    distance = String.format("%.1f", DateTimeUtils.metersToMiles(distanceVal / 1000f));
                } else {
                    distance = String.format("%.1f", distanceVal / 1000f);
                }
            }
        }
        if (lap.getStatistics().hasHeartRate()) {
            heartRate = Integer.toString(lap.getStatistics().getHeartRate().getAverage());
        }
        if (lap.getStatistics().hasPower() && viewMode == 0) {
            final int watts = lap.getStatistics().getPower().getAverage();
            PbPowerView vw = getPowerView(sessionTime);
            if (vw == PbPowerView.POWER_VIEW_FTP_PERCENT) {
                //calculate ftp percent
                int ftp = getFTP();
                // Dividing by a float keeps the fraction: 180 W with an FTP of 240 gives 75.0,
                // which rounds to 75.
                float percentFtp = watts / (float)ftp * 100.0f;
                power = Integer.toString(Math.round(percentFtp));
            } else if (vw == PbPowerView.POWER_VIEW_WATT_PER_KG) {
                float wattPerKg = watts / userWeight;
                power = String.format("%.2f", wattPerKg);
            } else {
                power = Integer.toString(watts);
            }
        }
        else if (lap.getStatistics().hasSpeed() && viewMode == 1) {
            float speed = lap.getStatistics().getSpeed().getAverage();
            if (imperialUnits) {
                tmpStr = String.format("%.1f", DateTimeUtils.metersToMiles(speed));
            }
            else {
                tmpStr = String.format("%.1f", speed);
            }
            power = tmpStr;
        }
        else if (lap.getStatistics().hasSpeed() && viewMode == 2) {
            float speed = lap.getStatistics().getSpeed().getAverage();
            double doubleVal;
            if(TrainingAnalysisHelper.isSwimmingSport(sessionTime)) {
                if(swimmingUnits != null) {
                    if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                        doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(speed));
                    } else {
                        doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                    }
                }
                else {
                    //fallback to imperialUnits-bool
                    if (imperialUnits) {
                        doubleVal = DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(speed));
                    }
                    else {
                        doubleVal = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                    }
                }
            }
            else {
                doubleVal = imperialUnits ? DateTimeUtils.milesToKilometers(DateTimeUtils.speedToPace(speed)) : DateTimeUtils.speedToPace(speed);
            }
            long tmpPace = Math.round((doubleVal * 60.0) * 1000.0);
            if (tmpPace <= 0) {
                tmpStr = "-:-";
            }
            else {
                String[] paceParts = DateTimeUtils.splitDuration(tmpPace, true);
                tmpStr = paceParts[1] + ":" + paceParts[2]; // Ignore hours
            }
            power = tmpStr;
        }

        viewHolder.duration.setText(duration);
        viewHolder.distance.setText(distance);
        viewHolder.heartRate.setText(heartRate);
        viewHolder.power.setText(power);
    }

    /**
     * Requires at least as many holders as laps. updateLaps ensures this by growing the pool to
     * the longer of the two lists. Even indexes get the even color, so the first lap matches the
     * best row. Unused holders are hidden, which lets a shorter list reuse a longer earlier
     * layout. If there are too few holders, nothing is rebound and the old rows stay as they were.
     */
    private void bindLapRows(List<ExerciseLap.PbLap> laps) {
        if (laps.size() <= rowHolders.size()) {
            for (int i = 0; i < laps.size(); i++) {
                if (i%2 == 0) {
                    setRowBackground(rowHolders.get(i), evenRowColor);
                }
                else {
                    setRowBackground(rowHolders.get(i), oddRowColor);
                }
                bindLapRow(rowHolders.get(i), laps.get(i), i + 1);
                rowHolders.get(i).root.setVisibility(VISIBLE);
            }
            for (int i = laps.size(); i < rowHolders.size(); i++) {
                rowHolders.get(i).root.setVisibility(GONE);
            }
        }
        else {
            AppLog.error(TAG, "Not enough view holders");
        }
    }

    /**
     * Ignored when the listener is null or the header was never inflated. The selected index
     * follows the order from the SummaryHolder constructor: 0 is lap two, 1 is lap one.
     */
    public void setSelectorListener(SegmentedSelector.OnValueChangedListener listener, int selectedItem) {
        if (listener != null && summaryHolder != null) {
            summaryHolder.selector.setOnValueChangedListener(listener);
            summaryHolder.selector.setSelectedItem(selectedItem);
        }
    }

    /**
     * Hides the whole view when it was never initialized, when either list is null, or when both
     * lists are empty. The settings are stored before binding because every bind method reads them
     * from fields. The sportProfile argument is stored as sessionTime.
     */
    public void updateLaps(List<ExerciseLap.PbLap> laps, List<ExerciseLap.PbLap> lapsTwo, SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits, boolean showLapsTwo, boolean imperialUnits, int viewMode, long sportProfile, float userWeight) {
        if (rowHolders == null || inflater == null || laps == null || lapsTwo == null || (laps.size() <= 0 && lapsTwo.size() <= 0)) {
            setVisibility(GONE);
            return;
        }

        this.imperialUnits = imperialUnits;
        this.viewMode = viewMode;
        this.sessionTime = sportProfile;
        this.userWeight = userWeight;
        this.swimmingUnits = swimmingUnits;

        // Rows are sized for the longer list, so switching the selector between the two lists
        // never needs new inflation.
        int rowCount = Math.max(laps.size(), lapsTwo.size());

        if (rowCount > rowHolders.size()) {
            int newRows = rowCount - rowHolders.size();
            for (int i = 0; i < newRows; i++) {
                View rowView = inflater.inflate(R.layout.training_analysis_lap_row, this, false);
                rowHolders.add(new LapRowHolder(rowView));
                addView(rowView);
            }
        }
        else {
            AppLog.debug(TAG, "Use old view holders");
        }

        // The selector appears only when both lists have laps. Otherwise the title names the one
        // list that is non-empty.
        if (laps.size() > 0 && lapsTwo.size() > 0) {
            summaryHolder.selector.setVisibility(VISIBLE);
            summaryHolder.titleText.setText(R.string.lap_text);
        }
        else {
            summaryHolder.selector.setVisibility(GONE);
            summaryHolder.titleText.setText(laps.size() > 0 ? R.string.lap_one_text : R.string.lap_two_text);
        }

        int powerGlyph;
        // The power-column icon depends only on whether mode 0 is active.
        if (viewMode == 0) {
            powerGlyph = 57444;
        } else {
            powerGlyph = 57426;
        }
        summaryHolder.iconPower.setGlyph(Character.toString((char) powerGlyph));
        List<ExerciseLap.PbLap> lapsToShow = null;

        // If the requested list is empty, nothing is shown, even when the other list has laps. For
        // example, showLapsTwo set to true with an empty lapsTwo hides the view.
        if (showLapsTwo && lapsTwo.size() > 0) {
            lapsToShow = lapsTwo;
        }
        else if (!showLapsTwo && laps.size() > 0) {
            lapsToShow = laps;
        }

        if (lapsToShow != null) {
            bindBest(lapsToShow);
            bindSummary(lapsToShow);
            bindLapRows(lapsToShow);
            setVisibility(VISIBLE);
        }
        else {
            AppLog.debug(TAG, "Hide lap view");
            setVisibility(GONE);
        }
    }
}
