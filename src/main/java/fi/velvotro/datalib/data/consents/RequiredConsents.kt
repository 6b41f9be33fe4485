/*
 * Gson-mapped wrapper for the requiredConsents set, which may be null.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class RequiredConsents(
    @SerializedName("requiredConsents")
    val consentV2s: Set<ConsentV2>?
)
