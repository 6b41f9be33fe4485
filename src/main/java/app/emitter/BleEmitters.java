package app.emitter;

import H2.b_2;
import H2.g_2;
import H2.h_2;
import H2.i_2;
import H2.q_2;
import H2.w_2;

import N2.a_2;

import ble.BleConnection;

import com.androidcommunications.polar.api.ble.exceptions.BleDisconnected;

import io.reactivex.BackpressureStrategy;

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
    public static g_2 createConnectionObservable(EmitterSet emitters, final BleConnection connection, final boolean shouldBeConnected) {

        // A one-element array lets both anonymous classes share the subscribed emitter.
        h_2 holder[] = new h_2[1];

        return g_2.l(new i_2() {
            @Override
            public void subscribe(h_2 emitter) {
                // A refused emitter gets the error at once and is never added, so holder[0] stays
                // null.
                if (shouldBeConnected && !connection.isConnected()) {
                    emitter.c(new BleDisconnected());
                } else {
                    holder[0] = emitter;
                    emitters.add(emitter);
                }
            }}, BackpressureStrategy.BUFFER).s(new a_2() {
                @Override
                public void run() {
                   // holder[0] is null if subscription was refused, and remove ignores null.
                   emitters.remove(holder[0]);
                }
            }).f0();
    }

    /**
     * Signals BleDisconnected to every emitter in the set that is still active and clears the set.
     */
    public static void disconnectAll(EmitterSet emitters) {
        errorAll(emitters, new BleDisconnected());
    }

    public static void errorAll(EmitterSet emitters, Throwable error) {
        for (Object item : emitters.snapshot()) {
            if (item instanceof q_2) {
                q_2 singleEmitter = (q_2) item;
                // Emitters that are already finished are skipped, so none gets a second terminal
                // signal.
                if (!singleEmitter.a()) {
                    singleEmitter.c(error);
                }
            } else if (item instanceof w_2) {
                w_2 maybeEmitter = (w_2) item;
                if (!maybeEmitter.a()) {
                    maybeEmitter.c(error);
                }
            } else if (item instanceof h_2) {
                h_2 observableEmitter = (h_2) item;
                if (!observableEmitter.isCancelled()) {
                    observableEmitter.c(error);
                }
            } else if (item instanceof b_2) {
                b_2 flowableEmitter = (b_2) item;
                if (!flowableEmitter.a()) {
                    flowableEmitter.c(error);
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
