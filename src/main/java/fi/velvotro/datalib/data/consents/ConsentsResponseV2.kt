/*
 * Gson-mapped response that carries consent definitions and states as separate lists, plus one
 * allMandatoryApproved flag for the whole response.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentsResponseV2 (
    @SerializedName("consentDefinitions")
    val consentDefinitions: List<ConsentDefinitionV2>,

    @SerializedName("consentStates")
    val consentStates: List<ConsentStateV2>,

    @SerializedName("allMandatoryApproved")
    val allMandatoryApproved: Boolean
)
