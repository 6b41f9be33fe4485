/*
 * Declares two private string constants, a consents preferences file name and a modification key.
 */
package fi.velvotro.datalib.data.consents;

import org.jetbrains.annotations.NotNull;

public final class ConsentsSharedPreferencesKt {
    @NotNull
    private static final String CONSENTS_USER_SPECIFIC_PREFS_FILE_NAME =
            "consents_user_specific_shared_prefs";

    @NotNull
    private static final String KEY_CONSENTS_MODIFIED = "consents_modified";
}
