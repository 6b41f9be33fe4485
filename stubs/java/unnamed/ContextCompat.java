// Stand-in for a third name of androidx.core.content.ContextCompat (phantom package unnamed).
package unnamed;

public final class ContextCompat extends androidx.core.content.ContextCompat {
    private ContextCompat() {
    }
}
