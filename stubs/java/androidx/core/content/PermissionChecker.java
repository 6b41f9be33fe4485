// Stand-in for androidx.core.content.PermissionChecker.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Ignores app ops, unlike the library.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
}
