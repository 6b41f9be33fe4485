// Stand-in for androidx.recyclerview.widget.DiffUtil: compares two lists through a Callback and
// tells an adapter which positions were removed, inserted and changed (a longest-common-subsequence
// of "same item" pairs, then a content check of each kept pair).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public static abstract class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static class DiffResult {
        private final Callback callback;
        private final List<int[]> matches; // pairs of (old, new) positions of the same item, in order

        DiffResult(Callback callback, List<int[]> matches) {
            this.callback = callback;
            this.matches = matches;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            // From the end backwards, so the positions before each gap are still the old ones.
            int[] next = {callback.getOldListSize(), callback.getNewListSize()};
            for (int i = matches.size() - 1; i >= -1; i--) {
                int[] prev = i >= 0 ? matches.get(i) : new int[] {-1, -1};
                int removed = next[0] - prev[0] - 1;
                int inserted = next[1] - prev[1] - 1;
                if (removed > 0) {
                    adapter.notifyItemRangeRemoved(prev[0] + 1, removed);
                }
                if (inserted > 0) {
                    adapter.notifyItemRangeInserted(prev[0] + 1, inserted);
                }
                if (i >= 0 && !callback.areContentsTheSame(prev[0], prev[1])) {
                    adapter.notifyItemChanged(prev[0]);
                }
                next = prev;
            }
        }
    }

    public static DiffResult calculateDiff(Callback callback) {
        int n = callback.getOldListSize();
        int m = callback.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = callback.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> matches = new ArrayList<>();
        for (int i = 0, j = 0; i < n && j < m; ) {
            if (callback.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matches.add(new int[] {i, j});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(callback, matches);
    }
}
