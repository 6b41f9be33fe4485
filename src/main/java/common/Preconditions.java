package common;

import java.util.Objects;

public class Preconditions {

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
