// Stand-in for androidx.compose.ui.graphics.Color as Kotlin code uses it: an ARGB colour.
package androidx.compose.ui.graphics

class Color(val argb: Int) {
    fun copy(alpha: Float): Color = Color(((alpha * 255 + 0.5f).toInt() shl 24) or (argb and 0xFFFFFF))

    companion object {
        val White = Color(0xFFFFFFFF.toInt())
    }
}

fun Color(color: Long): Color = Color(color.toInt())
