// Stand-in for io.reactivex.disposables.Disposable (another name of K2.b).
package handles;

public interface TaskHandle extends rxdisposable.Disposable {
}
