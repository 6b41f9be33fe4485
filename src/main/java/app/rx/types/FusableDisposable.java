package app.rx.types;

import io.reactivex.disposables.Disposable;

/**
 * One type that is both a FusableQueue and a Disposable.
 */
public interface FusableDisposable extends FusableQueue, Disposable {
}
