// Stand-in for io.reactivex.functions.Action (R8 name N2.a_2).
package N2;

public interface a_2 extends io.reactivex.functions.Action {
    @Override void run();
}
