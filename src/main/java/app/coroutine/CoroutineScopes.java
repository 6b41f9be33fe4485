/*
 * Builds an ExerciseBenefitView from the immediate main dispatcher combined with a supervisor job
 * that has no parent.
 */
package app.coroutine;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutineScopes {

  public final static ExerciseBenefitView createScope() {
    CoroutineContext dispatcher = null;
    try {
      // This call throws when no main dispatcher is installed, and the scope is then built without
      // a dispatcher instead of failing.
      dispatcher = Dispatchers.getMain().getImmediate();
    } catch (NotImplementedError | IllegalStateException ignored) {
      // No main dispatcher available, fall back to an empty context.
      dispatcher = EmptyCoroutineContext.INSTANCE;
    }
    // With a supervisor job, one failing child does not cancel the others.
    return new ExerciseBenefitView(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
  }
}
