// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity whose FragmentManager follows the
// activity's lifecycle, and which passes options menus, activity results and permission answers
// on to its fragments.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private final SparseArray<String> fragmentRequests = new SparseArray<>();
    private int nextFragmentRequest = 1;
    private boolean viewsCreated;
    Fragment inflatingFragment;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * This stub passes savedInstanceState to no fragment, so fragments are not restored after the
     * activity is recreated. The library restores the fragments it saved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!viewsCreated) {
            viewsCreated = true;
            fragments.dispatchState(Fragment.VIEW_CREATED);
        }
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchState(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchState(Fragment.INITIALIZING);
    }

    /** <fragment> tags in layouts: added to this activity's fragments, or to the children of the fragment being inflated. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) return super.onCreateView(parent, name, context, attrs);
        View view = (inflatingFragment != null ? inflatingFragment.getChildFragmentManager() : fragments).onInflate(context, attrs);
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) return true;
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    // Requests from fragments carry the fragment's index in the upper 16 bits of the request code.
    private int fragmentRequestCode(Fragment fragment, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        int index = nextFragmentRequest++;
        fragmentRequests.put(index, fragment.who);
        return (index << 16) + requestCode;
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : fragmentRequestCode(fragment, requestCode));
    }

    private Fragment takeRequestFragment(int requestCode) {
        int index = requestCode >> 16;
        String who = fragmentRequests.get(index);
        if (who == null) return null;
        fragmentRequests.remove(index);
        return fragments.findByWho(who);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = takeRequestFragment(requestCode);
        if (f != null) f.onActivityResult(requestCode & 0xffff, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = takeRequestFragment(requestCode);
        if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
