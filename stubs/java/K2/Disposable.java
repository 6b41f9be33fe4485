// Stand-in for io.reactivex.disposables.Disposable under its R8 package K2.
package K2;

public interface Disposable extends b {
}
