/*
 * Settings screen that shows and edits distance units, voice-prompt and pause-lock switches, the
 * user's profile header, and the heart-rate sensor entry. Views are looked up once in onCreate,
 * wired in bindListeners, and refreshed from preferences in onResume and by two local broadcast
 * receivers that stay registered until onDestroy. Tapping the Bluetooth row starts a permission
 * chain that loops back into checkBluetoothPermission after each system prompt or dialog, using
 * request codes 544 to 546, until HRSensorActivity can be opened with code 122. Rx subscriptions
 * from that chain are collected in one CompositeDisposable so onDestroy can end them together.
 */
package fi.velvotro.beat.ui.homeview;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.BaseDrawerActivity;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import app.util.AppLog;
import app.dev.ProfileRepository;
import app.userdata.UserPreferences2;
import app.beat.util.PermissionResult;
import app.beat.util.PermissionUtils;
import app.beat.util.UIUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class SettingsActivity extends BaseDrawerActivity {

    private final String TAG = "SettingsActivity";
    private View unitsRow;
    private View bluetoothRow;
    private View voiceFeedbackRow;
    private SwitchCompat enabledSwitch;
    private SwitchCompat pauseLockSwitch;
    private View aboutRow;
    private TextView unitsValue;
    private TextView hrSensorNameView;
    private TextView nameView;
    private TextView usernameView;
    private TextView subtitleView;
    private ImageView avatarView;
    private Toolbar toolbar;
    private ImageView loginIcon;
    private PolarGlyphView verifyGlyph2;
    /**
     * Profile object fetched once in onCreate; updateUserInfo reads its subtitle on every resume
     * without fetching it again.
     */
    private ProfileRepository.MottoProfile userInfo;
    private View personalRow;
    private View footerView;

    /**
     * Holds the permission and GPS-status subscriptions made during the Bluetooth chain so
     * onDestroy can dispose them together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Refreshes the heart-rate sensor label when a sensor disconnects, pairing finishes, or the
     * adapter reports it is off; other registered actions reach the default branch and do nothing.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "deviceDisconnected":
                case "pairingFinished":
                    runOnUiThread(this::refreshState);
                    break;

                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra yields -1, which never equals STATE_OFF, so only a real
                    // switch-off updates the label.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                        onDeviceStateChanged(SettingsActivity.this);
                    }
                    break;

                default:
                    break;
            }
        }

        // Exists so both receivers can pass a method reference to runOnUiThread; it calls the
        // shared static refresh with the outer activity.
        private void refreshState() {
            onDeviceStateChanged(SettingsActivity.this);
        }
    };

    /**
     * Static helper shared by both receivers; it only recomputes the sensor label text.
     */
    static void onDeviceStateChanged(SettingsActivity activity) {
        activity.updateHrSensorLabel();
    }

    /**
     * Reacts to account events: logout closes this screen, a username update recomputes the verify
     * icon, and login success refreshes the sensor label, while the profile header waits for the
     * next onResume.
     */
    private final BroadcastReceiver remoteMessageReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == null) {
                return;
            }
            AppLog.debug(TAG, "SettingsActivity mRemoteMessageReceiver: " + intent.getAction());
            switch (intent.getAction()) {
                case "fi.velvotro.datalib.ACCOUNT_LOG_OUT":
                    AppLog.info(TAG, "ACCOUNT_LOG_OUT");
                    finish();
                    break;
                case "fi.velvotro.datalib.USERNAME_UPDATED":
                    handleUsernameUpdated(SettingsActivity.this);
                    break;
                case "fi.velvotro.datalib.LOGIN_SUCCESS":
                    runOnUiThread(this::refreshState);
                    break;
            }
        }

        private void refreshState() {
            onDeviceStateChanged(SettingsActivity.this);
        }
    };

    /**
     * Only toggles between the login icon and the verification glyph; name and username texts are
     * not updated here.
     */
    static void handleUsernameUpdated(SettingsActivity activity) {
        activity.updateVerifyIcon();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes match the ones used below: 122 is HRSensorActivity, 544 the location-settings
        // resolution, 545 the Bluetooth enable prompt; anything else goes to the base class.
        switch (requestCode) {
            case 122:
                // When the sensor screen returns 123, the same code is passed on to whoever
                // started this activity and the screen closes.
                if (resultCode == 123) {
                    setResult(123);
                    finish();
                }
                break;
            // location settings resolution
            case 544:
                // Location settings were resolved, so the whole check runs again from the start; a
                // refusal shows the denied dialog instead.
                if (resultCode == RESULT_OK) {
                    checkBluetoothPermission();
                } else {
                    showPermissionDeniedDialog();
                }
                break;
            // Bluetooth enable request
            case 545:
                // Once Bluetooth is on the chain restarts; a refusal leaves the screen as it was
                // without any message.
                if (resultCode == RESULT_OK) {
                    checkBluetoothPermission();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar_settings);
        toolbar.setTitle(getResources().getString(R.string.settings));
        setSupportActionBar(toolbar);

        // The support action bar exists right after setSupportActionBar, so requireNonNull fails
        // fast only if the layout lacks the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        unitsRow = findViewById(R.id.unitsRow);
        unitsValue = findViewById(R.id.unitsValue);
        // Units preference is 0 for kilometres and 1 for miles; any value other than 0 shows the
        // miles label.
        boolean kmOrMi = (BeatApp.getInstance().getAppPrefs().getUnits() == 0);
        unitsValue.setText(kmOrMi ? getResources().getString(R.string.measurement_km) :
                                     getResources().getString(R.string.measurement_mi));

        bluetoothRow = findViewById(R.id.bluetoothRow);
        hrSensorNameView = findViewById(R.id.hrSensorName);
        voiceFeedbackRow = findViewById(R.id.voiceFeedbackRow);
        enabledSwitch = findViewById(R.id.enableSwitch);
        pauseLockSwitch = findViewById(R.id.lockSwitch);

        aboutRow = findViewById(R.id.aboutRow);

        nameView = findViewById(R.id.userName);
        usernameView = findViewById(R.id.userMail);
        avatarView = findViewById(R.id.userimage);
        subtitleView = findViewById(R.id.userRole);
        personalRow = findViewById(R.id.userDetails);
        loginIcon = findViewById(R.id.myMotto);
        verifyGlyph2 = findViewById(R.id.userVerified);
        userInfo = ProfileRepository.getInstance().getMottoProfile();

        footerView = findViewById(R.id.fragment_settings);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent status flag lets content draw under the status bar, so the toolbar is
        // pushed down by the bar's height to keep its title visible.
        toolbar.setPadding(0, UIUtils.getStatusBarHeight(getResources()), 0, 0);

        // Passes index 4 to the drawer base class as the selected item for this screen.
        super.setSelectedItem(4);

        // Sets the verify icon once here; later updates come from the USERNAME_UPDATED broadcast.
        updateVerifyIcon();

        //Register Local Broadcast Receiver
        IntentFilter stateFilter = new IntentFilter();
        // Connected and connection-failed actions are registered but fall to the receiver's
        // default branch.
        stateFilter.addAction("deviceConnected");
        stateFilter.addAction("pairingFinished");
        stateFilter.addAction("deviceDisconnected");
        stateFilter.addAction("deviceConnectionFailed");
        stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, stateFilter);

        // Listeners are bound after all views are found, since bindListeners dereferences every
        // row and switch.
        bindListeners();

        //Register Local Broadcast Receiver
        IntentFilter remoteMessageFilter2 = new IntentFilter();
        remoteMessageFilter2.addAction("fi.velvotro.datalib.LOGIN_SUCCESS");
        remoteMessageFilter2.addAction("fi.velvotro.datalib.USERNAME_UPDATED");
        remoteMessageFilter2.addAction("fi.velvotro.datalib.ACCOUNT_LOG_OUT");
        LocalBroadcastManager.getInstance(this).registerReceiver(remoteMessageReceiver2, remoteMessageFilter2);

        // Sensor label is filled here and again in onResume, so the first frame already shows a
        // state.
        updateHrSensorLabel();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered here, matching their registration in onCreate, so
        // broadcasts cannot reach a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(remoteMessageReceiver2);

        if (subscriptions != null) {
            if (!subscriptions.isDisposed()) {
                // Disposing stops pending permission or GPS callbacks from calling into this
                // activity after it is gone.
                subscriptions.dispose();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 546 is the BLUETOOTH_SCAN plus BLUETOOTH_CONNECT request; only the first result,
        // the scan permission, decides whether to retry.
        if (requestCode == 546) {
            if (grantResults.length > 0 && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkBluetoothPermission();
            } else {
                // An empty permissions array happens when the request is interrupted; it is logged
                // and treated like a denial.
                AppLog.warn(TAG, permissions.length == 0 ? "No bluetooth scan permission available. Treated as not granted." : permissions[0] + " not granted");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        AppLog.debug(TAG, "settings onresume");
        // Labels and switches are refreshed each time the screen comes back, for example after
        // returning from the sensor, voice-feedback or personal settings screens.
        updateHrSensorLabel();
        // If setChecked changes a switch's state it fires the listener bound in onCreate, which
        // writes the same value back to preferences.
        refreshEnabledSwitch();
        refreshPauseLockSwitch();
        updateUserInfo();
        super.onResume();
    }

    /**
     * Shows a single-choice dialog whose list positions match the stored units value, 0 for km and
     * 1 for miles.
     */
    public void showUnitsDialog() {
        CharSequence[] items = {getResources().getString(R.string.measurement_km), getResources().getString(R.string.measurement_mi)};
        // The stored value is used directly as the preselected list index, so it must stay 0 or 1.
        int checkedIndex = BeatApp.getInstance().getAppPrefs().getUnits(); //km:0, mile:1
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pref_units_title);
        // Tapping an item only logs its index; the choice is saved when OK is pressed.
        builder.setSingleChoiceItems(items, checkedIndex, (dialog, which) -> logDialogChoice(dialog, which));
        builder.setPositiveButton(R.string.dialog_ok, (dialogInterface, which) -> onUnitsSelected(dialogInterface, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void logDialogChoice(DialogInterface dialog, int which) {
        AppLog.debug("SettingsActivity", "which: " + which);
    }

    /**
     * Reads the choice from the dialog's ListView rather than the which argument, since which is
     * the button id for a positive button.
     */
    private void onUnitsSelected(DialogInterface dialogInterface, int which) {
        ListView list = ((AlertDialog) dialogInterface).getListView();
        SparseBooleanArray checkedItems = list.getCheckedItemPositions();

        BeatPrefs.App prefs = BeatApp.getInstance().getAppPrefs();

        // km or miles
        if (checkedItems.get(0)) {
            // Single-choice mode checks at most one position, so at most one of these two writes
            // runs; with nothing checked the old value stays.
            prefs.setUnits(0);
        }
        if (checkedItems.get(1)) {
            prefs.setUnits(1);
        }

        //update view value
        unitsValue.setText(prefs.getUnits() == 0 ? getResources().getString(R.string.measurement_km) :
                                   getResources().getString(R.string.measurement_mi));

        // Sends the exercise-list modified action so local receivers of it can redraw values in
        // the new unit.
        Intent intent = new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED_CONTENT_MODIFIED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private static void cancelDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    /**
     * Back arrow does not finish directly; it hands off to the drawer base class.
     */
    private void onBackClicked(View view) {
        closeDrawerAndRefresh();
    }

    private void onUnitsClicked(View view) {
        showUnitsDialog();
    }

    /**
     * Every tap restarts the full permission chain, so already granted steps are passed through
     * quickly.
     */
    private void onBluetoothRowClicked(View view) {
        checkBluetoothPermission();
    }

    private void onVoiceFeedbackClicked(View view) {
        startActivity(new Intent(this, VoicefeedbackSettingsActivity.class));
    }

    /**
     * Static because it only writes the voice-prompt enabled flag; the button argument is unused.
     */
    private static void setEnabledFromSwitch(CompoundButton buttonView, boolean isChecked) {
        BeatApp.getInstance().getVoicePromptPrefs().setEnabled(isChecked);
    }

    private static void setPauseLockFromSwitch(CompoundButton buttonView, boolean isChecked) {
        BeatPrefs.App prefs = BeatApp.getInstance().getAppPrefs();
        prefs.setPauseButtonLockStatus(isChecked);
    }

    private void onAboutClicked(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void onPersonalClicked(View view) {
        startActivity(new Intent(this, PersonalSettingsActivity.class));
    }

    // ####################### LOCATION PERMISSION START #######################

    private void requestLocationPermissions() {
        // Coarse and fine location are requested together; only fine location is checked in the
        // result handler.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // The result arrives through the Rx stream and is handled in handleLocationPermission; the
        // subscription is kept for disposal.
        subscriptions.add(PermissionUtils.requestPermissions(this, permissions.toArray(new String[0]))
                .subscribe(this::handleLocationPermission));
    }

    /**
     * Entry point of the Bluetooth chain, also called again after each successful system prompt.
     */
    private void checkBluetoothPermission() {
        SharedPreferences prefs = getSharedPreferences("pref_settings", MODE_PRIVATE);
        // Read once here and passed down, so the rationale dialog appears only until it has been
        // shown a first time.
        boolean permissionInfoShown = prefs.getBoolean("pref_key_permission_info_shown", false);

        // From Android 12 scanning needs BLUETOOTH_SCAN; older versions instead need working
        // location, observed through the GPS status stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionUtils.checkPermission(this, Manifest.permission.BLUETOOTH_SCAN)) {
                proceedWithBluetoothScan(permissionInfoShown);
            } else {
                // Asks for scan and connect together under code 546; onRequestPermissionsResult
                // restarts this method if scan is granted.
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 546);
            }
        } else {
            // A true emission continues the chain; an error goes to handleLocationError, which may
            // start a settings resolution under code 544.
            subscriptions.add(BeatApp.getInstance().getLocationService().observeGpsStatus()
                    .subscribe((res) -> onBluetoothPermissionResult(permissionInfoShown, res),
                       (error) -> handleLocationError(error)));
        }
    }

    private void onBluetoothPermissionResult(boolean permissionInfoShown, Boolean result) {
        // A false emission does nothing, so the chain stops silently until the row is tapped
        // again.
        if (result) {
            proceedWithBluetoothScan(permissionInfoShown);
        }
    }

    /**
     * Order matters: Bluetooth must be on before permissions are checked, and the rationale dialog
     * comes before the first location request.
     */
    private void proceedWithBluetoothScan(boolean permissionInfoShown) {
        if (!BeatApp.getInstance().getBluetoothService().isBluetoothEnabled()) {
            // Enabling returns through onActivityResult with code 545, which restarts the chain.
            PermissionUtils.requestBluetoothEnable(this, 545);
        } else if (hasBluetoothScanPermission()) {
            openHrSensorActivity();
        } else if (!permissionInfoShown) {
            showPermissionInfoDialog();
        } else {
            // Rationale already seen, so permissions are requested directly.
            requestLocationPermissions();
        }
    }

    /**
     * Used when location resolution is refused; its second button restarts the permission chain
     * rather than opening system settings.
     */
    private void showPermissionDeniedDialog() {
        String message = getString(R.string.bluetooth_permission_denied) + "\n\n" + getString(R.string.no_bluetooth_no_h10);
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(R.string.ok, SettingsActivity::dismissDialog)
                .setNegativeButton(R.string.settings, this::retryBluetoothPermission)
                .create().show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void retryBluetoothPermission(DialogInterface dialog, int which) {
        checkBluetoothPermission();
        dialog.dismiss();
    }

    /**
     * On Android 12 and later this checks BLUETOOTH_SCAN; below that, fine location stands in as
     * the scan permission.
     */
    private boolean hasBluetoothScanPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PermissionUtils.checkPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        }
        return PermissionUtils.hasFineLocationPermission(this);
    }

    /**
     * Fine location alone decides success; coarse-only grants lead to the snackbar.
     */
    private void handleLocationPermission(PermissionResult permissions) {
        if (PermissionUtils.isPermissionGranted(permissions, Manifest.permission.ACCESS_FINE_LOCATION)) {
            openHrSensorActivity();
        } else {
            showPermissionSnackbar();
        }
    }

    /**
     * Indefinite snackbar stays until dismissed, and its action opens this app's system settings
     * page.
     */
    private void showPermissionSnackbar() {
        Snackbar.make(bluetoothRow, R.string.bluetooth_permission_denied, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.settings, this::openAppSettings)
                .setActionTextColor(ResourcesCompat.getColor(getResources(), R.color.button_default, null))
                .show();
    }

    /**
     * Builds a package URI for this app so the details screen opens directly on it.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void handleLocationError(Throwable error) throws IntentSender.SendIntentException {
        // Only an ExecutionException wrapping a ResolvableApiException is acted on; other errors
        // end the chain with no message.
        if (error instanceof ExecutionException) {
            Throwable cause = error.getCause();
            if (cause instanceof ResolvableApiException) {
                ((ResolvableApiException)cause).startResolutionForResult(this, 544);
            }
        }
    }

    /**
     * The flag is written before the dialog appears, so dismissing it without pressing retry still
     * counts as shown.
     */
    private void showPermissionInfoDialog() {
        // First time Bluetooth scan is started show additional info about location permission.
        SharedPreferences prefs = getSharedPreferences("pref_settings", MODE_PRIVATE);
        prefs.edit().putBoolean("pref_key_permission_info_shown", true).apply();

        new AlertDialog.Builder(this).setMessage(getString(R.string.location_permission_rationale))
                .setPositiveButton(R.string.retry, this::onRetryLocationRequest)
                .create().show();
    }

    /**
     * Retry starts the location request and then closes the rationale dialog.
     */
    private void onRetryLocationRequest(DialogInterface dialog, int which) {
        requestLocationPermissions();
        dialog.dismiss();
    }

    // ####################### LOCATION PERMISSION END #######################

    private void openHrSensorActivity() {
        // Started for result with code 122 so onActivityResult can react to the sensor screen's
        // 123 result.
        startActivityForResult(new Intent(this, HRSensorActivity.class), 122);
    }

    /**
     * Method references keep handlers on the activity; the two switch handlers are static because
     * they only write preferences.
     */
    private void bindListeners() {
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        unitsRow.setOnClickListener(this::onUnitsClicked);
        bluetoothRow.setOnClickListener(this::onBluetoothRowClicked);
        voiceFeedbackRow.setOnClickListener(this::onVoiceFeedbackClicked);
        enabledSwitch.setOnCheckedChangeListener(SettingsActivity::setEnabledFromSwitch);
        pauseLockSwitch.setOnCheckedChangeListener(SettingsActivity::setPauseLockFromSwitch);
        aboutRow.setOnClickListener(this::onAboutClicked);
        personalRow.setOnClickListener(this::onPersonalClicked);
    }

    private void updateUserInfo() {
        // Only when automatic sign-in is possible is the full profile shown; otherwise the header
        // falls back to an anonymous name and default image.
        if (BeatApp.getInstance().getUserPrefs().autoSignPossible()) {
            BeatPrefs.User user = BeatApp.getInstance().getUserPrefs();
            String firstname = user.getFirstname();
            String lastname = user.getLastname();
            // Name is first and last name joined by one space.
            nameView.setText(String.format("%s %s", firstname, lastname));

            usernameView.setText(BeatApp.getInstance().getUserPrefs().getUserName());
            usernameView.setVisibility(View.VISIBLE);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap icon = null;
            // The profile bitmap is read only when a user profile exists; otherwise the bundled
            // default image is decoded.
            if (UserPreferences2.getInstance().getUserProfile() != null) {
                icon = UserPreferences2.getInstance().getProfileBitmap();
            }
            if (icon != null) {
                avatarView.setImageBitmap(UIUtils.toAvatarBitmap(icon));
            } else {
                icon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.user_image);
                avatarView.setImageBitmap(UIUtils.toAvatarBitmap(icon));
            }
            // An empty subtitle hides its view so no blank line is left in the header.
            if (!userInfo.getSubtitle().isEmpty()) {
                subtitleView.setText(userInfo.getSubtitle());
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

        } else {
            // Anonymous mode hides the username and subtitle views and always uses the default
            // avatar.
            nameView.setText(getResources().getText(R.string.anonymous));
            usernameView.setVisibility(View.GONE);
            Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    R.drawable.user_image);
            avatarView.setImageBitmap(UIUtils.toAvatarBitmap(icon));
            subtitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses among three states: an open session shows the stored sensor name, a saved but
     * unconnected sensor shows connecting, and otherwise not connected.
     */
    private void updateHrSensorLabel() {
        BluetoothService bluetoothService = BeatApp.getInstance().getBluetoothService();
        boolean sessionOpen = bluetoothService.isSessionOpen();
        if (sessionOpen) {
            SharedPreferences prefs = getSharedPreferences("blePrefsFile",
                    MODE_PRIVATE);
            // Stored name is read from the blePrefsFile preferences; if absent, or if
            // formatSensorName returns null, the default sensor name is shown.
            String address = prefs.getString("hrSensorName", null);
            if(address != null) {
                String uuid = UIUtils.formatSensorName(address);
                if (uuid != null) {
                    hrSensorNameView.setText(uuid);
                } else {
                    hrSensorNameView.setText(getResources().getString(R.string.hr_sensor_default_name));
                }
            } else {
                hrSensorNameView.setText(getResources().getString(R.string.hr_sensor_default_name));
            }
        } else if (bluetoothService.hasSavedSensor()) {
            hrSensorNameView.setText(getResources().getString(R.string.hr_sensor_connecting));
        } else {
            hrSensorNameView.setText(getResources().getString(R.string.hr_sensor_not_connected));
        }
    }

    /**
     * Copies the stored pause-lock status into its switch.
     */
    private void refreshPauseLockSwitch() {
        BeatPrefs.App prefs = BeatApp.getInstance().getAppPrefs();
        boolean pauseButtonLockStatus = prefs.getPauseButtonLockStatus();
        pauseLockSwitch.setChecked(pauseButtonLockStatus);
    }

    /**
     * Copies the stored voice-prompt enabled flag into its switch.
     */
    private void refreshEnabledSwitch() {
        boolean enabled = BeatApp.getInstance().getVoicePromptPrefs().getEnabled();
        enabledSwitch.setChecked(enabled);
    }

    private void updateVerifyIcon() {
        // The verification glyph replaces the login icon only when verification is needed and
        // DataLibraryHelper.syncState equals 0; any other combination shows the login icon.
        if (BeatApp.getInstance().getUserPrefs().isAccountVerifyNeeded() && DataLibraryHelper.syncState == 0) {
            loginIcon.setVisibility(View.GONE);
            verifyGlyph2.setVisibility(View.VISIBLE);

        } else {
            loginIcon.setVisibility(View.VISIBLE);
            verifyGlyph2.setVisibility(View.GONE);
        }
    }
}
