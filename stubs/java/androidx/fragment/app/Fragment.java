// Stand-in for androidx.fragment.app.Fragment: created, attached, given a view in its container and moved
// through its lifecycle by the FragmentManager it was added to, following its host activity (or parent).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    final String who = UUID.randomUUID().toString();
    FragmentManager fragmentManager;
    FragmentActivity host;
    Fragment parent;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean removing;
    boolean detached;
    boolean hasMenu;
    boolean fromLayout;
    boolean inLayout;
    boolean userVisibleHint = true;
    View view;
    ViewGroup container;
    private Bundle arguments;
    private final Lifecycle lifecycle = new Lifecycle(this);

    public Fragment() {
    }

    // ---- state the callers read -------------------------------------------------------------

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (host == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            childFragmentManager = new FragmentManager(host, this);
            childFragmentManager.dispatchState(state);
        }
        return childFragmentManager;
    }

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        return host != null && !removing;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return requireActivity().getLayoutInflater();
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        if (host != null && isAdded()) host.invalidateOptionsMenu();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    // ---- calls that go through the host -----------------------------------------------------

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /**
     * This stub needs the fragment attached, because requireActivity throws when host is null. The
     * library lets fragments register before attach, even from field initializers, and throws only
     * once the fragment is past CREATED.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                             ActivityResultCallback<O> callback) {
        // Results that come after this fragment is destroyed are dropped, as the library unregisters it then.
        return requireActivity().registerForActivityResult(contract, result -> {
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) callback.onActivityResult(result);
        });
    }

    // ---- callbacks ---------------------------------------------------------------------------

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // ---- the state machine, driven by FragmentManager -----------------------------------------

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    host = fragmentManager.host;
                    parent = fragmentManager.parent;
                    onAttach(host);
                    // This stub always passes null as the saved state here and in the view
                    // callbacks. The library hands a restored fragment the Bundle it saved.
                    onCreate(null);
                    state = CREATED;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    if (!fromLayout) performCreateView(fragmentManager.findContainer(this));
                    else if (view == null) performCreateView(null);
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    performStart();
                    state = STARTED;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    onResume();
                    state = RESUMED;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    break;
            }
            if (childFragmentManager != null) childFragmentManager.dispatchState(state);
        }
        while (state > target) {
            if (childFragmentManager != null) childFragmentManager.dispatchState(state - 1);
            switch (state) {
                case RESUMED:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    performStop();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    performDestroyView();
                    state = CREATED;
                    break;
                default:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    state = INITIALIZING;
                    host = null;
                    parent = null;
                    childFragmentManager = null;
                    break;
            }
        }
    }

    void performCreateView(ViewGroup parentView) {
        Fragment inflating = host.inflatingFragment;
        host.inflatingFragment = this;
        try {
            view = onCreateView(onGetLayoutInflater(null), parentView, null);
        } finally {
            host.inflatingFragment = inflating;
        }
        if (view != null) {
            container = parentView;
            if (parentView != null && view.getParent() == null) parentView.addView(view);
            onViewCreated(view, null);
        }
        onActivityCreated(null);
    }

    void performStart() {
        onStart();
    }

    void performStop() {
        onStop();
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && container != null) container.removeView(view);
        view = null;
        container = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + who.substring(0, 8) + (tag != null ? " " + tag : "") + "}";
    }
}
