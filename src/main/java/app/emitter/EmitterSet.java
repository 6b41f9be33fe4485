/*
 * A list-backed set of distinct, non-null items. Every method is synchronized on the instance, so
 * additions, removals and walks never interleave. forEachReverse and findLast walk from newest to
 * oldest while holding the lock, whereas snapshot copies the items into a HashSet, losing
 * insertion order, so the copy can be walked freely.
 */
package app.emitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EmitterSet {

    private List items = new ArrayList();

    public interface Matcher {
        boolean matches(Object item);
    }

    public interface Visitor {
        void visit(Object item);
    }

    public synchronized void forEachReverse(Visitor visitor) {
        for (int i = items.size()-1; i != -1; --i) {
            visitor.visit(items.get(i));
        }
    }

    public synchronized boolean add(Object item) {
        // Null and items equal to one already held are rejected with false, so each item appears
        // at most once.
        if (item != null && !items.contains(item)) {
            items.add(item);
            return true;
        }
        return false;
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized Object findLast(Matcher matcher) {
        for (int i = items.size()-1; i != -1; --i) {
            if (matcher.matches(items.get(i))) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * Returns a snapshot of the set. The snapshot doesn't have to be locked since
     * we don't modify it.
     * @return a snapshot of the set.
     */
    public synchronized Set snapshot() {
        return new HashSet(items);
    }

    public synchronized void remove(Object item) {
        if (item != null && items.contains(item)) {
            items.remove(item);
        }
    }

    public synchronized int size() {
        return items.size();
    }
}
