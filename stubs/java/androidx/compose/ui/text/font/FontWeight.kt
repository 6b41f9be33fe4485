// Stand-in for androidx.compose.ui.text.font.FontWeight: a font weight (700 is bold).
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        val Bold = FontWeight(700)
    }
}
