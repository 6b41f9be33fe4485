// Stand-in for retrofit2.OptionalConverterFactory: its single instance, listed by Platform; it converts nothing here.
package retrofit2;

final class OptionalConverterFactory extends Converter.Factory {
    static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
