/*
 * Shows one training session's analysis graph full screen, with a slider and up to five value
 * slots under it. onCreate reads the session id, exercise index and chosen data type from the
 * intent, loads the session from the current user, finds the views and wires their listeners, then
 * calls setupGraph, which fills dataTypes. The activity is the graph's values-changed listener:
 * each call to onValuesChanged maps slot i to dataTypes[i] and writes value, unit, title and
 * colour through a bind*Slot method. Slider moves become graph positions and slot clicks select
 * that slot's data type, while power slots first load weight, FTP and power view once through
 * initPowerData.
 */
package fi.velvotro.beat.ui.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import fi.velvotro.beat.R;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.TrainingSessionList;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.SportProfile;

import java.util.Map;

import app.util.AppLog;
import app.util.DateTimeUtils;

/**
 * Registered in onCreate as the graph's ValuesChangedListener, so value updates from the graph
 * arrive in onValuesChanged.
 */
public class TrainingFullScreenGraphActivity extends Activity implements TrainingAnalysisGraph.ValuesChangedListener
{
    /**
     * Stays null until onCreate finds the view, which is why the click and slider handlers check
     * it before use.
     */
    private TrainingAnalysisGraph analysisGraph = null;

    private long sessionId;
    private TrainingSession trainingSession;
    private int exerciseIndex = 0;
    /**
     * Filled by setupGraph from the graph, and index i here is slot i. onValuesChanged reads its
     * length without a null check, so setupGraph must run before the first values callback.
     */
    private TrainingAnalysisHelper.SampleDataType[] dataTypes;
    private PercentRelativeLayout firstLayout;
    private PercentRelativeLayout secondLayout;
    private PercentRelativeLayout thirdLayout;
    private PercentRelativeLayout fourthLayout;
    private PercentRelativeLayout fifthLayout;
    /**
     * The data type picked by the caller, rebuilt from an ordinal in the intent and handed to the
     * graph in setupGraph.
     */
    private TrainingAnalysisHelper.SampleDataType sampleType;
    /**
     * Each flag marks that its slot's one-time visibility and clickability setup has been done, so
     * repeated value callbacks only rebind the values.
     */
    private boolean firstSlotInitialized = false;
    private boolean secondSlotInitialized = false;
    private boolean thirdSlotInitialized = false;
    private boolean fourthSlotInitialized = false;
    private boolean fifthSlotInitialized = false;
    /**
     * Guards initPowerData so weight, FTP and power view load once. It stays false after a failed
     * load, so the next POWER callback tries again.
     */
    private boolean powerInitialized = false;
    /**
     * Null until initPowerData succeeds, and bindPowerSlot then falls through to the plain watt
     * display.
     */
    private SportProfile.PbSportProfileSettings.PbPowerView powerView;
    private float weight;
    private float ftp;
    /**
     * Set from the user's preferences in onCreate. It picks the speed, pace and altitude unit
     * labels and the imperial conversions.
     */
    private boolean imperialUnits = false;
    /**
     * Null when the sport profiles are not loaded, and bindPaceSlot then falls back to
     * imperialUnits to pick the swimming unit.
     */
    private SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;

    /**
     * Switches the value text of all five slots to the large size. Its only caller is the first
     * setup of the fifth slot.
     */
    private void applyTextSizes() {
        applyTextSize((TextView) firstLayout.findViewById(R.id.sliced_view_single_data_item_value));
        applyTextSize((TextView) secondLayout.findViewById(R.id.sliced_view_single_data_item_value));
        applyTextSize((TextView) thirdLayout.findViewById(R.id.sliced_view_single_data_item_value));
        applyTextSize((TextView) fourthLayout.findViewById(R.id.sliced_view_single_data_item_value));
        applyTextSize((TextView) fifthLayout.findViewById(R.id.sliced_view_single_data_item_value));
    }

    private void setupGraph() {
        // Hands the session, exercise index and initial type to the graph. dataTypes is read only
        // after this call so it matches that session.
        analysisGraph.setSession(trainingSession, true, exerciseIndex, sampleType);
        dataTypes = analysisGraph.getDataTypes();
        // Move the position to the end and back to the start.
        analysisGraph.setPosition(1);
        analysisGraph.setPosition(0);
    }

    /**
     * Prefers the weight stored with the session over the user's current weight, but always takes
     * FTP from the current user. The power view comes from the whole session's sport when
     * exerciseIndex is -1, and from the indexed exercise's sport otherwise. A NullPointerException
     * anywhere in these chains is logged and leaves powerInitialized false.
     */
    private void initPowerData() {
        try
        {
            User user = EntityManager.getCurrentUser();
            if (!powerInitialized)
            {
                // Use the weight stored in the training session if there is one
                if (trainingSession.getUserPhysicalInformation() != null)
                    weight = trainingSession.getUserPhysicalInformation().getWeight();
                else // Otherwise, grab it from current user data.
                    weight = user.userPhysicalInformation.getWeight();
                ftp = user.userPhysicalInformation.getFTP();
                // Power view of the session's or the exercise's sport
                if(exerciseIndex == -1)
                    powerView = user.sportProfileList.getPowerView(trainingSession.getTrainingSessionProto().getProto().getSport().getValue());
                else
                    powerView = user.sportProfileList.getPowerView(trainingSession.getExercises().get(exerciseIndex).getBaseProto().getProto().getSport().getValue());
                // Reached only after all three values were assigned without an exception.
                powerInitialized = true;
            }
        }
        catch (NullPointerException e) {
            AppLog.error("TrainingFullScreenGraphActivity", "Error while initializing power data: " + e.getMessage());
            powerInitialized = false;
        }
    }

    /**
     * The intent keys must match exactly. Defaults are -1 for the session id, 0 for the exercise
     * index and the EMPTY ordinal for the selected type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug("TrainingFullScreenGraphActivity", "onCreate");
        Intent in = getIntent();
        if (in != null) {
            sessionId = in.getLongExtra("intent_training_symmary_id", -1L);
            exerciseIndex = in.getIntExtra("intent_exercise_index", 0);
            int selectedTypeOrdinal = in.getIntExtra("intent_selected_training_type", TrainingAnalysisHelper.SampleDataType.EMPTY.ordinal());
            // The ordinal indexes values() directly, so a caller passing an ordinal outside the
            // enum range makes this line throw ArrayIndexOutOfBoundsException.
            sampleType = TrainingAnalysisHelper.SampleDataType.values()[selectedTypeOrdinal];
        } else {
            finish();
        }

        // Any NullPointerException from the user, list or preference chains below is caught,
        // logged, and followed by finish().
        try
        {
            User user = EntityManager.getCurrentUser();
            if(user == null)
            {
                AppLog.info("TrainingFullScreenGraphActivity", "Current user was null, exiting.");
                finish();
            }
            TrainingSessionList trainingSessionList = user.getTrainingSessionList();
            if(trainingSessionList == null)
            {
                AppLog.debug("TrainingFullScreenGraphActivity", "User training session list was null, exiting.");
                finish();
            }
            // Looks the session up by the id from the intent. The default -1 is passed through as
            // is.
            trainingSession = trainingSessionList.getTrainingSession(sessionId);
            if(trainingSession == null)
            {
                AppLog.debug("TrainingFullScreenGraphActivity", "User training session was not found with id: " + sessionId + ", exiting.");
                finish();
            }

            // For unit visual representations
            if(user.userPreferences.isImperialUnits()) imperialUnits = true;
            // Parse swimming pace unit data
            swimmingUnits = user.sportProfileList.getSwimmingUnits();
        }
        catch (NullPointerException e)
        {
            AppLog.error("TrainingFullScreenGraphActivity", "Error while initializing training session graph data: " + e.getMessage());
            finish();
        }

        // The layout is inflated only after the session data has been loaded above.
        setContentView(R.layout.training_full_screen_graph);

        analysisGraph = findViewById(R.id.graph_analysis);
        // From here on, value changes in the graph reach onValuesChanged, which needs the slot
        // layouts found just below.
        analysisGraph.setOnValuesChangedListener(this);
        firstLayout = findViewById(R.id.first_sliced_layout);
        secondLayout = findViewById(R.id.second_sliced_layout);
        thirdLayout = findViewById(R.id.third_sliced_layout);
        fourthLayout = findViewById(R.id.fourth_sliced_layout);
        fifthLayout = findViewById(R.id.fifth_sliced_layout);

        firstLayout.setOnClickListener(firstClickListener);
        secondLayout.setOnClickListener(secondClickListener);
        thirdLayout.setOnClickListener(thirdClickListener);
        fourthLayout.setOnClickListener(fourthClickListener);
        fifthLayout.setOnClickListener(fifthClickListener);
        // Slots become clickable once they have been initialized.
        firstLayout.setClickable(false);
        secondLayout.setClickable(false);
        thirdLayout.setClickable(false);
        fourthLayout.setClickable(false);
        fifthLayout.setClickable(false);
        // Hide all except the first slot.
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        fourthLayout.setVisibility(View.GONE);
        fifthLayout.setVisibility(View.GONE);

        // The slider drives the graph position through setGraphProgress.
        SliderView slider = findViewById(R.id.graph_slider);
        slider.setThumbDrawable(ContextCompat.getDrawable(this, R.drawable.slider_thumb_circle_24dp));
        // Raises the slider in its parent's z-order so it draws above its siblings, such as the
        // graph.
        slider.bringToFront();
        slider.setOnProgressChangedListener(progress -> setGraphProgress(progress));

        // Runs after the listener and slot layouts are in place, so any values the graph reports
        // while its position is set find them ready.
        setupGraph();

        // Applies the system bar insets to the content container as side padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content_container), (v, callback) -> applyWindowInsets(v, callback));
    }

    @Override
    public void onValuesChanged(Map currentValues) {
        if (currentValues == null) {
            AppLog.debug("TrainingFullScreenGraphActivity", "onValuesChanged: currentValues == null");
            return;
        }
        for (int i = 0; i < dataTypes.length; i++) {
            if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.EMPTY) {
                return;
            }

            // The first slot is already visible from onCreate, so here only its flag is set.
            if (i == 0) {
                // We haven't yet initialized the slot state for showing.
                if(!firstSlotInitialized)
                {
                    firstSlotInitialized = true;
                }
                // FITFAT shares the HR key and the heart rate display.
                if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.HR || dataTypes[i] == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    bindHeartRateSlot(firstLayout, (Integer) currentValues.get("HR"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    // SPEED is used when present and PACE only otherwise. With neither key the
                    // slot keeps its previous text.
                    if (currentValues.containsKey("SPEED")) {
                        bindSpeedSlot(firstLayout, (Integer) currentValues.get("SPEED"));
                    } else if (currentValues.containsKey("PACE")) {
                        bindPaceSlot(firstLayout, (Integer) currentValues.get("PACE"));
                    }
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    bindAltitudeSlot(firstLayout, (Integer) currentValues.get("ALTITUDE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    bindCadenceSlot(firstLayout, (Integer) currentValues.get("CADENCE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.POWER) {
                    // bindPowerSlot reads powerView, ftp and weight, so they are loaded first.
                    // After the first success this call does nothing.
                    initPowerData();
                    bindPowerSlot(firstLayout, (Integer) currentValues.get("POWER"));
                }
            } else if (i == 1) {
                // The first slot becomes clickable only here, so with a single data type no slot
                // is clickable.
                if(!secondSlotInitialized)
                {
                    // Make sure the clickable feature is on.
                    firstLayout.setClickable(true);
                    secondLayout.setClickable(true);
                    // Make sure the render is visible.
                    secondLayout.setVisibility(View.VISIBLE);
                    secondSlotInitialized = true;
                }
                if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.HR || dataTypes[i] == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    bindHeartRateSlot(secondLayout, (Integer) currentValues.get("HR"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    if (currentValues.containsKey("SPEED")) {
                        bindSpeedSlot(secondLayout, (Integer) currentValues.get("SPEED"));
                    } else if (currentValues.containsKey("PACE")) {
                        bindPaceSlot(secondLayout, (Integer) currentValues.get("PACE"));
                    }
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    bindAltitudeSlot(secondLayout, (Integer) currentValues.get("ALTITUDE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    bindCadenceSlot(secondLayout, (Integer) currentValues.get("CADENCE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.POWER) {
                    initPowerData();
                    bindPowerSlot(secondLayout, (Integer) currentValues.get("POWER"));
                }
            } else if (i == 2) {
                // Third slot: shown and made clickable on first use, then rebound on every
                // callback like the others.
                if(!thirdSlotInitialized)
                {
                    // Make sure the clickable feature is on.
                    thirdLayout.setClickable(true);
                    // Make sure the render is visible.
                    thirdLayout.setVisibility(View.VISIBLE);
                    thirdSlotInitialized = true;
                }
                if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.HR || dataTypes[i] == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    bindHeartRateSlot(thirdLayout, (Integer) currentValues.get("HR"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    if (currentValues.containsKey("SPEED")) {
                        bindSpeedSlot(thirdLayout, (Integer) currentValues.get("SPEED"));
                    } else if (currentValues.containsKey("PACE")) {
                        bindPaceSlot(thirdLayout, (Integer) currentValues.get("PACE"));
                    }
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    bindAltitudeSlot(thirdLayout, (Integer) currentValues.get("ALTITUDE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    bindCadenceSlot(thirdLayout, (Integer) currentValues.get("CADENCE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.POWER) {
                    initPowerData();
                    bindPowerSlot(thirdLayout, (Integer) currentValues.get("POWER"));
                }
            } else if (i == 3) {
                if(!fourthSlotInitialized)
                {
                    // Make sure the clickable feature is on.
                    fourthLayout.setClickable(true);
                    // Make sure the render is visible.
                    fourthLayout.setVisibility(View.VISIBLE);
                    fourthSlotInitialized = true;
                }
                if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.HR || dataTypes[i] == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    bindHeartRateSlot(fourthLayout, (Integer) currentValues.get("HR"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    if (currentValues.containsKey("SPEED")) {
                        bindSpeedSlot(fourthLayout, (Integer) currentValues.get("SPEED"));
                    } else if (currentValues.containsKey("PACE")) {
                        bindPaceSlot(fourthLayout, (Integer) currentValues.get("PACE"));
                    }
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    bindAltitudeSlot(fourthLayout, (Integer) currentValues.get("ALTITUDE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    bindCadenceSlot(fourthLayout, (Integer) currentValues.get("CADENCE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.POWER) {
                    initPowerData();
                    bindPowerSlot(fourthLayout, (Integer) currentValues.get("POWER"));
                }
            } else if (i == 4) {
                // Only reached when five non-EMPTY types exist. That is the one case where every
                // slot switches to the large text size.
                if(!fifthSlotInitialized)
                {
                    // Make sure the clickable feature is on.
                    fifthLayout.setClickable(true);
                    // Make sure the render is visible.
                    fifthLayout.setVisibility(View.VISIBLE);
                    fifthSlotInitialized = true;
                    // Switch all slots to the large text size.
                    applyTextSizes();
                }
                if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.HR || dataTypes[i] == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    bindHeartRateSlot(fifthLayout, (Integer) currentValues.get("HR"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    if (currentValues.containsKey("SPEED")) {
                        bindSpeedSlot(fifthLayout, (Integer) currentValues.get("SPEED"));
                    } else if (currentValues.containsKey("PACE")) {
                        bindPaceSlot(fifthLayout, (Integer) currentValues.get("PACE"));
                    }
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    bindAltitudeSlot(fifthLayout, (Integer) currentValues.get("ALTITUDE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    bindCadenceSlot(fifthLayout, (Integer) currentValues.get("CADENCE"));
                } else if (dataTypes[i] == TrainingAnalysisHelper.SampleDataType.POWER) {
                    initPowerData();
                    bindPowerSlot(fifthLayout, (Integer) currentValues.get("POWER"));
                }
            }
        }
    }

    /**
     * Slot index 0 selects dataTypes[0] in the graph. Each of the other handlers passes its own
     * slot index the same way.
     */
    private void onFirstSlotClick(View view) {
        if (analysisGraph != null) {
            analysisGraph.selectDataType(0);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    /**
     * Field initializers run when the activity is constructed, so these listeners exist before
     * onCreate attaches them to the slots.
     */
    private View.OnClickListener firstClickListener = view -> onFirstSlotClick(view);

    private void onSecondSlotClick(View view) {
        if (analysisGraph != null) {
            analysisGraph.selectDataType(1);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    private View.OnClickListener secondClickListener = view -> onSecondSlotClick(view);

    private void onThirdSlotClick(View view) {
        if (analysisGraph != null) {
            analysisGraph.selectDataType(2);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    private View.OnClickListener thirdClickListener = view -> onThirdSlotClick(view);

    private void onFourthSlotClick(View view) {
        if (analysisGraph != null) {
            analysisGraph.selectDataType(3);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    private View.OnClickListener fourthClickListener = view -> onFourthSlotClick(view);

    private void onFifthSlotClick(View view) {
        if (analysisGraph != null) {
            analysisGraph.selectDataType(4);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    private View.OnClickListener fifthClickListener = view -> onFifthSlotClick(view);

    /**
     * Scales slider progress by 100 before handing it to the graph, so a progress of 0.25 becomes
     * position 25.0.
     */
    private void setGraphProgress(double progress) {
        if (analysisGraph != null) {
            analysisGraph.setPosition(progress * 100.0);
        } else {
            AppLog.debug("TrainingFullScreenGraphActivity", "trainingAnalysisGraph ==null");
        }
    }

    /**
     * Pads only the sides with the system bar insets. Returning CONSUMED stops the insets from
     * being passed on to child views.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets safe = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only pad the left and right insets.
        view.setPadding(safe.left, 0, safe.right, 0);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Each bind method finds the value, unit and name views inside the given slot and rewrites all
     * three plus the background colour, so a slot can switch data types between callbacks.
     */
    private void bindHeartRateSlot(PercentRelativeLayout item, int heartRate) {
        TextView heartRateView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);

        // A negative heart rate is shown as "-", while zero is shown as a number.
        if (heartRate < 0) {
            heartRateView.setText("-");
        } else {
            heartRateView.setText("" + heartRate);
        }
        unitName.setText(R.string.unit_bpm);
        dataTypeName.setText(R.string.smart_analysis_value_title_hr);
        item.setBackgroundResource(R.color.training_slice_view_color_one);
    }

    private void bindSpeedSlot(PercentRelativeLayout item, int speed) {
        TextView speedView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);
        // Negative speed is shown as "-". In imperial mode the value goes through metersToMiles
        // and is rounded to a whole number.
        if (speed < 0) speedView.setText("-");
        else speedView.setText("" + (imperialUnits ?
            Math.round(DateTimeUtils.metersToMiles(speed)) : speed));
        if (imperialUnits) unitName.setText(R.string.speed_mph);
        else unitName.setText(R.string.speed_kph);
        dataTypeName.setText(R.string.smart_analysis_value_title_speed);
        item.setBackgroundResource(R.color.training_slice_view_color_sports_track_brand);
    }

    /**
     * A pace is shown as "-:-" when negative or above getMaximumPace() times 60000. For example, a
     * maximum of 10 gives a cap of 600000. Otherwise splitDuration's second and third parts are
     * joined with a colon.
     */
    private void bindPaceSlot(PercentRelativeLayout item, int pace) {
        TextView paceView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);
        if (pace < 0) {
            paceView.setText("-:-");
        } else if (pace > (analysisGraph.getMaximumPace() * 60.0F * 1000.0F)) {
            // Paces above the maximum are shown as empty.
            paceView.setText("-:-");
        } else {
            String[] tempValues;
            // Swimming paces are not converted to imperial units
            if(analysisGraph.isPool() || analysisGraph.isSwimming())
                tempValues = DateTimeUtils.splitDuration(pace, true);
            else
                tempValues = DateTimeUtils.splitDuration(imperialUnits ?
                Math.round(DateTimeUtils.milesToKilometers(pace)) : pace, true);
            paceView.setText(tempValues[1] + ":" + tempValues[2]);
        }
        // A pool type of 1 picks the yards label. Open swimming uses the profile's swimming units
        // when loaded and imperialUnits otherwise, and every other sport uses per-mile or per-km.
        if(analysisGraph.isPool())
        {
            unitName.setText(analysisGraph.getSwimmingPoolType() == 1 ? R.string.pace_swimming_yards : R.string.pace_swimming);
        }
        else if(analysisGraph.isSwimming())
        {
            if(swimmingUnits != null)
                unitName.setText(swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS ? R.string.pace_swimming_yards : R.string.pace_swimming);
            else
                unitName.setText(imperialUnits ? R.string.pace_swimming_yards : R.string.pace_swimming);
        }
        else
        {
            if (imperialUnits) unitName.setText(R.string.pace_mile);
            else unitName.setText(R.string.pace_km);
        }
        dataTypeName.setText(R.string.smart_analysis_value_title_pace);
        item.setBackgroundResource(R.color.training_slice_view_color_sports_track_brand);
    }

    /**
     * FTP percent mode shows power / ftp * 100 rounded, so 250 W with an FTP of 200 shows 125.
     * W/kg mode shows power / weight to two decimals in the default locale, so 250 W at 70 kg
     * shows 3.57. Any other view, including a null one, shows plain watts.
     */
    private void bindPowerSlot(PercentRelativeLayout item, int power) {
        TextView powerView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);

        if (power < 0) {
            powerView.setText("-");
        } else {
            if (this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
                unitName.setText(R.string.power_unit_percentage);
                powerView.setText(Integer.toString(Math.round(power / ftp * 100)));
            }
            else if (this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG)
                powerView.setText(String.format("%.2f", power / weight));
            else
                powerView.setText(Integer.toString(power));
        }
        // The unit is set again here, apart from the value branches, so a negative power reading
        // still gets the correct unit label.
        if (this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT)
            unitName.setText(R.string.power_unit_percentage);
        else if (this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG)
            unitName.setText(R.string.smart_analysis_training_power_unit_wattkg);
        else
            unitName.setText(R.string.unit_watt);
        dataTypeName.setText(R.string.smart_analysis_value_title_power);
        item.setBackgroundResource(R.color.training_slice_view_color_power);
    }

    private void bindCadenceSlot(PercentRelativeLayout item, int cadence) {
        TextView cadenceView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);
        if (cadence < 0) cadenceView.setText("-");
        else cadenceView.setText("" + cadence);
        // Swimming sessions get their own cadence unit label, and all other sports use the general
        // one.
        if(analysisGraph.isSwimming()) unitName.setText(R.string.cadence_swimming_unit);
        else unitName.setText(R.string.cadence_unit);
        dataTypeName.setText(R.string.smart_analysis_value_title_cadence);
        item.setBackgroundResource(R.color.training_slice_view_color_two);
    }

    private void bindAltitudeSlot(PercentRelativeLayout item, int altitude) {
        TextView altitudeView = item.findViewById(R.id.sliced_view_single_data_item_value);
        TextView unitName = item.findViewById(R.id.sliced_view_single_data_item_unit_value);
        TextView dataTypeName = item.findViewById(R.id.sliced_view_single_data_item_name);
        // Only altitudes below -550 are shown as "-", so -550 itself is still shown as a number.
        if (altitude < -550) altitudeView.setText("-");
        else altitudeView.setText("" + altitude);
        // Feet for imperial units
        if (imperialUnits) unitName.setText(R.string.unit_feet);
        else unitName.setText(R.string.unit_meters);
        dataTypeName.setText(R.string.smart_analysis_value_title_altitude);
        item.setBackgroundResource(R.color.training_slice_view_color_altitude);
    }

    /**
     * getDimension already returns pixels for this device, so the size is set in COMPLEX_UNIT_PX
     * to avoid scaling it a second time.
     */
    private void applyTextSize(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.slice_view_single_data_item_text_size_large));
    }
}
