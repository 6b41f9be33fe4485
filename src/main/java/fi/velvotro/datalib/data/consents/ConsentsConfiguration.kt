/*
 * Gson-mapped holder for the single showV2ConsentMissingText flag.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentsConfiguration(
    @SerializedName("showV2ConsentMissingText")
    val showV2ConsentMissingText: Boolean
)
