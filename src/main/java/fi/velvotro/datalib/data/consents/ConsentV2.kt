/*
 * Gson-mapped consent that pairs a definition with an optional state, and equality and hashing use
 * only its type string. Age data is kept as Metadata entries in the state's metadata set. The
 * setters copy that set, add entries and assign it back, and the age reader parses the BIRTHDAY
 * entry.
 */
package fi.velvotro.datalib.data.consents

import app.util.AppLog
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

data class ConsentV2(
    @SerializedName("type")
    val type: String,

    @SerializedName("consentDefinition")
    val consentDefinition: ConsentDefinitionV2,

    @SerializedName("consentState")
    val consentState: ConsentStateV2?

) {
    /**
     * Only type is compared, so a set of consents keeps one entry per type, whatever its
     * definition or state.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ConsentV2) {
            this.type == other.type
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    /**
     * Returns whole years from the BIRTHDAY date to today: 2010-06-15 read on 2024-06-14 gives 13.
     * Returns -1 when the state, the metadata or the entry is absent, and a date not in yyyy-MM-dd
     * form makes the parser throw.
     */
    fun getIntAgeFromParentGuardianConsent(): Int {
        val ageMetaData = consentState?.metadata?.find { it.description == Metadata.BIRTHDAY }
        val birthday = ageMetaData?.content
        return if (birthday != null) {
            val birthDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(birthday)
            Years.yearsBetween(birthDate, LocalDate.now()).years
        } else {
            AppLog.warn(TAG, "No birthday metadata found!")
            -1
        }
    }

    fun setAgeMetadata(birthDay: String, parental: Boolean) {
        val metadatas = consentState?.metadata?.toMutableSet() ?: mutableSetOf()
        metadatas.add(Metadata(Metadata.BIRTHDAY, birthDay))
        metadatas.add(Metadata(Metadata.PARENTAL, parental.toString()))
        // When consentState is null this assignment is skipped, so nothing is stored.
        consentState?.metadata = metadatas.toSet()
    }

    fun setParentalNeed(isParentalNeed: Boolean) {
        val metadatas = consentState?.metadata?.toMutableSet() ?: mutableSetOf()
        metadatas.add(Metadata(Metadata.PARENTAL, isParentalNeed.toString()))
        consentState?.metadata = metadatas.toSet()
    }

    override fun toString(): String {
        return "ConsentV2(type=$type, consentDefinition=$consentDefinition, consentState=$consentState)"
    }

    companion object {
        private const val TAG = "ConsentV2"
        const val CONSENT_TECHNICAL_ID_DATA_NOTICE = "DATA_NOTICE"
        const val CONSENT_TECHNICAL_ID_TOS = "TOS"
        const val CONSENT_TECHNICAL_ID_PRIVACY = "PRIVACY"
        const val CONSENT_TECHNICAL_ID_MARKETING = "MARKETING"
        const val CONSENT_TECHNICAL_ID_PID = "PID"
        const val CONSENT_TECHNICAL_ID_PID_HEALTH = "PID_HEALTH"
        const val CONSENT_TECHNICAL_ID_DATA_TRANSFER = "DATA_TRANSFER"
        const val CONSENT_TECHNICAL_ID_AGE = "AGE"
    }
}
