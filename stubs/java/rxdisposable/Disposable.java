// Stand-in for io.reactivex.disposables.Disposable (another name of K2.b).
package rxdisposable;

public interface Disposable extends K2.Disposable {
}
