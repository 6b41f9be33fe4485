// Stand-in for io.reactivex.Observable under its R8 package H2 (real member names), for subclasses.
package H2;

public abstract class Observable<T> {
    protected abstract void subscribeActual(Observer<? super T> observer);
}
