/*
 * Fills an exercise row of the home list. The constructor looks up the colour bar, glyph and text
 * views once, and bind fills them from an ExerciseListItem and attaches click and long-click
 * handlers for that item. The handlers pass only ExerciseListItem rows to the listeners given by
 * the adapter, and they do nothing when a listener is missing.
 */
package fi.velvotro.beat.ui.homeview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.infopopup.Typed;
import app.infopopup.ExerciseListItem;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

class ExerciseViewHolder extends HomeListAdapter.ItemViewHolder {

    private final HomeListAdapter.OnItemClickListener itemClickListener;
    private final HomeListAdapter.OnItemLongClickListener itemLongClickListener;

    private final View colorBar;
    private final PolarGlyphView glyphView;
    private final TextView titleText;
    private final TextView dateText;
    private final TextView typeText;
    private final TextView durationText;

    ExerciseViewHolder(@NonNull View itemView,
            HomeListAdapter.OnItemClickListener itemClickListener,
            HomeListAdapter.OnItemLongClickListener itemLongClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;

        this.colorBar = itemView.findViewById(R.id.colorBar);
        this.glyphView = itemView.findViewById(R.id.item_glyph);
        this.titleText = itemView.findViewById(R.id.item_title);
        this.dateText = itemView.findViewById(R.id.item_date);
        this.typeText = itemView.findViewById(R.id.item_type);
        this.durationText = itemView.findViewById(R.id.item_duration);
    }

    private void onItemClick(Typed item, View view) {
        if (this.itemClickListener == null || !(item instanceof ExerciseListItem)) {
            return;
        }

        this.itemClickListener.onItemClick((ExerciseListItem) item);
    }

    private boolean onItemLongClick(Typed item, View view) {
        if (this.itemLongClickListener == null || !(item instanceof ExerciseListItem)) {
            // Returning false leaves the long press unconsumed.
            return false;
        }

        return this.itemLongClickListener.onItemLongClick((ExerciseListItem) item);
    }

    @Override
    void bind(int position, @NonNull Typed item) {
        // Handlers are set on every bind because a recycled holder shows a different item each
        // time and must report the current one.
        this.itemView.setOnClickListener(view -> this.onItemClick(item, view));
        this.itemView.setOnLongClickListener(view -> this.onItemLongClick(item, view));

        // bind expects an ExerciseListItem; any other Typed item fails this cast.
        ExerciseListItem exerciseItem = (ExerciseListItem) item;

        // Type 1, which the list fragment treats as a fitness test, gets the rolling colour, and
        // every other type gets the other colour resource.
        if (exerciseItem.getType() == 1) {
            colorBar.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.rolling_train_color));
        } else {
            colorBar.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), 2131100500));
        }

        this.glyphView.setGlyph(exerciseItem.getGlyph());
        this.titleText.setText(exerciseItem.getTitle());
        this.dateText.setText(exerciseItem.getDate());
        this.typeText.setText(exerciseItem.getTypeText());
        this.durationText.setText(exerciseItem.getDuration());
    }
}
