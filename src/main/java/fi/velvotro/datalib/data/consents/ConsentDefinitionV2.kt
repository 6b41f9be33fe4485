/*
 * Gson-mapped consent definition that can also render its data type names as an HTML bullet list
 * for display.
 */
package fi.velvotro.datalib.data.consents

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName

data class ConsentDefinitionV2 (
        @SerializedName("consentUrl")
        val consentUrl: String?,
        @SerializedName("mandatoryConsent")
        val mandatory: Boolean,
        @SerializedName("consentId")
        val consentId: ConsentIdV2,
        @SerializedName("applicationName")
        val applicationName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("dataTypes")
        val dataTypes: Set<ConsentDataTypeV2>?
)
{
        /**
         * Wraps each data type name in an li inside one ul, so null or empty dataTypes gives empty
         * Spanned text.
         */
        fun getDataTypesAsUiString(): Spanned {
                var uiStr = ""
                if (dataTypes != null && !dataTypes.isEmpty()) {
                        // Example: names A and B give "<ul><li> A</li><li> B</li></ul>".
                        uiStr = dataTypes.joinToString("", "<ul>", "</ul>") {"<li> " + it.name + "</li>"}
                }

                // The flags overload exists only from API 24 (N), so older devices use the
                // single-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        return Html.fromHtml(uiStr, Html.FROM_HTML_MODE_COMPACT)
                } else {
                        return Html.fromHtml(uiStr)
                }
        }
}
