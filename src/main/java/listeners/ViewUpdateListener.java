/*
 * Three callbacks, each handed the ObservedView that was updated, removed or refreshed.
 */
package listeners;

public interface ViewUpdateListener {
    void onUpdate(views.ObservedView view);
    void onRemove(views.ObservedView view);
    void onRefresh(views.ObservedView view);
}
