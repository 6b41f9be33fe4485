/*
 * Base activity that adds a navigation drawer to its subclasses, binds the drawer's menu items and
 * profile header, and routes each tap to another screen. A subclass calls setContentView with a
 * layout holding all the drawer views, and then setSelectedItem with its own index. Every menu tap
 * closes the drawer first and navigates after a short delay. selectedItem then decides whether
 * this activity finishes behind the new one. Local broadcasts and onResume both refresh the header
 * and the blog badge through the same private update methods.
 */
package fi.velvotro.beat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.velvalix.SensorInfo;
import app.velvalix.VelvaLixUtils;
import app.beat.util.UIUtils;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.homeview.PersonalSettingsActivity;
import fi.velvotro.beat.ui.homeview.SettingsActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

/**
 * Base class for all drawer activities to implement.
 */
public abstract class BaseDrawerActivity extends AppCompatActivity {
    private static final String TAG = "DrawerMenuActivity";

    // delay before navigating, so the drawer can close first
    private static final long DRAWER_CLOSE_DELAY = 250L;

    // reference to the drawer layout
    private DrawerLayout drawerLayout;

    // reference to training menu item
    private TextView trainingItem;

    // reference to settings menu item
    private TextView settingsItem;

    // reference to info menu item
    private TextView infoItem;

    // reference to blog menu item
    private PolarGlyphView blogGlyph;

    private TextView blogText;

    private ImageView blogBadge;

    // reference to upgrades menu item
    private PolarGlyphView upgradesGlyph;

    private TextView upgradesText;

    // reference to navigation header objects
    private TextView nameText;

    private TextView usernameText;

    private TextView signInText;

    private ImageView avatarImage;

    private ImageView accountIcon;

    private PolarGlyphView verifyGlyph;

    // Profile navigation, startup or settings
    private Intent profileIntent;

    // index of the selected drawer icon
    private int selectedItem;

    /**
     * Handles the three actions registered in onCreate. USERNAME_UPDATED refreshes only the verify
     * icon, and the blog action sets badge visibility from its boolean extra, which defaults to
     * hidden. Any other action refreshes the whole header; with this filter that can only be
     * REGISTER_SUCCESS.
     */
    private BroadcastReceiver remoteMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without an action is ignored, so equals is never called on null.
                    if (intent.getAction() != null) {
                        AppLog.debug(TAG, "mRemoteMessageReceiver:" + intent.getAction());
                        if (intent.getAction()
                                .equals("fi.velvotro.datalib.USERNAME_UPDATED")) {
                            updateVerifyIcon();
                        } else if (intent.getAction()
                                .equals("fi.velvotro.beat.ui.blog.repository.NEW_BLOG_AVAILABLE")) {
                            // The badge uses INVISIBLE rather than GONE, so the blog row keeps its
                            // layout whether or not the badge shows.
                            blogBadge
                                    .setVisibility(
                                            intent.getBooleanExtra(
                                                            "fi.velvotro.beat.ui.blog.repository.NEW_BLOG_AVAILABLE",
                                                            false)
                                                    ? View.VISIBLE
                                                    : View.INVISIBLE);
                        } else {
                            updateUserDetails();
                        }
                    }
                }
            };

    /**
     * The receiver is registered here and unregistered in onDestroy, so it stays active while the
     * activity is stopped in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fi.velvotro.datalib.REGISTER_SUCCESS");
        intentFilter.addAction("fi.velvotro.datalib.USERNAME_UPDATED");
        intentFilter.addAction("fi.velvotro.beat.ui.blog.repository.NEW_BLOG_AVAILABLE");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(remoteMessageReceiver, intentFilter);
        // Blog syncing starts each time any drawer activity is created.
        BeatApp.getAppComponent().getBlogService().launchSyncHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(remoteMessageReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These refreshes use views bound in setContentView, so a subclass must call
        // setContentView before the activity resumes.
        updateBlogBadge();
        updateUserDetails();
    }

    /**
     * Sets the content view and binds the drawer menu views.
     *
     * @param layoutResID Resource ID to be inflated.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Every listed id must exist in the inflated layout. If the upgrades or blog row is
        // missing, findViewById returns null and the nested lookups below throw.
        super.setContentView(layoutResID);
        AppLog.debug(TAG, "setContentView");
        trainingItem = (TextView) findViewById(R.id.drawermenu_item_training);
        View upgradesLayout = findViewById(R.id.drawermenu_item_upgrades);
        // The upgrades and blog icons and labels are looked up inside their row containers, and
        // the containers, not the labels, receive the click listeners.
        upgradesGlyph =
                (PolarGlyphView) upgradesLayout.findViewById(R.id.drawermenu_upgrades_icon);
        upgradesText =
                (TextView) upgradesLayout.findViewById(R.id.drawermenu_upgrades);
        infoItem = (TextView) findViewById(R.id.drawermenu_item_info);
        settingsItem = (TextView) findViewById(R.id.drawermenu_item_settings);
        View blogLayout = findViewById(R.id.drawermenu_item_blog);
        blogGlyph = (PolarGlyphView) blogLayout.findViewById(R.id.drawermenu_blog_icon);
        blogText = (TextView) blogLayout.findViewById(R.id.drawermenu_blog);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_main);

        View profileLayout = findViewById(R.id.drawermenu_header);

        blogBadge = findViewById(R.id.drawermenu_blog_badge);
        nameText = findViewById(R.id.drawermenu_username);
        usernameText = findViewById(R.id.drawermenu_email);
        signInText = findViewById(R.id.drawermenu_signin);
        avatarImage = findViewById(R.id.drawermenu_icon);
        accountIcon = findViewById(R.id.drawermenu_account_verified_icon);
        verifyGlyph = findViewById(R.id.drawermenu_account_not_verified_icon);

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        updateBlogBadge();
        // navigation click listeners
        trainingItem.setOnClickListener(v -> onTrainingClick(v));

        upgradesLayout.setOnClickListener(v -> onUpgradesClick(v));
        blogLayout.setOnClickListener(v -> onBlogClick(v));
        infoItem.setOnClickListener(v -> onInfoClick(v));
        settingsItem.setOnClickListener(v -> onSettingsClick(v));
        // Only the profile header is optional; without it the header has no click listener and
        // profileIntent is never started.
        if (profileLayout != null) {
            profileLayout.setOnClickListener(v -> onProfileClick(v));
        }
    }

    // finish this activity unless training is the selected item
    void finishIfNeeded() {
        // selectedItem defaults to 0, so an activity that never calls setSelectedItem is treated
        // as the training screen and is not finished.
        if (selectedItem != 0) {
            finish();
        }
    }

    /**
     * Locked closed means the user cannot swipe the drawer open, and it stays shut until unlocked.
     */
    public void setDrawerLocked(boolean lock) {
        if (lock) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, so one press closes it and a second press leaves
        // the activity.
        AppLog.debug(TAG, "onBackPressed");
        // check first if drawer menu is open
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // if drawer menu is closed, handle default behavior
            super.onBackPressed();
        }
    }

    // refresh the blog badge and update the drawer
    public void closeDrawerAndRefresh() {
        // this is also called in onResume()
        updateBlogBadge();
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Only the chosen item is recolored, and nothing resets the others, so each activity is
     * expected to call this once. Index 0 is training, 2 upgrades, 3 info, 4 settings and 5 blog.
     * Any other value is still stored and affects finishIfNeeded and openBlog, but highlights
     * nothing.
     */
    public void setSelectedItem(int index) {
        selectedItem = index;
        // highlight the selected item's icon and text
        int selectedColor = ContextCompat.getColor(this, R.color.cta_blue);

        // Plain text items swap in a selected drawable, while glyph items recolor the glyph text
        // instead.
        switch (index) {
        case 0:
            // training item: change text color and icon
            trainingItem.setTextColor(selectedColor);
            trainingItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ada_ic_training_selected, 0, 0, 0);
            break;
        case 2:
            // change text color and glyph to present user selection
            upgradesText.setTextColor(selectedColor);
            upgradesGlyph.setGlyphTextColor(selectedColor);
            break;
        case 3:
            infoItem.setTextColor(selectedColor);
            infoItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ada_ic_info_selected, 0, 0, 0);
            break;
        case 4:
            settingsItem.setTextColor(selectedColor);
            settingsItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ada_ic_settings_selected, 0, 0, 0);
            break;
        case 5:
            blogText.setTextColor(selectedColor);
            blogGlyph.setGlyphTextColor(selectedColor);
            break;
        }
    }

    /**
     * Close drawer and open training view
     *
     * @param v View that was clicked
     */
    private void onTrainingClick(View v) {
        // close the drawer
        drawerLayout.closeDrawer(GravityCompat.START);
        // The Handler is created on the main thread, so navigation runs on the UI thread 250 ms
        // after the close animation starts.
        new Handler().postDelayed(() -> navigateToTraining(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Open training view
     */
    private void navigateToTraining() {
        BeatApp.getAppComponent().getAnalytics().trackEvent(AnalyticsEvent.EVENT_NAVIGATION_TRAINING);
        Intent intent = new Intent(BaseDrawerActivity.this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes the
        // activities above it, instead of stacking a new copy. For example, tapping training from
        // the info screen (index 3) returns to MainActivity, and the info screen then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finishIfNeeded();
    }

    /**
     * Upgrades menu item listener
     *
     * @param v View that was clicked
     */
    private void onUpgradesClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        new Handler().postDelayed(() -> checkUpgrades(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Navigation waits for the sensor info, and openUpgrades runs for each SensorInfo the call
     * emits.
     */
    private void checkUpgrades() {
        VelvaLixUtils.getSensorInfo()
                .subscribe(sensorInfo -> openUpgrades(sensorInfo));
    }

    /**
     * Open sensor upgrades view
     */

    private void openUpgrades(SensorInfo sensorInfo) {
        // The paired state picks one of two analytics events and is also forwarded as EXTRA_PAIRED
        // for the upgrades screen.
        if (sensorInfo.isPaired()) {
            BeatApp.getAppComponent().getAnalytics()
                    .trackEvent(AnalyticsEvent.EVENT_NAVIGATION_UPGRADES_SENSOR_PAIRED);
        } else {
            BeatApp.getAppComponent().getAnalytics()
                    .trackEvent(AnalyticsEvent.EVENT_NAVIGATION_UPGRADES_NO_SENSOR);
        }
        Intent intent = new Intent(BaseDrawerActivity.this, MainViewUpgradeActivity.class);
        intent.putExtra("EXTRA_PAIRED", sensorInfo.isPaired());
        startActivity(intent);
        finishIfNeeded();
    }

    /**
     * Blog menu item listener
     *
     * @param v View that was clicked
     */
    private void onBlogClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        new Handler().postDelayed(() -> openBlog(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Open blog view
     */
    private void openBlog() {
        // The new-blog flag is cleared on every tap, even when the blog screen is already showing.
        BeatApp.getAppComponent().getBlogManager().clearNewBlogFlag();
        // On the blog screen itself (index 5), no new copy is started and the activity is not
        // finished.
        if (selectedItem != 5) {
            BeatApp.getAppComponent().getAnalytics()
                    .trackEvent(AnalyticsEvent.EVENT_NAVIGATION_BLOG);
            Intent intent = new Intent(BaseDrawerActivity.this, MainViewBlogActivity.class);
            startActivity(intent);
            finishIfNeeded();
        }
    }

    /**
     * Info menu item listener
     *
     * @param v View that was clicked
     */
    private void onInfoClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        new Handler().postDelayed(() -> openInfo(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Open info view
     */
    private void openInfo() {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_NAVIGATION_INFO);
        Intent intent = new Intent(BaseDrawerActivity.this, MainViewInfoActivity.class);
        startActivity(intent);
        finishIfNeeded();
    }

    /**
     * Settings menu item listener
     *
     * @param v View that was clicked
     */
    private void onSettingsClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        new Handler().postDelayed(() -> openSettings(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Open settings view
     */
    private void openSettings() {
        BeatApp.getAppComponent().getAnalytics()
                .trackEvent(AnalyticsEvent.EVENT_NAVIGATION_SETTINGS);
        Intent intent = new Intent(BaseDrawerActivity.this, SettingsActivity.class);
        // Settings is started for a result with request code 543, but the current activity
        // finishes right after unless it is the training screen.
        startActivityForResult(intent, 543);
        finishIfNeeded();
    }

    /**
     * Profile menu item listener
     *
     * @param v View that was clicked
     */
    private void onProfileClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        new Handler().postDelayed(() -> openProfile(), DRAWER_CLOSE_DELAY);
    }

    /**
     * Open profile view
     */
    private void openProfile() {
        // profileIntent is assigned only by updateUserDetails, which runs on each resume and on
        // header broadcasts. It points to personal settings when signed in and to startup
        // otherwise.
        startActivity(profileIntent);
        finishIfNeeded();
    }

    /**
     * Shows the blog badge when a new blog post is available
     */
    private void updateBlogBadge() {
        // update blog tab on the drawer menu
        boolean hasUnread = UserPreferences2.getInstance().isNewBlogAvailable();
        // Reads the stored new-blog flag, the same flag openBlog clears, so reopening after a blog
        // visit hides the badge.
        blogBadge.setVisibility(hasUnread ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Rebuilds the drawer header for the signed-in or signed-out state, and sets where a profile
     * tap leads.
     */
    private void updateUserDetails() {
        AppLog.debug(TAG, "userDetailsUpdate");
        // autoSignPossible is the sole test for a signed-in header; when it is false, only the
        // sign-in prompt and the default avatar are shown.
        if (BeatApp.getAppComponent().getUser().autoSignPossible()) {
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();

            String firstname = user.getFirstname();
            String lastname = user.getLastname();
            profileIntent = new Intent(BaseDrawerActivity.this, PersonalSettingsActivity.class);
            nameText.setVisibility(View.VISIBLE);
            usernameText.setVisibility(View.VISIBLE);
            signInText.setVisibility(View.GONE);
            // Joins first and last name with one space, for example "Anna Berg".
            nameText.setText(String.format("%s %s", firstname, lastname));
            usernameText.setText(BeatApp.getAppComponent().getUser().getUserName());
            avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap imgBitmap = null;
            // The stored profile image is read only when an image source is set. A null source or
            // a null image falls back to the bundled default avatar.
            if (UserPreferences2.getInstance().getProfileImageSource() != null) {
                imgBitmap = UserPreferences2.getInstance().getProfileImage();
            }

            if (imgBitmap != null) {
                avatarImage.setImageBitmap(UIUtils.toAvatarBitmap(imgBitmap));
            } else {
                Bitmap placeDefaultAvatar =
                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.ic_user_avatar_512_light);
                avatarImage.setImageBitmap(UIUtils.toAvatarBitmap(placeDefaultAvatar));
            }

            // Username verified / not verified icon
            updateVerifyIcon();
        } else {
            // The signed-out state also resets the verify icons directly rather than through
            // updateVerifyIcon, so no verification warning shows without a user.
            nameText.setVisibility(View.GONE);
            usernameText.setVisibility(View.GONE);
            signInText.setVisibility(View.VISIBLE);
            Bitmap placeDefaultAvatar =
                    BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.drawable.ic_user_avatar_512_light);
            avatarImage.setImageBitmap(UIUtils.toAvatarBitmap(placeDefaultAvatar));
            accountIcon.setVisibility(View.VISIBLE);
            verifyGlyph.setVisibility(View.GONE);
            profileIntent = new Intent(BaseDrawerActivity.this, StartupActivity.class);
        }
    }

    /**
     * The not-verified glyph shows only when the account needs verification and
     * DataLibraryHelper.syncState is 0; otherwise the verified icon shows. Both icons are toggled
     * together, so exactly one is visible.
     */
    private void updateVerifyIcon() {
        if (BeatApp.getAppComponent().getUser().isAccountVerifyNeeded() &&
            DataLibraryHelper.syncState == 0) {
            accountIcon.setVisibility(View.GONE);
            verifyGlyph.setVisibility(View.VISIBLE);
        } else {
            accountIcon.setVisibility(View.VISIBLE);
            verifyGlyph.setVisibility(View.GONE);
        }
    }
}
