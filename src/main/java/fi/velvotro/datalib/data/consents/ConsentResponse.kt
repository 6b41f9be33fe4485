/*
 * Gson-mapped response that wraps the consents listed under the "consents" key.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentResponse (
    @SerializedName("consents")
    val consentV2s: Set<ConsentV2>?
)
