/*
 * Shows a full-screen Compose consent screen where the user must tick a checkbox before the
 * continue button is enabled, then closes it and can open another screen. onCreate reads a class
 * name from the launching intent, turns it into a Class or null, and passes it through ShowSurface
 * and ShowScaffold to the continue button. ShowScaffold holds the one piece of UI state, the
 * checkbox value, and feeds it to both the checkbox row and the button's enabled flag. Both
 * buttons end the activity, and only continue can start another one, only when a class was
 * resolved.
 */
package fi.velvotro.beat.ui.account.consent

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import fi.velvotro.beat.R

import app.util.AppLog

import theme.BackgroundColor
import theme.InactiveColor
import theme.PolarBeatTheme
import theme.SurfaceContainerColor
import theme.SurfaceDimColor

class ConsentUpdateActivity : ComponentActivity() {
  @Composable
  private fun ShowSensitiveDataTitle() {
    Text(text = "Sensitive personal data", style = TextStyle(color = Color.White, fontWeight = FontWeight.Bold, fontSize = 20.sp), textAlign = TextAlign.Center, modifier =
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(vertical = 8.dp))
  }

  /**
   * The fixed 460dp height with verticalScroll makes long text scroll inside this column instead
   * of pushing the checkbox and buttons down. Padding comes before background, so the 20dp side
   * margins stay outside the BackgroundColor fill.
   */
  @Composable
  private fun ShowLoremBody() {
    Column(modifier =
        Modifier
            .padding(horizontal = 20.dp)
            .background(color = BackgroundColor)
            .height(460.dp)
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top) {
      Text(text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla ut lobortis arcu, ac euismod magna.", style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold), modifier =
          Modifier.padding(11.dp))
      Text(text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla lorem est, aliquam ut tristique quis, bibendum non odio. Aenean elementum malesuada justo a dignissim. Donec vitae auctor eros. Maecenas hendrerit rhoncus mollis. Cras at sodales enim. Fusce nec lectus efficitur, suscipit magna nec, accumsan orci. Vestibulum ante ipsum primis in faucibus orci luctus et ultrices posuere cubilia curae; Ut volutpat luctus convallis. Phasellus eget congue tortor, sit amet pretium leo In neque ante, commodo venenatis vulputate ut, vehicula sed velit. Phasellus pretium dictum odio. Aliquam vitae dui quis urna consequat accumsan. Nam eros purus, ornare eu placerat et, viverra sed lectus. Nullam in sagittis magna, sit amet mattis erat. Phasellus sodales purus et nulla finibus pellentesque. Donec pharetra risus quis nunc faucibus dictum. Etiam viverra mi id hendrerit sodales. Aliquam at elit neque. Pellentesque volutpat posuere lacus, quis egestas diam rhoncus et. In egestas, sapien id tempus convallis, erat justo viverra velit, vitae imperdiet magna enim vitae libero. Cras blandit dolor consectetur dapibus aliquam. Phasellus nec mattis diam, at ultrices urna. Vivamus venenatis scelerisque neque, a vulputate quam accumsan lobortis. Nulla a efficitur risus. Vestibulum lacus lectus, viverra eget neque nec, eleifend tempor purus. Morbi egestas justo sed tortor cursus interdum. Praesent eu lobortis urna. Pellentesque habitant morbi tristique senectus et netus et malesuada fames ac turpis egestas. In non sapien neque. Sed scelerisque congue sapien id aliquam. Integer tempor orci non scelerisque iaculis. Phasellus ex enim, efficitur et imperdiet luctus, facilisis ac sem. Aliquam erat volutpat.", style = TextStyle(color = Color.White, fontSize = 14.sp), modifier =
          Modifier.padding(11.dp))
    }
  }

  /**
   * Holds no state of its own: it shows isChecked and reports each toggle through onCheckedChange,
   * so the box only changes if the caller stores the new value.
   */
  @Composable
  private fun ShowCheckboxRow(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(horizontalArrangement = Arrangement.Center, modifier =
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(vertical = 16.dp)) {
      Text(text = "I agree...", style = TextStyle(color = Color.White, fontSize = 14.sp), modifier =
          Modifier
              .padding(start = 21.dp, top = 3.dp))
      // size comes before padding, so the 23dp end padding is taken out of the 45dp box rather
      // than added to it.
      Checkbox(checked = isChecked, onCheckedChange = onCheckedChange, modifier = Modifier
          .size(45.dp)
          .padding(end = 23.dp), colors = CheckboxDefaults.colors(uncheckedColor = Color.White))
    }
  }

  /**
   * Enabled only while the checkbox is ticked; with a null class it just closes this screen.
   */
  @Composable
  private fun ShowAgreeButton(isAgreeEnabled: Boolean, nextActivityIfConsentsApproved: Class<*>?) {
    // finish() only marks this activity as finishing, so the startActivity call after it still
    // runs from this context.
    Button(onClick = {
      finish()
      if (nextActivityIfConsentsApproved != null) {
        // Intent(String) sets the action, so the next screen is matched by an intent filter whose
        // action is the class's fully qualified name, not by the class itself.
        val intent = Intent(nextActivityIfConsentsApproved.name)
        startActivity(intent)
      }
    }, modifier =
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(45.dp), enabled = isAgreeEnabled, colors = ButtonDefaults.buttonColors(backgroundColor = SurfaceDimColor, disabledBackgroundColor = SurfaceDimColor.copy(alpha = 0.45f))) {
      // The text colour follows the enabled flag, giving InactiveColor on the 45% alpha background
      // while disabled.
      Text(text = getString(R.string.continue_text), color = if (isAgreeEnabled) Color.White else InactiveColor)
    }
  }

  /**
   * Closes the screen whatever the checkbox state, and never starts another activity.
   */
  @Composable
  private fun ShowFinishButton() {
    OutlinedButton(onClick = { finish() }, modifier =
        Modifier
            .padding(horizontal = 20.dp, vertical = 5.dp)
            .fillMaxWidth()
            .height(45.dp), colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White), border = BorderStroke(1.dp, SurfaceDimColor)) {
      Text(text = getString(R.string.polar_beat_app_info_view_finish_button_text), color = SurfaceDimColor)
    }
  }

  @Composable
  private fun ShowScaffold(nextActivityIfConsentsApproved: Class<*>?) {
    // remember, not a saved state, so the checkbox starts unchecked each time this composition is
    // created, including after the activity is recreated.
    var isAgreeEnabled = remember { mutableStateOf(false) }
    // The top bar is only an 8dp spacer, and innerPadding carries that space down to the column.
    Scaffold(topBar = {
      Spacer(modifier = Modifier.height(8.dp))
    }, content = { innerPadding ->
      Column(verticalArrangement = Arrangement.Top, modifier =
          Modifier
              .padding(innerPadding)
              .fillMaxSize()
              .background(color = SurfaceContainerColor)) {
        ShowSensitiveDataTitle()
        ShowLoremBody()
        // Writing the new value into the shared state recomposes both this row and the button
        // below, which is how ticking the box enables continue.
        ShowCheckboxRow(isChecked = isAgreeEnabled.value, onCheckedChange = { isChecked -> isAgreeEnabled.value = isChecked })
        ShowAgreeButton(isAgreeEnabled = isAgreeEnabled.value, nextActivityIfConsentsApproved = nextActivityIfConsentsApproved)
        ShowFinishButton()
      }
    })
  }

  @Composable
  private fun ShowSurface(nextActivityIfConsentsApproved: Class<*>?) {
    Surface(modifier =
        Modifier.fillMaxSize(), content = { ShowScaffold(nextActivityIfConsentsApproved = nextActivityIfConsentsApproved) })
  }

  /**
   * The next-screen class is resolved once here, before setContent, and stays fixed for the life
   * of this activity.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The try covers both reading the extra and Class.forName, so any failure leaves the value
    // null.
    val nextActivityIfConsentsApproved = try {
      // getStringExtra gives null when the extra is absent, which skips let and falls through to
      // the elvis branch.
      intent.getStringExtra(ConsentUpdateActivity.Companion.EXTRA_NEXT_ACTIVITY_CLASS_NAME_IF_CONSENTS_APPROVED)?.let {
        Class.forName(it)
      } ?: run {
        AppLog.warn(ConsentUpdateActivity.Companion.TAG, "No next activity class provided with intent!")
        null
      }
    } catch (e: Exception) {
      AppLog.warnWithThrowable(ConsentUpdateActivity.Companion.TAG, "Failed to resolve next activity class to navigate if consents approved", e)
      null
    }

    setContent {
      PolarBeatTheme {
        ShowSurface(nextActivityIfConsentsApproved = nextActivityIfConsentsApproved)
      }
    }
  }

  companion object {
    /**
     * Key under which onCreate looks for the class name; being private, it is referenced only
     * inside this class.
     */
    private const val EXTRA_NEXT_ACTIVITY_CLASS_NAME_IF_CONSENTS_APPROVED = "fi.velvotro.beat.ui.account.consent.ConsentUpdateActivity.EXTRA_NEXT_ACTIVITY_CLASS_NAME_IF_CONSENTS_APPROVED"
    /**
     * Tag used by both AppLog warnings in onCreate.
     */
    private const val TAG = "ConsentUpdateActivity"
  }
}
