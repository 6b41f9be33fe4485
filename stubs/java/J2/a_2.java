// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (R8 name J2.a_2, same as J2.a).
package J2;

public final class a_2 extends a {
    private a_2() {}
}
