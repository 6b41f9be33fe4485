/*
 * Shows a rating panel where the user picks a whole score from 0 to 10, by dragging a slider or
 * tapping one of eleven labels. The slider works in hundredths: each score is stored as its value
 * times 100, and the shown number is the progress divided by 100 and rounded. A floating value
 * circle stays hidden until styleSlider() first runs, and the send button does nothing until then.
 * Sending passes the shown score text to NpsTextFeedbackActivity and closes this panel. Any other
 * way out goes through dismissActivity(), which updates the query state in the app preferences.
 */
package fi.velvotro.beat.ui.nps

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.binding.SeekBarPanelBinding
import fi.velvotro.beat.R
import fi.velvotro.beat.component.BeatApp
import app.util.AppLog
import kotlin.math.roundToInt

class NpsScoreActivity : AppCompatActivity(), SeekBar.OnSeekBarChangeListener {
    /**
     * Every close, whether dismissed or sent, goes through this override and so gets the fade
     * transition.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.ui_fade_in, R.anim.ui_fade_out)
    }

    override fun onBackPressed() {
        dismissActivity()
    }

    private fun dismissActivity() {
        // Back press, a tap on the content layout and a tap on the glyph view all end here, and
        // the preference is written before finish().
        AppLog.verbose("NpsScoreActivity", "dismissActivity()")
        // A query dismissed a second time is marked as answered
        if (BeatApp.getAppComponent().getAppPreferences().isNPSQueryCancelled()) {
            BeatApp.getAppComponent().getAppPreferences().setNPSQueryAnswered()
        } else {
            BeatApp.getAppComponent().getAppPreferences().setNPSQueryCancelled()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.verbose("NpsScoreActivity", "onCreate()")
        binding = SeekBarPanelBinding.inflate(layoutInflater)
        // The transparent window background lets the screen behind show around the panel.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // The binding is captured so the send lambda passes it to onSendClick.
        val panel: SeekBarPanelBinding = binding
        binding.contentLayout.setOnClickListener(this::onCancelClick)
        binding.glyphView.setOnClickListener(this::onSkipClick)
        binding.headerLayout.setClickable(true)
        binding.actionButton.setOnClickListener({ onSendClick(panel, it) })
        binding.seekBar.setOnSeekBarChangeListener(this)
        // The eleven views below map in order to scores 0 to 10, whatever their binding names say.
        binding.title.setOnClickListener(this::onScore0Click)
        binding.subtitle.setOnClickListener(this::onScore1Click)
        binding.label.setOnClickListener(this::onScore2Click)
        binding.unit.setOnClickListener(this::onScore3Click)
        binding.hint.setOnClickListener(this::onScore4Click)
        binding.minLabel.setOnClickListener(this::onScore5Click)
        binding.maxLabel.setOnClickListener(this::onScore6Click)
        binding.summary.setOnClickListener(this::onScore7Click)
        binding.description.setOnClickListener(this::onScore8Click)
        binding.caption.setOnClickListener(this::onScore9Click)
        binding.value.setOnClickListener(this::onScore10Click)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Runs for user drags and for setScoreProgress() alike; with a track width of 1000 (width
        // minus both paddings) at half of max, the circle's start margin is 500 + the slider's
        // start margin + its start padding - half the circle's width.
        val layoutParams: RelativeLayout.LayoutParams =
            binding.npsScoreValueCircle.getLayoutParams() as RelativeLayout.LayoutParams
        val unselectedLayoutParams: RelativeLayout.LayoutParams =
            binding.seekBar.getLayoutParams() as RelativeLayout.LayoutParams
        // Centres the value circle over the thumb position
        layoutParams.setMarginStart(((binding.seekBar.getWidth() - binding.seekBar.getPaddingStart() - binding.seekBar.getPaddingEnd()).toDouble() *
                (binding.seekBar.getProgress().toDouble() / binding.seekBar.getMax()) +
                unselectedLayoutParams.getMarginStart() + binding.seekBar.getPaddingStart() -
                layoutParams.width / 2).toInt())
        binding.npsScoreValueCircle.setLayoutParams(layoutParams)
        // The label shows the rounded score, not the raw progress.
        binding.valueText.setText(currentScore().toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        styleSlider()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Snaps the thumb to the nearest whole score when the drag ends, e.g. 470 rounds to 5 and
        // becomes 500.
        binding.seekBar.setProgress(currentScore() * 100)
    }

    // Shows the value circle, colours the slider and aligns it with the eleven score labels
    private fun styleSlider() {
        binding.npsScoreValueCircle.setVisibility(View.VISIBLE)
        val accentColor: Int = ContextCompat.getColor(baseContext, R.color.ui_ep_dark)
        binding.seekBar.getProgressDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        val thumb = binding.seekBar.getThumb()
        thumb.setColorFilter(-0x10000, PorterDuff.Mode.SRC_IN)
        val seekBarLayoutParams = binding.seekBar.getLayoutParams() as RelativeLayout.LayoutParams
        val footerLayoutParams = binding.footerLayout.getLayoutParams() as RelativeLayout.LayoutParams
        // The footer is split into 11 equal slots, so the track starts and ends at the centres of
        // the first and last labels; a footer 880 wide with start margin 20 gives 20 + 40 = 60,
        // minus the slider padding.
        val itemMargin = footerLayoutParams.marginStart + (binding.footerLayout.getWidth() / 11) / 2
        seekBarLayoutParams.setMarginStart(itemMargin - binding.seekBar.getPaddingStart())
        seekBarLayoutParams.setMarginEnd(itemMargin - binding.seekBar.getPaddingEnd())
    }

    private fun currentScore(): Int {
        // Ties round up, so 450 gives 5 and 449 gives 4.
        return (binding.seekBar.getProgress().toDouble() / 100.toDouble()).roundToInt()
    }

    private fun onSendClick(panel: SeekBarPanelBinding, v: View) {
        // A visible circle means the user has touched the slider or a label; until then a tap on
        // the send button is ignored.
        if (panel.npsScoreValueCircle.getVisibility() == View.VISIBLE) {
            val intent: Intent = Intent(baseContext, NpsTextFeedbackActivity::class.java)
            intent.putExtra(
                "fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE",
                panel.valueText.getText()
            )
            startActivity(intent)
            finish()
        }
    }

    private fun onCancelClick(v: View) {
        dismissActivity()
    }

    private fun onSkipClick(v: View) {
        dismissActivity()
    }

    private fun onScore0Click(v: View) {
        setScoreProgress(0)
    }

    private fun onScore1Click(v: View) {
        setScoreProgress(1)
    }

    private fun onScore2Click(v: View) {
        setScoreProgress(2)
    }

    private fun onScore3Click(v: View) {
        setScoreProgress(3)
    }

    private fun onScore4Click(v: View) {
        setScoreProgress(4)
    }

    private fun onScore5Click(v: View) {
        setScoreProgress(5)
    }

    private fun onScore6Click(v: View) {
        setScoreProgress(6)
    }

    private fun onScore7Click(v: View) {
        setScoreProgress(7)
    }

    private fun onScore8Click(v: View) {
        setScoreProgress(8)
    }

    private fun onScore9Click(v: View) {
        setScoreProgress(9)
    }

    private fun onScore10Click(v: View) {
        setScoreProgress(10)
    }

    private fun setScoreProgress(score: Int) {
        // Styling comes first so the circle is visible before setProgress() triggers
        // onProgressChanged() to place it.
        styleSlider()
        binding.seekBar.setProgress(score * 100)
    }

    /**
     * Set in onCreate() and read by every listener afterwards.
     */
    private lateinit var binding: SeekBarPanelBinding
}
