// Stand-in for androidx.compose.ui.text.style.TextAlign: the horizontal alignment of a Text, as an
// Android gravity.
package androidx.compose.ui.text.style

import android.view.Gravity

class TextAlign private constructor(val gravity: Int) {
    companion object {
        val Center = TextAlign(Gravity.CENTER_HORIZONTAL)
    }
}
