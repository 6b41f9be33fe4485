package app.rx.types;

import java.util.concurrent.Callable;

public interface ResultCallable extends Callable {
    /**
     * Redeclared without a throws clause, so callers need not handle checked exceptions.
     */
    @Override
    Object call();
}
