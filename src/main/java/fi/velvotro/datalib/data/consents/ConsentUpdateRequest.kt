/*
 * Gson-mapped request body that sends consent updates under "consents".
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentUpdateRequest (
        @SerializedName("consents")
        val consents: Set<ConsentUpdate>
)
