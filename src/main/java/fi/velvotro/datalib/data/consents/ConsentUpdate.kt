/*
 * Gson-mapped change to one consent, with the consent's type and version given as separate fields,
 * plus acceptance and optional metadata.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentUpdate (
        @SerializedName("type")
        val type: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("metadata")
        val metadata: Set<Metadata>?,
        @SerializedName("accepted")
        val accepted: Boolean
)
