// Stand-in for androidx.activity.ComponentActivity: an android.app.Activity that is a LifecycleOwner (events
// follow the activity's own callbacks), keeps its ViewModelStore across configuration changes, and hands
// activity results and permission answers to launchers from registerForActivityResult.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final Lifecycle lifecycle = new Lifecycle(this);
    private ViewModelStore viewModelStore;
    private final SparseArray<ActivityResultCallback<Object[]>> resultCallbacks = new SparseArray<>();
    private final SparseArray<Boolean> launched = new SparseArray<>();
    /**
     * Codes count up from here and are not saved with the instance state, so a recreated activity
     * has no callback for an earlier launch; the library's registry picks random codes and
     * restores its registrations.
     */
    private int nextRequestCode = 0x40000000;

    public ComponentActivity() {
        ProcessLifecycleOwner.get(); // set up before the first activity starts, as the library's start-up does
        registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity a) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                if (!isChangingConfigurations() && viewModelStore != null) viewModelStore.clear();
            }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** Launching starts the contract's intent for a result, or asks for permissions for the permission contract. */
    @SuppressWarnings("unchecked")
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(final ActivityResultContract<I, O> contract,
                                                                       final ActivityResultCallback<O> callback) {
        // There is no lifecycle check: the library throws when this is called once the activity is
        // STARTED, while this stub registers at any time.
        final int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, r -> callback.onActivityResult(contract.parseResult((Integer) r[0], (Intent) r[1])));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                O known = contract.getSynchronousResult(ComponentActivity.this, input);
                if (known != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onActivityResult(known));
                    return;
                }
                Intent intent = contract.createIntent(ComponentActivity.this, input);
                launched.put(requestCode, true);
                if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        };
    }

    /** The callback for a launched request, once; null for codes this registry did not launch. */
    private ActivityResultCallback<Object[]> takeCallback(int requestCode) {
        if (launched.get(requestCode) == null) return null;
        launched.remove(requestCode);
        return resultCallbacks.get(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback<Object[]> cb = takeCallback(requestCode);
        // The callback runs at once; the library holds a result that arrives while the activity is
        // stopped and delivers it on the next start.
        if (cb != null) cb.onActivityResult(new Object[] {resultCode, data});
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultCallback<Object[]> cb = takeCallback(requestCode);
        if (cb != null) {
            Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            cb.onActivityResult(new Object[] {RESULT_OK, data});
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
