// Stand-in for io.reactivex.disposables.Disposable (R8 name K2.b_2), the type every subscribe returns.
package K2;

public interface b_2 extends handles.TaskHandle {
    /** Gives a real RxJava disposable all the names of this type. */
    static b_2 wrap(io.reactivex.disposables.Disposable d) {
        if (d instanceof b_2) return (b_2) d;
        return new b_2() {
            @Override public boolean isDisposed() { return d.isDisposed(); }
            @Override public void dispose() { d.dispose(); }
        };
    }
}
