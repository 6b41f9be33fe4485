/*
 * Lists the dangerous permissions that the app's own package requests, for the report's
 * permissions section. queryRequestedPermissions reads the requested permission names from the
 * package manager. getDangerousPermissions then looks up each name's protection level and keeps
 * those whose base level is dangerous. Missing package data gives null rather than an empty list,
 * and the report shows null as "N/A".
 */
package app.diagnostics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import app.util.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    // Including both dangerous and non-dangerous permissions
    private static List<String> queryRequestedPermissions(Context context) {
        // Stays null when the package lookup fails or requestedPermissions is null, so callers can
        // tell missing data from an empty list.
        List<String> allPermissionNames = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_PERMISSIONS;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.errorWithThrowable(TAG, "PackageManager exception in getAllPermissions()", e);
        }

        String[] permissions = null;
        if (packageInfo != null) {
            permissions = packageInfo.requestedPermissions;
        }

        if (permissions != null) {
            allPermissionNames = new ArrayList<>();
            Collections.addAll(allPermissionNames, permissions);
        }

        return allPermissionNames;
    }

    /**
     * Returns null only when the requested list is null. A name the package manager does not know
     * is logged and skipped.
     */
    static List<String> getDangerousPermissions(Context context) {
        List<String> permissions = queryRequestedPermissions(context);
        List<String> dangerousPermissions = null;
        if (permissions != null) {
            dangerousPermissions = new ArrayList<>();
            PermissionInfo permissionInfo;
            for (String permission : permissions) {
                permissionInfo = null;
                try {
                    permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    AppLog.errorWithThrowable(TAG, "PackageManager exception in getDangerousPermissions()", e);
                }

                if (permissionInfo != null) {
                    int protection;
                    // getProtection() is available only from Android P on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        protection = permissionInfo.getProtection();
                    } else {
                        // Masking with PROTECTION_MASK_BASE strips the higher flag bits, which
                        // would otherwise make the equality test below fail.
                        protection = permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
                    }

                    // Permissions whose base level is normal, signature or any other non-dangerous
                    // level are dropped.
                    if (protection == PermissionInfo.PROTECTION_DANGEROUS) {
                        dangerousPermissions.add(permission);
                    }
                }
            }
        }

        return dangerousPermissions;
    }
}
