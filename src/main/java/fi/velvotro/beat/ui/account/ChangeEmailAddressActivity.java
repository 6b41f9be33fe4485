/*
 * Hosts the two-step change-email flow in a pager: page 0 confirms the current password and page 1
 * takes the new address. The fragments call back into this activity to move the pager, show
 * snackbars and re-enable the home button. Back navigation steps through the pages before
 * finishing. A successful change is finished from the fragment with RESULT_OK.
 */
package fi.velvotro.beat.ui.account;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.beat.util.UIUtils;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.SigninScroller;

public class ChangeEmailAddressActivity extends AppCompatActivity {
    private static final String LOG_TAG = ChangeEmailAddressActivity.class.getSimpleName();
    private SigninScroller pager = null;
    private CoordinatorLayout coordinatorLayout;

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.info(LOG_TAG, "onCreate" );
        setContentView(R.layout.layout_signin_scroller);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
            }
            toolbar.setNavigationIcon(R.drawable.ic_navi_back);
        }

        pager = findViewById(R.id.signin_pager);

        // getItem creates ConfirmPasswordFragment for page 0 and ChangeEmailFragment for page 1.
        EmailPagerAdapter pagerAdapter = new EmailPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // showMessage posts to this layout, so fragment clicks rely on it being found here.
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled; any other item is also reported as consumed.
        switch (item.getItemId()) {
        case android.R.id.home:
            navigateBack();
            return true;
        default:
            return true;
        }
    }

    /**
     * Exposed so that ConfirmPasswordFragment can advance to page 1 after its password checks
     * pass.
     */
    public SigninScroller getPager() {
        return pager;
    }

    /**
     * Back and home both come here. On page 1 it jumps to page 0 without animation; on page 0 it
     * finishes with no result set, so the caller receives RESULT_CANCELED.
     */
    private void navigateBack() {
        AppLog.debug(LOG_TAG, "backStepping: " + pager.getCurrentItem());
        if (pager.getCurrentItem() != 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        } else {
            finish();
        }
    }

    public void setHomeButtonEnabled(boolean enable) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setHomeButtonEnabled(enable);
        }
    }

    /**
     * Method to show messages back in fragments
     *
     * @param status String to show
     */
    public void showMessage(String status) {
        UIUtils.showSnackbar(coordinatorLayout, status);
    }

    private class EmailPagerAdapter extends FragmentPagerAdapter {

        EmailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
            case 0:
                return ConfirmPasswordFragment.newInstance();
            case 1:
                return ChangeEmailFragment.newInstance();
            default:
                return null;
            }
        }
    }
}
