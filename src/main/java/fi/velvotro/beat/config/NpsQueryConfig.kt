/*
 * Holds the NPS query settings that Gson maps from snake_case JSON keys: a show flag, two delays
 * and an API key.
 */
package fi.velvotro.beat.config

import com.google.gson.annotations.SerializedName

data class NpsQueryConfig(
    @SerializedName("show_nps_query")
    val showNpsQuery: Boolean,
    @SerializedName("first_query_delay")
    val firstQueryDelay: Int,
    @SerializedName("second_query_delay")
    val secondQueryDelay: Int,
    @SerializedName("apikey")
    val apikey: String
)
