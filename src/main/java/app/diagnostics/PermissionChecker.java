package app.diagnostics;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a permission is granted to this app.
 */
class PermissionChecker {
    static final PermissionChecker checker = new PermissionChecker();

    boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
