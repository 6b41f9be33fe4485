/*
 * Gson-mapped consent data type with an id and a display name.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentDataTypeV2 (
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
