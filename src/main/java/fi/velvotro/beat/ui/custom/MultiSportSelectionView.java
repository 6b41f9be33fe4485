/*
 * Shows a row of sport items, each with a glyph and a label, and tracks which one is selected.
 * setSports fills the row from a list of pairs. It reuses item views made by earlier calls,
 * creates any extra ones, hides leftovers, then highlights the initial selection without
 * notifying. Tapping an item other than the selected one highlights it and passes its index to the
 * listener.
 */
package fi.velvotro.beat.ui.custom;

import fi.velvotro.beat.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLog;

public class MultiSportSelectionView extends LinearLayout {
    private static final String TAG = MultiSportSelectionView.class.getSimpleName();
    private Context context;
    /**
     * One ViewHolder per item slot, in the same order as the container's children; this list only
     * grows.
     */
    private List holders;
    /**
     * Index last highlighted; a click on this index is ignored.
     */
    private int selectedIndex = 0;
    private boolean initialized = false;
    private OnSelectedSportChangedListener selectionListener = null;
    private View rootView;
    private LayoutInflater inflater = null;
    private LinearLayout container;

    public MultiSportSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    /**
     * Gives one item the selected background and every other item the other one, then records the
     * index; an index outside the holders leaves none highlighted.
     */
    private void highlightSelection(int selectionIndex) {
        for(int i = 0; i < this.holders.size(); ++i) {
            if(i == selectionIndex) {
                ((ViewHolder)this.holders.get(i)).itemView.setBackgroundResource(2131099813);
            } else {
                ((ViewHolder)this.holders.get(i)).itemView.setBackgroundResource(2131099805);
            }
        }

        this.selectedIndex = selectionIndex;
    }

    /**
     * Inflates the layout into this view once and finds the container that the items go into.
     */
    private void init() {
        if(!this.initialized) {
            this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(this.inflater != null) {
                this.rootView = this.inflater.inflate(R.layout.multi_sport_selection, this, true);
            }

            this.container = (LinearLayout)this.rootView.findViewById(R.id.multi_sport_container);
            this.container.setScrollContainer(true);
            this.holders = new ArrayList();
            this.initialized = true;
        }

    }

    /**
     * Only a change of selection highlights and notifies; tapping the selected item again does
     * nothing.
     */
    private void onItemClicked(int clickedIndex) {
        AppLog.debug(TAG,"Sport clicked: " + clickedIndex);
        if(this.selectedIndex != clickedIndex) {
            this.highlightSelection(clickedIndex);
            if(this.selectionListener != null) {
                this.selectionListener.onSportSelected(clickedIndex);
            }
        }

    }

    /**
     * sports holds Pairs of glyph and label CharSequences. initialSelection must index into it, so
     * an empty list always throws.
     */
    public void setSports(List sports, int initialSelection) {
        if(initialSelection >= 0 && initialSelection < sports.size()) {
            int holderCnt = sports.size();

            int i;
            for(i = 0; i < holderCnt; ++i) {
                Pair tuple = (Pair)sports.get(i);
                ViewHolder holder;
                if(i < this.holders.size()) {
                    AppLog.debug(TAG,"Use old view holder");
                    holder = (ViewHolder)this.holders.get(i);
                } else {
                    AppLog.debug(TAG,"Create new view holder and add root view to layout");
                    // Each holder is created with its index fixed; reuse always happens at the
                    // same index, so the reported click index stays right.
                    holder = this.new ViewHolder(this.inflater.inflate(R.layout.multi_sport_item, this, false), i);
                    // Every item except the first gets a start margin, which spaces the items
                    // apart.
                    if(i != 0) {
                        ((android.widget.LinearLayout.LayoutParams)holder.itemView.getLayoutParams()).setMarginStart((int)this.getResources().getDimension(2131165365));
                    }

                    this.container.addView(holder.itemView);
                    this.holders.add(holder);
                }

                // A null part leaves the holder's previous text, which on reuse belongs to the old
                // sport.
                if(tuple.first != null) {
                    holder.glyph.setGlyph((CharSequence)tuple.first);
                }

                if(tuple.second != null) {
                    holder.label.setText((CharSequence)tuple.second);
                }

                // Shows again a holder hidden by an earlier shorter list. For example, 4 sports
                // then 2 hides items 2 and 3, and a later list of 3 shows item 2 again.
                holder.itemView.setVisibility(VISIBLE);
            }

            // Hide holders left over from an earlier, longer list
            for(i = holderCnt; i < this.holders.size(); ++i) {
                ((ViewHolder)this.holders.get(i)).itemView.setVisibility(GONE);
            }

            // Highlights without calling the listener.
            this.highlightSelection(initialSelection);
        } else {
            throw new IllegalArgumentException("Invalid initial selection: " + initialSelection);
        }
    }

    public void setOnSelectedSportChangedListener(OnSelectedSportChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OnSelectedSportChangedListener {
        void onSportSelected(int position);
    }

    /**
     * Binds one inflated item view and reports clicks with the position it was built for.
     */
    private class ViewHolder {
        final View itemView;
        final TextView label;
        final PolarGlyphView glyph;

        public ViewHolder(View itemView, int position) {
            this.itemView = itemView;
            this.label = (TextView)itemView.findViewById(R.id.multi_sport_label);
            this.glyph = (PolarGlyphView)itemView.findViewById(R.id.multi_sport_glyph);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MultiSportSelectionView.this.onItemClicked(position);
                }
            });
        }
    }
}
