package views;

/**
 * A view whose state changes (open, close, select, update, ...) are reported to the listeners in
 * the listeners package; they receive the view itself.
 */
public interface ObservedView {
}
