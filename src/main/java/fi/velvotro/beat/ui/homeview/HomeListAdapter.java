package fi.velvotro.beat.ui.homeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fi.velvotro.beat.R;

import app.infopopup.ExerciseListItem;
import app.infopopup.Typed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home list. An exercise row (view type 0) has click and long click; any other
 * item's view type comes from Typed.getType(), and 1 is a header. Any other type throws in onCreateViewHolder.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ItemViewHolder> {
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    private final List<Typed> items = new ArrayList<>();

    /**
     * Appends at the end and notifies only the new position, so existing rows are not rebound.
     */
    public void addItem(@NonNull Typed item) {
        items.add(item);
        final int index = items.size() - 1;
        notifyItemInserted(index);
    }

    public void clearItems() {
        final int itemCount = items.size();

        // An empty list sends no notification, since there is no range to report.
        if(itemCount > 0) {
            items.clear();
            notifyItemRangeRemoved(0, itemCount);
        }
    }

    private void dispatchItemClick(ExerciseListItem item) {
        if(clickListener != null) {
            clickListener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final Typed item = items.get(position);
        // An exercise row's type is its kind (1 for a fitness test), so it is always view type 0.
        return item instanceof ExerciseListItem ? 0 : item.getType();
    }

    /**
     * Without a listener, a long click returns false, so the event counts as not consumed.
     */
    private boolean dispatchItemLongClick(ExerciseListItem item) {
        if(longClickListener != null) {
            return longClickListener.onItemLongClick(item);
        } else {
            return false;
        }
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch(viewType) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_list_exercise, parent, false);
                // Handlers go in as method references to this adapter. A listener set after the
                // holder is created is therefore still used.
                return new ExerciseViewHolder(v, this::dispatchItemClick, this::dispatchItemLongClick);
            }
            case 1: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_card_header, parent, false);
                return new HeaderViewHolder(v);
            }
            default:
                throw new IllegalArgumentException("No such viewtype " + viewType);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Interface for callback when onClick happens onItem on homeview
     */
    public interface OnItemClickListener {
        void onItemClick(ExerciseListItem item);
    }

    /**
     * Callback when user long clicks an item
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(ExerciseListItem item);
    }

    abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(int position, Typed item);
    }
}
