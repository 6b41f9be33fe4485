// Stand-in for io.reactivex.disposables.Disposable (R8 name K2.b): a() = isDisposed, b() = dispose.
package K2;

/** Either pair of names may be implemented; each default hands on to the other. */
public interface b extends io.reactivex.disposables.Disposable {
    default boolean a() { return isDisposed(); }
    default void b() { dispose(); }
    @Override default boolean isDisposed() { return a(); }
    @Override default void dispose() { b(); }
}
