package app.emitter;



import ble.BleConnection;

import com.androidcommunications.polar.api.ble.exceptions.BleDisconnected;

import io.reactivex.BackpressureStrategy;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;

public abstract class BleEmitters {

    /**
     * Interface for ForEach action on items passed to action item
     */
    public interface ItemAction {
        void accept(Object item);
    }

    /**
     * This helper will go throuh all items that are present in this EmitterSet
     * @param emitters EmitterSet to process
     * @param action Interface for ForEach action on items passed to action
     */
    public static void forEachEmitter(EmitterSet emitters, ItemAction action) {
        // Iterates a copy, so action may add to or remove from the set without
        // ConcurrentModificationException. Order is not insertion order.
        for (Object item : emitters.snapshot()) {
            action.accept(item);
        }
    }

    /**
     * Returns a stream whose emitter is added to the set on subscription and removed from it again
     * through the attached action. If the connection is expected to be open but is not,
     * BleDisconnected is signaled to the emitter instead.
     *
     * @param emitters set that holds the emitters
     * @param connection connection whose state is checked on subscription
     * @param shouldBeConnected whether the connection is expected to be open at this point
     */
    public static Flowable createConnectionObservable(EmitterSet emitters, final BleConnection connection, final boolean shouldBeConnected) {

        // A one-element array lets both anonymous classes share the subscribed emitter.
        FlowableEmitter holder[] = new FlowableEmitter[1];

        return Flowable.create(new FlowableOnSubscribe() {
            @Override
            public void subscribe(FlowableEmitter emitter) {
                // A refused emitter gets the error at once and is never added, so holder[0] stays
                // null.
                if (shouldBeConnected && !connection.isConnected()) {
                    emitter.onError(new BleDisconnected());
                } else {
                    holder[0] = emitter;
                    emitters.add(emitter);
                }
            }}, BackpressureStrategy.BUFFER).doFinally(new Action() {
                @Override
                public void run() {
                   // holder[0] is null if subscription was refused, and remove ignores null.
                   emitters.remove(holder[0]);
                }
            }).share();
    }

    /**
     * Signals BleDisconnected to every emitter in the set that is still active and clears the set.
     */
    public static void disconnectAll(EmitterSet emitters) {
        errorAll(emitters, new BleDisconnected());
    }

    public static void errorAll(EmitterSet emitters, Throwable error) {
        for (Object item : emitters.snapshot()) {
            if (item instanceof ObservableEmitter) {
                ObservableEmitter observableEmitter = (ObservableEmitter) item;
                // Emitters that are already finished are skipped, so none gets a second terminal
                // signal.
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onError(error);
                }
            } else if (item instanceof SingleEmitter) {
                SingleEmitter singleEmitter = (SingleEmitter) item;
                if (!singleEmitter.isDisposed()) {
                    singleEmitter.onError(error);
                }
            } else if (item instanceof FlowableEmitter) {
                FlowableEmitter flowableEmitter = (FlowableEmitter) item;
                if (!flowableEmitter.isCancelled()) {
                    flowableEmitter.onError(error);
                }
            } else if (item instanceof CompletableEmitter) {
                CompletableEmitter completableEmitter = (CompletableEmitter) item;
                if (!completableEmitter.isDisposed()) {
                    completableEmitter.onError(error);
                }
            } else {
                // Any other object aborts with AssertionError before the set is cleared, after
                // earlier emitters have already been signaled.
                throw new AssertionError("emitter type not found");
            }
        }

        // Clears all entries, including the finished emitters that were skipped above.
        emitters.clear();
    }

}
