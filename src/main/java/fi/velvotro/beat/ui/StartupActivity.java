/*
 * Runs the app's entry flow: a six-page pager (welcome video, sign-in, consents, details, physical
 * info, account) inside one activity, with the activity holding the user data that the page
 * fragments collect through its setters. On first launch a EULA dialog is shown; accepting it
 * stores the flag and starts the welcome fragment's timers, and rejecting it closes the activity.
 * applyUserSettings copies the collected values into the app and user prefs. startDataMigration
 * runs the old-data conversion once on an IO thread, then resetAndOpenMain clears stored
 * credentials and opens MainActivity on the main thread. Back navigation goes through backStep and
 * is blocked while setLoading(true) is in effect.
 */
package fi.velvotro.beat.ui;

import common.UnitValue;

import onboarding.EulaDialogFragment;
import app.belnenia.PhysicalInfoFragment;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.OrmLiteDataConverter;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppLog;
import app.beat.util.UIUtils;
import app.beat.util.VersionUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Completable;

/**
 * StartupActivity is UI portal for entering the app. Amongst other functionalities handles signin,
 * account registration and local data migration.
 */
public class StartupActivity extends AppCompatActivity {

    /**
     * Returns the welcome fragment.
     */
    static VideoIntroFragment getWelcomeFragment(StartupActivity startupActivity)
    {
        // Used by the inner pager adapter; the value can be null until onCreate or adapter page 0
        // creates the fragment.
        return startupActivity.welcomeFragment;
    }

    /**
     * Sets the welcome fragment.
     */
    static void setWelcomeFragment(StartupActivity startupActivity, VideoIntroFragment welcomeFragment)
    {
        // Lets the adapter store the fragment it creates so that later calls and the EULA accept
        // callback use the same instance.
        startupActivity.welcomeFragment = welcomeFragment;
    }

    /**
     * Controls the backstepping on signin viewpager.
     */
    private void backStep()
    {
        // While registering, each back step moves one page back; leaving page 2 (consents) also
        // discards the consent and account-settings data. For example, page 3 goes to 2 with no
        // clearing, and page 2 goes to 1 with clearing. When not registering, the pager jumps to
        // page 0, and a registering user already on page 0 stays there.
        AppLog.debug("StartupActivity", "backStepping: register user: " + isRegistering() + " item: " + pager.getCurrentItem());
        if (isRegistering() && pager.getCurrentItem() != 0)
        {
            if (pager.getCurrentItem() == 2)
            {
                AppLog.info("StartupActivity", "backStepping, ViewRegisterConsents clear data");

                // Clears the consent state so that coming forward to the consents page again
                // starts from empty data.
                ConsentsDataHandler.getInstance().clearConsentData();
                UserAccountSettingsDataHandler.getInstance().clearSettingsData();
            }

            // Passing false switches pages without the smooth-scroll animation.
            pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        }
        else if (!isRegistering())
        {
            AppLog.info("StartupActivity", "backStepping, No register user");
            pager.setCurrentItem(0);
        }
        else
        {
            AppLog.debug("StartupActivity", "backStepping stop, stay page 0");
            pager.setCurrentItem(0);
        }
    }

    private void showEula() throws IOException
    {
        // The dialog receives the text and two callbacks, which it calls on accept and on reject.
        EulaDialogFragment eulaDialog = new EulaDialogFragment(
                readEulaText(),
                this::onEulaAccepted,
                this::onEulaRejected
        );

        // The class simple name is used as the fragment tag.
        eulaDialog.show(getSupportFragmentManager(), EulaDialogFragment.class.getSimpleName());
    }

    /**
     * Copies the asset one byte at a time into a buffer, and toString decodes it with the platform
     * default charset. An IOException from opening or reading the asset reaches onCreate, which
     * prints it, and the dialog is then not shown.
     */
    private String readEulaText() throws IOException
    {
        try (InputStream is = getAssets().open("eula.txt"))
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int read = is.read();

            while(read != -1)
            {
                buffer.write(read);
                read = is.read();
            }

            return buffer.toString();
        }
    }

    /**
     * Runs on the IO scheduler through startDataMigration. It first starts an exercise sync for a
     * signed-in user, then converts each row of the old exercise and fitness-test cursors. A null
     * or empty cursor is skipped.
     */
    private static void migrateOldData()
    {
        DataLibraryHelper.syncExercisesIfSignedIn();

        OrmLiteDataConverter converter = new OrmLiteDataConverter(BeatApp.appContext);
        Cursor exercises = converter.getOldExercises();
        Cursor fitnessTests = converter.getOldFitnesstests();

        //Note: remember to close cursors when convert methods done incase you ever modify this code
        try
        {
            if (exercises != null && exercises.getCount() > 0)
            {
                // The cursor is placed on each row in turn, and the converter reads that current
                // row.
                exercises.moveToFirst();
                while (exercises.isAfterLast() == false)
                {
                    converter.convertExeData(exercises);
                    exercises.moveToNext();
                }
            }

            if (fitnessTests != null && fitnessTests.getCount() > 0)
            {
                fitnessTests.moveToFirst();
                while (fitnessTests.isAfterLast() == false)
                {
                    converter.convertFitnesstestData(fitnessTests);
                    fitnessTests.moveToNext();
                }
            }
        }
        finally
        {
            // Both cursors are closed after both conversions have run, or when one throws.
            if (exercises != null)
                exercises.close();
            if (fitnessTests != null)
                fitnessTests.close();
        }
    }

    private void resetAndOpenMain()
    {
        // Runs on the main thread after the migration completes.
        progressOverlay.setVisibility(View.GONE);
        SharedPreferences pref = getSharedPreferences("beatPrefs", MODE_PRIVATE);
        // Overwrites the stored credentials with empty strings, so getUserName and getPassword
        // return "" from then on.
        pref.edit().putString("userName", "").putString("password", "").apply(); //Remove known credentials
        BeatApp.getAppComponent().getAppPrefs().setTempUserDataUpdate(false);
        // Old data is deleted only after both conversions have finished.
        OrmLiteDataConverter.deleteOldData();
        // Notifies local listeners that the exercise list changed after the conversion.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED"));
        DataLibraryHelper.launchTrainingSessionMaxSync();
        Intent main = new Intent(this, MainActivity.class);
        // Extra read by MainActivity to mark that it was opened from sign-in.
        main.putExtra("fi.velvotro.beat.ui.MainActivity.EXTRA_SIGN_IN", true);
        startActivity(main);
        // finish removes this activity, so back from MainActivity does not return to the startup
        // flow.
        finish();
        // Resets the guard checked by startDataMigration.
        migrationDisposable = null;
    }

    /**
     * Listener for EULA accepted on eula dialog.
     */
    private UnitValue onEulaAccepted()
    {
        // Persisting the flag makes onCreate skip the dialog on later launches.
        BeatApp.getAppComponent().getAppPrefs().setEula(true);
        // A refusal earlier in this process closed the app; it must not close the next main screen.
        MainActivity.finishRequested = false;

        // onCreate creates welcomeFragment before it shows the dialog, so the fragment exists when
        // this callback runs.
        welcomeFragment.startTimers();
        // The callback type returns UnitValue; null is returned because no value is used.
        return null;
    }

    /**
     * Listener for EULA rejected on eula dialog.
     */
    private UnitValue onEulaRejected()
    {
        // Sets the static MainActivity flag that onEulaAccepted clears, then closes this activity.
        MainActivity.finishRequested = true;
        finish();
        return null;
    }

    /**
     * Listener for navigation button click.
     */
    private void onNavigationClick(View view)
    {
        // Ignores the toolbar back button while loading; the keyboard is hidden before paging so
        // it does not stay over the previous page.
        if (backAllowed)
        {
            UIUtils.hideKeyboard(view);
            backStep();
        }
    }
    /**
     * Shared by page 0 of the adapter and the EULA accept callback.
     */
    private VideoIntroFragment welcomeFragment = null;
    private boolean signingIn = false;
    /**
     * Non-null once a migration has been started; startDataMigration uses it to ignore repeated
     * calls.
     */
    private Disposable migrationDisposable;
    private boolean registering = false;
    private CoordinatorLayout rootLayout;
    private View progressOverlay = null;
    /**
     * Cleared by setLoading(true) and set again by setLoading(false); it gates the toolbar
     * navigation button, the back key and the home item.
     */
    private boolean backAllowed = true;
    private String firstName;
    private String lastName;
    private String token;
    private String nickname;
    private String email;
    /**
     * Birthday, height, weight and training background hold -1 until a setter runs, and
     * applyUserSettings writes whatever value is held.
     */
    private long birthday = -1;
    /**
     * Defaults are not metric and male until the fragments set them.
     */
    private boolean metric = false;
    private double height = -1;
    private double weight = -1;
    private boolean male = true;
    private int trainingBackground = -1;
    private TextView titleView;
    /**
     * Assigned in onCreate, so backStep and getPager need onCreate to have run.
     */
    private SigninScroller pager = null;

    /**
     * Sets the account register state.
     */
    public void setRegistering(boolean registering)
    {
        this.registering = registering;
    }

    /**
     * Sets the users birthday.
     */
    public void setBirthday(long birthday)
    {
        this.birthday = birthday;
    }

    /**
     * Sets the users email.
     */
    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * Sets the users token.
     */
    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * Sets the users first name.
     */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * Sets the users height.
     */
    public void setHeight(double height)
    {
        this.height = height;
    }

    /**
     * Sets the users preferred units.
     */
    public void setMetric(boolean metric)
    {
        this.metric = metric;
    }

    /**
     * Sets the users last name.
     */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * Sets the users nickname.
     */
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    /**
     * Sets the users preferred gender.
     */
    public void setMale(boolean male)
    {
        this.male = male;
    }

    /**
     * Applies the defined user settings to the local app prefs.
     */
    public void applyUserSettings()
    {
        // Metric maps to units 1, otherwise 0; male maps to gender 0, otherwise 1. Height and
        // weight are narrowed from double to float.
        BeatPrefs.User user = BeatApp.getAppComponent().getUserPrefs();
        BeatPrefs.App app = BeatApp.getAppComponent().getAppPrefs();

        if (isMetric())
            app.setUnits(1);
        else
            app.setUnits(0);

        if (isMale())
            user.setGender(0);
        else
            user.setGender(1);
        user.setBirthday(getBirthday());
        user.setHeight((float) getHeight());
        user.setWeight((float) getWeight());
        user.setTrainingBackground(getTrainingBackground());
    }

    /**
     * Sets the users preferred training background level.
     */
    public void setTrainingBackground(int trainingBackground)
    {
        this.trainingBackground = trainingBackground;
    }

    /**
     * Sets the users weight.
     */
    public void setWeight(double weight)
    {
        this.weight = weight;
    }

    /**
     * Displays a message in a snackbar.
     */
    public void showSnackbar(String msg)
    {
        // Uses the root layout found in onCreate as the snackbar anchor.
        UIUtils.showSnackbar(rootLayout, msg);
    }

    /**
     * Initiates local data migration.
     */
    public void startDataMigration()
    {
        // A second call while a migration is held is ignored, so the conversion cannot run twice
        // at once.
        if (migrationDisposable != null)
            return;

        // The work runs on the IO scheduler, and the completion handler runs on the Android main
        // thread, where it changes views and starts MainActivity.
        migrationDisposable = Completable.fromAction(StartupActivity::migrateOldData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::resetAndOpenMain);
    }

    /**
     * Returns the user is currently signing in.
     */
    public boolean isSigningIn()
    {
        return signingIn;
    }

    /**
     * Returns the users password.
     */
    public String getPassword()
    {
        // Reads from the "beatPrefs" file and returns "" when no value is stored or after
        // resetAndOpenMain has cleared it.
        SharedPreferences pref = getSharedPreferences("beatPrefs", MODE_PRIVATE);
        return pref.getString("password", "");
    }

    /**
     * Returns the user name.
     */
    public String getUserName()
    {
        SharedPreferences pref = getSharedPreferences("beatPrefs", MODE_PRIVATE);
        return pref.getString("userName", "");
    }

    /**
     * Returns the user is currently registering.
     */
    public boolean isRegistering()
    {
        return registering;
    }

    /**
     * Returns the viewpager controller.
     */
    public SigninScroller getPager()
    {
        return pager;
    }

    /**
     * Returns the users birthday.
     */
    public long getBirthday()
    {
        return birthday;
    }

    public String getEmail()
    {
        return email;
    }

    public String getToken()
    {
        return token;
    }

    /**
     * Returns the users first name.
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Returns the users height.
     */
    public double getHeight()
    {
        return height;
    }

    /**
     * Returns the users preffered units.
     */
    public boolean isMetric()
    {
        return metric;
    }

    /**
     * Returns the users last name.
     */
    public String getLastName()
    {
        return lastName;
    }

    public String getNickname()
    {
        return nickname;
    }

    /**
     * Returns the users preffered gender.
     */
    public boolean isMale()
    {
        return male;
    }

    /**
     * Returns the users training background.
     */
    public int getTrainingBackground()
    {
        return trainingBackground;
    }

    @Override
    public void onBackPressed()
    {
        // The back key has no effect while loading; otherwise it takes the same backStep path as
        // the toolbar button.
        AppLog.info("StartupActivity", "onBackPressed, allowBackPress: " + backAllowed);

        if (!backAllowed)
            return;

        backStep();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug("StartupActivity", "onCreate");

        setContentView(R.layout.activity_signin);
        // The toolbar title is left blank; visible titles go to titleView through setTitleText.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.toolbar_back);
        setSupportActionBar(toolbar);
        // Home starts disabled; setActionBarVisible turns it on or off later.
        getSupportActionBar().setHomeButtonEnabled(false);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // With a translucent status bar, layout can extend behind the system bars; the insets
        // listener set below pads the toolbar and content to match.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        pager = (SigninScroller) findViewById(R.id.signin_pager);
        // The adapter supplies the six flow pages.
        pager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));
        rootLayout = findViewById(R.id.signin_layout);
        progressOverlay = findViewById(R.id.signin_progress_overlay);
        this.titleView = findViewById(R.id.signin_title);

        // If the EULA is not yet accepted, the welcome fragment is created first so the accept
        // callback can start its timers, and then the dialog is shown.
        if (!BeatApp.getAppComponent().getAppPrefs().getEula())
        {
            try
            {
                // A fragment that already exists is kept; the adapter returns it for page 0
                // through getWelcomeFragment.
                if (welcomeFragment == null)
                    welcomeFragment = VideoIntroFragment.newInstance();

                showEula();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // The "showViewSignIn" extra opens the flow directly on page 1 with registering set to
        // true.
        if (getIntent() != null && getIntent().getBooleanExtra("showViewSignIn", false))
        {
            setRegistering(true);
            getPager().setCurrentItem(1);
        }

        // Insets are applied to the main content view and the toolbar through applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_content), (v, insets) -> applyWindowInsets(toolbar, v, insets));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Uses the framework getActionBar rather than the support action bar, and hides it
            // only when it is non-null.
            ActionBar actionBar = getActionBar();

            if (actionBar != null)
                actionBar.hide();

            if(backAllowed)
                backStep();
        }
        // Returns true for every item, so each menu selection counts as handled here.
        return true;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The update check runs on each start, including when the activity returns from the
        // background.
        VersionUtils.checkForUpdate(this, (ViewGroup) findViewById(R.id.main_content));
    }

    /**
     * Returns the users weight.
     */
    public double getWeight()
    {
        return weight;
    }

    /**
     * Passes the flag to the support action bar, if there is one.
     */
    public void setActionBarVisible(boolean visible)
    {
        // Despite the name, this only enables or disables the home button; it does not show or
        // hide the bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeButtonEnabled(visible);
    }

    /**
     * Sets the title text.
     */
    public void setTitleText(String title)
    {
        titleView.setText(title);
    }

    /**
     * Sets the UI loading state.
     */
    public void setLoading(boolean progress) {
        // While loading, the overlay is shown and all back navigation is ignored until
        // setLoading(false).
        if (progress) {
            backAllowed = false;
            progressOverlay.setVisibility(View.VISIBLE);
        } else {
            backAllowed = true;
            progressOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the users signingIn flag.
     */
    public void setSigningIn(boolean signingIn)
    {
        this.signingIn = signingIn;
    }

    /**
     * Applies window insets to layout elements.
     */
    private static WindowInsetsCompat applyWindowInsets(Toolbar toolbar, View contentView, WindowInsetsCompat insets)
    {
        // The bottom system-bar inset pads the content and the top inset pads the toolbar.
        // Returning CONSUMED stops the insets from being passed on to child views.
        Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        contentView.setPadding(0, 0, 0, statusBarsInsets.bottom);
        toolbar.setPadding(0, statusBarsInsets.top, 0, 0);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Produces the flow pages by position; position 2 is the consents page that backStep clears
     * when leaving it.
     */
    private class WelcomePagerAdapter extends FragmentPagerAdapter
    {
        WelcomePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            // Six pages, matching switch cases 0 through 5.
            return 6;
        }

        @Override
        public Fragment getItem(int position) {
            switch(position) {
                // Page 0 reuses the shared welcome fragment and creates it only if none exists, so
                // the page and the EULA callback refer to the same object.
                case 0: if (getWelcomeFragment(StartupActivity.this) == null) {
                    setWelcomeFragment(StartupActivity.this, VideoIntroFragment.newInstance());
                }
                    return getWelcomeFragment(StartupActivity.this);
                case 1:
                    return SignInFragment.newInstance();
                case 2:
                    return RegisterConsentsFragment.newInstance();
                case 3:
                    return RegisterDetailsFragment.newInstance();
                case 4:
                    return PhysicalInfoFragment.newInstance();
                case 5:
                    return RegisterAccountFragment.newInstance();
            }

            // Positions outside 0 to 5 return null; getCount keeps the pager within that range.
            return null;
        }
    }
}
