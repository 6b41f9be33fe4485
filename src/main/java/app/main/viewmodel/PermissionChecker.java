package app.main.viewmodel;

import H2.Single;

import app.beat.util.PermissionResult;

import java.util.List;

/**
 * Keeps permission prompts behind an interface, so MainViewModel holds no activity reference.
 */
public interface PermissionChecker {
    Single<PermissionResult> requestPermissions(List<String> permissions);
    boolean shouldShowRationale(String permission);
}
