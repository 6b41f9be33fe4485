// Stand-in for kotlin.Function (R8 name W2.c_2).
package W2;

public interface c_2<R> extends kotlin.Function<R> {
}
