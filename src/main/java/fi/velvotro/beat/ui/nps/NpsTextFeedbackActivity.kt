/*
 * Collects optional free text for a score handed over in an intent extra, and marks the query as
 * answered as soon as the screen opens. Back press, the glyph view and the confirm button all call
 * submitFeedback(), which reads the text and the score on the main thread. It then builds the
 * payload on an IO thread, adding tags for sex, age group, touchpoint, sync platform, country when
 * known and a sensor-based product category. Back on the main thread, the payload is sent with a
 * bearer key from remote config, an analytics event is logged, and the activity finishes. One
 * Disposable guards against a second submit and is disposed in onDestroy().
 */
package fi.velvotro.beat.ui.nps

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import app.ui.binding.EditTextPanelBinding
import fi.velvotro.beat.R
import fi.velvotro.beat.component.BeatApp
import fi.velvotro.beat.utils.analytics.AnalyticsEvent
import fi.velvotro.datalib.data.EntityManager
import fi.velvotro.datalib.data.UserPhysicalInformation
import fi.velvotro.remote.representation.protobuf.PhysData
import nps.NpsScoreResponse
import nps.NpsScoreTag
import org.json.JSONObject
import app.dev.RemoteService
import sensor.SensorNameUtils
import app.userdata.UserPreferences2
import app.util.AppLog
import app.util.DateTimeUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable

class NpsTextFeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("NpsTextFeedbackActivity", "Creating NPS feedback dialog.")
        binding = EditTextPanelBinding.inflate(getLayoutInflater())
        // This transition plays when the panel opens; sendFeedbackRequest() sets a different one
        // on close.
        overridePendingTransition(R.anim.ui_fade_in_faster, R.anim.ui_fade_out_faster)
        setContentView(binding.getRoot())
        binding.glyphView.setOnClickListener { onSubmitClick(it) }
        val intent = intent
        // If the extra is missing or null, score stays empty and the label text is left as it is.
        if (intent != null && intent.hasExtra("fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE")) {
            if (intent.getStringExtra("fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE") != null) {
                val stringExtra = intent.getStringExtra(
                    "fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE"
                )
                if (stringExtra != null) {
                    score = stringExtra
                }
            }
            binding.messageText.setText(getResources()
                .getString(R.string.isp_beat_nps_text_section_label, score))
        }
        // The confirm button goes through onCancelClick(), but that still submits whatever has
        // been typed.
        binding.confirmButton.setOnClickListener { onCancelClick(it) }
        // The query counts as answered on opening, before anything is sent.
        BeatApp.getAppComponent().getAppPreferences().setNPSQueryAnswered()
    }

    override fun onBackPressed() {
        // Back does not close at once; the activity finishes only once the payload is built and
        // the send is attempted.
        submitFeedback()
    }

    override fun onDestroy() {
        // Disposing cancels a payload build still running, so sendFeedbackRequest() is not called
        // after destruction.
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    private fun onSubmitClick(v: View) {
        submitFeedback()
    }

    private fun onCancelClick(v: View) {
        submitFeedback()
    }

    private fun submitFeedback() {
        AppLog.verbose("NpsTextFeedbackActivity", "closeActivity")
        // Only the first call builds a request; later calls return while it is held, and onDestroy
        // disposes it.
        if (disposable != null) {
            return
        }
        // The input text and score are captured now, before the work moves off the main thread.
        disposable = buildRequest(binding.inputField.getText().toString(), score)
            .subscribe { sendFeedbackRequest(it) }
    }

    private fun sendFeedbackRequest(response: NpsScoreResponse) {
        val remoteService = RemoteService.getInstance(BeatApp.appContext)
        // The response is serialised by Gson and reparsed as a JSONObject for sendAsync().
        val jsonObject = JSONObject(Gson().toJson(response))
        // Flag 2 is Base64.NO_WRAP, so the encoded key has no line breaks inside the header.
        val auth = "Bearer " + Base64.encodeToString(BeatApp.getAppComponent().getRemoteConfig()
            .checkNpsQueryConfigValues().apikey.toByteArray(Charsets.UTF_8), 2)
        try {
            remoteService.sendAsync(auth, jsonObject)
            // The analytics event is logged only if sendAsync() returned without throwing.
            BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_NPS_SCORESENT)
        } catch (e: Exception) {
            AppLog.errorWithThrowable(
                "NpsTextFeedbackActivity",
                "Failed to send NPS response and analytics data.",
                e
            )
        }
        // The activity finishes whether the send threw or not.
        finish()
        overridePendingTransition(R.anim.ui_fade_in, R.anim.ui_fade_out_faster)
    }

    private fun buildRequest(freeText: String, score: String): Single<NpsScoreResponse> {
        // The callable runs on the IO scheduler and the result is delivered on the main thread.
        return Single.fromCallable(Callable { this.buildFeedbackPayload(score, freeText) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildFeedbackPayload(score: String, freeText: String): NpsScoreResponse {
        val addressJson = UserPreferences2.getInstance().getAddressJson()
        val metaData = ArrayList<NpsScoreTag>()
        val userPhysicalInformation: UserPhysicalInformation =
            EntityManager.getCurrentUser().userPhysicalInformation
        // Any gender value other than MALE produces "female".
        val gender = if (userPhysicalInformation.getGender() == PhysData.PbUserGender.Gender.MALE) "male" else "female"
        metaData.add(NpsScoreTag("sex", gender))
        // A 37-year-old is tagged "30-39".
        val ageGroup = ageGroup(DateTimeUtils.yearsSince(userPhysicalInformation.getBirthDate()))
        metaData.add(NpsScoreTag("age", ageGroup))
        metaData.add(NpsScoreTag("touchpoint", "beat"))
        metaData.add(NpsScoreTag("sync", "android"))
        if (addressJson != null && JSONObject(addressJson).has("countryCode")) {
            val countryCode = JSONObject(addressJson).getString("countryCode")
            // The country name is rendered in the device's default locale, so it can differ
            // between devices.
            val country = Locale("en_EN", countryCode).getDisplayCountry()
            metaData.add(NpsScoreTag("country", country))
        }
        val name = SensorNameUtils
            .getSensorName(BeatApp.getAppComponent().getBluetoothController().getSavedSensorName())
        if (name != null) {
            // The product category tag is added only when the resolved sensor name has this
            // prefix.
            if (name.startsWith("Polar")) {
                metaData.add(NpsScoreTag("productcategory", name))
            }
        }
        return NpsScoreResponse(score, freeText, metaData)
    }

    // Buckets an age into ten-year ranges, open-ended from 90
    private fun ageGroup(age: Int): String {
        if (age in 0..9) {
            return "0-9"
        } else if (age in 10..19) {
            return "10-19"
        } else if (age in 20..29) {
            return "20-29"
        } else if (age in 30..39) {
            return "30-39"
        } else if (age in 40..49) {
            return "40-49"
        } else if (age in 50..59) {
            return "50-59"
        } else if (age in 60..69) {
            return "60-69"
        } else if (age in 70..79) {
            return "70-79"
        } else if (age in 80..89) {
            return "80-89"
        } else {
            // Negative ages also fall through to this branch.
            return "90-"
        }
    }

    /**
     * Non-null from the first submit on and never reset, which makes later submits return early.
     */
    private var disposable: Disposable? = null
    /**
     * Stays empty unless the intent carried a non-null score.
     */
    private var score: String = ""
    private lateinit var binding: EditTextPanelBinding
}
