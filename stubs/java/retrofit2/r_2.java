// Stand-in for retrofit2.OptionalConverterFactory (obfuscated r_2): its single instance `a`, listed by A_2; it converts nothing here.
package retrofit2;

final class r_2 extends Converter.Factory {
    static final r_2 a = new r_2();
}
