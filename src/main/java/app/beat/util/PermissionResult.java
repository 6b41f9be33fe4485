/*
 * Carries a permission request's outcome to its caller: one overall flag plus a map from each
 * permission name to whether it was granted.
 */
package app.beat.util;

import java.util.Collections;
import java.util.Map;

/**
 * Outcome of a runtime permission request: whether all were granted, and each permission's answer.
 */
public class PermissionResult {
    private final boolean allGranted;
    private final Map<String, Boolean> permissions;

    public PermissionResult(boolean allGranted) {
        // Without per-permission answers the map is an empty, unmodifiable map, never null.
        this(allGranted, Collections.emptyMap());
    }

    public PermissionResult(boolean allGranted, Map<String, Boolean> permissions) {
        this.allGranted = allGranted;
        this.permissions = permissions;
    }

    public boolean allGranted() {
        return allGranted;
    }

    public boolean isGranted() {
        return allGranted;
    }

    public Map<String, Boolean> getPermissions() {
        return permissions;
    }
}
