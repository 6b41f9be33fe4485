// Stand-in for kotlin.Unit (R8 name W2.j_2): a = Unit.INSTANCE.
package W2;

public final class j_2 {
    private j_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
