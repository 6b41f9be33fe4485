// Stand-in for androidx.fragment.app.FragmentTransaction: a list of add/replace/remove/show/hide/attach/detach
// operations that its FragmentManager carries out on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only add, replace, remove, attach and detach; attach, detach and commitNow are
 * package-private here but public in the library, which also offers show, hide and addToBackStack.
 */
public class FragmentTransaction {
    static final int ADD = 1, REPLACE = 2, REMOVE = 3, DETACH = 4, ATTACH = 5;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    private FragmentTransaction op(int cmd, Fragment f, int containerId, String tag) {
        ops.add(new Op(cmd, f, containerId, tag));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, fragment, containerViewId, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        return op(REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, 0, null);
    }

    FragmentTransaction detach(Fragment fragment) {
        return op(DETACH, fragment, 0, null);
    }

    FragmentTransaction attach(Fragment fragment) {
        return op(ATTACH, fragment, 0, null);
    }

    /** Runs on the main thread soon after. */
    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        return manager.enqueue(this);
    }

    public int commitAllowingStateLoss() {
        // Just commit in this stub; since commit never checks for saved state, neither of them
        // throws after onSaveInstanceState.
        return commit();
    }

    void commitNow() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.execute(this);
    }

    void commitNowAllowingStateLoss() {
        commitNow();
    }
}
