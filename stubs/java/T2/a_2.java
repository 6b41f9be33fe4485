// Stand-in for io.reactivex.schedulers.Schedulers (R8 name T2.a_2, same as T2.a).
package T2;

public final class a_2 extends a {
    private a_2() {}
}
