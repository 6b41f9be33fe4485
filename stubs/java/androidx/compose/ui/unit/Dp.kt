// Stand-in for androidx.compose.ui.unit (Dp, TextUnit, Int.dp, Int.sp): plain sizes in dp and sp.
package androidx.compose.ui.unit

class Dp(val value: Float)

class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Int.sp: TextUnit get() = TextUnit(toFloat())
