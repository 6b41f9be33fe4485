package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's Compose colours: a dark surface palette with white text; InactiveColor is white at the
// 38% alpha used for disabled text.
val BackgroundColor = Color(0xFF1D1B20)
val SurfaceContainerColor = Color(0xFF211F26)
val SurfaceDimColor = Color(0xFF141218)
val InactiveColor = Color(0x61FFFFFF)

/** The app's Compose theme; its colours are the values above, so the content is shown as it is. */
@Composable
fun PolarBeatTheme(content: @Composable () -> Unit) {
    content()
}
