// Stand-in for the Compose runtime (androidx.compose.runtime), without the compiler plugin or a
// renderer: @Composable is a plain annotation, composables are plain functions that add Android
// views to the composition's current parent, and a state change rebuilds the composition's views.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

interface MutableState<T> {
    var value: T
}

/** One composition: runs its content into root, keeps remembered values by call order. */
class ComposerImpl(val context: Context, private val root: ViewGroup, private val content: () -> Unit) : Composer {
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private var pending = false
    private val handler = Handler(Looper.getMainLooper())

    /** Where the next emitted view goes. */
    var parent: ViewGroup = root

    fun compose() {
        pending = false
        slot = 0
        root.removeAllViews()
        parent = root
        val previous = current
        current = this
        try {
            content()
        } finally {
            current = previous
        }
    }

    fun invalidate() {
        if (!pending) {
            pending = true
            handler.post { compose() }
        }
    }

    override fun startReplaceableGroup(key: Int) {}

    override fun endReplaceableGroup() {}

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    override fun rememberedValue(): Any? = if (slot < slots.size) slots[slot++] else { slots.add(Composer.Companion.Empty); slot++; Composer.Companion.Empty }

    override fun updateRememberedValue(value: Any?) {
        slots[slot - 1] = value
    }

    override fun consume(key: CompositionLocal<*>): Any? = key.current(context)

    override fun getSkipping(): Boolean = false

    override fun skipToGroupEnd() {}

    companion object {
        @JvmStatic
        var current: ComposerImpl? = null
    }
}

private class SnapshotMutableState<T>(private var stored: T, private val owner: ComposerImpl?) : MutableState<T> {
    override var value: T
        get() = stored
        set(value) {
            if (value != stored) {
                stored = value
                owner?.invalidate()
            }
        }
}

/** A state whose change recomposes the composition that made it. */
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value, ComposerImpl.current)

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val composer = ComposerImpl.current ?: return calculation()
    val value = composer.rememberedValue()
    if (value === Composer.Companion.Empty) {
        val made = calculation()
        composer.updateRememberedValue(made)
        return made
    }
    return value as T
}
