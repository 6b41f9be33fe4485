/*
 * Wraps an Observer so that onNext, onError and onComplete, even when called from several threads,
 * reach the downstream one at a time and in order. A thread that finds no emission in progress
 * delivers directly. Calls that arrive meanwhile are stored as NotificationLite entries in a
 * queue. The emitting thread then replays that queue through drainLoop until it is empty. The
 * emitting flag and the queue are guarded by this object's monitor. The volatile done flag lets
 * late calls return early without locking.
 */
package app.rx.operators;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver implements Observer, Disposable {
    final boolean delayErrors;
    final Observer downstream;
    /**
     * True while one thread owns delivery to downstream; other threads must queue instead of
     * calling downstream.
     */
    boolean emitting;
    /**
     * Created lazily, with segments of 4 entries, only when a signal arrives during another
     * thread's emission.
     */
    AppendOnlyLinkedArrayList queue;
    Disposable upstream;
    volatile boolean done;

    public SerializedObserver(Observer observer) {
        this(observer, false);
    }

    /**
     * upstream is set only in onSubscribe(), so isDisposed() and dispose() require onSubscribe() to have been called first.
     */
    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A second onSubscribe is rejected by DisposableHelper.validate, so upstream is set at
        // most once and downstream is subscribed once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    // Replays notifications queued while another thread was emitting.
    void drainLoop() {
        AppendOnlyLinkedArrayList list;
        // Takes the whole queue under the lock and replays it outside the lock, so new arrivals
        // can queue meanwhile. accept returns true once a terminal notification is delivered,
        // which ends the loop and leaves emitting set so nothing further is sent.
        do {
            synchronized (this) {
                list = this.queue;
                if (list == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!list.accept(this.downstream));
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    // Completion is queued behind the signals already waiting, so downstream
                    // receives them before onComplete. done stays false here, and the draining
                    // thread delivers completion.
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList list = this.queue;
                        if (list == null) {
                            list = new AppendOnlyLinkedArrayList(4);
                            this.queue = list;
                        }
                        list.add(NotificationLite.complete());
                        return;
                    }
                    // Setting both flags before releasing the lock makes every later signal either
                    // return on done or queue, so downstream's onComplete runs alone.
                    this.done = true;
                    this.emitting = true;
                } else {
                    return;
                }
            }
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // Errors arriving after termination go to RxJavaPlugins.onError instead of downstream.
        if (this.done) {
            RxJavaPlugins.onError(th);
        } else {
            boolean undelivered = true;
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        // done is set at once so later onNext calls are dropped, even though the
                        // error itself is still waiting in the queue.
                        this.done = true;
                        AppendOnlyLinkedArrayList list = this.queue;
                        if (list == null) {
                            list = new AppendOnlyLinkedArrayList(4);
                            this.queue = list;
                        }
                        Object error = NotificationLite.error(th);
                        // With delayErrors, the error goes through the same add call used for queued
                        // items.
                        if (this.delayErrors) {
                            list.add(error);
                        } else {
                            // Without delayErrors the error overwrites the head slot, so drainLoop
                            // delivers it first and stops there. Entries queued earlier are never
                            // delivered.
                            list.setFirst(error);
                        }
                        return;
                    }
                    this.done = true;
                    this.emitting = true;
                    undelivered = false;
                }
            }
            // Reaching this with undelivered still true means another thread set done between the
            // unlocked check and the lock, so the error goes to RxJavaPlugins.
            if (undelivered) {
                RxJavaPlugins.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }
    }

    @Override
    public void onNext(Object obj) {
        if (!this.done) {
            // A null item cancels upstream and turns into an NPE error that follows the normal
            // onError path.
            if (obj == null) {
                this.upstream.dispose();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyLinkedArrayList list = this.queue;
                    if (list == null) {
                        list = new AppendOnlyLinkedArrayList(4);
                        this.queue = list;
                    }
                    list.add(NotificationLite.next(obj));
                    return;
                }
                // This thread now owns delivery: it calls downstream outside the lock and then
                // drains whatever other threads queued during that call.
                this.emitting = true;
            }
            this.downstream.onNext(obj);
            drainLoop();
        }
    }

    public SerializedObserver(Observer observer, boolean delayErrors) {
        this.downstream = observer;
        this.delayErrors = delayErrors;
    }
}
