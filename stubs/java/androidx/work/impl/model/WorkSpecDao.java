// Stand-in for androidx.work.impl.model.WorkSpecDao, kept in memory: the work
// specs under each unique name.
package androidx.work.impl.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkSpecDao {
    private final Map<String, List<WorkSpec>> byName = new HashMap<>();

    public synchronized void insert(String name, WorkSpec spec) {
        byName.computeIfAbsent(name, key -> new ArrayList<>()).add(spec);
    }

    public synchronized List<WorkSpec> getWorkStatusPojoForName(String name) {
        return new ArrayList<>(byName.getOrDefault(name, new ArrayList<>()));
    }
}
