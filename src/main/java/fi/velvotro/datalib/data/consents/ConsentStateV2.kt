/*
 * Gson-mapped state of one consent, with mutable acceptance and metadata, and a deep clone.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class ConsentStateV2 (
        @SerializedName("consentId")
        val consentId: ConsentIdV2,
        @SerializedName("accepted")
        var accepted: Boolean,
        @SerializedName("metaData")
        var metadata: Set<Metadata>?,
        @SerializedName("approvedDataTypes")
        val approvedDataTypes: Set<String>?,
        @SerializedName("unapprovedDataTypes")
        val unapprovedDataTypes: Set<String>?
): Cloneable {

    /**
     * Clones the id and each Metadata, and rebuilds both data-type sets, so changing accepted or
     * metadata on the copy leaves the original alone; null sets stay null.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ConsentStateV2 {
        return ConsentStateV2(
                consentId = this.consentId.clone(),
                accepted = this.accepted,
                metadata = this.metadata?.map { it.clone() }?.toSet(),
                approvedDataTypes = this.approvedDataTypes?.toSet(),
                unapprovedDataTypes = this.unapprovedDataTypes?.toSet())
    }
}
