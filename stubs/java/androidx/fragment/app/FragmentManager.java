// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of an activity (or of a parent
// fragment), runs their transactions on the main thread, puts their views into the
// container views and moves them to the host's state.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps committed fragments in one flat list and runs their operations directly against it, with
 * no back stack, no animations and no restore of saved fragments, unlike the library.
 */
public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = Fragment.INITIALIZING;
    private boolean scheduled;
    private boolean destroyed;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.containerId == id && id != 0) return f;
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    /** The added fragments, in the order they were added. */
    private List<Fragment> added() {
        List<Fragment> added = new ArrayList<>();
        for (Fragment f : fragments) if (!f.removing && !f.detached) added.add(f);
        return added;
    }

    public List<Fragment> getFragments() {
        return added();
    }

    public void putFragment(Bundle bundle, String key, Fragment fragment) {
        if (fragment.fragmentManager != this) throw new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager");
        bundle.putString(key, fragment.who);
    }

    /** The fragment saved under the key, when it is still here (fragments are not rebuilt after recreation). */
    public Fragment getFragment(Bundle bundle, String key) {
        // A key whose fragment is no longer here gives null in this stub; the library throws
        // IllegalStateException for it.
        String who = bundle.getString(key);
        if (who == null) return null;
        for (Fragment f : fragments) if (who.equals(f.who)) return f;
        return null;
    }

    /**
     * Package-private in this stub, while the library makes executePendingTransactions public, so
     * app code cannot call it here.
     */
    boolean executePendingTransactions() {
        boolean any = false;
        while (!pending.isEmpty()) {
            execute(pending.remove(0));
            any = true;
        }
        return any;
    }

    // ---- carrying out transactions -------------------------------------------------------------

    int enqueue(FragmentTransaction t) {
        // There is no state-loss or destroyed-host check here: a commit after onSaveInstanceState
        // or after the host is destroyed is simply queued, where the library throws
        // IllegalStateException.
        pending.add(t);
        if (!scheduled) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                executePendingTransactions();
            });
        }
        return -1;
    }

    void execute(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.ADD:
                    add(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.REPLACE:
                    for (Fragment old : new ArrayList<>(fragments)) {
                        if (old != f && old.containerId == op.containerId && !old.removing && !old.detached) old.removing = true;
                    }
                    add(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.REMOVE:
                    f.removing = true;
                    break;
                default:
                    f.detached = op.cmd == FragmentTransaction.DETACH;
                    break;
            }
        }
        moveAll();
    }

    private void add(Fragment f, int containerId, String tag) {
        if (f.fragmentManager != null && f.fragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        // A fragment that is still added is just given the new container and tag here, where the
        // library throws IllegalStateException for adding it again.
        f.fragmentManager = this;
        f.containerId = containerId;
        if (tag != null) f.tag = tag;
        f.removing = false;
        f.detached = false;
        if (!fragments.contains(f)) fragments.add(f);
    }

    private void moveAll() {
        for (Fragment f : new ArrayList<>(fragments)) {
            if (f.fragmentManager != this) continue;
            int target = state;
            if (f.detached) target = Math.min(target, Fragment.CREATED);
            if (f.inLayout && !f.removing && !f.detached) target = Math.max(target, Fragment.VIEW_CREATED);
            if (f.removing) target = Fragment.INITIALIZING;
            f.moveTo(target);
            // removed, or its host destroyed: let go, so that the instance can be added anew
            if ((f.removing || destroyed) && f.state == Fragment.INITIALIZING) {
                fragments.remove(f);
                f.fragmentManager = null;
            }
        }
    }

    /** Host or parent moved to a new state: run what is pending, then move every fragment along (back to
     *  INITIALIZING: the host is destroyed, and its fragments are let go). */
    void dispatchState(int newState) {
        destroyed |= newState == Fragment.INITIALIZING && state > Fragment.INITIALIZING;
        state = newState;
        if (newState < Fragment.VIEW_CREATED) for (Fragment f : fragments) f.inLayout = false;
        if (newState > Fragment.INITIALIZING) executePendingTransactions();
        moveAll();
    }

    /** A <fragment> tag being inflated: finds or makes the fragment and returns its view for the layout. */
    View onInflate(Context context, AttributeSet attrs) {
        String ns = "http://schemas.android.com/apk/res/android";
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) className = attrs.getAttributeValue(ns, "name");
        int id = attrs.getAttributeResourceValue(ns, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ns, "tag");
        Fragment f = id != View.NO_ID ? findFragmentById(id) : null;
        if (f == null && tag != null) f = findFragmentByTag(tag);
        if (f == null) {
            try {
                Class<?> type = context.getClassLoader().loadClass(className);
                if (!Fragment.class.isAssignableFrom(type)) return null; // a framework fragment: the activity's own
                f = (Fragment) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + className, e);
            }
            f.fromLayout = true;
            add(f, id, tag);
        }
        f.inLayout = true;
        f.moveTo(Math.max(state, Fragment.CREATED));
        if (f.view == null) f.performCreateView(null);
        if (f.view == null) throw new IllegalStateException("Fragment " + className + " did not create a view.");
        if (id != View.NO_ID) f.view.setId(id);
        return f.view;
    }

    ViewGroup findContainer(Fragment f) {
        if (f.containerId == 0) return null;
        View v = parent != null ? (parent.view != null ? parent.view.findViewById(f.containerId) : null)
                : host.findViewById(f.containerId);
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    Fragment findByWho(String who) {
        for (Fragment f : fragments) {
            if (f.who.equals(who)) return f;
            if (f.childFragmentManager != null) {
                Fragment c = f.childFragmentManager.findByWho(who);
                if (c != null) return c;
            }
        }
        return null;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : added()) {
            if (f.state < Fragment.CREATED) continue;
            if (f.hasMenu) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
            if (f.childFragmentManager != null) show |= f.childFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : added()) {
            if (f.state < Fragment.CREATED) continue;
            if (f.hasMenu && f.onOptionsItemSelected(item)) return true;
            if (f.childFragmentManager != null && f.childFragmentManager.dispatchOptionsItemSelected(item)) return true;
        }
        return false;
    }
}
