/*
 * Four callbacks, each handed the ObservedView that was opened, closed, selected or dismissed.
 */
package listeners;

public interface ViewStateListener {
    void onOpen(views.ObservedView view);
    void onClose(views.ObservedView view);
    void onSelect(views.ObservedView view);
    void onDismiss(views.ObservedView view);
}
