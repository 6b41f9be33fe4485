package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over the given context (dispatcher plus job).
 */
public final class ExerciseBenefitView implements CoroutineScope {
    private final CoroutineContext context;

    public ExerciseBenefitView(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
