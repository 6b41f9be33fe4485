// Stand-in for androidx.lifecycle.ViewModel: cleared once by its ViewModelStore; closes what was tied to it
// (the viewModelScope) before onCleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();

    protected void onCleared() {
    }

    final void clear() {
        synchronized (tags) {
            for (Object o : tags.values()) {
                if (o instanceof Closeable) {
                    try {
                        ((Closeable) o).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        onCleared();
    }

    /** Keeps the first value stored under the key and returns it. */
    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T value) {
        synchronized (tags) {
            Object old = tags.get(key);
            if (old != null) return (T) old;
            tags.put(key, value);
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }
}
