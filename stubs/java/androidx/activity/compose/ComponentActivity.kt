// Stand-in for androidx.activity.compose.setContent: makes the activity's content view a
// composition root and composes content into it.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composable

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    ComposerImpl(this, root, content).compose()
}
