/*
 * Gson-mapped consent identifier, a type and version pair, that can be cloned.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentIdV2 (
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: String
): Cloneable {

    /**
     * Object.clone copies fields shallowly, which suffices because both are immutable strings.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConsentIdV2 {
        return super.clone() as ConsentIdV2
    }
}
