package nps

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names may change freely; only the annotated keys reach JSON.
 */
data class NpsScoreTag(
    // These names are used in JSON
    @SerializedName("name") val tagName: String,
    @SerializedName("value") val tagValue: String
)
