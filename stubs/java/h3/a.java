// Stand-in for kotlin.math.MathKt (R8 name h3.a): b = roundToInt.
package h3;

public final class a {
    private a() {}

    public static int b(double value) { return kotlin.math.MathKt.roundToInt(value); }
}
