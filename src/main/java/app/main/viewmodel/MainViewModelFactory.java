/*
 * Builds MainViewModel for a given activity: the GPS tracker, Bluetooth service and app
 * preferences come from the application component, and an inline PermissionChecker routes
 * permission requests and rationale checks through that activity.
 */
package app.main.viewmodel;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.beat.util.PermissionResult;
import app.beat.util.PermissionUtils;

import fi.velvotro.beat.component.BeatApp;
import io.reactivex.Single;

import java.util.List;

public class MainViewModelFactory implements ViewModelProvider.Factory {

    private final androidx.fragment.app.FragmentActivity activity;

    public MainViewModelFactory(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of MainViewModel, such as ViewModel itself; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(
                    BeatApp.getAppComponent().gpsTracker(),
                    BeatApp.getAppComponent().bluetoothService(),
                    BeatApp.getAppComponent().appPrefs(),
                    new PermissionChecker() {
                        @Override
                        public Single<PermissionResult> requestPermissions(List<String> permissions) {
                            // The list is turned into an array because PermissionUtils is passed
                            // the permissions as an array.
                            return PermissionUtils.requestPermissions(activity, permissions.toArray(new String[0]));
                        }

                        @Override
                        public boolean shouldShowRationale(String permission) {
                            return activity.shouldShowRequestPermissionRationale(permission);
                        }
                    }
            );
        }
        throw new IllegalArgumentException("Could not create view model for class " + modelClass.getName());
    }
}
