// Stand-in for androidx.compose.foundation.layout (Column, Row, Spacer, Arrangement, PaddingValues
// and the size and padding modifiers): Column and Row are LinearLayouts.
package androidx.compose.foundation.layout

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.emitView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Arrangement {
    interface Horizontal {
        val horizontalGravity: Int
    }

    interface Vertical {
        val verticalGravity: Int
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    val Top: Vertical = object : Vertical {
        override val verticalGravity = Gravity.TOP
    }

    val Start: Horizontal = object : Horizontal {
        override val horizontalGravity = Gravity.START
    }

    val Center: HorizontalOrVertical = object : HorizontalOrVertical {
        override val horizontalGravity = Gravity.CENTER_HORIZONTAL
        override val verticalGravity = Gravity.CENTER_VERTICAL
    }
}

class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp)

private fun context() = (ComposerImpl.current ?: throw IllegalStateException("Composables run only inside setContent")).context

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: @Composable () -> Unit) {
    val layout = LinearLayout(context())
    layout.orientation = LinearLayout.VERTICAL
    layout.gravity = verticalArrangement.verticalGravity
    emitView(layout, modifier, content)
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, content: @Composable () -> Unit) {
    val layout = LinearLayout(context())
    layout.orientation = LinearLayout.HORIZONTAL
    layout.gravity = horizontalArrangement.horizontalGravity
    emitView(layout, modifier, content)
}

@Composable
fun Spacer(modifier: Modifier) {
    emitView(View(context()), modifier)
}

fun Modifier.fillMaxWidth(): Modifier = element { width = ViewGroup.LayoutParams.MATCH_PARENT }

fun Modifier.fillMaxSize(): Modifier = element {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.MATCH_PARENT
}

fun Modifier.height(height: Dp): Modifier = element { this.height = px(height.value) }

fun Modifier.size(size: Dp): Modifier = element {
    width = px(size.value)
    height = px(size.value)
}

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = element {
    padding[0] += px(start.value)
    padding[1] += px(top.value)
    padding[2] += px(end.value)
    padding[3] += px(bottom.value)
}

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
