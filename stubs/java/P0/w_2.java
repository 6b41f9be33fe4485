// Stand-in for androidx.work.impl.model.WorkSpecDao (obfuscated P0.w_2), kept in memory: the work
// specs under each unique name. l = getWorkStatusPojoForName.
package P0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class w_2 {
    private final Map<String, List<v_2>> byName = new HashMap<>();

    public synchronized void insert(String name, v_2 spec) {
        byName.computeIfAbsent(name, key -> new ArrayList<>()).add(spec);
    }

    public synchronized List<v_2> l(String name) {
        return new ArrayList<>(byName.getOrDefault(name, new ArrayList<>()));
    }
}
