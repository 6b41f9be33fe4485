package app.infopopup;

/**
 * Typed interface containing the getType method.
 */
public interface Typed {
    /**
     * Returns an int code that tells item kinds apart.
     */
    int getType();
}
