/*
 * Runs the heart-rate sensor pairing and settings screen. It shows either a list of scanned
 * sensors with pair buttons, or a detail card for the saved or connected sensor with battery,
 * feature switches, software and registration info. Scan and connection progress arrive as local
 * broadcasts in statusReceiver, which edits foundSessions and the isConnecting/settingsChanged
 * flags and then refreshes SensorListAdapter, whose row count and row type come from those flags
 * and the BluetoothService state. Layout and error changes are posted through ActivityHandler. The
 * receiver is registered in onStart and removed in onStop, and onResume re-checks Bluetooth and
 * starts a scan or a connection.
 */
package fi.velvotro.beat.ui.homeview;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.androidcommunications.polar.api.ble.model.BleDeviceSession;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.bluetooth.sync.DeviceSync;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.StartupActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationActivateActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationBenefitActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationNoAccountActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.ui.swupdate.UpdateActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.beat.utils.analytics.AnalyticsEventParam;
import fi.velvotro.datalib.data.EntityManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.beat.util.BatteryLevelPrefs;
import app.beat.util.PermissionUtils;
import app.beat.util.UIUtils;
import sensor.SensorNameUtils;
import app.velvalix.SensorInfo;
import app.velvalix.VelvaLixUtils;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import io.reactivex.Completable;

public class HRSensorActivity extends AppCompatActivity
{
    private static final String TAG = "HRSensorActivity";
    /**
     * Substrings looked for in advertised sensor names; bindSensorInfo and checkPhoneAndSensorType
     * match them with contains, so the order of their checks decides which label wins when several
     * could match.
     */
    private static final String SENSOR_LABEL_H6 = "Polar H6";
    private static final String SENSOR_LABEL_H9 = "Polar H9";
    private static final String SENSOR_LABEL_H10 = "Polar H10";
    private static final String SENSOR_LABEL_H7 = "Polar H7";
    private static final String SENSOR_LABEL_A370 = "Polar A370";
    private static final String SENSOR_LABEL_PRO = "Polar Pro";
    private static final String SENSOR_LABEL_OH1 = "Polar OH1";
    private static final String SENSOR_LABEL_SENSE = "Polar Sense";

    /**
     * Opened with an ACTION_VIEW intent by onAllSensorsClicked and onCompatibilityNoticeClicked,
     * so an external app handles them.
     */
    private static final String ALL_SENSORS_URL = "https://www.sensors.example/en/all-sensors?bleredir";
    private static final String SENSOR_INFO_URL = "https://support.sensors.example/en/android-compatibility-notice?blredir";

    /**
     * Passed to DeviceRegistrationNoAccountActivity.startForResult and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_GO_TO_REGISTER_FROM_UPDATE = 200;

    private Button retryButton;
    private View retryLayout;

    private ImageView sensorImageView;
    private TextView sensorHintView;

    /**
     * Set true by pairingFinished when a found session was saved, and false by factory reset or
     * forget; finish turns it into the activity result code.
     */
    private boolean isPaired = false;

    /**
     * Taken from the app component when the activity is constructed; some methods null-check it
     * and others call it directly, so it is expected to be present.
     */
    private BluetoothService sensorManager = BeatApp.getAppComponent().getDataLibrary();

    private TextView statusText;

    private TextView infoText;
    private TextView guideText;

    /**
     * Shared by the adapter, the receiver and the pair button. It holds the latest scan snapshot,
     * or only the chosen session from onSensorSelected until pairingFinished clears it.
     */
    private final List<BleDeviceSession> foundSessions = new ArrayList<>();

    /**
     * True from a pair-button press until scanFailed, deviceDisconnected,
     * deviceBleDisconnectedError or pairingFinished clears it; while true, scan updates are
     * ignored and the list shows one row with a progress bar.
     */
    private boolean isConnecting = false;
    /**
     * Set by any feature switch and cleared only by the pfcCompleted broadcast; while true,
     * deviceFound does not replace the list, so the settings card is not redrawn mid-change.
     */
    private boolean settingsChanged = false;

    private ListView sensorList;

    /**
     * Message codes read by ActivityHandler from msg.what to pick a list layout or the scan-error
     * state.
     */
    private final int MSG_LIST_UNDER_STATUS = 0;
    private final int MSG_LIST_TOP = 1;
    private final int MSG_SHOW_ERROR = 2;

    /**
     * Created during activity construction, so it is bound to that thread's looper, and every
     * message it handles runs there.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * Applies list layout and scan-error changes on the handler's thread. It holds the activity
     * only weakly, so a queued message cannot keep a finished activity in memory.
     */
    private static class ActivityHandler extends Handler
    {
        // Use WeakReference to prevent memory leak
        private final WeakReference activityRef;

        ActivityHandler(HRSensorActivity act)
        {
            activityRef = new WeakReference<HRSensorActivity>(act);
        }

        @Override
        public void handleMessage(final Message msg)
        {
            // Null once the activity has been collected; the message is then dropped.
            HRSensorActivity activity = (HRSensorActivity) activityRef.get();
            if(activity != null)
            {
                // Every message refreshes the info text and guide before the message-specific
                // change.
                activity.updateSensorStatus();
                if(msg.what == activity.MSG_LIST_TOP)
                {
                    // Pins the list to the top of the parent and keeps it above the info text, so
                    // it covers the status line's space.
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ABOVE, activity.infoText.getId());
                    activity.sensorList.setLayoutParams(params);
                }
                else if(msg.what == activity.MSG_LIST_UNDER_STATUS)
                {
                    // Places the list between the status text and the info text; scanStarted,
                    // deviceDisconnected and deviceBleDisconnectedError request this.
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ABOVE, activity.infoText.getId());
                    params.addRule(RelativeLayout.BELOW, activity.statusText.getId());
                    activity.sensorList.setLayoutParams(params);
                }
                else if(msg.what == activity.MSG_SHOW_ERROR)
                {
                    // Shows the scan-failed text and reveals the retry controls; onRetryClicked
                    // hides them again.
                    activity.infoText.setText(activity.getResources().getString(R.string.ble_pairing_scan_failed));
                    activity.retryButton.setVisibility(View.VISIBLE);
                    activity.retryLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds rows from the activity's own state rather than from the list given to ArrayAdapter;
     * getCount and getView read foundSessions, isConnecting and sensorManager directly, so calling
     * notifyDataSetChanged is how the rest of the class redraws it.
     */
    private class SensorListAdapter extends ArrayAdapter<BleDeviceSession>
    {

        SensorListAdapter(final Context context,
                          final int resource,
                          final List<BleDeviceSession> foundSessions)
        {
            super(context, resource, foundSessions);
        }

        @Override
        public int getCount()
        {
            // While connecting, foundSessions holds only the chosen session, so a single row is
            // shown.
            if(isConnecting)
            {
                return  1;
            }

            if(sensorManager != null)
            {
                // A saved sensor or an open session is shown as one detail card instead of a list,
                // for example one row even if the scan found three sensors.
                if(sensorManager.isSessionOpen() || sensorManager.hasSavedSensor())
                {
                    return 1;
                }
                else
                {
                    // Zero found sessions gives zero rows, so getView is not asked for a row from
                    // an empty list in this case.
                    return foundSessions.size();
                }
            }

            // Without a service no rows are shown.
            return 0;
        }

        /**
         * Chooses among three row types. With no saved sensor it builds a pair row from the
         * session at this position. With a saved sensor but no open session it builds a card from
         * the saved name. With an open session it builds a card from the connected name. A new
         * view is inflated every call and convertView is not reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            AppLog.debug(TAG, "getView: " + position);
            View ret = null;

            boolean sessionOpen = sensorManager.isSessionOpen();

            if(!sensorManager.hasSavedSensor())
            {
                String sensorName = null;

                if(!foundSessions.isEmpty())
                {
                    // The string reached through h().c() on the session is used as the sensor name
                    // for the row and for label matching.
                    sensorName = foundSessions.get(position).h().c();
                }

                if(sensorName != null)
                {
                    // if we don't have a saved sensor then show list with all found sensors
                    ret = createSensorItemView(sensorName, position, parent);
                }
            }
            else if(!sessionOpen)
            {
                String sensorName = sensorManager.getSavedSensorName();

                // If we have a saved sensor show its information
                ret = createSensorInfoView(sensorName, parent);
            }
            else
            {
                String sensorName = sensorManager.getConnectedSensorName();

                // if we have connected session then show connection information
                ret = createSensorInfoView(sensorName, parent);
            }

            // ListView cannot take a null row, so an empty placeholder view is returned when no
            // name was available, for example when the list is empty but getCount still reported
            // one row.
            if(ret == null)
            {
                AppLog.debug(TAG, "Trying to return null list view item!");
                ret = new View(HRSensorActivity.this);
            }

            return ret;
        }
    }

    /**
     * Logs a pairing analytics event whose result value is "fail: " followed by the reason, such
     * as "fail: BT scan failed".
     */
    private void sendPairingFailedEvent(String sensorMessage)
    {
        String resultMessage = "fail: " + sensorMessage;
        Bundle params = new Bundle();
        params.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), resultMessage);
        BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_SENSOR_PAIRING, params);
    }

    /**
     * Logs the same pairing event with the result "success"; pairingFinished sends it once per
     * finished pairing.
     */
    private void sendPairingSuccessEvent()
    {
        Bundle params = new Bundle();
        params.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), "success");
        BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_SENSOR_PAIRING, params);
    }

    /**
     * Shows the compatibility guide for phone models reported by UIUtils.getProblematicPhoneModel.
     * A null result means no guide. For the first key, a general guide is shown. For the second
     * key, a sensor-specific guide is shown, based on the first found session whose name matches
     * one of four labels.
     */
    private void checkPhoneAndSensorType()
    {
        AppLog.info(TAG, "checkPhoneAndSensorType");

        String phoneError = UIUtils.getProblematicPhoneModel();

        // Checked first because equals is called on phoneError in the branches below.
        if(phoneError == null)
        {
            // No guide when the phone is believed to work
            AppLog.debug(TAG, "checkPhoneAndSensorType: Working phone found");
        }
        else if (phoneError.equals("huawei"))
        {
            updateInfoGuide(null);
        }
        else if (phoneError.equals("samsung"))
        {
            // Sessions are checked in foundSessions order, and within each session the labels are
            // tried in the order shown, so a first session containing the H10 label yields the H10
            // guide even if a later session matches OH1.
            for (BleDeviceSession s : foundSessions)
            {
                if (s.h().c().contains(SENSOR_LABEL_OH1))
                {
                    updateInfoGuide(SENSOR_LABEL_OH1);
                    return;
                }
                else if (s.h().c().contains(SENSOR_LABEL_SENSE))
                {
                    updateInfoGuide(SENSOR_LABEL_SENSE);
                    return;
                }
                else if (s.h().c().contains(SENSOR_LABEL_H10))
                {
                    updateInfoGuide(SENSOR_LABEL_H10);
                    return;
                }
                else if (s.h().c().contains(SENSOR_LABEL_H9))
                {
                    updateInfoGuide(SENSOR_LABEL_H9);
                    return;
                }
            }
        }
    }

    /**
     * Only the first call while the guide is hidden changes it; once visible, later calls keep the
     * text already set. A non-null label is put into the sensor-specific string, null gives the
     * general text, and both are parsed as HTML and link to the compatibility notice.
     */
    private void updateInfoGuide(String h7SensorName)
    {
        AppLog.info(TAG, "updateInfoGuide, Visible: " + (guideText.getVisibility() != View.VISIBLE));
        if(guideText.getVisibility() != View.VISIBLE)
        {
            guideText.setVisibility(View.VISIBLE);
            if(h7SensorName != null)
            {
                guideText.setText(Html.fromHtml(getString(R.string.ble_pairing_info_bottom_line_h7_h9, h7SensorName)));
            }
            else
            {
                guideText.setText(Html.fromHtml(getString(R.string.ble_pairing_info_bottom_line_general)));
            }

            guideText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    onCompatibilityNoticeClicked(v);
                }
            });
        }
    }

    /**
     * Shows the registration banner on the sensor card only with an open session and a device that
     * is marked either unregistered or registered. The button and text depend on that mark and on
     * whether activation is possible right now.
     */
    private void updateRegistrationBanner(final View root)
    {
        // If not unregistered and not registered, banner is not needed.
        final boolean unregistered =
                DeviceRegistrationPrefs.isDeviceUnregistered(getApplicationContext());
        // True only when the device is neither unregistered nor registered, which hides the
        // banner.
        final boolean notRequired =
                !unregistered && !DeviceRegistrationPrefs.isDeviceRegistered(getApplicationContext());

        RelativeLayout banner = root.findViewById(R.id.sensor_registration_banner);
        if(notRequired || !sensorManager.isSessionOpen())
        {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        final Button button = root.findViewById(R.id.sensor_settings_register_button);
        final TextView bannerText = root.findViewById(R.id.register_text);

        // Captured when the card is built and passed into the click handler, so the click uses
        // this value even if syncState changes before the tap.
        boolean canActivate = DataLibraryHelper.syncState == 0;
        if(DeviceRegistrationPrefs.isDeviceUnregistered(getApplicationContext()))
        {
            if(canActivate)
            {
                button.setText(R.string.activate);
                bannerText.setText(R.string.have_an_account_please_activate);
            }
            else
            {
                button.setText(R.string.sign_in_button_text);
                bannerText.setText(R.string.have_account_sign_in);
            }
        }
        else
        {
            // device is not registered
            button.setText(R.string.register_device_from_sensor_screen);
            bannerText.setText(R.string.get_flow_account);
        }

        // The click handler re-reads the unregistered mark at tap time but uses the captured
        // canActivate.
        button.setOnClickListener(v -> onRegistrationClicked(canActivate,v));
    }

    /**
     * Routes the banner click: an unregistered device with canActivate opens activation; an
     * unregistered device without it marks auto-registration, opens sign-in and closes this
     * screen; otherwise the registration benefit screen opens.
     */
    private void onRegistrationClicked(boolean canActivate,View v) {
        if(DeviceRegistrationPrefs.isDeviceUnregistered(getApplicationContext()))
        {
            if(canActivate)
            {
                DeviceRegistrationActivateActivity.start(HRSensorActivity.this);
            }
            else
            {
                // Marked before sign-in opens so that registration can follow a successful login;
                // finish then also reports the pairing result.
                DeviceRegistrationPrefs.setAutoRegistrationAfterLogin(getApplicationContext());
                openSignIn();
                finish();
            }
        }
        else
        {
            DeviceRegistrationBenefitActivity.start(HRSensorActivity.this);
        }
    }

    /**
     * Inflates one pair row for a found sensor. While connecting, the pair button is hidden but
     * keeps its space and a progress bar shows; otherwise the button stores the row position as
     * its tag for onSensorSelected.
     */
    private View createSensorItemView(final String sensorName,
                                      final int position,
                                      final ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View sensorItemView = inflater.inflate(R.layout.list_item_right_button, parent, false);

        TextView decorator = sensorItemView.findViewById(R.id.text_sensor_type);
        ImageView sensorIcon = sensorItemView.findViewById(R.id.item_sensor_icon);
        TextView sensorName2 = sensorItemView.findViewById(R.id.item_text_sensor_id);

        bindSensorInfo(sensorName, decorator, sensorIcon, sensorName2);

        Button pairSensorButton = sensorItemView.findViewById(R.id.button_settings);
        ProgressBar progressBar = sensorItemView.findViewById(R.id.progress_bar);

        if(isConnecting)
        {
            pairSensorButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
            pairSensorButton.setText(getResources().getString(R.string.ble_pairing_pair_button_txt));
            // The tag is read back as an int index into foundSessions, so it is only valid for the
            // list contents that existed when the row was built.
            pairSensorButton.setTag(position);
            pairSensorButton.setOnClickListener(v -> onSensorSelected(v));
        }

        return sensorItemView;
    }

    /**
     * Builds the detail card for a saved or connected sensor: icon and ID, ANT+ label, forget and
     * factory-reset buttons, battery text, four feature switches, software version with an
     * optional update link, and the registration banner. What is visible depends mostly on whether
     * the session is open.
     */
    private View createSensorInfoView(final String sensorName, final ViewGroup parent)
    {
        AppLog.debug(TAG, "Constructing view for " + sensorName);

        // Side effect on the whole list: padding is removed whenever a card is drawn.
        sensorList.setPadding(0, 0, 0, 0);

        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sensorInfoView = inflater.inflate(R.layout.list_item_sensor, parent, false);

        TextView decoratorView = sensorInfoView.findViewById(R.id.text_sensor_decorator);
        ImageView sensorIconView = sensorInfoView.findViewById(R.id.sensor_icon);
        TextView sensorIdView = sensorInfoView.findViewById(R.id.text_sensor_id);
        TextView labelView = sensorInfoView.findViewById(R.id.text_sensor_label);

        View sensorInfoDecorator = sensorInfoView.findViewById(R.id.sensor_information_root_view);
        View softwareInfoDecorator = sensorInfoView.findViewById(R.id.software_information_root_view);

        TextView softwareVersionText = sensorInfoView.findViewById(R.id.sw_version_text);

        TextView sensorUpdateAvailabeText = sensorInfoView.findViewById(R.id.text_sensor_update_available);

        bindSensorInfo(sensorName, decoratorView, sensorIconView, sensorIdView);
        bindSensorLabel(sensorName, labelView);

        Button forgetButton = sensorInfoView.findViewById(R.id.button_forget);
        forgetButton.setText(getResources().getString(R.string.ble_pairing_forget));
        forgetButton.setOnClickListener(v -> onSensorResetClicked(v));

        TextView batteryText = sensorInfoView.findViewById(R.id.battery_level_text);
        TextView batteryNumberText = sensorInfoView.findViewById(R.id.battery_level_txt);

        SharedPreferences prefs = getSharedPreferences("batteryLevelPrefsFile",Context.MODE_PRIVATE);

        // if session is open, we are connected to the sensor and we know battery level, display it
        if(sensorManager.isSessionOpen())
        {
            // With an open session the live level from the service is shown, turned into a word by
            // getBatteryLevelText.
            int level = sensorManager.getBatteryLevel();
            batteryNumberText.setText(getBatteryLevelText(level));
        }
        // we are not connected to the sensor, display last known battery level if it's available
        else
        {
            // Without a session the stored level is used, with 0 as the default when nothing was
            // stored.
            int lastKnownBatteryLevel = BatteryLevelPrefs.getInstance(getApplicationContext()).readInt(prefs, "batteryLevelPrefsFile",0);

            // no value for this sensor in prefs, hide battery info
            if(lastKnownBatteryLevel == 0)
            {
                batteryText.setVisibility(View.INVISIBLE);
                batteryNumberText.setVisibility(View.INVISIBLE);
            }
            else
            {
                batteryNumberText.setText(getBatteryLevelText(lastKnownBatteryLevel));
            }
        }

        View sensorResetFrame = sensorInfoView.findViewById(R.id.frame_factory_reset_sensor);

        // Show sensor factory reset only once we have paired a sensor and we have connection.
        if(sensorManager.isSessionOpen() && isSensorReadyForUse())
        {
            sensorResetFrame.setVisibility(View.VISIBLE);
        }
        else
        {
            sensorResetFrame.setVisibility(View.GONE);
        }

        // Sensor factory reset button
        Button sensorResetButton = sensorInfoView.findViewById(R.id.button_factory_reset_sensor);
        sensorResetButton.setText(getResources().getString(R.string.ble_pairing_sensor_factory_reset));
        // The reset runs only after the confirmation dialog is accepted.
        sensorResetButton.setOnClickListener(v -> showResetConfirmDialog(v));

        // Broadcast settings button
        View broadcastFeatureLayout = sensorInfoView.findViewById(R.id.broadcast_feature_layout);
        TextView broadcastFeatureText = broadcastFeatureLayout.findViewById(R.id.text_feature);
        broadcastFeatureText.setText(R.string.set_broadcast_title);
        SwitchCompat broadcastFeatureSwitch = broadcastFeatureLayout.findViewById(R.id.switch_feature);
        // Each feature switch appears only when the sensor supports that feature and a session is
        // open; otherwise the whole row is removed.
        if(sensorManager.isBroadcastFeature() && sensorManager.isSessionOpen())
        {
            // The checked state is set before the listener is attached, so restoring it does not
            // fire the toggle handler or set settingsChanged.
            broadcastFeatureSwitch.setChecked(sensorManager.isBroadcastEnabled());
            broadcastFeatureSwitch.setOnCheckedChangeListener((v, isChecked) -> onBroadcastVisibilityToggled(v, isChecked));
            broadcastFeatureLayout.findViewById(R.id.b_info).setOnClickListener(v -> onBroadcastInfoClicked(v));
        }
        else
        {
            broadcastFeatureLayout.setVisibility(View.GONE);
        }

        // Advertising settings button
        View advertisingFeatureLayout = sensorInfoView.findViewById(R.id.advertising_feature_layout);
        TextView advertisingFeatureText = advertisingFeatureLayout.findViewById(R.id.text_feature);
        advertisingFeatureText.setText(R.string.set_advertising_title);
        SwitchCompat advertisingFeatureSwitch = advertisingFeatureLayout.findViewById(R.id.switch_feature);
        if(sensorManager.has5kHzFeature() && sensorManager.isSessionOpen())
        {
            // Same order as the broadcast switch: initial state first, then the listener.
            advertisingFeatureSwitch.setChecked(sensorManager.is5kHzEnabled());
            advertisingFeatureSwitch.setOnCheckedChangeListener((v, isChecked) -> onAdvertisingToggled(v, isChecked));
            advertisingFeatureLayout.findViewById(R.id.b_info).setOnClickListener(v -> onAdvertisingInfoClicked(v));
        }
        else
        {
            advertisingFeatureLayout.setVisibility(View.GONE);
        }

        // double BLE settings button
        View doubleBleFeatureLayout = sensorInfoView.findViewById(R.id.double_ble_feature_layout);
        TextView doubleBleFeatureText = doubleBleFeatureLayout.findViewById(R.id.text_feature);
        doubleBleFeatureText.setText(R.string.set_double_ble_title);
        SwitchCompat doubleBleFeatureSwitch = doubleBleFeatureLayout.findViewById(R.id.switch_feature);
        if(sensorManager.isDoubleBleFeature() && sensorManager.isSessionOpen())
        {
            // Same order: initial state first, then the listener.
            doubleBleFeatureSwitch.setChecked(sensorManager.isDoubleBleEnabled());
            doubleBleFeatureSwitch.setOnCheckedChangeListener((v, isChecked) -> onDualBleToggled(v, isChecked));
            doubleBleFeatureLayout.findViewById(R.id.b_info).setOnClickListener(v -> onDualBleInfoClicked(v));
        }
        else
        {
            doubleBleFeatureLayout.setVisibility(View.GONE);
        }

        // ANT+ settings button
        View antFeatureLayout = sensorInfoView.findViewById(R.id.ant_feature_layout);
        TextView antFeatureText = antFeatureLayout.findViewById(R.id.text_feature);
        antFeatureText.setText(R.string.sensor_ant_plus_title);
        SwitchCompat antFeatureSwitch = antFeatureLayout.findViewById(R.id.switch_feature);
        if(sensorManager.hasAntPlusFeature() && sensorManager.isSessionOpen())
        {
            // Same order: initial state first, then the listener.
            antFeatureSwitch.setChecked(sensorManager.isAntPlusEnabled());
            antFeatureSwitch.setOnCheckedChangeListener((v, isChecked) -> onAntPlusToggled(v, isChecked));
            antFeatureLayout.findViewById(R.id.b_info).setOnClickListener(v -> onAntPlusInfoClicked(v));
        }
        else
        {
            antFeatureLayout.setVisibility(View.GONE);
        }

        if(sensorManager.isSessionOpen())
        {
            // Version info needs device info, which may be absent just after connecting; the card
            // is redrawn when deviceProtoRead arrives.
            if(sensorManager.getDeviceInfo() != null)
            {
                sensorInfoDecorator.setVisibility(View.VISIBLE);
                softwareInfoDecorator.setVisibility(View.VISIBLE);

                softwareVersionText.setText(
                        getString(R.string.device_information_software_version) + " " + UIUtils.getDeviceVersionString(sensorManager.getDeviceInfo()));

                // Software update is only offered when the current user is known.
                if(UserPreferences2.getInstance().isSensorUpdateDownloaded())
                {
                    if(EntityManager.getCurrentUser() != null)
                    {
                        sensorUpdateAvailabeText.setVisibility(View.VISIBLE);
                        sensorUpdateAvailabeText.setOnClickListener(v -> onSensorUpdateClicked(v));
                    }
                    else
                    {
                        AppLog.info(TAG,
                                "Ignore sensor update because current user is null.");
                    }
                }
            }
        }

        // Run last so the banner reflects the session state used for the rest of the card.
        updateRegistrationBanner(sensorInfoView);

        return sensorInfoView;
    }

    /**
     * Runs a factory reset only when a saved sensor exists. Local prefs and the found list are
     * cleared and the list redrawn before the reset command, and isPaired becomes false so finish
     * reports no pairing.
     */
    private void performFactoryReset()
    {
        if(sensorManager != null && sensorManager.hasSavedSensor())
        {
            VelvaLixUtils.resetVelvaLixPrefs(getApplicationContext());
            DeviceRegistrationPrefs.clearPrefs(getApplicationContext());
            foundSessions.clear();
            ((BaseAdapter)sensorList.getAdapter()).notifyDataSetChanged();

            // The false argument is passed through to the service unchanged.
            sensorManager.factoryReset(false);
            isPaired = false;
            AppLog.debug(TAG, "Sensor factory reset done");
        }
        else
        {
            AppLog.error(TAG, "No paired sensor found, cannot send factory reset command");
        }
    }

    /**
     * Maps a battery level to a word: 75 and above is full, 20 to 74 is ok, 1 to 19 is low, and 0
     * or below gives an empty string. For example 74 gives ok and 19 gives low.
     */
    private String getBatteryLevelText(int level)
    {
        if(level >= 75)
        {
            return getResources().getString(R.string.battery_level_full);
        }
        else if(level >= 20)
        {
            return getResources().getString(R.string.battery_level_ok);
        }
        else if(level > 0)
        {
            return getResources().getString(R.string.battery_level_low);
        }
        return "";
    }

    /**
     * Sets the model label, icon and ID text from the first label contained in sensorName, tried
     * in the order shown. sensorName must not be null because contains is called on it.
     */
    private void bindSensorInfo(final String sensorName,
                                TextView decorator,
                                ImageView sensorIcon,
                                TextView sensorId)
    {
        if(sensorName.contains(SENSOR_LABEL_H6))
        {
            decorator.setText(SENSOR_LABEL_H6);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_h6));
            // The ID text is the resource prefix followed by the ID that SensorNameUtils parses
            // out of the name.
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));
        }
        else if(sensorName.contains(SENSOR_LABEL_H9))
        {
            decorator.setText(SENSOR_LABEL_H9);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_h9));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));
        }
        else if(sensorName.contains(SENSOR_LABEL_H10))
        {
            decorator.setText(SENSOR_LABEL_H10);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_h10));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));
        }
        else if(sensorName.contains(SENSOR_LABEL_H7))
        {
            decorator.setText(SENSOR_LABEL_H7);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_h7));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));
        }
        else if(sensorName.contains(SENSOR_LABEL_A370))
        {
            decorator.setText(SENSOR_LABEL_A370);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_a370));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));

        }
        else if(sensorName.contains(SENSOR_LABEL_PRO))
        {
            decorator.setText(SENSOR_LABEL_PRO);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_pro));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(
                    sensorName));
        } else if(sensorName.contains(SENSOR_LABEL_OH1))
        {
            decorator.setText(SENSOR_LABEL_OH1);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_oh1));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(sensorName));
        }
        else if(sensorName.contains(SENSOR_LABEL_SENSE))
        {
            decorator.setText(SENSOR_LABEL_SENSE);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_sense));
            sensorId.setText(getResources().getString(R.string.ble_pairing_device_id) + SensorNameUtils.parseSensorId(sensorName));
        }
        else
        {
            // An unknown model hides the ID, shows the raw name as the label and uses the generic
            // icon. The matched branches do not reset visibility; they rely on the row being
            // freshly inflated.
            sensorId.setVisibility(View.INVISIBLE);
            decorator.setText(sensorName);
            sensorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hr_sensor_generic));
        }
    }

    /**
     * Shows the ANT+ title with the decimal ID decoded from the sensor name when the service
     * reports ANT+ support, and removes the label otherwise.
     */
    private void bindSensorLabel(final String sensorName, TextView labelView)
    {
        if(sensorManager != null && sensorManager.hasAntPlusFeature())
        {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(getString(R.string.sensor_ant_plus_title) + " " + UIUtils.decodeSensorIdToDecimal(sensorName));
        }
        else
        {
            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Lists every action statusReceiver handles; an action missing here never reaches its switch
     * case.
     */
    private IntentFilter createStatusFilter()
    {
        // Intents for device connection status changes
        IntentFilter filter = new IntentFilter();
        filter.addAction("deviceFound");
        filter.addAction("scanStarted");
        filter.addAction("fi.velvotro.HR_TRANSMITTER_STATUS_UPDATE");
        filter.addAction("fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE");
        filter.addAction("deviceConnected");
        filter.addAction("deviceDisconnected");
        filter.addAction("deviceBleDisconnectedError");
        filter.addAction("pfcCompleted");
        filter.addAction("pairingFinished");
        filter.addAction("scanFailed");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("deviceSyncUserIdCheck");
        filter.addAction("deviceProtoRead");
        filter.addAction("fi.velvotro.datalib.SENSOR_SW_UPDATE_AVAILABLE");
        return filter;
    }

    /**
     * Handles scan, connection, pairing, battery, sync and settings events. It updates the shared
     * list and flags, then redraws the adapter. It runs on the main thread through
     * LocalBroadcastManager, so it can touch views directly.
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver()
    {
        /**
         * Saves connected device and launches sync when it was saved.
         *
         * @param connectedDevice connected device
         */
        private void saveAndSync(final BleDeviceSession connectedDevice) {
            // Web sync starts only when the service reports that the device was saved to the
            // database.
            if(sensorManager != null && sensorManager.saveDeviceToDb(connectedDevice))
            {
                DataLibraryHelper.launchWebSync();
            }
        }

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            String action = intent.getAction();

            // Returning here keeps the switch on a string from getting null.
            if(action == null)
            {
                return;
            }

            AppLog.debug(TAG, "BT Received: " + action);

            switch (action)
            {
                case "deviceFound":
                    // Scan results are ignored while connecting, so the single chosen row stays,
                    // and after a settings change until pfcCompleted arrives.
                    if(!isConnecting && !settingsChanged)
                    {
                        foundSessions.clear();
                        // The list is replaced with the service's current found devices, not
                        // merged, so sensors no longer reported disappear.
                        foundSessions.addAll(sensorManager.getFoundDevices());
                        ((BaseAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                        // Re-checked on every scan update because the sensor-specific guide
                        // depends on which sensors were found.
                        checkPhoneAndSensorType();
                    }
                    break;

                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    // Turning Bluetooth off closes the screen; other states are ignored.
                    if(state == BluetoothAdapter.STATE_OFF)
                    {
                        finish();
                    }
                    break;

                case "scanFailed":
                    // Counted as a pairing failure only if a connection attempt was in progress; a
                    // plain scan failure logs nothing.
                    if(isConnecting)
                    {
                        sendPairingFailedEvent("BT scan failed");
                    }

                    isConnecting = false;

                    // Posted through the handler, which also refreshes the info text before
                    // showing the error and retry controls.
                    handler.sendEmptyMessage(MSG_SHOW_ERROR);
                    break;

                case "scanStarted":
                    // Ignore scan start while a connection attempt is in progress.
                    if(!isConnecting)
                    {
                        handler.sendEmptyMessage(MSG_LIST_UNDER_STATUS);
                        // A new scan starts from an empty list, and deviceFound fills it again.
                        foundSessions.clear();
                        statusText.setText(getResources().getString(R.string.ble_pairing_scanning_for_devices));
                        ((BaseAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                        updateConnectionViews();
                    }
                    break;

                case "deviceProtoRead":
                case "fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE":
                    //refresh sensor and battery view
                    ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                    break;

                case "deviceConnected":
                    statusText.setText(getResources().getString(R.string.ble_pairing_device_connected));
                    break;

                case "deviceDisconnected":
                    // Counted as a failed pairing only when the disconnect interrupts an attempt.
                    if(isConnecting)
                    {
                        sendPairingFailedEvent("BT device disconnected");
                    }
                    isConnecting = false;

                    statusText.setText(getResources().getString(R.string.ble_pairing_scanning_for_devices));
                    handler.sendEmptyMessage(MSG_LIST_UNDER_STATUS);

                    ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                    break;

                case "deviceBleDisconnectedError":
                    // Forget the sensor on BLE disconnected error
                    sensorManager.unpairHrSensor();

                    if (isConnecting) {
                        sendPairingFailedEvent("BLE disconnected error");
                    }
                    isConnecting = false;

                    statusText.setText(getResources().getString(R.string.ble_pairing_scanning_for_devices));
                    handler.sendEmptyMessage(MSG_LIST_UNDER_STATUS);

                    ((SensorListAdapter) sensorList.getAdapter()).notifyDataSetChanged();
                    break;

                case "pairingFinished":
                    // After onSensorSelected the list holds only the chosen session, so index 0 is
                    // the sensor that was paired; saving happens before the list is cleared below.
                    if(!foundSessions.isEmpty())
                    {
                        saveAndSync(foundSessions.get(0));
                        isPaired = true;
                    }

                    updateSensorStatus();

                    statusText.setText(getResources().getString(R.string.ble_pairing_device_connected));

                    isConnecting = false;
                    // Sent even when no session was saved above.
                    sendPairingSuccessEvent();

                    // Cleared so that getView builds the card from the saved or connected name
                    // instead of a found session.
                    foundSessions.clear();
                    ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();

                    // update sensor info icon and text
                    updateConnectionViews();
                    break;

                case "fi.velvotro.datalib.SENSOR_SW_UPDATE_AVAILABLE":
                    ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                    break;

                case "deviceSyncUserIdCheck":
                    // A missing extra gives null, which skips both the redraw and the NO_ACCOUNT
                    // branch and is passed to handleUserCheckResult.
                    DeviceSync.UserCheckResult userCheckResult =
                            (DeviceSync.UserCheckResult) intent.getSerializableExtra(
                                    "deviceSyncUserIdCheckResult");
                    // These three results change what the registration banner shows, so the card
                    // is redrawn.
                    if(userCheckResult == DeviceSync.UserCheckResult.DEVICE_UNREGISTERED
                            || userCheckResult == DeviceSync.UserCheckResult.NO_ACCOUNT
                            || userCheckResult == DeviceSync.UserCheckResult.DEVICE_REGISTERED_TO_USER)
                    {
                        // Update registration card
                        ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();
                    }

                    if(userCheckResult == DeviceSync.UserCheckResult.NO_ACCOUNT)
                    {
                        if(DeviceRegistrationPrefs.wasNoAccountShown(getApplicationContext())) {
                            DeviceRegistrationPrefs.markNoAccountShown(getApplicationContext());
                            DeviceRegistrationNoAccountActivity.startForResult(
                                    HRSensorActivity.this,
                                    REQUEST_GO_TO_REGISTER_FROM_UPDATE);
                        }
                    }
                    else
                    {
                        DeviceRegistrationPrefs.handleUserCheckResult(
                                userCheckResult, HRSensorActivity.this);
                    }

                    break;

                case "pfcCompleted":
                    // Lets deviceFound update the list again after a feature switch change.
                    settingsChanged = false;
                    break;
            }
        }
    };

    /**
     * Called from onResume. The views are refreshed first, then Bluetooth is checked. No adapter
     * closes the screen, a disabled adapter asks the user to enable it (request code 100, handled
     * in onActivityResult), and an enabled adapter connects to the saved sensor or rescans.
     */
    private void refreshBluetoothState()
    {
        updateSensorStatus();

        updateConnectionViews();

        if(!sensorManager.hasAdapter())
        {
            AppLog.debug(TAG, "Bt not supported");
            finish();
        }
        else if(!sensorManager.isBluetoothEnabled())
        {
            PermissionUtils.requestBluetoothEnable(this, 100);
        }
        else
        {
            if(sensorManager.hasSavedSensor())
            {
                // Prevent trying to reconnect if we have session already open
                if(!sensorManager.isSessionOpen())
                {
                    statusText.setText(getResources().getString(R.string.ble_pairing_scanning_for_devices));
                    // Connecting only when no session is open keeps a resume from restarting a
                    // working connection.
                    sensorManager.startConnection();
                }
                else
                {
                    statusText.setText(getResources().getString(R.string.ble_pairing_device_connected));
                }

                ((BaseAdapter)sensorList.getAdapter()).notifyDataSetChanged();
            }
            else
            {
                // Without a saved sensor a new scan runs; its scanStarted and deviceFound
                // broadcasts fill the list.
                sensorManager.restartScan();
            }
        }
    }

    /**
     * Hides the instruction text when a session is open; otherwise shows it and re-checks whether
     * the compatibility guide applies.
     */
    private void updateSensorStatus()
    {
        if (sensorManager == null) {
            return;
        }

        if (sensorManager != null && sensorManager.isSessionOpen())
        {
            infoText.setVisibility(View.GONE);
        }
        else {
            infoText.setVisibility(View.VISIBLE);
            infoText.setText(getResources().getString(R.string.find_sensor_instruction));

            checkPhoneAndSensorType();
        }
    }

    /**
     * The session check is repeated here so the method can be used on its own.
     */
    private boolean isSensorReadyForUse()
    {
        // Sensor is connected (so session is open) and sensors firmware has update capability.
        return sensorManager != null && sensorManager.isSessionOpen() && sensorManager.isFirmwareUpdatable();
    }

    @Override
    public void finish()
    {
        // Tell the caller whether a sensor was paired
        setResult(isPaired ? 123 : 124);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Code 100 matches the Bluetooth enable request made in refreshBluetoothState.
        switch (requestCode)
        {
            case 100:
                if(resultCode == RESULT_CANCELED)
                {
                    // User pressed cancel/don't turn on button so we force close the pairing
                    AppLog.info(TAG, "Bluetooth not enabled by user, finishing Bluetooth search.");
                    finish();
                }
                break;
            case REQUEST_GO_TO_REGISTER_FROM_UPDATE:
                // RESULT_FIRST_USER from the no-account screen leads to sign-in with
                // auto-registration, the same path as the banner's sign-in button.
                if(resultCode == RESULT_FIRST_USER)
                {
                    DeviceRegistrationPrefs.setAutoRegistrationAfterLogin(getApplicationContext());
                    openSignIn();
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");

        setContentView(R.layout.activity_hr_tx);

        Toolbar myToolbar = findViewById(R.id.toolbar);

        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        myToolbar.setTitle(getResources().getString(R.string.hr_sensor_activity_title));
        myToolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        statusText = (TextView)findViewById(R.id.text_connectivity_status);
        infoText = (TextView)findViewById(R.id.text_sensor_instructions);
        guideText = (TextView)findViewById(R.id.text_sensor_info);

        sensorList = (ListView)findViewById(android.R.id.list);
        // The null list is never read through the adapter's own storage; getCount and getView take
        // their data from foundSessions.
        sensorList.setAdapter(new SensorListAdapter(this, 0, null));

        findViewById(R.id.compatible_devices_link)
                .setOnClickListener(v -> onAllSensorsClicked(v));

        sensorImageView = (ImageView)findViewById(R.id.image_sensor);
        sensorHintView = (TextView)findViewById(R.id.sensor_hint);

        retryButton = (Button)findViewById(R.id.button_retry_start_search);
        retryLayout = findViewById(R.id.layout_retry_start_search);
        retryButton.setText(getResources().getString(R.string.ble_pairing_retry_sensor_search));
        retryButton.setOnClickListener(v -> onRetryClicked(v));

        // Cancelled before any scan or connection starts, so a previous attempt cannot finish into
        // this screen's state.
        BleDeviceSession pairingSesssion = sensorManager.getPairingSession();
        if(pairingSesssion != null)
        {
            sensorManager.cancelHrConnection(pairingSesssion);
        }

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.hr_tx_root), (view, windowInsets) -> applyWindowInsets(view, windowInsets));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        refreshBluetoothState();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Register for BT status changes
        IntentFilter statusFilter = createStatusFilter();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.statusReceiver, statusFilter);
    }

    @Override
    protected void onStop()
    {
        // Stops scan updates, detaches the receiver, reports an interrupted pairing if one was in
        // progress, and drops the factory-reset subscription; isConnecting itself is left as it
        // is.
        super.onStop();

        // Don't get anymore sensor values
        sensorManager.clearScanSubscriptions();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.statusReceiver);

        // If we stop this activity while still connecting, report user interruption
        if(isConnecting)
        {
            sendPairingFailedEvent("User interrupted");
        }

        sensorManager.disposeFactoryResetSubscription();
    }

    /**
     * Pads the root by the system bar heights, for example 24 top and 48 bottom, and returns
     * CONSUMED so child views do not apply the insets again.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets)
    {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Apply the insets
        view.setPadding(0, insets.top, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    private void onBackClicked(View v)
    {
        finish();
    }

    private void onAllSensorsClicked(View v)
    {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(Uri.parse(ALL_SENSORS_URL));
        startActivity(viewIntent);
    }

    /**
     * Starts a new scan and undoes what MSG_SHOW_ERROR showed: the retry controls are hidden and
     * the instruction text comes back.
     */
    private void onRetryClicked(View v)
    {
        sensorManager.restartScan();
        retryButton.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        infoText.setText(getResources().getString(R.string.find_sensor_instruction));
    }

    /**
     * Starts pairing with the tapped sensor. The flag is set and the list narrowed to that one
     * session before connecting, so the list redraws as a single row with a progress bar and later
     * scan results are ignored.
     */
    private void onSensorSelected(View v)
    {
        // prevent starting multiple connection attempts
        if(isConnecting)
        {
            return;
        }

        isConnecting = true;

        // The tag must be read before the list is cleared, since it indexes the current contents.
        BleDeviceSession selectedSession = foundSessions.get((int)v.getTag());

        statusText.setText("");

        foundSessions.clear();
        foundSessions.add(selectedSession);
        ((SensorListAdapter)sensorList.getAdapter()).notifyDataSetChanged();

        // Connect in the background to avoid blocking the main thread.
        Completable.fromAction(() ->
        {
            connectSession(selectedSession);
        }).subscribeOn(Schedulers.io()).subscribe(
                () ->
                {
                    logConnectSucceeded();
                },
                (error) ->
                {
                    onConnectError((Throwable)error);
                });
    }

    /**
     * Forgets the sensor without a confirmation or a saved-sensor check: local prefs and the list
     * are cleared, the redraw happens, then the service unpairs, and isPaired becomes false.
     */
    private void onSensorResetClicked(View v)
    {
        VelvaLixUtils.resetVelvaLixPrefs(getApplicationContext());
        DeviceRegistrationPrefs.clearPrefs(getApplicationContext());
        foundSessions.clear();
        ((BaseAdapter)sensorList.getAdapter()).notifyDataSetChanged();
        sensorManager.unpairHrSensor();
        isPaired = false;
    }

    private void showResetConfirmDialog(View v)
    {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setTitle(R.string.ble_pairing_sensor_factory_reset)
                .setMessage(R.string.ble_pairing_sensor_factory_reset_confirm_msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialogInterface,i) -> onResetConfirmed(dialogInterface,i))
                .show();
    }

    private void onResetConfirmed(DialogInterface dialog, int i)
    {
        // Dismissed before the reset so the dialog does not stay over the redrawn list.
        dialog.dismiss();
        performFactoryReset();
    }

    private void connectSession(BleDeviceSession selectedSession)
    {
        // Handing the session to the service starts pairing; progress and completion come back as
        // deviceConnected and pairingFinished broadcasts.
        sensorManager.setPairingSession(selectedSession);
    }

    private static void logConnectSucceeded()
    {
        AppLog.debug(TAG, "BT Received: Connect to device succeed!");
    }

    private void onConnectError(Throwable error)
    {
        AppLog.errorWithThrowable(TAG, "Error while connecting to device", error);
        // The throwable's toString becomes the failure reason in the analytics event.
        sendPairingFailedEvent(error.toString());
    }

    private void onBroadcastVisibilityToggled(CompoundButton buttonView, boolean isChecked)
    {
        AppLog.debug(TAG, "Visibility (broadcast) set: " + (isChecked ? "ON" : "OFF"));
        // The service is told first; the dialog only explains the setting.
        sensorManager.setBroadcastEnabled(isChecked);

        // Blocks deviceFound list replacement until pfcCompleted confirms the change.
        settingsChanged = true;

        // Info dialog is only shown if visibility is enabled.
        if(isChecked)
        {
            showVisibilityDialog();
        }
    }

    private void onBroadcastInfoClicked(View v)
    {
        showVisibilityDialog();
    }

    private void onAdvertisingToggled(CompoundButton buttonView, boolean isChecked)
    {
        AppLog.debug(TAG, "Visibility (broadcast) set: " + (isChecked ? "ON" : "OFF"));
        sensorManager.set5kHzEnabled(isChecked);
        settingsChanged = true;

        // Info dialog is only shown if the setting is enabled.
        if(isChecked)
        {
            showAdvertisingDialog();
        }
    }

    private void onAdvertisingInfoClicked(View v)
    {
        showAdvertisingDialog();
    }

    private void onDualBleToggled(CompoundButton buttonView, boolean isChecked)
    {
        AppLog.debug(TAG, "Double BLE set: " + (isChecked ? "ON" : "OFF"));
        sensorManager.setDoubleBleEnabled(isChecked);

        settingsChanged = true;

        // Only turning the setting on shows the dialog and logs an analytics event naming the
        // saved sensor's display name.
        if(isChecked)
        {
            showDualBleDialog();

            Bundle params = new Bundle();
            params.putString(AnalyticsEventParam.EVENT_PARAM_DESCRIPTION.getEventParam(), UIUtils.getSensorDisplayName(sensorManager.getSavedSensorName()));
            BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_SETTINGS_DUAL_BLE_ON, params);
        }
    }

    private void onDualBleInfoClicked(View v)
    {
        showDualBleDialog();
    }

    private void onAntPlusToggled(CompoundButton buttonView, boolean isChecked)
    {
        AppLog.debug(TAG, "ANT plus set: " + (isChecked ? "ON" : "OFF"));
        sensorManager.setAntPlusEnabled(isChecked);

        settingsChanged = true;

        // Info dialog is only shown if setting is enabled.
        if(!isChecked)
        {
            Bundle params = new Bundle();
            params.putString(AnalyticsEventParam.EVENT_PARAM_DESCRIPTION.getEventParam(), UIUtils.getSensorDisplayName(sensorManager.getSavedSensorName()));
            BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_SETTINGS_ANT_PLUS_OFF, params);
        } else
        {
            showAntPlusDialog();
        }
    }

    private void onAntPlusInfoClicked(View v)
    {
        showAntPlusDialog();
    }

    private void onSensorUpdateClicked(View v)
    {
        startActivity(new Intent(this, UpdateActivity.class));
    }

    private void showDualBleDialog()
    {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setMessage(R.string.set_double_ble_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void showAntPlusDialog()
    {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setMessage(R.string.sensor_ant_plus_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void showAdvertisingDialog()
    {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setMessage(R.string.set_advertising_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void showVisibilityDialog()
    {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setMessage(R.string.set_broadcast_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the sensor image and hint when no sensor is saved. With a saved sensor they are hidden
     * first, then the sensor info from VelvaLixUtils decides in onConnectionStateChanged whether
     * they come back.
     */
    private void updateConnectionViews()
    {
        // Return if views were not initialized. Otherwise NPE crash.
        if(sensorImageView == null || sensorHintView == null) {
            return;
        }

        // With a saved sensor the hint is shown only if the sensor is not supported.
        if(sensorManager != null && sensorManager.hasSavedSensor())
        {
            sensorImageView.setVisibility(View.GONE);
            sensorHintView.setVisibility(View.GONE);

            // The subscription is not stored, so it is never disposed here.
            VelvaLixUtils.getSensorInfo().subscribe((sensorInfo) -> onConnectionStateChanged((SensorInfo) sensorInfo));
        }
        else
        {
            sensorImageView.setVisibility(View.VISIBLE);
            sensorHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the image and hint only for a sensor reported as unsupported, and hides them for a
     * supported one.
     */
    private void onConnectionStateChanged(SensorInfo sensor)
    {
        // Show the hint only for sensors that are not supported.
        if(sensor.isSupported())
        {
            sensorImageView.setVisibility(View.GONE);
            sensorHintView.setVisibility(View.GONE);
        }
        else
        {
            sensorImageView.setVisibility(View.VISIBLE);
            sensorHintView.setVisibility(View.VISIBLE);
        }
    }

    private void onCompatibilityNoticeClicked(View v)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SENSOR_INFO_URL)));
    }

    private void openSignIn()
    {
        // The boolean extra asks the startup screen to open its sign-in view.
        Intent i = new Intent(this, StartupActivity.class);
        i.putExtra("showViewSignIn", true);
        startActivity(i);
    }
}
