// Stand-in for io.reactivex.disposables.CompositeDisposable (R8 name K2.a_2) over the real one.
package K2;

import io.reactivex.disposables.CompositeDisposable;

public final class a_2 implements io.reactivex.disposables.Disposable {
    private final CompositeDisposable set = new CompositeDisposable();

    /** add */
    public boolean e(io.reactivex.disposables.Disposable d) { return set.add(d); }
    /** clear */
    public void f() { set.clear(); }
    @Override public boolean isDisposed() { return set.isDisposed(); }
    @Override public void dispose() { set.dispose(); }
}
