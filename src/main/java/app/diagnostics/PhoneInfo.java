package app.diagnostics;

import androidx.annotation.Nullable;

/**
 * Interface for handling phone data such as model.
 */

public interface PhoneInfo {

    /**
     * May be null; LogExporter writes null values into text as "null".
     */
    @Nullable
    String getModel();

    int getSdkVersion();

    @Nullable
    String getManufacturer();
}
