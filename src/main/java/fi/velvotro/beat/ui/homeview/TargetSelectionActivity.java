/*
 * Shows a setup screen for the last used sport, with a heart-rate sensor row, a target row that
 * opens a popup list of targets, a voice-feedback toggle and a start button. Picking a target
 * either resets to a free target or launches a picker activity. onActivityResult stores the
 * picker's result through Target and the app preferences, relabels the row and broadcasts a
 * target-updated intent. Tapping the sensor row runs a chain of Bluetooth, location and permission
 * checks that ends in opening HRSensorActivity, and each check resumes the chain from its own
 * result callback. Local connection broadcasts reach updateSensorNameLabel through a weakly held
 * Handler, and all Rx subscriptions collect in one CompositeDisposable that onDestroy clears.
 */
package fi.velvotro.beat.ui.homeview;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;

import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.ui.ValueSelectorActivity;

import app.ui.binding.LinearLayoutBinding;
import app.velvalix.SensorInfo;
import app.velvalix.VelvaLixUtils;
import app.util.AppLog;
import app.beat.util.PermissionResult;
import app.beat.util.PermissionUtils;
import sensor.SensorNameUtils;
import app.beat.util.UnitUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class TargetSelectionActivity extends AppCompatActivity
{
    /**
     * Request codes for the sensor-search chain. They differ from each other and from the three
     * codes declared near refreshTargetText, so each onActivityResult branch and the permission
     * callback match only their own request.
     */
    private interface ActivityRequests
    {
        //request code for enabling bluetooth
        int REQUEST_ENABLE_BLE = 545;
        //Enable location service request
        int ENABLE_LOCATION_REQ = 544;
        //request code for the bluetooth scan/connect runtime permissions
        int RUC = 546;
    }
    private static final String TAG = "TargetSelectionActivity";
    /**
     * Holds the list from Target.getAvailableTargets in the order the popup shows it, so a clicked
     * position indexes straight into it in onTargetItemSelected.
     */
    private List availableTargets;
    /**
     * Type of the last target picked in the popup, kept so onActivityResult knows which kind of
     * value the picker returned and which preference to update.
     */
    private int selectedType = 0;
    private PopupWindow popupWindow;
    private Target currentTarget;
    private LinearLayoutBinding binding;
    /**
     * Both values are read in onCreate after the popup is built. This works because the adapter
     * only reads them in getView, when the list is actually shown.
     */
    private int itemHeight;
    private int itemPadding;
    /**
     * Taken from the app component when the activity is constructed; updateSensorNameLabel still
     * guards against null and then shows the no-sensor text.
     */
    private final BluetoothService hrSensorService = BeatApp.getAppComponent().getDataLibrary();

    private final CompositeDisposable disposables = new CompositeDisposable();
    // ============================================================================================

    private final BroadcastReceiver statusReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only the four connection events registered in onCreate cause a relabel. The work is
            // posted to the handler, which updates the label from its looper rather than inside
            // onReceive.
            String action = intent.getAction();
            if (action.equals("pairingFinished") ||
                    action.equals("deviceDisconnected") ||
                    action.equals("deviceConnected") ||
                    action.equals("deviceConnectionFailed"))
            {
                handler.sendEmptyMessage(0);
            }
        }
    };
    // ============================================================================================

    private static class ActivityHandler extends Handler
    {
        /**
         * The weak reference means a message handled after the activity is gone finds null and is
         * dropped, instead of the handler keeping the activity alive.
         */
        private final WeakReference<TargetSelectionActivity> activityRef;

        ActivityHandler(TargetSelectionActivity activity)
        {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message)
        {

            TargetSelectionActivity activity = activityRef.get();

            if (activity == null)
            {
                // Activity not alive
                return;
            }

            activity.updateSensorNameLabel();
        }
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so
     * messages are handled on that thread's looper, which is the main thread for activities.
     */
    private final TargetSelectionActivity.ActivityHandler handler = new TargetSelectionActivity.ActivityHandler(this);


    // ============================================================================================
    private void updateSensorNameLabel()
    {
        // Picks one of three label states. An open session shows the stored sensor name or the
        // connected text, and a saved but unconnected sensor shows disconnected. Anything else,
        // including a null service, shows no sensor.
        if(hrSensorService != null)
        {
            if(hrSensorService.isSessionOpen())
            {
                // The string stored under hrSensorName is handed to SensorNameUtils as an address.
                // When that lookup returns null, the row falls back to the generic connected text.
                String deviceAddress = getSharedPreferences("blePrefsFile", MODE_PRIVATE).getString("hrSensorName", null);
                if (deviceAddress != null)
                {
                    String rawDeviceName = SensorNameUtils.getSensorName(deviceAddress);
                    if(rawDeviceName != null)
                    {
                        binding.value.setText(rawDeviceName);
                    }
                    else
                    {
                        binding.value.setText(getResources().getString(R.string.connected));
                    }
                }
                else
                {
                    binding.value.setText(getResources().getString(R.string.connected));
                }
            }
            else if(hrSensorService.hasSavedSensor())
            {
                binding.value.setText(getResources().getString(R.string.disconnected));
            }
            else
            {
                binding.value.setText(getResources().getString(R.string.no_sensor));
            }
        }
        else
        {
            binding.value.setText(getResources().getString(R.string.no_sensor));
        }
    }

   /**
    * Shown when the location-resolution request comes back without RESULT_OK. OK just closes the
    * dialog, while the other button, labelled with the settings action, restarts the chain through
    * requestBluetoothPermission.
    */
   private void showPermissionRationale() {
       String message = getString(R.string.requires_location_permission) + "\n\n" +
               getString(R.string.location_settings_guide);
       new AlertDialog.Builder(this)
               .setMessage(message)
               .setPositiveButton(R.string.dlg_ok, (dialog, id) -> dismissDialog(dialog, id))
               .setNegativeButton(R.string.action_settings, (dialog, id) -> requestBluetoothFromDialog(dialog, id))
               .create()
               .show();
   }

   /**
    * Last step when fine location is refused: an indefinite snackbar whose action opens this app's
    * system details page, where the permission can be granted by hand.
    */
   private void showPermissionSnackbar()
   {
       Snackbar.make(binding.value,
                       R.string.requires_location_permission,
                       Snackbar.LENGTH_INDEFINITE)
               .setAction(R.string.action_settings, this::openAppSettings)
               .setActionTextColor(
                       ResourcesCompat.getColor(getResources(), R.color.app_blue, null))
               .show();
   }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");
        binding = LinearLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The current target sets the initial row text through buildTargetLabel. The log line
        // calls getType on it, so a non-null target is expected here.
        currentTarget = Target.getCurrentTarget();
        AppLog.debug(TAG, "onCreate mCurrentTarget:" + currentTarget.getType());
        int sportType = BeatApp.getAppComponent().getAppPreferences().getLastSport();

        binding.glyph.setGlyph(SportType.getSportIcon(sportType));
        binding.title.setText(SportType.getNameForSport(sportType, getApplicationContext()));

        binding.label.setText(buildTargetLabel(currentTarget));
        // The target list must be loaded before createTargetPopup, which hands it to the adapter.
        availableTargets = Target.getAvailableTargets(this);
        popupWindow = createTargetPopup();
        itemHeight = (int) getResources().getDimension(R.dimen.beat_view_height);
        itemPadding = (int) getResources().getDimension(R.dimen.beat_text_padding_left);

        // row1 starts the sensor chain, row2 shows the target popup and row3 opens voice feedback
        // settings. The toggle writes straight to the voice feedback component.
        binding.row2.setOnClickListener(this::showTargetPopup);
        binding.row1.setOnClickListener(this::onSensorClicked);
        binding.row3.setOnClickListener(this::openVoiceFeedbackSettings);
        boolean vfEnabled = BeatApp.getAppComponent().getVoiceFeedback().getEnabled();
        binding.toggle.setChecked(vfEnabled);
        binding.toggle.setOnCheckedChangeListener(((buttonView, isChecked) -> setVoiceFeedbackEnabled(buttonView,isChecked)));
        binding.button.setOnClickListener(this::finishWithStartExercise);
        //adjust view size
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Copying the current attributes first keeps every other window setting and changes only
        // the size: full width, with height following the content.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //set the intent filter
        IntentFilter intentFilter = new IntentFilter();
       intentFilter.addAction("deviceConnected");
        intentFilter.addAction("pairingFinished");
       intentFilter.addAction("deviceDisconnected");
        intentFilter.addAction("deviceConnectionFailed");
        // Registered here and unregistered in onDestroy, so the label follows connection events
        // for the whole life of the activity, including while it is covered by another screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, intentFilter);

        // Sets the initial label, since the receiver only reacts to later events.
        updateSensorNameLabel();
    }

    // =========================================================================
    @Override
    protected void onDestroy()
    {
        // Disposing stops any pending GPS, permission and sensor-info subscriptions, so their
        // callbacks do not run against a destroyed activity.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Leaving with the home button sets the target back to type 0, free, with value 0 before
        // finishing. Every item, handled or not, is reported as consumed by returning true.
        if (menuItem.getItemId() == android.R.id.home)
        {
            //reset target data
            Target.updateCurrentTarget(0, 0, null);
            finish();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == ActivityRequests.RUC)
        {
            // Only the first result, BLUETOOTH_SCAN, decides the outcome. On a grant the chain
            // restarts at requestBluetoothPermission, which now finds the permission and moves on.
            // An empty result array is logged and treated as a refusal.
            if (grantResults.length > 0 && permissions.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                requestBluetoothPermission();
            }
            else
            {
                AppLog.info(TAG, permissions.length == 0
                        ? "No bluetooth scan permission available. Treated as not granted."
                        : permissions[0] + " not granted");
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Each row is a fresh TextView built from the target's type name, never reusing convertView,
     * and the Target is stored as the view tag. Height and padding come from the fields set in
     * onCreate.
     */
    private ArrayAdapter createTargetAdapter(List endTargets)
    {
        return new ArrayAdapter(this, android.R.layout.simple_list_item_1, endTargets) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                Target endTarget = (Target) getItem(position);

                String targetName = Target.getTargetName(endTarget.getType(),
                        TargetSelectionActivity.this);

                TextView name = new TextView(TargetSelectionActivity.this);
                name.setText(targetName);
                name.setTag(endTarget);
                name.setTextSize(16.0f);
                name.setSingleLine();

                name.setEllipsize(TextUtils.TruncateAt.END);
                name.setPadding(itemPadding, itemPadding, 0, 0);
                name.setHeight(itemHeight);
                // Opaque white text, drawn over the opaque blue background set in
                // createTargetPopup.
                name.setTextColor(0xffffffff);
                return name;
            }
        };
    }

    // =========================================================================

    private PopupWindow createTargetPopup()
    {
        // The popup is focusable, so its list receives input while shown. Its width comes from a
        // dimension resource, and the background alpha is forced to fully opaque.
        PopupWindow popupWindow = new PopupWindow(this);

        ArrayAdapter adapter = createTargetAdapter(availableTargets);


        ListView listView = new ListView(this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> onTargetItemSelected(parent, view, position, id));

        popupWindow.setFocusable(true);

        popupWindow.setWidth((int) getResources().getDimension(R.dimen.beat_max_sensor_range));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.beat_background_blue)));

        popupWindow.getBackground().setAlpha(255);

        // Set content view
        popupWindow.setContentView(listView);
        return popupWindow;
    }

    // =========================================================================

    private void showPermissionInfoDialog() {
        // The flag is written before the dialog appears, so the explanation is offered only once.
        // Later searches without permission go straight to requestLocationPermission in
        // proceedWithSensorSearch.
        SharedPreferences preferences = getSharedPreferences("pref_settings", MODE_PRIVATE);
        preferences.edit().putBoolean("pref_key_permission_info_shown", true).apply();
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.location_permission_info))
                .setPositiveButton(R.string.dlg_continue,
                        (dialog, id) -> requestLocationFromDialog(dialog, id))
                .create()
                .show();
    }

    private void requestLocationFromDialog(DialogInterface dialog, int id) {
        requestLocationPermission();
        dialog.dismiss();
    }

    private void requestBluetoothFromDialog(DialogInterface dialog, int id) {
        requestBluetoothPermission();
        dialog.dismiss();
    }

    /**
     * Opens the system details page for this package, addressed by a package: URI.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private void showTargetPopup(View view)
    {
        // Places the popup at the end edge of the window that holds the tapped row, not directly
        // under the row.
        popupWindow.showAtLocation(view, Gravity.END, 0, 0);
    }

    private void onSensorClicked(View view)
    {
        requestBluetoothPermission();
    }

    private void finishWithStartExercise(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("start_exercise", true);
        // Returns result code 1 with start_exercise set to true, then closes the screen.
        setResult(1, intent);
        finish();
    }

    /**
     * Bluetooth must be on first. If it is off, an enable request goes out with
     * REQUEST_ENABLE_BLE, and onActivityResult re-enters the chain on RESULT_OK. With scan
     * permission present the sensor activity opens; otherwise the one-time info dialog or a direct
     * location request follows.
     */
    private void proceedWithSensorSearch(boolean permissionInfoShown) {
        final BluetoothService aapcLib = BeatApp.getAppComponent().getDataLibrary();
        if (!aapcLib.isBluetoothEnabled()) {
            PermissionUtils.requestBluetoothEnable(this, ActivityRequests.REQUEST_ENABLE_BLE);
            return;
        }

        if (hasBluetoothScanPermission()) {
            openHrSensorActivity();
        } else if (!permissionInfoShown) {
            showPermissionInfoDialog();
        } else {
            requestLocationPermission();
        }
    }

    private void requestBluetoothPermission() {
        // Entry and restart point of the sensor chain. Every retry reads the info-shown flag
        // again, so the dialog decision reflects the latest stored value.
        SharedPreferences preferences = getSharedPreferences("pref_settings",
                Context.MODE_PRIVATE);
        boolean permissionInfoShown = preferences.getBoolean("pref_key_permission_info_shown",
                false);

        // On API 31 and above, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are requested together, but
        // only SCAN is checked. Below 31, the location service's GPS status reports availability. Its
        // errors go to handleResolvableException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Build.VERSION_CODES.S == API 31
            if (PermissionUtils.checkPermission(this, Manifest.permission.BLUETOOTH_SCAN)) {
                proceedWithSensorSearch(permissionInfoShown);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                        },
                        ActivityRequests.RUC);
            }
        } else {
            // Below API 31 the chain continues only when an emitted GPS status is true. A false
            // emission stops the chain without any message.
            disposables.add(BeatApp.getAppComponent().getLocationService()
                    .observeGpsStatus()
                    .subscribe(available -> onBluetoothEnabledResult(permissionInfoShown,
                                    available),
                            throwable -> handleResolvableException(throwable)));
        }
    }

    /**
     * Serves as the permission gate in proceedWithSensorSearch. Below API 31, fine location is the
     * permission required.
     */
    private boolean hasBluetoothScanPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Build.VERSION_CODES.S == API 31
            return PermissionUtils.checkPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        } else {
            return PermissionUtils.hasFineLocationPermission(this);
        }
    }

    private void openHrSensorActivity() {
        // Request code 122 lets onActivityResult recognise the return, and result 123 from that
        // screen triggers the sensor-info lookup.
        startActivityForResult(new Intent(this, HRSensorActivity.class), startSettingsHRSensor);
    }

    /**
     * Asks for coarse and fine location together through the Rx request in PermissionUtils. Only
     * the fine grant is checked, in onLocationPermissionResult.
     */
    private void requestLocationPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        disposables.add(PermissionUtils.requestPermissions(this,
                        permissionList.toArray(new String[0]))
                .subscribe(permissionResult -> onLocationPermissionResult(permissionResult)));
    }

    private void onSensorPairingResult(SensorInfo sensorInfo)
    {
        // Passes to billing whether the paired sensor is supported.
        BillingHelper.getBillingHelper().setSensorPaired(this, sensorInfo.isSupported());
    }

    private void  onLocationPermissionResult(PermissionResult result) {
        if (PermissionUtils.isPermissionGranted(result,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            openHrSensorActivity();
        } else {
            showPermissionSnackbar();
        }
    }

    /**
     * The Boolean is unboxed here, so the emitted status must not be null.
     */
    private void onBluetoothEnabledResult(boolean permissionInfoShown, Boolean available) {
        if (available) {
            proceedWithSensorSearch(permissionInfoShown);
        }
    }

    /**
     * Only an ExecutionException wrapping a ResolvableApiException leads anywhere: its resolution
     * is started with ENABLE_LOCATION_REQ, and onActivityResult picks up the answer. Every other
     * error is dropped.
     */
    private void handleResolvableException(Throwable throwable)
            throws IntentSender.SendIntentException {
        if (!(throwable instanceof ExecutionException)) {
            return;
        }
        Throwable parent = throwable.getCause();
        if (parent instanceof ResolvableApiException) {
            ((ResolvableApiException) parent)
                    .startResolutionForResult(this, ActivityRequests.ENABLE_LOCATION_REQ);
        }
    }

    private void openVoiceFeedbackSettings(View view)
    {
        Intent intent = new Intent(this, VoicefeedbackSettingsActivity.class);
        startActivity(intent);
    }

    /**
     * Static because it needs only the app component. The button argument is unused, and the
     * checked state is stored as it is.
     */
    private static void setVoiceFeedbackEnabled(CompoundButton buttonView, boolean isChecked)
    {
        BeatApp.getAppComponent().getVoiceFeedback().setEnabled(isChecked);
    }

    private void onTargetItemSelected(AdapterView parent, View view, int position, long id)
    {
        // The clicked position indexes availableTargets directly, which matches because the
        // adapter shows that same list in the same order.
        Target selectedTarget = (Target) availableTargets.get(position);

        selectedType = selectedTarget.getType();
        BeatPrefs.App appPreferences = BeatApp.getAppComponent().getAppPreferences();
        Intent myIntent;

        // Free resets at once. Distance, duration and energy share the value picker, told apart by
        // selectorType 2, 0 and 1 mapped to 0, 1 and 2 as below, and all use request code 0.
        // Benefit opens its own selection activity.
        switch(selectedType) {
            case 4: // potential benefit
                myIntent = new Intent(this, BenefitTargetSelectionActivity.class);
                startActivityForResult(myIntent, benefitSelection);
                break;
            case 0: // free
                Target.updateCurrentTarget(0, 0, null);
                refreshTargetText();
                break;
            case 2: // distance
                myIntent = new Intent(this, ValueSelectorActivity.class);
                myIntent.putExtra("selectorType", 0);
                myIntent.putExtra("currentValue", appPreferences.getLastDistanceTarget());
                startActivityForResult(myIntent, VALUE_SELECTION_REQUEST_CODE);
                break;
            case 1: // duration
                myIntent = new Intent(this, ValueSelectorActivity.class);
                myIntent.putExtra("selectorType", 1);
                myIntent.putExtra("currentValue", appPreferences.getLastDurationTarget());
                startActivityForResult(myIntent, VALUE_SELECTION_REQUEST_CODE);
                break;
            case 3: // energy
                myIntent = new Intent(this, ValueSelectorActivity.class);
                myIntent.putExtra("selectorType", 2);
                // The last energy target is passed only when positive, so the picker gets no
                // currentValue extra when the stored value is zero or negative.
                if(appPreferences.getLastCaloriesTarget()>0)
                    myIntent.putExtra("currentValue", appPreferences.getLastCaloriesTarget());
                startActivityForResult(myIntent, VALUE_SELECTION_REQUEST_CODE);
                break;
            default:
                break;

        }

        // The popup closes for every choice, including types the switch does not handle.
        popupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A picker result is applied only for this request and result code pair and a non-zero
        // valueExtra; zero leaves the current target untouched. For example, selectedType 1 with
        // value 1800 sets a duration target, stores 1800 as the last duration and labels the row
        // 00:30.
        if(requestCode == VALUE_SELECTION_REQUEST_CODE && resultCode == RESULT_CANCELED)
        {
            Bundle bundle = data.getExtras();
            if(bundle.containsKey("valueExtra"))
            {
                double value = bundle.getDouble("valueExtra");
                if(value != 0)
                {
                    Target.updateCurrentTarget(selectedType, value, null);
                    BeatPrefs.App appPreferences = BeatApp.getAppComponent().getAppPreferences();

                    switch(selectedType){
                        case 3: // energy
                            appPreferences.setLastCaloriesTarget((float) value);
                            break;
                        case 1: // duration
                            appPreferences.setLastDurationTarget((float) value);
                            break;
                        case 2: // distance
                            appPreferences.setLastDistanceTarget((float) value);
                            break;
                    }
                    refreshTargetText();
                    // Lets receivers on the local broadcast manager know that the target changed.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_TARGET_UPDATED"));
                }
            }
        }
        else if(requestCode == benefitSelection && resultCode == 1)
        {
            // The benefit activity records its own choice, so on result code 1 only the relabel
            // and the broadcast are needed here.
            refreshTargetText();
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_TARGET_UPDATED"));
        }
        else if(requestCode == startSettingsHRSensor && resultCode == 123)
        {
            // Result 123 from the sensor screen leads to reporting the pairing. The sensor info
            // arrives asynchronously, and its subscription is held in the disposables.
            disposables.add(VelvaLixUtils.getSensorInfo().subscribe(sensorInfo -> onSensorPairingResult(sensorInfo)));
        }
        else if ((requestCode == ActivityRequests.REQUEST_ENABLE_BLE || requestCode == ActivityRequests.ENABLE_LOCATION_REQ)) {
            // Enabling Bluetooth or location successfully restarts the whole chain. A refused
            // Bluetooth enable ends it silently, while a refused location resolution shows the
            // rationale dialog.
            if (resultCode == Activity.RESULT_OK) {
                requestBluetoothPermission();
            } else if (requestCode == ActivityRequests.ENABLE_LOCATION_REQ) {
                showPermissionRationale();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // =========================================================================

    private void refreshTargetText()
    {
        // Rereads the stored target rather than using selectedType, so the label reflects whatever
        // was saved, including choices made in the benefit screen.
        currentTarget = Target.getCurrentTarget();
        AppLog.debug(TAG, "updateTargetData:" + currentTarget.getType());
        binding.label.setText(buildTargetLabel(currentTarget));
    }
    // =========================================================================

    private static final int startSettingsHRSensor = 122;
    private static final int VALUE_SELECTION_REQUEST_CODE = 0;
    private static final int benefitSelection = 100;


    // =========================================================================
    @Override
    protected void onResume()
    {
        super.onResume();

        // Re-read on every resume so that changes made in the voice feedback settings screen show
        // on the toggle. If setChecked fires the listener, it writes the same value back.
        boolean vfEnabled = BeatApp.getAppComponent().getVoiceFeedback().getEnabled();
        binding.toggle.setChecked(vfEnabled);

        // The extra is removed before launching, so a later resume does not open the benefit
        // picker again.
        if (getIntent() != null && getIntent().getBooleanExtra("EXTRA_SHOW_BENEFIT_SELECTION", false))
        {
           getIntent().removeExtra("EXTRA_SHOW_BENEFIT_SELECTION");
           startActivityForResult(new Intent(this, BenefitTargetSelectionActivity.class), benefitSelection);
       }
    }

    /**
     * Starts from the type name and appends a formatted value for types 1 to 4 when the value is
     * not negative. Type 0, and any negative value, keeps the bare name.
     */
    private String buildTargetLabel(Target endTarget) {

        String targetText = Target.getTargetName(endTarget.getType(), this);

        if (endTarget.getType() == 1 && endTarget.getValue() >= 0) { // duration
            // Duration is in seconds. For example, 5400 gives 90 minutes and 1 hour, then 90 minus
            // 60 leaves 30, shown as 01:30; leftover seconds are dropped.
            long minutes = (long)(endTarget.getValue() / 60 );
            long hours = (long)(endTarget.getValue() / 3600);
            minutes -= (hours*60);
            targetText += " " + String.format("%02d:%02d", hours, minutes);
        } else if (endTarget.getType() == 2 && endTarget.getValue() >= 0) { // distance
            // The value is in metres and keeps one decimal, rounded down, so 19990 becomes 19.99
            // and shows as 19.9. Unit setting 1 converts the kilometres to miles before
            // formatting.
            DecimalFormat df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            double distance = endTarget.getValue()/1000;
            String unit;
            if (BeatApp.getAppComponent().getAppPreferences().getUnits() == 1) { // imperial units
                distance = UnitUtils.kmToMiles(distance);
                unit = getResources().getString(R.string.miles_unit_short);
            } else {
                unit = getResources().getString(R.string.kilometers_unit_short);
            }
            targetText += " " + df.format(distance) + " "
                    + unit;
        } else if (endTarget.getType() == 3 && endTarget.getValue() >= 0) { // energy
            // Energy is truncated to a whole number before the calorie unit is appended.
            targetText += " " + Integer.toString((int)endTarget.getValue()) + " " + getResources().getString(R.string.calorie_unit_short);
        }
        else if(endTarget.getType() == 4 && endTarget.getValue() >= 0) // potential benefit
        {
            String name = BenefitTarget.getBenefitTargetName(endTarget.getBenefitTarget().getBenefitTargetType(), this);
            // A line break goes before the benefit name when the type name and benefit name
            // together exceed 25 characters; for example, lengths 15 and 12 give 27 and wrap.
            targetText += ((targetText.length()+name.length() > 25) ? "\n" : "" ) + " - " + name;
        }
        return targetText;
    }
}
