// Stand-in for androidx.compose.foundation (BorderStroke, background, ScrollState,
// rememberScrollState, verticalScroll): modifiers that colour a view or wrap it in a ScrollView.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val color: Color)

class ScrollState(initial: Int) {
    var value: Int = initial
}

fun rememberScrollState(): ScrollState = remember { ScrollState(0) }

fun Modifier.background(color: Color): Modifier = element { background = color.argb }

fun Modifier.verticalScroll(state: ScrollState): Modifier = element { scrollsVertically = true }
