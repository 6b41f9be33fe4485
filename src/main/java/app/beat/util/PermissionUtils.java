/*
 * Runtime-permission helpers built on AndroidX and RxJava: a Bluetooth enable flow that first asks
 * for BLUETOOTH_CONNECT on API 31 and later, simple grant checks, and a reactive request flow.
 * requestPermissions answers at once when every permission is already granted. Otherwise it
 * attaches a headless PermissionHandlerFragment, which launches the system request in onCreate and
 * publishes one PermissionResult before completing and removing itself. Callers get that result as
 * a Single over a PublishProcessor, which does not replay, so the Single must be subscribed before
 * the fragment publishes.
 */
package app.beat.util;


import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;
import java.util.Map;

import app.util.AppLog;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Utility class to handle runtime permissions on Android
 */
public abstract class PermissionUtils {

    /**
     * Request code recognised by the fragment's legacy onRequestPermissionsResult path.
     */
    static final int PERMISSION_REQUEST = 636;

    /**
     * On Android 12 (API 31) and later BLUETOOTH_CONNECT permission is requested first
     * if it is missing, otherwise BT enabling is requested
     * @param activity activity for registering call back
     * @param szStartSensorSearch request code for the permission or enable request
     */
    public static void requestBluetoothEnable(final Activity activity, final int szStartSensorSearch) {
        if (activity == null) {
            AppLog.error("PermissionUtils", "Activity is null");
            return;
        }
        final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        int androidVersion = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.S is API 31, where connecting to Bluetooth devices needs the runtime
        // BLUETOOTH_CONNECT permission.
        if (androidVersion >= Build.VERSION_CODES.S) { // 31
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                AppLog.debug("PermissionUtils", "Requesting missing nearby devices permission. Android: " + androidVersion);
                // This call only requests the permission; the enable intent is not started, and
                // the grant result arrives in the activity under the given request code.
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.BLUETOOTH_CONNECT}, szStartSensorSearch);
            } else {
                AppLog.debug("PermissionUtils", "Enabling sensor bluetooth connection. Android: " + androidVersion);
                // The user's answer arrives in the activity's onActivityResult under the same
                // request code.
                activity.startActivityForResult(enableBtIntent, szStartSensorSearch);
            }
        } else {
            AppLog.debug("PermissionUtils", "Enabling sensor bluetooth connection. Android: " + androidVersion);
            activity.startActivityForResult(enableBtIntent, szStartSensorSearch);
        }
    }


    public static boolean hasFineLocationPermission(final Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * A permission absent from the result map counts as not granted.
     */
    public static Boolean isPermissionGranted(PermissionResult permissionResult, String permission) {
        return permissionResult.getPermissions().containsKey(permission) ? permissionResult.getPermissions().get(permission) : Boolean.FALSE;
    }

    public static boolean checkPermission(Context context, String permission) {
        // PermissionChecker also reports denials through app-ops, and anything other than
        // PERMISSION_GRANTED returns false.
        return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests desired permission(s) from user
     *
     * @param activity Activity the fragment is hanging on to
     * @param permissions Android permissions like Manifest.permission.CAMERA
     * @return result set
     */
    public static Single<PermissionResult> requestPermissions(final FragmentActivity activity, final String... permissions) {
        // Folds every check into one flag; with no permissions passed, the flag stays true and an
        // all-granted result with an empty map is returned.
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            Map<String, Boolean> permissionsMap = new HashMap<>();
            for (String permission : permissions) {
                permissionsMap.put(permission, true);
            }
            // Nothing is shown to the user; the map lists each requested permission as granted.
            return Single.just(new PermissionResult(true, permissionsMap));
        } else {
            // The fragment is added without a container view, so it has no UI.
            // commitAllowingStateLoss lets the add proceed even after the activity saved its
            // state, and the commit runs later, so onCreate and the system prompt come after this
            // method returns.
            final PermissionHandlerFragment permRequesterFragment = PermissionHandlerFragment.newInstance(permissions);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(permRequesterFragment, "PermissionHandlerFragment")
                    .commitAllowingStateLoss();
            // singleOrError succeeds with the single result emitted before onComplete; if the
            // processor completes without an item, the Single fails instead.
            return permRequesterFragment.getResults().singleOrError();
        }
    }

    /**
     * Headless fragment that requests the permissions and publishes the result.
     */
    public static final class PermissionHandlerFragment extends Fragment {
        /**
         * Raw processor that carries one PermissionResult to subscribers present at emission time.
         */
        private final PublishProcessor resultProcessor = PublishProcessor.create();

        /**
         * Called from the activity-result callback with each permission mapped to its grant state.
         * The result is granted only if every entry is true, while an empty map publishes a denied
         * result without per-permission data.
         */
        private void handleResults(Map<String, Boolean> permissions) {
            AppLog.debug("PermissionUtils", "onActivityResult, permissions: " + permissions.size());
            if (!permissions.isEmpty()) {
                boolean allGranted = true;
                Map<String, Boolean> permissionsMap = new HashMap<>();
                for(Map.Entry<String, Boolean> permEntry : permissions.entrySet()) {
                    AppLog.debug("PermissionUtils", "Permission: " + permEntry.getKey() + " granted: " + permEntry.getValue());
                    allGranted &= permEntry.getValue();
                    permissionsMap.put(permEntry.getKey(), permEntry.getValue());
                }
                resultProcessor.onNext(new PermissionResult(allGranted, permissionsMap));
            } else {
                resultProcessor.onNext(new PermissionResult(false));
            }
            // onComplete follows the single onNext so that singleOrError can finish, and the
            // fragment then removes itself.
            resultProcessor.onComplete();
            popFragment();
        }

        /**
         * Permissions travel in the fragment arguments so they are still present if the system
         * recreates the fragment.
         */
        static PermissionHandlerFragment newInstance(final String... permissions) {
            final PermissionHandlerFragment fragment = new PermissionHandlerFragment();
            final Bundle args = new Bundle();
            args.putStringArray("EXTRA_PERMISSIONS", permissions);
            fragment.setArguments(args);
            return fragment;
        }

        private void popFragment() {
            AppLog.debug("PermissionHandlerFragment", "Popping permission fragment");
            // requireActivity throws if the fragment is no longer attached when removal runs.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }

        public Flowable getResults() {
            return resultProcessor;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registering in onCreate satisfies the rule that registerForActivityResult must run
            // before the fragment is started, and the launcher is launched immediately.
            final String[] requiredPermissions = requireArguments().getStringArray("EXTRA_PERMISSIONS");
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    permissions -> handleResults((Map<String, Boolean>) permissions)).launch(requiredPermissions);
        }

        /**
         * Legacy result path for request code PERMISSION_REQUEST. Any permission without a
         * matching grant entry counts as denied: permissions [A, B] with grants [GRANTED] map A to
         * true and B to false, and the overall result is false.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            switch (requestCode) {
                case PERMISSION_REQUEST: {
                    if (permissions.length > 0
                            && grantResults.length > 0) {
                        boolean allGranted = true;
                        Map<String, Boolean> permissionsMap = new HashMap<>();
                        for(int i = 0; i < permissions.length; ++i) {
                            if (i < grantResults.length) {
                                allGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
                                permissionsMap.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED ? true : false);
                            } else {
                                allGranted = false;
                                permissionsMap.put(permissions[i], false);
                            }

                        }
                        resultProcessor.onNext(new PermissionResult(allGranted, permissionsMap));
                    } else {
                        // Empty arrays, for example from an interrupted request, publish a denied
                        // result with no map.
                        resultProcessor.onNext(new PermissionResult(false));
                    }
                    resultProcessor.onComplete();
                    popFragment();
                    break;
                }
                // Other request codes are passed to the superclass and publish nothing.
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }
}
