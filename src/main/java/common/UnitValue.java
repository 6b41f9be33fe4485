package common;

/**
 * The single "no value" result of callbacks that only signal completion.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue UNIT = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "UnitValue";
    }
}
