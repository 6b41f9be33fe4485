/*
 * Shows a header row of the home list by putting an InfoItem's label into its header_text view.
 * bind casts the item, so it must be an InfoItem.
 */
package fi.velvotro.beat.ui.homeview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.infopopup.InfoItem;
import app.infopopup.Typed;

import fi.velvotro.beat.R;

class HeaderViewHolder extends HomeListAdapter.ItemViewHolder {

    private final TextView headerText;

    HeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        this.headerText = itemView.findViewById(R.id.header_text);
    }

    @Override
    void bind(int position, @NonNull Typed item) {
        this.headerText.setText(((InfoItem) item).getLabel());
    }
}
