// Stand-in for io.reactivex.functions.Function (R8 name N2.h_2).
package N2;

public interface h_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
