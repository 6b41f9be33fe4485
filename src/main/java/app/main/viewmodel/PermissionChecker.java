/*
 * Abstraction for requesting runtime permissions and checking rationale, which MainViewModel calls
 * instead of an activity.
 */
package app.main.viewmodel;


import app.beat.util.PermissionResult;
import io.reactivex.Single;

import java.util.List;

public interface PermissionChecker {
    Single<PermissionResult> requestPermissions(List<String> permissions);
    boolean shouldShowRationale(String permission);
}
