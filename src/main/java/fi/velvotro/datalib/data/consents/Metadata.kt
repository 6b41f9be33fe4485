/*
 * Gson-mapped description and content pair whose equality and hash use only the description. A set
 * therefore holds at most one entry per key such as BIRTHDAY or PARENTAL.
 */
package fi.velvotro.datalib.data.consents

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("description")
    var description: String,

    @SerializedName("content")
    var content: String
) : Cloneable {
    override fun equals(other: Any?): Boolean {
        return if (other is Metadata) {
            this.description == other.description
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return this.description.hashCode()
    }

    override fun toString(): String {
        return "Metadata(description=$description, content=$content)"
    }

    companion object {
        const val BIRTHDAY = "BIRTHDAY"
        const val PARENTAL = "PARENTAL"
    }

    /**
     * Field-by-field copy from Object.clone, which is allowed because the class implements
     * Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Metadata {
        return super.clone() as Metadata
    }
}
