/*
 * Implements a subject that remembers the latest value and replays it to each new observer before
 * forwarding later values. Observers sit in a copy-on-write array swapped by compare-and-set, and
 * the TERMINATED sentinel means no more can join. Each value is wrapped with NotificationLite and
 * stored with a sequence number under a write lock. Each per-observer Subscriber reads both under
 * the read lock when it joins, then uses the number to drop a broadcast of the value it already
 * replayed, and queues broadcasts that arrive while its replay is being delivered.
 */
package app.rx.subject;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ValueSubject extends SubjectBase {
    /**
     * Holds the Subscriber array: EMPTY_SUBSCRIBERS when there are none, TERMINATED after a
     * terminal event.
     */
    final AtomicReference subscribers;
    final AtomicReference latestValue;
    /**
     * Null until the first terminal event; then ExceptionHelper.TERMINATED for completion, or the
     * error itself.
     */
    final AtomicReference terminalEvent;
    final Lock readLock;
    final Lock writeLock;
    final ReadWriteLock lock;
    /**
     * Incremented with every stored value and read together with latestValue under the lock.
     */
    long sequence;
    private static final Object[] EMPTY_ARRAY = new Object[0];
    static final Subscriber[] EMPTY_SUBSCRIBERS = new Subscriber[0];
    /**
     * Empty like EMPTY_SUBSCRIBERS but compared by identity, so a terminated subject is told apart
     * from one with no observers.
     */
    static final Subscriber[] TERMINATED = new Subscriber[0];

    ValueSubject() {
        ReadWriteLock readWriteLock;
        this.lock = readWriteLock = new ReentrantReadWriteLock();
        this.readLock = readWriteLock.readLock();
        this.writeLock = readWriteLock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.latestValue = new AtomicReference();
        this.terminalEvent = new AtomicReference();
    }

    public static ValueSubject create() {
        return new ValueSubject();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // onSubscribe runs before joining, so the observer can dispose during it; that dispose is
        // caught by the cancelled check below and undone by remove.
        Subscriber subscriber = new Subscriber(observer, this);
        observer.onSubscribe(subscriber);
        if (this.add(subscriber)) {
            if (subscriber.cancelled) {
                this.remove(subscriber);
            } else {
                subscriber.emitFirst();
            }
        } else {
            // add fails only after termination, so the terminal event is delivered directly,
            // without replay.
            Throwable error = (Throwable) this.terminalEvent.get();
            if (error == ExceptionHelper.TERMINATED) {
                observer.onComplete();
            } else {
                observer.onError(error);
            }
        }
    }

    /**
     * Copies the array plus the new entry and retries if another thread swapped the array
     * meanwhile; returns false once TERMINATED is installed.
     */
    boolean add(Subscriber subscriber) {
        Subscriber[] current;
        Subscriber[] updated;
        do {
            current = (Subscriber[]) this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int length = current.length;
            updated = new Subscriber[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = subscriber;
        } while (!this.subscribers.compareAndSet(current, updated));
        return true;
    }

    void remove(Subscriber subscriber) {
        Subscriber[] current;
        Subscriber[] updated;
        do {
            current = (Subscriber[]) this.subscribers.get();
            int length = current.length;
            // TERMINATED is also empty, so removing after termination never replaces the sentinel.
            if (length == 0) {
                return;
            }
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (current[index] == subscriber) {
                    break;
                } else {
                    index++;
                }
            }
            if (index < 0) {
                return;
            }
            if (length == 1) {
                updated = EMPTY_SUBSCRIBERS;
            } else {
                // Example: removing index 1 from three entries copies entry 0, then copies entry 2
                // into slot 1.
                updated = new Subscriber[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, (length - index) - 1);
            }
        } while (!this.subscribers.compareAndSet(current, updated));
    }

    /**
     * Bumping the sequence and storing the value under one write lock lets emitFirst read a
     * matching pair under the read lock.
     */
    void setCurrent(Object value) {
        Lock lock = this.writeLock;
        lock.lock();
        this.sequence++;
        this.latestValue.lazySet(value);
        lock.unlock();
    }

    /**
     * getAndSet lets only the first call see the live observers and store the terminal value; a
     * later call gets back TERMINATED, an empty array, so nobody is notified twice.
     */
    Subscriber[] terminate(Object terminalValue) {
        AtomicReference subscribers = this.subscribers;
        Subscriber[] terminated = TERMINATED;
        Subscriber[] previous = (Subscriber[]) subscribers.getAndSet(terminated);
        if (previous != terminated) {
            setCurrent(terminalValue);
        }
        return previous;
    }

    @Override // Observer
    public void onSubscribe(Disposable disposable) {
        // Once terminated, any new upstream is disposed at once.
        if (this.terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    @Override // Observer
    public void onComplete() {
        // Only the first terminal event wins; a later onComplete is ignored silently.
        if (this.terminalEvent.compareAndSet(null, ExceptionHelper.TERMINATED)) {
            Object notification = NotificationLite.complete();
            for (Subscriber subscriber : terminate(notification)) {
                subscriber.emitNext(notification, this.sequence);
            }
        }
    }

    @Override // Observer
    public void onError(Throwable error) {
        ObjectHelper.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second terminal event can't go downstream, so the error goes to the global
        // RxJavaPlugins handler.
        if (!this.terminalEvent.compareAndSet(null, error)) {
            RxJavaPlugins.onError(error);
            return;
        }
        Object notification = NotificationLite.error(error);
        for (Subscriber subscriber : terminate(notification)) {
            subscriber.emitNext(notification, this.sequence);
        }
    }

    @Override // Observer
    public void onNext(Object value) {
        ObjectHelper.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.terminalEvent.get() != null) {
            return;
        }
        Object notification = NotificationLite.next(value);
        // Stored before the broadcast, so an observer joining in between replays this value and
        // then drops its broadcast by sequence.
        setCurrent(notification);
        for (Subscriber subscriber : (Subscriber[]) this.subscribers.get()) {
            subscriber.emitNext(notification, this.sequence);
        }
    }

    static final class Subscriber implements Disposable, AppendOnlyLinkedArrayList.NonThrowingPredicate {
        final Observer downstream;
        final ValueSubject parent;
        /**
         * True while the replay in emitFirst and the queue drain own delivery; guarded by this
         * object's monitor.
         */
        boolean emitting;
        /**
         * Broadcasts that arrive while emitting is true are buffered here in order.
         */
        AppendOnlyLinkedArrayList queue;
        /**
         * Set after the first direct delivery; from then on emitNext skips the lock and the index
         * check.
         */
        boolean fastPath;
        volatile boolean cancelled;
        /**
         * Sequence of the replayed value; a broadcast with the same index was already delivered.
         */
        long lastIndex;
        /**
         * Makes emitFirst do nothing if it runs again, or after emitNext has already delivered
         * directly.
         */
        boolean initialized;

        Subscriber(Observer observer, ValueSubject valueSubject) {
            this.downstream = observer;
            this.parent = valueSubject;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.remove(this);
            }
        }

        /**
         * Replays the snapshot value once. emitting is set only if there is a value, so concurrent
         * broadcasts queue behind the replay; test returning true (cancelled, or terminal value)
         * ends delivery there.
         */
        void emitFirst() {
            Object value;
            if (this.cancelled) {
                return;
            }
            synchronized (this) {
                if (this.cancelled) {
                    return;
                }
                if (this.initialized) {
                    return;
                }
                ValueSubject valueSubject = this.parent;
                Lock lock = valueSubject.readLock;
                lock.lock();
                this.lastIndex = valueSubject.sequence;
                value = valueSubject.latestValue.get();
                lock.unlock();
                this.emitting = value != null;
                this.initialized = true;
            }
            if (value == null || test(value)) {
                return;
            }
            drainQueue();
        }

        /**
         * Takes the whole queue under the lock and delivers it outside the lock; clearing emitting
         * when the queue is empty hands delivery back to emitNext, and forEachWhile stops early
         * when test returns true.
         */
        void drainQueue() {
            while (!this.cancelled) {
                AppendOnlyLinkedArrayList pending;
                synchronized (this) {
                    pending = this.queue;
                    if (pending == null) {
                        this.emitting = false;
                        return;
                    }
                    this.queue = null;
                }
                pending.forEachWhile(this);
            }
        }

        /**
         * Example: onNext stores a value with sequence 5; a subscriber whose replay snapshot read
         * sequence 5 then gets emitNext(value, 5) and drops it, since it already has that value.
         */
        void emitNext(Object value, long index) {
            if (this.cancelled) {
                return;
            }
            if (!this.fastPath) {
                synchronized (this) {
                    if (this.cancelled) {
                        return;
                    }
                    if (this.lastIndex == index) {
                        return;
                    }
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList pending = this.queue;
                        if (pending == null) {
                            pending = new AppendOnlyLinkedArrayList(4);
                            this.queue = pending;
                        }
                        pending.add(value);
                        return;
                    }
                    // Marks the subscriber initialized, so a late emitFirst does not replay an
                    // older value after this delivery.
                    this.initialized = true;
                }
                this.fastPath = true;
            }
            test(value);
        }

        /**
         * Returns true to stop iteration: when cancelled, or when NotificationLite.accept
         * delivered a completion or an error.
         */
        @Override
        public boolean test(Object value) {
            return this.cancelled || NotificationLite.accept(value, this.downstream);
        }
    }
}
