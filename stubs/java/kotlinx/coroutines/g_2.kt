// Stand-in for kotlinx.coroutines.BuildersKt (R8 name g_2): d = launch with the default start.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

object g_2 {
    @JvmStatic
    fun d(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)
}
