// Stand-in for androidx.compose.ui.text.TextStyle: colour, size and weight of a Text.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TextStyle(val color: Color? = null, val fontWeight: FontWeight? = null, val fontSize: TextUnit? = null)
