// Stand-in for kotlin.text.Charsets (R8 name kotlin.text.d): b = UTF_8.
package kotlin.text;

public final class d {
    private d() {}

    public static final java.nio.charset.Charset b = Charsets.UTF_8;
}
