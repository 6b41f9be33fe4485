// Stand-in for androidx.compose.ui.Modifier: a chain of size, padding, background and scroll
// settings that emitView applies to the Android view a composable makes.
package androidx.compose.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.ComposerImpl

interface Modifier {
    fun applyTo(spec: ViewSpec) {}

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

private class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun applyTo(spec: ViewSpec) {
        outer.applyTo(spec)
        inner.applyTo(spec)
    }
}

/** What a modifier chain says about a view: sizes in px (or MATCH_PARENT/WRAP_CONTENT). */
class ViewSpec(val density: Float) {
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    val padding = IntArray(4)
    var background: Int? = null
    var scrollsVertically = false

    fun px(dp: Float): Int = (dp * density + 0.5f).toInt()
}

fun Modifier.element(block: ViewSpec.() -> Unit): Modifier = then(object : Modifier {
    override fun applyTo(spec: ViewSpec) = spec.block()
})

/** Adds view to the current composition's parent, then runs children with view as the parent. */
fun emitView(view: View, modifier: Modifier, children: (() -> Unit)? = null) {
    val composer = ComposerImpl.current ?: throw IllegalStateException("Composables run only inside setContent")
    val spec = ViewSpec(view.resources.displayMetrics.density)
    modifier.applyTo(spec)
    view.setPadding(spec.padding[0], spec.padding[1], spec.padding[2], spec.padding[3])
    spec.background?.let { view.setBackgroundColor(it) }
    var outer = view
    if (spec.scrollsVertically) {
        outer = ScrollView(view.context)
        outer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    composer.parent.addView(outer, ViewGroup.LayoutParams(spec.width, spec.height))
    if (children != null) {
        val saved = composer.parent
        composer.parent = view as ViewGroup
        try {
            children()
        } finally {
            composer.parent = saved
        }
    }
}
