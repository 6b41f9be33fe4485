/*
 * Gson-mapped response holding a score, a comment and its tags.
 */
package nps

import com.google.gson.annotations.SerializedName

data class NpsScoreResponse(
    @SerializedName("score") val score: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("tags") var tags: List<NpsScoreTag>
)
