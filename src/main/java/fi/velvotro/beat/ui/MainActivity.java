/*
 * Runs the home screen: a pager of favourite sports, a start button, heart-rate sensor and GPS
 * indicators, and a bottom sheet the user drags up to reach the recent exercise list. Two local
 * broadcast receivers feed it. The sync and account receiver lives from onCreate to onDestroy. The
 * device receiver lives only from onResume to onPause. MainViewModel LiveData drives the
 * Bluetooth, location and selected-sport views, and a bound ExerciseService lets the screen jump
 * back into an exercise that is still running. The flags secondaryMode, fitnessTestMode,
 * sensorStoringMode, exerciseStarted and resumed are shared by the handlers and decide which path
 * a start click, broadcast or list load takes.
 */
package fi.velvotro.beat.ui;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import binder.ExerciseBinder;

import app.beat.util.NpsHelper;
import app.beat.util.PermissionUtils;
import app.beat.util.UIUtils;
import sensor.SensorNameUtils;
import app.beat.util.VersionUtils;

import app.belnenia.SportGlyphFragment;

import app.infopopup.ExerciseListItem;
import app.infopopup.InfoItem;

import app.main.viewmodel.BluetoothState;
import app.main.viewmodel.LocationState;
import app.main.viewmodel.MainViewModel;
import app.main.viewmodel.MainViewModelFactory;

import app.velvalix.SensorInfo;
import app.velvalix.VelvaLixUtils;

import app.userdata.UserPreferences2;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.bluetooth.sync.DeviceSync;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.config.NpsQueryConfig;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.FinalizeInterruptedTraining;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.service.fwupdate.UpdateService;
import fi.velvotro.beat.ui.account.AccountVerificationReminderActivity;
import fi.velvotro.beat.ui.account.consent.ConsentApprovalReminderActivity;
import fi.velvotro.beat.ui.custom.BounceBackViewPager;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.custom.SportItemChangeTransformer;
import fi.velvotro.beat.ui.custom.ViewSizeChangeAnimation;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationBenefitActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;
import fi.velvotro.beat.ui.fitnessTest.FitnessTestActivity;
import fi.velvotro.beat.ui.homeview.BenefitTargetSelectionActivity;
import fi.velvotro.beat.ui.homeview.ExerciseItem;
import fi.velvotro.beat.ui.homeview.ExerciseListActivity;
import fi.velvotro.beat.ui.homeview.HomeListAdapter;
import fi.velvotro.beat.ui.homeview.SportSelectionActivity;
import fi.velvotro.beat.ui.homeview.TargetSelectionActivity;
import fi.velvotro.beat.ui.nps.NpsScoreActivity;
import fi.velvotro.beat.ui.sensorTraining.SensorTrainingActivity;
import fi.velvotro.beat.ui.velvalix.VelvaLixActivity;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.beat.ui.swupdate.UpdateActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.service.sync.SyncService;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseDrawerActivity
{
    /**
     * Written in each onCreate from the billing helper. Being static, it can be read without a
     * reference to this activity and keeps the last written value after the activity is gone.
     */
    public static boolean fitnessTestPurchased;

    /**
     * Pages come from a plain list that callers rebuild with clearFragments, then addFragment for
     * each id, then notifyDataSetChanged. Page i must stay the icon of favoriteSportIds entry i,
     * because onPageSelected maps a position straight back through that list.
     */
    private static class SportPagerAdapter extends FragmentStatePagerAdapter
    {
        private final List fragments = new ArrayList();

        SportPagerAdapter(FragmentManager f)
        {
            super(f);
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i)
        {
            return (Fragment) fragments.get(i);
        }

        void addFragment(final Fragment fragment)
        {
            fragments.add(fragment);
        }

        public void clearFragments()
        {
            fragments.clear();
        }
    }

    /**
     * Binding completes asynchronously, so the redirect to a running exercise is also tried here,
     * not only in onResume. The field is set before showExerciseIfRunning reads it.
     */
    private final ServiceConnection mExerciseServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service)
        {
            AppLog.debug(TAG, "Trying to connect to Exercise Service");
            final ExerciseBinder b = (ExerciseBinder)service;
            mExerciseService = b.getService();

            // Runs before the null check on purpose. showExerciseIfRunning tests mExerciseService
            // itself, so a binder that yields no service just skips the redirect and logs the
            // warning below.
            showExerciseIfRunning();

            if (mExerciseService == null)
            {
                AppLog.warn(TAG, "Could not bind to Exercise Service");
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name)
        {
            AppLog.warn(TAG, "Exercise Service has unexpectedly disconnected");
            // Clearing the field lets bindExerciseService bind again later, because it returns
            // early only while a service reference is held.
            mExerciseService = null;
        }
    };

    private ExerciseService mExerciseService = null;

    private static final String TAG = "MainActivity";

    /**
     * Request codes for startActivityForResult and for the resolution and Bluetooth helpers,
     * matched in onActivityResult. Each must differ from the others and from the literal codes
     * used in this class (100, 1001, 1002, 1992, 2000), or a result would reach the wrong branch.
     */
    private static final int REQUEST_CONSENT_REMINDER = 0x10;
    private static final int REQUEST_TRAINING = 0x01;
    /**
     * Private preferences file whose "hrSensorName" key holds the saved sensor name. The pairing
     * receiver, updateSensorPanels, startSensorTrainingIfNeeded and onCreateOptionsMenu all read
     * it.
     */
    private static final String BLE_PREFS_FILE_NAME = "blePrefsFile";
    /**
     * Boolean launch extra checked in onCreate. When true, the first-sync flag is cleared and a
     * login is started.
     */
    private static final String EXTRA_SIGN_IN = "fi.velvotro.beat.ui.MainActivity.EXTRA_SIGN_IN";

    private static final int LOCATION_SETTING_REQUEST = 0x67;
    private static final int REQUEST_LOCATION_PERMISSION_EXERCISE = 0x6f;
    private static final int REQUEST_ENABLE_BLUETOOTH = 0x68;
    private static final int REQUEST_SENSOR_UPDATE = 543;
    private static final int REQUEST_TARGET_SELECTION = 0x6a;
    private static final int REQUEST_SPORT_SELECTION = 0x69;

    /**
     * Taken from the app component when the instance is constructed, so it is ready before
     * onCreate and never reassigned.
     */
    protected final BluetoothService bluetoothService = BeatApp.getComponent().getBluetoothService();

    private Button startButton = null;
    private Toolbar toolbar;
    /**
     * Keeps the account-blocked screen from opening again on repeated LOGIN_FAIL_ACCOUNT_BLOCKED
     * broadcasts. Only the ACCOUNT_LOG_OUT broadcast resets it.
     */
    private boolean accountBlockedShown = false;
    /**
     * Set from the options menu. While true (and not in fitness test mode), the start button opens
     * SensorTrainingActivity and updateSensorPanels swaps the bottom panel for the storing panel.
     * It is dropped when a sensor-stored training starts or when no saved sensor remains.
     */
    private boolean sensorStoringMode = false;
    /**
     * Set whenever this screen launches an exercise or sensor training, and cleared in onResume.
     * While true, sensor update checks are skipped and onPageSelected ignores page changes.
     */
    private boolean exerciseStarted = false;
    private BounceBackViewPager sportPager = null;
    private SportPagerAdapter sportPagerAdapter = null;
    private TextView sportNameText = null;
    private View addSportButton = null;
    private RecyclerView exerciseList = null;
    private ImageView sensorSearchImage = null;
    private ImageView sensorReadyImage = null;
    private ImageView sensorIcon = null;
    private TextView hrValueText = null;
    private PolarGlyphView hrGlyph = null;
    private View refreshButton = null;
    private View bottomPanel = null;
    private ImageView gpsFixedIcon = null;
    private ImageView gpsSearchingIcon = null;
    private AnimationDrawable gpsSearchAnimation = null;
    private View sheetSpacer = null;
    private View targetBadge = null;
    private PolarGlyphView targetGlyph = null;
    private View sheetShadow = null;
    private View sheetShadowLower = null;
    private View emptyState = null;
    private SheetTouchListener sheetTouchListener = null;
    private ProgressBar progressBar = null;
    private TextView loadingText = null;
    private TextView noExercisesText = null;
    private View storingPanel = null;
    private ImageView heartIconAnimated = null;
    private ImageView heartIconStatic = null;
    private AnimationDrawable searchingAnimation;
    private AnimationDrawable connectedAnimation;
    private HomeListAdapter homeAdapter;
    private View sensorInfoPanel = null;
    private TextView sensorInfoText = null;
    private RelativeLayout bottomSheet = null;
    /**
     * Raw list of Integer sport ids, newest first, capped at ten by addFavoriteSport. Index i is
     * pager page i. loadFavoriteSports replaces the list with the user's stored list.
     */
    private List favoriteSportIds = new ArrayList();
    /**
     * Pixel height of the default display, read once in onCreate. The sheet drag maths measures
     * heights from the bottom of this value.
     */
    private int screenHeight;
    /**
     * Passed to ExerciseActivity as the ShowEnergyPointer extra. Only the ENERGY_POINTER quick
     * start sets it true; every other quick start and disengageSecondaryMode clear it.
     */
    private boolean energyPointerMode;
    /**
     * True while a quick-start mode replaces the sheet with help text. selectSportPage ignores
     * calls, and list loads and updateSensorPanels leave the sheet hidden.
     */
    private boolean secondaryMode = false;

    /**
     * Static flag checked in onResume, which calls finish when it is set. onPause always clears
     * it, so a request only counts for the next resume.
     */
    public static boolean finishRequested;
    private ViewGroup secondaryContainer;
    private SportInfoDialogFragment sportInfoFragment;
    private IntentFilter deviceFilter;
    /**
     * Extra sheet height that keeps the collapsed sheet above an indefinite snackbar. It is set in
     * the snackbar's onShown, reset to 0 on dismiss, and added wherever the collapsed height is
     * applied.
     */
    private int snackbarOffset = 0;
    private Snackbar snackbar;

    /**
     * Keeps the slide-in animation in showExerciseItems to the first time the sheet appears.
     */
    private boolean introAnimated = false;
    /**
     * The location-services dialog. applyLocationState dismisses and forgets it on every new
     * state, so at most one is on screen.
     */
    private AlertDialog dialog;
    private MainViewModel viewModel;
    private Disposable subscription;
    /**
     * Created in onResume and disposed in onPause, so GPS fix updates reach the icons only while
     * the screen is in the foreground.
     */
    private Disposable gpsSubscription;
    private boolean fitnessTestMode;
    /**
     * True only between onResume and onPause. loadExerciseList uses it to ignore reload requests
     * from broadcasts that arrive in the background.
     */
    private boolean resumed = false;

    /**
     * Registered for the whole onCreate to onDestroy span, so it also fires while the activity is
     * stopped. Every list reload here goes through loadExerciseList, which does nothing unless the
     * screen is resumed.
     */
    private final BroadcastReceiver mRemoteMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            final String action = intent.getAction();

            AppLog.debug(TAG, "mRemoteMessageReceiver:" + action);
            if (action == null)
            {
                return;
            }

            switch (action)
            {
                case "fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY":
                    // Clearing the first-sync flag ends the loading indicator that
                    // showExerciseItems shows for an empty list.
                    BeatApp.getComponent().getAppPrefs().setFirstSyncProgressStatus(false);
                    // The && short-circuits, so copyDataToRemote runs only when a temporary-user
                    // update is pending. The limited web sync starts only if that copy returns
                    // false and no training session is stored locally.
                    if (BeatApp.getComponent().getAppPrefs().getTempUserUpdate() && !TempUser.copyDataToRemote())
                    {
                        if(SugarHelper.getTrainingSessionCount() == 0)
                            DataLibraryHelper.launchLimitedWebSync();
                    }
                    loadExerciseList();
                    break;
                case "fi.velvotro.datalib.MAX_SYNC_COMPLETED":
                    loadExerciseList();
                    break;
                case "fi.velvotro.datalib.TRAINING_SYNC_COMPLETED_SUCCESSFULLY":
                    BeatApp.getComponent().getAppPrefs().setUpdatePersonalBestStatus(true);
                    BeatApp.getComponent().getAppPrefs().setFirstSyncProgressStatus(false);
                    loadExerciseList();
                    break;
                case "fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS":
                    // Reloads during an in-progress sync only while the first sync is still
                    // running, so a fresh install shows sessions as they arrive without reloading
                    // on every later sync.
                    if( BeatApp.getComponent().getAppPrefs().getFirstSyncProgressStatus() )
                    {
                        loadExerciseList();
                    }
                    break;
                case "fi.velvotro.datalib.SPORT_PERSONAL_BEST_UPDATE_COMPLETED":
                    BeatApp.getComponent().getAppPrefs().setUpdatePersonalBestStatus(false);
                    break;
                case "fi.velvotro.datalib.EXERCISE_LIST_UPDATED":
                    loadExerciseList();
                    break;
                case "fi.velvotro.datalib.EXERCISE_LIST_UPDATED_CONTENT_MODIFIED":
                    loadExerciseList();
                    break;
                case "fi.velvotro.datalib.EXERCISE_TARGET_UPDATED":
                    updateTargetIcon();
                    break;
                case "fi.velvotro.datalib.NEW_TRAINING_SYNC_FAILED":
                    BeatApp.getComponent().getAppPrefs().setRemoteSyncCancelled(true);
                    break;
                case "fi.velvotro.datalib.SENSOR_SW_UPDATE_AVAILABLE":
                    // Skips the check while the update service is already running, so the update
                    // prompt is not raised again in the middle of an update.
                    if (!isServiceRunning(UpdateService.class))
                    {
                        checkSensorUpdate();
                    }
                    break;
                case "fi.velvotro.datalib.MAIN_MENU_CONTENT_CHANGE":
                    // Drops storing mode once no sensor is saved. invalidateOptionsMenu then
                    // rebuilds the menu through onCreateOptionsMenu.
                    if(!bluetoothService.hasSavedSensor())
                    {
                        sensorStoringMode = false;
                    }
                    invalidateOptionsMenu();
                    break;
                case "fi.velvotro.datalib.BLUETOOTH_PAIRING_FINISHED":
                {
                    if (mExerciseService != null && mExerciseService.isExerciseRunning())
                    {
                        return; // Do nothing if training is running
                    }
                    // Panels are redrawn only when storing mode applies and sensor training isn't
                    // blocked. The same flags gate updateSensorPanels' storing layout.
                    if (sensorStoringMode  && !UserPreferences2.getInstance().isSensorTrainingBlocked() && !fitnessTestMode)
                    {
                        updateSensorPanels();
                    }

                    final SharedPreferences prefs = getSharedPreferences(BLE_PREFS_FILE_NAME, MODE_PRIVATE);
                    final String currentDeviceName = prefs.getString("hrSensorName", null);
                    final String sensorInSynch = BeatApp.getComponent().getTrainingPrefs().getTrainingSensorName();

                    // If the sensor that just finished pairing is the one recorded for the stored
                    // training, its session opens at once. exerciseStarted is set so sensor update
                    // checks and page selections wait until the next onResume.
                    if (currentDeviceName != null)
                    {
                        if (currentDeviceName.equals(sensorInSynch) && !UserPreferences2.getInstance().isSensorTrainingBlocked())
                        {
                            final Intent i = new Intent(MainActivity.this, SensorTrainingActivity.class);
                            MainActivity.this.startActivity(i);
                            exerciseStarted = true;
                        }
                    }
                    break;
                }
                case "fi.velvotro.datalib.LOGIN_FAILED_SIGN_OUT":
                    UIUtils.signOut();
                    break;
                case "fi.velvotro.datalib.ACCOUNT_LOG_OUT":
                    AppLog.info(TAG, "ACCOUNT_LOG_OUT");
                    accountBlockedShown = false;
                    break;
                case "fi.velvotro.datalib.LOGIN_FAIL_ACCOUNT_BLOCKED":
                    AppLog.info(TAG, "LOGIN_FAIL_ACCOUNT_BLOCKED, userId: " +  UserPreferences2.getInstance().getUserId()
                            + " verification needed: "
                            + BeatApp.getComponent().getUserPrefs().isAccountVerifyNeeded());
                    // Only accounts that still need verification get the blocked screen.
                    // showAccountBlocked then opens it at most once per login.
                    if (BeatApp.getComponent().getUserPrefs().isAccountVerifyNeeded())
                    {
                        showAccountBlocked();
                    }
                    break;
                case "fi.velvotro.datalib.USERNAME_UPDATED":
                    AppLog.debug(TAG, "USERNAME_UPDATED");
                    checkAccountVerification();
                    break;
                case "fi.velvotro.datalib.USER_PHYSICAL_DATA_SYNC_COMPLETED":
                    AppLog.info(TAG, "USER_PHYSICAL_DATA_SYNC_COMPLETED");
                    checkPhysicalDataReminder();
                    break;
                case "fi.velvotro.datalib.ACTION_USER_CONSENT_SYNC_FINISHED":
                    AppLog.info(TAG, "ACTION_USER_CONSENT_SYNC_FINISHED");
                    checkPrivacyReminder();
                    break;
                case "fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED":
                {
                    AppLog.debug(TAG, "Mandatory consents not accepted");
                    // The missing-consent flag is set before the reminder opens. This path uses
                    // startActivity, so the sign-out result handled under REQUEST_CONSENT_REMINDER
                    // in onActivityResult does not apply to it.
                    UserPreferences2.getInstance().setMandatoryConsentMissing(true);
                    Intent i = new Intent(MainActivity.this, ConsentApprovalReminderActivity.class);
                    MainActivity.this.startActivity(i);
                    break;
                }
                default:
            }
        }
    };

    /**
     * Registered with deviceFilter in onResume and removed in onPause, so the views and viewModel
     * it touches are only changed while the screen is in the foreground. viewModel is always set
     * by then, because onCreate creates it first.
     */
    private final BroadcastReceiver mDeviceMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            final String action = intent.getAction();
            if (action == null)
            {
                return;
            }

            switch (action) {
                case "fi.velvotro.HR_TRANSMITTER_DATA_UPDATE":
                    if (intent.getExtras() != null && intent.getExtras().containsKey("hrData")) {
                        AppLog.debug(TAG, "HR update received");

                        // A reading of 0 shows the "---" placeholder. Any other value is formatted
                        // with the app locale, so 72 becomes "72".
                        if (intent.getExtras().getInt("hrData") == 0) {
                            hrValueText.setText("---");
                        } else {
                            final String hrText = String.format(BeatApp.getLocale(), "%d", intent.getExtras().getInt("hrData"));
                            hrValueText.setText(hrText);
                        }
                    }
                    break;
                case "deviceSyncUserIdCheck":
                    // The serialized check result is handed to DeviceRegistrationPrefs together
                    // with this activity.
                    DeviceRegistrationPrefs.handleUserCheckResult((DeviceSync.UserCheckResult) intent.getSerializableExtra("deviceSyncUserIdCheckResult"), MainActivity.this);
                    break;
                case "deviceSyncCompleted":
                    loadExerciseList();
                    break;
                case "deviceProtoRead":
                    checkSensorUpdate();
                    break;
                case "deviceConnected":
                // The menu depends on whether device info has been read, so both events rebuild it
                // and ask the view model for a fresh Bluetooth state.
                case "deviceDisconnected":
                    invalidateOptionsMenu();
                    viewModel.triggerRefresh();
                    break;
                case "deviceConnectionLost":
                    // The storing layout depends on an open session, so it is redrawn once the
                    // connection is lost. The HR text falls back to the "---" placeholder.
                    if(sensorStoringMode && !fitnessTestMode)
                    {
                        updateSensorPanels();
                    }
                    hrValueText.setText("---");
                    viewModel.triggerRefresh();
                    break;
                // Only the final OFF and ON states trigger a refresh. Intermediate turning states,
                // and a missing extra (read as -1), are ignored.
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF)
                    {
                        viewModel.triggerRefresh();
                    }
                    if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON)
                    {
                        viewModel.triggerRefresh();
                    }
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    viewModel.refresh();
                    break;
                case "deviceFTUCompleted":
                    DeviceRegistrationBenefitActivity.start(MainActivity.this);
                    break;
                case "fi.velvotro.beat.GPS_STATUS":
                    // Same view changes as updateGpsIcon. The "OK" literal is compared first, so a
                    // missing string value counts as no fix instead of throwing.
                    if (intent.getExtras() != null && intent.getExtras().containsKey("fi.velvotro.beat.GPS_NMEA_FIX")) {
                        if ("OK".equals(intent.getExtras().getString("fi.velvotro.beat.GPS_NMEA_FIX"))) {
                            gpsSearchAnimation.stop();
                            gpsSearchingIcon.setVisibility(View.INVISIBLE);
                            gpsFixedIcon.setVisibility(View.VISIBLE);
                        } else {
                            gpsSearchingIcon.setVisibility(View.VISIBLE);
                            gpsFixedIcon.setVisibility(View.INVISIBLE);
                            gpsSearchAnimation.start();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Public and static, so the fragment manager can re-create it after a configuration change.
     * showSensorInfoDialog keeps a single instance on screen.
     */
    public static class SportInfoDialogFragment extends DialogFragment
    {
        private void onOkClick(final DialogInterface dialogInterface, final int i)
        {
            dismiss();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

            b.setMessage(2131886614);
            b.setPositiveButton(2131886803, (dialog, i) -> {SportInfoDialogFragment.this.onOkClick(dialog, i);});

            return b.create();
        }

    }

    /**
     * Drags the bottom sheet with the finger and, on release, either opens the full exercise list
     * or collapses the sheet back. One instance, made in onCreate, is attached to the list or the
     * empty state, whichever shows, so a load that lands during a drag keeps its state. All sizes are
     * pixels, read from dimension resources when the instance is created.
     */
    private class SheetTouchListener implements View.OnTouchListener, Animation.AnimationListener
    {
        /**
         * Touch Y inside the touched view at ACTION_DOWN. The move maths adds it back so the
         * finger keeps its place on the sheet.
         */
        int startY = 0;
        int startHeight = 0;
        int currentHeight = 0;
        /**
         * 1 when the last move step went down the screen (raw Y grew), else 0. Any downward final
         * step makes ACTION_UP collapse the sheet.
         */
        int movingDown = 0;
        int lastRawY = 0;
        int headerHeight = (int)getResources().getDimension(2131165186);
        int dragThreshold = (int)getResources().getDimension(2131165185);
        int collapsedHeight = (int)getResources().getDimension(2131165184);
        int bottomSpacing = (int)getResources().getDimension(2131165270);
        int statusBarHeight = UIUtils.getStatusBarHeight(getResources());
        int footerHeight = (int)getResources().getDimension(2131166154);
        /**
         * Smallest gap allowed above the sheet: bottom spacing plus status bar plus footer. For
         * example, 16 + 24 + 56 gives 96 px.
         */
        int minSheetHeight = bottomSpacing + statusBarHeight + footerHeight;
        /**
         * How far the sheet has grown past the threshold line in ACTION_MOVE. It is used as the
         * spacer height and to fade the shadows, and is reset at each ACTION_DOWN.
         */
        int overflow = 0;

        /**
         * Chosen at ACTION_UP and read in onAnimationEnd, which opens the list or collapses the
         * spacer.
         */
        boolean shouldShowList = false;
        /**
         * Set once the sheet's top has reached minSheetHeight during a move. ACTION_UP then opens
         * the list directly, without animating.
         */
        boolean reachedTop = false;
        /**
         * One shared zero-height params object, reused to collapse the spacer at every
         * ACTION_DOWN.
         */
        private final RelativeLayout.LayoutParams zeroHeightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);

        private SheetTouchListener()
        {
        }

        @Override
        public boolean onTouch(final View view, final MotionEvent motionEvent)
        {
            // With an empty adapter, ACTION_UP always takes the collapse branch, so the sheet
            // cannot be pulled open onto an empty list.
            int lists = homeAdapter.getItemCount();
            boolean noLists = lists == 0 ? true : false;
            switch (motionEvent.getAction()) {
                // Returning true claims the gesture, so MOVE and UP events keep coming to this
                // listener.
                case MotionEvent.ACTION_DOWN:
                    shouldShowList = false;
                    startY = (int)motionEvent.getY();
                    startHeight = bottomSheet.getHeight();
                    sheetSpacer.setLayoutParams(zeroHeightParams);
                    reachedTop = false;
                    overflow = 0;
                    return true;
                case MotionEvent.ACTION_UP:
                    currentHeight = bottomSheet.getHeight();
                    // no list or not enough change or sliding down means hiding sheet
                    if (Math.abs(currentHeight - startHeight) > dragThreshold && movingDown == 0 && noLists == false)
                    {
                        // The drag already pushed the sheet to the top limit, so the list opens
                        // without the opening animation.
                        if(reachedTop)
                        {
                            showExerciseList();
                            return true;
                        }

                        // Sizes for the open animation from the sheet's current top. With
                        // screenHeight 1920, sheet Y 400 and minSheetHeight 96, nextHeight is 1520
                        // and nextOffset is 304.
                        final int nextHeight = screenHeight - (int)bottomSheet.getY();
                        final int nextOffset = (int)bottomSheet.getY() - bottomSpacing - statusBarHeight - footerHeight;

                        // The spacer jumps to full minSheetHeight and the translation starts at
                        // -(minSheetHeight - overflow), so it appears to keep the height the drag
                        // left. With 96 and an overflow of 40, it starts at -56 and slides to 0.
                        sheetSpacer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, minSheetHeight));
                        final ViewSizeChangeAnimation a = new ViewSizeChangeAnimation(bottomSheet, nextHeight, nextOffset);
                        a.setDuration(150);
                        bottomSheet.startAnimation(a);
                        // shouldShowList is set a few lines later, but the end callback runs 150
                        // ms later on the UI thread, so it sees true and opens the list.
                        a.setAnimationListener(this);

                        final TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, -(minSheetHeight - overflow), Animation.ABSOLUTE, 0f);
                        ta.setDuration(150);
                        sheetSpacer.startAnimation(ta);

                        sheetShadow.setVisibility(View.INVISIBLE);
                        sheetShadowLower.setVisibility(View.INVISIBLE);

                        shouldShowList = true;
                    }
                    // not enough change or moving up means returning to intro view
                    else
                    {
                        // Collapse target. With height 900, collapsed height 200 and no snackbar,
                        // the offset is -700. A shown snackbar adds snackbarOffset, so the sheet
                        // stops above it.
                        final Animation v = new ViewSizeChangeAnimation(bottomSheet, bottomSheet.getHeight(), -(bottomSheet.getHeight() - collapsedHeight) + snackbarOffset);
                        v.setDuration(300);
                        bottomSheet.startAnimation(v);
                        v.setAnimationListener(this);

                        // Slides the spacer up by one parent height over the same 300 ms.
                        // onAnimationEnd then sets its height to zero.
                        final TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f);
                        ta.setDuration(300);
                        sheetSpacer.startAnimation(ta);

                        sheetShadow.setAlpha(1.0f);
                        sheetShadowLower.setAlpha(1.0f);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Height that keeps the finger on the same point of the sheet. With
                    // screenHeight 1920, raw Y 1500 and startY 40, adjHeight is 460.
                    final int adjHeight = (int)(screenHeight - motionEvent.getRawY() + startY);
                    // Once the sheet's top is at or above minSheetHeight, resizing stops and
                    // movingDown is not updated for this event.
                    if(bottomSheet.getY() <= minSheetHeight)
                    {
                        reachedTop = true;
                        return true;
                    }

                    // Compares with the previous event's raw Y, so only the direction of the
                    // latest step counts, not the whole gesture.
                    if(lastRawY < (int)motionEvent.getRawY())
                    {
                        movingDown = 1;
                    }
                    else
                    {
                        movingDown = 0;
                    }
                    lastRawY = (int)motionEvent.getRawY();

                    int newHeight = adjHeight;
                    // Clamps the height so the gap above the sheet is never below minSheetHeight
                    // (with 1920 and 96, at most 1824), and never below zero.
                    if (screenHeight - adjHeight < minSheetHeight)
                        newHeight = screenHeight - minSheetHeight;
                    if (newHeight < 0)
                        newHeight = 0;

                    // expand the sheet
                    final RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams)bottomSheet.getLayoutParams();
                    rp.height = newHeight;
                    // Anchoring to the parent's bottom makes a larger height move the sheet's top
                    // edge up under the finger.
                    rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomSheet.setLayoutParams(rp);

                    // move spacer up when the sheet gets close to the top
                    final int threeQuarters = screenHeight - (minSheetHeight * 2);
                    if (newHeight > threeQuarters)
                    {
                        overflow = newHeight - threeQuarters;
                        final RelativeLayout.LayoutParams spacerParams = (RelativeLayout.LayoutParams)sheetSpacer.getLayoutParams();
                        spacerParams.height = overflow;
                        sheetSpacer.setLayoutParams(spacerParams);

                        final float overflowRatio = (float)overflow / (float)minSheetHeight;
                        final float shadowAlpha = 1f - overflowRatio;
                        sheetShadow.setAlpha(shadowAlpha);
                        sheetShadowLower.setAlpha(shadowAlpha);
                    }
                    return true;
            }
            return false;
        }

        /**
         * Only the sheet's size animation carries this listener. The spacer's translations finish
         * on their own.
         */
        @Override
        public void onAnimationEnd(final Animation animation)
        {
            // show exercise list after open bottom sheet animation
            if (shouldShowList)
            {
                showExerciseList();
            }
            // hide spacer after close display animation
            else
            {
                final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                sheetSpacer.setLayoutParams(containerParams);
            }
        }

        @Override public void onAnimationRepeat(Animation animation)                                            {  }
        @Override public void onAnimationStart(Animation animation)                                             {  }
    }

    /**
     * Does nothing without a signed-in user. exerciseStarted then blocks sensor update checks and
     * page-selection handling until the next onResume.
     */
    protected void startExercise()
    {
        if (EntityManager.getCurrentUser() != null)
        {
            exerciseStarted = true;

            AppLog.debug(TAG, "START EXERCISE");

            final Intent exerciseIntent = new Intent(this, ExerciseActivity.class);
            exerciseIntent.putExtra("StartNewExercise", true);
            exerciseIntent.putExtra("ShowEnergyPointer", energyPointerMode);
            startActivity(exerciseIntent);
        }
    }

    /**
     * Static searching look, used for a paired sensor when Bluetooth or permissions are missing,
     * and before the sensor info dialog. Unlike the animated branch in applyBluetoothState, it
     * starts no animation.
     */
    private void showSearchingState()
    {
        sensorReadyImage.setVisibility(View.GONE);
        sensorIcon.setVisibility(View.VISIBLE);
        hrGlyph.setVisibility(View.VISIBLE);
        hrValueText.setVisibility(View.GONE);
    }

    /**
     * Stops both animations and swaps the searching visuals for the ready image, live HR text and
     * static heart, so the mDeviceMessageReceiver updates become visible.
     */
    private void showConnectedState()
    {
        sensorIcon.setVisibility(View.GONE);
        searchingAnimation.stop();

        sensorReadyImage.setVisibility(View.VISIBLE);
        sensorReadyImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131230944, null));

        sensorSearchImage.setVisibility(View.INVISIBLE);

        hrValueText.setVisibility(View.VISIBLE);
        hrGlyph.setVisibility(View.GONE);
        heartIconAnimated.setVisibility(View.INVISIBLE);
        heartIconStatic.setVisibility(View.VISIBLE);

        connectedAnimation.stop();
    }

    /**
     * The status arrives through the callback into onSensorUpdateStatus and then
     * showSensorUpdateAvailable. No query is made while an exercise was just launched or storing
     * mode is on.
     */
    private void checkSensorUpdate()
    {
        AppLog.info(TAG,  "showSensorUpdateAvailable mExeStarted: " + exerciseStarted);
        final BluetoothService.ExerciseStatusCallback callback = (String[] data) -> onSensorUpdateStatus(data);
        if (!exerciseStarted && !sensorStoringMode)
        {
            bluetoothService.getExerciseStatus(callback);
        }
    }

    /**
     * The extra tells the reminder screen it was opened because the account is blocked. Setting
     * the flag first prevents duplicates from later broadcasts.
     */
    private void showAccountBlocked()
    {
        if (!accountBlockedShown)
        {
            AppLog.info(TAG, "showUserAccountIsBlocked");
            accountBlockedShown = true;

            final Intent i = new Intent(MainActivity.this, AccountVerificationReminderActivity.class);
            i.putExtra("fi.velvotro.polarflow.activity.main.account.ACCOUNT_BLOCKED", true);
            startActivity(i);
        }
    }

    /**
     * Bound through the application context, and unbound through the same context in onDestroy.
     * Returns early while a service reference is held.
     */
    private void bindExerciseService()
    {
        if (mExerciseService != null)
        {
            return;
        }

        final Intent i = new Intent();
        // The component name is built from the package name plus ".service.ExerciseService", so
        // the service must sit under that path in the app's package.
        i.setComponent(new ComponentName(getPackageName(), getPackageName() + ".service.ExerciseService"));

        final boolean boundOk = getApplicationContext().bindService(i, mExerciseServiceConnection, Context.BIND_AUTO_CREATE);
        AppLog.debug(TAG, "Binding to ExerciseService: " + boundOk);
    }

    /**
     * Moves id to the front and drops its older entry. Keeps at most ten entries, rebuilds every
     * pager page, saves the list to the user and shows page 0. For example, [3,1,5] with 1 added
     * becomes [1,3,5]. An eleventh entry is dropped from the end.
     */
    private void addFavoriteSport(int id)
    {
        for (int i = 0; i < favoriteSportIds.size(); i++)
        {
            if ((int) favoriteSportIds.get(i) == id)
            {
                favoriteSportIds.remove(i);
            }
        }
        favoriteSportIds.add(0, id);

        if (favoriteSportIds.size() > 10)
        {
            favoriteSportIds.remove(favoriteSportIds.size() - 1);
        }

        // Re-create sport pager
        sportPagerAdapter.clearFragments();
        // Pages are rebuilt in list order, keeping page index equal to favoriteSportIds index.
        for (final Object i : favoriteSportIds)
        {
            sportPagerAdapter.addFragment(SportGlyphFragment.newInstance(SportType.getSportIcon((int) i)));
        }
        sportPagerAdapter.notifyDataSetChanged();

        final User u = EntityManager.getCurrentUser();
        if (u != null)
        {
            // The user object gets the same list instance, so later changes to favoriteSportIds
            // are shared with it.
            u.getFavoriteSportsList().setFavoriteSports(favoriteSportIds);
        }

        sportPager.setCurrentItem(0);

        sportNameText.setText(SportType.getNameForSport((int) favoriteSportIds.get(0), getApplicationContext()));
        // Setting the adapter again makes the pager drop its old pages and rebuild from the
        // refreshed list.
        sportPager.setAdapter(sportPagerAdapter);
    }

    /**
     * The first launch time and the remote NPS config both go into NpsHelper, which decides
     * whether the score screen opens.
     */
    private void maybeShowNps()
    {
        final long firstLaunchTime = BeatApp.getComponent().getAppPrefs().getFirstLaunchDate();
        final NpsQueryConfig config = BeatApp.getComponent().getConfigManager().checkNpsQueryConfigValues();

        if (NpsHelper.INSTANCE.shouldShowNpsQuery(BeatApp.appContext, config, firstLaunchTime))
        {
            final Intent i = new Intent(this, NpsScoreActivity.class);
            startActivity(i);
        }
    }

    private void applyLocationState(final LocationState state)
    {
        // The full location UI needs permission asked and granted, location on, and neither
        // storing nor fitness test mode.
        final boolean permissionsOk = state.isPermissionRequested() && state.isPermissionGranted() && state.isLocationEnabled() && !sensorStoringMode && !fitnessTestMode;

        // Any snackbar or dialog from the previous state is removed first, so each new state
        // starts clean.
        if (snackbar != null)
        {
            snackbar.dismiss();
            snackbar = null;
        }

        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }

        // Fitness test mode always hides the GPS panel, so the dialog and snackbar below never
        // show then.
        if (fitnessTestMode)
        {
            setBottomPanelVisibility(0f, View.GONE);
            return;
        }

        // The dialog's negative button calls onLocationDialogCancel, which asks the view model for
        // a fresh state. The positive button only dismisses it.
        if (state.isLocationServiceDisabled())
        {
            if (dialog == null || !dialog.isShowing())
            {
                final String msg = getString(2131886317) + "\n\n" + getString(2131886320);
                dialog = new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .setPositiveButton(2131886844, MainActivity::dismissDialog)
                        .setNegativeButton(2131886922, this::onLocationDialogCancel)
                        .create();
                dialog.show();
            }
        }

        // Three outcomes: everything ok shows the panel, location off hides it, and any other case
        // shows it with the other icon. A permission that was asked and refused also gets a
        // snackbar linking to app settings.
        if (permissionsOk)
        {
            setBottomPanelVisibility(1f, View.VISIBLE);
            gpsSearchingIcon.setBackgroundResource(2131230924);
        }
        else if (!state.isLocationEnabled())
        {
            setBottomPanelVisibility(0f, View.GONE);
        }
        else
        {
            setBottomPanelVisibility(1f, View.VISIBLE);
            gpsSearchingIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131230920, null));

            if (state.isPermissionRequested() && !state.isPermissionGranted())
            {
                showSnackbar(2131887102);
            }
        }
    }

    /**
     * Checked from most to least ready: fully connected; paired with Bluetooth and permissions but
     * not connected (animated search); paired but missing Bluetooth or permissions (static
     * search); no paired sensor (all sensor views hidden). The info dialog is decided on its own
     * after that.
     */
    private void applyBluetoothState(final BluetoothState state)
    {
        if (state.hasPairedSensor() && state.isBluetoothOn() && state.isConnected() && state.hasPermissions())
        {
            showConnectedState();
        }
        else if (state.hasPairedSensor())
        {
            if (state.isBluetoothOn() && state.hasPermissions())
            {
                sensorIcon.setVisibility(View.GONE);
                searchingAnimation.start();
                sensorSearchImage.setVisibility(View.VISIBLE);
                sensorReadyImage.setVisibility(View.INVISIBLE);
                hrValueText.setVisibility(View.GONE);
                hrGlyph.setVisibility(View.VISIBLE);
                heartIconAnimated.setVisibility(View.VISIBLE);
                heartIconStatic.setVisibility(View.INVISIBLE);
                connectedAnimation.start();
            }
            else
            {
                showSearchingState();
            }
        }
        else
        {
            hideSensorViews();
        }
        if (state.shouldShowInfo())
        {
            showSensorInfoDialog();
        }
    }

    /**
     * Opens the physical data reminder only if it was never shown and the sign-in sync state is 0.
     * Either height or weight being zero or negative is enough.
     */
    private void checkPhysicalDataReminder()
    {
        AppLog.info(TAG, "checkPhysicalDataReminderNeed: " + !BeatApp.getComponent().getAppPrefs().isPhysicalDataReminderShown()
                + " signIn state: " + DataLibraryHelper.syncState);
        if (!BeatApp.getComponent().getAppPrefs().isPhysicalDataReminderShown() && DataLibraryHelper.syncState == 0)
        {
            final BeatPrefs.User u = BeatApp.getComponent().getUserPrefs();
            if (u.getHeight() <= 0 || u.getWeight() <= 0)
            {
                final Intent i = new Intent(this, PhysicalReminderActivity.class);
                startActivity(i);
           }
        }
    }

    /**
     * Ignored in secondary mode, so a quick start's fixed page is not overridden. An id not in the
     * list falls back to the first favourite. With [3,1,5], id 5 selects page 2 and id 9 selects
     * page 0, showing sport 3's name.
     */
    private void selectSportPage(final int id)
    {
        if (secondaryMode)
        {
            return;
        }

        if (!favoriteSportIds.isEmpty())
        {
            // indexOf boxes the int id, so entries are matched by Integer equality.
            final int idx = favoriteSportIds.indexOf(id);

            if (idx != -1)
            {
                sportPager.setCurrentItem(idx);
                sportNameText.setText(SportType.getNameForSport(id, getApplicationContext()));
            }
            else
            {
                sportPager.setCurrentItem(0);
                sportNameText.setText(SportType.getNameForSport((int) favoriteSportIds.get(0), getApplicationContext()));
            }
        }
    }

    /**
     * Indefinite, so it stays until applyLocationState, the refresh button or the panel click
     * dismisses it. Its action opens this app's system settings.
     */
    private void showSnackbar(final int resId)
    {
        snackbar = Snackbar.make(bottomPanel,
                resId,
                Snackbar.LENGTH_INDEFINITE
        ).setAction(
                2131886922,
                this::openAppSettings
        ).setActionTextColor(ResourcesCompat.getColor(getResources(), 2131099689, null)
        );

        // Raises the line limit to four so a long permission message isn't cut.
        final TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(4);

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>()
        {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event)
            {
                super.onDismissed(snackbar, event);
                snackbarOffset = 0;
            }

            @Override
            public void onShown(final Snackbar snackbar)
            {
                super.onShown(snackbar);
                // Extra height the collapsed sheet needs. With a 150 px snackbar, a 16 px margin
                // and a 120 px sheet, snackbarOffset is 46.
                final int viewHeight = snackbar.getView().getHeight() + (int)getResources().getDimension(2131165379);
                snackbarOffset = viewHeight - bottomSheet.getLayoutParams().height;
            }
        });

        snackbar.show();
    }

    /**
     * Type 0 hides the badge. Types 1 to 4 show it with their own glyph string. Any other type
     * leaves the badge as it is.
     */
    private void updateTargetIcon()
    {
        switch (Target.getCurrentTarget().getType())
        {
            case 0:
                targetBadge.setVisibility(View.INVISIBLE);
                break;
            case 1:
                targetBadge.setVisibility(View.VISIBLE);
                targetGlyph.setGlyph(getResources().getString(2131886497));
                break;
            case 2:
                targetBadge.setVisibility(View.VISIBLE);
                targetGlyph.setGlyph(getResources().getString(2131886496));
                break;
            case 3:
                targetBadge.setVisibility(View.VISIBLE);
                targetGlyph.setGlyph(getResources().getString(2131886490));
                break;
            case 4:
                targetBadge.setVisibility(View.VISIBLE);
                targetGlyph.setGlyph(getResources().getString(2131886487));
                break;
            default:
                break;
        }
    }

    /**
     * Reverses engageSecondaryMode and also clears the fitness test and energy pointer flags. The
     * view model refresh recalculates the GPS panel that fitness test mode hid.
     */
    private void disengageSecondaryMode()
    {
        AppLog.debug(TAG, "disengageSecondaryMode() called");
        energyPointerMode = false;
        findViewById(R.id.main_toolbar_title_area).setVisibility(View.VISIBLE);
        findViewById(R.id.main_secondary_background).setVisibility(View.GONE);
        // Must be cleared before selectSportPage below, which does nothing while secondaryMode is
        // true.
        secondaryMode = false;
        fitnessTestMode = false;
        setDrawerLocked(false);
        toolbar.setTitle("");
        toolbar.findViewById(R.id.main_toolbar_logo).setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(2131230997);
        toolbar.setNavigationOnClickListener(this::onBackArrowClick);
        bottomSheet.setVisibility(View.VISIBLE);
        secondaryContainer.setVisibility(View.GONE);
        sportPager.setSwipeEnabled(true);
        sportPager.setVisibility(View.VISIBLE);
        findViewById(R.id.main_secondary_mode_panel).setVisibility(View.GONE);
        addSportButton.setVisibility(View.VISIBLE);
        selectSportPage(BeatApp.getComponent().getAppPrefs().getLastSport());
        supportInvalidateOptionsMenu();
        // The target icon is redrawn after leaving, because engageSecondaryMode doesn't touch it
        // and callers may clear the target next.
        viewModel.refresh();
        updateTargetIcon();
    }

    private void onBackArrowClick(final View view)
    {
        closeDrawerAndRefresh();
    }

    /**
     * resetResumeGuard is called before leaving for system settings, as finishIfNeeded and onStart
     * also do.
     */
    private void openAppSettings(final View view)
    {
        viewModel.resetResumeGuard();

        final Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", getPackageName(), null);
        appSettings.setData(uri);

        startActivity(appSettings);
    }

    private static void dismissDialog(final DialogInterface dialogInterface, final int i)
    {
        dialogInterface.dismiss();
    }

    private void onLocationDialogCancel(final DialogInterface dialogInterface, final int i)
    {
        viewModel.refresh();
    }

    /**
     * The callback checks the privacy reminder whether or not the login succeeded.
     */
    private void startLoginFlow()
    {
        DataLibraryHelper.startLogin(this::onLoginResult);
    }

    private void onLoginResult(final boolean loginOk)
    {
        checkPrivacyReminder();
    }

    /**
     * Opens the upgrade screen with the paired flag, under request code 1992, which
     * onActivityResult does not handle itself.
     */
    private void openUpgradeActivity(final boolean paired)
    {
        final Intent i = new Intent(this, MainViewUpgradeActivity.class);
        i.putExtra("EXTRA_PAIRED", paired);
        startActivityForResult(i, 1992);
    }

    private void openTargetSelection()
    {
        startActivityForResult(new Intent(getApplicationContext(), TargetSelectionActivity.class), REQUEST_TARGET_SELECTION);
    }

    /**
     * Opens the consent reminder at most once, by setting the shown flag first. It needs synced
     * consents, none accepted in preferences, and the consent list not all approved. A specific
     * result code from it signs the user out in onActivityResult.
     */
    private void checkPrivacyReminder()
    {
        AppLog.info(TAG, "checkPrivacyReminderShowNeed VISIBLE: " + UserPreferences2.getInstance().isPrivacyReminderShown());
        if(!UserPreferences2.getInstance().isPrivacyReminderShown())
        {
            final boolean mandatoryConsentsMissing = UserPreferences2.getInstance().areConsentsSynced()
                    && !UserPreferences2.getInstance().areMandatoryConsentsAccepted()
                    && !ConsentsDataHandler.getInstance().getConsentList().getAllMandatoryApproved();
            AppLog.debug(TAG, "consents synced: " + UserPreferences2.getInstance().areConsentsSynced());
            AppLog.debug(TAG, "all mandatory accepted: " + UserPreferences2.getInstance().areMandatoryConsentsAccepted());
            if(mandatoryConsentsMissing)
            {
                AppLog.info(TAG,  "checkPrivacyReminderShowNeed mandatoryConsentsMissing");
                UserPreferences2.getInstance().setPrivacyReminderShown(true);
                Intent consentReminderIntent = new Intent(this,
                        ConsentApprovalReminderActivity.class);
                startActivityForResult(consentReminderIntent, REQUEST_CONSENT_REMINDER);
            }
        }
    }

    /**
     * Storing mode shows the storing panel, hides the GPS panel and target badge, and removes the
     * bounce-back listener so overscroll doesn't open target selection. Without an open session,
     * the start button and sheet are hidden and the saved sensor's name and id are shown. Leaving
     * storing mode restores all of this.
     */
    private void updateSensorPanels()
    {
        if(sensorStoringMode && !fitnessTestMode)
        {
            storingPanel.setVisibility(View.VISIBLE);
            bottomPanel.setVisibility(View.GONE);
            targetBadge.setVisibility(View.INVISIBLE);
            sportPager.setBounceBackListener(null);
            if(!bluetoothService.isSessionOpen())
            {
                startButton.setVisibility(View.INVISIBLE);
                bottomSheet.setVisibility(View.INVISIBLE);
                sensorInfoPanel.setVisibility(View.VISIBLE);
                final SharedPreferences prefs = getSharedPreferences(BLE_PREFS_FILE_NAME, MODE_PRIVATE);
                final String currentDeviceName = prefs.getString("hrSensorName", null);
                sensorInfoText.setText(getString(2131886902, SensorNameUtils.getSensorName(currentDeviceName), SensorNameUtils.parseSensorId(currentDeviceName)));
            }
            else
            {
                startButton.setVisibility(View.VISIBLE);
                bottomSheet.setVisibility(View.VISIBLE);
                sensorInfoPanel.setVisibility(View.GONE);
            }
        }
        else
        {
            startButton.setVisibility(View.VISIBLE);
            // Restores only a sheet hidden by the storing path (INVISIBLE). A sheet hidden by
            // secondary mode is GONE and stays hidden.
            if(bottomSheet.getVisibility() == View.INVISIBLE && !secondaryMode)
            {
                bottomSheet.setVisibility(View.VISIBLE);
            }
            sportPager.setBounceBackListener(createBounceBackListener());
            storingPanel.setVisibility(View.GONE);
            sensorInfoPanel.setVisibility(View.GONE);
            updateTargetIcon();
        }
    }

    /**
     * Shows the services error dialog when availability isn't SUCCESS. The isShowing check only
     * guards this freshly made dialog.
     */
    public void checkGooglePlayServices()
    {
        final int googlePlayAvailabilityStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        AppLog.debug(TAG, "googleplayservices: " + googlePlayAvailabilityStatus);
        final int REQUEST_GOOGLE_PLAY_SERVICES = 2000;
        if (googlePlayAvailabilityStatus != ConnectionResult.SUCCESS)
        {
            final Dialog gpsdialog = GooglePlayServicesUtil.getErrorDialog(
                    googlePlayAvailabilityStatus, this, REQUEST_GOOGLE_PLAY_SERVICES);
            if (!gpsdialog.isShowing())
            {
                gpsdialog.show();
            }
            AppLog.debug(TAG, "google play not ok 2");
        }
        else
        {
            AppLog.debug(TAG, "google play services ok");
        }
    }

    /**
     * Resets the view model's resume guard before the base class decides whether to finish.
     */
    @Override
    void finishIfNeeded()
    {
        viewModel.resetResumeGuard();
        super.finishIfNeeded();
    }

    /**
     * True status means a sensor training is in progress, and then nothing happens. Otherwise the
     * update screen opens only with fewer than three failures, a current user, the last failure
     * over a week old and an update flagged available. Two failures eight days ago pass; three
     * failures never do.
     */
    private void showSensorUpdateAvailable(boolean status)
    {
        boolean sensorTrainingOngoing = false;
        if(status)
        {
            sensorTrainingOngoing = true;
        }
        AppLog.debug(TAG, "showSensorUpdateAvailable sensorTrainingOngoing: " + sensorTrainingOngoing);
        if (!sensorTrainingOngoing)
        {
            final int failureCount = UserPreferences2.getInstance().getUpdateFailureCount();
            if (failureCount < 3)
            {
                final long currentTime  = System.currentTimeMillis();

                if (EntityManager.getCurrentUser() != null)
                {
                    // one week
                    if ((currentTime - UserPreferences2.getInstance().getLastUpdateFailureTime()) > 604800000L)
                    {
                        if (UserPreferences2.getInstance().isSensorUpdateAvailable())
                        {
                            final Intent i = new Intent(this, UpdateActivity.class);
                            startActivity(i);
                        }
                    }
                }
                else
                {
                    AppLog.info(TAG, "Ignoring sensor update, because current user is null.");
                }
            }
        }
    }

    /**
     * The chosen sport comes back through REQUEST_SPORT_SELECTION in onActivityResult.
     */
    private void onAddSportClick(final View view)
    {
        final Intent tmp = new Intent(this, SportSelectionActivity.class);
        startActivityForResult(tmp, REQUEST_SPORT_SELECTION);
        overridePendingTransition(2130771980, 0);
    }

    /**
     * Overscrolling the pager's edge opens target selection. updateSensorPanels removes it in
     * storing mode and restores it afterwards.
     */
    private BounceBackViewPager.BounceBackListener createBounceBackListener()
    {
        return this::openTargetSelection;
    }

    private void onNavigationClick(final View tmp)
    {
        closeDrawerAndRefresh();
    }

    /**
     * Replaces favoriteSportIds with the user's stored list and records its first entry as the
     * last sport, so the stored list must hold at least one id. Pages are rebuilt only if the
     * adapter already exists.
     */
    private void loadFavoriteSports()
    {
        final User u = EntityManager.getCurrentUser();
        if (u != null)
        {
            favoriteSportIds = u.getFavoriteSportsList().getFavoriteSports();
            BeatApp.getComponent().getAppPrefs().setLastSport((Integer) favoriteSportIds.get(0));

            final SportPagerAdapter sportPagerAdapter = this.sportPagerAdapter;
            if (sportPagerAdapter != null)
            {
                sportPagerAdapter.clearFragments();
                for (final Object i : favoriteSportIds)
                {
                    sportPagerAdapter.addFragment(SportGlyphFragment.newInstance(SportType.getSportIcon((int) i)));
                }
                sportPagerAdapter.notifyDataSetChanged();

                sportPager.setAdapter(sportPagerAdapter);
                sportNameText.setText(SportType.getNameForSport((int) favoriteSportIds.get(0), getApplicationContext()));
            }
        }
    }

    /**
     * A saved, non-empty sensor name together with a non-zero training identifier means a
     * sensor-stored training is in progress. Its screen opens with the current HR text if shown.
     * The true result tells the menu not to enter storing mode.
     */
    private boolean startSensorTrainingIfNeeded()
    {
        boolean canBeActivated = false;
        final SharedPreferences prefs = getSharedPreferences(BLE_PREFS_FILE_NAME, MODE_PRIVATE);
        final String currentDeviceName = prefs.getString("hrSensorName", null);
        final long trainingSessionId = BeatApp.getComponent().getTrainingPrefs().getTrainingIdentifier();

        if (currentDeviceName != null && !currentDeviceName.isEmpty() && trainingSessionId != 0)
        {
            final Intent i = new Intent(MainActivity.this, SensorTrainingActivity.class);
            if (hrValueText.getVisibility() == View.VISIBLE)
            {
                i.putExtra("fi.velvotro.beat.ui.sensorTraining..value.HR_VALUE", hrValueText.getText());
            }
            canBeActivated = true;
            exerciseStarted = true;
            startActivity(i);
        }
        return canBeActivated;
    }

    /**
     * Does nothing unless resumed, so broadcasts arriving in the background don't reload the list;
     * onResume loads it again anyway. The adapter is emptied when a load's rows arrive, so old
     * rows aren't mixed with new ones, nor two overlapping loads' rows (two sync broadcasts in a row).
     */
    private void loadExerciseList()
    {
        if(!this.resumed)
        {
            return;
        }

        BeatApp.getComponent().getExerciseRepository().loadPageForced(0, 10, true)
                .subscribe(result -> {
                    // The adapter is emptied only when results arrive, so the old list stays
                    // visible until the new one can replace it.
                    homeAdapter.clearItems();
                    homeAdapter.notifyDataSetChanged();
                    showExerciseItems((List) result);
                });
    }

    /**
     * An empty result shows the empty state, with either a first-sync loading indicator or the
     * no-exercises text. Otherwise it adds a leading header and a month header at each month
     * change. The sheet's drag listener moves to whichever view is visible.
     */
    private void showExerciseItems(final List items)
    {
        AppLog.debug(TAG, "Finished loading items, count: " + items.size());
        if(items.isEmpty())
        {
            emptyState.setVisibility(View.VISIBLE);
            emptyState.setScrollContainer(false);
            emptyState.setOnTouchListener(sheetTouchListener);
            exerciseList.setVisibility(View.GONE);
            if(SyncService.isSyncRunning() && BeatApp.getComponent().getAppPrefs().getFirstSyncProgressStatus())
            {
                progressBar.setVisibility(View.VISIBLE);
                loadingText.setVisibility(View.VISIBLE);
                noExercisesText.setVisibility(View.GONE);
            }
            else
            {
                progressBar.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                noExercisesText.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Starts from the current month, so the newest items get no month header of their own.
            // If now is June and items fall in June, June and May, the rows are: header, June,
            // June, "May" header, May.
            int lastMonth = UIUtils.getMonthOfYear(
                    DateTimeUtils.nowWithZoneOffset());
            homeAdapter.addItem(new InfoItem(getString(2131886633)));

            for (final Object rawItem: items)
            {
                final ExerciseItem listItem = (ExerciseItem)rawItem;
                final int month = UIUtils.getMonthOfYear(listItem.getTimestamp());

                if (lastMonth != month)
                {
                    homeAdapter.addItem(new InfoItem(UIUtils.getStringArrayItem(getResources(), month)
                    ));
                    lastMonth = month;
                }

                homeAdapter.addItem(
                    new ExerciseListItem(
                            listItem.getType(),
                            listItem.getId(),
                            listItem.getTitle(),
                            listItem.getDate(),
                            listItem.getDetail(),
                            listItem.getStartTime(),
                            listItem.getSport()));
            }
            emptyState.setVisibility(View.GONE);
            emptyState.setOnTouchListener(null);
            exerciseList.setScrollContainer(false);
            exerciseList.setOnTouchListener(sheetTouchListener);
            exerciseList.setVisibility(View.VISIBLE);
        }

        // A sheet that is still GONE slides in only once per activity. Later loads just make it
        // visible.
        if(bottomSheet.getVisibility() == View.GONE && !introAnimated)
        {
            introAnimated = true;
            Animation slideIn = AnimationUtils.loadAnimation(this, 2130772012);
            bottomSheet.startAnimation(slideIn);
        }

        // In secondary mode the sheet stays hidden even after a load.
        if(!secondaryMode)
        {
            bottomSheet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the full list only when the list view is visible, meaning it has items. The drag
     * listener calls it both at ACTION_UP and at animation end.
     */
    private void showExerciseList()
    {
        if(exerciseList.getVisibility() == View.VISIBLE)
        {
            AppLog.debug(TAG, "showExerciseList");
            final Intent i = new Intent(getApplicationContext(), ExerciseListActivity.class);
            startActivity(i);
        }
    }

    /**
     * As the dismiss listener, it records the dismissal after either button or a back press.
     */
    private static void onGoogleFitDialogDismissed(final DialogInterface dialog)
    {
        AppLog.debug(TAG, "Google Fit removal dialog dismissed");
        UserPreferences2.getInstance().getGoogleFitRemoval().setDismissed();
    }

    /**
     * Tries the custom-scheme link first. Any exception from starting it, such as no activity to
     * handle it, falls back to the store listing link.
     */
    private void openTrainingRecording(final DialogInterface dialogInterface, final int i)
    {
        try
        {
            final Intent g_link = new Intent(Intent.ACTION_VIEW, Uri.parse("polarflow://training_recording"));
            startActivity(g_link);
        }
        catch(Exception e)
        {
            final Intent g_link = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=fi.velvotro.polarflow"));
            startActivity(g_link);
        }
    }

    /**
     * The negative button has no action. All closings go through the dismiss listener.
     */
    private void showGoogleFitRemovalDialog()
    {
        new AlertDialog.Builder(this)
                .setTitle(2131886529)
                .setMessage(2131886528)
                .setPositiveButton(2131886527, this::openTrainingRecording)
                .setNegativeButton(2131886225, null)
                .setOnDismissListener(MainActivity::onGoogleFitDialogDismissed)
                .show();
    }

    /**
     * Setup order matters: views and the sport pager come first, then listeners and intro
     * animation, service binding, receivers, recovery of an interrupted session, and finally the
     * view model observers, list adapter and startup dialogs.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        AppLog.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Display pixel height, read once. Sheet drag maths in SheetTouchListener measures from
        // it.
        screenHeight = size.y;

        startButton = findViewById(R.id.main_start_button);
        toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(2131230997);
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setHomeButtonEnabled(true);
        sensorSearchImage = findViewById(R.id.main_sensor_search_image);
        sensorReadyImage = findViewById(R.id.main_sensor_ready_image);
        sensorIcon = findViewById(R.id.main_sensor_icon);
        hrValueText = findViewById(R.id.main_hr_value_text);
        hrGlyph = findViewById(R.id.main_hr_glyph);
        refreshButton = findViewById(R.id.main_refresh_button);
        // The cast requires the image's drawable in the layout to be an animation list. The same
        // applies to the GPS and heart icons below.
        searchingAnimation = (AnimationDrawable) sensorSearchImage.getDrawable();
        bottomPanel = findViewById(R.id.main_bottom_panel);
        gpsFixedIcon = findViewById(R.id.main_gps_fixed_icon);
        gpsSearchingIcon = findViewById(R.id.main_gps_searching_icon);
        gpsSearchAnimation = (AnimationDrawable) gpsSearchingIcon.getDrawable();
        // The GPS search animation runs from the start. updateGpsIcon or the GPS broadcast stops
        // it when a fix is reported.
        gpsSearchAnimation.start();
        targetBadge = findViewById(R.id.main_target_badge);
        targetGlyph = findViewById(R.id.main_target_glyph);
        storingPanel = findViewById(R.id.main_storing_panel);
        heartIconAnimated = findViewById(R.id.main_heart_icon_animated);
        heartIconStatic = findViewById(R.id.main_heart_icon_static);
        connectedAnimation = (AnimationDrawable) heartIconAnimated.getDrawable();
        sensorInfoPanel = findViewById(R.id.main_sensor_info_panel);
        sensorInfoText = findViewById(R.id.main_sensor_info_text);

        // The adapter must exist before loadFavoriteSports, which only rebuilds pages when it is
        // non-null.
        sportPagerAdapter = new SportPagerAdapter(getSupportFragmentManager());
        sportPager = findViewById(R.id.main_sport_pager);
        sportPager.setAdapter(sportPagerAdapter);
        sportPager.setPageTransformer(true, new SportItemChangeTransformer());
        sportNameText = findViewById(R.id.main_sport_name_text);
        loadFavoriteSports();

        addSportButton = findViewById(R.id.main_add_sport_button);
        exerciseList = findViewById(R.id.main_exercise_list);
        exerciseList.setLayoutManager(new LinearLayoutManager(this));
        bottomSheet = findViewById(R.id.main_bottom_sheet);
        sheetSpacer = findViewById(R.id.main_sheet_spacer);
        sheetShadow = findViewById(R.id.main_sheet_shadow);
        sheetShadowLower = findViewById(R.id.main_sheet_shadow_lower);

        emptyState = findViewById(R.id.main_empty_state);
        // Created before homeAdapter is set, which is fine because it reads the adapter only when
        // a touch arrives.
        sheetTouchListener = new SheetTouchListener();
        progressBar = findViewById(R.id.main_progress_bar);
        loadingText = findViewById(R.id.main_loading_text);
        noExercisesText = findViewById(R.id.main_no_exercises_text);

        secondaryContainer = findViewById(R.id.main_secondary_container);

        setupListeners();

        // With a translucent status bar the layout runs under it, so the toolbar is padded down by
        // the status bar height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        final Toolbar bar = findViewById(R.id.main_toolbar);
        bar.setPadding(0, UIUtils.getStatusBarHeight(getResources()), 0, 0);

        // Intro animation for the pager: over 600 ms it rotates from 240 degrees to 0 around its
        // centre while sliding in from one parent width to the right.
        AnimationSet set = new AnimationSet(true);
        Animation remove = new RotateAnimation(240, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        remove.setDuration(600);
        set.addAnimation(remove);

        Animation move = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        move.setDuration(600);
        set.addAnimation(move);

        sportPager.startAnimation(set);

        bindExerciseService();

        // Built here but registered only in onResume and removed in onPause, together with
        // mDeviceMessageReceiver.
        deviceFilter = new IntentFilter();
        deviceFilter.addAction("fi.velvotro.beat.GPS_NMEA_FIX_UPDATE");
        deviceFilter.addAction("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        deviceFilter.addAction("deviceConnectionFailed");
        deviceFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        deviceFilter.addAction("deviceProtoRead");
        deviceFilter.addAction("deviceConnected");
        deviceFilter.addAction("deviceDisconnected");
        deviceFilter.addAction("deviceConnectionLost");
        deviceFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        deviceFilter.addAction("deviceSyncUserIdCheck");
        deviceFilter.addAction("deviceFTUCompleted");
        deviceFilter.addAction("deviceSyncCompleted");

        // Starts login automatically when the saved credentials allow it. The login callback then
        // checks the privacy reminder.
        if(BeatApp.getComponent().getUserPrefs().autoSignPossible())
        {
            startLoginFlow();
        }

        fitnessTestPurchased = BillingHelper.getBillingHelper().isFitnessTestPurchased(getApplicationContext());

        checkGooglePlayServices();

        AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),
                "CONVERSION_ID_PLACEHOLDER","CONVERSION_LABEL_PLACEHOLDER","0.00",false);

        super.setSelectedItem(0);

        final IntentFilter remoteMessageFilter = new IntentFilter();
        remoteMessageFilter.addAction("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY");
        remoteMessageFilter.addAction("fi.velvotro.datalib.MAX_SYNC_COMPLETED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS");
        remoteMessageFilter.addAction("fi.velvotro.datalib.TRAINING_SYNC_COMPLETED_SUCCESSFULLY");
        remoteMessageFilter.addAction("fi.velvotro.datalib.SPORT_PERSONAL_BEST_UPDATE_COMPLETED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.EXERCISE_LIST_UPDATED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.EXERCISE_LIST_UPDATED_CONTENT_MODIFIED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.EXERCISE_TARGET_UPDATED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.NEW_TRAINING_SYNC_FAILED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.SENSOR_SW_UPDATE_AVAILABLE");
        remoteMessageFilter.addAction("fi.velvotro.datalib.MAIN_MENU_CONTENT_CHANGE");
        remoteMessageFilter.addAction("fi.velvotro.datalib.BLUETOOTH_PAIRING_FINISHED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.LOGIN_FAIL_ACCOUNT_BLOCKED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.LOGIN_FAILED_SIGN_OUT");
        remoteMessageFilter.addAction("fi.velvotro.datalib.USERNAME_UPDATED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.ACCOUNT_LOG_OUT");
        remoteMessageFilter.addAction("fi.velvotro.datalib.ACTION_USER_CONSENT_SYNC_FINISHED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.USER_PHYSICAL_DATA_SYNC_COMPLETED");
        remoteMessageFilter.addAction("fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED");
        // Registered here and removed in onDestroy, so sync and account broadcasts are received
        // even while the screen is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoteMessageReceiver, remoteMessageFilter);

        // Check/finalize unfinished training session, if any
        final long currentSessionId = BaseSettings.getInstance().getOngoingSessionId();
        // -1 means no interrupted session. A stored session is saved and a web sync started. If
        // either step throws, the error is only logged.
        if (currentSessionId != -1)
        {
            AppLog.debug(TAG, "Finalizing unfinished training session and sync: " + currentSessionId);
            try {
                FinalizeInterruptedTraining.saveTrainingSession(currentSessionId);
                DataLibraryHelper.launchWebSync();
            }
            catch (Exception e)
            {
                AppLog.error(TAG, "Error finalizing unfinished training session: " + e.getMessage());
            }
        }
        else
        {
            // Clear target if set
            AppLog.debug(TAG, "No unfinished training session to finalize, clear possible targets");
            // The target is cleared only on the no-interrupted-session path, so a target belonging
            // to a recovered session is kept.
            Target.resetTarget();
            updateTargetIcon();
        }

        // Sensor info arrives asynchronously. handleSensorInfo updates the billing helper's paired
        // state and may open the news screen.
        VelvaLixUtils.getSensorInfo().subscribe(result -> handleSensorInfo((SensorInfo) result));

        final ViewModelProvider vm = new ViewModelProvider(getViewModelStore(), new MainViewModelFactory(this));
        viewModel = vm.get(MainViewModel.class);
        // Observers are tied to this activity's lifecycle, so LiveData delivers states only while
        // it is at least started.
        viewModel.getUiState().observe(this, (state) -> handleBluetoothState((BluetoothState) state));
        viewModel.getPermissionState().observe(this, (state) -> handleLocationState((LocationState) state));
        viewModel.getSelectedSport().observe(this, (id) -> selectSportPage((Integer) id));

        refreshButton.setOnClickListener(this::onPermissionsRefreshClick);
        bottomPanel.setOnClickListener(this::onForceReloadClick);

        // The adapter is attached here, so list rows can only be added once onCreate has reached
        // this point.
        homeAdapter = new HomeListAdapter();
        exerciseList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener((item) -> onExerciseItemClick(item));

        maybeShowNps();

        final Intent launchIntent = getIntent();
        if (launchIntent != null)
        {
            final Bundle b = launchIntent.getExtras();
            if (b != null) {
                // Opened with the sign-in extra: the first-sync flag is cleared and a login is
                // started.
                if (b.getBoolean(EXTRA_SIGN_IN, false)) {
                    BeatApp.getComponent().getAppPrefs().setFirstSyncProgressStatus(false);
                    startLoginFlow();
                    loadExerciseList();
                }
            }
        }
        BeatApp.getComponent().getAppPrefs().getFirstLaunchDate();
        if (UserPreferences2.getInstance().getGoogleFitRemoval().isDialogPending()
                ) {
            showGoogleFitRemovalDialog();
        }

        AppLog.debug(TAG, ".onCreate() completed");
    }

    /**
     * The GPS panel doubles as a retry: it drops any permission snackbar and asks the view model
     * to reload.
     */
    private void onForceReloadClick(final View view)
    {
        if (snackbar != null && snackbar.isShown())
        {
            snackbar.dismiss();
        }
        viewModel.forceReload();
    }

    /**
     * A fix stops the search animation and shows the fixed icon. No fix restarts the search
     * animation.
     */
    private void updateGpsIcon(final Boolean fix)
    {
        AppLog.debug(TAG, "GPS fix? " + fix);
        if (fix)
        {
            gpsSearchAnimation.stop();
            gpsSearchingIcon.setVisibility(View.INVISIBLE);
            gpsFixedIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            gpsSearchingIcon.setVisibility(View.VISIBLE);
            gpsFixedIcon.setVisibility(View.INVISIBLE);
            gpsSearchAnimation.start();
        }
    }

    /**
     * The refresh button drops the permission snackbar and tells the view model the permissions
     * may have changed.
     */
    private void onPermissionsRefreshClick(final View view)
    {
        if (snackbar != null && snackbar.isShown())
        {
            snackbar.dismiss();
        }
        viewModel.onPermissionsRefreshed();
    }

    /**
     * A state that needs resolution launches the system dialog under LOCATION_SETTING_REQUEST, and
     * its result returns to the view model through onActivityResult. The views are updated from
     * this state in either case.
     */
    private void handleLocationState(final LocationState state)
    {
        if (state == null)
        {
            return;
        }

        if (state.needsResolution() && state.getResolution() != null)
        {
            try
            {
                state.getResolution().startResolutionForResult(this, LOCATION_SETTING_REQUEST);
            }
            catch (final IntentSender.SendIntentException e)
            {
                AppLog.error(TAG, e.getMessage());
            }
        }
        applyLocationState(state);
    }

    private void handleBluetoothState(final BluetoothState state)
    {
        if (state == null)
        {
            return;
        }

        AppLog.debug(TAG, "VM: Bluetooth status observed: " + state);
        // With Bluetooth on, an in-progress sensor training reopens at once. With Bluetooth off
        // and a paired sensor, the enable request is raised only when the view model says so. Its
        // result arrives as REQUEST_ENABLE_BLUETOOTH.
        if (state.isBluetoothOn())
        {
            startSensorTrainingIfNeeded();
        }
        else if (state.hasPairedSensor())
        {
            if (state.shouldRequestEnable())
            {
                PermissionUtils.requestBluetoothEnable(this, REQUEST_ENABLE_BLUETOOTH);
            }
        }
        applyBluetoothState(state);
    }

    /**
     * Shows the verification reminder when verification is needed and the last reminder is more
     * than a day old.
     */
    private void checkAccountVerification()
    {
        AppLog.debug(TAG, "checkAccountVerificationStatus, account verification is needed: "
                + BeatApp.getComponent().getUserPrefs().isAccountVerifyNeeded()
                + " , show reminder: "
                + DateTimeUtils.isOlderThanOneDay(UserPreferences2.getInstance().getVerificationReminderTime()));
        if (BeatApp.getComponent().getUserPrefs().isAccountVerifyNeeded()
                && DateTimeUtils.isOlderThanOneDay(UserPreferences2.getInstance().getVerificationReminderTime()))
        {
            final Intent i = new Intent(MainActivity.this, AccountVerificationReminderActivity.class);
            startActivity(i);
        }
    }

    private void handleSensorInfo(final SensorInfo info)
    {
        BillingHelper.getBillingHelper().setSensorPaired(this, info.isSupported());
        if (VelvaLixUtils.isNewsApplicable(info))
        {
            VelvaLixActivity.launchWithInfo(this);
        }
    }

    /**
     * The searching look is applied even when a dialog is already showing. The isAdded check keeps
     * a second one from stacking.
     */
    private void showSensorInfoDialog()
    {
        showSearchingState();
        if (sportInfoFragment != null && sportInfoFragment.isAdded())
        {
            return;
        }

        sportInfoFragment = new SportInfoDialogFragment();
        sportInfoFragment.show(getSupportFragmentManager(), SportInfoDialogFragment.class.getName());
    }

    /**
     * Matches running services by class name. On recent Android releases this system call reports
     * only the calling app's own services, which is enough for UpdateService.
     */
    private boolean isServiceRunning(Class serviceClass) {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ongoing only when the device says "true" and reports the current training identifier as a
     * non-empty decimal string. ["true","1234"] with identifier 1234 blocks the prompt;
     * ["false","1234"] lets it through.
     */
    private void onSensorUpdateStatus(final String[] data)
    {
        boolean sensorTrainingOngoing = !data[1].isEmpty()
                && Long.toString(BeatApp.getComponent().getTrainingPrefs().getTrainingIdentifier()).equals(data[1])
                && data[0].equals("true");
        showSensorUpdateAvailable(sensorTrainingOngoing);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        AppLog.debug(TAG, "onActivityResult requestCode:" + Integer.toString(requestCode) + "resultCode:" + Integer.toString(resultCode));
        switch (requestCode)
        {
            case REQUEST_CONSENT_REMINDER:
                if(resultCode == 176)
                {
                    AppLog.debug(TAG, " CONSENT_REMINDER_ACTIVITY DO_SIGN_OUT");
                    UIUtils.signOut();
                }
                break;
            // Result of the benefit target selection opened by handleQuickStart. Cancelling leaves
            // secondary mode and clears the target.
            case 100:
            {
                if (resultCode == RESULT_CANCELED)
                {
                    disengageSecondaryMode();
                    clearTarget();
                }
                break;
            }
            // The exercise starts whether or not location was granted. Only the view model learns
            // the outcome.
            case REQUEST_LOCATION_PERMISSION_EXERCISE:
                AppLog.debug(TAG, "Location settings result for starting exercise");
                viewModel.onLocationPermissionResult(resultCode == RESULT_OK);
                startExercise();
                break;
            case REQUEST_SENSOR_UPDATE:
            {
                // Only one specific result code makes the sensor info be read again.
                if (resultCode == 123)
                {
                    VelvaLixUtils.getSensorInfo().subscribe(result -> handleSensorInfo((SensorInfo) result));
                }
                break;
            }
            // Codes 1001 and 1002 lead to the upgrade screen, unpaired and paired respectively,
            // but only on RESULT_OK.
            case 1001:
                if (resultCode == RESULT_OK)
                {
                    openUpgradeActivity(false);
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK)
                {
                    openUpgradeActivity(true);
                }
                break;
            // The location resolution result goes to the view model, which then publishes a new
            // LocationState.
            case LOCATION_SETTING_REQUEST:
                AppLog.debug(TAG, "Location settings result");
                viewModel.onLocationPermissionResult(resultCode == RESULT_OK);
                break;
            // Only a successful enable resumes a pending sensor training and refreshes the
            // Bluetooth state.
            case REQUEST_ENABLE_BLUETOOTH:
                if (resultCode != RESULT_OK)
                {
                    break;
                }
                startSensorTrainingIfNeeded();

                viewModel.refresh();
                break;
            case REQUEST_SPORT_SELECTION:
            {
                if (resultCode != RESULT_CANCELED && data.getExtras().containsKey("selected_sport"))
                {
                    final int selectedSportId = data.getExtras().getInt("selected_sport");
                    addFavoriteSport(selectedSportId);
                    viewModel.selectSport(selectedSportId);
                    return;
                }
                // no sport selected: continue with the start_exercise check below
            }
            case REQUEST_TARGET_SELECTION:
            {
                if (resultCode != RESULT_CANCELED && data.getExtras().containsKey("start_exercise"))
                {
                    startExercise();
                    return;
                }
                break;
            }
            default:
                break;
        }
        // Reached only through break. The two early returns above skip the superclass call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void clearTarget()
    {
        Target.resetTarget();
        updateTargetIcon();
    }

    /**
     * Hides the sheet, locks the drawer and fills the container with the mode's help texts: child
     * i shows text i, and extra children are hidden. With three texts and five children, children
     * 0 to 2 show and 3 to 4 hide. Children within the text count must be TextViews.
     */
    private void engageSecondaryMode(final boolean swipe, final QuickStart mode)
    {
        AppLog.debug(TAG, "engageSecondaryMode() called");
        findViewById(R.id.main_toolbar_title_area).setVisibility(View.GONE);
        final ImageView bg = findViewById(R.id.main_secondary_background);
        bg.setVisibility(View.VISIBLE);
        bg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mode.getBackground(), null));
        toolbar.setTitle(mode.getNameRes());
        toolbar.findViewById(R.id.main_toolbar_logo).setVisibility(View.GONE);
        secondaryMode = true;

        setDrawerLocked(true);

        toolbar.setNavigationIcon(2131230989);
        toolbar.setNavigationOnClickListener(this::onSecondaryBackClick);
        bottomSheet.setVisibility(View.GONE);
        secondaryContainer.setVisibility(View.VISIBLE);


        final int[] textRes = mode.getHelpTextRes();
        for(int i = 0; i < textRes.length && i < secondaryContainer.getChildCount(); i++)
        {
            final int currentRes = textRes[i];
            final TextView child = (TextView)secondaryContainer.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            child.setText(currentRes);
        }
        for(int i = textRes.length; i < secondaryContainer.getChildCount(); i++)
        {
            secondaryContainer.getChildAt(i).setVisibility(View.GONE);
        }
        // The note is looked up separately and shown after the loops, so it stays visible even if
        // the hiding loop covered it.
        final TextView note = secondaryContainer.findViewById(R.id.main_note);
        note.setText(mode.getNoteRes());
        note.setVisibility(View.VISIBLE);

        // Swiping and the add-sport button are enabled together, so modes with a fixed sport can't
        // change it.
        sportPager.setSwipeEnabled(swipe);
        if(swipe)
        {
            addSportButton.setVisibility(View.VISIBLE);
        }
        else
        {
            addSportButton.setVisibility(View.GONE);
        }
    }

    /**
     * Energy pointer mode is cleared first, so only the ENERGY_POINTER case ends with it set.
     */
    private void handleQuickStart(final QuickStart type)
    {
        energyPointerMode = false;
        switch (type)
        {
            case BENEFIT_TARGET:
            {
                engageSecondaryMode(true, type);
                final Intent i = new Intent(this, BenefitTargetSelectionActivity.class);
                startActivityForResult(i, 100);
                break;
            }
            // The fitness test replaces the pager with a fixed title and the secondary panel.
            // fitnessTestMode then routes the start button to FitnessTestActivity and empties the
            // options menu.
            case FITNESS_TEST:
            {
                engageSecondaryMode(false, type);
                supportInvalidateOptionsMenu();
                sportPager.clearAnimation();
                sportPager.setVisibility(View.GONE);
                sportNameText.setText(type.getNameRes());
                findViewById(R.id.main_secondary_mode_panel).setVisibility(View.VISIBLE);
                fitnessTestMode = true;
                break;
            }
            // The page is selected before engageSecondaryMode, because selectSportPage ignores
            // calls once secondaryMode is set.
            case RUNNING_INDEX:
            {
                BeatApp.getComponent().getAppPrefs().setLastSport(1);
                selectSportPage(1);
                engageSecondaryMode(true, type);
                break;
            }
            case ENERGY_POINTER:
            {
                energyPointerMode = true;
                engageSecondaryMode(true, type);
                break;
            }
            default:
                break;
        }
    }

    /**
     * If the stored last sport isn't the front favourite, it is moved to the front, rebuilding the
     * pages.
     */
    void syncLastSport()
    {
        final int lastSport = BeatApp.getComponent().getAppPrefs().getLastSport();
        if (!favoriteSportIds.isEmpty() && (int)favoriteSportIds.get(0) != lastSport)
        {
            addFavoriteSport(lastSport);
        }
    }

    /**
     * In secondary mode, back leaves the mode and clears any target instead of closing the
     * activity.
     */
    @Override
    public void onBackPressed()
    {
        if (secondaryMode)
        {
            disengageSecondaryMode();
            clearTarget();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Unlike the back key, the toolbar arrow leaves secondary mode but keeps the selected target.
     */
    private void onSecondaryBackClick(final View v)
    {
        disengageSecondaryMode();
    }

    @Override
    protected void onDestroy()
    {
        AppLog.debug(TAG, "onDestroy");

        if(subscription != null && !subscription.isDisposed())
        {
            subscription.dispose();
            subscription = null;
        }

        // Unbinds through the application context used when binding. The device receiver was
        // already removed in onPause.
        getApplicationContext().unbindService(mExerciseServiceConnection);
        BeatApp.getComponent().getExerciseRepository().resetIfIdle();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoteMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        final Bundle b = intent.getExtras();
        if(b != null)
        {
            if (b.containsKey("EXTRA_QUICK_START")) {
                // The extra is an ordinal into QuickStart.values(), so the sender must use an
                // index in range.
                handleQuickStart(QuickStart.values()[b.getInt("EXTRA_QUICK_START")]);
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * No menu in fitness test mode. Otherwise it is inflated only when the saved sensor name
     * contains one fixed model string and device info has been read. Returning true still shows a
     * menu with no items.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        if (fitnessTestMode) return true;

        final SharedPreferences prefs = getSharedPreferences(BLE_PREFS_FILE_NAME, MODE_PRIVATE);
        final String currentDeviceName = prefs.getString("hrSensorName", null);
        if (currentDeviceName != null && currentDeviceName.contains("Polar H10") && bluetoothService.isDeviceInfoRead())
        {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int itemId = item.getItemId();
        if (itemId == R.id.main_menu_stop_storing)
        {
            sensorStoringMode = false;
            updateSensorPanels();
            Toast.makeText(getApplicationContext(), getResources().getString(2131886897), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (itemId == R.id.main_menu_start_storing)
        {
            // If a sensor-stored training is already in progress, its screen opens instead and
            // storing mode stays off.
            if (!startSensorTrainingIfNeeded())
            {
                sensorStoringMode = true;
                updateSensorPanels();
                Toast.makeText(getApplicationContext(), getResources().getString(2131886901), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        AppLog.debug(TAG, "onPause");

        super.onPause();
        finishRequested = false;
        // Removed here so device updates stop reaching views while the screen is in the
        // background. onResume registers it again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDeviceMessageReceiver);

        if(gpsSubscription != null && !gpsSubscription.isDisposed())
        {
            gpsSubscription.dispose();
            gpsSubscription = null;
        }

        // Cleared last, so list reload requests from later broadcasts are ignored until onResume.
        this.resumed = false;
    }

    @Override
    protected void onResume()
    {
        // finish does not return early, so the rest of onResume still runs for this pass.
        if(finishRequested)
        {
            finish();
        }
        showExerciseIfRunning();
        // Set before loadExerciseList below, which would otherwise ignore the request.
        this.resumed = true;

        AppLog.info(TAG, "onResume signIn state: " + DataLibraryHelper.syncState
                + " mExerciseService: " + mExerciseService);
        EntityManager.getCurrentUser();
        Target.getCurrentTarget();
        viewModel.onResume();
        checkPrivacyReminder();

        // Returning here means any launched exercise is over, so page selections and sensor update
        // checks work again.
        exerciseStarted = false;

        //Register for device synch state.
        LocalBroadcastManager.getInstance(this).registerReceiver(mDeviceMessageReceiver, deviceFilter);

        // Collapses a sheet left open when the user went to the list, before the fresh list loads.
        animateSheetIn();
        loadExerciseList();
        // Favourites are loaded here only if onCreate found none, for example when no user was
        // signed in then.
        if(favoriteSportIds.isEmpty())
        {
            loadFavoriteSports();
        }
        updateTargetIcon();
        updateSensorPanels();

        // The GPS status stream drives the icons while resumed. The subscription is disposed in
        // onPause.
        gpsSubscription = BeatApp.getComponent().getGpsManager().getStatusFlow().subscribe((fix) -> updateGpsIcon((Boolean) fix));

        // After login with auto-registration enabled, a device sync starts for the connected
        // device's model, if device info is known.
        if(DeviceRegistrationPrefs.isAutoRegistrationAfterLogin(getApplicationContext()))
        {
            if(bluetoothService.getDeviceInfo() != null)
            {
                final String deviceName = bluetoothService.getDeviceInfo().getModelName();
                bluetoothService.startDeviceSync(deviceName);
            }
        }

        // Opens the news screen when the utility reports a pending news item for it.
        if (VelvaLixUtils.consumeNewsShown(this))
        {
            VelvaLixActivity.launch(this);
        }
        super.onResume();
    }

    private void animateSheetIn()
    {
        final int collapsed = (int)getResources().getDimension(2131165184);
        // Acts only when the sheet is taller than its collapsed size or the spacer is showing,
        // meaning the sheet was left open.
        if(sheetSpacer.getHeight() > 0 || bottomSheet.getHeight() > collapsed) {
            sheetShadow.setVisibility(View.VISIBLE);
            sheetShadowLower.setVisibility(View.VISIBLE);
            sheetShadow.setAlpha(1.0f);
            sheetShadowLower.setAlpha(1.0f);

            Animation moveSpacer = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
            moveSpacer.setDuration(300);
            moveSpacer.setInterpolator(this, android.R.anim.accelerate_interpolator);
            sheetSpacer.startAnimation(moveSpacer);

            // The sheet slides down by its height minus the collapsed height, e.g. 1500 - 200 =
            // 1300 px. The real size is set only when the slide ends.
            final int distanceToExpanded = bottomSheet.getHeight() - collapsed;
            Animation moveSheet = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.ABSOLUTE, distanceToExpanded);
            moveSheet.setDuration(300);
            moveSheet.setInterpolator(this, android.R.anim.accelerate_interpolator);
            moveSheet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // The slide only moved the drawing, so the layout height is set here to the
                // collapsed size plus any snackbar offset, and the spacer is cleared.
                @Override
                public void onAnimationEnd(Animation animation) {
                    final RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(2131165184) + snackbarOffset);
                    rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomSheet.setLayoutParams(rp);

                    final RelativeLayout.LayoutParams removeParam =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                    sheetSpacer.setLayoutParams(removeParam);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            bottomSheet.startAnimation(moveSheet);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        VersionUtils.checkForUpdate(this, (ViewGroup) findViewById(R.id.main_update_container));
        // Resets the resume guard each time the screen becomes visible, as openAppSettings and
        // finishIfNeeded also do.
        viewModel.resetResumeGuard();
    }

    @Override
    protected void onStop()
    {
        AppLog.debug(TAG, "onStop");
        super.onStop();
    }

    /**
     * A running or paused exercise reopens ExerciseActivity with StartNewExercise false, so it
     * continues instead of starting over.
     */
    private void showExerciseIfRunning()
    {
        if (mExerciseService != null && (mExerciseService.isExerciseRunning() || mExerciseService.isPaused()))
        {
            AppLog.debug(TAG, "Show exercise view, and continue existing exercise");
            final Intent exerciseIntent = new Intent(this, ExerciseActivity.class);
            exerciseIntent.putExtra("StartNewExercise", false);
            startActivity(exerciseIntent);
        }
    }

    /**
     * Three routes by mode: fitness test, sensor-stored training (which also leaves storing mode),
     * or a normal exercise through ExerciseService. In secondary mode the screen leaves that mode
     * one second later.
     */
    private void onStartTrainingClick(final View view)
    {
        if(fitnessTestMode)
        {
            AppLog.info(TAG, "Starting fitness test.");
            sendTrainingStartedEvent(AnalyticsEvent.EVENT_FITNESS_TEST_STARTED);
            final Intent i = new Intent(this, FitnessTestActivity.class);
            startActivity(i);
        }
        else if (sensorStoringMode)
        {
            sendTrainingStartedEvent(AnalyticsEvent.EVENT_SENSOR_STORED_TRAINING_SESSION_STARTED);
            AppLog.info(TAG, "Starting training session with HR sensor storing the data.");
            // Forward to SensorTrainingActivity
            final Intent i = new Intent(this, SensorTrainingActivity.class);
            if(hrValueText.getVisibility() == View.VISIBLE)
                i.putExtra("fi.velvotro.beat.ui.sensorTraining..value.HR_VALUE", hrValueText.getText());
            exerciseStarted = true;
            startActivity(i);
            sensorStoringMode = false;
            syncLastSport();
        }
        else
        {
            sendTrainingStartedEvent(AnalyticsEvent.EVENT_NORMAL_TRAINING_SESSION_STARTED);
            AppLog.info(TAG, "Starting normal training session with HR sensor.");
            // Starts the service when it isn't bound yet or reports it isn't started, so it runs
            // on its own instead of only through the binding.
            if (mExerciseService == null || !mExerciseService.isServiceStarted())
            {
                final Intent i = new Intent(getApplication(), ExerciseService.class);
                startService(i);
            }
            syncLastSport();
            startExercise();
        }

        // The delay lets the launched activity cover the screen before the quick-start layout is
        // taken down.
        if(secondaryMode)
        {
            view.postDelayed(this::disengageSecondaryMode, 1000);
        }
    }


    /**
     * Builds the sensor_name parameter: a remembered, non-empty saved name is mapped through
     * SensorNameUtils, with fixed fallback labels when it can't be resolved. The name is trimmed,
     * lowercased, cut to 99 characters and spaces become underscores, so "My Sensor 1A" becomes
     * "my_sensor_1a". No open session, or no saved name, gives "no_hr_sensor". Any exception skips
     * the event and only logs it.
     */
    private void sendTrainingStartedEvent(AnalyticsEvent event_name)
    {
        Bundle params = new Bundle();
        try
        {
            String name;
            if(bluetoothService != null && bluetoothService.isSessionOpen()){
                name = bluetoothService.getSavedSensorName();
                if (name != null)
                {
                    if (bluetoothService.isSessionRemembered() && !name.equals(""))
                    {
                        name = SensorNameUtils.getSensorName(name);
                        if (name == null)
                            name = "Unidentified Acme HR sensor";
                    }
                    if (name.equals(""))
                        name = "Unidentified non Acme HR sensor";

                    int max_char_limit = 99;
                    name = name.trim().toLowerCase();
                    name = name.substring(0, name.length()< max_char_limit ? name.length():max_char_limit).replace(" ", "_");
                }
            }
            else
            {
                name = null;
            }
            params.putString("sensor_name", name == null ? "no_hr_sensor" : name);
            BeatApp.getComponent().getAnalytics().logEvent(event_name, params);
        }
        catch (Exception e)
        {
            AppLog.debug(TAG, "Failed to send analytics event: " + event_name.getEvent());
        }
    }

    /**
     * Fades from the current alpha to the target over 300 ms and sets the visibility when the fade
     * ends. Nothing happens if the panel already has that visibility. A view animation changes
     * only the drawing, not the view's alpha property.
     */
    private void setBottomPanelVisibility(float alphaTarget, final int visibilityTarget)
    {
        if (visibilityTarget == bottomPanel.getVisibility())
        {
            return;
        }

        final float alphaStart = bottomPanel.getAlpha();

        if (bottomPanel.getVisibility() == visibilityTarget && Math.abs(alphaStart - alphaTarget) < 0.01f)
        {
            return;
        }

        final AlphaAnimation animation = new AlphaAnimation(alphaStart, alphaTarget);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(final Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(final Animation animation)
            {
                bottomPanel.setVisibility(visibilityTarget);
            }

            @Override
            public void onAnimationRepeat(final Animation animation)
            {

            }
        });
        // Cancels a fade still running, so two fades don't race to set the visibility.
        bottomPanel.clearAnimation();
        bottomPanel.startAnimation(animation);
    }


    /**
     * Type 0 rows open the training analysis. Any other type opens the fitness test result. Both
     * use REQUEST_TRAINING, which onActivityResult does not handle itself.
     */
    private void onExerciseItemClick(final ExerciseListItem item)
    {
        if (item.getType() == 0)
        {
            final Intent tmp = new Intent(getApplicationContext(), TrainingAnalysisNew.class);
            tmp.putExtra("exerciseId", item.getExerciseId());
            startActivityForResult(tmp, REQUEST_TRAINING);
            overridePendingTransition(2130771980, 0);
        }
        else
        {
            final Intent resultActivity = new Intent(getApplicationContext(), FitnessTestActivity.class);
            resultActivity.putExtra(FitnessTestActivity.resultIdExtra, item.getExerciseId());
            startActivityForResult(resultActivity, REQUEST_TRAINING);
        }
    }


    /**
     * Wires the pager's bounce-back, page change and snapping behaviour, the start button, the
     * toolbar navigation and the add-sport button.
     */
    private void setupListeners()
    {
        sportPager.setBounceBackListener(createBounceBackListener());
        startButton.setOnClickListener(this::onStartTrainingClick);
        sportPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            private float lastOffset = 0;

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
            {
                // Snaps early: going back below 0.45 returns to the current page, going forward
                // past 0.55 jumps to the next. A drag from 0.3 to 0.6 moves on; one from 0.6 to
                // 0.4 stays.
                if (positionOffset < lastOffset && positionOffset < 0.45)
                {
                    sportPager.setCurrentItem(position);
                }
                else if (positionOffset > lastOffset && positionOffset > 0.55)
                {
                    sportPager.setCurrentItem(position + 1);
                }
                lastOffset = positionOffset;
            }

            @Override
            public void onPageSelected(final int position)
            {
                // Ignored while an exercise was just launched, so the pager moving underneath
                // doesn't change the selected sport.
                if (exerciseStarted)
                {
                    return;
                }

                // The page position maps straight to favoriteSportIds, so the adapter's pages must
                // follow the same order.
                final int id = (int) favoriteSportIds.get(position);
                viewModel.selectSport(id);
                sportNameText.setText(SportType.getNameForSport(id, getApplicationContext()));
            }

            @Override
            public void onPageScrollStateChanged(final int state)
            {

            }
        });
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        addSportButton.setOnClickListener(this::onAddSportClick);
    }

    /**
     * Used when no sensor is paired: every sensor view is hidden and the heart animation stops.
     */
    private void hideSensorViews()
    {
        sensorReadyImage.setVisibility(View.GONE);
        sensorIcon.setVisibility(View.GONE);
        sensorSearchImage.setVisibility(View.GONE);
        hrValueText.setVisibility(View.GONE);
        hrGlyph.setVisibility(View.GONE);
        heartIconAnimated.setVisibility(View.GONE);
        heartIconStatic.setVisibility(View.GONE);
        connectedAnimation.stop();
    }

}
