// The label composable, in the form the decompiled Java calls it (with the composer, changed and
// default bits): shows text as a Text; modifier and style default when their bits are set.
@file:JvmName("LabelKt")

package ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun label(modifier: Modifier?, text: String, style: TextStyle?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceableGroup(-1)
    Text(text = text, modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        style = if (defaults and 4 != 0 || style == null) TextStyle() else style)
    composer.endReplaceableGroup()
}
