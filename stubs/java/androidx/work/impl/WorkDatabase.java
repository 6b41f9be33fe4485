// Stand-in for androidx.work.impl.WorkDatabase, kept in memory.
package androidx.work.impl;

import P0.w_2;

public class WorkDatabase {
    private final w_2 workSpecDao = new w_2();

    public w_2 workSpecDao() {
        return workSpecDao;
    }
}
