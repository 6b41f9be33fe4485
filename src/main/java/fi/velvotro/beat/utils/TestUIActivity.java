/*
 * A test screen for triggering sync, sample polling, training-session and server-address
 * operations by hand. onCreate inflates the layout, fills default inputs and the environment list,
 * and attaches listener objects that each receive this activity. It also binds to the exercise
 * service through ServiceConnectionImpl and registers BroadcastReceiverImpl for write-progress and
 * pairing broadcasts. onDestroy undoes both and releases any BluetoothService handed in through
 * setBluetoothService. The static accessors at the bottom expose the private views and state to
 * other classes.
 */
package fi.velvotro.beat.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs.SensorTrainingSettings;
import fi.velvotro.beat.data.BeatPrefs.User;
import fi.velvotro.beat.service.ExerciseService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveTrainingProgramSetClickListener;
import unnamed.ApplyUrlClickListener;
import unnamed.ButtonClickListener;
import unnamed.DataActionClickListener;
import unnamed.DeleteTrainingSessionClickListener;
import unnamed.PollSamplesClickListener;
import unnamed.PollSamplesTextClickListener;
import unnamed.SyncClickListener;
import unnamed.TrainingPackageListClickListener;
import unnamed.TrainingPackageMetadataClickListener;
import unnamed.BroadcastReceiverImpl;
import unnamed.CacheManager;
import unnamed.CheckedChangeListener;
import unnamed.EditorActionListener;
import unnamed.ImageButtonClickListener;
import unnamed.ItemSelectedListener;
import unnamed.Logger;
import unnamed.ServerUrlManager;
import unnamed.ServiceConnectionImpl;
import unnamed.TrainingClickListener;
import unnamed.TrainingSessionListClickListener;
import unnamed.TrainingSessionSummaryClickListener;
import unnamed.TrainingSessionTcxClickListener;
import unnamed.UrlEditorActionListener;
import unnamed.ku;

public class TestUIActivity extends Activity {
    private static final String TAG = TestUIActivity.class.getSimpleName();
    private EditText sessionIdInput = null;
    private EditText repeatInput = null;
    private EditText durationInput = null;
    private Switch nmeaSwitch = null;

    private BluetoothService bluetoothService = null;

    private Button actionButton = null;
    /**
     * Starts as true; other classes change and read it through setReady and isReady.
     */
    private boolean ready = true;
    private int mode = 1;
    private ProgressBar progressBar = null;
    private EditText urlInput = null;
    private Spinner environmentSpinner = null;
    private TextView statusView = null;
    /**
     * Public and static, so one current server address is shared by every instance; onCreate shows
     * it in urlInput and applyServerUrl replaces it.
     */
    public static String serverUrl = "https://www.sync-backend.example/v2";

    /**
     * The connection and receiver are created once per activity, so the same instances reach
     * bindService and registerReceiver and later unbindService and unregisterReceiver, which need
     * the matching object.
     */
    private ServiceConnection serviceConnection = new ServiceConnectionImpl(this);

    private BroadcastReceiver receiver = new BroadcastReceiverImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.test_ui);

	// Edit action bar
	final ActionBar actionBar = getActionBar();
	// The stock home, logo and title are hidden so only the custom action_bar layout shows. After
	// setCustomView, its title view can be found through the activity's findViewById.
	actionBar.setDisplayHomeAsUpEnabled(false);
	actionBar.setDisplayShowHomeEnabled(false);
	actionBar.setDisplayUseLogoEnabled(false);
	actionBar.setDisplayShowTitleEnabled(false);
	actionBar.setDisplayShowCustomEnabled(true);
	actionBar.setBackgroundDrawable(new ColorDrawable(ku.getColor(this,
		    R.color.default_darkgrey)));
	actionBar.setCustomView(R.layout.action_bar);
	final TextView title = (TextView) findViewById(R.id.actionBarTitle);
	title.setText("TEST UI");

	// Back button
	final ImageButton backButton = (ImageButton) findViewById(R.id.actionBarImageButtonLeft);
	backButton.setOnClickListener(new ImageButtonClickListener(this));

	sessionIdInput = (EditText) findViewById(R.id.sessionId);
	repeatInput = (EditText) findViewById(R.id.repeat);
	durationInput = (EditText) findViewById(R.id.duration);
	
	// Set the default values
	sessionIdInput.setText("1");
	repeatInput.setText("1");
	durationInput.setText("5");
	nmeaSwitch = (Switch) findViewById(R.id.nmea_switch);

	actionButton = (Button) findViewById(R.id.data_action);
	progressBar = (ProgressBar) findViewById(R.id.progress_bar);
	actionButton.setOnClickListener(new DataActionClickListener(this));

	Button syncButton = (Button) findViewById(R.id.sync);
	syncButton.setOnClickListener(new SyncClickListener(this));

	Button pollSamplesButton = (Button) findViewById(R.id.poll_samples);
	pollSamplesButton.setOnClickListener(new PollSamplesClickListener(this));

	Button pollSamplesTextButton = (Button) findViewById(R.id.poll_samples_text);
	pollSamplesTextButton.setOnClickListener(new PollSamplesTextClickListener(this));

	urlInput = (EditText) findViewById(R.id.url_input);
	urlInput.setText(serverUrl);
	urlInput.setOnEditorActionListener(new UrlEditorActionListener(this));

	environmentSpinner = (Spinner) findViewById(R.id.environment_spinner);
	// The order of this list fixes the positions that ItemSelectedListener receives from the
	// spinner.
	List<String> list = new ArrayList<String>();
	list.add("Production");
	list.add("Preproduction");
	list.add("Testing");
	list.add("Nightly");
	list.add("Contractor");
	list.add("Mobile sandbox");
	list.add("Mopsi Test");
	list.add("Test1185 sandbox");
	list.add("Test1161 sandbox");
	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_spinner_item, list);
	dataAdapter
	.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	environmentSpinner.setAdapter(dataAdapter);
	environmentSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));

	Button applyUrlButton = (Button) findViewById(R.id.apply_url_button);
	applyUrlButton.setOnClickListener(new ApplyUrlClickListener(this));
	// The saved state is applied before the listener is attached, so this initial setChecked does
	// not fire it.
	nmeaSwitch.setChecked(isStoreNmeaEnabled());
	nmeaSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));

	Button exerciseServiceButton = (Button) findViewById(R.id.start_polling);
	exerciseServiceButton.setOnClickListener(new ButtonClickListener(this));

	final Intent serviceIntent = new Intent();
	// The service class name is built by appending ExerciseService.CLASS_NAME_SUFFIX to the
	// package name.
	serviceIntent.setComponent(new ComponentName(getPackageName(), getPackageName()
		+ ExerciseService.CLASS_NAME_SUFFIX));
	// Binding through the application context matches the unbind in onDestroy, which uses the same
	// context; BIND_AUTO_CREATE starts the service if it is not running.
	getApplicationContext().bindService(serviceIntent, serviceConnection,
		BIND_AUTO_CREATE);

	final IntentFilter filter = new IntentFilter();
	filter.addAction("fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS");
	filter.addAction("pairingFinished");
	// Registered on the activity itself and unregistered in onDestroy.
	registerReceiver(receiver, filter);

	statusView = (TextView) findViewById(R.id.status_view);

	Button sendButton = (Button) findViewById(R.id.send_message);
	sendButton.setOnClickListener(new EditorActionListener(this));
	Button getTrainingPackageMetadataButton = (Button) findViewById(R.id.get_training_package_metadata);
	getTrainingPackageMetadataButton.setOnClickListener(new TrainingPackageMetadataClickListener(this));
	Button getTrainingPackageListButton = (Button) findViewById(R.id.get_training_package_list);
	getTrainingPackageListButton.setOnClickListener(new TrainingPackageListClickListener(this));

	// A one-element array, so the listeners given this same array share one training package id,
	// starting from the stored training identifier; any change to its element is seen by all of
	// them.
	final String[] trainingPackageId = {Long.toString(SensorTrainingSettings.getInstance(BeatApp.appContext).getTrainingIdentifier())};
	final TextView trainingProgramId = (TextView) findViewById(R.id.active_training_program_id);
	// These buttons are held as TextView because only setOnClickListener is called on them here.
	final TextView getActiveTrainingProgramButton = (Button) findViewById(R.id.get_active_training_program_id);
	final TextView getTrainingSessionListButton = (Button) findViewById(R.id.get_training_session_list);
	final TextView getTrainingSessionSummaryButton = (Button) findViewById(R.id.get_training_session_summary);
	final TextView getTrainingSessionTcxButton = (Button) findViewById(R.id.get_training_session_tcx);
	final TextView setActiveTrainingProgramButton = (Button) findViewById(R.id.set_active_training_program_id);
	final TextView deleteTrainingSessionButton = (Button) findViewById(R.id.delete_training_session);

	// Placeholder text for the program id field; the same TextView is passed to five of the
	// listeners below.
	trainingProgramId.setText("---");
	getActiveTrainingProgramButton.setOnClickListener(new TrainingClickListener(this, trainingPackageId, trainingProgramId));
	getTrainingSessionListButton.setOnClickListener(new TrainingSessionListClickListener(this, trainingPackageId, trainingProgramId));
	getTrainingSessionSummaryButton.setOnClickListener(new TrainingSessionSummaryClickListener(this, trainingProgramId));
	getTrainingSessionTcxButton.setOnClickListener(new TrainingSessionTcxClickListener(this, trainingPackageId, trainingProgramId));
	setActiveTrainingProgramButton.setOnClickListener(new ActiveTrainingProgramSetClickListener(this, trainingPackageId, trainingProgramId));
	deleteTrainingSessionButton.setOnClickListener(new DeleteTrainingSessionClickListener(this));
    }

    private void applyServerUrl(String url) {
	// Applying the current address again does nothing, so the cache and the stored password are
	// kept. A new address is shown, stored in the static field and in the "RemoteServer"
	// preferences under "url", and then passed to ServerUrlManager.
	if(!url.equals(serverUrl)) {
	    urlInput.setText(url);
	    serverUrl = url;
	    getSharedPreferences("RemoteServer", MODE_PRIVATE).edit().putString("url", url).apply();
	    CacheManager.clear();
	    // The stored password is set to empty, so credentials entered for the previous server are
	    // not kept for the new one.
	    User.getInstance(getApplicationContext()).setPassword("");
	    ServerUrlManager.getInstance(this).setServerUrl(url);
	}
    }

    public static boolean isStoreNmeaEnabled() {
	// Reads "store_nmea" from "beatPrefs" through the application context, so it can be called
	// without an activity; it returns false if the setting was never saved.
	return BeatApp.appContext.getSharedPreferences("beatPrefs", MODE_PRIVATE)
		.getBoolean("store_nmea", false);
    }

    @Override
    public void onDestroy() {
	Logger.debug(TAG, "onDestroy");
	// Only a service handed in through setBluetoothService is released.
	if (bluetoothService != null)
	    bluetoothService.release();
	// The receiver and service binding are both undone here, before super.onDestroy, matching
	// their setup in onCreate.
	unregisterReceiver(receiver);
	getApplicationContext().unbindService(serviceConnection);
	super.onDestroy();
    }

    public static ProgressBar getProgressBar(TestUIActivity activity) {
	return activity.progressBar;
    }

    /**
     * Returns the service it was given, so the caller can store it and use it in one expression.
     */
    public static BluetoothService setBluetoothService(TestUIActivity activity, BluetoothService service) {
	activity.bluetoothService = service;
	return service;
    }

    /**
     * A static entry point to the private applyServerUrl, so other classes can change the server
     * address with its cache and password reset.
     */
    public static void saveServerUrl(TestUIActivity activity, String url) {
	activity.applyServerUrl(url);
    }

    public static boolean setReady(TestUIActivity activity, boolean ready) {
	activity.ready = ready;
	return ready;
    }

    public static Button getActionButton(TestUIActivity activity) {
	return activity.actionButton;
    }

    public static String getTag() {
	return TAG;
    }

    public static EditText getSessionIdInput(TestUIActivity activity) {
	return activity.sessionIdInput;
    }

    public static EditText getRepeatInput(TestUIActivity activity) {
	return activity.repeatInput;
    }

    public static EditText getDurationInput(TestUIActivity activity) {
	return activity.durationInput;
    }

    public static boolean isReady(TestUIActivity activity) {
	return activity.ready;
    }

    public static Spinner getEnvironmentSpinner(TestUIActivity activity)
    {
	return activity.environmentSpinner;
    }

    public static BluetoothService getBluetoothService(TestUIActivity activity)
    {
	return activity.bluetoothService;
    }

    public static TextView getStatusView(TestUIActivity activity)
    {
	return activity.statusView;
    }
}
