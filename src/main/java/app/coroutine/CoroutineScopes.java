package app.coroutine;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.H0_2;
import kotlinx.coroutines.T_2;

public abstract class CoroutineScopes {

  public final static ExerciseBenefitView createScope() {
    CoroutineContext dispatcher = null;
    try {
      // Both exception types are caught, so creating a scope still works when no main dispatcher
      // can be obtained.
      dispatcher = T_2.c().M0();
    } catch (NotImplementedError | IllegalStateException ignored) {
      // No main dispatcher available, fall back to an empty context.
      dispatcher = EmptyCoroutineContext.INSTANCE;
    }
    return new ExerciseBenefitView(dispatcher.plus(H0_2.b(null, 1, null)));
  }
}
